/*
 * Drives WebActivity under Robolectric, whose WebView shadow records loaded URLs, history entries
 * and goBack calls instead of fetching pages. Each test opens the activity with the URL in the
 * "contentUri" extra and then calls the chrome and view clients the activity installed on its
 * WebView directly. Progress callbacks toggle the progress bar, and back presses step through
 * history before the page finishes. URL overrides send pay schemes out as VIEW intents and load
 * other links in the same WebView. The last test turns on activity checking, so a pay intent with
 * no handler must be dropped without a crash.
 */
package com.ixsatec.module_main.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixsatec.module_main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page loads its URL, goes back in the page history before closing, and hands pay links to other apps. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    // Robolectric's WebView fetches nothing, so no host is reached.
    private static final String URL = "http://127.0.0.1/page";

    /**
     * Builds the activity through setup(), so creation through resume have run and the URL from
     * the extra has already been loaded when this returns.
     */
    private WebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("contentUri", URL);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlAndBackGoesBackInTheHistoryFirst() {
        WebActivity activity = open();
        WebView web = activity.findViewById(R.id.web_content);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals(URL, shadowWeb.getLastLoadedUrl());
        View progress = activity.findViewById(R.id.pb_progress);
        // Progress below 100 keeps the bar shown and 100 hides it, as the checks after each call
        // show.
        shadowWeb.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowWeb.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        // With two entries the history can go back once; after the first press spends it, the
        // second press finds nothing to go back to and closes the page, which is why the goBack
        // count stays at 1.
        shadowWeb.pushEntryToHistory(URL);
        shadowWeb.pushEntryToHistory("http://127.0.0.1/next");

        back(activity);
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        back(activity);
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends a whole press, down then up, as a real key does, so the activity is exercised
     * whichever of the two it reacts to.
     */
    private static void back(WebActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void payLinksGoToOtherAppsAndOtherLinksLoadInPlace() {
        WebActivity activity = open();
        WebView web = activity.findViewById(R.id.web_content);
        // The client the activity set is called directly, the way the WebView would call it for a
        // link the page follows.
        WebViewClient client = shadowOf(web).getWebViewClient();
        ShadowActivity shadowActivity = shadowOf(activity);

        String weixin = "weixin://wap/pay?prepayid=1";
        // A true return means the WebView does not load this URL itself; the activity has started
        // a VIEW intent carrying it instead.
        assertTrue(client.shouldOverrideUrlLoading(web, weixin));
        Intent started = shadowActivity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(weixin), started.getData());

        String alipay = "alipays://platformapi/startApp?appId=20000067";
        assertTrue(client.shouldOverrideUrlLoading(web, alipay));
        started = shadowActivity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(alipay), started.getData());
        // Only this second scheme's intent is checked for the BROWSABLE category.
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));

        // A plain http link is also reported as handled, but it is loaded into the same WebView
        // and starts no activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/other"));
        assertNull(shadowActivity.getNextStartedActivity());
        assertEquals("http://127.0.0.1/other", shadowOf(web).getLastLoadedUrl());
    }

    /** Without the pay app installed, the pay link is dropped instead of crashing the page. */
    @Test
    public void payLinkWithoutItsAppDoesNotCrash() {
        // With activity checking on, Robolectric's startActivity throws when no installed activity
        // handles the intent, as on a device without the pay app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebActivity activity = open();
        WebView web = activity.findViewById(R.id.web_content);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The WebView still shows the first page, so the pay link was not loaded in place either.
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
    }
}
