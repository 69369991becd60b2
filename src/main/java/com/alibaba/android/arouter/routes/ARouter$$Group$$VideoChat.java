/*
 * Fills the router's shared path table with the VideoChat group, one `put` per route. Each key is
 * a route path mapped to a `RouteMeta` that records the target class, its kind (activity, fragment
 * or provider), a lowercase path and group name, an optional table of injectable parameters and
 * two trailing int values. Nothing runs until the router calls `loadInto` with the map it owns and
 * reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.video_chat.arouter.FakeVideoChatClassServiceImpl;
import com.torribex.vchat.video_chat.arouter.HeartBeatClassServiceImpl;
import com.torribex.vchat.video_chat.arouter.VideoChatClassServiceImpl;
import com.torribex.vchat.video_chat.ui.activity.FakeVideoChatActivity;
import com.torribex.vchat.video_chat.ui.activity.HeartBeatMateActivity;
import com.torribex.vchat.video_chat.ui.activity.HeartBeatStartActivity;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;
import com.torribex.vchat.video_chat.ui.fragment.LightUpExplainDialog;
import com.torribex.vchat.video_chat.ui.fragment.LightUpStarDialog;

import java.util.Map;

/**
 * Holds no state, so repeated `loadInto` calls rewrite the same nine entries with equal values.
 */
public class ARouter$$Group$$VideoChat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed-case path and the stored path is lowercased, so lookups must match a
    // key exactly as written. The double-brace `HashMap`, an anonymous subclass with an instance
    // initializer, pairs each injectable field name with the library's type code for it. The last
    // two arguments, -1 and -2147483648 (`Integer.MIN_VALUE`), are the priority and extra values
    // passed to `RouteMeta.build`.
    atlas.put("/VideoChat/FakeVideoChatActivity", RouteMeta.build(RouteType.ACTIVITY, FakeVideoChatActivity.class, "/videochat/fakevideochatactivity", "videochat", new java.util.HashMap<String, Integer>(){{put("videoType", 3); put("isCall", 0); put("source", 9); put("type", 3); put("toUserId", 3); }}, -1, -2147483648));
    // Provider routes pass null for the parameter table, so the router has no named fields to
    // inject into them.
    atlas.put("/VideoChat/FakeVideoChatClassService", RouteMeta.build(RouteType.PROVIDER, FakeVideoChatClassServiceImpl.class, "/videochat/fakevideochatclassservice", "videochat", null, -1, -2147483648));
    atlas.put("/VideoChat/HeartBeatClassService", RouteMeta.build(RouteType.PROVIDER, HeartBeatClassServiceImpl.class, "/videochat/heartbeatclassservice", "videochat", null, -1, -2147483648));
    atlas.put("/VideoChat/HeartBeatMateActivity", RouteMeta.build(RouteType.ACTIVITY, HeartBeatMateActivity.class, "/videochat/heartbeatmateactivity", "videochat", new java.util.HashMap<String, Integer>(){{put("isLimitCamera", 0); }}, -1, -2147483648));
    atlas.put("/VideoChat/HeartBeatStartActivity", RouteMeta.build(RouteType.ACTIVITY, HeartBeatStartActivity.class, "/videochat/heartbeatstartactivity", "videochat", null, -1, -2147483648));
    atlas.put("/VideoChat/LightUpExplainDialog", RouteMeta.build(RouteType.FRAGMENT, LightUpExplainDialog.class, "/videochat/lightupexplaindialog", "videochat", null, -1, -2147483648));
    // `imGroup` carries a different type code from `bigvId` and `videoChatId`, so changing a
    // field's type in the dialog requires changing its code here too.
    atlas.put("/VideoChat/LightUpStarDialog", RouteMeta.build(RouteType.FRAGMENT, LightUpStarDialog.class, "/videochat/lightupstardialog", "videochat", new java.util.HashMap<String, Integer>(){{put("bigvId", 3); put("videoChatId", 3); put("imGroup", 8); put("isFirstOpenLightUpStarDialog", 0); }}, -1, -2147483648));
    atlas.put("/VideoChat/VideoChatActivity", RouteMeta.build(RouteType.ACTIVITY, VideoChatActivity.class, "/videochat/videochatactivity", "videochat", null, -1, -2147483648));
    atlas.put("/VideoChat/VideoChatClassService", RouteMeta.build(RouteType.PROVIDER, VideoChatClassServiceImpl.class, "/videochat/videochatclassservice", "videochat", null, -1, -2147483648));
  }
}
