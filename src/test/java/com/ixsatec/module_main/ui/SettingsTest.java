/*
 * Walks the settings tab of MainActivity: the version label, the contact action and the
 * clean-cache flow. The contact click must start a chooser wrapping a plain-text ACTION_SEND. The
 * clean flow puts one file in the cache directory and confirms the AlertDialog. The file's removal
 * and the toast must appear only after the main looper clock moves 1500 ms.
 */
package com.ixsatec.module_main.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ixsatec.module_main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab shows the version, shares a contact message through a chooser, and clears the cache after a confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void showsVersionOpensChooserAndClearsCacheAfterConfirm() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_shezhi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.tv_lianxi).performClick();
        // The chooser is the started activity; the actual ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());

        File cacheDir = activity.getCacheDir();
        // One empty file lets both states be counted: one entry before the delay, none after.
        new FileOutputStream(new File(cacheDir, "page.tmp")).close();
        activity.findViewById(R.id.tv_qingli).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the confirm, the dialog is closed while the file is still there and no toast
        // has shown.
        assertFalse(dialog.isShowing());
        // cacheDir.list() counts only entries directly in the cache directory.
        assertEquals(1, cacheDir.list().length);
        assertNull(ShadowToast.getTextOfLatestToast());

        // The clean and the toast wait 1500 ms from the confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // idleFor moves the looper clock by exactly the delay, so a longer delay in the app would
        // leave the file here and fail.
        assertEquals(0, cacheDir.list().length);
        assertEquals("已清理！", ShadowToast.getTextOfLatestToast());
    }
}
