/*
 * Fills the router's map with the message group's destinations: three activities, one fragment and
 * two providers. Each is keyed by its path and described by a RouteMeta holding the type, the
 * class, the lower-cased path, the group name and, for the activities, a map from extra name to an
 * integer code. The method only adds entries and keeps no state, so running it twice on one map
 * leaves the same contents.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meldatra.message.arouter.ChatClassServiceImpl;
import com.meldatra.message.arouter.ChatMessageFragmentClassServiceImpl;
import com.meldatra.message.ui.activity.ChatActivity;
import com.meldatra.message.ui.activity.ContactActivity;
import com.meldatra.message.ui.activity.MessageVideoListActivity;
import com.meldatra.message.ui.fragment.MessageFragment;

import java.util.Map;

/**
 * Route table for the "message" group. Every path starts with "/message/".
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter names are matched exactly as written: userId carries code 3 here and on the video
    // list route below, and nickname carries 8.
    atlas.put("/message/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/message/chatactivity", "message", new java.util.HashMap<String, Integer>(){{put("userId", 3); put("nickname", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/ChatClassService", RouteMeta.build(RouteType.PROVIDER, ChatClassServiceImpl.class, "/message/chatclassservice", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/ChatMessageFragmentClassService", RouteMeta.build(RouteType.PROVIDER, ChatMessageFragmentClassServiceImpl.class, "/message/chatmessagefragmentclassservice", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/ContactActivity", RouteMeta.build(RouteType.ACTIVITY, ContactActivity.class, "/message/contactactivity", "message", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/MessageVideoListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageVideoListActivity.class, "/message/messagevideolistactivity", "message", new java.util.HashMap<String, Integer>(){{put("userId", 3); }}, -1, Integer.MIN_VALUE));
    // The key says MessageItemFragment while the destination class is MessageFragment; lookups go
    // by the key, so callers use this path and not the class name.
    atlas.put("/message/MessageItemFragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/messageitemfragment", "message", null, -1, Integer.MIN_VALUE));
  }
}
