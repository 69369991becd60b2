/*
 * Registers the mine module's two providers by interface name; the keys differ, so both stay in
 * the map. Their paths and group "mine" equal the PROVIDER routes of the mine group table, which
 * must change together with them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torribex.vchat.mine.arouter.RechargeWebActivityClassService;
import com.torribex.vchat.mine.arouter.SwitchCameraServiceImpl;

import java.util.Map;

/**
 * Providers of the mine module, by the interface they implement (for navigation(Class)).
 */
public class ARouter$$Providers$$mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // ClassService is also put by several other provider tables.
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, RechargeWebActivityClassService.class, "/mine/rechargewebactivityclassservice", "mine", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.SwitchCameraService", RouteMeta.build(RouteType.PROVIDER, SwitchCameraServiceImpl.class, "/mine/switchcameraserviceimpl", "mine", null, -1, Integer.MIN_VALUE));
  }
}
