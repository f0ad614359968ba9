/*
 * Declares the binding type for the fragment_net layout. It has public fields for an included
 * title binding, a RecyclerView and a SwipeRefreshLayout, and it holds the bound NetDataBean in
 * mInfo. The inflate and bind factories are all tied to R.layout.fragment_net and go through the
 * library's inflateInternal or bind. The concrete subclass implements setInfo and the view
 * updates.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.NetDataBean;

public abstract class FragmentNetBinding extends ViewDataBinding {

    @NonNull
    public final HomeNetItemTitleBinding layoutTitle;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    @Bindable
    protected NetDataBean mInfo;

    protected FragmentNetBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeNetItemTitleBinding layoutTitle, RecyclerView rvContent, SwipeRefreshLayout srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registers this binding as the container of the included title's binding, so that
        // binding's rebind requests go through this one.
        setContainedBinding(this.layoutTitle);
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
    }

    /**
     * The subclass stores the bean in mInfo and schedules a rebind.
     */
    public abstract void setInfo(@Nullable NetDataBean Info);

    /**
     * Null until setInfo has been called.
     */
    @Nullable
    public NetDataBean getInfo() {
        return mInfo;
    }

    /**
     * Uses DataBindingUtil's default component, like the other non-deprecated factories.
     */
    @NonNull
    public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNetBinding)inflateInternal(inflater, R.layout.fragment_net, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return (FragmentNetBinding)inflateInternal(inflater, R.layout.fragment_net, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated fragment_net view instead of inflating a new one.
     */
    public static FragmentNetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNetBinding)bind(bindingComponent, view, R.layout.fragment_net);
    }
}
