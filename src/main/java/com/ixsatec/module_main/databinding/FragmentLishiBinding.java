/*
 * Declares the binding type for the fragment_lishi layout. It exposes that layout's LinearLayout
 * and RecyclerView as public fields and holds the bound LiShiBean in mInfo. The inflate and bind
 * factories all go through the library's inflateInternal or bind with R.layout.fragment_lishi. A
 * concrete subclass supplies setInfo and the view updates.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.LiShiBean;

public abstract class FragmentLishiBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView rvContent;
    /**
     * Written only through the subclass's setInfo; getInfo returns null until then.
     */
    @Bindable
    protected LiShiBean mInfo;

    protected FragmentLishiBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.rvContent = rvContent;
    }

    public abstract void setInfo(@Nullable LiShiBean Info);

    @Nullable
    public LiShiBean getInfo() {
        return mInfo;
    }

    /**
     * Passes DataBindingUtil's default component on to the deprecated overload, as do the other
     * non-deprecated factories.
     */
    @NonNull
    public static FragmentLishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLishiBinding)inflateInternal(inflater, R.layout.fragment_lishi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLishiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is neither attached nor given layout params from a
        // parent.
        return (FragmentLishiBinding)inflateInternal(inflater, R.layout.fragment_lishi, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentLishiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLishiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLishiBinding)bind(bindingComponent, view, R.layout.fragment_lishi);
    }
}
