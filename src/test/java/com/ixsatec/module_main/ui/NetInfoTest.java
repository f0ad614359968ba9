/*
 * Opens MainActivity's network tab before each test and ends the activity after. rows() flattens
 * each list child into the space-joined text of its TextViews, taken depth first, so a row reads
 * like "WiFi名称 SSID home". Tests change the network through Robolectric's ConnectivityManager and
 * WifiManager shadows, a connectivity broadcast and the refresh listener, then wait with
 * Loopers.idleUntil until the expected rows appear. Each test's screen-height qualifier sets how
 * many rows are laid out: tall enough to see the connection rows, or short enough to scroll.
 */
package com.ixsatec.module_main.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.NetDataBean;
import com.ixsatec.module_main.databinding.HomeNetItemViewBinding;
import com.ixsatec.module_main.ui.view.RVNetAdapter;
import com.ixsatec.module_main.ui.fragment.NetFragment;
import com.ixsatec.speedroot.Loopers;
import com.torremex.weking.baselibrary.base.Holder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network tab lists the current connection, reloads on a connectivity broadcast and on pull to refresh, and pins the row scrolled out. */
@RunWith(RobolectricTestRunner.class)
public class NetInfoTest {

    private ActivityController<MainActivity> controller;
    private View page;
    private RecyclerView list;
    private SwipeRefreshLayout refresh;

    @Before
    public void openNetTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.menu_gongju).performClick();
        // The tab's fragment arrives through a transaction, so its view is read only once the
        // fragment is present.
        Loopers.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NetFragment));
        page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NetFragment).findFirst().get().getView();
        list = page.findViewById(R.id.rv_content);
        refresh = page.findViewById(R.id.srl_refresh);
        // Setup returns only once the first load has turned the spinner off and laid out at least
        // one row.
        Loopers.idleUntil(() -> !refresh.isRefreshing() && list.getChildCount() > 0);
    }

    @After
    public void close() {
        // Ending the lifecycle after each test means the next one starts from a fresh activity.
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void showsTheConnectionAndReloadsOnBroadcastAndPull() {
        // Robolectric's default network reads as connected with no Wi-Fi. The 1000dp height keeps
        // these rows, and those checked later, laid out as children.
        assertTrue(rows().toString(), rows().containsAll(Arrays.asList("网络状态", "连接状态 CONNECTED 已连接", "WiFi信息", "WiFi名称 SSID 未连接")));

        // To Wi-Fi, announced by a connectivity broadcast.
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network becomes a connected Wi-Fi one. The SSID is set in quotes, yet the row
        // must read home, so the quotes are stripped on the way to the screen.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("\"home\"");
        shadowOf(wifi).setRssi(-55);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // The wait ends once the SSID row shows the new name; the signal row is checked after
        // that.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Loopers.idleUntil(() -> rows().contains("WiFi名称 SSID home"));
        assertTrue(rows().toString(), rows().contains("信号强度 dBm -55"));

        // No network any more, seen on pull to refresh; the spinner stops when the rows are in.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The listener is read from SwipeRefreshLayout's private mListener and called as a pull
        // would. Because the spinner must be on right after the call, the listener itself turns it
        // on.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        assertTrue(refresh.isRefreshing());
        // With no active network, type, state and IP read as unknown or not connected, and the
        // spinner goes off only once the rows show that.
        Loopers.idleUntil(() -> !refresh.isRefreshing() && rows().contains("WiFi名称 SSID 未连接"));
        assertTrue(rows().toString(), rows().containsAll(Arrays.asList("网络类型 未知 未连接", "连接状态 未知 未连接", "IP地址 IPv4 未连接")));
    }

    @Test
    @Config(qualifiers = "h400dp")
    public void pinnedTitleShowsTheRowAboveTheFirstFullyVisibleOne() {
        TextView pinned = page.findViewById(R.id.layout_title).findViewById(R.id.tv_title);
        assertEquals(View.GONE, pinned.getVisibility());

        // A 1 px scroll leaves row 0 cut, so row 1 is the first fully visible one and the pinned
        // title shows row 0.
        list.scrollBy(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pinned.getVisibility());
        assertEquals("网络状态", pinned.getText().toString());

        // One more row-0 height, h0 + 1 px in all, cuts row 1. Row 2 becomes the first fully
        // visible, so the pin shows row 1.
        list.scrollBy(0, list.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pinned.getVisibility());
        assertEquals("网络类型", pinned.getText().toString());

        // Scrolling back a full list height returns to the top. The title must be hidden within
        // the scroll call itself, with no looper run.
        list.scrollBy(0, -list.getHeight());
        assertEquals(View.GONE, pinned.getVisibility());
    }

    /** The holder's layout follows the view type asked for, whatever row sits at that position. */
    @Test
    public void anItemRowAloneGetsTheItemLayout() {
        // A single item row is enough: the adapter is asked for the view type at 0, and the
        // created holder's binding class shows which layout was inflated.
        ArrayList<NetDataBean.ItemBean> data = new ArrayList<>();
        data.add(new NetDataBean.ItemBean().setItemType(NetDataBean.ItemBean.TYPE_ITEM).setTitle("IP地址"));
        RVNetAdapter adapter = new RVNetAdapter(data);
        Holder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // DataBindingUtil.getBinding returns the binding attached to the holder's root view.
        assertTrue(DataBindingUtil.getBinding(holder.itemView) instanceof HomeNetItemViewBinding);
    }

    /**
     * Only attached children are read, so rows scrolled out are missing. Each row's trailing space
     * is trimmed.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    /**
     * A TextView adds its text and a space, and its own children are not walked. Other ViewGroups
     * are walked child by child, and any other view adds nothing.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
