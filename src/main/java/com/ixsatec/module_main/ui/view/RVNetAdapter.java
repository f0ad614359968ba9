/*
 * Adapts a list of network item beans to a RecyclerView using two layouts: title rows and detail
 * rows, chosen by each bean's item type. The view type decides both the layout inflated and the
 * binding class used when binding, so the two must stay in step.
 */
package com.ixsatec.module_main.ui.view;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torremex.weking.baselibrary.base.Holder;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.NetDataBean;
import com.ixsatec.module_main.databinding.HomeNetItemTitleBinding;
import com.ixsatec.module_main.databinding.HomeNetItemViewBinding;

import java.util.ArrayList;

public class RVNetAdapter extends RecyclerView.Adapter<Holder> {

    /**
     * Holds the same list reference passed in, so changes to that list show up here once the
     * adapter is notified.
     */
    private ArrayList<NetDataBean.ItemBean> mData;

    public RVNetAdapter(ArrayList<NetDataBean.ItemBean> data) {
        mData = data;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The title type uses the title layout, and every other type uses the item layout.
        if (viewType == NetDataBean.ItemBean.TYPE_TITLE) {
            HomeNetItemTitleBinding homeNetItemTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_net_item_title, viewGroup, false);
            return new Holder(homeNetItemTitleBinding.getRoot());
        } else {
            HomeNetItemViewBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_net_item_view, viewGroup, false);
            return new Holder(itemView.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (getItemViewType(position) == NetDataBean.ItemBean.TYPE_TITLE) {
            // bind returns the binding already attached to the view or creates one; it is null
            // only when the view is not a data-binding root, and then the row stays unbound.
            HomeNetItemTitleBinding data = DataBindingUtil.bind(holder.itemView);
            if (data != null) {
                data.setInfo(mData.get(position));
                // Running the bindings now makes the row show the new bean before it is drawn.
                data.executePendingBindings();
            }
        } else {
            HomeNetItemViewBinding data = DataBindingUtil.bind(holder.itemView);
            if (data != null) {
                data.setInfo(mData.get(position));
                data.executePendingBindings();
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


}
