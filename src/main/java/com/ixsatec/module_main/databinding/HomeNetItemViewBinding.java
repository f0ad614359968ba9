package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixsatec.module_main.bean.NetDataBean;

/**
 * Base binding for home_net_item_view, one value row of the network list. None of its views has an
 * id, so it holds only the bound item.
 */
public abstract class HomeNetItemViewBinding extends ViewDataBinding {

    @Bindable
    protected NetDataBean.ItemBean mInfo;

    protected HomeNetItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(@Nullable NetDataBean.ItemBean Info);
}
