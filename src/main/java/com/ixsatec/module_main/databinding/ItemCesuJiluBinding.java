package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixsatec.module_main.bean.CeSuCacheBean;

/**
 * Base binding for item_cesu_jilu, one row of the speed test history. It holds the views that have
 * an id and the bound record, while the generated subclass does the actual binding.
 */
public abstract class ItemCesuJiluBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final View view;
    @Bindable
    protected CeSuCacheBean.ItemBean mInfo;

    protected ItemCesuJiluBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView6, TextView textView7, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.view = view;
    }

    public abstract void setInfo(@Nullable CeSuCacheBean.ItemBean Info);
}
