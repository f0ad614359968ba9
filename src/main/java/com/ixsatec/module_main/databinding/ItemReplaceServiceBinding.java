/*
 * Abstract data binding for the item_replace_service layout, holding the root ConstraintLayout,
 * the icon ImageView and the bindable ServiceItem. A generated subclass supplies setInfo and the
 * update logic. Every static inflate and bind factory ends in ViewDataBinding with this layout id,
 * using either the component registered with DataBindingUtil or one passed in.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.ReplaceServiceBean;

public abstract class ItemReplaceServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  /**
   * getInfo returns this value, and the subclass assigns it in setInfo.
   */
  @Bindable
  protected ReplaceServiceBean.ServiceItem mInfo;

  protected ItemReplaceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
  }

  public abstract void setInfo(@Nullable ReplaceServiceBean.ServiceItem Info);

  @Nullable
  public ReplaceServiceBean.ServiceItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemReplaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout is inflated with root as parent, added to it only when attachToRoot is true, and
    // the binding created for the new view is returned.
    return ViewDataBinding.<ItemReplaceServiceBinding>inflateInternal(inflater, R.layout.item_replace_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReplaceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemReplaceServiceBinding>inflateInternal(inflater, R.layout.item_replace_service, null, false, bindingComponent);
  }

  public static ItemReplaceServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplaceServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_replace_service, because the result is cast to
    // this binding type.
    return (ItemReplaceServiceBinding)bind(bindingComponent, view, R.layout.item_replace_service);
  }
}
