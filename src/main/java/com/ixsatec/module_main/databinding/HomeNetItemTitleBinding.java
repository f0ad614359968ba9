package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixsatec.module_main.bean.NetDataBean;

/**
 * Base binding for home_net_item_title, a section title of the network list. fragment_net also
 * includes this layout as its pinned title.
 */
public abstract class HomeNetItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected NetDataBean.ItemBean mInfo;

    protected HomeNetItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setInfo(@Nullable NetDataBean.ItemBean Info);
}
