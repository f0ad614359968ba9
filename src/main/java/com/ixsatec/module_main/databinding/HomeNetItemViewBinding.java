package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.NetDataBean;

/**
 * Base binding for home_net_item_view, one value row of the network list. None of its views has an
 * id, so it holds only the bound item.
 */
public abstract class HomeNetItemViewBinding extends ViewDataBinding {

    @Bindable
    protected NetDataBean.ItemBean mInfo;

    protected HomeNetItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(@Nullable NetDataBean.ItemBean Info);

    @Nullable
    public NetDataBean.ItemBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static HomeNetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeNetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id home_net_item_view produces this binding type.
        return (HomeNetItemViewBinding)inflateInternal(inflater, R.layout.home_net_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeNetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeNetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached. The caller adds the root view
        // itself.
        return (HomeNetItemViewBinding)inflateInternal(inflater, R.layout.home_net_item_view, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must be the root of home_net_item_view.
     */
    public static HomeNetItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeNetItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeNetItemViewBinding)bind(bindingComponent, view, R.layout.home_net_item_view);
    }
}
