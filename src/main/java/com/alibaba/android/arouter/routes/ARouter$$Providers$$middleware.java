/*
 * Registers two providers keyed by interface name, one for an app interface and one for ARouter's
 * own SerializationService. Their paths and groups, "/middle/..." in "middle" and "/service/json"
 * in "service", match the two single-route group tables, so these entries and the group routes
 * name the same classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torribex.vchat.middleware.arouter.service.DecorationAvatarProxyImpl;
import com.torribex.vchat.middleware.arouter.service.JsonServiceImpl;

import java.util.Map;

/**
 * Providers of the middleware module, by the interface they implement (for navigation(Class)).
 */
public class ARouter$$Providers$$middleware implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.torribex.common.arouter.IDecorationAvatarProxy", RouteMeta.build(RouteType.PROVIDER, DecorationAvatarProxyImpl.class, "/middle/decorationavatarproxyimpl", "middle", null, -1, Integer.MIN_VALUE));
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
  }
}
