package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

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
}
