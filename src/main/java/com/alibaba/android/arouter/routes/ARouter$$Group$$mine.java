/*
 * Loads the mine group's destinations into the map the router passes in: activities, fragments and
 * two providers, each under its mixed-case path as key. Every RouteMeta carries the route type,
 * the destination class, the path in lower case, the group name and either null or a map from
 * parameter name to an integer code, followed by -1 and Integer.MIN_VALUE on every entry. The
 * forty keys are distinct and appear in alphabetical order, so no put overwrites another and their
 * order does not change the result. Each call builds fresh parameter maps as anonymous HashMap
 * subclasses.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.mine.MainActivity;
import com.torribex.vchat.mine.arouter.RechargeWebActivityClassService;
import com.torribex.vchat.mine.arouter.SwitchCameraServiceImpl;
import com.torribex.vchat.mine.ui.activity.AuthSuccessActivity;
import com.torribex.vchat.mine.ui.activity.CommonWebActivity;
import com.torribex.vchat.mine.ui.activity.ContinueActivityDialog;
import com.torribex.vchat.mine.ui.activity.DecorationCenterActivity;
import com.torribex.vchat.mine.ui.activity.FanCardActivity;
import com.torribex.vchat.mine.ui.activity.FanCardSetActivity;
import com.torribex.vchat.mine.ui.activity.FansBlackListIntimateRankActivity;
import com.torribex.vchat.mine.ui.activity.FragmentBerthActivity;
import com.torribex.vchat.mine.ui.activity.GameCenterActivity;
import com.torribex.vchat.mine.ui.activity.GiftSynthesisActivity;
import com.torribex.vchat.mine.ui.activity.GoodNumberActivity;
import com.torribex.vchat.mine.ui.activity.MeDecorationActivity;
import com.torribex.vchat.mine.ui.activity.MineBackPackActivity;
import com.torribex.vchat.mine.ui.activity.NobilityActivity;
import com.torribex.vchat.mine.ui.activity.PermissionsSettingActivity;
import com.torribex.vchat.mine.ui.activity.PrivilegeSettingActivity;
import com.torribex.vchat.mine.ui.activity.RechargeWebActivity;
import com.torribex.vchat.mine.ui.activity.SearchMateActivity;
import com.torribex.vchat.mine.ui.activity.SendNoticeActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthInfoIntroActivity;
import com.torribex.vchat.mine.ui.activity.SpeechPendantActivity;
import com.torribex.vchat.mine.ui.activity.UnlockAddFriendActivity;
import com.torribex.vchat.mine.ui.activity.UploadVideoActivity;
import com.torribex.vchat.mine.ui.activity.UserCompileActivity;
import com.torribex.vchat.mine.ui.fragment.AddWeChatFriendDialog;
import com.torribex.vchat.mine.ui.fragment.CommonWebFragment;
import com.torribex.vchat.mine.ui.fragment.FansBlackListIntimateFragnemt;
import com.torribex.vchat.mine.ui.fragment.GoodNumberFragment;
import com.torribex.vchat.mine.ui.fragment.GoodNumberPayDialog;
import com.torribex.vchat.mine.ui.fragment.MeDecorationTypeFragment;
import com.torribex.vchat.mine.ui.fragment.MineFragment;
import com.torribex.vchat.mine.ui.fragment.OpenGiftDialog;
import com.torribex.vchat.mine.ui.fragment.RechargeWebFragment;
import com.torribex.vchat.mine.ui.fragment.VideoListFragment;
import com.torribex.vchat.mine.ui.image.PhotoListActivity;
import com.torribex.vchat.mine.ui.image.PreviewSelectImageActivity;
import com.torribex.vchat.mine.widget.BindPhoneDialog;

import java.util.Map;

/**
 * Route table for the "mine" group. Every path starts with "/mine/".
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Registered with type FRAGMENT; dynamicUserBean uses code 10, the code this table also gives
    // continueChatBean, giftBean and activityBundle.
    atlas.put("/mine/AddWeChatFriendDialog", RouteMeta.build(RouteType.FRAGMENT, AddWeChatFriendDialog.class, "/mine/addwechatfrienddialog", "mine", new java.util.HashMap<String, Integer>(){{put("dynamicUserBean", 10); }}, -1, Integer.MIN_VALUE));
    // isBeBigV uses code 0, as do isFromAccountSave, isHalf and isFull below, but isHideIntimacy
    // on the rank route uses 3 and hasNew uses 9, so the code follows each name and not its
    // prefix.
    atlas.put("/mine/AuthSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, AuthSuccessActivity.class, "/mine/authsuccessactivity", "mine", new java.util.HashMap<String, Integer>(){{put("isBeBigV", 0); put("bigvType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BindPhoneDialog", RouteMeta.build(RouteType.FRAGMENT, BindPhoneDialog.class, "/mine/bindphonedialog", "mine", new java.util.HashMap<String, Integer>(){{put("isFromAccountSave", 0); }}, -1, Integer.MIN_VALUE));
    // Seven parameters: url and title use 8 and the other five use 3. The fragment route below
    // shares url, title, incomeType, nobleId and luckyGiftType with the same codes but adds isHalf
    // instead of chattype and extraId.
    atlas.put("/mine/CommonWebActivity", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/mine/commonwebactivity", "mine", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("incomeType", 3); put("nobleId", 3); put("luckyGiftType", 3); put("chattype", 3); put("extraId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CommonWebFragment", RouteMeta.build(RouteType.FRAGMENT, CommonWebFragment.class, "/mine/commonwebfragment", "mine", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("incomeType", 3); put("nobleId", 3); put("luckyGiftType", 3); put("isHalf", 0); }}, -1, Integer.MIN_VALUE));
    // Typed ACTIVITY even though the key ends in Dialog; continueChatBean uses code 10, as on both
    // recharge routes.
    atlas.put("/mine/ContinueActivityDialog", RouteMeta.build(RouteType.ACTIVITY, ContinueActivityDialog.class, "/mine/continueactivitydialog", "mine", new java.util.HashMap<String, Integer>(){{put("continueChatBean", 10); }}, -1, Integer.MIN_VALUE));
    // This route and the next two pass null, so they declare no parameters.
    atlas.put("/mine/DecorationCenterActivity", RouteMeta.build(RouteType.ACTIVITY, DecorationCenterActivity.class, "/mine/decorationcenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/FanCardActivity", RouteMeta.build(RouteType.ACTIVITY, FanCardActivity.class, "/mine/fancardactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/FanCardSetActivity", RouteMeta.build(RouteType.ACTIVITY, FanCardSetActivity.class, "/mine/fancardsetactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Lookup uses this exact key, spelling included, and the stored lower-case path keeps the same
    // spelling; mType and meesgaeType both use code 3.
    atlas.put("/mine/FansBlackListIntimateFragnemt", RouteMeta.build(RouteType.FRAGMENT, FansBlackListIntimateFragnemt.class, "/mine/fansblacklistintimatefragnemt", "mine", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("meesgaeType", 3); }}, -1, Integer.MIN_VALUE));
    // Repeats mType from the fragment route and adds toUserId, videoId, roomID and isHideIntimacy
    // at code 3 and name at 8.
    atlas.put("/mine/FansBlackListIntimateRankActivity", RouteMeta.build(RouteType.ACTIVITY, FansBlackListIntimateRankActivity.class, "/mine/fansblacklistintimaterankactivity", "mine", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("toUserId", 3); put("videoId", 3); put("name", 8); put("roomID", 3); put("isHideIntimacy", 3); }}, -1, Integer.MIN_VALUE));
    // activityBundle uses code 10 and routerPath uses 8.
    atlas.put("/mine/FragmentBerthActivity", RouteMeta.build(RouteType.ACTIVITY, FragmentBerthActivity.class, "/mine/fragmentberthactivity", "mine", new java.util.HashMap<String, Integer>(){{put("activityBundle", 10); put("routerPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/GameCenterActivity", RouteMeta.build(RouteType.ACTIVITY, GameCenterActivity.class, "/mine/gamecenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/GiftSynthesisActivity", RouteMeta.build(RouteType.ACTIVITY, GiftSynthesisActivity.class, "/mine/giftsynthesisactivity", "mine", new java.util.HashMap<String, Integer>(){{put("giftId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/GoodNumberActivity", RouteMeta.build(RouteType.ACTIVITY, GoodNumberActivity.class, "/mine/goodnumberactivity", "mine", null, -1, Integer.MIN_VALUE));
    // type uses code 3 here, on MeDecorationTypeFragment and on RechargeWebFragment.
    atlas.put("/mine/GoodNumberFragment", RouteMeta.build(RouteType.FRAGMENT, GoodNumberFragment.class, "/mine/goodnumberfragment", "mine", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/GoodNumberPayDialog", RouteMeta.build(RouteType.FRAGMENT, GoodNumberPayDialog.class, "/mine/goodnumberpaydialog", "mine", null, -1, Integer.MIN_VALUE));
    // The key is HomeItemFragment but the destination is VideoListFragment; callers must use the
    // key, whose parameters mType and bigvId both use code 3.
    atlas.put("/mine/HomeItemFragment", RouteMeta.build(RouteType.FRAGMENT, VideoListFragment.class, "/mine/homeitemfragment", "mine", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("bigvId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mine/mainactivity", "mine", null, -1, Integer.MIN_VALUE));
    // decorationType uses 3, matching SpeechPendantActivity; hasNew uses 9, the code
    // permissionStrs and imageItems also carry.
    atlas.put("/mine/MeDecorationActivity", RouteMeta.build(RouteType.ACTIVITY, MeDecorationActivity.class, "/mine/medecorationactivity", "mine", new java.util.HashMap<String, Integer>(){{put("decorationType", 3); put("hasNew", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MeDecorationTypeFragment", RouteMeta.build(RouteType.FRAGMENT, MeDecorationTypeFragment.class, "/mine/medecorationtypefragment", "mine", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineBackPackActivity", RouteMeta.build(RouteType.ACTIVITY, MineBackPackActivity.class, "/mine/minebackpackactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/NobilityActivity", RouteMeta.build(RouteType.ACTIVITY, NobilityActivity.class, "/mine/nobilityactivity", "mine", new java.util.HashMap<String, Integer>(){{put("nobleId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OpenGiftDialog", RouteMeta.build(RouteType.FRAGMENT, OpenGiftDialog.class, "/mine/opengiftdialog", "mine", new java.util.HashMap<String, Integer>(){{put("giftBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PermissionsSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PermissionsSettingActivity.class, "/mine/permissionssettingactivity", "mine", new java.util.HashMap<String, Integer>(){{put("permissionStrs", 9); }}, -1, Integer.MIN_VALUE));
    // Three flags, hasCamera, selectMore and isRect, use code 0, while surplusImageNum uses 3.
    atlas.put("/mine/PhotoListActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoListActivity.class, "/mine/photolistactivity", "mine", new java.util.HashMap<String, Integer>(){{put("hasCamera", 0); put("selectMore", 0); put("surplusImageNum", 3); put("isRect", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PreviewSelectImageActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewSelectImageActivity.class, "/mine/previewselectimageactivity", "mine", new java.util.HashMap<String, Integer>(){{put("imageItems", 9); put("location", 3); put("hasDelete", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PrivilegeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PrivilegeSettingActivity.class, "/mine/privilegesettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Ten parameters; it shares url, title, incomeType, nobleId, luckyGiftType, continueChatBean
    // and chattype with the fragment route below, each with the same code.
    atlas.put("/mine/RechargeWebActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeWebActivity.class, "/mine/rechargewebactivity", "mine", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("incomeType", 3); put("nobleId", 3); put("luckyGiftType", 3); put("continueChatBean", 10); put("chattype", 3); put("backType", 3); put("isFull", 0); put("bigvId", 3); }}, -1, Integer.MIN_VALUE));
    // A PROVIDER route whose class, path and group also appear in the mine provider table under an
    // interface-name key, so those two entries must be changed together.
    atlas.put("/mine/RechargeWebActivityClassService", RouteMeta.build(RouteType.PROVIDER, RechargeWebActivityClassService.class, "/mine/rechargewebactivityclassservice", "mine", null, -1, Integer.MIN_VALUE));
    // Eleven parameters, the most in this table. toUserid here and toUserId on the rank route
    // differ in case, so they are separate names.
    atlas.put("/mine/RechargeWebFragment", RouteMeta.build(RouteType.FRAGMENT, RechargeWebFragment.class, "/mine/rechargewebfragment", "mine", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("type", 3); put("haveSave", 0); put("incomeType", 3); put("nobleId", 3); put("luckyGiftType", 3); put("chattype", 3); put("pointtype", 3); put("toUserid", 3); put("continueChatBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SearchMateActivity", RouteMeta.build(RouteType.ACTIVITY, SearchMateActivity.class, "/mine/searchmateactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SendNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, SendNoticeActivity.class, "/mine/sendnoticeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SetAuthInfoIntroActivity", RouteMeta.build(RouteType.ACTIVITY, SetAuthInfoIntroActivity.class, "/mine/setauthinfointroactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SpeechPendantActivity", RouteMeta.build(RouteType.ACTIVITY, SpeechPendantActivity.class, "/mine/speechpendantactivity", "mine", new java.util.HashMap<String, Integer>(){{put("decorationType", 3); }}, -1, Integer.MIN_VALUE));
    // Mirrors the SwitchCameraService entry in the mine provider table, with the same class, path
    // and group.
    atlas.put("/mine/SwitchCameraServiceImpl", RouteMeta.build(RouteType.PROVIDER, SwitchCameraServiceImpl.class, "/mine/switchcameraserviceimpl", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UnlockAddFriendActivity", RouteMeta.build(RouteType.ACTIVITY, UnlockAddFriendActivity.class, "/mine/unlockaddfriendactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UploadVideoActivity", RouteMeta.build(RouteType.ACTIVITY, UploadVideoActivity.class, "/mine/uploadvideoactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserCompileActivity", RouteMeta.build(RouteType.ACTIVITY, UserCompileActivity.class, "/mine/usercompileactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
