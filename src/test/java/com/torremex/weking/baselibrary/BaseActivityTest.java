/*
 * Builds ReplaceServiceActivity, whose setup sets back navigation and a title, and checks through
 * the views of the shared toolbar layout what each BaseActivity helper shows or hides. All steps
 * share one activity and run in order. They cover the title after creation, then subtitle text and
 * image with their click listeners, then a custom layout swapped in for the title. Next the
 * toolbar is hidden and setBackAndTitle brings toolbar and title back. Last, the navigation button
 * closes the page.
 */
package com.torremex.weking.baselibrary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatec.module_main.ui.ReplaceServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** BaseActivity's toolbar helpers, in an app activity built on it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void toolbarHelpersShowAndHideTheirViews() {
        // Its intiData calls setBackAndTitle(true, true, "选择地区").
        ReplaceServiceActivity activity = Robolectric.buildActivity(ReplaceServiceActivity.class).setup().get();
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        TextView title = activity.findViewById(R.id.tv_title);
        TextView subTitle = activity.findViewById(R.id.tv_subtitle);
        FrameLayout toolbarLayout = activity.findViewById(R.id.toolbar_layout);
        ImageView subImage = activity.findViewById(R.id.iv_subtitle_image);
        assertEquals("选择地区", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        // The title is drawn in the colorPrimary resource.
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), title.getCurrentTextColor());
        assertEquals(View.GONE, subTitle.getVisibility());
        assertEquals(View.GONE, subImage.getVisibility());
        // No title text shows in the toolbar but tv_title's.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Hidden text views and tv_title itself are skipped; any other visible text view
            // passes only when its text is empty.
            if (child instanceof TextView && child != title && child.getVisibility() == View.VISIBLE) {
                assertEquals("", ((TextView) child).getText().toString());
            }
        }

        // Each listener appends its own name, so the list shows both that each fired and the
        // order.
        List<String> clicks = new ArrayList<>();
        activity.setSubTitle("保存");
        activity.setSubTitleOnClicklistener(v -> clicks.add("sub"));
        activity.setSubImage(R.drawable.ic_arrow_back, v -> clicks.add("image"));
        assertEquals(View.VISIBLE, subTitle.getVisibility());
        assertEquals("保存", subTitle.getText().toString());
        assertEquals(View.VISIBLE, subImage.getVisibility());
        // performClick returns true only when a click listener was set and has run.
        assertTrue(subTitle.performClick() && subImage.performClick());
        assertEquals(Arrays.asList("sub", "image"), clicks);

        // The custom toolbar layout and the title take turns.
        View custom = new View(activity);
        // The custom view must end up directly inside toolbar_layout, which is shown while
        // tv_title is hidden.
        activity.setAddToolarLayout(custom);
        assertSame(toolbarLayout, custom.getParent());
        assertEquals(View.VISIBLE, toolbarLayout.getVisibility());
        assertEquals(View.GONE, title.getVisibility());
        // The check after this call expects the whole toolbar to be GONE.
        activity.visibleToolbar();
        assertEquals(View.GONE, toolbar.getVisibility());
        // The two-argument setBackAndTitle undoes both earlier changes: toolbar shown, custom
        // layout hidden, title shown with the new text.
        activity.setBackAndTitle(true, "地区");
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(View.GONE, toolbarLayout.getVisibility());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("地区", title.getText().toString());

        // Back navigation calls onBackPressed, which closes the page.
        ImageButton back = null;
        // The last ImageButton child is taken as the navigation button; if none is found, the
        // click below fails with a NullPointerException.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                back = (ImageButton) toolbar.getChildAt(i);
            }
        }
        assertTrue(back.performClick());
        assertTrue(activity.isFinishing());
    }
}
