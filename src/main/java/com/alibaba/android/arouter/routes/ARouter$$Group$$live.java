/*
 * Fills a path-keyed map with the 17 routes of the "live" group, each a RouteMeta naming an
 * activity, fragment or provider class, the lowercase form of its path and the group "live".
 * Targets that take arguments list each argument name with an integer type code. Code 10 appears
 * most often in this group, for names such as chatRoom, joinLiveRes and joinRes. The method keeps
 * no state, so repeated calls put the same entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.room.arouter.LiveRoomClassServiceImpl;
import com.torribex.vchat.room.arouter.LiveRoomServiceImpl;
import com.torribex.vchat.room.ui.activity.CreateRoomActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomOverActivity;
import com.torribex.vchat.room.ui.activity.TestActivity;
import com.torribex.vchat.room.ui.fragment.BeautifulLiveFragment;
import com.torribex.vchat.room.ui.fragment.ChatRoomFragment;
import com.torribex.vchat.room.ui.fragment.DiscoverFragment;
import com.torribex.vchat.room.ui.fragment.LiveRoomRankFragment;
import com.torribex.vchat.room.ui.fragment.MultiLiveRoomFragment;
import com.torribex.vchat.room.ui.fragment.OverAloneRoomFragment;
import com.torribex.vchat.room.ui.fragment.OverMoreRoomFragment;
import com.torribex.vchat.room.ui.fragment.OverNineLiveRoomFragment;
import com.torribex.vchat.room.ui.fragment.RedPackageMonsterResDialog;
import com.torribex.vchat.room.ui.fragment.RedPackageRainResultDialog;
import com.torribex.vchat.room.ui.fragment.SendRedPackageDialogFragment;

import java.util.Map;

/**
 * Implements IRouteGroup for the "live" group and holds no fields.
 */
public class ARouter$$Group$$live implements IRouteGroup {
  /**
   * Adds 17 entries with Map.put. An entry already stored under one of these paths is replaced,
   * and a null atlas fails with NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/BeautifulLiveFragment", RouteMeta.build(RouteType.FRAGMENT, BeautifulLiveFragment.class, "/live/beautifullivefragment", "live", new java.util.HashMap<String, Integer>(){{put("chatRoom", 10); }}, -1, Integer.MIN_VALUE));
    // The path ContributionRankFragment resolves to LiveRoomRankFragment, and "/live/LiveFragment"
    // below resolves to ChatRoomFragment. Neither class is reachable under a path built from its
    // own name.
    atlas.put("/live/ContributionRankFragment", RouteMeta.build(RouteType.FRAGMENT, LiveRoomRankFragment.class, "/live/contributionrankfragment", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/CreateRoomActivity", RouteMeta.build(RouteType.ACTIVITY, CreateRoomActivity.class, "/live/createroomactivity", "live", new java.util.HashMap<String, Integer>(){{put("createRoomRes", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/DiscoverFragment", RouteMeta.build(RouteType.FRAGMENT, DiscoverFragment.class, "/live/discoverfragment", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveFragment", RouteMeta.build(RouteType.FRAGMENT, ChatRoomFragment.class, "/live/livefragment", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveRoomActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/live/liveroomactivity", "live", new java.util.HashMap<String, Integer>(){{put("joinMultiPersonLiveBean", 10); put("joinLiveRes", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveRoomClassServiceImpl", RouteMeta.build(RouteType.PROVIDER, LiveRoomClassServiceImpl.class, "/live/liveroomclassserviceimpl", "live", null, -1, Integer.MIN_VALUE));
    // LiveRoomOverActivity declares six arguments, the most in this group. OverAloneRoomFragment
    // below lists five of the same names with the same codes, every one except
    // joinMultiPersonLiveBean.
    atlas.put("/live/LiveRoomOverActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomOverActivity.class, "/live/liveroomoveractivity", "live", new java.util.HashMap<String, Integer>(){{put("bigvId", 3); put("joinMultiPersonLiveBean", 10); put("incomeType", 3); put("joinLiveRes", 10); put("isRemoveNeedCountDown", 0); put("liveRoomStatusBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveRoomServiceImpl", RouteMeta.build(RouteType.PROVIDER, LiveRoomServiceImpl.class, "/live/liveroomserviceimpl", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/MultiLiveRoomFragment", RouteMeta.build(RouteType.FRAGMENT, MultiLiveRoomFragment.class, "/live/multiliveroomfragment", "live", new java.util.HashMap<String, Integer>(){{put("chatRoom", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/OverAloneRoomFragment", RouteMeta.build(RouteType.FRAGMENT, OverAloneRoomFragment.class, "/live/overaloneroomfragment", "live", new java.util.HashMap<String, Integer>(){{put("bigvId", 3); put("incomeType", 3); put("joinLiveRes", 10); put("isRemoveNeedCountDown", 0); put("liveRoomStatusBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/OverMoreRoomFragment", RouteMeta.build(RouteType.FRAGMENT, OverMoreRoomFragment.class, "/live/overmoreroomfragment", "live", new java.util.HashMap<String, Integer>(){{put("isRemoveNeedCountDown", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/OverNineLiveRoomFragment", RouteMeta.build(RouteType.FRAGMENT, OverNineLiveRoomFragment.class, "/live/overnineliveroomfragment", "live", new java.util.HashMap<String, Integer>(){{put("overNineLiveRoomBean", 10); put("joinRes", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/RedPackageMonsterResDialog", RouteMeta.build(RouteType.FRAGMENT, RedPackageMonsterResDialog.class, "/live/redpackagemonsterresdialog", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/RedPackageRainResultDialog", RouteMeta.build(RouteType.FRAGMENT, RedPackageRainResultDialog.class, "/live/redpackagerainresultdialog", "live", null, -1, Integer.MIN_VALUE));
    // SendRedPackageDialogFragment lists type and roomId with code 3 and isMysteryMan with code 0.
    // It is a fragment route, so the path resolves to the fragment class rather than to an
    // activity.
    atlas.put("/live/SendRedPackageDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SendRedPackageDialogFragment.class, "/live/sendredpackagedialogfragment", "live", new java.util.HashMap<String, Integer>(){{put("type", 3); put("roomId", 3); put("isMysteryMan", 0); }}, -1, Integer.MIN_VALUE));
    // TestActivity declares the same joinRes name with the same code 10 as
    // OverNineLiveRoomFragment above.
    atlas.put("/live/TestActivity", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/live/testactivity", "live", new java.util.HashMap<String, Integer>(){{put("joinRes", 10); }}, -1, Integer.MIN_VALUE));
  }
}
