/*
 * Forwards every broadcast it receives, whatever the intent holds, as a DataEvent carrying the
 * NET_CHANGE key.
 */
package com.ixsatec.module_main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torremex.weking.baselibrary.tools.DataEvent;

public class NetStateReceiver extends BroadcastReceiver {
    public static final String NET_CHANGE = "net_change";

    @Override
    public void onReceive(Context context, Intent intent) {
        DataEvent.sendEventJub(NET_CHANGE);
    }
}
