/*
 * Drives the location picker end to end under Robolectric. A CeShuBean from CeShuBean.builder() is
 * seeded with a starting location, and MainActivity's change-service control must start
 * ReplaceServiceActivity. The picker is built from that same intent, its second row is clicked,
 * and the bean and MainActivity's views are then checked. The bean is the object both screens
 * read, so the asserts on it after the click see what the picker wrote. assertChecked finds each
 * row's check mark by child position.
 */
package com.ixsatec.module_main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatec.module_main.bean.CeShuBean;
import com.ixsatec.module_main.ui.MainActivity;
import com.ixsatec.module_main.ui.ReplaceServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the speed screen, picking a location selects it alone, writes it into CeShuBean, closes and shows it. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void pickedLocationIsWrittenAndShown() {
        // Every field, including both URIs, starts with a value the pick must replace, so each
        // later assert proves that field was written.
        CeShuBean bean = CeShuBean.builder().setLocationName("当前位置").setLocationIcon(R.drawable.morenweizhi)
                .setSpeedUri("http://127.0.0.1/old").setDownloadUri("http://127.0.0.1/old.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_change_service).performClick();
        // The picker is built from this very intent, so it gets whatever extras MainActivity put
        // on it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReplaceServiceActivity.class.getName(), next.getComponent().getClassName());

        ReplaceServiceActivity picker = Robolectric.buildActivity(ReplaceServiceActivity.class, next).setup().get();
        // The list is taken as the first child of the binding root, so this lookup depends on that
        // layout order.
        RecyclerView list = (RecyclerView) ((ViewGroup) picker.bind.getRoot()).getChildAt(0);
        assertChecked(list, 0);
        // The click goes to the row's cl_root view. idleMainLooper then runs what the click posts
        // before the check marks and the finishing state are read.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root).performClick();
        ShadowLooper.idleMainLooper();
        assertChecked(list, 1);
        assertTrue(picker.isFinishing());
        assertEquals("中国", bean.getLocationName());
        assertEquals(R.drawable.zhongguo, bean.getLocationIcon());
        assertEquals("https://www.baidu.com", bean.getSpeedUri());
        assertEquals("http://gdown.baidu.com/data/wisegame/bde4cabfa9e77f17/yingyongbao_7372130.apk", bean.getDownloadUri());

        assertEquals("中国", ((TextView) main.findViewById(R.id.textView3)).getText().toString());
        ImageView icon = (ImageView) ((ViewGroup) main.findViewById(R.id.ll_location)).getChildAt(0);
        assertEquals(R.drawable.zhongguo, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Only the given row shows its check mark (the row's third view). */
    private static void assertChecked(RecyclerView list, int position) {
        // Seven rows are expected in the adapter, but the loop only checks attached children, that
        // is, the rows laid out on screen.
        assertEquals(7, list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View check = ((ViewGroup) list.getChildAt(i)).getChildAt(2);
            assertEquals("row " + i, i == position ? View.VISIBLE : View.INVISIBLE, check.getVisibility());
        }
    }
}
