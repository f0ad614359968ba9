/*
 * Turns this module's layouts into their binding classes and back. A layout resource id is first
 * reduced through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 12. The switch on that code
 * then checks the root view's tag against the exact string that layout expects before it builds
 * the binding. InnerLayoutIdLookup runs the other way, from tag string to resource id, and
 * InnerBrLookup turns BR ids into property names. Each table is static and filled once when its
 * class loads, so a new layout needs a code, a put in both layout tables and a switch case.
 */
package com.ixsatec.module_main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsatec.module_main.databinding.ActivityMainBindingImpl;
import com.ixsatec.module_main.databinding.ActivityReplaceServiceBindingImpl;
import com.ixsatec.module_main.databinding.ActivityStartBindingImpl;
import com.ixsatec.module_main.databinding.ActivityWebBindingImpl;
import com.ixsatec.module_main.databinding.FragmentCesuBindingImpl;
import com.ixsatec.module_main.databinding.FragmentLishiBindingImpl;
import com.ixsatec.module_main.databinding.FragmentNetBindingImpl;
import com.ixsatec.module_main.databinding.FragmentShezhiBindingImpl;
import com.ixsatec.module_main.databinding.HomeNetItemTitleBindingImpl;
import com.ixsatec.module_main.databinding.HomeNetItemViewBindingImpl;
import com.ixsatec.module_main.databinding.ItemCesuJiluBindingImpl;
import com.ixsatec.module_main.databinding.ItemReplaceServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means the
   * layout id does not belong to this module; the capacity of 12 matches the twelve puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  /**
   * Local codes serve only as switch labels and as values in the lookup table; they must be
   * distinct and above zero, or the localizedLayoutId > 0 test would hide them.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYREPLACESERVICE = 2;

  private static final int LAYOUT_ACTIVITYSTART = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_FRAGMENTCESU = 5;

  private static final int LAYOUT_FRAGMENTLISHI = 6;

  private static final int LAYOUT_FRAGMENTNET = 7;

  private static final int LAYOUT_FRAGMENTSHEZHI = 8;

  private static final int LAYOUT_HOMENETITEMTITLE = 9;

  private static final int LAYOUT_HOMENETITEMVIEW = 10;

  private static final int LAYOUT_ITEMCESUJILU = 11;

  private static final int LAYOUT_ITEMREPLACESERVICE = 12;

  static {
    // Keys are this module's R.layout resource ids and values are the local codes above; the block
    // runs once, when the class is initialized.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_service, LAYOUT_ACTIVITYREPLACESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cesu, LAYOUT_FRAGMENTCESU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lishi, LAYOUT_FRAGMENTLISHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net, LAYOUT_FRAGMENTNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shezhi, LAYOUT_FRAGMENTSHEZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_net_item_title, LAYOUT_HOMENETITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_net_item_view, LAYOUT_HOMENETITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cesu_jilu, LAYOUT_ITEMCESUJILU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replace_service, LAYOUT_ITEMREPLACESERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module yields 0, so the whole switch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the inflated layout; without a tag the layout cannot be
      // confirmed, so a null tag on a known layout throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The check calls equals on the literal, so a tag that is not a String fails the match
          // instead of throwing. For example, a view inflated from activity_main with the tag
          // "layout/activity_main_0" yields ActivityMainBindingImpl, while a tag of
          // "layout/activity_main_1" throws IllegalArgumentException with the received tag in the
          // message.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACESERVICE: {
          if ("layout/activity_replace_service_0".equals(tag)) {
            return new ActivityReplaceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCESU: {
          if ("layout/fragment_cesu_0".equals(tag)) {
            return new FragmentCesuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cesu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISHI: {
          if ("layout/fragment_lishi_0".equals(tag)) {
            return new FragmentLishiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lishi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNET: {
          if ("layout/fragment_net_0".equals(tag)) {
            return new FragmentNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHEZHI: {
          if ("layout/fragment_shezhi_0".equals(tag)) {
            return new FragmentShezhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shezhi is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENETITEMTITLE: {
          if ("layout/home_net_item_title_0".equals(tag)) {
            return new HomeNetItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_net_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENETITEMVIEW: {
          if ("layout/home_net_item_view_0".equals(tag)) {
            return new HomeNetItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_net_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCESUJILU: {
          if ("layout/item_cesu_jilu_0".equals(tag)) {
            return new ItemCesuJiluBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cesu_jilu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLACESERVICE: {
          if ("layout/item_replace_service_0".equals(tag)) {
            return new ItemReplaceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replace_service is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to test it for null; a known layout whose
      // first view has a tag still reaches the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so 0 stands for both a null and an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The map keys are the same tag strings that getDataBinder checks; for example,
    // "layout/fragment_net_0" returns R.layout.fragment_net, and an unknown tag gives null, which
    // becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, for example 12, so callers can
    // receive null here.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.torremex.weking.baselibrary.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class it is initialized on first use, so the BR name table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Each key and name pair mirrors a constant in BR; if a number changes there without a
      // change here, the id maps to the wrong name or to null.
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

  /**
   * The reverse of the tag check in getDataBinder: it uses the same twelve tag strings, keyed to
   * resource ids for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_main_0", com.ixsatec.module_main.R.layout.activity_main);
      sKeys.put("layout/activity_replace_service_0", com.ixsatec.module_main.R.layout.activity_replace_service);
      sKeys.put("layout/activity_start_0", com.ixsatec.module_main.R.layout.activity_start);
      sKeys.put("layout/activity_web_0", com.ixsatec.module_main.R.layout.activity_web);
      sKeys.put("layout/fragment_cesu_0", com.ixsatec.module_main.R.layout.fragment_cesu);
      sKeys.put("layout/fragment_lishi_0", com.ixsatec.module_main.R.layout.fragment_lishi);
      sKeys.put("layout/fragment_net_0", com.ixsatec.module_main.R.layout.fragment_net);
      sKeys.put("layout/fragment_shezhi_0", com.ixsatec.module_main.R.layout.fragment_shezhi);
      sKeys.put("layout/home_net_item_title_0", com.ixsatec.module_main.R.layout.home_net_item_title);
      sKeys.put("layout/home_net_item_view_0", com.ixsatec.module_main.R.layout.home_net_item_view);
      sKeys.put("layout/item_cesu_jilu_0", com.ixsatec.module_main.R.layout.item_cesu_jilu);
      sKeys.put("layout/item_replace_service_0", com.ixsatec.module_main.R.layout.item_replace_service);
    }
  }
}
