/*
 * Seeds and reads the "cesu_cache" preference that the history tab lists from. With the key
 * removed, the tab must show its empty view and no rows. After two records are written as Gson
 * JSON of CeSuCacheBean, leaving the tab and returning must reload the list. Rows are read through
 * textView6 and textView7.
 */
package com.ixsatec.module_main.ui;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.CeSuCacheBean;
import com.ixsatec.module_main.ui.fragment.LiShiFragment;
import com.torremex.weking.baselibrary.tools.PreferencesTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The history tab lists the records under "cesu_cache" newest first, or an empty view, refreshed on tab switches. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void showsSavedRecordsNewestFirstOrTheEmptyView() {
        // Removing the key first keeps records left by other tests out of the list.
        PreferencesTools.remove("cesu_cache");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_lishi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiShiFragment).findFirst().get().getView();
        // These views are looked up once and checked again after the reload, so the tab must reuse
        // its fragment and views rather than replace them.
        View empty = page.findViewById(R.id.linearLayout);
        RecyclerView list = page.findViewById(R.id.rv_content);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, list.getChildCount());

        // Two records as CeShuMode.saveCesu stores them: the newest first.
        CeSuCacheBean cache = new CeSuCacheBean();
        cache.setItem(Arrays.asList(record("2024-05-02 10:00", "家里WiFi"), record("2024-05-01 09:00", "移动网络")));
        PreferencesTools.putString("cesu_cache", new Gson().toJson(cache));
        // The list is checked only after leaving the tab and coming back, which is the refresh
        // this test relies on.
        activity.findViewById(R.id.menu_cesu).performClick();
        activity.findViewById(R.id.menu_lishi).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(2, list.getChildCount());
        // Row order matches the stored order, newest first.
        assertEquals("2024-05-02 10:00 家里WiFi", row(list, 0));
        assertEquals("2024-05-01 09:00 移动网络", row(list, 1));
    }

    /**
     * Speed, download and upload are the same for every record. Only date and SSID differ, and
     * only those two are read back.
     */
    private static CeSuCacheBean.ItemBean record(String date, String ssid) {
        return new CeSuCacheBean.ItemBean().setDate(date).setSSID(ssid)
                .setSpeed("延迟：20ms").setDownload("下载：900KB/s").setUpload("上传：err");
    }

    /**
     * A row reads as the date and the SSID joined by one space.
     */
    private static String row(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.textView6)).getText() + " "
                + ((TextView) row.findViewById(R.id.textView7)).getText();
    }
}
