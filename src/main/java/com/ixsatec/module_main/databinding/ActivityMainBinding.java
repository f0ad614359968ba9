package com.ixsatec.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base binding for activity_main. MainActivity adds the tab fragments to flHomeContent
 * and switches them from bottomMenu. The layout has no variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomMenu;

    @NonNull
    public final FrameLayout flHomeContent;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomMenu, FrameLayout flHomeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenu = bottomMenu;
        this.flHomeContent = flHomeContent;
    }
}
