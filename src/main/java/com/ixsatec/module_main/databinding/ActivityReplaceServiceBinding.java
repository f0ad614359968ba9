package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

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
}
