/*
 * Resolves the data binding class for each of 74 layouts in this module, and answers the reverse
 * and auxiliary lookups a DataBinderMapper must provide. A static SparseIntArray turns an Android
 * layout resource id into a dense internal id from 1 to 74. getDataBinder then reads the root
 * view's tag, picks one of two switch methods by the block of 50 that the internal id falls in,
 * and that method checks the tag string before it constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id, through a HashMap loaded on
 * first use, and convertBrIdToString names the four bindable-property ids. The lookup tables are
 * filled once in static initializers and only read afterwards, and collectDependencies returns
 * four further mappers from other modules and libraries.
 */
package com.torribex.vchat.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.mine.databinding.ActivityAccountManagerLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityBindPhoneBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityCommonWebLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityDecorationCenterBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityFansCardBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityFansSetCardBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityGameCenterBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityGiftSynthesisBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityGoodNumberCenterBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityIdentityAuthBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityMeDecorationBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityMineBackpackBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityMycollectionLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityNewFansBlacklistIntimateBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityNobilityBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityPermissionSettingLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityPreviewSelectImageLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityPrivilegeSettingBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityRechargeLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySearchMateBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySelectDynamicUploadVideoCoverBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySelectUploadVideoBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySelectUploadVideoCoverBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySelectUploadVideoPriceBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySelectUploadVideoTypeBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySendNoticeBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySetAuthInfoIntroBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySetTimeValueBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySetWxLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.ActivitySpeechPendantBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityUnlockAddFriendLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityUploadSmallVideoBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityUploadingVideoBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityUserCompileBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityUserGuardianBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityVideoAuthBindingImpl;
import com.torribex.vchat.mine.databinding.ActivityVideoEditBindingImpl;
import com.torribex.vchat.mine.databinding.CancellationFragmentLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.DecorationStatusbarBindingImpl;
import com.torribex.vchat.mine.databinding.DialogAddWechatFriendLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.DialogBindPhoneBindingImpl;
import com.torribex.vchat.mine.databinding.DialogCheckCameraLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.DialogConversionDecorationBindingImpl;
import com.torribex.vchat.mine.databinding.DialogGoodNumberPayLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.DialogRechargeWebFragmentBindingImpl;
import com.torribex.vchat.mine.databinding.DialogRenewalDecorationBindingImpl;
import com.torribex.vchat.mine.databinding.DialogSetVPasswordBindingImpl;
import com.torribex.vchat.mine.databinding.DialogVideoChatContinueBindingImpl;
import com.torribex.vchat.mine.databinding.DiscoverVideoEmptyViewBindingImpl;
import com.torribex.vchat.mine.databinding.FansCardTopViewBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentAccountChangeLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentCommonWebLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentFansItemBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentGoodNumberCenterBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentGuardRecordBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentMeDecorationTypeBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentMessagePushLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentMineHeadLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentMineLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentNewFansBlacklistIntimateBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentNobilityBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentPrivilegeDelBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentSpeechItemBindingImpl;
import com.torribex.vchat.mine.databinding.FragmentVideolistLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.GameCenterHeadBindingImpl;
import com.torribex.vchat.mine.databinding.HeadAccountManagerBindingImpl;
import com.torribex.vchat.mine.databinding.HeardNobilityBindingImpl;
import com.torribex.vchat.mine.databinding.ItemDebrisDecorationTopBindingImpl;
import com.torribex.vchat.mine.databinding.ItemDecorationBigSpecialBindingImpl;
import com.torribex.vchat.mine.databinding.ItemDecorationSpecialBindingImpl;
import com.torribex.vchat.mine.databinding.ItemSpeechActivityBindingImpl;
import com.torribex.vchat.mine.databinding.LayoutDecorationEmptyBindingImpl;
import com.torribex.vchat.mine.databinding.MineSettingLayoutBindingImpl;
import com.torribex.vchat.mine.databinding.SwitchUrlLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every method reads only static tables and its own arguments, so
 * separate instances of this mapper answer every lookup identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 74, in alphabetical order of layout name. They start at 1
   * rather than 0 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout this mapper does not know. Adding a layout takes four
   * steps: a new constant, a put in the static block below, a case in the switch method for its
   * block, and a tag entry in InnerLayoutIdLookup. If any step is left out, lookups for that
   * layout return null or 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGERLAYOUT = 1;

  /**
   * Id 2 is traced end to end at its case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCOMMONWEBLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYDECORATIONCENTER = 4;

  private static final int LAYOUT_ACTIVITYFANSCARD = 5;

  private static final int LAYOUT_ACTIVITYFANSSETCARD = 6;

  private static final int LAYOUT_ACTIVITYGAMECENTER = 7;

  private static final int LAYOUT_ACTIVITYGIFTSYNTHESIS = 8;

  private static final int LAYOUT_ACTIVITYGOODNUMBERCENTER = 9;

  private static final int LAYOUT_ACTIVITYIDENTITYAUTH = 10;

  private static final int LAYOUT_ACTIVITYMEDECORATION = 11;

  private static final int LAYOUT_ACTIVITYMINEBACKPACK = 12;

  private static final int LAYOUT_ACTIVITYMYCOLLECTIONLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYNEWFANSBLACKLISTINTIMATE = 14;

  private static final int LAYOUT_ACTIVITYNOBILITY = 15;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTINGLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYPREVIEWSELECTIMAGELAYOUT = 17;

  private static final int LAYOUT_ACTIVITYPRIVILEGESETTING = 18;

  private static final int LAYOUT_ACTIVITYRECHARGELAYOUT = 19;

  private static final int LAYOUT_ACTIVITYSEARCHMATE = 20;

  private static final int LAYOUT_ACTIVITYSELECTDYNAMICUPLOADVIDEOCOVER = 21;

  private static final int LAYOUT_ACTIVITYSELECTUPLOADVIDEO = 22;

  private static final int LAYOUT_ACTIVITYSELECTUPLOADVIDEOCOVER = 23;

  private static final int LAYOUT_ACTIVITYSELECTUPLOADVIDEOPRICE = 24;

  private static final int LAYOUT_ACTIVITYSELECTUPLOADVIDEOTYPE = 25;

  private static final int LAYOUT_ACTIVITYSENDNOTICE = 26;

  private static final int LAYOUT_ACTIVITYSETAUTHINFOINTRO = 27;

  private static final int LAYOUT_ACTIVITYSETTIMEVALUE = 28;

  private static final int LAYOUT_ACTIVITYSETWXLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYSPEECHPENDANT = 30;

  private static final int LAYOUT_ACTIVITYUNLOCKADDFRIENDLAYOUT = 31;

  private static final int LAYOUT_ACTIVITYUPLOADSMALLVIDEO = 32;

  private static final int LAYOUT_ACTIVITYUPLOADINGVIDEO = 33;

  private static final int LAYOUT_ACTIVITYUSERCOMPILE = 34;

  private static final int LAYOUT_ACTIVITYUSERGUARDIAN = 35;

  private static final int LAYOUT_ACTIVITYVIDEOAUTH = 36;

  private static final int LAYOUT_ACTIVITYVIDEOEDIT = 37;

  /**
   * The first constant whose layout name does not begin with activity. Because the numbering is
   * alphabetical, the cancellation, decoration and dialog layouts come straight after the activity
   * group.
   */
  private static final int LAYOUT_CANCELLATIONFRAGMENTLAYOUT = 38;

  private static final int LAYOUT_DECORATIONSTATUSBAR = 39;

  private static final int LAYOUT_DIALOGADDWECHATFRIENDLAYOUT = 40;

  private static final int LAYOUT_DIALOGBINDPHONE = 41;

  private static final int LAYOUT_DIALOGCHECKCAMERALAYOUT = 42;

  private static final int LAYOUT_DIALOGCONVERSIONDECORATION = 43;

  private static final int LAYOUT_DIALOGGOODNUMBERPAYLAYOUT = 44;

  private static final int LAYOUT_DIALOGRECHARGEWEBFRAGMENT = 45;

  private static final int LAYOUT_DIALOGRENEWALDECORATION = 46;

  private static final int LAYOUT_DIALOGSETVPASSWORD = 47;

  private static final int LAYOUT_DIALOGVIDEOCHATCONTINUE = 48;

  private static final int LAYOUT_DISCOVERVIDEOEMPTYVIEW = 49;

  /**
   * Id 50 is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FANSCARDTOPVIEW = 50;

  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering a layout across this boundary means moving its case to the other switch method as
   * well.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTCHANGELAYOUT = 51;

  private static final int LAYOUT_FRAGMENTCOMMONWEBLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTFANSITEM = 53;

  private static final int LAYOUT_FRAGMENTGOODNUMBERCENTER = 54;

  private static final int LAYOUT_FRAGMENTGUARDRECORD = 55;

  private static final int LAYOUT_FRAGMENTMEDECORATIONTYPE = 56;

  private static final int LAYOUT_FRAGMENTMESSAGEPUSHLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTMINEHEADLAYOUT = 58;

  private static final int LAYOUT_FRAGMENTMINELAYOUT = 59;

  private static final int LAYOUT_FRAGMENTNEWFANSBLACKLISTINTIMATE = 60;

  private static final int LAYOUT_FRAGMENTNOBILITY = 61;

  private static final int LAYOUT_FRAGMENTPRIVILEGEDEL = 62;

  private static final int LAYOUT_FRAGMENTSPEECHITEM = 63;

  private static final int LAYOUT_FRAGMENTVIDEOLISTLAYOUT = 64;

  private static final int LAYOUT_GAMECENTERHEAD = 65;

  private static final int LAYOUT_HEADACCOUNTMANAGER = 66;

  private static final int LAYOUT_HEARDNOBILITY = 67;

  private static final int LAYOUT_ITEMDEBRISDECORATIONTOP = 68;

  private static final int LAYOUT_ITEMDECORATIONBIGSPECIAL = 69;

  private static final int LAYOUT_ITEMDECORATIONSPECIAL = 70;

  private static final int LAYOUT_ITEMSPEECHACTIVITY = 71;

  private static final int LAYOUT_LAYOUTDECORATIONEMPTY = 72;

  private static final int LAYOUT_MINESETTINGLAYOUT = 73;

  /**
   * Highest internal id in use. The second switch method can take ids up to 100. Id 101 would give
   * (101 - 1) / 50 = 2, and getDataBinder has no branch for that quotient.
   */
  private static final int LAYOUT_SWITCHURLLAYOUT = 74;

  /**
   * Maps an R.layout resource id to the internal id above. The 74 is only an initial capacity, and
   * the array grows if more entries are put. Looking up any resource id that was not put here
   * returns 0, so layouts outside this module are passed over without reading their tags.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // The table is filled once during class initialization and is never written again.
    // Initialization finishes before any instance can exist, so getDataBinder never sees a partly
    // filled table. Each resource id should be put only once: a second put with the same key
    // replaces the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager_layout, LAYOUT_ACTIVITYACCOUNTMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web_layout, LAYOUT_ACTIVITYCOMMONWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_center, LAYOUT_ACTIVITYDECORATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_card, LAYOUT_ACTIVITYFANSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_set_card, LAYOUT_ACTIVITYFANSSETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_center, LAYOUT_ACTIVITYGAMECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_synthesis, LAYOUT_ACTIVITYGIFTSYNTHESIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_number_center, LAYOUT_ACTIVITYGOODNUMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_auth, LAYOUT_ACTIVITYIDENTITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_decoration, LAYOUT_ACTIVITYMEDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_backpack, LAYOUT_ACTIVITYMINEBACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycollection_layout, LAYOUT_ACTIVITYMYCOLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_fans_blacklist_intimate, LAYOUT_ACTIVITYNEWFANSBLACKLISTINTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nobility, LAYOUT_ACTIVITYNOBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting_layout, LAYOUT_ACTIVITYPERMISSIONSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_select_image_layout, LAYOUT_ACTIVITYPREVIEWSELECTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privilege_setting, LAYOUT_ACTIVITYPRIVILEGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_layout, LAYOUT_ACTIVITYRECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_mate, LAYOUT_ACTIVITYSEARCHMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_dynamic_upload_video_cover, LAYOUT_ACTIVITYSELECTDYNAMICUPLOADVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_upload_video, LAYOUT_ACTIVITYSELECTUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_upload_video_cover, LAYOUT_ACTIVITYSELECTUPLOADVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_upload_video_price, LAYOUT_ACTIVITYSELECTUPLOADVIDEOPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_upload_video_type, LAYOUT_ACTIVITYSELECTUPLOADVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_notice, LAYOUT_ACTIVITYSENDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_auth_info_intro, LAYOUT_ACTIVITYSETAUTHINFOINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_time_value, LAYOUT_ACTIVITYSETTIMEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_wx_layout, LAYOUT_ACTIVITYSETWXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speech_pendant, LAYOUT_ACTIVITYSPEECHPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_add_friend_layout, LAYOUT_ACTIVITYUNLOCKADDFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_small_video, LAYOUT_ACTIVITYUPLOADSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uploading_video, LAYOUT_ACTIVITYUPLOADINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_compile, LAYOUT_ACTIVITYUSERCOMPILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guardian, LAYOUT_ACTIVITYUSERGUARDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_auth, LAYOUT_ACTIVITYVIDEOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit, LAYOUT_ACTIVITYVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_fragment_layout, LAYOUT_CANCELLATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_statusbar, LAYOUT_DECORATIONSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_wechat_friend_layout, LAYOUT_DIALOGADDWECHATFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_camera_layout, LAYOUT_DIALOGCHECKCAMERALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conversion_decoration, LAYOUT_DIALOGCONVERSIONDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_good_number_pay_layout, LAYOUT_DIALOGGOODNUMBERPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_web_fragment, LAYOUT_DIALOGRECHARGEWEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_renewal_decoration, LAYOUT_DIALOGRENEWALDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_v_password, LAYOUT_DIALOGSETVPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_chat_continue, LAYOUT_DIALOGVIDEOCHATCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_video_empty_view, LAYOUT_DISCOVERVIDEOEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_card_top_view, LAYOUT_FANSCARDTOPVIEW);
    // fragment_account_change_layout gets internal id 51. It and every entry after it are served
    // by internalGetViewDataBinding1, while the fifty entries above are served by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_change_layout, LAYOUT_FRAGMENTACCOUNTCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_layout, LAYOUT_FRAGMENTCOMMONWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_item, LAYOUT_FRAGMENTFANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_number_center, LAYOUT_FRAGMENTGOODNUMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_record, LAYOUT_FRAGMENTGUARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_decoration_type, LAYOUT_FRAGMENTMEDECORATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_push_layout, LAYOUT_FRAGMENTMESSAGEPUSHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_head_layout, LAYOUT_FRAGMENTMINEHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_fans_blacklist_intimate, LAYOUT_FRAGMENTNEWFANSBLACKLISTINTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nobility, LAYOUT_FRAGMENTNOBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege_del, LAYOUT_FRAGMENTPRIVILEGEDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speech_item, LAYOUT_FRAGMENTSPEECHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videolist_layout, LAYOUT_FRAGMENTVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_center_head, LAYOUT_GAMECENTERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_account_manager, LAYOUT_HEADACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heard_nobility, LAYOUT_HEARDNOBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debris_decoration_top, LAYOUT_ITEMDEBRISDECORATIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decoration_big_special, LAYOUT_ITEMDECORATIONBIGSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decoration_special, LAYOUT_ITEMDECORATIONSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speech_activity, LAYOUT_ITEMSPEECHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_decoration_empty, LAYOUT_LAYOUTDECORATIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_setting_layout, LAYOUT_MINESETTINGLAYOUT);
    // Last entry. The table now holds 74 pairs, one for each constant, matching the capacity given
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_url_layout, LAYOUT_SWITCHURLLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already made sure tag is non-null.
   * Each case accepts exactly one tag string and throws IllegalArgumentException for any other. A
   * view inflated from a different layout, or carrying an unrelated tag, therefore stops with an
   * exception instead of receiving a mismatched binding class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. Only an id that
    // matches no case reaches the return null at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTMANAGERLAYOUT: {
        // The test calls equals on the string literal rather than on the tag. A tag that is not a
        // String, or a String with any other text, simply fails the test without a
        // ClassCastException. For example, a tag of "layout/activity_account_manager_layout_0"
        // builds ActivityAccountManagerLayoutBindingImpl, while "layout/activity_bind_phone_0"
        // arriving on this id throws.
        if ("layout/activity_account_manager_layout_0".equals(tag)) {
          return new ActivityAccountManagerLayoutBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows exactly what the
        // view carried, whatever its type.
        throw new IllegalArgumentException("The tag for activity_account_manager_layout is invalid. Received: " + tag);
      }
      // Worked route for internal id 2. getDataBinder receives R.layout.activity_bind_phone, the
      // static table yields 2, and (2 - 1) / 50 = 0 routes the call here. Only the tag
      // "layout/activity_bind_phone_0" then passes the check.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // The case labels are compile-time constants. Giving two layouts the same internal id would
      // make these switch statements fail to compile, which keeps the numbering unique.
      case  LAYOUT_ACTIVITYCOMMONWEBLAYOUT: {
        if ("layout/activity_common_web_layout_0".equals(tag)) {
          return new ActivityCommonWebLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIONCENTER: {
        if ("layout/activity_decoration_center_0".equals(tag)) {
          return new ActivityDecorationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSCARD: {
        if ("layout/activity_fans_card_0".equals(tag)) {
          return new ActivityFansCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSSETCARD: {
        if ("layout/activity_fans_set_card_0".equals(tag)) {
          return new ActivityFansSetCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_set_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMECENTER: {
        if ("layout/activity_game_center_0".equals(tag)) {
          return new ActivityGameCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTSYNTHESIS: {
        if ("layout/activity_gift_synthesis_0".equals(tag)) {
          return new ActivityGiftSynthesisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_synthesis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODNUMBERCENTER: {
        if ("layout/activity_good_number_center_0".equals(tag)) {
          return new ActivityGoodNumberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_number_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYAUTH: {
        if ("layout/activity_identity_auth_0".equals(tag)) {
          return new ActivityIdentityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_auth is invalid. Received: " + tag);
      }
      // Id 11. The cases are listed in the order of their constant values, but the switch
      // dispatches by value, so reordering the cases would not change any result.
      case  LAYOUT_ACTIVITYMEDECORATION: {
        if ("layout/activity_me_decoration_0".equals(tag)) {
          return new ActivityMeDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_decoration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEBACKPACK: {
        if ("layout/activity_mine_backpack_0".equals(tag)) {
          return new ActivityMineBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_backpack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTIONLAYOUT: {
        if ("layout/activity_mycollection_layout_0".equals(tag)) {
          return new ActivityMycollectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mycollection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFANSBLACKLISTINTIMATE: {
        if ("layout/activity_new_fans_blacklist_intimate_0".equals(tag)) {
          return new ActivityNewFansBlacklistIntimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_fans_blacklist_intimate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOBILITY: {
        if ("layout/activity_nobility_0".equals(tag)) {
          return new ActivityNobilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nobility is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONSETTINGLAYOUT: {
        if ("layout/activity_permission_setting_layout_0".equals(tag)) {
          return new ActivityPermissionSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWSELECTIMAGELAYOUT: {
        if ("layout/activity_preview_select_image_layout_0".equals(tag)) {
          return new ActivityPreviewSelectImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_select_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVILEGESETTING: {
        if ("layout/activity_privilege_setting_0".equals(tag)) {
          return new ActivityPrivilegeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privilege_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGELAYOUT: {
        if ("layout/activity_recharge_layout_0".equals(tag)) {
          return new ActivityRechargeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMATE: {
        if ("layout/activity_search_mate_0".equals(tag)) {
          return new ActivitySearchMateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_mate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDYNAMICUPLOADVIDEOCOVER: {
        if ("layout/activity_select_dynamic_upload_video_cover_0".equals(tag)) {
          return new ActivitySelectDynamicUploadVideoCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_dynamic_upload_video_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUPLOADVIDEO: {
        if ("layout/activity_select_upload_video_0".equals(tag)) {
          return new ActivitySelectUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_upload_video is invalid. Received: " + tag);
      }
      // Id 23. Its tag "layout/activity_select_upload_video_cover_0" begins with the same text as
      // the tag for id 22, but equals compares whole strings. A view tagged
      // "layout/activity_select_upload_video_0" therefore still throws here instead of matching by
      // prefix.
      case  LAYOUT_ACTIVITYSELECTUPLOADVIDEOCOVER: {
        if ("layout/activity_select_upload_video_cover_0".equals(tag)) {
          return new ActivitySelectUploadVideoCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_upload_video_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUPLOADVIDEOPRICE: {
        if ("layout/activity_select_upload_video_price_0".equals(tag)) {
          return new ActivitySelectUploadVideoPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_upload_video_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUPLOADVIDEOTYPE: {
        if ("layout/activity_select_upload_video_type_0".equals(tag)) {
          return new ActivitySelectUploadVideoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_upload_video_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDNOTICE: {
        if ("layout/activity_send_notice_0".equals(tag)) {
          return new ActivitySendNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETAUTHINFOINTRO: {
        if ("layout/activity_set_auth_info_intro_0".equals(tag)) {
          return new ActivitySetAuthInfoIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_auth_info_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTIMEVALUE: {
        if ("layout/activity_set_time_value_0".equals(tag)) {
          return new ActivitySetTimeValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_time_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETWXLAYOUT: {
        if ("layout/activity_set_wx_layout_0".equals(tag)) {
          return new ActivitySetWxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_wx_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEECHPENDANT: {
        if ("layout/activity_speech_pendant_0".equals(tag)) {
          return new ActivitySpeechPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speech_pendant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOCKADDFRIENDLAYOUT: {
        if ("layout/activity_unlock_add_friend_layout_0".equals(tag)) {
          return new ActivityUnlockAddFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_add_friend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADSMALLVIDEO: {
        if ("layout/activity_upload_small_video_0".equals(tag)) {
          return new ActivityUploadSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_small_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADINGVIDEO: {
        if ("layout/activity_uploading_video_0".equals(tag)) {
          return new ActivityUploadingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uploading_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOMPILE: {
        if ("layout/activity_user_compile_0".equals(tag)) {
          return new ActivityUserCompileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_compile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGUARDIAN: {
        if ("layout/activity_user_guardian_0".equals(tag)) {
          return new ActivityUserGuardianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_guardian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOAUTH: {
        if ("layout/activity_video_auth_0".equals(tag)) {
          return new ActivityVideoAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOEDIT: {
        if ("layout/activity_video_edit_0".equals(tag)) {
          return new ActivityVideoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_edit is invalid. Received: " + tag);
      }
      // Id 38, the first layout in this switch whose name does not begin with activity. Dispatch
      // treats it the same way as the others, because only the internal id and the tag are
      // consulted.
      case  LAYOUT_CANCELLATIONFRAGMENTLAYOUT: {
        if ("layout/cancellation_fragment_layout_0".equals(tag)) {
          return new CancellationFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancellation_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DECORATIONSTATUSBAR: {
        if ("layout/decoration_statusbar_0".equals(tag)) {
          return new DecorationStatusbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decoration_statusbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDWECHATFRIENDLAYOUT: {
        if ("layout/dialog_add_wechat_friend_layout_0".equals(tag)) {
          return new DialogAddWechatFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_wechat_friend_layout is invalid. Received: " + tag);
      }
      // Id 41 belongs to dialog_bind_phone and is separate from id 2 for activity_bind_phone. The
      // two layouts share bind_phone in their names but carry different tags and build different
      // binding classes.
      case  LAYOUT_DIALOGBINDPHONE: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKCAMERALAYOUT: {
        if ("layout/dialog_check_camera_layout_0".equals(tag)) {
          return new DialogCheckCameraLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_camera_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONVERSIONDECORATION: {
        if ("layout/dialog_conversion_decoration_0".equals(tag)) {
          return new DialogConversionDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversion_decoration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODNUMBERPAYLAYOUT: {
        if ("layout/dialog_good_number_pay_layout_0".equals(tag)) {
          return new DialogGoodNumberPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_number_pay_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEWEBFRAGMENT: {
        if ("layout/dialog_recharge_web_fragment_0".equals(tag)) {
          return new DialogRechargeWebFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_web_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENEWALDECORATION: {
        if ("layout/dialog_renewal_decoration_0".equals(tag)) {
          return new DialogRenewalDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renewal_decoration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETVPASSWORD: {
        if ("layout/dialog_set_v_password_0".equals(tag)) {
          return new DialogSetVPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_v_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOCHATCONTINUE: {
        if ("layout/dialog_video_chat_continue_0".equals(tag)) {
          return new DialogVideoChatContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_chat_continue is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERVIDEOEMPTYVIEW: {
        if ("layout/discover_video_empty_view_0".equals(tag)) {
          return new DiscoverVideoEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_video_empty_view is invalid. Received: " + tag);
      }
      // Id 50, the last case this method holds. A view for fans_card_top_view resolves here
      // because (50 - 1) / 50 = 0.
      case  LAYOUT_FANSCARDTOPVIEW: {
        if ("layout/fans_card_top_view_0".equals(tag)) {
          return new FansCardTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_card_top_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder never passes such an id, because it
    // sends only ids 1 to 50 to this method.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 74. Each id accepts one
   * tag, any other tag throws IllegalArgumentException, and an id with no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, reached from R.layout.fragment_account_change_layout. The static table gives 51,
      // and (51 - 1) / 50 = 1 makes getDataBinder choose this method.
      case  LAYOUT_FRAGMENTACCOUNTCHANGELAYOUT: {
        if ("layout/fragment_account_change_layout_0".equals(tag)) {
          return new FragmentAccountChangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_change_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONWEBLAYOUT: {
        if ("layout/fragment_common_web_layout_0".equals(tag)) {
          return new FragmentCommonWebLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANSITEM: {
        if ("layout/fragment_fans_item_0".equals(tag)) {
          return new FragmentFansItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODNUMBERCENTER: {
        if ("layout/fragment_good_number_center_0".equals(tag)) {
          return new FragmentGoodNumberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_number_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDRECORD: {
        if ("layout/fragment_guard_record_0".equals(tag)) {
          return new FragmentGuardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDECORATIONTYPE: {
        if ("layout/fragment_me_decoration_type_0".equals(tag)) {
          return new FragmentMeDecorationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_decoration_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEPUSHLAYOUT: {
        if ("layout/fragment_message_push_layout_0".equals(tag)) {
          return new FragmentMessagePushLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_push_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEHEADLAYOUT: {
        if ("layout/fragment_mine_head_layout_0".equals(tag)) {
          return new FragmentMineHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINELAYOUT: {
        if ("layout/fragment_mine_layout_0".equals(tag)) {
          return new FragmentMineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWFANSBLACKLISTINTIMATE: {
        if ("layout/fragment_new_fans_blacklist_intimate_0".equals(tag)) {
          return new FragmentNewFansBlacklistIntimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_fans_blacklist_intimate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOBILITY: {
        if ("layout/fragment_nobility_0".equals(tag)) {
          return new FragmentNobilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nobility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVILEGEDEL: {
        if ("layout/fragment_privilege_del_0".equals(tag)) {
          return new FragmentPrivilegeDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privilege_del is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPEECHITEM: {
        if ("layout/fragment_speech_item_0".equals(tag)) {
          return new FragmentSpeechItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speech_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLISTLAYOUT: {
        if ("layout/fragment_videolist_layout_0".equals(tag)) {
          return new FragmentVideolistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videolist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECENTERHEAD: {
        if ("layout/game_center_head_0".equals(tag)) {
          return new GameCenterHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_center_head is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADACCOUNTMANAGER: {
        if ("layout/head_account_manager_0".equals(tag)) {
          return new HeadAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_HEARDNOBILITY: {
        if ("layout/heard_nobility_0".equals(tag)) {
          return new HeardNobilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heard_nobility is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBRISDECORATIONTOP: {
        if ("layout/item_debris_decoration_top_0".equals(tag)) {
          return new ItemDebrisDecorationTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debris_decoration_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATIONBIGSPECIAL: {
        if ("layout/item_decoration_big_special_0".equals(tag)) {
          return new ItemDecorationBigSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decoration_big_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATIONSPECIAL: {
        if ("layout/item_decoration_special_0".equals(tag)) {
          return new ItemDecorationSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decoration_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPEECHACTIVITY: {
        if ("layout/item_speech_activity_0".equals(tag)) {
          return new ItemSpeechActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_speech_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDECORATIONEMPTY: {
        if ("layout/layout_decoration_empty_0".equals(tag)) {
          return new LayoutDecorationEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_decoration_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESETTINGLAYOUT: {
        if ("layout/mine_setting_layout_0".equals(tag)) {
          return new MineSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_setting_layout is invalid. Received: " + tag);
      }
      // Id 74, the last case. A view for switch_url_layout gets here through (74 - 1) / 50 = 1. A
      // layout given id 75 would need its own case in this method.
      case  LAYOUT_SWITCHURLLAYOUT: {
        if ("layout/switch_url_layout_0".equals(tag)) {
          return new SwitchUrlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_url_layout is invalid. Received: " + tag);
      }
    }
    // As in the first block, only an id with no case reaches this line. getDataBinder sends this
    // method only ids from 51 upward.
    return null;
  }

  /**
   * Binds a single root view. layoutId is an R.layout id, not an internal id. The view's tag must
   * name the same layout; a mismatch throws from the switch methods rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout not listed in the static table, and a positive internal id from 1 to
    // 74 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero goes straight to the final return null, without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so views from other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException here, before either switch runs, so neither switch
      // method ever receives null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Integer division groups the ids into blocks of 50, and ids 1 to 50 give 0. For example,
        // id 37 gives (37 - 1) / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Ids 51 to 100 give 1. For id 74, (74 - 1) / 50 = 73 / 50 = 1. A quotient of 2 or more
        // has no branch and falls through to the return null below.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout is unknown to this mapper, or when the block quotient has no branch
    // in the switch above.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for a null or empty array. For
   * a layout this mapper knows, it requires views[0] to carry a tag and throws if it does not.
   * Every path that does not throw returns null, so this overload builds no binding for any layout
   * listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking null first prevents the views.length access from throwing, and checking the length
    // prevents views[0] below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag string back into an R.layout id. For "layout/activity_video_edit_0" it
   * returns R.layout.activity_video_edit. For null, or any tag not in the table, it returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching InnerLayoutIdLookup, so that nested class is not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map.
    // Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is mapped to
    // 0 before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-property id. Ids 0 to 3 return "_all", "handler", "strRes" and "user". Any
   * other id, including a negative one, returns null, because SparseArray.get yields null for a
   * key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its array. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from other modules and libraries, whose layouts are not covered by the
   * tables in this class. Each call builds a fresh ArrayList holding four new mapper instances, so
   * a caller can keep or modify the list without affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper is added first, and the order of these four adds is the
    // order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.ui.DataBinderMapperImpl());
    result.add(new com.torribex.common.DataBinderMapperImpl());
    result.add(new com.torribex.vchat.middleware.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table. As a nested static class, it is initialized on first access,
   * which happens in convertBrIdToString, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys 0 to 3 are dense, and the capacity of 4 holds all four entries without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is paired with "_all". The remaining three keys follow in alphabetical order of
      // property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "strRes");
      sKeys.put(3, "user");
    }
  }

  /**
   * Holds the tag-to-layout table. Only getLayoutId reads it, so it is initialized on that
   * method's first call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 74 up to a table of 128 buckets. At the default load factor
     * of 0.75, the resize threshold is 96, so all 74 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key is the exact literal tested by the switch methods for the same layout. Each value
      // is the same R.layout id that the static table at the top maps to an internal id;
      // com.torribex.vchat.mine.R is the same class referred to there as R, since this file is in
      // that package. If a tag is renamed in one place but not the other, getLayoutId returns 0
      // for a tag that the switch accepts, or the reverse.
      sKeys.put("layout/activity_account_manager_layout_0", com.torribex.vchat.mine.R.layout.activity_account_manager_layout);
      sKeys.put("layout/activity_bind_phone_0", com.torribex.vchat.mine.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_common_web_layout_0", com.torribex.vchat.mine.R.layout.activity_common_web_layout);
      sKeys.put("layout/activity_decoration_center_0", com.torribex.vchat.mine.R.layout.activity_decoration_center);
      sKeys.put("layout/activity_fans_card_0", com.torribex.vchat.mine.R.layout.activity_fans_card);
      sKeys.put("layout/activity_fans_set_card_0", com.torribex.vchat.mine.R.layout.activity_fans_set_card);
      sKeys.put("layout/activity_game_center_0", com.torribex.vchat.mine.R.layout.activity_game_center);
      sKeys.put("layout/activity_gift_synthesis_0", com.torribex.vchat.mine.R.layout.activity_gift_synthesis);
      sKeys.put("layout/activity_good_number_center_0", com.torribex.vchat.mine.R.layout.activity_good_number_center);
      sKeys.put("layout/activity_identity_auth_0", com.torribex.vchat.mine.R.layout.activity_identity_auth);
      sKeys.put("layout/activity_me_decoration_0", com.torribex.vchat.mine.R.layout.activity_me_decoration);
      sKeys.put("layout/activity_mine_backpack_0", com.torribex.vchat.mine.R.layout.activity_mine_backpack);
      sKeys.put("layout/activity_mycollection_layout_0", com.torribex.vchat.mine.R.layout.activity_mycollection_layout);
      sKeys.put("layout/activity_new_fans_blacklist_intimate_0", com.torribex.vchat.mine.R.layout.activity_new_fans_blacklist_intimate);
      sKeys.put("layout/activity_nobility_0", com.torribex.vchat.mine.R.layout.activity_nobility);
      sKeys.put("layout/activity_permission_setting_layout_0", com.torribex.vchat.mine.R.layout.activity_permission_setting_layout);
      sKeys.put("layout/activity_preview_select_image_layout_0", com.torribex.vchat.mine.R.layout.activity_preview_select_image_layout);
      sKeys.put("layout/activity_privilege_setting_0", com.torribex.vchat.mine.R.layout.activity_privilege_setting);
      sKeys.put("layout/activity_recharge_layout_0", com.torribex.vchat.mine.R.layout.activity_recharge_layout);
      sKeys.put("layout/activity_search_mate_0", com.torribex.vchat.mine.R.layout.activity_search_mate);
      sKeys.put("layout/activity_select_dynamic_upload_video_cover_0", com.torribex.vchat.mine.R.layout.activity_select_dynamic_upload_video_cover);
      sKeys.put("layout/activity_select_upload_video_0", com.torribex.vchat.mine.R.layout.activity_select_upload_video);
      sKeys.put("layout/activity_select_upload_video_cover_0", com.torribex.vchat.mine.R.layout.activity_select_upload_video_cover);
      sKeys.put("layout/activity_select_upload_video_price_0", com.torribex.vchat.mine.R.layout.activity_select_upload_video_price);
      sKeys.put("layout/activity_select_upload_video_type_0", com.torribex.vchat.mine.R.layout.activity_select_upload_video_type);
      sKeys.put("layout/activity_send_notice_0", com.torribex.vchat.mine.R.layout.activity_send_notice);
      sKeys.put("layout/activity_set_auth_info_intro_0", com.torribex.vchat.mine.R.layout.activity_set_auth_info_intro);
      sKeys.put("layout/activity_set_time_value_0", com.torribex.vchat.mine.R.layout.activity_set_time_value);
      sKeys.put("layout/activity_set_wx_layout_0", com.torribex.vchat.mine.R.layout.activity_set_wx_layout);
      sKeys.put("layout/activity_speech_pendant_0", com.torribex.vchat.mine.R.layout.activity_speech_pendant);
      sKeys.put("layout/activity_unlock_add_friend_layout_0", com.torribex.vchat.mine.R.layout.activity_unlock_add_friend_layout);
      sKeys.put("layout/activity_upload_small_video_0", com.torribex.vchat.mine.R.layout.activity_upload_small_video);
      sKeys.put("layout/activity_uploading_video_0", com.torribex.vchat.mine.R.layout.activity_uploading_video);
      sKeys.put("layout/activity_user_compile_0", com.torribex.vchat.mine.R.layout.activity_user_compile);
      sKeys.put("layout/activity_user_guardian_0", com.torribex.vchat.mine.R.layout.activity_user_guardian);
      sKeys.put("layout/activity_video_auth_0", com.torribex.vchat.mine.R.layout.activity_video_auth);
      sKeys.put("layout/activity_video_edit_0", com.torribex.vchat.mine.R.layout.activity_video_edit);
      sKeys.put("layout/cancellation_fragment_layout_0", com.torribex.vchat.mine.R.layout.cancellation_fragment_layout);
      sKeys.put("layout/decoration_statusbar_0", com.torribex.vchat.mine.R.layout.decoration_statusbar);
      sKeys.put("layout/dialog_add_wechat_friend_layout_0", com.torribex.vchat.mine.R.layout.dialog_add_wechat_friend_layout);
      sKeys.put("layout/dialog_bind_phone_0", com.torribex.vchat.mine.R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_check_camera_layout_0", com.torribex.vchat.mine.R.layout.dialog_check_camera_layout);
      sKeys.put("layout/dialog_conversion_decoration_0", com.torribex.vchat.mine.R.layout.dialog_conversion_decoration);
      sKeys.put("layout/dialog_good_number_pay_layout_0", com.torribex.vchat.mine.R.layout.dialog_good_number_pay_layout);
      sKeys.put("layout/dialog_recharge_web_fragment_0", com.torribex.vchat.mine.R.layout.dialog_recharge_web_fragment);
      sKeys.put("layout/dialog_renewal_decoration_0", com.torribex.vchat.mine.R.layout.dialog_renewal_decoration);
      sKeys.put("layout/dialog_set_v_password_0", com.torribex.vchat.mine.R.layout.dialog_set_v_password);
      sKeys.put("layout/dialog_video_chat_continue_0", com.torribex.vchat.mine.R.layout.dialog_video_chat_continue);
      sKeys.put("layout/discover_video_empty_view_0", com.torribex.vchat.mine.R.layout.discover_video_empty_view);
      sKeys.put("layout/fans_card_top_view_0", com.torribex.vchat.mine.R.layout.fans_card_top_view);
      // The count passes 50 here, but this map is not split into blocks. It is keyed by string,
      // and a single HashMap holds every entry.
      sKeys.put("layout/fragment_account_change_layout_0", com.torribex.vchat.mine.R.layout.fragment_account_change_layout);
      sKeys.put("layout/fragment_common_web_layout_0", com.torribex.vchat.mine.R.layout.fragment_common_web_layout);
      sKeys.put("layout/fragment_fans_item_0", com.torribex.vchat.mine.R.layout.fragment_fans_item);
      sKeys.put("layout/fragment_good_number_center_0", com.torribex.vchat.mine.R.layout.fragment_good_number_center);
      sKeys.put("layout/fragment_guard_record_0", com.torribex.vchat.mine.R.layout.fragment_guard_record);
      sKeys.put("layout/fragment_me_decoration_type_0", com.torribex.vchat.mine.R.layout.fragment_me_decoration_type);
      sKeys.put("layout/fragment_message_push_layout_0", com.torribex.vchat.mine.R.layout.fragment_message_push_layout);
      sKeys.put("layout/fragment_mine_head_layout_0", com.torribex.vchat.mine.R.layout.fragment_mine_head_layout);
      sKeys.put("layout/fragment_mine_layout_0", com.torribex.vchat.mine.R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_new_fans_blacklist_intimate_0", com.torribex.vchat.mine.R.layout.fragment_new_fans_blacklist_intimate);
      sKeys.put("layout/fragment_nobility_0", com.torribex.vchat.mine.R.layout.fragment_nobility);
      sKeys.put("layout/fragment_privilege_del_0", com.torribex.vchat.mine.R.layout.fragment_privilege_del);
      sKeys.put("layout/fragment_speech_item_0", com.torribex.vchat.mine.R.layout.fragment_speech_item);
      sKeys.put("layout/fragment_videolist_layout_0", com.torribex.vchat.mine.R.layout.fragment_videolist_layout);
      sKeys.put("layout/game_center_head_0", com.torribex.vchat.mine.R.layout.game_center_head);
      sKeys.put("layout/head_account_manager_0", com.torribex.vchat.mine.R.layout.head_account_manager);
      sKeys.put("layout/heard_nobility_0", com.torribex.vchat.mine.R.layout.heard_nobility);
      sKeys.put("layout/item_debris_decoration_top_0", com.torribex.vchat.mine.R.layout.item_debris_decoration_top);
      sKeys.put("layout/item_decoration_big_special_0", com.torribex.vchat.mine.R.layout.item_decoration_big_special);
      sKeys.put("layout/item_decoration_special_0", com.torribex.vchat.mine.R.layout.item_decoration_special);
      sKeys.put("layout/item_speech_activity_0", com.torribex.vchat.mine.R.layout.item_speech_activity);
      sKeys.put("layout/layout_decoration_empty_0", com.torribex.vchat.mine.R.layout.layout_decoration_empty);
      sKeys.put("layout/mine_setting_layout_0", com.torribex.vchat.mine.R.layout.mine_setting_layout);
      // Last of the 74 keys, one for each internal id constant and each switch case.
      sKeys.put("layout/switch_url_layout_0", com.torribex.vchat.mine.R.layout.switch_url_layout);
    }
  }
}
