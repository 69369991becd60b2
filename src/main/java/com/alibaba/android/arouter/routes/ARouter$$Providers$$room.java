/*
 * Registers the room module's two providers by interface name, with paths under "/live/" and group
 * "live" rather than a group named after the module. ClassService is a key shared with several
 * other provider tables, while ILiveRoomService appears only here among these tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torribex.vchat.room.arouter.LiveRoomClassServiceImpl;
import com.torribex.vchat.room.arouter.LiveRoomServiceImpl;

import java.util.Map;

/**
 * Providers of the room module, by the interface they implement (for navigation(Class)).
 */
public class ARouter$$Providers$$room implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, LiveRoomClassServiceImpl.class, "/live/liveroomclassserviceimpl", "live", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ILiveRoomService", RouteMeta.build(RouteType.PROVIDER, LiveRoomServiceImpl.class, "/live/liveroomserviceimpl", "live", null, -1, Integer.MIN_VALUE));
  }
}
