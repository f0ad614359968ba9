package com.torremex.weking.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用RecyclerView适配器：一种item布局(DataBinding)，每行的数据通过OnItemDataListener交给调用者绑定
 */
public class RVBaseAdapter extends RecyclerView.Adapter<Holder> {

    private int layout;
    private List<?> data;
    private OnItemDataListener itemDataListener;

    /**
     * Layout of one row; it must be a data-binding layout.
     */
    public RVBaseAdapter setLayout(@LayoutRes int layout) {
        this.layout = layout;
        return this;
    }

    /**
     * The list is kept by reference, so later changes show after a notify call.
     */
    public RVBaseAdapter setData(List<?> data) {
        this.data = data;
        return this;
    }

    public RVBaseAdapter setItemDataListener(OnItemDataListener itemDataListener) {
        this.itemDataListener = itemDataListener;
        return this;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layout, viewGroup, false);
        return new Holder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The row's binding stays attached to its root, so recycled rows reuse it.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        itemDataListener.onItemData(position, data.get(position), binding);
        // Applies the new values at once instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemDataListener {
        /**
         * @param position    row index
         * @param itemData    the list entry at position
         * @param itemBinding the row's binding, of the layout's binding type
         */
        void onItemData(int position, Object itemData, ViewDataBinding itemBinding);
    }
}
