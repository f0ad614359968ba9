/*
 * Holds the views of fragment_cesu as final, non-null references, plus a slot for a CeShuBean, for
 * a subclass to fill. A subclass constructor passes the binding component, the root view, the
 * local field count and every view to this constructor. The constructor hands the first three to
 * ViewDataBinding and stores each view once. Reading and binding the bean is left to the subclass
 * through the abstract setInfo.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsatec.module_main.bean.CeShuBean;
import com.ixsatec.module_main.ui.view.SpeedView;

/**
 * Base binding for fragment_cesu. It holds the views that have an id and the bound CeShuBean,
 * while the generated subclass does the actual binding.
 */
public abstract class FragmentCesuBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView ivPush;

    /**
     * ivTitle is typed as a plain View, so callers get only View methods unless they cast it.
     */
    @NonNull
    public final View ivTitle;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final SpeedView speedView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvChangeService;

    @NonNull
    public final TextView tvDelaySpeed;

    @NonNull
    public final TextView tvDownloadSpeed;

    @NonNull
    public final TextView tvShangchuanTitle;

    @NonNull
    public final TextView tvStartSpeed;

    @NonNull
    public final TextView tvUploadSpeed;

    @NonNull
    public final TextView tvXiazaiTitle;

    @NonNull
    public final TextView tvYanchiTitle;
    /**
     * Protected so that a subclass's setInfo can store the bean; this class never writes it.
     */
    @Bindable
    protected CeShuBean mInfo;

    /**
     * Most of these views are TextViews, so two swapped arguments would still compile yet bind
     * fields to the wrong views; callers must keep this parameter order.
     */
    protected FragmentCesuBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView ivPush, View ivTitle, LinearLayout llLocation, SpeedView speedView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView tvChangeService, TextView tvDelaySpeed, TextView tvDownloadSpeed, TextView tvShangchuanTitle, TextView tvStartSpeed, TextView tvUploadSpeed, TextView tvXiazaiTitle, TextView tvYanchiTitle) {
        // The local field count tells ViewDataBinding how many observed fields it has to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.ivPush = ivPush;
        this.ivTitle = ivTitle;
        this.llLocation = llLocation;
        this.speedView = speedView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvChangeService = tvChangeService;
        this.tvDelaySpeed = tvDelaySpeed;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvShangchuanTitle = tvShangchuanTitle;
        this.tvStartSpeed = tvStartSpeed;
        this.tvUploadSpeed = tvUploadSpeed;
        this.tvXiazaiTitle = tvXiazaiTitle;
        this.tvYanchiTitle = tvYanchiTitle;
    }

    /**
     * The annotation allows null, so an implementation has to cope with a missing bean.
     */
    public abstract void setInfo(@Nullable CeShuBean Info);
}
