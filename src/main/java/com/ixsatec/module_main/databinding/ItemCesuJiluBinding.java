package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatec.module_main.R;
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

    @Nullable
    public CeSuCacheBean.ItemBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemCesuJiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCesuJiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id item_cesu_jilu produces this binding type.
        return (ItemCesuJiluBinding)inflateInternal(inflater, R.layout.item_cesu_jilu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCesuJiluBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCesuJiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached. The caller adds the root view
        // itself.
        return (ItemCesuJiluBinding)inflateInternal(inflater, R.layout.item_cesu_jilu, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must be the root of item_cesu_jilu.
     */
    public static ItemCesuJiluBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCesuJiluBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCesuJiluBinding)bind(bindingComponent, view, R.layout.item_cesu_jilu);
    }
}
