package com.ixsatec.module_main.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixsatec.module_main.R;

/**
 * Base binding for activity_start. ivImage shows the full-screen start picture. The layout
 * has no variable.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)inflateInternal(inflater, R.layout.activity_start, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must be the root of activity_start.
     */
    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)bind(bindingComponent, view, R.layout.activity_start);
    }
}
