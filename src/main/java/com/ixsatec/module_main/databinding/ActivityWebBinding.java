package com.ixsatec.module_main.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ixsatec.module_main.R;

/**
 * Base binding for activity_web. flContent holds webContent, and pbProgress is the thin
 * progress line above the page. The layout has no variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final WebView webContent;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, ProgressBar pbProgress, WebView webContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.pbProgress = pbProgress;
        this.webContent = webContent;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must be the root of activity_web.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWebBinding)bind(bindingComponent, view, R.layout.activity_web);
    }
}
