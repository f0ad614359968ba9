package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.NetDataBean;

/**
 * Base binding for home_net_item_title, a section title of the network list. fragment_net also
 * includes this layout as its pinned title.
 */
public abstract class HomeNetItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected NetDataBean.ItemBean mInfo;

    protected HomeNetItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setInfo(@Nullable NetDataBean.ItemBean Info);

    @Nullable
    public NetDataBean.ItemBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static HomeNetItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeNetItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id home_net_item_title produces this binding type.
        return (HomeNetItemTitleBinding)inflateInternal(inflater, R.layout.home_net_item_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeNetItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeNetItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached. The caller adds the root view
        // itself.
        return (HomeNetItemTitleBinding)inflateInternal(inflater, R.layout.home_net_item_title, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must be the root of home_net_item_title.
     */
    public static HomeNetItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeNetItemTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeNetItemTitleBinding)bind(bindingComponent, view, R.layout.home_net_item_title);
    }
}
