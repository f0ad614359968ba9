package com.ixsatec.module_main.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatec.module_main.R;

/**
 * Base binding for fragment_shezhi: the version text and the contact and clear-cache rows.
 * The layout has no variable.
 */
public abstract class FragmentShezhiBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLianxi;

    @NonNull
    public final TextView tvQingli;

    @NonNull
    public final TextView tvVersion;

    protected FragmentShezhiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLianxi, TextView tvQingli, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLianxi = tvLianxi;
        this.tvQingli = tvQingli;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentShezhiBinding)inflateInternal(inflater, R.layout.fragment_shezhi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentShezhiBinding)inflateInternal(inflater, R.layout.fragment_shezhi, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must be the root of fragment_shezhi.
     */
    public static FragmentShezhiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShezhiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentShezhiBinding)bind(bindingComponent, view, R.layout.fragment_shezhi);
    }
}
