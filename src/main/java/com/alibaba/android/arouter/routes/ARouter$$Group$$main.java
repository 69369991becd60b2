package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.ParameterObtainImpl;
import com.torribex.vchat.UrlObtainServiceImpl;

import java.util.Map;

/**
 * Route table for the "main" group. Every path starts with "/main/".
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/URLObtainServiceImpl", RouteMeta.build(RouteType.PROVIDER, UrlObtainServiceImpl.class, "/main/urlobtainserviceimpl", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/ParameterObtainService", RouteMeta.build(RouteType.PROVIDER, ParameterObtainImpl.class, "/main/parameterobtainservice", "main", null, -1, Integer.MIN_VALUE));
  }
}
