// Stand-in for the mapper of the data-binding adapters library (3.x API), which is not served at a
// version the generated binding classes of this app fit. The library has no layouts, so this
// mapper answers none.
package com.android.databinding.library.baseAdapters;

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
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
