package com.torremex.weking.baselibrary;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
  static {
    // The base library has no binding layouts: the lookup is empty, so get returns 0 for every
    // layout id and both getDataBinder methods always return null.
    INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // A null or empty view array yields null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
        // A null or unknown tag maps to 0, meaning no layout here.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
        // Returns null for an id not listed in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
  }

  @Override
  public java.util.List<android.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<android.databinding.DataBinderMapper> result = new java.util.ArrayList<android.databinding.DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids and names must stay in step with BR.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(12);
    static {
        sKeys.put(0, "_all");
        sKeys.put(1, "speedTitle");
        sKeys.put(2, "dataNull");
        sKeys.put(3, "locationName");
        sKeys.put(4, "downloadSpeed");
        sKeys.put(5, "uploadSpeed");
        sKeys.put(6, "dataState");
        sKeys.put(7, "push");
        sKeys.put(8, "selected");
        sKeys.put(9, "info");
        sKeys.put(10, "locationIcon");
        sKeys.put(11, "delaySpeed");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(0);
  }
}
