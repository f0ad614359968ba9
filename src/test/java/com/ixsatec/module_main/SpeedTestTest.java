package com.ixsatec.module_main;

import android.Manifest;
import android.net.TrafficStats;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixsatec.module_main.bean.CeShuBean;
import com.ixsatec.module_main.bean.CeSuCacheBean;
import com.ixsatec.module_main.ui.MainActivity;
import com.torremex.weking.baselibrary.tools.PreferencesTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The speed test of MainActivity's CeShuFragment against a MockWebServer, and its record. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Drives the 100 ms tickers. NetSpeedTools divides by the time between ticks as the app's
     * System.currentTimeMillis reads it (the real clock), so run() lets real time pass between ticks.
     */
    private final TestScheduler ticks = new TestScheduler();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        RxJavaHooks.setOnComputationScheduler(s -> ticks);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        RxJavaHooks.reset();
        server.shutdown();
    }

    /** The delay is saved in ms. Robolectric's TrafficStats answers UNSUPPORTED: the download reads 0 KB/s and upload ends in "err". */
    @Test
    public void runIsSaved() throws Exception {
        server.enqueue(new MockResponse().setBody("pong").setHeadersDelay(300, TimeUnit.MILLISECONDS));
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[32 * 1024])));
        CeSuCacheBean.ItemBean record = run(server.url("/").toString(), server.url("/file").toString());
        assertEquals(2, server.getRequestCount());
        assertTrue(record.getSpeed(), record.getSpeed().matches("延迟：\\d+ms"));
        assertTrue(record.getSpeed(), Long.parseLong(record.getSpeed().replaceAll("\\D", "")) >= 300);
        assertEquals("下载：0KB/s", record.getDownload());
        assertEquals("上传：err", record.getUpload());
    }

    /** A failed delay is "8s", a failed download measures 0, and a location without URIs gives "err". */
    @Test
    public void failuresAreSavedAsMarked() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        server.enqueue(new MockResponse().setResponseCode(404));
        CeSuCacheBean.ItemBean failed = run("http://127.0.0.1:" + closed + "/", server.url("/file").toString());
        assertEquals("延迟：8s", failed.getSpeed());
        assertEquals("下载：0KB/s", failed.getDownload());
        assertEquals("上传：err", failed.getUpload());

        CeSuCacheBean.ItemBean none = run(null, null);
        assertEquals("延迟：8s", none.getSpeed());
        assertEquals("下载：err", none.getDownload());
        assertEquals("上传：err", none.getUpload());
    }

    /** With bytes counted the download speed is above 0 and the simulated upload lies in (d/2, d]. */
    @Test
    @Config(shadows = CountingTrafficStats.class)
    public void countedBytesReachSimulatedUpload() throws Exception {
        server.enqueue(new MockResponse().setBody("pong"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[32 * 1024]))
                .throttleBody(4 * 1024, 25, TimeUnit.MILLISECONDS));
        CeSuCacheBean.ItemBean record = run(server.url("/").toString(), server.url("/file").toString());
        long down = Long.parseLong(record.getDownload().replaceAll("\\D", ""));
        long up = Long.parseLong(record.getUpload().replaceAll("\\D", ""));
        assertTrue(record.getDownload(), down > 0 && record.getDownload().endsWith("KB/s"));
        assertTrue(record.getUpload(), up > down / 2 && up <= down);
    }

    /** Presses start, steps the tickers, the looper and real time until the button is back on; returns the newest record. */
    private CeSuCacheBean.ItemBean run(String speedUri, String downloadUri) throws InterruptedException {
        CeShuBean.builder().setSpeedUri(speedUri).setDownloadUri(downloadUri);
        TextView start = main.findViewById(R.id.tv_start_speed);
        start.performClick();
        assertFalse(start.isEnabled());
        assertEquals("正在测试...", start.getText().toString());
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (!start.isEnabled()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(2);
            ticks.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("开始", start.getText().toString());
        ShadowLooper.idleMainLooper();
        TextView upload = main.findViewById(R.id.tv_upload_speed);
        assertEquals(CeShuBean.builder().getUploadSpeed(), upload.getText().toString());
        return new Gson().fromJson(PreferencesTools.getString("cesu_cache", ""), CeSuCacheBean.class).getItem().get(0);
    }

    /** Answers a uid counter and 50 KB more received at every read. */
    @Implements(TrafficStats.class)
    public static class CountingTrafficStats {
        private static long received;

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return received;
        }

        @Implementation
        protected static long getTotalRxBytes() {
            return received += 50 * 1024;
        }
    }
}
