/*
 * Checks MainActivity's push icon against three states of the shared CeShuBean: push on with an
 * image URI, an empty image URI, and push off. A click is judged by the next started activity,
 * which is null when the click started nothing.
 */
package com.ixsatec.module_main;

import android.content.Intent;
import android.view.View;

import com.ixsatec.module_main.bean.CeShuBean;
import com.ixsatec.module_main.ui.MainActivity;
import com.ixsatec.module_main.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The speed screen's push icon shows when push is on and opens WebActivity with pushContent. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushIconOpensPushContentOnlyWhenOn() {
        // The image URI points to a missing file, so the checks rest on the flag and the URIs, not
        // on a loaded image.
        CeShuBean bean = CeShuBean.builder().setPushUri("file:///nonexistent/push.png")
                .setPushContent("http://127.0.0.1/push").setPush(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View push = main.findViewById(R.id.iv_push);
        assertEquals(View.VISIBLE, push.getVisibility());
        push.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/push", web.getStringExtra("contentUri"));

        // With an empty push URI a click starts nothing, even though the icon was shown.
        bean.setPushUri("");
        push.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        bean.setPushUri("file:///nonexistent/push.png").setPush(false);
        // The looper runs before the check so the bean change has reached the icon's visibility.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, push.getVisibility());
        push.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
