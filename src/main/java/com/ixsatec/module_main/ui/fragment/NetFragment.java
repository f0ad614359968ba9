/*
 * Shows network details in a list with pull-to-refresh and a pinned header that follows scrolling.
 * A receiver registered for Wi-Fi and connectivity broadcasts lives from initData until onDestroy.
 * The view model reports the start and end of each load, and these reports switch the refresh
 * spinner on and off. The list's data comes from the view model's bean, which the scroll listener
 * also reads to choose the header.
 */
package com.ixsatec.module_main.ui.fragment;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnStartEndListener;
import com.ixsatec.module_main.NetStateReceiver;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.NetDataBean;
import com.ixsatec.module_main.databinding.FragmentNetBinding;
import com.ixsatec.module_main.viewMode.NetViewMode;

import java.util.ArrayList;
import java.util.Objects;

public class NetFragment extends BaseFragment<FragmentNetBinding> {


    private NetViewMode viewMode;
    private NetStateReceiver netWorkChangReceiver;


    @Override
    protected int setContent() {
        return R.layout.fragment_net;
    }

    @Override
    protected BaseViewMode viewMode() {
        viewMode = new NetViewMode(new OnStartEndListener() {
            @Override
            public void onStartCall() {
                binding.srlRefresh.setRefreshing(true);
            }

            @Override
            public void onEndCall(Throwable e) {
                // The spinner is turned off on every end call, whatever Throwable is passed.
                binding.srlRefresh.setRefreshing(false);
            }
        });
        return viewMode;
    }

    @Override
    protected void initData() {
        netWorkChangReceiver = new NetStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//wifi状态变化
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//连通状态改变
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the activity, so onDestroy must unregister it from that same activity.
        Objects.requireNonNull(getActivity()).registerReceiver(netWorkChangReceiver, intentFilter);

        binding.srlRefresh.setOnRefreshListener(() -> viewMode.getData());

        NetDataBean netDataBean = viewMode.getDataBean();
        binding.setInfo(netDataBean);

        // The pinned header starts hidden and appears only once the list is scrolled past its
        // first row.
        binding.layoutTitle.tvTitle.setVisibility(View.GONE);
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // 滚动时更新置顶标题
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    ArrayList<NetDataBean.ItemBean> data = netDataBean.getData();
                    // Guards the index read when the position is past the data, such as position 0
                    // on an empty list.
                    if (position >= data.size()) {
                        return;
                    }
                    if (position > 0) {
                        if (binding.layoutTitle.tvTitle.getVisibility() == View.GONE)
                            binding.layoutTitle.tvTitle.setVisibility(View.VISIBLE);
                        NetDataBean.ItemBean itemBean = data.get(position - 1);
                        binding.layoutTitle.setInfo(itemBean);
                    } else {
                        binding.layoutTitle.tvTitle.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (netWorkChangReceiver != null)
            Objects.requireNonNull(getActivity()).unregisterReceiver(netWorkChangReceiver);
    }
}
