/*
 * Registers the eight routes of the "login" group, four activities and four providers. Each is
 * stored under its mixed-case path with a RouteMeta holding the lowercase path and the group
 * "login". Only LoginActivity and LoginQuickActivity declare arguments: phoneNumber with code 8
 * and hasBack with code 0.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.login.arouter.CommonServiceImp;
import com.torribex.vchat.login.arouter.LaunchActivityServiceIml;
import com.torribex.vchat.login.arouter.LoginCommonServiceImpl;
import com.torribex.vchat.login.arouter.LoginQuickServiceImpl;
import com.torribex.vchat.login.ui.activity.AreaChooseActivity;
import com.torribex.vchat.login.ui.activity.LaunchActivity;
import com.torribex.vchat.login.ui.activity.LoginActivity;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;

import java.util.Map;

/**
 * Implements IRouteGroup for the "login" group with no fields, and each loadInto call writes the
 * same eight entries.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/AreaChooseActivity", RouteMeta.build(RouteType.ACTIVITY, AreaChooseActivity.class, "/login/areachooseactivity", "login", null, -1, Integer.MIN_VALUE));
    // Provider paths must be requested exactly as written. CommonServiceImp and
    // LaunchActivityServiceIml match their class names, while LoginCommonService and
    // LoginQuickService omit the Impl suffix of their classes.
    atlas.put("/login/CommonServiceImp", RouteMeta.build(RouteType.PROVIDER, CommonServiceImp.class, "/login/commonserviceimp", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LaunchActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/login/launchactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LaunchActivityServiceIml", RouteMeta.build(RouteType.PROVIDER, LaunchActivityServiceIml.class, "/login/launchactivityserviceiml", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", new java.util.HashMap<String, Integer>(){{put("phoneNumber", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginCommonService", RouteMeta.build(RouteType.PROVIDER, LoginCommonServiceImpl.class, "/login/logincommonservice", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginQuickActivity", RouteMeta.build(RouteType.ACTIVITY, LoginQuickActivity.class, "/login/loginquickactivity", "login", new java.util.HashMap<String, Integer>(){{put("hasBack", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginQuickService", RouteMeta.build(RouteType.PROVIDER, LoginQuickServiceImpl.class, "/login/loginquickservice", "login", null, -1, Integer.MIN_VALUE));
  }
}
