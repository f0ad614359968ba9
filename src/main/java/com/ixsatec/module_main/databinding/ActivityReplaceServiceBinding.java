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
import com.ixsatec.module_main.bean.ReplaceServiceBean;

/**
 * Base binding for activity_replace_service. It holds the bound ReplaceServiceBean, whose
 * adapter the generated subclass sets on the list.
 */
public abstract class ActivityReplaceServiceBinding extends ViewDataBinding {
    @Bindable
    protected ReplaceServiceBean mInfo;

    protected ActivityReplaceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(@Nullable ReplaceServiceBean Info);

    @Nullable
    public ReplaceServiceBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static ActivityReplaceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplaceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityReplaceServiceBinding)inflateInternal(inflater, R.layout.activity_replace_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReplaceServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplaceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityReplaceServiceBinding)inflateInternal(inflater, R.layout.activity_replace_service, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must be the root of activity_replace_service.
     */
    public static ActivityReplaceServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReplaceServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityReplaceServiceBinding)bind(bindingComponent, view, R.layout.activity_replace_service);
    }
}
