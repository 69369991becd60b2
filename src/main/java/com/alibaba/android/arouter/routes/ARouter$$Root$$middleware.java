package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Index of the middleware module: route group name to its table.
 */
public class ARouter$$Root$$middleware implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("middle", ARouter$$Group$$middle.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
