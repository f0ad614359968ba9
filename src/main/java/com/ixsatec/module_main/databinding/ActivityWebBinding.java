package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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
}
