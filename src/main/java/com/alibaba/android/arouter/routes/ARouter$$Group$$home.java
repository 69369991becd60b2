/*
 * Registers every route of the "home" group by filling a path-keyed map with RouteMeta entries,
 * each describing an activity, fragment or provider class. The caller hands loadInto its map, and
 * each entry is stored under a mixed-case path such as "/home/SearchActivity", while the RouteMeta
 * itself carries the lowercase form of that same path and the group name "home". Targets that take
 * arguments also carry a map from argument name to an integer type code, which the library uses
 * when it fills the target's fields. Entries without arguments pass null instead. No state is kept
 * between calls, so each call puts the same entries again and replaces any with equal keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.home.arouter.FatePairActivityClassServiceImpl;
import com.torribex.vchat.home.arouter.GetMessageFragmentServiceImpl;
import com.torribex.vchat.home.arouter.HomePageClassServiceImpl;
import com.torribex.vchat.home.arouter.LoadingActivityClassServiceImpl;
import com.torribex.vchat.home.arouter.MainClassServiceImpl;
import com.torribex.vchat.home.arouter.SettingPasswordActivityClassServiceImpl;
import com.torribex.vchat.home.arouter.VideoPlayActivityClassServiceImpl;
import com.torribex.vchat.home.arouter.YoungModuleWebActivityClassServiceImpl;
import com.torribex.vchat.home.ui.activity.AppraiseActivity;
import com.torribex.vchat.home.ui.activity.FatePairActivity;
import com.torribex.vchat.home.ui.activity.HerGuardActivity;
import com.torribex.vchat.home.ui.activity.LoadingActivity;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.MainSpecialActivity;
import com.torribex.vchat.home.ui.activity.MysticalPairPrepareActivity;
import com.torribex.vchat.home.ui.activity.NewUserHomePgaeActivity;
import com.torribex.vchat.home.ui.activity.QueryUserActivity;
import com.torribex.vchat.home.ui.activity.RecommendDialog;
import com.torribex.vchat.home.ui.activity.ReportListActivity;
import com.torribex.vchat.home.ui.activity.ReportOtherReasonActivity;
import com.torribex.vchat.home.ui.activity.ReserveDialog;
import com.torribex.vchat.home.ui.activity.SearchActivity;
import com.torribex.vchat.home.ui.activity.SettingSayHelloActivity;
import com.torribex.vchat.home.ui.activity.UserVisitorActivity;
import com.torribex.vchat.home.ui.activity.VideoPlayActivity;
import com.torribex.vchat.home.ui.activity.YoungModuleIntroduceActivity;
import com.torribex.vchat.home.ui.activity.YoungModuleWebActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.GiftarkActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.HomeDynamicActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.MyHonorActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.NewVHomepageActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.UserImpressionActivity;
import com.torribex.vchat.home.ui.fragment.GreetConfigDialog;
import com.torribex.vchat.home.ui.fragment.HomeFragment;
import com.torribex.vchat.home.ui.fragment.HomeItemFragment;
import com.torribex.vchat.home.ui.fragment.MineFateFragment;
import com.torribex.vchat.home.ui.fragment.OneKeySayHelloDialog;
import com.torribex.vchat.home.ui.fragment.SubmitCommentDialog;
import com.torribex.vchat.home.ui.fragment.TapeDialog;

import java.util.Map;

/**
 * Implements the library's IRouteGroup contract for the "home" group and has no fields, so one
 * instance can fill any number of maps.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Adds the 39 routes of this group to atlas with plain put calls. A null atlas therefore throws
   * NullPointerException at the first put, and an entry already stored under one of these paths is
   * overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta.build call takes the route type, the target class, the lowercase path, the
    // group, the argument map, a priority of -1 and an extra value of Integer.MIN_VALUE; every
    // entry in this method passes the same last two values. Here a lookup of
    // "/home/AppraiseActivity" resolves to AppraiseActivity, which declares receiverId with code 8
    // and avChatId with code 3. These sit in a double-brace HashMap, which is a new anonymous
    // subclass instance on each call.
    atlas.put("/home/AppraiseActivity", RouteMeta.build(RouteType.ACTIVITY, AppraiseActivity.class, "/home/appraiseactivity", "home", new java.util.HashMap<String, Integer>(){{put("receiverId", 8); put("avChatId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/FatePairActivity", RouteMeta.build(RouteType.ACTIVITY, FatePairActivity.class, "/home/fatepairactivity", "home", new java.util.HashMap<String, Integer>(){{put("fateCreateMoney", 3); put("fatePairBean", 10); }}, -1, Integer.MIN_VALUE));
    // Provider entries register a service implementation class rather than a screen and pass null
    // for the argument map, so no argument names are recorded for them. This key ends in
    // ServiceImpl like its class, while some provider keys below drop Impl (for example
    // "/home/HomePageClassService"). Callers must use each key exactly as written.
    atlas.put("/home/FatePairActivityClassServiceImpl", RouteMeta.build(RouteType.PROVIDER, FatePairActivityClassServiceImpl.class, "/home/fatepairactivityclassserviceimpl", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/GetMessageFragmentServiceImpl", RouteMeta.build(RouteType.PROVIDER, GetMessageFragmentServiceImpl.class, "/home/getmessagefragmentserviceimpl", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/GiftarkActivity", RouteMeta.build(RouteType.ACTIVITY, GiftarkActivity.class, "/home/giftarkactivity", "home", new java.util.HashMap<String, Integer>(){{put("vid", 3); put("isBigV", 0); }}, -1, Integer.MIN_VALUE));
    // A fragment route with a null argument map: the lookup still finds GreetConfigDialog, but no
    // argument type codes are listed for it.
    atlas.put("/home/GreetConfigDialog", RouteMeta.build(RouteType.FRAGMENT, GreetConfigDialog.class, "/home/greetconfigdialog", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HerGuardActivity", RouteMeta.build(RouteType.ACTIVITY, HerGuardActivity.class, "/home/herguardactivity", "home", new java.util.HashMap<String, Integer>(){{put("bigvId", 3); put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeItemFragment", RouteMeta.build(RouteType.FRAGMENT, HomeItemFragment.class, "/home/homeitemfragment", "home", new java.util.HashMap<String, Integer>(){{put("province", 8); put("tagId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomePageClassService", RouteMeta.build(RouteType.PROVIDER, HomePageClassServiceImpl.class, "/home/homepageclassservice", "home", null, -1, Integer.MIN_VALUE));
    // The key names HomeVideoActivity but the target is HomeDynamicActivity. A lookup of this path
    // therefore opens HomeDynamicActivity, with bigvId and newVHomeBean as declared arguments, and
    // no key in this table is built from the name HomeDynamicActivity.
    atlas.put("/home/HomeVideoActivity", RouteMeta.build(RouteType.ACTIVITY, HomeDynamicActivity.class, "/home/homevideoactivity", "home", new java.util.HashMap<String, Integer>(){{put("bigvId", 3); put("newVHomeBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/LoadingActivity", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/home/loadingactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/LoadingActivityClassService", RouteMeta.build(RouteType.PROVIDER, LoadingActivityClassServiceImpl.class, "/home/loadingactivityclassservice", "home", null, -1, Integer.MIN_VALUE));
    // MainActivity declares isChangeAccount and isCloseYoungModuleEnter, both with code 0. The
    // same code is used below for isYourHangUp and isCanLeftScroll, and above for isBigV.
    atlas.put("/home/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/mainactivity", "home", new java.util.HashMap<String, Integer>(){{put("isChangeAccount", 0); put("isCloseYoungModuleEnter", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/MainClassService", RouteMeta.build(RouteType.PROVIDER, MainClassServiceImpl.class, "/home/mainclassservice", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MainSpecialActivity", RouteMeta.build(RouteType.ACTIVITY, MainSpecialActivity.class, "/home/mainspecialactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MineFateFragment", RouteMeta.build(RouteType.FRAGMENT, MineFateFragment.class, "/home/minefatefragment", "home", null, -1, Integer.MIN_VALUE));
    // The path spells MyHoneActivity while the class is MyHonorActivity, so a request for
    // "/home/MyHonorActivity" finds no entry in this table.
    atlas.put("/home/MyHoneActivity", RouteMeta.build(RouteType.ACTIVITY, MyHonorActivity.class, "/home/myhoneactivity", "home", new java.util.HashMap<String, Integer>(){{put("vid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/MysticalPairPrepareActivity", RouteMeta.build(RouteType.ACTIVITY, MysticalPairPrepareActivity.class, "/home/mysticalpairprepareactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewUserHomePgaeActivity", RouteMeta.build(RouteType.ACTIVITY, NewUserHomePgaeActivity.class, "/home/newuserhomepgaeactivity", "home", new java.util.HashMap<String, Integer>(){{put("toUserid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewVHomepageActivity", RouteMeta.build(RouteType.ACTIVITY, NewVHomepageActivity.class, "/home/newvhomepageactivity", "home", new java.util.HashMap<String, Integer>(){{put("vid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/OneKeySayHelloDialog", RouteMeta.build(RouteType.ACTIVITY, OneKeySayHelloDialog.class, "/home/onekeysayhellodialog", "home", new java.util.HashMap<String, Integer>(){{put("greetType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/QueryUserActivity", RouteMeta.build(RouteType.ACTIVITY, QueryUserActivity.class, "/home/queryuseractivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/RecommendDialog", RouteMeta.build(RouteType.FRAGMENT, RecommendDialog.class, "/home/recommenddialog", "home", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("recommentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/ReportListActivity", RouteMeta.build(RouteType.ACTIVITY, ReportListActivity.class, "/home/reportlistactivity", "home", new java.util.HashMap<String, Integer>(){{put("otherReason", 8); put("avChatID", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/ReportOtherReasonActivity", RouteMeta.build(RouteType.ACTIVITY, ReportOtherReasonActivity.class, "/home/reportotherreasonactivity", "home", null, -1, Integer.MIN_VALUE));
    // ReserveDialog ties with VideoPlayActivity for the largest argument map in this group, with
    // four names. Here vid and codeTelephone share code 3, userBean uses code 10 and isYourHangUp
    // uses code 0. A HashMap keeps no insertion order, so the order written here carries no
    // meaning.
    atlas.put("/home/ReserveDialog", RouteMeta.build(RouteType.FRAGMENT, ReserveDialog.class, "/home/reservedialog", "home", new java.util.HashMap<String, Integer>(){{put("vid", 3); put("codeTelephone", 3); put("userBean", 10); put("isYourHangUp", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/searchactivity", "home", new java.util.HashMap<String, Integer>(){{put("searchType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/SettingPasswordActivityClassService", RouteMeta.build(RouteType.PROVIDER, SettingPasswordActivityClassServiceImpl.class, "/home/settingpasswordactivityclassservice", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SettingSayHelloActivity", RouteMeta.build(RouteType.ACTIVITY, SettingSayHelloActivity.class, "/home/settingsayhelloactivity", "home", new java.util.HashMap<String, Integer>(){{put("settingType", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/SubmitCommentDialog", RouteMeta.build(RouteType.FRAGMENT, SubmitCommentDialog.class, "/home/submitcommentdialog", "home", new java.util.HashMap<String, Integer>(){{put("receiverId", 8); put("avChatId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/TapeDialog", RouteMeta.build(RouteType.FRAGMENT, TapeDialog.class, "/home/tapedialog", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/UserImpressionActivity", RouteMeta.build(RouteType.ACTIVITY, UserImpressionActivity.class, "/home/userimpressionactivity", "home", new java.util.HashMap<String, Integer>(){{put("bigVId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/UserVisitorActivity", RouteMeta.build(RouteType.ACTIVITY, UserVisitorActivity.class, "/home/uservisitoractivity", "home", new java.util.HashMap<String, Integer>(){{put("toUserid", 3); }}, -1, Integer.MIN_VALUE));
    // VideoPlayActivity declares offSet, index and currentIndex with code 3, so all three get
    // whatever handling the library applies to that code. isCanLeftScroll carries code 0.
    atlas.put("/home/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/home/videoplayactivity", "home", new java.util.HashMap<String, Integer>(){{put("offSet", 3); put("isCanLeftScroll", 0); put("index", 3); put("currentIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/VideoPlayActivityClassServiceImpl", RouteMeta.build(RouteType.PROVIDER, VideoPlayActivityClassServiceImpl.class, "/home/videoplayactivityclassserviceimpl", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/YoungModuleIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, YoungModuleIntroduceActivity.class, "/home/youngmoduleintroduceactivity", "home", new java.util.HashMap<String, Integer>(){{put("incomeType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/YoungModuleWebActivity", RouteMeta.build(RouteType.ACTIVITY, YoungModuleWebActivity.class, "/home/youngmodulewebactivity", "home", null, -1, Integer.MIN_VALUE));
    // The last put of the group. A new route is added as one more put with a key not used above,
    // because a repeated key would silently replace the earlier RouteMeta.
    atlas.put("/home/YoungModuleWebActivityClassService", RouteMeta.build(RouteType.PROVIDER, YoungModuleWebActivityClassServiceImpl.class, "/home/youngmodulewebactivityclassservice", "home", null, -1, Integer.MIN_VALUE));
  }
}
