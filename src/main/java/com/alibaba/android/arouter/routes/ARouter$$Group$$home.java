/*
 * Fills the router's table for group "home" with ten paths: eight lead to fragments and two lead
 * to activities. Each entry is keyed by its upper-case path. It holds a RouteMeta with the target
 * class, the same path in lower case, the group name, a map of the parameters the target takes,
 * the priority -1 and the extra value -2147483648. The module's root class registers this class
 * under "home", and the router calls loadInto when a path of that group is first asked for.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvivan.module_home.activity.ExploreDetailActivity;
import com.jalvivan.module_home.activity.VideoListActivity;
import com.jalvivan.module_home.fragment.BreakFeedFragment;
import com.jalvivan.module_home.fragment.EatFeedFragment;
import com.jalvivan.module_home.fragment.ExplorePageFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_home.fragment.OrderFragment;
import com.jalvivan.module_home.fragment.PlanPageFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case, so a lookup must use the upper-case form,
    // such as "/home/route/BEAK_FEED_PAGE".
    atlas.put("/home/route/BEAK_FEED_PAGE", RouteMeta.build(RouteType.FRAGMENT, BreakFeedFragment.class, "/home/route/beak_feed_page", "home", null, -1, -2147483648));
    // This path and PLAN_PAGE below both lead to PlanPageFragment.
    atlas.put("/home/route/CHOSE_PLAN_PAGE", RouteMeta.build(RouteType.FRAGMENT, PlanPageFragment.class, "/home/route/chose_plan_page", "home", null, -1, -2147483648));
    atlas.put("/home/route/EAT_FEED_PAGE", RouteMeta.build(RouteType.FRAGMENT, EatFeedFragment.class, "/home/route/eat_feed_page", "home", null, -1, -2147483648));
    // The parameter map names the two values the detail activity takes, "bean" and "position",
    // each with the router's code for its type.
    atlas.put("/home/route/EXPLORE_DETAIL_PAGE", RouteMeta.build(RouteType.ACTIVITY, ExploreDetailActivity.class, "/home/route/explore_detail_page", "home", new java.util.HashMap<String, Integer>(){{put("bean", 9); put("position", 3); }}, -1, -2147483648));
    atlas.put("/home/route/EXPLORE_PAGE", RouteMeta.build(RouteType.FRAGMENT, ExplorePageFragment.class, "/home/route/explore_page", "home", null, -1, -2147483648));
    atlas.put("/home/route/HOME_PAGE", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/home/route/home_page", "home", null, -1, -2147483648));
    atlas.put("/home/route/MINE_PAGE", RouteMeta.build(RouteType.FRAGMENT, MinePageFragment.class, "/home/route/mine_page", "home", null, -1, -2147483648));
    atlas.put("/home/route/ORDER_PAGE", RouteMeta.build(RouteType.FRAGMENT, OrderFragment.class, "/home/route/order_page", "home", null, -1, -2147483648));
    atlas.put("/home/route/PLAN_PAGE", RouteMeta.build(RouteType.FRAGMENT, PlanPageFragment.class, "/home/route/plan_page", "home", null, -1, -2147483648));
    atlas.put("/home/route/VIDEO_LIST_PAGE", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/home/route/video_list_page", "home", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
  }
}
