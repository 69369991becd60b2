/*
 * Registers the login module's four provider classes by interface name. CommonService gets its own
 * key, while LaunchActivityServiceIml, LoginCommonServiceImpl and LoginQuickServiceImpl all go
 * under the ClassService key, so after the method only LoginQuickServiceImpl remains there. Each
 * RouteMeta still carries its own lower-cased path in group "login".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torribex.vchat.login.arouter.CommonServiceImp;
import com.torribex.vchat.login.arouter.LaunchActivityServiceIml;
import com.torribex.vchat.login.arouter.LoginCommonServiceImpl;
import com.torribex.vchat.login.arouter.LoginQuickServiceImpl;

import java.util.Map;

/**
 * Providers of the login module, by the interface they implement (for navigation(Class)).
 */
public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This key's package differs from that of the ClassService keys below, and keys are compared
    // as whole strings.
    providers.put("com.torribex.common.arouter.CommonService", RouteMeta.build(RouteType.PROVIDER, CommonServiceImp.class, "/login/commonserviceimp", "login", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, LaunchActivityServiceIml.class, "/login/launchactivityserviceiml", "login", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, LoginCommonServiceImpl.class, "/login/logincommonservice", "login", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, LoginQuickServiceImpl.class, "/login/loginquickservice", "login", null, -1, Integer.MIN_VALUE));
  }
}
