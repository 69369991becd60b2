/*
 * Registers two providers of the message module under two distinct interface names,
 * ClassWithIdService and ClassService, so neither put overwrites the other within this method.
 * Their paths match the message group's provider routes for the same classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.meldatra.message.arouter.ChatClassServiceImpl;
import com.meldatra.message.arouter.ChatMessageFragmentClassServiceImpl;

import java.util.Map;

/**
 * Providers of the message module, by the interface they implement (for navigation(Class)).
 */
public class ARouter$$Providers$$message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The home provider table puts this same key too.
    providers.put("com.torribex.vchat.middleware.arouter.ClassWithIdService", RouteMeta.build(RouteType.PROVIDER, ChatClassServiceImpl.class, "/message/chatclassservice", "message", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, ChatMessageFragmentClassServiceImpl.class, "/message/chatmessagefragmentclassservice", "message", null, -1, Integer.MIN_VALUE));
  }
}
