/*
 * Registers the home module's providers in a map keyed by the name of the interface each one
 * implements, so each key holds one value. Six of the eight puts use the ClassService key; each
 * replaces the value before it, leaving YoungModuleWebActivityClassServiceImpl, the last, as that
 * key's value. The map therefore ends with three keys: ClassService, MessageFragmentService and
 * ClassWithIdService. The other classes under ClassService still keep their own lower-cased paths
 * in group "home". Other provider tables in this package also put ClassService, so if they fill
 * one shared map, whichever runs last decides its value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torribex.vchat.home.arouter.FatePairActivityClassServiceImpl;
import com.torribex.vchat.home.arouter.GetMessageFragmentServiceImpl;
import com.torribex.vchat.home.arouter.HomePageClassServiceImpl;
import com.torribex.vchat.home.arouter.LoadingActivityClassServiceImpl;
import com.torribex.vchat.home.arouter.MainClassServiceImpl;
import com.torribex.vchat.home.arouter.SettingPasswordActivityClassServiceImpl;
import com.torribex.vchat.home.arouter.VideoPlayActivityClassServiceImpl;
import com.torribex.vchat.home.arouter.YoungModuleWebActivityClassServiceImpl;

import java.util.Map;

/**
 * Providers of the home module, by the interface they implement (for navigation(Class)).
 */
public class ARouter$$Providers$$home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, FatePairActivityClassServiceImpl.class, "/home/fatepairactivityclassserviceimpl", "home", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.MessageFragmentService", RouteMeta.build(RouteType.PROVIDER, GetMessageFragmentServiceImpl.class, "/home/getmessagefragmentserviceimpl", "home", null, -1, Integer.MIN_VALUE));
    // The message provider table puts the same ClassWithIdService key with ChatClassServiceImpl,
    // so the same rule about the last put applies.
    providers.put("com.torribex.vchat.middleware.arouter.ClassWithIdService", RouteMeta.build(RouteType.PROVIDER, HomePageClassServiceImpl.class, "/home/homepageclassservice", "home", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, LoadingActivityClassServiceImpl.class, "/home/loadingactivityclassservice", "home", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, MainClassServiceImpl.class, "/home/mainclassservice", "home", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, SettingPasswordActivityClassServiceImpl.class, "/home/settingpasswordactivityclassservice", "home", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, VideoPlayActivityClassServiceImpl.class, "/home/videoplayactivityclassserviceimpl", "home", null, -1, Integer.MIN_VALUE));
    providers.put("com.torribex.vchat.middleware.arouter.ClassService", RouteMeta.build(RouteType.PROVIDER, YoungModuleWebActivityClassServiceImpl.class, "/home/youngmodulewebactivityclassservice", "home", null, -1, Integer.MIN_VALUE));
  }
}
