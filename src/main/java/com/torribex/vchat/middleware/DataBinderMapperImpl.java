/*
 * Resolves a layout resource id and the tag on an inflated root view into the binding object for
 * one of 83 layouts, and answers the reverse and auxiliary lookups a DataBinderMapper must
 * provide. Both getDataBinder overloads turn the resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. They then check the root tag against the one string expected for that
 * layout before constructing the binding. getLayoutId goes from tag string back to resource id
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All shared state is
 * static tables filled once in static initialisers and only read afterwards.
 */
package com.torribex.vchat.middleware;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.databinding.ActivityBannerBindingImpl;
import com.torribex.vchat.middleware.databinding.ActivityNewSetAuthInfoLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.ActivityNewSetAuthUserInfoLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.ActivityPhotoListBindingImpl;
import com.torribex.vchat.middleware.databinding.ActivityTitleBannerBindingImpl;
import com.torribex.vchat.middleware.databinding.BeautySettingLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.BigvBottomLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.BigvHeadLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.CommonReportDialogFragmentLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.CommonWebShareDialogLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.ConfirmDialogFragmentLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DailyRoomTaskLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DailySignDialogFragmentLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DailySignResultLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogAgreementLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogAnonymousPromptBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogBuyGuardBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogBuyGuardHeaderBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogChangeRoleLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogChatBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogConfirmBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogDeleteDynamicBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogFragmentOpenGiftLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogGameBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogGiftCardLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogGuardIntroduceBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogInviteBigvLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogMessageBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogMultiLiveRewardBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogOldBackBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogPkInvitingBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogPrivacypolicyLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogRotationRoomOpenCameraLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogSayHelloLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogSendNoticeBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogSettingPasswordLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogSlyzLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogSlyzSignUpLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogStandUpBindingImpl;
import com.torribex.vchat.middleware.databinding.DialogfragmetGiftSelectLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DynamicCustomMessageContentLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.DynamicCustomMessageLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.EveryDogHasHisDayViewBindingImpl;
import com.torribex.vchat.middleware.databinding.FloatBannerLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.FragmentBuyGuardBindingImpl;
import com.torribex.vchat.middleware.databinding.FragmentLivePunishBindingImpl;
import com.torribex.vchat.middleware.databinding.FragmentUserDialogBindingImpl;
import com.torribex.vchat.middleware.databinding.GiftuiviewLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.InputPasswordDialogFragmentLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.ItemOldBackBindingImpl;
import com.torribex.vchat.middleware.databinding.LayoutFirstRechargeViewBindingImpl;
import com.torribex.vchat.middleware.databinding.LayoutMiniLiveBindingImpl;
import com.torribex.vchat.middleware.databinding.LayoutMonsterBindingImpl;
import com.torribex.vchat.middleware.databinding.LayoutNewUserWelfareViewBindingImpl;
import com.torribex.vchat.middleware.databinding.LayoutPkLevelBindingImpl;
import com.torribex.vchat.middleware.databinding.LiveRewardViewBindingImpl;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.MonsterEggMoveLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.MultiLiveRewardViewBindingImpl;
import com.torribex.vchat.middleware.databinding.MysteryManHeadLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.NewUserBottomLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.RecommentNotsubmitItemBindingImpl;
import com.torribex.vchat.middleware.databinding.RecommentReserveItemBindingImpl;
import com.torribex.vchat.middleware.databinding.RecyclerviewEmptyLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.RemarksDialogLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.ReportDialog2BindingImpl;
import com.torribex.vchat.middleware.databinding.ReportDialogBindingImpl;
import com.torribex.vchat.middleware.databinding.ReserveActivityBindingImpl;
import com.torribex.vchat.middleware.databinding.ReserveItemBindingImpl;
import com.torribex.vchat.middleware.databinding.RoomNoticeDialogBindingImpl;
import com.torribex.vchat.middleware.databinding.SlyzMainLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.TreasureBoxLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.UserBottomLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.UserCardCustomMessageLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.UserHeadLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.UserNormalBottomLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.VideochatMiniLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.ViewChatInputBindingImpl;
import com.torribex.vchat.middleware.databinding.ViewDateTurntableBindingImpl;
import com.torribex.vchat.middleware.databinding.ViewDecorateCircleAvatarImageviewBindingImpl;
import com.torribex.vchat.middleware.databinding.ViewMessageTipLayotBindingImpl;
import com.torribex.vchat.middleware.databinding.ViewWinRankLayoutBindingImpl;
import com.torribex.vchat.middleware.databinding.WorkWarningLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for the layouts this mapper knows, one per layout, running from 1 to 83 with no
   * gaps. They serve only as switch keys after INTERNAL_LAYOUT_ID_LOOKUP has translated a resource
   * id. Zero is never used, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats only codes above zero as known. A new code must be unique and positive.
   * The alphabetical numbering is a convention that the lookup does not depend on.
   */
  private static final int LAYOUT_ACTIVITYBANNER = 1;

  private static final int LAYOUT_ACTIVITYNEWSETAUTHINFOLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYNEWSETAUTHUSERINFOLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYPHOTOLIST = 4;

  private static final int LAYOUT_ACTIVITYTITLEBANNER = 5;

  private static final int LAYOUT_BEAUTYSETTINGLAYOUT = 6;

  private static final int LAYOUT_BIGVBOTTOMLAYOUT = 7;

  private static final int LAYOUT_BIGVHEADLAYOUT = 8;

  private static final int LAYOUT_COMMONREPORTDIALOGFRAGMENTLAYOUT = 9;

  private static final int LAYOUT_COMMONWEBSHAREDIALOGLAYOUT = 10;

  private static final int LAYOUT_CONFIRMDIALOGFRAGMENTLAYOUT = 11;

  private static final int LAYOUT_DAILYROOMTASKLAYOUT = 12;

  private static final int LAYOUT_DAILYSIGNDIALOGFRAGMENTLAYOUT = 13;

  private static final int LAYOUT_DAILYSIGNRESULTLAYOUT = 14;

  private static final int LAYOUT_DIALOGAGREEMENTLAYOUT = 15;

  private static final int LAYOUT_DIALOGANONYMOUSPROMPT = 16;

  private static final int LAYOUT_DIALOGBUYGUARD = 17;

  private static final int LAYOUT_DIALOGBUYGUARDHEADER = 18;

  private static final int LAYOUT_DIALOGCHANGEROLELAYOUT = 19;

  private static final int LAYOUT_DIALOGCHAT = 20;

  private static final int LAYOUT_DIALOGCONFIRM = 21;

  private static final int LAYOUT_DIALOGDELETEDYNAMIC = 22;

  private static final int LAYOUT_DIALOGFRAGMENTOPENGIFTLAYOUT = 23;

  private static final int LAYOUT_DIALOGGAME = 24;

  private static final int LAYOUT_DIALOGGIFTCARDLAYOUT = 25;

  private static final int LAYOUT_DIALOGGUARDINTRODUCE = 26;

  private static final int LAYOUT_DIALOGINVITEBIGVLAYOUT = 27;

  private static final int LAYOUT_DIALOGMESSAGE = 28;

  private static final int LAYOUT_DIALOGMULTILIVEREWARD = 29;

  private static final int LAYOUT_DIALOGOLDBACK = 30;

  private static final int LAYOUT_DIALOGPKINVITING = 31;

  private static final int LAYOUT_DIALOGPRIVACYPOLICYLAYOUT = 32;

  private static final int LAYOUT_DIALOGROTATIONROOMOPENCAMERALAYOUT = 33;

  private static final int LAYOUT_DIALOGSAYHELLOLAYOUT = 34;

  private static final int LAYOUT_DIALOGSENDNOTICE = 35;

  private static final int LAYOUT_DIALOGSETTINGPASSWORDLAYOUT = 36;

  private static final int LAYOUT_DIALOGSLYZLAYOUT = 37;

  private static final int LAYOUT_DIALOGSLYZSIGNUPLAYOUT = 38;

  private static final int LAYOUT_DIALOGSTANDUP = 39;

  /**
   * This follows LAYOUT_DIALOGSTANDUP because the name dialogfragmet_gift_select_layout sorts
   * after every dialog_ name. At the seventh character the underscore (code 95) comes before f
   * (code 102). The order has no effect on behaviour; only distinctness matters.
   */
  private static final int LAYOUT_DIALOGFRAGMETGIFTSELECTLAYOUT = 40;

  private static final int LAYOUT_DYNAMICCUSTOMMESSAGECONTENTLAYOUT = 41;

  private static final int LAYOUT_DYNAMICCUSTOMMESSAGELAYOUT = 42;

  private static final int LAYOUT_EVERYDOGHASHISDAYVIEW = 43;

  private static final int LAYOUT_FLOATBANNERLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTBUYGUARD = 45;

  private static final int LAYOUT_FRAGMENTLIVEPUNISH = 46;

  private static final int LAYOUT_FRAGMENTUSERDIALOG = 47;

  private static final int LAYOUT_GIFTUIVIEWLAYOUT = 48;

  private static final int LAYOUT_INPUTPASSWORDDIALOGFRAGMENTLAYOUT = 49;

  private static final int LAYOUT_ITEMOLDBACK = 50;

  private static final int LAYOUT_LAYOUTFIRSTRECHARGEVIEW = 51;

  private static final int LAYOUT_LAYOUTMINILIVE = 52;

  /**
   * This is one of five layouts whose binding class is built from a View array. The single-view
   * getDataBinder wraps the root view for it, and the View[] overload handles it directly. The
   * others are LAYOUT_MONSTEREGGMOVELAYOUT, LAYOUT_VIEWDATETURNTABLE,
   * LAYOUT_VIEWDECORATECIRCLEAVATARIMAGEVIEW and LAYOUT_VIEWMESSAGETIPLAYOT.
   */
  private static final int LAYOUT_LAYOUTMONSTER = 53;

  private static final int LAYOUT_LAYOUTNEWUSERWELFAREVIEW = 54;

  private static final int LAYOUT_LAYOUTPKLEVEL = 55;

  private static final int LAYOUT_LIVEREWARDVIEW = 56;

  private static final int LAYOUT_LOADINGVIEWLAYOUT = 57;

  private static final int LAYOUT_MONSTEREGGMOVELAYOUT = 58;

  private static final int LAYOUT_MULTILIVEREWARDVIEW = 59;

  private static final int LAYOUT_MYSTERYMANHEADLAYOUT = 60;

  private static final int LAYOUT_NEWUSERBOTTOMLAYOUT = 61;

  private static final int LAYOUT_RECOMMENTNOTSUBMITITEM = 62;

  private static final int LAYOUT_RECOMMENTRESERVEITEM = 63;

  private static final int LAYOUT_RECYCLERVIEWEMPTYLAYOUT = 64;

  private static final int LAYOUT_REMARKSDIALOGLAYOUT = 65;

  private static final int LAYOUT_REPORTDIALOG = 66;

  /**
   * This differs from LAYOUT_REPORTDIALOG only by the trailing 2 in the layout name. The two
   * switch cases are therefore told apart purely by exact tag equality, never by prefix.
   */
  private static final int LAYOUT_REPORTDIALOG2 = 67;

  private static final int LAYOUT_RESERVEACTIVITY = 68;

  private static final int LAYOUT_RESERVEITEM = 69;

  private static final int LAYOUT_ROOMNOTICEDIALOG = 70;

  private static final int LAYOUT_SLYZMAINLAYOUT = 71;

  private static final int LAYOUT_TREASUREBOXLAYOUT = 72;

  private static final int LAYOUT_USERBOTTOMLAYOUT = 73;

  private static final int LAYOUT_USERCARDCUSTOMMESSAGELAYOUT = 74;

  private static final int LAYOUT_USERHEADLAYOUT = 75;

  private static final int LAYOUT_USERNORMALBOTTOMLAYOUT = 76;

  private static final int LAYOUT_VIDEOCHATMINILAYOUT = 77;

  private static final int LAYOUT_VIEWCHATINPUT = 78;

  private static final int LAYOUT_VIEWDATETURNTABLE = 79;

  private static final int LAYOUT_VIEWDECORATECIRCLEAVATARIMAGEVIEW = 80;

  private static final int LAYOUT_VIEWMESSAGETIPLAYOT = 81;

  private static final int LAYOUT_VIEWWINRANKLAYOUT = 82;

  /**
   * The highest code, 83, equals the number of layouts and the initial capacity given to both
   * lookup tables. Adding a layout needs a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * switch case and a tag entry in InnerLayoutIdLookup. The capacities are only size hints, so a
   * larger count still works but may make a table grow.
   */
  private static final int LAYOUT_WORKWARNINGLAYOUT = 83;

  /**
   * Maps each R.layout resource id of this module to its local code. Resource ids are large,
   * scattered integers, so a sparse int-to-int array is used rather than an array indexed by id.
   * The capacity of 83 matches the number of entries put in below, so filling it needs no
   * reallocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it. Each
    // entry pairs a resource id with the code of the switch case that builds its binding. A layout
    // left out here gets a null result even if a case exists for it. Example:
    // R.layout.activity_banner maps to 1, which selects the LAYOUT_ACTIVITYBANNER case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_set_auth_info_layout, LAYOUT_ACTIVITYNEWSETAUTHINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_set_auth_user_info_layout, LAYOUT_ACTIVITYNEWSETAUTHUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_list, LAYOUT_ACTIVITYPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_banner, LAYOUT_ACTIVITYTITLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_setting_layout, LAYOUT_BEAUTYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bigv_bottom_layout, LAYOUT_BIGVBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bigv_head_layout, LAYOUT_BIGVHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_report_dialog_fragment_layout, LAYOUT_COMMONREPORTDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_share_dialog_layout, LAYOUT_COMMONWEBSHAREDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog_fragment_layout, LAYOUT_CONFIRMDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_room_task_layout, LAYOUT_DAILYROOMTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_sign_dialog_fragment_layout, LAYOUT_DAILYSIGNDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_sign_result_layout, LAYOUT_DAILYSIGNRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_layout, LAYOUT_DIALOGAGREEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anonymous_prompt, LAYOUT_DIALOGANONYMOUSPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_guard, LAYOUT_DIALOGBUYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_guard_header, LAYOUT_DIALOGBUYGUARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_role_layout, LAYOUT_DIALOGCHANGEROLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat, LAYOUT_DIALOGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_dynamic, LAYOUT_DIALOGDELETEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_open_gift_layout, LAYOUT_DIALOGFRAGMENTOPENGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game, LAYOUT_DIALOGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_card_layout, LAYOUT_DIALOGGIFTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guard_introduce, LAYOUT_DIALOGGUARDINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_bigv_layout, LAYOUT_DIALOGINVITEBIGVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_live_reward, LAYOUT_DIALOGMULTILIVEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_old_back, LAYOUT_DIALOGOLDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_inviting, LAYOUT_DIALOGPKINVITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacypolicy_layout, LAYOUT_DIALOGPRIVACYPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rotation_room_open_camera_layout, LAYOUT_DIALOGROTATIONROOMOPENCAMERALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_say_hello_layout, LAYOUT_DIALOGSAYHELLOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_notice, LAYOUT_DIALOGSENDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_password_layout, LAYOUT_DIALOGSETTINGPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slyz_layout, LAYOUT_DIALOGSLYZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slyz_sign_up_layout, LAYOUT_DIALOGSLYZSIGNUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stand_up, LAYOUT_DIALOGSTANDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragmet_gift_select_layout, LAYOUT_DIALOGFRAGMETGIFTSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_custom_message_content_layout, LAYOUT_DYNAMICCUSTOMMESSAGECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_custom_message_layout, LAYOUT_DYNAMICCUSTOMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.every_dog_has_his_day_view, LAYOUT_EVERYDOGHASHISDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_banner_layout, LAYOUT_FLOATBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_guard, LAYOUT_FRAGMENTBUYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_punish, LAYOUT_FRAGMENTLIVEPUNISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_dialog, LAYOUT_FRAGMENTUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftuiview_layout, LAYOUT_GIFTUIVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_password_dialog_fragment_layout, LAYOUT_INPUTPASSWORDDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_back, LAYOUT_ITEMOLDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_recharge_view, LAYOUT_LAYOUTFIRSTRECHARGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mini_live, LAYOUT_LAYOUTMINILIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monster, LAYOUT_LAYOUTMONSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_user_welfare_view, LAYOUT_LAYOUTNEWUSERWELFAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_level, LAYOUT_LAYOUTPKLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_reward_view, LAYOUT_LIVEREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view_layout, LAYOUT_LOADINGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monster_egg_move_layout, LAYOUT_MONSTEREGGMOVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_live_reward_view, LAYOUT_MULTILIVEREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mystery_man_head_layout, LAYOUT_MYSTERYMANHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_user_bottom_layout, LAYOUT_NEWUSERBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recomment_notsubmit_item, LAYOUT_RECOMMENTNOTSUBMITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recomment_reserve_item, LAYOUT_RECOMMENTRESERVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_empty_layout, LAYOUT_RECYCLERVIEWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remarks_dialog_layout, LAYOUT_REMARKSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_dialog, LAYOUT_REPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_dialog2, LAYOUT_REPORTDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_activity, LAYOUT_RESERVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_item, LAYOUT_RESERVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_notice_dialog, LAYOUT_ROOMNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slyz_main_layout, LAYOUT_SLYZMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treasure_box_layout, LAYOUT_TREASUREBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_bottom_layout, LAYOUT_USERBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_custom_message_layout, LAYOUT_USERCARDCUSTOMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_head_layout, LAYOUT_USERHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_normal_bottom_layout, LAYOUT_USERNORMALBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochat_mini_layout, LAYOUT_VIDEOCHATMINILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_input, LAYOUT_VIEWCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_turntable, LAYOUT_VIEWDATETURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_decorate_circle_avatar_imageview, LAYOUT_VIEWDECORATECIRCLEAVATARIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_tip_layot, LAYOUT_VIEWMESSAGETIPLAYOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_win_rank_layout, LAYOUT_VIEWWINRANKLAYOUT);
    // Last of the 83 entries. The codes stored in this table are exactly the 83 case labels of the
    // single-view getDataBinder, so every positive code read from it reaches a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_warning_layout, LAYOUT_WORKWARNINGLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local code, requires
   * the view to carry a tag, and checks that tag against the one string accepted for that layout.
   * A view inflated from a different layout therefore cannot be bound with the wrong class. It
   * returns null only when layoutId is not one of the layouts listed here. For a known layout it
   * either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table. That is how a layoutId of 0, or any
    // id absent from the table, is recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. Anything else skips straight to returning null without touching
    // the view, so a view without a tag is not an error in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and used by every case. It is an Object, so a tag holding a
      // non-String value never equals the expected string. It ends in that case's
      // IllegalArgumentException, with the value's toString in the message.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null. The unchecked RuntimeException reaches the caller unchanged.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 83 has a case here, and each case ends in a return or a throw. For a
      // positive code, control never leaves this switch normally.
      switch(localizedLayoutId) {
        // Each case follows the same two steps. First it compares the tag to one literal by
        // calling equals on the literal, so the comparison itself cannot throw whatever the tag's
        // type. Then it constructs the binding with the component and the view. Example:
        // R.layout.activity_banner gives code 1, the tag must be exactly
        // "layout/activity_banner_0", and an ActivityBannerBindingImpl is returned.
        case  LAYOUT_ACTIVITYBANNER: {
          if ("layout/activity_banner_0".equals(tag)) {
            return new ActivityBannerBindingImpl(component, view);
          }
          // A tag that is present but different, such as one naming another layout, ends here. The
          // message quotes the received tag, which shows which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSETAUTHINFOLAYOUT: {
          if ("layout/activity_new_set_auth_info_layout_0".equals(tag)) {
            return new ActivityNewSetAuthInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_set_auth_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSETAUTHUSERINFOLAYOUT: {
          if ("layout/activity_new_set_auth_user_info_layout_0".equals(tag)) {
            return new ActivityNewSetAuthUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_set_auth_user_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOLIST: {
          if ("layout/activity_photo_list_0".equals(tag)) {
            return new ActivityPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLEBANNER: {
          if ("layout/activity_title_banner_0".equals(tag)) {
            return new ActivityTitleBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYSETTINGLAYOUT: {
          if ("layout/beauty_setting_layout_0".equals(tag)) {
            return new BeautySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGVBOTTOMLAYOUT: {
          if ("layout/bigv_bottom_layout_0".equals(tag)) {
            return new BigvBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bigv_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGVHEADLAYOUT: {
          if ("layout/bigv_head_layout_0".equals(tag)) {
            return new BigvHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bigv_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREPORTDIALOGFRAGMENTLAYOUT: {
          if ("layout/common_report_dialog_fragment_layout_0".equals(tag)) {
            return new CommonReportDialogFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_report_dialog_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBSHAREDIALOGLAYOUT: {
          if ("layout/common_web_share_dialog_layout_0".equals(tag)) {
            return new CommonWebShareDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web_share_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDIALOGFRAGMENTLAYOUT: {
          if ("layout/confirm_dialog_fragment_layout_0".equals(tag)) {
            return new ConfirmDialogFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_dialog_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYROOMTASKLAYOUT: {
          if ("layout/daily_room_task_layout_0".equals(tag)) {
            return new DailyRoomTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_room_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYSIGNDIALOGFRAGMENTLAYOUT: {
          if ("layout/daily_sign_dialog_fragment_layout_0".equals(tag)) {
            return new DailySignDialogFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_sign_dialog_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYSIGNRESULTLAYOUT: {
          if ("layout/daily_sign_result_layout_0".equals(tag)) {
            return new DailySignResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_sign_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTLAYOUT: {
          if ("layout/dialog_agreement_layout_0".equals(tag)) {
            return new DialogAgreementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANONYMOUSPROMPT: {
          if ("layout/dialog_anonymous_prompt_0".equals(tag)) {
            return new DialogAnonymousPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anonymous_prompt is invalid. Received: " + tag);
        }
        // The dialog_buy_guard and dialog_buy_guard_header layouts share a leading name. Their
        // tags differ before the final _0, and equals demands a full match, so each view builds
        // only its own binding.
        case  LAYOUT_DIALOGBUYGUARD: {
          if ("layout/dialog_buy_guard_0".equals(tag)) {
            return new DialogBuyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYGUARDHEADER: {
          if ("layout/dialog_buy_guard_header_0".equals(tag)) {
            return new DialogBuyGuardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_guard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEROLELAYOUT: {
          if ("layout/dialog_change_role_layout_0".equals(tag)) {
            return new DialogChangeRoleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_role_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHAT: {
          if ("layout/dialog_chat_0".equals(tag)) {
            return new DialogChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEDYNAMIC: {
          if ("layout/dialog_delete_dynamic_0".equals(tag)) {
            return new DialogDeleteDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTOPENGIFTLAYOUT: {
          if ("layout/dialog_fragment_open_gift_layout_0".equals(tag)) {
            return new DialogFragmentOpenGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_open_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAME: {
          if ("layout/dialog_game_0".equals(tag)) {
            return new DialogGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTCARDLAYOUT: {
          if ("layout/dialog_gift_card_layout_0".equals(tag)) {
            return new DialogGiftCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUARDINTRODUCE: {
          if ("layout/dialog_guard_introduce_0".equals(tag)) {
            return new DialogGuardIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guard_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEBIGVLAYOUT: {
          if ("layout/dialog_invite_bigv_layout_0".equals(tag)) {
            return new DialogInviteBigvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_bigv_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTILIVEREWARD: {
          if ("layout/dialog_multi_live_reward_0".equals(tag)) {
            return new DialogMultiLiveRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_live_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOLDBACK: {
          if ("layout/dialog_old_back_0".equals(tag)) {
            return new DialogOldBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_old_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPKINVITING: {
          if ("layout/dialog_pk_inviting_0".equals(tag)) {
            return new DialogPkInvitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_inviting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICYLAYOUT: {
          if ("layout/dialog_privacypolicy_layout_0".equals(tag)) {
            return new DialogPrivacypolicyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacypolicy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROTATIONROOMOPENCAMERALAYOUT: {
          if ("layout/dialog_rotation_room_open_camera_layout_0".equals(tag)) {
            return new DialogRotationRoomOpenCameraLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rotation_room_open_camera_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAYHELLOLAYOUT: {
          if ("layout/dialog_say_hello_layout_0".equals(tag)) {
            return new DialogSayHelloLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_say_hello_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDNOTICE: {
          if ("layout/dialog_send_notice_0".equals(tag)) {
            return new DialogSendNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGPASSWORDLAYOUT: {
          if ("layout/dialog_setting_password_layout_0".equals(tag)) {
            return new DialogSettingPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLYZLAYOUT: {
          if ("layout/dialog_slyz_layout_0".equals(tag)) {
            return new DialogSlyzLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slyz_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLYZSIGNUPLAYOUT: {
          if ("layout/dialog_slyz_sign_up_layout_0".equals(tag)) {
            return new DialogSlyzSignUpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slyz_sign_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTANDUP: {
          if ("layout/dialog_stand_up_0".equals(tag)) {
            return new DialogStandUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stand_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMETGIFTSELECTLAYOUT: {
          if ("layout/dialogfragmet_gift_select_layout_0".equals(tag)) {
            return new DialogfragmetGiftSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragmet_gift_select_layout is invalid. Received: " + tag);
        }
        // The content and plain variants of dynamic_custom_message each have their own case. A
        // content-layout view passed with the plain layout's resource id would fail the plain
        // case's tag test and throw.
        case  LAYOUT_DYNAMICCUSTOMMESSAGECONTENTLAYOUT: {
          if ("layout/dynamic_custom_message_content_layout_0".equals(tag)) {
            return new DynamicCustomMessageContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_custom_message_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICCUSTOMMESSAGELAYOUT: {
          if ("layout/dynamic_custom_message_layout_0".equals(tag)) {
            return new DynamicCustomMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_custom_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVERYDOGHASHISDAYVIEW: {
          if ("layout/every_dog_has_his_day_view_0".equals(tag)) {
            return new EveryDogHasHisDayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for every_dog_has_his_day_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATBANNERLAYOUT: {
          if ("layout/float_banner_layout_0".equals(tag)) {
            return new FloatBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYGUARD: {
          if ("layout/fragment_buy_guard_0".equals(tag)) {
            return new FragmentBuyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPUNISH: {
          if ("layout/fragment_live_punish_0".equals(tag)) {
            return new FragmentLivePunishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_punish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDIALOG: {
          if ("layout/fragment_user_dialog_0".equals(tag)) {
            return new FragmentUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTUIVIEWLAYOUT: {
          if ("layout/giftuiview_layout_0".equals(tag)) {
            return new GiftuiviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftuiview_layout is invalid. Received: " + tag);
        }
        // Like every case, this one constructs a new binding object on each call, and nothing is
        // stored in this mapper. Two calls with the same view produce two distinct bindings.
        case  LAYOUT_INPUTPASSWORDDIALOGFRAGMENTLAYOUT: {
          if ("layout/input_password_dialog_fragment_layout_0".equals(tag)) {
            return new InputPasswordDialogFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_password_dialog_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOLDBACK: {
          if ("layout/item_old_back_0".equals(tag)) {
            return new ItemOldBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_old_back is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIRSTRECHARGEVIEW: {
          if ("layout/layout_first_recharge_view_0".equals(tag)) {
            return new LayoutFirstRechargeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_first_recharge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINILIVE: {
          if ("layout/layout_mini_live_0".equals(tag)) {
            return new LayoutMiniLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mini_live is invalid. Received: " + tag);
        }
        // The binding class for this layout takes a View array, so the single root view is wrapped
        // in a new one-element array. The View[] overload below reaches the same constructor with
        // the caller's own array.
        case  LAYOUT_LAYOUTMONSTER: {
          if ("layout/layout_monster_0".equals(tag)) {
            return new LayoutMonsterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_monster is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWUSERWELFAREVIEW: {
          if ("layout/layout_new_user_welfare_view_0".equals(tag)) {
            return new LayoutNewUserWelfareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_user_welfare_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKLEVEL: {
          if ("layout/layout_pk_level_0".equals(tag)) {
            return new LayoutPkLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEREWARDVIEW: {
          if ("layout/live_reward_view_0".equals(tag)) {
            return new LiveRewardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_reward_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEWLAYOUT: {
          if ("layout/loading_view_layout_0".equals(tag)) {
            return new LoadingViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view_layout is invalid. Received: " + tag);
        }
        // Same wrapping as for layout_monster: a new one-element array holding the root view goes
        // to the View[] constructor.
        case  LAYOUT_MONSTEREGGMOVELAYOUT: {
          if ("layout/monster_egg_move_layout_0".equals(tag)) {
            return new MonsterEggMoveLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for monster_egg_move_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTILIVEREWARDVIEW: {
          if ("layout/multi_live_reward_view_0".equals(tag)) {
            return new MultiLiveRewardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_live_reward_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSTERYMANHEADLAYOUT: {
          if ("layout/mystery_man_head_layout_0".equals(tag)) {
            return new MysteryManHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mystery_man_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWUSERBOTTOMLAYOUT: {
          if ("layout/new_user_bottom_layout_0".equals(tag)) {
            return new NewUserBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_user_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENTNOTSUBMITITEM: {
          if ("layout/recomment_notsubmit_item_0".equals(tag)) {
            return new RecommentNotsubmitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recomment_notsubmit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENTRESERVEITEM: {
          if ("layout/recomment_reserve_item_0".equals(tag)) {
            return new RecommentReserveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recomment_reserve_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWEMPTYLAYOUT: {
          if ("layout/recyclerview_empty_layout_0".equals(tag)) {
            return new RecyclerviewEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REMARKSDIALOGLAYOUT: {
          if ("layout/remarks_dialog_layout_0".equals(tag)) {
            return new RemarksDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remarks_dialog_layout is invalid. Received: " + tag);
        }
        // report_dialog and report_dialog2 are separate layouts. Their tags
        // "layout/report_dialog_0" and "layout/report_dialog2_0" differ, so neither case accepts
        // the other's view.
        case  LAYOUT_REPORTDIALOG: {
          if ("layout/report_dialog_0".equals(tag)) {
            return new ReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTDIALOG2: {
          if ("layout/report_dialog2_0".equals(tag)) {
            return new ReportDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVEACTIVITY: {
          if ("layout/reserve_activity_0".equals(tag)) {
            return new ReserveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reserve_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVEITEM: {
          if ("layout/reserve_item_0".equals(tag)) {
            return new ReserveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reserve_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMNOTICEDIALOG: {
          if ("layout/room_notice_dialog_0".equals(tag)) {
            return new RoomNoticeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_notice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SLYZMAINLAYOUT: {
          if ("layout/slyz_main_layout_0".equals(tag)) {
            return new SlyzMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slyz_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TREASUREBOXLAYOUT: {
          if ("layout/treasure_box_layout_0".equals(tag)) {
            return new TreasureBoxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for treasure_box_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBOTTOMLAYOUT: {
          if ("layout/user_bottom_layout_0".equals(tag)) {
            return new UserBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCARDCUSTOMMESSAGELAYOUT: {
          if ("layout/user_card_custom_message_layout_0".equals(tag)) {
            return new UserCardCustomMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_card_custom_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERHEADLAYOUT: {
          if ("layout/user_head_layout_0".equals(tag)) {
            return new UserHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNORMALBOTTOMLAYOUT: {
          if ("layout/user_normal_bottom_layout_0".equals(tag)) {
            return new UserNormalBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_normal_bottom_layout is invalid. Received: " + tag);
        }
        // As in every case, the error message names the layout by its resource name rather than
        // its local code. The code numbers never appear in thrown messages.
        case  LAYOUT_VIDEOCHATMINILAYOUT: {
          if ("layout/videochat_mini_layout_0".equals(tag)) {
            return new VideochatMiniLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_mini_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATINPUT: {
          if ("layout/view_chat_input_0".equals(tag)) {
            return new ViewChatInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_input is invalid. Received: " + tag);
        }
        // view_date_turntable, view_decorate_circle_avatar_imageview and view_message_tip_layot
        // are the last three View-array layouts. Each wraps the root in a one-element array,
        // unlike the view_chat_input and view_win_rank_layout cases around them, which pass the
        // view directly.
        case  LAYOUT_VIEWDATETURNTABLE: {
          if ("layout/view_date_turntable_0".equals(tag)) {
            return new ViewDateTurntableBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_date_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDECORATECIRCLEAVATARIMAGEVIEW: {
          if ("layout/view_decorate_circle_avatar_imageview_0".equals(tag)) {
            return new ViewDecorateCircleAvatarImageviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_decorate_circle_avatar_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGETIPLAYOT: {
          if ("layout/view_message_tip_layot_0".equals(tag)) {
            return new ViewMessageTipLayotBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_message_tip_layot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWINRANKLAYOUT: {
          if ("layout/view_win_rank_layout_0".equals(tag)) {
            return new ViewWinRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_win_rank_layout is invalid. Received: " + tag);
        }
        // Code 83 is the final case. With the 82 before it, every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case.
        case  LAYOUT_WORKWARNINGLAYOUT: {
          if ("layout/work_warning_layout_0".equals(tag)) {
            return new WorkWarningLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_warning_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // code returns or throws inside the switch. Null here means this mapper does not handle the
    // layout; it is not treated as an error.
    return null;
  }

  /**
   * Builds a binding from several root views, for the five layouts whose binding classes take a
   * View array. The tag is checked on the first view only. An unknown layoutId returns null here.
   * So does any other known layout, even one the single-view overload handles.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown id gives 0, and no case can
    // match it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides which binding is built. Tags on the remaining views are
      // not examined here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws rather
      // than returning null. This applies even to layouts with no case in this switch, which would
      // otherwise just return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only five of the 83 codes have cases here. A positive code without a case, for example the
      // one for activity_banner, leaves the switch and returns null below, even though the tag was
      // present.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTMONSTER: {
          if ("layout/layout_monster_0".equals(tag)) {
            return new LayoutMonsterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_monster is invalid. Received: " + tag);
        }
        case  LAYOUT_MONSTEREGGMOVELAYOUT: {
          if ("layout/monster_egg_move_layout_0".equals(tag)) {
            return new MonsterEggMoveLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for monster_egg_move_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATETURNTABLE: {
          if ("layout/view_date_turntable_0".equals(tag)) {
            // Beyond being non-empty, the array's length is not checked here. The binding receives
            // however many views the caller supplied.
            return new ViewDateTurntableBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_date_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDECORATECIRCLEAVATARIMAGEVIEW: {
          if ("layout/view_decorate_circle_avatar_imageview_0".equals(tag)) {
            return new ViewDecorateCircleAvatarImageviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_decorate_circle_avatar_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGETIPLAYOT: {
          if ("layout/view_message_tip_layot_0".equals(tag)) {
            return new ViewMessageTipLayotBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_message_tip_layot is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a known layout that has no View-array case above.
    return null;
  }

  /**
   * Looks up the resource id for a root tag string, the reverse of the check in getDataBinder.
   * Null and unrecognised tags both give 0, so a caller cannot tell them apart. Example:
   * "layout/dialog_chat_0" returns R.layout.dialog_chat, while "layout/dialog_chat_1" or
   * "dialog_chat" returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key. Returning early still gives 0 and avoids initialising
    // InnerLayoutIdLookup just to find nothing.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initialiser of InnerLayoutIdLookup. Its 83 entries are
    // built on the first non-null tag, not when this class is initialised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is held as an Integer so an absent key can be tested for null before unboxing.
    // Unboxing a null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id known to this mapper. Only id 0 is present, and it
   * maps to "_all". SparseArray.get returns null for any other id, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one works alongside, so their layouts can be resolved as well.
   * The list is sized for exactly its three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The three mappers are added in a fixed order: this base adapters mapper, then
    // com.faceunity.ui, then com.torribex.common. Each is a fresh instance per call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.ui.DataBinderMapperImpl());
    result.add(new com.torribex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class, its static
   * initialiser runs on first use, not when DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry; the capacity of 1 fits it exactly.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId, and like InnerBrLookup it is
   * initialised on first access. Its keys must be exactly the literal tags tested in
   * getDataBinder. Its values must be the same R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP, or
   * a tag resolved here would not bind back to the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 83 up to a table of 128 buckets. With the default
     * load factor of 0.75 it resizes only past 96 entries, so the 83 puts below fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Every key has the form layout/<layout name>_0, matching the tag checked for that layout.
      // For example, "layout/activity_banner_0" maps back to R.layout.activity_banner, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into code 1.
      sKeys.put("layout/activity_banner_0", R.layout.activity_banner);
      sKeys.put("layout/activity_new_set_auth_info_layout_0", R.layout.activity_new_set_auth_info_layout);
      sKeys.put("layout/activity_new_set_auth_user_info_layout_0", R.layout.activity_new_set_auth_user_info_layout);
      sKeys.put("layout/activity_photo_list_0", R.layout.activity_photo_list);
      sKeys.put("layout/activity_title_banner_0", R.layout.activity_title_banner);
      sKeys.put("layout/beauty_setting_layout_0", R.layout.beauty_setting_layout);
      sKeys.put("layout/bigv_bottom_layout_0", R.layout.bigv_bottom_layout);
      sKeys.put("layout/bigv_head_layout_0", R.layout.bigv_head_layout);
      sKeys.put("layout/common_report_dialog_fragment_layout_0", R.layout.common_report_dialog_fragment_layout);
      sKeys.put("layout/common_web_share_dialog_layout_0", R.layout.common_web_share_dialog_layout);
      sKeys.put("layout/confirm_dialog_fragment_layout_0", R.layout.confirm_dialog_fragment_layout);
      sKeys.put("layout/daily_room_task_layout_0", R.layout.daily_room_task_layout);
      sKeys.put("layout/daily_sign_dialog_fragment_layout_0", R.layout.daily_sign_dialog_fragment_layout);
      sKeys.put("layout/daily_sign_result_layout_0", R.layout.daily_sign_result_layout);
      sKeys.put("layout/dialog_agreement_layout_0", R.layout.dialog_agreement_layout);
      sKeys.put("layout/dialog_anonymous_prompt_0", R.layout.dialog_anonymous_prompt);
      sKeys.put("layout/dialog_buy_guard_0", R.layout.dialog_buy_guard);
      sKeys.put("layout/dialog_buy_guard_header_0", R.layout.dialog_buy_guard_header);
      sKeys.put("layout/dialog_change_role_layout_0", R.layout.dialog_change_role_layout);
      sKeys.put("layout/dialog_chat_0", R.layout.dialog_chat);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_delete_dynamic_0", R.layout.dialog_delete_dynamic);
      sKeys.put("layout/dialog_fragment_open_gift_layout_0", R.layout.dialog_fragment_open_gift_layout);
      sKeys.put("layout/dialog_game_0", R.layout.dialog_game);
      sKeys.put("layout/dialog_gift_card_layout_0", R.layout.dialog_gift_card_layout);
      sKeys.put("layout/dialog_guard_introduce_0", R.layout.dialog_guard_introduce);
      sKeys.put("layout/dialog_invite_bigv_layout_0", R.layout.dialog_invite_bigv_layout);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_multi_live_reward_0", R.layout.dialog_multi_live_reward);
      sKeys.put("layout/dialog_old_back_0", R.layout.dialog_old_back);
      sKeys.put("layout/dialog_pk_inviting_0", R.layout.dialog_pk_inviting);
      sKeys.put("layout/dialog_privacypolicy_layout_0", R.layout.dialog_privacypolicy_layout);
      sKeys.put("layout/dialog_rotation_room_open_camera_layout_0", R.layout.dialog_rotation_room_open_camera_layout);
      sKeys.put("layout/dialog_say_hello_layout_0", R.layout.dialog_say_hello_layout);
      sKeys.put("layout/dialog_send_notice_0", R.layout.dialog_send_notice);
      sKeys.put("layout/dialog_setting_password_layout_0", R.layout.dialog_setting_password_layout);
      sKeys.put("layout/dialog_slyz_layout_0", R.layout.dialog_slyz_layout);
      sKeys.put("layout/dialog_slyz_sign_up_layout_0", R.layout.dialog_slyz_sign_up_layout);
      sKeys.put("layout/dialog_stand_up_0", R.layout.dialog_stand_up);
      sKeys.put("layout/dialogfragmet_gift_select_layout_0", R.layout.dialogfragmet_gift_select_layout);
      sKeys.put("layout/dynamic_custom_message_content_layout_0", R.layout.dynamic_custom_message_content_layout);
      sKeys.put("layout/dynamic_custom_message_layout_0", R.layout.dynamic_custom_message_layout);
      sKeys.put("layout/every_dog_has_his_day_view_0", R.layout.every_dog_has_his_day_view);
      sKeys.put("layout/float_banner_layout_0", R.layout.float_banner_layout);
      sKeys.put("layout/fragment_buy_guard_0", R.layout.fragment_buy_guard);
      sKeys.put("layout/fragment_live_punish_0", R.layout.fragment_live_punish);
      sKeys.put("layout/fragment_user_dialog_0", R.layout.fragment_user_dialog);
      sKeys.put("layout/giftuiview_layout_0", R.layout.giftuiview_layout);
      sKeys.put("layout/input_password_dialog_fragment_layout_0", R.layout.input_password_dialog_fragment_layout);
      sKeys.put("layout/item_old_back_0", R.layout.item_old_back);
      sKeys.put("layout/layout_first_recharge_view_0", R.layout.layout_first_recharge_view);
      sKeys.put("layout/layout_mini_live_0", R.layout.layout_mini_live);
      sKeys.put("layout/layout_monster_0", R.layout.layout_monster);
      sKeys.put("layout/layout_new_user_welfare_view_0", R.layout.layout_new_user_welfare_view);
      sKeys.put("layout/layout_pk_level_0", R.layout.layout_pk_level);
      sKeys.put("layout/live_reward_view_0", R.layout.live_reward_view);
      sKeys.put("layout/loading_view_layout_0", R.layout.loading_view_layout);
      sKeys.put("layout/monster_egg_move_layout_0", R.layout.monster_egg_move_layout);
      sKeys.put("layout/multi_live_reward_view_0", R.layout.multi_live_reward_view);
      sKeys.put("layout/mystery_man_head_layout_0", R.layout.mystery_man_head_layout);
      sKeys.put("layout/new_user_bottom_layout_0", R.layout.new_user_bottom_layout);
      sKeys.put("layout/recomment_notsubmit_item_0", R.layout.recomment_notsubmit_item);
      sKeys.put("layout/recomment_reserve_item_0", R.layout.recomment_reserve_item);
      sKeys.put("layout/recyclerview_empty_layout_0", R.layout.recyclerview_empty_layout);
      sKeys.put("layout/remarks_dialog_layout_0", R.layout.remarks_dialog_layout);
      sKeys.put("layout/report_dialog_0", R.layout.report_dialog);
      // As with the two report dialog cases, these adjacent keys differ only by the 2. HashMap
      // lookup by equals keeps them separate.
      sKeys.put("layout/report_dialog2_0", R.layout.report_dialog2);
      sKeys.put("layout/reserve_activity_0", R.layout.reserve_activity);
      sKeys.put("layout/reserve_item_0", R.layout.reserve_item);
      sKeys.put("layout/room_notice_dialog_0", R.layout.room_notice_dialog);
      sKeys.put("layout/slyz_main_layout_0", R.layout.slyz_main_layout);
      sKeys.put("layout/treasure_box_layout_0", R.layout.treasure_box_layout);
      sKeys.put("layout/user_bottom_layout_0", R.layout.user_bottom_layout);
      sKeys.put("layout/user_card_custom_message_layout_0", R.layout.user_card_custom_message_layout);
      sKeys.put("layout/user_head_layout_0", R.layout.user_head_layout);
      sKeys.put("layout/user_normal_bottom_layout_0", R.layout.user_normal_bottom_layout);
      sKeys.put("layout/videochat_mini_layout_0", R.layout.videochat_mini_layout);
      sKeys.put("layout/view_chat_input_0", R.layout.view_chat_input);
      sKeys.put("layout/view_date_turntable_0", R.layout.view_date_turntable);
      sKeys.put("layout/view_decorate_circle_avatar_imageview_0", R.layout.view_decorate_circle_avatar_imageview);
      sKeys.put("layout/view_message_tip_layot_0", R.layout.view_message_tip_layot);
      sKeys.put("layout/view_win_rank_layout_0", R.layout.view_win_rank_layout);
      // Last of the 83 entries, in the same order as the constants and INTERNAL_LAYOUT_ID_LOOKUP.
      // The order has no effect on HashMap lookup, but it keeps the three tables easy to compare
      // line by line.
      sKeys.put("layout/work_warning_layout_0", R.layout.work_warning_layout);
    }
  }
}
