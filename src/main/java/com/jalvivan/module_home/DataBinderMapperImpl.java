/*
 * Turns this module's layout resource ids, view tags and variable ids into data-binding objects
 * and names for the androidx data-binding runtime. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number that drives a switch. The view's tag must
 * then equal the one string expected for that layout before the matching binding class is built
 * around the view. getLayoutId and convertBrIdToString answer reverse lookups from two nested
 * tables, and collectDependencies lists the mappers of the libraries and modules this one depends
 * on. All state is static and written only in static initializers.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.ActivityExploreDetailBindingImpl;
import com.jalvivan.module_home.databinding.ActivityVideoListBindingImpl;
import com.jalvivan.module_home.databinding.AdapterDateBindingImpl;
import com.jalvivan.module_home.databinding.AdapterExploreListBindingImpl;
import com.jalvivan.module_home.databinding.AdapterPlanListBindingImpl;
import com.jalvivan.module_home.databinding.DialogFragmentConfirmBindingImpl;
import com.jalvivan.module_home.databinding.FragmentBreakFeedBindingImpl;
import com.jalvivan.module_home.databinding.FragmentEatFeedBindingImpl;
import com.jalvivan.module_home.databinding.FragmentExplorePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMinePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentOrderBindingImpl;
import com.jalvivan.module_home.databinding.FragmentPlanPageBindingImpl;
import com.jalvivan.module_home.databinding.VideoListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 can stand for
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYEXPLOREDETAIL = 1;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 2;

  private static final int LAYOUT_ADAPTERDATE = 3;

  private static final int LAYOUT_ADAPTEREXPLORELIST = 4;

  private static final int LAYOUT_ADAPTERPLANLIST = 5;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRM = 6;

  private static final int LAYOUT_FRAGMENTBREAKFEED = 7;

  private static final int LAYOUT_FRAGMENTEATFEED = 8;

  private static final int LAYOUT_FRAGMENTEXPLOREPAGE = 9;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 10;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 11;

  private static final int LAYOUT_FRAGMENTORDER = 12;

  private static final int LAYOUT_FRAGMENTPLANPAGE = 13;

  private static final int LAYOUT_VIDEOLISTITEM = 14;

  /**
   * Maps each R.layout id of this module to its local id; the capacity of 14 equals the number of
   * entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout missing from this table, from the switch in getDataBinder or from
    // InnerLayoutIdLookup gets null or 0 from the matching lookup, so all three must list the same
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_detail, LAYOUT_ACTIVITYEXPLOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_date, LAYOUT_ADAPTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_explore_list, LAYOUT_ADAPTEREXPLORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_plan_list, LAYOUT_ADAPTERPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_confirm, LAYOUT_DIALOGFRAGMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_break_feed, LAYOUT_FRAGMENTBREAKFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eat_feed, LAYOUT_FRAGMENTEATFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_page, LAYOUT_FRAGMENTEXPLOREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_page, LAYOUT_FRAGMENTPLANPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id gives 0 here, so the method skips everything and returns null; for
    // example R.layout.adapter_date gives 3 and goes on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, and a missing tag is an
      // error rather than a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0", and builds the binding for that
      // layout; any other tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXPLOREDETAIL: {
          // The constant is the receiver of equals, so a tag that is not that exact String simply
          // fails the match and reaches the throw below.
          if("layout/activity_explore_detail_0".equals(tag)) {
            return new ActivityExploreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDATE: {
          if("layout/adapter_date_0".equals(tag)) {
            return new AdapterDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXPLORELIST: {
          if("layout/adapter_explore_list_0".equals(tag)) {
            return new AdapterExploreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_explore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPLANLIST: {
          if("layout/adapter_plan_list_0".equals(tag)) {
            return new AdapterPlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_plan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONFIRM: {
          if("layout/dialog_fragment_confirm_0".equals(tag)) {
            return new DialogFragmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBREAKFEED: {
          if("layout/fragment_break_feed_0".equals(tag)) {
            return new FragmentBreakFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_break_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEATFEED: {
          if("layout/fragment_eat_feed_0".equals(tag)) {
            return new FragmentEatFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eat_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREPAGE: {
          if("layout/fragment_explore_page_0".equals(tag)) {
            return new FragmentExplorePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_page is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_home_page maps to 10, and a view tagged
        // "layout/fragment_home_page_0" yields a FragmentHomePageBindingImpl built on that view.
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANPAGE: {
          if("layout/fragment_plan_page_0".equals(tag)) {
            return new FragmentPlanPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_page is invalid. Received: " + tag);
        }
        // No default case is needed, because the lookup only stores the values 1 to 14 and each
        // has a case.
        case  LAYOUT_VIDEOLISTITEM: {
          if("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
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
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so once the tag check passes the method falls
      // through and returns null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers see one value for "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its map; matching is by
    // exact string, so "layout/fragment_order_0" gives R.layout.fragment_order.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns 0 instead of unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table: 4 gives "presenter", while 8 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper objects; the capacity of 9 equals the number
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Entries are returned in the order added; the first comes from the androidx base adapters
    // library, the rest from packages of other libraries and modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.tank.libcore.DataBinderMapperImpl());
    result.add(new com.tank.libdatarepository.DataBinderMapperImpl());
    result.add(new com.tank.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.tank.libpagemanager.DataBinderMapperImpl());
    result.add(new com.tank.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Pairs variable ids with their names; as a nested class it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keys must stay equal to the BR values, for example 0 for _all and 7 for view, or
      // convertBrIdToString returns the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemData");
      sKeys.put(2, "itemPosition");
      sKeys.put(3, "loadingText");
      sKeys.put(4, "presenter");
      sKeys.put(5, "status");
      sKeys.put(6, "text");
      sKeys.put(7, "view");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the tag string that method accepts for
   * a layout, mapped to that layout's R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings, unlike the int-keyed tables above; its
     * capacity of 14 matches the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_explore_detail_0", com.jalvivan.module_home.R.layout.activity_explore_detail);
      sKeys.put("layout/activity_video_list_0", com.jalvivan.module_home.R.layout.activity_video_list);
      sKeys.put("layout/adapter_date_0", com.jalvivan.module_home.R.layout.adapter_date);
      sKeys.put("layout/adapter_explore_list_0", com.jalvivan.module_home.R.layout.adapter_explore_list);
      sKeys.put("layout/adapter_plan_list_0", com.jalvivan.module_home.R.layout.adapter_plan_list);
      sKeys.put("layout/dialog_fragment_confirm_0", com.jalvivan.module_home.R.layout.dialog_fragment_confirm);
      sKeys.put("layout/fragment_break_feed_0", com.jalvivan.module_home.R.layout.fragment_break_feed);
      sKeys.put("layout/fragment_eat_feed_0", com.jalvivan.module_home.R.layout.fragment_eat_feed);
      sKeys.put("layout/fragment_explore_page_0", com.jalvivan.module_home.R.layout.fragment_explore_page);
      sKeys.put("layout/fragment_home_page_0", com.jalvivan.module_home.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_page_0", com.jalvivan.module_home.R.layout.fragment_mine_page);
      sKeys.put("layout/fragment_order_0", com.jalvivan.module_home.R.layout.fragment_order);
      sKeys.put("layout/fragment_plan_page_0", com.jalvivan.module_home.R.layout.fragment_plan_page);
      sKeys.put("layout/video_list_item_0", com.jalvivan.module_home.R.layout.video_list_item);
    }
  }
}
