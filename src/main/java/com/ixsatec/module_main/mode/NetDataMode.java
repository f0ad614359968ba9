/*
 * Fills a list of network rows away from the main thread and hands it to an OnDataListener.
 * getData cancels any earlier read, then runs readNetData on the io scheduler and wraps the
 * returned list in a NetDataBean. readNetData reads the active network from ConnectivityManager
 * and, only for a connected WiFi network, details from WifiManager. The title and item helpers
 * build the two row kinds. The listener field is read when each result arrives, so the listener
 * set at that moment is the one called.
 */
package com.ixsatec.module_main.mode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.NetDataBean;
import com.torremex.weking.baselibrary.publicInterface.OnDataListener;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 读取当前网络连接的信息：标题行和条目行。读取在io线程，回调在主线程：onStart，onData，onEnd。
 */
public class NetDataMode {

    /**
     * Shown when a value cannot be read.
     */
    private static final String UNKNOWN = "未知";
    /**
     * Shown when there is no usable connection.
     */
    private static final String NOT_CONNECTED = "未连接";

    private OnDataListener<NetDataBean> onDataListener;
    /**
     * The read in flight, kept so the next getData can unsubscribe it.
     */
    private Subscription subscription;

    /**
     * Returns this for chaining; it may replace the listener while a read is running.
     */
    public NetDataMode setOnCallReslutListener(OnDataListener<NetDataBean> onDataListener) {
        this.onDataListener = onDataListener;
        return this;
    }

    /**
     * Called on the main thread; a new request drops the result of one still running.
     */
    public void getData() {
        // Unsubscribing means an older read that has not finished never reaches onData or onEnd.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // onStart runs on the caller's thread, before the read is scheduled.
        if (onDataListener != null) {
            onDataListener.onStart();
        }
        // A SocketException or runtime exception thrown by readNetData goes to the error lambda
        // instead of onData.
        subscription = Observable.fromCallable(this::readNetData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (onDataListener != null) {
                        onDataListener.onData(new NetDataBean().setItemData(items));
                        onDataListener.onEnd(null);
                    }
                }, e -> {
                    if (onDataListener != null) {
                        // On failure onData is skipped and only onEnd gets the error.
                        onDataListener.onEnd(e);
                    }
                });
    }

    /**
     * The calls below still need the network-state and WiFi-state permissions at run time.
     */
    @SuppressLint("MissingPermission")
    private ArrayList<NetDataBean.ItemBean> readNetData() throws SocketException {
        Context context = Utils.getApp();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network; every row then falls back on the placeholder
        // texts.
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that is still connecting has info but is not connected, so its detailed state
        // shows while the IP and WiFi rows show NOT_CONNECTED.
        boolean connected = info != null && info.isConnected();
        ArrayList<NetDataBean.ItemBean> items = new ArrayList<>();

        //网络状态
        items.add(title("网络状态"));
        items.add(item(R.drawable.net_ic_type, "网络类型", info == null ? UNKNOWN : orUnknown(info.getSubtypeName()),
                info == null ? NOT_CONNECTED : orUnknown(info.getTypeName())));
        // The detailed state shows as its enum name, for example CONNECTED.
        items.add(item(R.drawable.net_ic_state, "连接状态", info == null ? UNKNOWN : info.getDetailedState().toString(),
                connected ? "已连接" : NOT_CONNECTED));
        // getIpAddress can throw, which fails the whole read.
        items.add(item(R.drawable.net_ic_ip, "IP地址", "IPv4", connected ? getIpAddress() : NOT_CONNECTED));

        //WiFi信息
        items.add(title("WiFi信息"));
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Short-circuiting keeps info non-null here; on a cellular network only the single
        // placeholder WiFi row is added.
        WifiInfo wifiInfo = connected && info.getType() == ConnectivityManager.TYPE_WIFI ? wifiManager.getConnectionInfo() : null;
        if (wifiInfo != null) {
            // The SSID comes wrapped in quotes, so "\"Home\"" becomes Home.
            items.add(item(R.drawable.net_ic_wifi, "WiFi名称", "SSID", orUnknown(wifiInfo.getSSID().replace("\"", ""))));
            // RSSI is negative, for example -55.
            items.add(item(R.drawable.net_ic_signal, "信号强度", "dBm", String.valueOf(wifiInfo.getRssi())));
            items.add(item(R.drawable.net_ic_speed, "连接速度", WifiInfo.LINK_SPEED_UNITS, String.valueOf(wifiInfo.getLinkSpeed())));
        } else {
            items.add(item(R.drawable.net_ic_wifi, "WiFi名称", "SSID", NOT_CONNECTED));
        }
        // Always title, three rows, title, then one or three WiFi rows: 6 or 8 rows in all.
        return items;
    }

    /**
     * The first IPv4 address of an interface that is up, other than loopback.
     */
    private String getIpAddress() throws SocketException {
        // The first match in the system's interface order wins, so with several networks up the
        // result depends on that order.
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                continue;
            }
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                // IPv6 addresses are passed over.
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return UNKNOWN;
    }

    /**
     * Maps both null and "" to UNKNOWN.
     */
    private static String orUnknown(String s) {
        return TextUtils.isEmpty(s) ? UNKNOWN : s;
    }

    /**
     * Title rows set only type and title; the icon and both texts stay unset.
     */
    private static NetDataBean.ItemBean title(String title) {
        return new NetDataBean.ItemBean().setItemType(NetDataBean.ItemBean.TYPE_TITLE).setTitle(title);
    }

    /**
     * Each row loads its own Drawable through the application context on the io thread.
     */
    private static NetDataBean.ItemBean item(int icon, String title, String subtitle, String typeText) {
        return new NetDataBean.ItemBean()
                .setItemType(NetDataBean.ItemBean.TYPE_ITEM)
                .setIcon(ContextCompat.getDrawable(Utils.getApp(), icon))
                .setTitle(title)
                .setSubtitle(subtitle)
                .setTypeText(typeText);
    }
}
