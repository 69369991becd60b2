/*
 * Registers three video-chat providers, all under the ClassService key, so within one call each
 * put replaces the previous value, and VideoChatClassServiceImpl, the last, is what the map holds.
 * Their paths sit under "/videochat/" with group "videochat", without the underscore in the module
 * name. Reordering these lines changes which class remains.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torribex.vchat.video_chat.arouter.FakeVideoChatClassServiceImpl;
import com.torribex.vchat.video_chat.arouter.HeartBeatClassServiceImpl;
import com.torribex.vchat.video_chat.arouter.VideoChatClassServiceImpl;

import java.util.Map;

/**
 * Providers of the video_chat module, by the interface they implement (for navigation(Class)).
 */
public class ARouter$$Providers$$video_chat implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, FakeVideoChatClassServiceImpl.class, "/videochat/fakevideochatclassservice", "videochat", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, HeartBeatClassServiceImpl.class, "/videochat/heartbeatclassservice", "videochat", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, VideoChatClassServiceImpl.class, "/videochat/videochatclassservice", "videochat", null, -1, Integer.MIN_VALUE));
  }
}
