package com.torremex.weking.baselibrary;

import android.app.Activity;
import android.os.Looper;

import com.ixsatec.speedroot.Loopers;
import com.torremex.weking.baselibrary.net.NetCall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Observer;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** NetCall's plain, token, status-routing and upload calls against a local token server. */
@RunWith(RobolectricTestRunner.class)
public class NetCallTest {

    /**
     * JUnit makes a new instance for each test, so the server, the map and the flag all start
     * fresh every time.
     */
    private final MockWebServer server = new MockWebServer();
    /** Last request per path: "METHOD authorization body". */
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    /**
     * Volatile because the dispatcher reads it on the server's thread while the test thread sets
     * it.
     */
    private volatile boolean tokenOk = true;
    /**
     * This form is sent as the body city=tokyo, as the expected records show.
     */
    private final HashMap<String, String> form = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        form.put("city", "tokyo");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String path = r.getPath();
                // A missing header prints as null, so a call without a token records, for example,
                // "GET null " with an empty body after the last space.
                String got = r.getMethod() + " " + r.getHeader("authorization") + " " + r.getBody().readUtf8();
                seen.put(path, got);
                if (path.equals("/accessToken")) {
                    return tokenOk ? json("{\"code\":200,\"msg\":\"ok\",\"token\":\"T1\"}") : new MockResponse().setResponseCode(500);
                } else if (path.startsWith("/code/")) {
                    // substring(6) drops "/code/", so /code/601 answers code 601 with msg "m".
                    return json("{\"code\":" + path.substring(6) + ",\"msg\":\"m\"}");
                } else if (path.equals("/upload")) {
                    return json("{\"code\":200,\"msg\":\"up\"}");
                }
                // Echoing the record lets callers see in their onNext exactly what the server
                // received.
                return new MockResponse().setBody(got);
            }
        });
        // Taking the port from the property makes NetCall's configured base URL point at this
        // server.
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(System.getProperty("netcall.base.url")).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Records every callback; offMain is set by any callback off the main thread, or progress that goes back or says download. */
    static class Rec implements Observer<String>, NetCall.OnCallBackListener, NetCall.OnUploadListener {
        /**
         * Thread-safe list and volatile flag because callbacks may arrive on threads other than
         * the test thread that reads them.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        volatile boolean offMain;
        /**
         * current starts at -1 so the first progress report, even 0, counts as moving forward.
         */
        long current = -1, sum;

        void add(String event) {
            // Compares loopers, not threads: any thread without the main looper sets the flag, and
            // |= keeps it set.
            offMain |= Looper.myLooper() != Looper.getMainLooper();
            events.add(event);
        }

        @Override public void onNext(String s) { add("next " + s); }
        @Override public void onCompleted() { add("done"); }
        @Override public void onError(Throwable e) { add("error"); }
        @Override public void onErr(Throwable e) { add("error"); }
        @Override public void onResult(String s) { add("result " + s); }
        @Override public void onLoginInvalid(int type, String msg) { add("invalid " + type + " " + msg); }

        @Override
        public void loading(long current, long sum, boolean isDown) {
            // A progress value lower than the previous one, or one marked as a download, sets the
            // same flag, so one check covers all three cases.
            offMain |= Looper.myLooper() != Looper.getMainLooper() || current < this.current || isDown;
            this.current = current;
            this.sum = sum;
        }
    }

    @Test
    public void plainCallsDeliverTheBodyOnTheMainThread() {
        Rec get = new Rec(), post = new Rec();
        String base = server.url("/").toString();
        // Plain calls take a full base URL and a path; the echoed records show that neither sent a
        // token.
        NetCall.builder().callGetString(base, "plain", get);
        NetCall.builder().callPostString(base, "plain", form, post);
        Loopers.idleUntil(() -> get.events.size() == 2 && post.events.size() == 2);
        // GET sends no body, so its record ends with the space after null.
        assertEquals(asList("next GET null ", "done"), get.events);
        assertEquals(asList("next POST null city=tokyo", "done"), post.events);
        assertFalse(get.offMain || post.offMain);
    }

    @Test
    public void tokenCallsSendTheBearerTokenAndTokenFailuresReachTheErrorCallbacks() {
        Rec get = new Rec(), post = new Rec();
        NetCall.builder().callGetStringToken("/echo", get);
        NetCall.builder().callPostStringToken("/echo", form, post);
        Loopers.idleUntil(() -> get.events.size() == 2 && post.events.size() == 2);
        assertEquals(asList("next GET Bearer T1 ", "done"), get.events);
        assertEquals(asList("next POST Bearer T1 city=tokyo", "done"), post.events);
        assertFalse(get.offMain || post.offMain);
        // The token request is a form POST with no authorization header; the regex checks the
        // field names and order, not their values.
        assertTrue(seen.get("/accessToken"), seen.get("/accessToken").matches("POST null client_id=[^&]+&secret=[^&]+"));

        // From here the token endpoint answers 500, so every token call must fail before reaching
        // its own path.
        tokenOk = false;
        seen.clear();
        // The upload call takes an activity, unlike the others.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Rec> recs = asList(new Rec(), new Rec(), new Rec(), new Rec(), new Rec());
        NetCall.builder().callGetStringToken("/echo", recs.get(0));
        NetCall.builder().callPostStringToken("/echo", form, recs.get(1));
        NetCall.builder().callGetProvingStatus("/code/200", recs.get(2));
        NetCall.builder().callPostProvingStatus("/code/200", form, recs.get(3));
        NetCall.builder().callPostFileTextLoading(activity, "/upload", form, recs.get(4));
        // Waits only for a first event per Rec; the loop below then requires it to be the only
        // one.
        Loopers.idleUntil(() -> recs.stream().allMatch(r -> !r.events.isEmpty()));
        for (Rec r : recs) {
            assertEquals(singletonList("error"), r.events);
        }
        // Retrofit hands ProvingToken's callback to the main thread only on Dalvik, so only the
        // upload, which posts to the UI thread itself, is checked for its thread here.
        assertFalse(recs.get(4).offMain);
        // Only the token endpoint was hit, so no call went on to its own path after the token
        // failed.
        assertEquals(singletonList("/accessToken"), asList(seen.keySet().toArray()));
    }

    @Test
    public void provingStatusSendsCodes601To605ToLoginInvalidAndOthersToResult() {
        // 601 and 605 are the ends of the login-invalid range and 600 and 606 lie just outside it,
        // so both bounds are tested.
        int[] codes = {600, 601, 605, 606};
        Rec[] gets = new Rec[codes.length], posts = new Rec[codes.length];
        for (int i = 0; i < codes.length; i++) {
            NetCall.builder().callGetProvingStatus("/code/" + codes[i], gets[i] = new Rec());
            NetCall.builder().callPostProvingStatus("/code/" + codes[i], form, posts[i] = new Rec());
        }
        Loopers.idleUntil(() -> asList(gets).stream().allMatch(r -> !r.events.isEmpty())
                && asList(posts).stream().allMatch(r -> !r.events.isEmpty()));
        for (int i = 0; i < codes.length; i++) {
            // For 601 the expected event is "invalid 601 m"; for 600 it is the raw body delivered
            // as a result.
            String expected = codes[i] >= 601 && codes[i] <= 605 ? "invalid " + codes[i] + " m"
                    : "result {\"code\":" + codes[i] + ",\"msg\":\"m\"}";
            assertEquals(singletonList(expected), gets[i].events);
            assertEquals(singletonList(expected), posts[i].events);
            assertFalse(gets[i].offMain || posts[i].offMain);
        }
    }

    @Test
    public void uploadSendsFileAndTextPartsWithProgressThenTheResultOnTheUiThread() throws Exception {
        // 500 writes of the six-character "pixels" give a 3000-byte file, which the multipart
        // request must exceed in the sum check below.
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        try (FileWriter out = new FileWriter(photo)) {
            for (int i = 0; i < 500; i++) {
                out.write("pixels");
            }
        }
        HashMap<String, String> values = new HashMap<>();
        values.put("photo", photo.getPath());
        values.put("note", "hello");
        // An empty value is expected to be left out of the request entirely.
        values.put("blank", "");
        Rec rec = new Rec();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetCall.builder().callPostFileTextLoading(activity, "/upload", values, rec);
        Loopers.idleUntil(() -> !rec.events.isEmpty());
        assertEquals(singletonList("result {\"code\":200,\"msg\":\"up\"}"), rec.events);
        assertFalse(rec.offMain);
        // sum is the whole request length, file plus text parts and boundaries, so it must be more
        // than 3000.
        assertTrue(rec.sum > 3000);
        // The last report equals the total, and the offMain check shows no report went backwards
        // along the way.
        assertEquals(rec.sum, rec.current);
        String sent = seen.get("/upload");
        assertTrue(sent.startsWith("POST Bearer T1 "));
        // The file is sent as a part named by its key, carrying the temp file's name and an image
        // content type.
        assertTrue(sent.contains("name=\"photo\"; filename=\"" + photo.getName() + "\"\r\nContent-Type: image/*"));
        // Text parts carry their own Content-Length, which is 5 for "hello".
        assertTrue(sent.contains("name=\"note\"\r\nContent-Length: 5\r\n\r\nhello\r\n"));
        assertFalse(sent.contains("name=\"blank\""));
    }
}
