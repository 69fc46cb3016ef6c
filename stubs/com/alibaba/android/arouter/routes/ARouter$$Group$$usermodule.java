package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;
import usermodule.UserModuleStandIn;

/**
 * Route group of the sign-in / VIP module stand-in (usermodule.UserModuleStandIn). */
public class ARouter$$Group$$usermodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/usermodule/route/USER_INFO_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, UserModuleStandIn.Info.class, "/usermodule/route/USER_INFO_ACTIVITY", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/route/USER_LOGIN", RouteMeta.build(RouteType.ACTIVITY, UserModuleStandIn.Login.class, "/usermodule/route/USER_LOGIN", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/route/USER_VIP_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, UserModuleStandIn.Vip.class, "/usermodule/route/USER_VIP_ACTIVITY", "usermodule", null, -1, -2147483648));
  }
}
