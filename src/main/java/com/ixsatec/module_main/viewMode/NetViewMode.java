/*
 * Holds network data for a view through a NetDataMode it owns; results arrive in onData and fill
 * one shared NetDataBean, while the start and end of each request go to the caller's
 * OnStartEndListener. Data is requested once in the constructor and again each time the DataEvent
 * bus publishes NetStateReceiver.NET_CHANGE. onDestroy must be called to drop that subscription.
 */
package com.ixsatec.module_main.viewMode;

import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnDataListener;
import com.torremex.weking.baselibrary.publicInterface.OnStartEndListener;
import com.torremex.weking.baselibrary.tools.DataEvent;
import com.ixsatec.module_main.NetStateReceiver;
import com.ixsatec.module_main.bean.NetDataBean;
import com.ixsatec.module_main.mode.NetDataMode;

import rx.Subscription;

public class NetViewMode extends BaseViewMode implements OnDataListener<NetDataBean> {

    private NetDataBean dataBean;
    private NetDataMode netDataMode;
    private final Subscription subscription;

    public NetDataBean getDataBean() {
        return dataBean;
    }

    private OnStartEndListener onStartEndListener;

    public NetViewMode(OnStartEndListener onStartEndListener) {
        this.onStartEndListener = onStartEndListener;
        dataBean = new NetDataBean();
        // NetDataMode reports back to this object, so onData, onStart and onEnd are the callbacks
        // for its requests.
        netDataMode = new NetDataMode().setOnCallReslutListener(this);
        //订阅
        subscription = DataEvent.subscriptionJub(s -> {
            //当网络发生变化后
            if (s.equals(NetStateReceiver.NET_CHANGE)) {
                //重新请求数据
                netDataMode.getData();
            }
        });
        //请求数据
        netDataMode.getData();
    }

    /**
     * 请求数据
     */
    public void getData() {
        netDataMode.getData();
    }


    @Override
    public void onDestroy() {
        if (subscription != null) {
            DataEvent.unSubscrble(subscription);
        }
        if (netDataMode != null) {
            // getData must not be called after onDestroy, because the field it uses is cleared
            // here.
            netDataMode = null;
        }
    }

    @Override
    public void onData(NetDataBean bean) {
        // Updates the same dataBean instance that getDataBean returns instead of replacing it, and
        // marks it as holding data.
        dataBean.setData(bean.getItemData())
                .setDataState(true);
    }

    @Override
    public void onStart() {
        if (onStartEndListener != null) {
            onStartEndListener.onStartCall();
        }
    }

    @Override
    public void onEnd(Throwable e) {
        if (onStartEndListener != null) {
            onStartEndListener.onEndCall(e);
        }
    }
}
