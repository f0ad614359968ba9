/*
 * Hosts four tab fragments in a single container and switches between them from the bottom
 * navigation bar. A fragment is created on the first selection of its tab, added under a fixed
 * tag, and afterwards only hidden or shown, so its state survives tab changes. After the activity
 * is recreated, intiData recovers existing fragments by the same tags so they are not duplicated.
 * showContent depends on fragmentManager, which intiData assigns, and it records the visible tab
 * so reselecting that tab does nothing.
 */
package com.ixsatec.module_main.ui;

import android.annotation.SuppressLint;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.ActivityMainBinding;
import com.ixsatec.module_main.ui.fragment.CeShuFragment;
import com.ixsatec.module_main.ui.fragment.LiShiFragment;
import com.ixsatec.module_main.ui.fragment.NetFragment;
import com.ixsatec.module_main.ui.fragment.SheZhiFragment;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private CeShuFragment ceshuFragment;
    private LiShiFragment lishiFragment;
    private NetFragment netFragment;
    private SheZhiFragment shezhiFragment;
    /**
     * Tab ids start at 1 because showContent starts at 0, so the first call with FRAGMENT_CESU
     * passes the same-tab guard.
     */
    private final int FRAGMENT_CESU = 0x01;
    private final int FRAGMENT_LISHI = 0x02;
    private final int FRAGMENT_GONGJU = 0x03;
    private final int FRAGMENT_SHEZHI = 0x04;
    private FragmentManager fragmentManager;
    /**
     * Id of the tab currently shown; 0 until the first switch.
     */
    private int showContent;

    @Override
    protected int setContent() {
        return R.layout.activity_main;
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }


    @Override
    protected void intiData() {
        disableShiftMode(bind.bottomMenu);
        visibleToolbar();
        fragmentManager = getSupportFragmentManager();
        // After a recreation the manager already holds the tabs' fragments; they are taken up again.
        ceshuFragment = (CeShuFragment) fragmentManager.findFragmentByTag("cesu");
        lishiFragment = (LiShiFragment) fragmentManager.findFragmentByTag("lishi");
        netFragment = (NetFragment) fragmentManager.findFragmentByTag("gongju");
        shezhiFragment = (SheZhiFragment) fragmentManager.findFragmentByTag("shezhi");
    }

    @Override
    protected void setListener() {

        // The listener returns true for every item, so the tapped item is marked selected even
        // when its id matches no branch.
        bind.bottomMenu.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.menu_cesu) {
                showContent(FRAGMENT_CESU);
            } else if (item.getItemId() == R.id.menu_lishi) {
                showContent(FRAGMENT_LISHI);
            } else if (item.getItemId() == R.id.menu_gongju) {
                showContent(FRAGMENT_GONGJU);
            } else if (item.getItemId() == R.id.menu_shezhi) {
                showContent(FRAGMENT_SHEZHI);
            }
            return true;
        });
        // Opens the first tab at startup; this is the only call made before any tap.
        showContent(FRAGMENT_CESU);
    }

    private void showContent(int content) {
        // Reselecting the visible tab returns early, which also skips the history reload inside
        // hidContent.
        if (showContent == content) return;
        showContent = content;
        FragmentTransaction fragmentTransactionn = fragmentManager.beginTransaction();
        // Every existing fragment is hidden first, and then only the chosen one is added or shown,
        // so exactly one tab is visible after commit.
        hidContent(fragmentTransactionn);
        switch (content) {
            case FRAGMENT_CESU:
                // These tags must match the strings in intiData, or a recreated activity would add
                // a second copy of the fragment.
                if (ceshuFragment == null) {
                    ceshuFragment = new CeShuFragment();
                    fragmentTransactionn.add(R.id.fl_home_content, ceshuFragment, "cesu");
                } else {
                    fragmentTransactionn.show(ceshuFragment);
                }
                // Only the first tab calls visibleToolbar; the other three tabs set a title with
                // no back button.
                visibleToolbar();
                break;

            case FRAGMENT_LISHI:
                if (lishiFragment == null) {
                    lishiFragment = new LiShiFragment();
                    fragmentTransactionn.add(R.id.fl_home_content, lishiFragment, "lishi");
                } else {
                    fragmentTransactionn.show(lishiFragment);
                }
                setBackAndTitle(false, "历史记录");
                break;

            case FRAGMENT_GONGJU:
                if (netFragment == null) {
                    netFragment = new NetFragment();
                    fragmentTransactionn.add(R.id.fl_home_content, netFragment, "gongju");
                } else {
                    fragmentTransactionn.show(netFragment);
                }
                setBackAndTitle(false, "网络");
                break;

            case FRAGMENT_SHEZHI:
                if (shezhiFragment == null) {
                    shezhiFragment = new SheZhiFragment();
                    fragmentTransactionn.add(R.id.fl_home_content, shezhiFragment, "shezhi");
                } else {
                    fragmentTransactionn.show(shezhiFragment);
                }
                setBackAndTitle(false, "设置");
                break;
        }
        // commit schedules the transaction on the main thread instead of running it immediately.
        fragmentTransactionn.commit();
    }

    /**
     * Hides each fragment that exists. The history list is reloaded on every tab switch once its
     * view exists, including the switch that makes it visible.
     */
    private void hidContent(FragmentTransaction fragmentTransaction) {
        if (ceshuFragment != null) {
            fragmentTransaction.hide(ceshuFragment);
        }
        if (lishiFragment != null) {
            fragmentTransaction.hide(lishiFragment);
            // A fragment taken up after a recreation has no view until the activity starts, and
            // its initData loads the records then.
            if (lishiFragment.getView() != null) {
                lishiFragment.getData();
            }
        }
        if (netFragment != null) {
            fragmentTransaction.hide(netFragment);
        }
        if (shezhiFragment != null) {
            fragmentTransaction.hide(shezhiFragment);
        }
    }


    /**
     * Forces labels on every item and turns off shifting, using restricted support-library
     * classes. The icon tint is cleared so icons keep their own colours. Any exception inside the
     * try is swallowed, leaving the bar's default look.
     */
    @SuppressLint("RestrictedApi")
    private void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);

        view.setItemIconTintList(null);
        try {
            menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);

                item.setShifting(false);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause in pairs, so both overrides call it.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
