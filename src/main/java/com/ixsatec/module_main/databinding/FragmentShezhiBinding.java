package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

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
}
