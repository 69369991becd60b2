package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torribex.vchat.ParameterObtainImpl;
import com.torribex.vchat.UrlObtainServiceImpl;

import java.util.Map;

/**
 * Providers of the app module, by the interface they implement (for navigation(Class)).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.torribex.common.arouter.IUrlObtainService", RouteMeta.build(RouteType.PROVIDER, UrlObtainServiceImpl.class, "/main/urlobtainserviceimpl", "main", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.common.arouter.ParameterObtainService", RouteMeta.build(RouteType.PROVIDER, ParameterObtainImpl.class, "/main/parameterobtainservice", "main", null, -1, Integer.MIN_VALUE));
  }
}
