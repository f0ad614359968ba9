/*
 * Checks MainActivity's bottom navigation and its fragment container under Robolectric. Each step
 * selects a menu item through the binding's bottomMenu and drains the main looper so the fragment
 * transaction runs. assertShown then counts the visible fragments in fl_home_content. The second
 * test switches tabs, recreates the activity and counts the fragments attached to the container
 * afterwards.
 */
package com.ixsatec.module_main;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ixsatec.module_main.ui.MainActivity;
import com.ixsatec.module_main.ui.fragment.CeShuFragment;
import com.ixsatec.module_main.ui.fragment.LiShiFragment;
import com.ixsatec.module_main.ui.fragment.NetFragment;
import com.ixsatec.module_main.ui.fragment.SheZhiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each bottom menu item of MainActivity shows its fragment alone and its toolbar title. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void bottomItemsSwitchFragmentsAndTitles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View toolbar = main.findViewById(R.id.toolbar);
        TextView title = main.findViewById(R.id.tv_title);
        assertShown(main, CeShuFragment.class);
        assertEquals(View.GONE, toolbar.getVisibility());
        // Each row holds the menu id, the expected fragment class and the toolbar title, where
        // null means the toolbar must be GONE. The history tab is visited twice so a return to an
        // already created fragment is covered. The last row goes back to the speed tab.
        Object[][] tabs = {{R.id.menu_lishi, LiShiFragment.class, "历史记录"},
                {R.id.menu_gongju, NetFragment.class, "网络"},
                {R.id.menu_shezhi, SheZhiFragment.class, "设置"},
                {R.id.menu_lishi, LiShiFragment.class, "历史记录"},
                {R.id.menu_cesu, CeShuFragment.class, null}};
        for (Object[] tab : tabs) {
            main.bind.bottomMenu.setSelectedItemId((int) tab[0]);
            // Without draining the looper the transaction committed by the selection has not run,
            // and the old fragment would still be visible.
            ShadowLooper.idleMainLooper();
            assertShown(main, (Class<?>) tab[1]);
            assertEquals(tab[2] == null ? View.GONE : View.VISIBLE, toolbar.getVisibility());
            if (tab[2] != null) {
                assertEquals(tab[2], title.getText().toString());
            }
        }
    }

    /** A recreated MainActivity takes up the fragments restored into it instead of adding copies over them. */
    @Test
    public void recreationTakesUpTheRestoredFragments() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().bind.bottomMenu.setSelectedItemId(R.id.menu_lishi);
        ShadowLooper.idleMainLooper();
        // recreate saves state, destroys and rebuilds the activity. The looper is drained
        // afterwards so restored fragments are attached before they are counted.
        MainActivity main = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // Two fragments are expected: the speed one and the history one created before recreation.
        // Copies added over the restored ones would raise this count.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_home_content).count());
        // After recreation the speed fragment is the one shown, not the history tab selected
        // before.
        assertShown(main, CeShuFragment.class);
    }

    /** Of the fragments in the content area, only the given one shows. */
    private static void assertShown(MainActivity main, Class<?> shown) {
        // Fragments outside fl_home_content are ignored. Exactly one inside it must be visible,
        // and a wrong one is named by class in the failure message.
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_home_content && f.isVisible()) {
                visible++;
                assertTrue(f.getClass().getSimpleName(), shown.isInstance(f));
            }
        }
        assertEquals(1, visible);
    }
}
