/*
 * Adds one provider route under its mixed-case path; the RouteMeta holds the lower-cased path and
 * group "middle", the same values the middleware provider table records for this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.middleware.arouter.service.DecorationAvatarProxyImpl;

import java.util.Map;

/**
 * Route table for the "middle" group. Every path starts with "/middle/".
 */
public class ARouter$$Group$$middle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/middle/DecorationAvatarProxyImpl", RouteMeta.build(RouteType.PROVIDER, DecorationAvatarProxyImpl.class, "/middle/decorationavatarproxyimpl", "middle", null, -1, Integer.MIN_VALUE));
  }
}
