/*
 * Serves as the base library's data-binding mapper. It resolves no layout, id or BR name itself
 * and only points on to the binding library's adapter mapper through collectDependencies.
 */
package com.torremex.weking.baselibrary;

/**
 * The base library has no binding layouts, so its mapper answers none.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout matches any tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public java.util.List<android.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<android.databinding.DataBinderMapper> result = new java.util.ArrayList<android.databinding.DataBinderMapper>(1);
    // The single dependency is the mapper of the binding library's baseAdapters.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
