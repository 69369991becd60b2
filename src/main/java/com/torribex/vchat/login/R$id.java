/*
 * Holds integer ids for Android views and other id resources, which other code passes to calls
 * such as findViewById or compares against a clicked view's getId(). Each field is a public static
 * final int and is read directly, as in R$id.tvTitle; nothing else is computed or stored. Most
 * fields get their value in the declaration, which makes them compile-time constants that callers
 * copy into their own bytecode. The rest are left blank and get their value once, in the static
 * block at the end, when the class is initialized. In the shown entries the numbers rise in the
 * character order of the names, so names that sort next to each other usually hold values next to
 * each other.
 */
package com.torribex.vchat.login;

/**
 * Final, so it cannot be subclassed; it serves only as a namespace of int ids. Its binary name,
 * com.torribex.vchat.login.R$id, is the same string Java would give a nested class id inside a
 * class R, so Class.forName with that string finds this class.
 */
public final class R$id {
  /**
   * The four BaseQuickAdapter_ ids hold the consecutive values 2131296258 to 2131296261, in the
   * order their suffixes sort: databinding, dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296258;

  public static final int BaseQuickAdapter_dragging_support = 2131296259;

  public static final int BaseQuickAdapter_swiping_support = 2131296260;

  public static final int BaseQuickAdapter_viewholder_support = 2131296261;

  /**
   * Declared after the BaseQuickAdapter_ ids but holds the smaller value 2131296257, because 'c'
   * in Backward sorts before 's' in Base. Values follow name order, not the order of declaration
   * in this file. 2131296257 is the smallest value here and yearTitle's 2131299562 the largest, so
   * the ids span 3305 numbers.
   */
  public static final int Backward = 2131296257;

  public static final int CCW = 2131296262;

  /**
   * CENTER (2131296263) and center (2131296568) are two separate fields, because Java names are
   * case-sensitive. Passing one where the other is meant looks up a different view, or none.
   */
  public static final int CENTER = 2131296263;

  /**
   * CCW is 2131296262 and CW is 2131296265. They sit on either side of CENTER because "CE" sorts
   * between "CC" and "CW".
   */
  public static final int CW = 2131296265;

  public static final int Forward = 2131296268;

  public static final int Full = 2131296269;

  public static final int Half = 2131296270;

  /**
   * LEFT (2131296272) and left (2131297711) are distinct ids. Likewise RIGHT (2131296277) and
   * right (2131298231), and NONE (2131296276) and none (2131297972).
   */
  public static final int LEFT = 2131296272;

  /**
   * MULTI is 2131296275 and SINGLE is 2131296281. Neither can be worked out from the other; each
   * has to be named directly.
   */
  public static final int MULTI = 2131296275;

  public static final int NONE = 2131296276;

  public static final int RIGHT = 2131296277;

  public static final int RvBigVAvatar = 2131296279;

  /**
   * SINGLE (2131296281) and single (2131298397) differ only in letter case but are unrelated
   * values.
   */
  public static final int SINGLE = 2131296281;

  /**
   * ViewTop (2131296283) and viewTop (2131299497) differ only in the case of the first letter.
   * Every name that starts with an upper-case letter here has a lower value than every name that
   * starts with a lower-case one, matching character order, where 'A' to 'Z' come before 'a' to
   * 'z'.
   */
  public static final int ViewTop = 2131296283;

  /**
   * At 2131296285 this is the lowest of the lower-case names. The 32 accessibility_custom_action_
   * ids follow without a break, from 2131296286 to 2131296317.
   */
  public static final int accessibility_action_clickable_span = 2131296285;

  /**
   * The numeric suffixes of this group sort as text, not as numbers. _0 is 2131296286, _1 is
   * 2131296287, and _10 to _19 come next (2131296288 to 2131296297), before _2.
   */
  public static final int accessibility_custom_action_0 = 2131296286;

  public static final int accessibility_custom_action_1 = 2131296287;

  public static final int accessibility_custom_action_10 = 2131296288;

  public static final int accessibility_custom_action_11 = 2131296289;

  public static final int accessibility_custom_action_12 = 2131296290;

  public static final int accessibility_custom_action_13 = 2131296291;

  public static final int accessibility_custom_action_14 = 2131296292;

  public static final int accessibility_custom_action_15 = 2131296293;

  public static final int accessibility_custom_action_16 = 2131296294;

  public static final int accessibility_custom_action_17 = 2131296295;

  public static final int accessibility_custom_action_18 = 2131296296;

  public static final int accessibility_custom_action_19 = 2131296297;

  /**
   * Holds 2131296298, one above _19 (2131296297), because the name ending "2" sorts after the one
   * ending "19". Code that turns an index n into one of these ids cannot add n to the _0 value;
   * for n = 2 that sum gives 2131296288, which is _10.
   */
  public static final int accessibility_custom_action_2 = 2131296298;

  public static final int accessibility_custom_action_20 = 2131296299;

  public static final int accessibility_custom_action_21 = 2131296300;

  public static final int accessibility_custom_action_22 = 2131296301;

  public static final int accessibility_custom_action_23 = 2131296302;

  public static final int accessibility_custom_action_24 = 2131296303;

  public static final int accessibility_custom_action_25 = 2131296304;

  public static final int accessibility_custom_action_26 = 2131296305;

  public static final int accessibility_custom_action_27 = 2131296306;

  public static final int accessibility_custom_action_28 = 2131296307;

  public static final int accessibility_custom_action_29 = 2131296308;

  /**
   * _3 is 2131296309, after the ten _2x ids. _30 and _31 follow at 2131296310 and 2131296311, and
   * only then _4 at 2131296312.
   */
  public static final int accessibility_custom_action_3 = 2131296309;

  public static final int accessibility_custom_action_30 = 2131296310;

  public static final int accessibility_custom_action_31 = 2131296311;

  public static final int accessibility_custom_action_4 = 2131296312;

  public static final int accessibility_custom_action_5 = 2131296313;

  public static final int accessibility_custom_action_6 = 2131296314;

  public static final int accessibility_custom_action_7 = 2131296315;

  public static final int accessibility_custom_action_8 = 2131296316;

  /**
   * _9 closes the group at 2131296317, and the next name, action0, takes 2131296318.
   */
  public static final int accessibility_custom_action_9 = 2131296317;

  public static final int action0 = 2131296318;

  /**
   * The action_ ids from action_bar (2131296319) to action_text (2131296335) rise one at a time.
   * action_bar comes before action_bar_activity_content because a name that is a prefix of another
   * sorts first.
   */
  public static final int action_bar = 2131296319;

  public static final int action_bar_activity_content = 2131296320;

  public static final int action_bar_container = 2131296321;

  public static final int action_bar_root = 2131296322;

  public static final int action_bar_spinner = 2131296323;

  public static final int action_bar_subtitle = 2131296324;

  public static final int action_bar_title = 2131296325;

  public static final int action_container = 2131296326;

  public static final int action_context_bar = 2131296327;

  public static final int action_divider = 2131296328;

  public static final int action_image = 2131296329;

  public static final int action_menu_divider = 2131296330;

  public static final int action_menu_presenter = 2131296331;

  public static final int action_mode_bar = 2131296332;

  public static final int action_mode_bar_stub = 2131296333;

  public static final int action_mode_close_button = 2131296334;

  public static final int action_text = 2131296335;

  public static final int actions = 2131296337;

  /**
   * Blank here and set to 2131296338 in the static block. Because it is not a constant expression,
   * it cannot be a case label in a switch over view ids; callers must compare it with if/else
   * instead. Callers also read its value from this class at run time rather than copying it.
   */
  public static final int activityBack;

  /**
   * A constant (2131296340) between two blank ids, activityBack (2131296338) and activityRight
   * (2131296342). Constants and blank ids share one numeric sequence, so which kind a field is
   * says nothing about its range.
   */
  public static final int activityIndicator = 2131296340;

  /**
   * Set to 2131296342 at class initialization. activityRightIv (2131296343, a constant) and
   * activityRightTv (2131296344, blank) come right after it in both name and value.
   */
  public static final int activityRight;

  public static final int activityRightIv = 2131296343;

  public static final int activityRightTv;

  /**
   * Set to 2131296345 in the static block. It is the last of the four blank activity ids, all of
   * which must be read through the class at run time.
   */
  public static final int activityTitle;

  public static final int activity_chooser_view_content = 2131296347;

  public static final int add = 2131296348;

  public static final int address_tv = 2131296349;

  /**
   * agreementLayout (2131296351) and agreement_layout (2131296352) differ only in spelling, yet
   * they are two ids. A view declared under one name is not found through the other.
   */
  public static final int agreementLayout;

  public static final int agreement_layout;

  public static final int alertTitle = 2131296353;

  public static final int all = 2131296354;

  public static final int always = 2131296356;

  public static final int animView = 2131296362;

  public static final int animationView = 2131296363;

  public static final int animation_open_noble = 2131296365;

  public static final int apk_icon_iv = 2131296367;

  public static final int async = 2131296370;

  public static final int audioGroup = 2131296371;

  public static final int authEdit = 2131296376;

  public static final int auth_head_img = 2131296377;

  /**
   * The fifteen authsdk_ ids hold the consecutive values 2131296378 to 2131296392, in name order.
   * authsdk_progressBar (2131296386) sorts among the lower-case suffixes by its first letter 'p'.
   */
  public static final int authsdk_back_btn = 2131296378;

  public static final int authsdk_checkbox_view = 2131296379;

  public static final int authsdk_iv_loading = 2131296380;

  public static final int authsdk_lly_loading = 2131296381;

  public static final int authsdk_login_view = 2131296382;

  public static final int authsdk_logorl_view = 2131296383;

  public static final int authsdk_nologobg_view = 2131296384;

  public static final int authsdk_number_view = 2131296385;

  public static final int authsdk_progressBar = 2131296386;

  public static final int authsdk_protocol_view = 2131296387;

  public static final int authsdk_switch_view = 2131296388;

  public static final int authsdk_title_rl = 2131296389;

  public static final int authsdk_title_tv = 2131296390;

  public static final int authsdk_title_view = 2131296391;

  public static final int authsdk_webview = 2131296392;

  public static final int auto = 2131296393;

  public static final int automatic = 2131296394;

  public static final int avatar_layout = 2131296397;

  public static final int backImage = 2131296401;

  public static final int backTip = 2131296402;

  public static final int bal;

  public static final int banner = 2131296407;

  public static final int bannerContainer = 2131296408;

  public static final int bannerDefaultImage = 2131296409;

  /**
   * Blank, set to 2131296410, which falls between bannerDefaultImage (2131296409) and bannerTitle
   * (2131296411).
   */
  public static final int bannerRoot;

  public static final int bannerTitle = 2131296411;

  public static final int bannerViewPager = 2131296413;

  /**
   * Blank, set to 2131296415. It sorts after bannerViewPager (2131296413) because 'V' (code 86)
   * comes before '_' (code 95). For the same reason, camelCase names whose next character is
   * upper-case sort before underscore names with the same prefix.
   */
  public static final int banner_content;

  public static final int banner_indicator_container = 2131296416;

  public static final int banner_top = 2131296418;

  public static final int barrier = 2131296423;

  public static final int baseline = 2131296426;

  public static final int beauty_radio_face_shape = 2131296427;

  public static final int beauty_radio_filter = 2131296428;

  public static final int beauty_radio_group = 2131296429;

  public static final int beauty_radio_skin_beauty = 2131296430;

  public static final int beauty_radio_style = 2131296431;

  public static final int beauty_seek_bar = 2131296432;

  public static final int beginning = 2131296433;

  public static final int below_section_mark = 2131296434;

  public static final int bgAnim = 2131296436;

  public static final int bgLayout = 2131296437;

  public static final int bigVGroup = 2131296444;

  public static final int birth_tv_auth = 2131296446;

  public static final int black_user_tv = 2131296448;

  public static final int blocking = 2131296449;

  public static final int bottom = 2131296458;

  public static final int bottomBtn = 2131296460;

  public static final int bottomGuide = 2131296463;

  public static final int bottomLayout = 2131296464;

  public static final int bottomStub = 2131296465;

  public static final int bottomView = 2131296466;

  public static final int bottom_sides = 2131296470;

  public static final int bottom_view = 2131296471;

  public static final int brRight = 2131296476;

  public static final int btAccept = 2131296478;

  public static final int btRefuse = 2131296479;

  public static final int btnAgree = 2131296486;

  public static final int btnCancel = 2131296487;

  public static final int btnConfirm = 2131296489;

  public static final int btnDisagree = 2131296490;

  public static final int btnEmoticon = 2131296491;

  public static final int btnIsTop = 2131296496;

  public static final int btnNotNow = 2131296497;

  public static final int btnRead = 2131296500;

  public static final int btnSubmit = 2131296504;

  public static final int btn_add = 2131296508;

  /**
   * btn_captcha (2131296509) and btn_captcha_verify (2131296510) are both blank and hold adjacent
   * values. tv_captcha_verify (2131299125) is a third, unrelated id.
   */
  public static final int btn_captcha;

  public static final int btn_captcha_verify;

  public static final int btn_image = 2131296511;

  public static final int btn_keyboard = 2131296512;

  public static final int btn_photo = 2131296513;

  public static final int btn_record = 2131296514;

  public static final int btn_send_message = 2131296515;

  public static final int btn_view_notice_ok = 2131296516;

  public static final int btn_voice = 2131296517;

  public static final int buttonPanel = 2131296518;

  public static final int callView = 2131296520;

  public static final int camera_preview = 2131296523;

  public static final int cancel = 2131296524;

  public static final int cancelBtn = 2131296525;

  public static final int cancel_action = 2131296526;

  public static final int cancel_tv = 2131296527;

  public static final int candyImage = 2131296528;

  /**
   * captcha_et (2131296529) and captcha_get_tv (2131296530) are blank ids with adjacent values,
   * both set in the static block.
   */
  public static final int captcha_et;

  public static final int captcha_get_tv;

  public static final int cardLevel = 2131296532;

  public static final int cb = 2131296537;

  /**
   * Blank, set to 2131296539. It falls between cb (2131296537) and cbManager (2131296541) because
   * 'A' sorts before 'M'.
   */
  public static final int cbAgreement;

  public static final int cbManager = 2131296541;

  public static final int cbMic = 2131296543;

  public static final int cbMsg = 2131296544;

  public static final int cbNoPassWord = 2131296545;

  public static final int cbQuestion = 2131296546;

  public static final int cbSeat = 2131296547;

  public static final int cbWord = 2131296551;

  public static final int ccnv = 2131296552;

  public static final int ccnvGift = 2131296553;

  public static final int ccvGiftCombo = 2131296554;

  public static final int ccvGiftNum = 2131296555;

  public static final int ccv_gift_num = 2131296556;

  public static final int ccv_gift_rolling = 2131296557;

  public static final int ccvgiftComboSingle = 2131296558;

  public static final int cdb = 2131296559;

  public static final int cdv = 2131296561;

  public static final int cdv2 = 2131296562;

  public static final int cdvLive = 2131296563;

  public static final int cdvOnline = 2131296564;

  public static final int cdvTonghua = 2131296565;

  /**
   * Blank, set to 2131296567, one below center (2131296568), because "ceS" sorts before "cen".
   */
  public static final int ceSearch;

  public static final int center = 2131296568;

  public static final int center_crop = 2131296569;

  public static final int center_inside = 2131296571;

  public static final int chatTipContent = 2131296578;

  public static final int chat_input = 2131296579;

  public static final int checkbox = 2131296583;

  public static final int checked = 2131296584;

  public static final int chronometer = 2131296586;

  public static final int circleIndicator = 2131296588;

  public static final int civAvatar = 2131296589;

  public static final int clBottom = 2131296593;

  public static final int clContent = 2131296595;

  public static final int clFocusAndKickOut = 2131296599;

  public static final int clGame = 2131296600;

  public static final int clLayout = 2131296605;

  public static final int clName = 2131296609;

  public static final int clParent = 2131296611;

  public static final int clRoot = 2131296616;

  public static final int clTip = 2131296620;

  public static final int clTop = 2131296622;

  public static final int clVideo = 2131296623;

  public static final int clVoice = 2131296626;

  public static final int close = 2131296632;

  public static final int collapseActionView = 2131296633;

  public static final int column = 2131296635;

  public static final int column_reverse = 2131296636;

  public static final int confirm = 2131296640;

  public static final int confirm_tv = 2131296641;

  public static final int constellation_tv = 2131296646;

  public static final int constrainData = 2131296647;

  public static final int constrainMsg = 2131296648;

  public static final int constraint = 2131296650;

  public static final int constraintOperate = 2131296651;

  public static final int container = 2131296654;

  public static final int content = 2131296655;

  public static final int contentPanel = 2131296657;

  public static final int contentText = 2131296659;

  public static final int contentTv = 2131296660;

  public static final int content_container = 2131296661;

  public static final int coordinator = 2131296663;

  public static final int custom = 2131296672;

  public static final int customPanel = 2131296673;

  public static final int cvAvatar = 2131296674;

  public static final int cvHead = 2131296677;

  public static final int cyt_custom_view = 2131296679;

  public static final int dataBinding = 2131296680;

  public static final int date_recycler_view = 2131296681;

  public static final int day = 2131296682;

  public static final int dayRecycleView = 2131296683;

  /**
   * dcaivAvatar (2131296685) comes first, then dcaivAvatar1 to dcaivAvatar3 at 2131296686 to
   * 2131296688. dcaivTopAvatar is much higher at 2131296694, so the numbered ids cannot be reached
   * by counting from the top one.
   */
  public static final int dcaivAvatar = 2131296685;

  public static final int dcaivAvatar1 = 2131296686;

  public static final int dcaivAvatar2 = 2131296687;

  public static final int dcaivAvatar3 = 2131296688;

  public static final int dcaivTopAvatar = 2131296694;

  public static final int decor_content_parent = 2131296698;

  public static final int decorationTitle = 2131296701;

  public static final int default_activity_button = 2131296704;

  public static final int delete_tv = 2131296705;

  public static final int describe_num = 2131296706;

  public static final int design_bottom_sheet = 2131296707;

  public static final int design_menu_item_action_area = 2131296708;

  public static final int design_menu_item_action_area_stub = 2131296709;

  public static final int design_menu_item_text = 2131296710;

  public static final int design_navigation_view = 2131296711;

  public static final int dialog_button = 2131296713;

  public static final int diamondImage = 2131296714;

  public static final int disableHome = 2131296717;

  public static final int discard = 2131296718;

  public static final int div = 2131296721;

  public static final int divRemarks = 2131296722;

  public static final int div_position = 2131296723;

  public static final int div_report = 2131296725;

  public static final int divider = 2131296727;

  public static final int dividerView = 2131296728;

  public static final int dtv = 2131296733;

  public static final int dual = 2131296734;

  public static final int edge = 2131296737;

  public static final int edi_report = 2131296738;

  public static final int edit_describe = 2131296740;

  public static final int edit_layout = 2131296741;

  public static final int edit_nickname = 2131296742;

  public static final int edit_query = 2131296743;

  public static final int efferctPlayView = 2131296745;

  public static final int emoj_tab_view = 2131296747;

  public static final int emoj_tab_view_container = 2131296748;

  public static final int emoticonPickerView = 2131296749;

  public static final int emoticon_picker_view = 2131296750;

  public static final int enable_service_text = 2131296753;

  public static final int end = 2131296754;

  public static final int endGroup = 2131296755;

  public static final int end_padder = 2131296756;

  /**
   * error_tip_tv (2131296760) and tv_error_tip (2131299154) are two different blank ids. Looking
   * up one does not find a view declared under the other.
   */
  public static final int error_tip_tv;

  public static final int etInput = 2131296764;

  public static final int etPassword = 2131296766;

  public static final int et_notice = 2131296771;

  /**
   * Three password ids coexist: etPassword (2131296766, a constant), et_password (2131296772,
   * blank) and password_et (2131298004, blank). Each names its own view.
   */
  public static final int et_password;

  /**
   * et_phone (2131296773) and phone_et (2131298012) are distinct blank ids. Both are set in the
   * static block, so neither can serve as a switch case label.
   */
  public static final int et_phone;

  public static final int etv = 2131296782;

  public static final int expand_activities_button = 2131296787;

  public static final int expanded_menu = 2131296788;

  public static final int fLayout = 2131296789;

  public static final int fallGiftRainView = 2131296790;

  public static final int favorView = 2131296797;

  public static final int fcMainCl = 2131296798;

  public static final int fightLav = 2131296799;

  public static final int fill = 2131296800;

  public static final int fillRipple = 2131296801;

  public static final int filled = 2131296804;

  public static final int firstRecharge = 2131296806;

  public static final int firstRechargeTV = 2131296807;

  public static final int firstVisible = 2131296808;

  public static final int fit_center = 2131296809;

  public static final int fit_end = 2131296810;

  public static final int fit_start = 2131296811;

  public static final int fit_xy = 2131296812;

  public static final int fixed = 2131296813;

  public static final int fl = 2131296814;

  public static final int flAvatar = 2131296816;

  public static final int flBottom = 2131296817;

  public static final int flContent = 2131296818;

  public static final int flDecorate = 2131296819;

  public static final int flEmpty = 2131296820;

  public static final int flError = 2131296821;

  public static final int flFight = 2131296822;

  public static final int flLav = 2131296826;

  public static final int flRefresh = 2131296832;

  public static final int flSvga = 2131296836;

  public static final int flVideo = 2131296838;

  public static final int flWebview = 2131296839;

  public static final int flex_end = 2131296841;

  public static final int flex_start = 2131296842;

  public static final int focus = 2131296847;

  public static final int forever = 2131296850;

  public static final int fragment_container_view_tag = 2131296851;

  public static final int frameContent = 2131296853;

  public static final int frameRoot = 2131296858;

  public static final int frame_content = 2131296859;

  public static final int fyt_bottom_view = 2131296865;

  public static final int fyt_root = 2131296866;

  /**
   * The getui_ ids run from 2131296868 to 2131296919 without a break, 52 ids in name order.
   */
  public static final int getui_big_bigtext_defaultView = 2131296868;

  public static final int getui_big_bigview_defaultView = 2131296869;

  public static final int getui_big_defaultView = 2131296870;

  public static final int getui_big_default_Content = 2131296871;

  public static final int getui_big_imageView_headsup = 2131296872;

  public static final int getui_big_imageView_headsup2 = 2131296873;

  public static final int getui_big_notification = 2131296874;

  public static final int getui_big_notification_content = 2131296875;

  public static final int getui_big_notification_date = 2131296876;

  public static final int getui_big_notification_icon = 2131296877;

  public static final int getui_big_notification_icon2 = 2131296878;

  public static final int getui_big_notification_title = 2131296879;

  public static final int getui_big_notification_title_center = 2131296880;

  public static final int getui_big_text_headsup = 2131296881;

  public static final int getui_bigview_banner = 2131296882;

  public static final int getui_bigview_expanded = 2131296883;

  public static final int getui_headsup_banner = 2131296884;

  public static final int getui_icon_headsup = 2131296885;

  public static final int getui_message_headsup = 2131296886;

  /**
   * getui_notification_L (2131296887) sorts before getui_notification_bg (2131296896) because 'L'
   * comes before 'b'. getui_notification_l_layout (2131296908) is separate and comes much later,
   * because upper- and lower-case l differ.
   */
  public static final int getui_notification_L = 2131296887;

  public static final int getui_notification_L_context = 2131296888;

  public static final int getui_notification_L_icon = 2131296889;

  public static final int getui_notification_L_line1 = 2131296890;

  public static final int getui_notification_L_line2 = 2131296891;

  public static final int getui_notification_L_line3 = 2131296892;

  public static final int getui_notification_L_right_icon = 2131296893;

  public static final int getui_notification_L_time = 2131296894;

  /**
   * Holds 2131296895 because the double underscore places it after getui_notification_L_time
   * (2131296894) and before getui_notification_bg (2131296896); '_' sorts between upper- and
   * lower-case letters.
   */
  public static final int getui_notification__style2_title = 2131296895;

  public static final int getui_notification_bg = 2131296896;

  public static final int getui_notification_date = 2131296897;

  public static final int getui_notification_download_L = 2131296898;

  public static final int getui_notification_download_content = 2131296899;

  public static final int getui_notification_download_content_L = 2131296900;

  public static final int getui_notification_download_info_L = 2131296901;

  public static final int getui_notification_download_progressBar_L = 2131296902;

  public static final int getui_notification_download_progressbar = 2131296903;

  public static final int getui_notification_download_title_L = 2131296904;

  public static final int getui_notification_headsup = 2131296905;

  public static final int getui_notification_icon = 2131296906;

  public static final int getui_notification_icon2 = 2131296907;

  public static final int getui_notification_l_layout = 2131296908;

  public static final int getui_notification_style1 = 2131296909;

  public static final int getui_notification_style1_content = 2131296910;

  public static final int getui_notification_style1_title = 2131296911;

  public static final int getui_notification_style2 = 2131296912;

  public static final int getui_notification_style3 = 2131296913;

  public static final int getui_notification_style3_content = 2131296914;

  public static final int getui_notification_style4 = 2131296915;

  public static final int getui_notification_title_L = 2131296916;

  public static final int getui_root_view = 2131296917;

  public static final int getui_time_headsup = 2131296918;

  public static final int getui_title_headsup = 2131296919;

  public static final int ghost_view = 2131296920;

  /**
   * Blank, set to 2131296921. lavGiftBag (2131297639) is another blank id with a similar name but
   * a different value.
   */
  public static final int giftBagGroup;

  public static final int giftNum = 2131296924;

  public static final int giftRainView = 2131296925;

  public static final int giftRv = 2131296926;

  public static final int giftUiView = 2131296927;

  public static final int gift_select_recycleview = 2131296929;

  public static final int glide_custom_view_target_tag = 2131296932;

  public static final int gone = 2131296933;

  public static final int goodNumberTitle = 2131296934;

  public static final int gp = 2131296935;

  public static final int gpCashCoupon = 2131296937;

  public static final int gpChatTip = 2131296938;

  public static final int gpFocus = 2131296940;

  public static final int gpMonster = 2131296946;

  public static final int gpMonsterProgressBar = 2131296947;

  public static final int gpMsg = 2131296948;

  public static final int gpOpenAfter = 2131296950;

  public static final int gpOpenBefore = 2131296951;

  public static final int gpProfit = 2131296954;

  public static final int gpRight = 2131296956;

  public static final int gpTime = 2131296961;

  public static final int gpTip = 2131296962;

  public static final int gpToUser = 2131296963;

  public static final int group = 2131296967;

  /**
   * Blank, set to 2131296969. It sorts between group (2131296967) and groupHasSigned (2131296970).
   */
  public static final int groupFocus;

  public static final int groupHasSigned = 2131296970;

  public static final int groupOpenNoble = 2131296973;

  public static final int group_divider = 2131296978;

  public static final int group_right = 2131296984;

  public static final int guardLeft = 2131296987;

  public static final int guardRight = 2131296988;

  public static final int guideLine = 2131296989;

  public static final int guidence = 2131296991;

  public static final int hardware = 2131296992;

  public static final int hasSignCheck = 2131296993;

  public static final int headIv = 2131297001;

  public static final int headStub = 2131297002;

  public static final int headerView = 2131297007;

  public static final int hellowView = 2131297008;

  public static final int home = 2131297010;

  public static final int homeAsUp = 2131297011;

  public static final int hour = 2131297020;

  public static final int iamgeView_success = 2131297021;

  /**
   * Blank, set to 2131297024. tvLoginByAccountPassword (2131298851) and tv_login_by_phone
   * (2131299205) are separate ids.
   */
  public static final int ibPhoneLogin;

  public static final int icon = 2131297033;

  /**
   * icon (2131296033 is not it; the value is 2131297033) is followed directly by icon1 to icon4 at
   * 2131297034 to 2131297037, because a prefix sorts before its extensions.
   */
  public static final int icon1 = 2131297034;

  public static final int icon2 = 2131297035;

  public static final int icon3 = 2131297036;

  public static final int icon4 = 2131297037;

  public static final int icon_group = 2131297039;

  public static final int idDiv = 2131297044;

  public static final int idv = 2131297057;

  public static final int ifRoom = 2131297058;

  public static final int ikonwBtn = 2131297059;

  public static final int image = 2131297063;

  public static final int imageAuthDiv = 2131297064;

  public static final int imageLayout = 2131297065;

  public static final int imagePreviewTitle = 2131297066;

  public static final int imageView_cancel = 2131297067;

  public static final int imageView_cancel_appoinment = 2131297068;

  public static final int image_location = 2131297070;

  public static final int image_view_close_permissions = 2131297076;

  public static final int image_view_top = 2131297080;

  public static final int image_view_username_simp = 2131297081;

  public static final int image_view_weizhi_album = 2131297083;

  public static final int image_view_weizhi_camera = 2131297084;

  public static final int image_view_weizhi_inform = 2131297085;

  public static final int image_view_weizhi_message = 2131297086;

  public static final int image_view_weizhi_microphone = 2131297087;

  public static final int imagview_album = 2131297090;

  public static final int imagview_camera = 2131297091;

  public static final int imagview_inform = 2131297092;

  public static final int imagview_message = 2131297093;

  public static final int imagview_microphone = 2131297094;

  public static final int imagview_position = 2131297095;

  public static final int imgEmoji = 2131297096;

  public static final int imgLoading = 2131297097;

  public static final int imgMain = 2131297098;

  public static final int img_agree = 2131297100;

  public static final int img_gift = 2131297103;

  public static final int img_goto_ac = 2131297105;

  /**
   * Blank, set to 2131297106. img_launch_bttom is a constant at 2131297107, so these two
   * neighbours are read in different ways: one from this class at run time, the other copied into
   * callers at compile time.
   */
  public static final int img_launch;

  public static final int img_launch_bttom = 2131297107;

  public static final int img_more = 2131297109;

  public static final int img_other_cencel = 2131297111;

  public static final int img_page = 2131297112;

  public static final int img_reason_cencel = 2131297113;

  public static final int img_room_cancel = 2131297115;

  public static final int img_start_ac = 2131297116;

  public static final int img_start_cencel = 2131297117;

  public static final int img_wen = 2131297120;

  public static final int immersion_fits_layout_overlap = 2131297123;

  public static final int immersion_navigation_bar_view = 2131297124;

  public static final int immersion_status_bar_view = 2131297125;

  public static final int inculde_recommend_item = 2131297129;

  /**
   * Blank, set to 2131297130. indicatorInside (2131297131) and indicator_container (2131297132)
   * follow it directly. The 'I' of Inside sorts before '_', so the camelCase name comes first.
   */
  public static final int indicator;

  public static final int indicatorInside = 2131297131;

  public static final int indicator_container = 2131297132;

  public static final int info = 2131297133;

  public static final int input = 2131297134;

  public static final int input_edit = 2131297135;

  public static final int input_layout = 2131297136;

  public static final int invisible = 2131297143;

  public static final int isOri = 2131297146;

  public static final int italic = 2131297148;

  public static final int itemBack = 2131297149;

  public static final int itemBg = 2131297150;

  public static final int itemContent = 2131297151;

  public static final int itemDecoration = 2131297152;

  public static final int itemIcon = 2131297153;

  public static final int itemOld = 2131297154;

  public static final int item_gift_select = 2131297156;

  public static final int item_touch_helper_previous_elevation = 2131297161;

  public static final int iv = 2131297163;

  public static final int ivAccept = 2131297164;

  public static final int ivAdd = 2131297165;

  public static final int ivAddBlack = 2131297166;

  public static final int ivAiTeTa = 2131297171;

  public static final int ivAnd = 2131297175;

  public static final int ivAnim = 2131297176;

  public static final int ivAnonymous = 2131297177;

  public static final int ivAppointment = 2131297178;

  public static final int ivAvatar = 2131297183;

  public static final int ivAvatar1 = 2131297184;

  public static final int ivAvatar2 = 2131297185;

  public static final int ivAvatarDecorate = 2131297186;

  public static final int ivAvatarSig = 2131297187;

  /**
   * Blank ivBack (2131297188) and constant iv_back (2131297517) are distinct. 'B' sorts before
   * '_', so the camelCase spelling has the lower value.
   */
  public static final int ivBack;

  public static final int ivBadge = 2131297192;

  public static final int ivBeat = 2131297193;

  public static final int ivBeauty = 2131297194;

  public static final int ivBell = 2131297195;

  /**
   * Blank, set to 2131297196, between ivBell (2131297195) and ivBigVType (2131297198).
   */
  public static final int ivBg;

  public static final int ivBigVType = 2131297198;

  public static final int ivBorderTop = 2131297199;

  public static final int ivBox = 2131297201;

  public static final int ivBoxBg = 2131297202;

  public static final int ivCall = 2131297206;

  public static final int ivCameraChange = 2131297209;

  public static final int ivCancel = 2131297210;

  public static final int ivCashCoupon = 2131297213;

  public static final int ivCenter = 2131297214;

  public static final int ivClose = 2131297219;

  public static final int ivCover = 2131297226;

  public static final int ivDesc = 2131297231;

  public static final int ivDiamonds = 2131297238;

  public static final int ivEffect = 2131297245;

  public static final int ivEgg = 2131297246;

  public static final int ivEmoji = 2131297248;

  public static final int ivExpand = 2131297251;

  public static final int ivFhb = 2131297256;

  /**
   * ivFight1 to ivFight4 hold 2131297257 to 2131297260. The one-step spacing comes only from the
   * current literals, so code should name each id directly rather than add an offset to ivFight1.
   */
  public static final int ivFight1 = 2131297257;

  public static final int ivFight2 = 2131297258;

  public static final int ivFight3 = 2131297259;

  public static final int ivFight4 = 2131297260;

  public static final int ivFinish = 2131297261;

  public static final int ivFist = 2131297265;

  public static final int ivFlag = 2131297266;

  public static final int ivGender = 2131297270;

  public static final int ivGift = 2131297271;

  public static final int ivGift2 = 2131297272;

  public static final int ivGift3 = 2131297273;

  public static final int ivGift4 = 2131297274;

  /**
   * ivGiftBg (2131297275) is followed by ivGiftBg1 to ivGiftBg4 (2131297276 to 2131297279) and
   * then ivGiftBgToday (2131297280). Digits sort before letters.
   */
  public static final int ivGiftBg = 2131297275;

  public static final int ivGiftBg1 = 2131297276;

  public static final int ivGiftBg2 = 2131297277;

  public static final int ivGiftBg3 = 2131297278;

  public static final int ivGiftBg4 = 2131297279;

  public static final int ivGiftBgToday = 2131297280;

  public static final int ivGiftIcon = 2131297281;

  public static final int ivGiftIconLock = 2131297282;

  public static final int ivGiftLuckyRule = 2131297284;

  public static final int ivGiftName = 2131297285;

  public static final int ivGiftPrice = 2131297286;

  public static final int ivGoodNumber = 2131297288;

  public static final int ivGoodNumber2 = 2131297289;

  public static final int ivGot = 2131297293;

  public static final int ivGuardLevel = 2131297295;

  public static final int ivHadSignedBg = 2131297296;

  public static final int ivHat = 2131297297;

  public static final int ivHead = 2131297298;

  public static final int ivHeadBg = 2131297299;

  public static final int ivHi = 2131297300;

  public static final int ivIcon = 2131297309;

  public static final int ivIconBg = 2131297310;

  public static final int ivImage = 2131297311;

  public static final int ivIndex = 2131297313;

  public static final int ivLeft = 2131297320;

  public static final int ivLevel = 2131297325;

  public static final int ivLine = 2131297327;

  public static final int ivLive = 2131297328;

  public static final int ivLiveFinish = 2131297329;

  public static final int ivLoading = 2131297331;

  public static final int ivLock = 2131297332;

  public static final int ivMake = 2131297337;

  public static final int ivMango = 2131297339;

  public static final int ivMedal = 2131297344;

  public static final int ivMenu = 2131297345;

  public static final int ivMi = 2131297346;

  public static final int ivMiMsg = 2131297347;

  public static final int ivMiniNoble = 2131297354;

  public static final int ivMoney = 2131297355;

  public static final int ivMoneyBg = 2131297356;

  public static final int ivMusic = 2131297360;

  public static final int ivMyProfile = 2131297361;

  public static final int ivName = 2131297362;

  public static final int ivNickname = 2131297367;

  public static final int ivNoble = 2131297370;

  public static final int ivNobleHead = 2131297371;

  public static final int ivNobleSignHat = 2131297373;

  public static final int ivNotice = 2131297376;

  public static final int ivNowDay = 2131297377;

  public static final int ivNowDayBottom = 2131297378;

  public static final int ivNowDayTop = 2131297379;

  public static final int ivOnline = 2131297392;

  public static final int ivOnlineFinish = 2131297393;

  public static final int ivOpen = 2131297394;

  public static final int ivOther = 2131297397;

  public static final int ivPbLeft = 2131297400;

  public static final int ivPic = 2131297401;

  public static final int ivPlay = 2131297406;

  public static final int ivPrice = 2131297408;

  public static final int ivQueenHead = 2131297411;

  public static final int ivReceive = 2131297413;

  public static final int ivRecy = 2131297415;

  public static final int ivRedPacket = 2131297417;

  public static final int ivRefresh = 2131297418;

  public static final int ivRewardComplete1 = 2131297421;

  public static final int ivRewardComplete2 = 2131297422;

  public static final int ivRight = 2131297423;

  public static final int ivRight2 = 2131297424;

  public static final int ivRight3 = 2131297425;

  public static final int ivRoom = 2131297438;

  public static final int ivRoomIcon = 2131297440;

  public static final int ivSave = 2131297445;

  /**
   * Blank, set to 2131297447. It sorts between ivSave (2131297445) and ivSelect (2131297448).
   */
  public static final int ivSearch;

  public static final int ivSelect = 2131297448;

  public static final int ivSendEveryBody = 2131297450;

  public static final int ivSendGift = 2131297451;

  public static final int ivSex = 2131297453;

  public static final int ivShare = 2131297455;

  public static final int ivSignHat = 2131297456;

  public static final int ivSpecial = 2131297461;

  public static final int ivStatus = 2131297466;

  public static final int ivSubtract = 2131297468;

  public static final int ivTimeComplete = 2131297475;

  public static final int ivTimeComplete1 = 2131297476;

  /**
   * Blank, set to 2131297477. Since it is not a constant, a switch over view ids must test it
   * outside the case labels.
   */
  public static final int ivTip;

  public static final int ivTitle = 2131297479;

  public static final int ivTonghua = 2131297480;

  public static final int ivTonghuaFinish = 2131297481;

  public static final int ivTop = 2131297482;

  public static final int ivTopAddress = 2131297483;

  public static final int ivTopIv = 2131297485;

  public static final int ivTxt = 2131297489;

  public static final int ivType = 2131297490;

  public static final int ivVideo = 2131297498;

  public static final int ivVideoChat = 2131297499;

  public static final int ivVideoLoading = 2131297502;

  public static final int ivVideoTag = 2131297503;

  public static final int ivVoice = 2131297505;

  public static final int ivVoiceChat = 2131297507;

  public static final int ivVoiceTip = 2131297512;

  public static final int iv_back = 2131297517;

  public static final int iv_beauty_recover = 2131297518;

  public static final int iv_cancel = 2131297525;

  public static final int iv_chat = 2131297527;

  public static final int iv_compare = 2131297530;

  public static final int iv_control = 2131297532;

  public static final int iv_effect = 2131297536;

  public static final int iv_empty = 2131297537;

  public static final int iv_focus = 2131297541;

  public static final int iv_gift = 2131297549;

  public static final int iv_horn = 2131297553;

  public static final int iv_image = 2131297556;

  public static final int iv_invisible = 2131297560;

  public static final int iv_item_gift_select = 2131297562;

  public static final int iv_line = 2131297567;

  public static final int iv_love_left_icon = 2131297570;

  public static final int iv_love_right_icon = 2131297571;

  public static final int iv_message_love = 2131297573;

  public static final int iv_message_love_tip = 2131297574;

  public static final int iv_nobility = 2131297578;

  public static final int iv_noble = 2131297579;

  public static final int iv_notice_speaker = 2131297583;

  public static final int iv_red_tip = 2131297597;

  public static final int iv_refresh = 2131297598;

  public static final int iv_right = 2131297602;

  public static final int iv_send_gift = 2131297605;

  public static final int iv_status = 2131297611;

  public static final int iv_vs = 2131297621;

  public static final int ivline = 2131297624;

  public static final int kefu_tip = 2131297625;

  public static final int labeled = 2131297626;

  public static final int labels_view = 2131297629;

  public static final int largeLabel = 2131297630;

  public static final int lastElement = 2131297631;

  public static final int last_update_time_tv = 2131297632;

  public static final int lav = 2131297633;

  public static final int lavBg = 2131297635;

  public static final int lavBox = 2131297636;

  public static final int lavEgg = 2131297637;

  /**
   * Blank, set to 2131297639, between lavEgg (2131297637) and lavHead (2131297642).
   */
  public static final int lavGiftBag;

  public static final int lavHead = 2131297642;

  public static final int lavPoliceCar = 2131297652;

  public static final int lavRoomIcon = 2131297655;

  public static final int lavSendGift = 2131297656;

  public static final int lavStars = 2131297657;

  public static final int lavWing = 2131297664;

  public static final int layoutCover = 2131297667;

  public static final int layoutLeft = 2131297669;

  public static final int layoutMenu = 2131297670;

  public static final int layoutNoPassWord = 2131297672;

  public static final int layoutNobleSign = 2131297673;

  public static final int layoutPlayAudio = 2131297674;

  public static final int layoutRight = 2131297675;

  public static final int layoutSign = 2131297676;

  public static final int layout_laba = 2131297689;

  public static final int layout_scr_bottom = 2131297700;

  public static final int left = 2131297711;

  public static final int leftAvatar = 2131297712;

  public static final int leftDcaivAvatar = 2131297713;

  public static final int leftMessage = 2131297715;

  public static final int leftPanel = 2131297716;

  public static final int levelHorizontalGuide = 2131297719;

  public static final int levelSign = 2131297721;

  public static final int levelVerticalGuide = 2131297722;

  public static final int lin_list = 2131297732;

  public static final int lin_list_top = 2131297733;

  public static final int lin_permissions = 2131297735;

  public static final int lin_start_bttom = 2131297739;

  public static final int lin_top = 2131297740;

  /**
   * line1 to line3 hold 2131297742 to 2131297744. lineView (2131297746) comes after them because
   * digits sort before letters.
   */
  public static final int line1 = 2131297742;

  public static final int line2 = 2131297743;

  public static final int line3 = 2131297744;

  public static final int lineView = 2131297746;

  public static final int linearAddBlack = 2131297753;

  public static final int linearAppointment = 2131297754;

  public static final int linearBlackList = 2131297755;

  public static final int linearCall = 2131297756;

  public static final int linearCb = 2131297757;

  public static final int linearContent = 2131297758;

  public static final int linearManager = 2131297759;

  public static final int linearMic = 2131297760;

  public static final int linearMsg = 2131297761;

  public static final int linearRoot = 2131297762;

  public static final int linearSeat = 2131297763;

  public static final int linearSegmentation = 2131297764;

  public static final int linearSendGift = 2131297765;

  public static final int linearTip = 2131297766;

  public static final int linearWord = 2131297767;

  public static final int linear_appiment = 2131297768;

  public static final int linear_loading = 2131297776;

  public static final int list = 2131297783;

  public static final int listItem = 2131297784;

  public static final int listMode = 2131297785;

  public static final int list_item = 2131297786;

  public static final int listview = 2131297788;

  public static final int llCollect = 2131297791;

  public static final int llId = 2131297793;

  public static final int llIdAudio = 2131297794;

  public static final int llIdentity = 2131297795;

  public static final int llIdentityAudio = 2131297796;

  public static final int llImageAuth = 2131297797;

  public static final int llImageAuthAudio = 2131297798;

  public static final int llLodin = 2131297799;

  public static final int llName = 2131297800;

  public static final int llPhoto = 2131297801;

  public static final int llTag = 2131297804;

  public static final int llTagAudio = 2131297805;

  public static final int llTopic = 2131297807;

  public static final int llTopicAudio = 2131297808;

  public static final int llVideoAuth = 2131297809;

  public static final int llVideoAuthAudio = 2131297810;

  public static final int llWx = 2131297812;

  public static final int ll_avatar_name_layout = 2131297813;

  public static final int ll_content1 = 2131297815;

  public static final int ll_content2 = 2131297816;

  public static final int ll_custom_toast = 2131297817;

  public static final int ll_load_failure = 2131297819;

  public static final int ll_loading = 2131297820;

  public static final int ll_name = 2131297823;

  public static final int ll_popup_window = 2131297824;

  /**
   * Blank, set to 2131297826. It is one of the blank ids whose first read triggers the static
   * block.
   */
  public static final int ll_register_edit_layout;

  public static final int load_more_load_end_view = 2131297831;

  public static final int load_more_load_fail_view = 2131297832;

  public static final int load_more_loading_view = 2131297833;

  public static final int loading_progress = 2131297836;

  public static final int loading_text = 2131297837;

  public static final int longPressView = 2131297841;

  public static final int lottie_layer_name = 2131297846;

  public static final int lvAnim = 2131297848;

  public static final int lvAvatar = 2131297849;

  public static final int lvBg = 2131297850;

  public static final int lvHead = 2131297851;

  public static final int lvLevel = 2131297852;

  public static final int lyt_beauty_recover = 2131297854;

  public static final int lyt_photograph_light = 2131297855;

  public static final int lyt_style_recover = 2131297856;

  public static final int magic_indicator = 2131297858;

  public static final int mainCl = 2131297859;

  public static final int mainTip = 2131297862;

  public static final int mainView = 2131297863;

  public static final int masked = 2131297872;

  public static final int matrix = 2131297873;

  public static final int media_actions = 2131297874;

  public static final int megv = 2131297875;

  public static final int menuRecyclerView = 2131297876;

  public static final int message = 2131297877;

  public static final int message_item_root = 2131297887;

  public static final int message_recycler_view = 2131297888;

  public static final int middle = 2131297899;

  public static final int min = 2131297901;

  public static final int mini = 2131297925;

  public static final int mode_default = 2131297926;

  public static final int mode_scale = 2131297927;

  public static final int mongoid_tv = 2131297928;

  public static final int monsterInLav = 2131297929;

  public static final int monsterOutLav = 2131297930;

  public static final int monsterStayLav = 2131297931;

  public static final int month = 2131297932;

  public static final int more = 2131297933;

  public static final int morePanel = 2131297934;

  public static final int mtrl_child_content_container = 2131297937;

  public static final int mtrl_internal_children_alpha_tag = 2131297938;

  public static final int mtvMessage = 2131297939;

  public static final int multiply = 2131297940;

  public static final int mvMonster = 2131297941;

  public static final int mzbanner_vp = 2131297947;

  public static final int nameBg = 2131297948;

  public static final int name_layout = 2131297950;

  public static final int navAvatar = 2131297952;

  public static final int navFromAvatar = 2131297953;

  public static final int navToAvatar = 2131297954;

  public static final int navView = 2131297955;

  public static final int navigation_header_container = 2131297956;

  public static final int never = 2131297957;

  public static final int nickname_et = 2131297960;

  public static final int nickname_num = 2131297961;

  public static final int nickname_tv_auth = 2131297963;

  public static final int noUpgradeBtn = 2131297966;

  public static final int none = 2131297972;

  public static final int normal = 2131297973;

  public static final int notification_background = 2131297974;

  public static final int notification_main_column = 2131297975;

  public static final int notification_main_column_container = 2131297976;

  public static final int nowUpgradeBtn = 2131297977;

  public static final int nowrap = 2131297978;

  public static final int num = 2131297979;

  public static final int numIndicator = 2131297980;

  public static final int numIndicatorInside = 2131297981;

  public static final int off = 2131297982;

  public static final int on = 2131297983;

  public static final int onAttachStateChangeListener = 2131297984;

  public static final int onDateChanged = 2131297985;

  public static final int openBtn = 2131297987;

  /**
   * options1 to options3 hold 2131297989 to 2131297991, and optionspicker follows at 2131297992.
   */
  public static final int options1 = 2131297989;

  public static final int options2 = 2131297990;

  public static final int options3 = 2131297991;

  public static final int optionspicker = 2131297992;

  public static final int outline = 2131297995;

  public static final int outmost_container = 2131297996;

  public static final int packed = 2131297998;

  public static final int parallax = 2131297999;

  public static final int parent = 2131298000;

  public static final int parentPanel = 2131298002;

  public static final int parent_matrix = 2131298003;

  /**
   * Blank, set to 2131298004. It is a different id from et_password (2131296772) and etPassword
   * (2131296766).
   */
  public static final int password_et;

  public static final int pb = 2131298006;

  public static final int pb_item_gift_select = 2131298009;

  public static final int percent = 2131298010;

  /**
   * Blank, set to 2131298012. It is distinct from et_phone (2131296773).
   */
  public static final int phone_et;

  public static final int photoListGridview = 2131298013;

  public static final int photoRv = 2131298014;

  public static final int photo_list_bottom = 2131298015;

  public static final int photo_list_dir_img = 2131298016;

  public static final int photo_list_dir_listview = 2131298017;

  public static final int photo_list_dir_selected_img = 2131298018;

  public static final int photo_list_dir_tv = 2131298019;

  public static final int photo_list_item_fl = 2131298020;

  public static final int photo_list_item_img = 2131298021;

  public static final int pin = 2131298022;

  /**
   * The five pns_ ids run from 2131298025 to 2131298029 in name order.
   */
  public static final int pns_nav_return = 2131298025;

  public static final int pns_nav_title = 2131298026;

  public static final int pns_optional_layer_container = 2131298027;

  public static final int pns_protocol_checkbox = 2131298028;

  public static final int pns_protocol_textview = 2131298029;

  public static final int popupwindow_bottom_ll = 2131298030;

  public static final int popupwindow_cancel_tv = 2131298031;

  public static final int popupwindow_mask_fl = 2131298032;

  public static final int preview = 2131298033;

  public static final int progress = 2131298036;

  public static final int progressBar = 2131298037;

  public static final int progressTv = 2131298038;

  public static final int progress_bar = 2131298039;

  public static final int progress_circular = 2131298040;

  public static final int progress_horizontal = 2131298041;

  public static final int progress_left = 2131298042;

  public static final int progress_right = 2131298044;

  public static final int prompt_delete_tv = 2131298046;

  public static final int psv = 2131298047;

  /**
   * The fifteen push_ ids hold the consecutive values 2131298049 to 2131298063.
   */
  public static final int push_big_bigtext_defaultView = 2131298049;

  public static final int push_big_bigview_defaultView = 2131298050;

  public static final int push_big_defaultView = 2131298051;

  public static final int push_big_notification = 2131298052;

  public static final int push_big_notification_content = 2131298053;

  public static final int push_big_notification_date = 2131298054;

  public static final int push_big_notification_icon = 2131298055;

  public static final int push_big_notification_icon2 = 2131298056;

  public static final int push_big_notification_title = 2131298057;

  public static final int push_big_pic_default_Content = 2131298058;

  public static final int push_big_text_notification_area = 2131298059;

  public static final int push_gift_effect_vs = 2131298060;

  public static final int push_pure_bigview_banner = 2131298061;

  public static final int push_pure_bigview_expanded = 2131298062;

  public static final int push_pure_close = 2131298063;

  /**
   * Blank, set to 2131298064, one above push_pure_close (2131298063) and one below quadruple
   * (2131298065).
   */
  public static final int ql_icon;

  public static final int quadruple = 2131298065;

  public static final int radio = 2131298067;

  public static final int rafVideo = 2131298068;

  public static final int ratingBar = 2131298074;

  public static final int rbLevel = 2131298084;

  public static final int rbNetworkWarning = 2131298085;

  public static final int rbRarity = 2131298088;

  public static final int rcIndicator = 2131298100;

  public static final int rcvBigv = 2131298103;

  public static final int realname_et = 2131298113;

  public static final int recharge_btn = 2131298114;

  public static final int rect = 2131298116;

  public static final int recyView = 2131298117;

  /**
   * recyView (2131298117), recyclerView (2131298125), recycler_view (2131298138) and recyleView
   * (2131298141) are four separate ids. A near-miss spelling finds a different view, or none.
   */
  public static final int recyclerView = 2131298125;

  public static final int recyclerView1 = 2131298126;

  public static final int recyclerView2 = 2131298127;

  public static final int recyclerView3 = 2131298128;

  public static final int recyclerViewBottom = 2131298129;

  public static final int recyclerViewTop = 2131298131;

  public static final int recycler_emptylayout_tv = 2131298132;

  public static final int recycler_report = 2131298137;

  public static final int recycler_view = 2131298138;

  public static final int recyleView = 2131298141;

  public static final int refresh_layout = 2131298149;

  public static final int refresh_text = 2131298150;

  /**
   * register_by_phone_tv, register_by_qq_tv, register_by_wechat_tv, register_by_weibo_tv and
   * register_tv are all blank. They get the consecutive values 2131298151 to 2131298155.
   */
  public static final int register_by_phone_tv;

  public static final int register_by_qq_tv;

  public static final int register_by_wechat_tv;

  public static final int register_by_weibo_tv;

  public static final int register_tv;

  public static final int relativ_cencel = 2131298156;

  public static final int relative = 2131298157;

  public static final int relativeRecommend = 2131298158;

  public static final int relativeTop = 2131298160;

  public static final int relative_album = 2131298162;

  public static final int relative_camera = 2131298163;

  public static final int relative_cmicrophone = 2131298164;

  public static final int relative_inform = 2131298169;

  public static final int relative_left = 2131298172;

  public static final int relative_location = 2131298173;

  public static final int relative_message = 2131298174;

  public static final int relative_microphone = 2131298176;

  public static final int relative_position = 2131298178;

  public static final int relative_report = 2131298180;

  public static final int relative_root = 2131298181;

  public static final int relativelayout = 2131298183;

  /**
   * repet_continuous, repet_interval and repet_oncetime hold 2131298191 to 2131298193, in
   * alphabetical order of their suffixes.
   */
  public static final int repet_continuous = 2131298191;

  public static final int repet_interval = 2131298192;

  public static final int repet_oncetime = 2131298193;

  public static final int report_tv = 2131298214;

  public static final int restart = 2131298217;

  public static final int reverse = 2131298219;

  public static final int rfl = 2131298221;

  public static final int rflHead = 2131298222;

  public static final int right = 2131298231;

  public static final int rightAvatar = 2131298232;

  public static final int rightDcaivAvatar = 2131298233;

  public static final int rightDesc = 2131298234;

  public static final int rightMessage = 2131298239;

  public static final int rightPanel = 2131298240;

  public static final int rightView = 2131298242;

  public static final int right_icon = 2131298244;

  public static final int right_side = 2131298246;

  public static final int rlItem = 2131298253;

  public static final int rlRight = 2131298254;

  public static final int rlSubmit = 2131298256;

  public static final int rlView = 2131298261;

  public static final int rl_layout = 2131298267;

  public static final int rlvContent = 2131298270;

  public static final int room = 2131298271;

  public static final int roomIconCircleView = 2131298272;

  /**
   * root (2131298277), rootView (2131298279), root_layout (2131298281) and root_view (2131298282)
   * are distinct. rootView and root_view in particular differ only in spelling.
   */
  public static final int root = 2131298277;

  public static final int rootView = 2131298279;

  public static final int root_layout = 2131298281;

  public static final int root_view = 2131298282;

  public static final int row = 2131298286;

  public static final int row_reverse = 2131298287;

  public static final int rv = 2131298289;

  public static final int rvBanner = 2131298293;

  /**
   * rvCountry (2131298296), rvRight (2131298308) and rvSearchCountry (2131298309) are all blank
   * and set in that order in the static block.
   */
  public static final int rvCountry;

  public static final int rvDailyRoomTask = 2131298297;

  public static final int rvGiftDetail = 2131298300;

  public static final int rvRight;

  public static final int rvSearchCountry;

  public static final int rvSignResult = 2131298313;

  public static final int rvStyle = 2131298314;

  public static final int rv_topbar = 2131298325;

  public static final int save = 2131298326;

  public static final int save_image_matrix = 2131298327;

  public static final int save_non_transition_alpha = 2131298328;

  public static final int save_scale_type = 2131298329;

  public static final int scrPlugin = 2131298336;

  public static final int screen = 2131298337;

  public static final int scrollIndicatorDown = 2131298339;

  public static final int scrollIndicatorUp = 2131298340;

  public static final int scrollMsg = 2131298341;

  public static final int scrollView = 2131298342;

  /**
   * scroll_view (2131298345) and scrollView (2131298342) are different ids.
   */
  public static final int scroll_view = 2131298345;

  public static final int scrollable = 2131298346;

  public static final int search_badge = 2131298348;

  public static final int search_bar = 2131298349;

  public static final int search_button = 2131298350;

  public static final int search_close_btn = 2131298351;

  public static final int search_edit_frame = 2131298352;

  public static final int search_go_btn = 2131298354;

  public static final int search_mag_icon = 2131298357;

  public static final int search_plate = 2131298358;

  public static final int search_src_text = 2131298360;

  public static final int search_voice_btn = 2131298361;

  public static final int second = 2131298366;

  public static final int seek_photograph_light = 2131298371;

  public static final int selectView = 2131298372;

  public static final int select_dialog_listview = 2131298374;

  public static final int selected = 2131298375;

  public static final int sendError = 2131298376;

  public static final int send_text = 2131298379;

  public static final int sender = 2131298380;

  public static final int sending = 2131298381;

  public static final int setting_version_download_progress_pb = 2131298385;

  public static final int setting_version_download_progress_tv = 2131298386;

  public static final int sex_tv_auth = 2131298387;

  public static final int shortcut = 2131298390;

  public static final int showCustom = 2131298391;

  public static final int showHome = 2131298392;

  public static final int showTitle = 2131298393;

  public static final int sides = 2131298394;

  public static final int sign = 2131298395;

  public static final int single = 2131298397;

  /**
   * Blank, set to 2131298398, between single (2131298397) and slzyBg (2131298401).
   */
  public static final int skip_tv;

  public static final int slzyBg = 2131298401;

  public static final int slzyIcon = 2131298402;

  public static final int smallLabel = 2131298405;

  public static final int smallvideo_gift_rolling = 2131298410;

  public static final int snackbar_action = 2131298419;

  public static final int snackbar_text = 2131298420;

  public static final int software = 2131298423;

  public static final int space1 = 2131298424;

  public static final int space2 = 2131298425;

  public static final int space3 = 2131298426;

  public static final int space_around = 2131298427;

  public static final int space_between = 2131298428;

  public static final int space_evenly = 2131298429;

  public static final int spacer = 2131298430;

  public static final int split_action_bar = 2131298443;

  public static final int spread = 2131298444;

  public static final int spread_inside = 2131298445;

  /**
   * The five sr_classic_ ids hold 2131298446 to 2131298450.
   */
  public static final int sr_classic_arrow = 2131298446;

  public static final int sr_classic_last_update = 2131298447;

  public static final int sr_classic_progress = 2131298448;

  public static final int sr_classic_text_container = 2131298449;

  public static final int sr_classic_title = 2131298450;

  public static final int src_atop = 2131298451;

  public static final int src_in = 2131298452;

  public static final int src_over = 2131298453;

  public static final int start = 2131298458;

  public static final int startGroup = 2131298459;

  public static final int status_bar_latest_event_content = 2131298463;

  public static final int sticker_desc_label = 2131298465;

  public static final int sticker_thumb_image = 2131298466;

  public static final int stretch = 2131298467;

  public static final int strokeRipple = 2131298468;

  public static final int stub_bottom = 2131298469;

  /**
   * The style_ ids run from style_default (2131298470) to style_scale (2131298475).
   * style_followCenter sorts before style_followPin by its letters, not by any meaning.
   */
  public static final int style_default = 2131298470;

  public static final int style_followCenter = 2131298471;

  public static final int style_followPin = 2131298472;

  public static final int style_followScale = 2131298473;

  public static final int style_pin = 2131298474;

  public static final int style_scale = 2131298475;

  public static final int submenuarrow = 2131298476;

  public static final int submit_area = 2131298478;

  /**
   * Blank, set to 2131298479. btnSubmit (2131296504), tvSubmit (2131299016) and tv_submit
   * (2131299290) are other ids; submit_area (2131298478) sits just below it.
   */
  public static final int submit_tv;

  public static final int sureBtn = 2131298480;

  public static final int svgaEffect = 2131298481;

  public static final int swipe = 2131298482;

  public static final int swipe_content = 2131298483;

  public static final int swipe_left = 2131298484;

  public static final int swipe_right = 2131298485;

  public static final int systemMessage = 2131298486;

  public static final int tVContent = 2131298487;

  public static final int tVcontrol = 2131298488;

  public static final int tabMode = 2131298490;

  /**
   * The thirteen tag_ ids run from 2131298491 to 2131298503 in name order.
   */
  public static final int tag_accessibility_actions = 2131298491;

  public static final int tag_accessibility_clickable_spans = 2131298492;

  public static final int tag_accessibility_heading = 2131298493;

  public static final int tag_accessibility_pane_title = 2131298494;

  public static final int tag_on_apply_window_listener = 2131298495;

  public static final int tag_on_receive_content_listener = 2131298496;

  public static final int tag_on_receive_content_mime_types = 2131298497;

  public static final int tag_screen_reader_focusable = 2131298498;

  public static final int tag_state_description = 2131298499;

  public static final int tag_transition_group = 2131298500;

  public static final int tag_unhandled_key_event_manager = 2131298501;

  public static final int tag_unhandled_key_listeners = 2131298502;

  public static final int tag_window_insets_animation_callback = 2131298503;

  public static final int tcContent = 2131298504;

  public static final int text = 2131298506;

  public static final int text2 = 2131298507;

  public static final int textGuide = 2131298508;

  public static final int textSpacerNoButtons = 2131298509;

  public static final int textSpacerNoTitle = 2131298510;

  public static final int textVerticalGuide = 2131298512;

  public static final int textViewStatute = 2131298513;

  /**
   * textViewVedio1 to textViewVedio3 (2131298514 to 2131298516) come before textView_appointment
   * (2131298517), because 'V' sorts before '_'. textView_bigVname1 to textView_bigVname3 then take
   * 2131298518 to 2131298520.
   */
  public static final int textViewVedio1 = 2131298514;

  public static final int textViewVedio2 = 2131298515;

  public static final int textViewVedio3 = 2131298516;

  public static final int textView_appointment = 2131298517;

  public static final int textView_bigVname1 = 2131298518;

  public static final int textView_bigVname2 = 2131298519;

  public static final int textView_bigVname3 = 2131298520;

  public static final int textView_recomment = 2131298526;

  public static final int textWatcher = 2131298530;

  public static final int text_abandon = 2131298531;

  public static final int text_area = 2131298532;

  public static final int text_bottom = 2131298533;

  public static final int text_code = 2131298534;

  public static final int text_content = 2131298535;

  public static final int text_input_password_toggle = 2131298536;

  public static final int text_opend = 2131298537;

  public static final int text_top = 2131298539;

  public static final int text_view_akey_opend = 2131298541;

  public static final int text_view_album = 2131298542;

  public static final int text_view_lunche_succeed = 2131298546;

  public static final int text_view_message = 2131298547;

  public static final int text_view_opend_oppo = 2131298548;

  public static final int text_view_oppe = 2131298549;

  public static final int text_view_oppe_two = 2131298550;

  public static final int text_view_oppo_album = 2131298551;

  public static final int text_view_oppo_camera = 2131298552;

  public static final int text_view_oppo_freeze = 2131298553;

  public static final int text_view_oppo_inform = 2131298554;

  public static final int text_view_oppo_launch = 2131298555;

  public static final int text_view_oppo_location = 2131298556;

  public static final int text_view_oppo_microphone_oppo = 2131298557;

  public static final int text_view_permissions = 2131298558;

  public static final int text_view_position = 2131298559;

  public static final int text_view_username_submit = 2131298560;

  public static final int textinput_counter = 2131298561;

  public static final int textinput_error = 2131298562;

  public static final int textinput_helper_text = 2131298563;

  /**
   * time (2131298568), timepicker (2131298572), timer (2131298573), timer_tip (2131298574) and
   * timer_tip_container (2131298575) are separate ids in name order.
   */
  public static final int time = 2131298568;

  public static final int timepicker = 2131298572;

  public static final int timer = 2131298573;

  public static final int timer_tip = 2131298574;

  public static final int timer_tip_container = 2131298575;

  public static final int tip_message = 2131298576;

  /**
   * Ids for similar names spread over the whole range: title (2131298577), titleTv (2131298581),
   * title_text (2131298587), tvTitle (2131299042) and tv_title (2131299300).
   */
  public static final int title = 2131298577;

  public static final int titleDividerNoCustom = 2131298578;

  public static final int titleTv = 2131298581;

  public static final int titleView = 2131298582;

  public static final int title_back = 2131298583;

  public static final int title_container = 2131298584;

  public static final int title_template = 2131298586;

  public static final int title_text = 2131298587;

  public static final int top = 2131298592;

  public static final int topGuide = 2131298594;

  public static final int topPanel = 2131298598;

  public static final int topView = 2131298599;

  public static final int top_divider_line = 2131298600;

  public static final int topicDiv = 2131298603;

  public static final int topic_tv = 2131298606;

  public static final int touch_outside = 2131298607;

  public static final int transition_current_scene = 2131298608;

  public static final int transition_layout_save = 2131298609;

  public static final int transition_position = 2131298610;

  public static final int transition_scene_layoutid_cache = 2131298611;

  public static final int transition_transform = 2131298612;

  public static final int triangle = 2131298614;

  public static final int triple = 2131298615;

  public static final int ttVideoTime = 2131298616;

  public static final int ttVoiceTime = 2131298617;

  public static final int ttvNetworkWarning = 2131298618;

  public static final int tv = 2131298619;

  public static final int tvAccept = 2131298620;

  public static final int tvAddBlackList = 2131298624;

  public static final int tvAddDate = 2131298625;

  public static final int tvAddress = 2131298627;

  public static final int tvAll = 2131298630;

  public static final int tvAllContent = 2131298632;

  public static final int tvAppointment = 2131298638;

  public static final int tvAudioTime = 2131298641;

  public static final int tvAudit = 2131298642;

  public static final int tvBigVName = 2131298646;

  public static final int tvBigvWealthNum = 2131298648;

  public static final int tvBirth = 2131298649;

  public static final int tvBlackList = 2131298651;

  public static final int tvBottom = 2131298653;

  public static final int tvBoxTip = 2131298656;

  public static final int tvBtn = 2131298657;

  public static final int tvCall = 2131298660;

  public static final int tvCameraClose = 2131298665;

  /**
   * Blank, set to 2131298667. Many similar spellings are other ids: cancel (2131296524), cancelBtn
   * (2131296525), cancel_tv (2131296527), btnCancel (2131296487), ivCancel (2131297210), iv_cancel
   * (2131297525) and tv_cancel (2131299123).
   */
  public static final int tvCancel;

  public static final int tvCashCouponTip = 2131298669;

  public static final int tvCdv1 = 2131298670;

  public static final int tvCdv2 = 2131298671;

  public static final int tvChat = 2131298673;

  public static final int tvCity = 2131298675;

  public static final int tvCollectNum = 2131298682;

  public static final int tvComeOn = 2131298684;

  public static final int tvConstellation = 2131298688;

  public static final int tvConsumeNum = 2131298689;

  public static final int tvContent = 2131298690;

  public static final int tvContinue = 2131298692;

  public static final int tvCostText = 2131298698;

  public static final int tvCostellation = 2131298699;

  public static final int tvCurrentReward = 2131298702;

  public static final int tvCurrentReward2 = 2131298703;

  public static final int tvDate = 2131298704;

  public static final int tvDay = 2131298705;

  public static final int tvDayThreeEveryDay = 2131298708;

  public static final int tvDayTitle = 2131298710;

  public static final int tvDefaultBg = 2131298714;

  public static final int tvDesc = 2131298717;

  public static final int tvDetail = 2131298718;

  public static final int tvDiscount = 2131298720;

  public static final int tvDownSeat = 2131298722;

  public static final int tvEndTime = 2131298730;

  public static final int tvErrorPassword = 2131298731;

  public static final int tvExpCardTime = 2131298734;

  public static final int tvExpireTime = 2131298735;

  public static final int tvFansName = 2131298736;

  public static final int tvFansNum = 2131298737;

  public static final int tvFansText = 2131298738;

  /**
   * Blank, set to 2131298740. rvCountry and rvSearchCountry are other blank ids.
   */
  public static final int tvFirstCountry;

  public static final int tvFistTip = 2131298741;

  public static final int tvFocus = 2131298742;

  public static final int tvFocusNum = 2131298743;

  public static final int tvFocusText = 2131298744;

  public static final int tvFour = 2131298746;

  public static final int tvGetInto = 2131298748;

  public static final int tvGetNum = 2131298749;

  public static final int tvGetText = 2131298750;

  public static final int tvGiftFrom = 2131298755;

  public static final int tvGiftName = 2131298756;

  public static final int tvGiftNum = 2131298757;

  public static final int tvGiftValue = 2131298765;

  public static final int tvGoodId = 2131298773;

  public static final int tvGot = 2131298775;

  public static final int tvGuardNum = 2131298777;

  public static final int tvGuardText = 2131298778;

  public static final int tvHas = 2131298780;

  public static final int tvHasCollect = 2131298781;

  public static final int tvHeight = 2131298784;

  public static final int tvIKonw = 2131298795;

  /**
   * tvIcon1 to tvIcon4 alternate with their Msg forms from 2131298796 to 2131298803 (tvIcon1,
   * tvIcon1Msg, tvIcon2, and so on), because each name is a prefix of its Msg form.
   */
  public static final int tvIcon1 = 2131298796;

  public static final int tvIcon1Msg = 2131298797;

  public static final int tvIcon2 = 2131298798;

  public static final int tvIcon2Msg = 2131298799;

  public static final int tvIcon3 = 2131298800;

  public static final int tvIcon3Msg = 2131298801;

  public static final int tvIcon4 = 2131298802;

  public static final int tvIcon4Msg = 2131298803;

  public static final int tvId = 2131298804;

  public static final int tvIdAudio = 2131298805;

  public static final int tvIdentity = 2131298806;

  public static final int tvIdentityAudio = 2131298807;

  public static final int tvIdentityAuth = 2131298808;

  public static final int tvIdentityTitle = 2131298809;

  public static final int tvImageAuthAudio = 2131298812;

  public static final int tvIn = 2131298814;

  public static final int tvInRoom = 2131298816;

  public static final int tvIncomeWallet = 2131298819;

  public static final int tvIntervalTime = 2131298820;

  public static final int tvKickOut = 2131298831;

  public static final int tvKnow = 2131298832;

  public static final int tvLeft = 2131298835;

  public static final int tvLet = 2131298840;

  public static final int tvLevel = 2131298841;

  public static final int tvListTitle = 2131298844;

  public static final int tvLive = 2131298845;

  public static final int tvLiveTag = 2131298846;

  public static final int tvLoading = 2131298848;

  /**
   * Blank, set to 2131298850, one below tvLoginByAccountPassword (2131298851).
   */
  public static final int tvLocationNum;

  public static final int tvLoginByAccountPassword = 2131298851;

  public static final int tvManager = 2131298854;

  public static final int tvMenu = 2131298856;

  public static final int tvMessage = 2131298857;

  public static final int tvMessageAfter = 2131298858;

  public static final int tvMessageFront = 2131298859;

  public static final int tvMic = 2131298860;

  public static final int tvMoneyPrice = 2131298863;

  public static final int tvMongoId = 2131298864;

  public static final int tvMore = 2131298865;

  public static final int tvMore2 = 2131298866;

  public static final int tvMsg = 2131298868;

  public static final int tvMsgOne = 2131298870;

  public static final int tvMsgTwo = 2131298872;

  public static final int tvName = 2131298875;

  public static final int tvNameOne = 2131298878;

  public static final int tvNameTwo = 2131298880;

  public static final int tvNextTip = 2131298884;

  public static final int tvNickname = 2131298885;

  public static final int tvNine = 2131298886;

  public static final int tvNoBodyTip = 2131298887;

  public static final int tvNoblePrice = 2131298889;

  public static final int tvNobleSign = 2131298890;

  public static final int tvNobleTitle = 2131298891;

  public static final int tvNotCollect = 2131298895;

  public static final int tvNowTag = 2131298900;

  public static final int tvNums = 2131298903;

  public static final int tvOnline = 2131298907;

  public static final int tvOpenAfterTip = 2131298909;

  public static final int tvOpenNow = 2131298910;

  public static final int tvOpenPermisssion = 2131298911;

  public static final int tvOpenTip = 2131298912;

  public static final int tvOtherNum = 2131298915;

  public static final int tvPartake = 2131298917;

  public static final int tvPasswordTip = 2131298919;

  public static final int tvPersonTitle = 2131298920;

  public static final int tvPhone = 2131298921;

  public static final int tvPhotoTitle = 2131298922;

  public static final int tvPrcice = 2131298925;

  public static final int tvPreferential = 2131298930;

  public static final int tvPrice = 2131298931;

  public static final int tvPrivateLetter = 2131298936;

  public static final int tvPrivilege = 2131298937;

  public static final int tvProfit = 2131298938;

  public static final int tvQuestion = 2131298940;

  public static final int tvRefuse = 2131298950;

  public static final int tvRemarks = 2131298951;

  public static final int tvReply = 2131298952;

  public static final int tvReport = 2131298953;

  public static final int tvRewardTip = 2131298959;

  public static final int tvRewardTip2 = 2131298960;

  public static final int tvRight = 2131298961;

  public static final int tvRightTitle = 2131298965;

  public static final int tvRoomName = 2131298972;

  public static final int tvSayHellow = 2131298982;

  public static final int tvSeat = 2131298985;

  public static final int tvSelect = 2131298988;

  public static final int tvSelectGiftNum = 2131298989;

  public static final int tvSend = 2131298991;

  public static final int tvSendBuyGuard = 2131298992;

  public static final int tvSendEveryBodyGift = 2131298993;

  public static final int tvSendGift = 2131298994;

  public static final int tvSendName = 2131298995;

  public static final int tvSendTo = 2131298996;

  public static final int tvSex = 2131299000;

  public static final int tvShare = 2131299001;

  public static final int tvSign = 2131299002;

  public static final int tvSlyzMsg = 2131299003;

  public static final int tvSourceContent = 2131299005;

  public static final int tvSourceTitle = 2131299006;

  public static final int tvState = 2131299014;

  public static final int tvSubmit = 2131299016;

  public static final int tvSunthesisTip = 2131299017;

  public static final int tvSystemMsg = 2131299019;

  public static final int tvTag = 2131299025;

  public static final int tvTagAudio = 2131299026;

  public static final int tvTagAudioTitle = 2131299027;

  public static final int tvTagTitle = 2131299028;

  public static final int tvTime = 2131299033;

  public static final int tvTip = 2131299036;

  public static final int tvTitle = 2131299042;

  public static final int tvToName = 2131299049;

  public static final int tvTonghua = 2131299050;

  public static final int tvTonghuaTag = 2131299051;

  public static final int tvTop = 2131299052;

  public static final int tvTopic = 2131299053;

  public static final int tvTopicAudio = 2131299054;

  public static final int tvUpgradeReward = 2131299058;

  public static final int tvUpgradeReward2 = 2131299059;

  public static final int tvUpgradeTime = 2131299060;

  public static final int tvUse = 2131299061;

  public static final int tvVCoin = 2131299065;

  public static final int tvValue = 2131299067;

  public static final int tvValueTitle = 2131299068;

  public static final int tvVideoAuth = 2131299071;

  public static final int tvVideoAuthAudio = 2131299072;

  public static final int tvVideoTip = 2131299077;

  public static final int tvViolations = 2131299078;

  public static final int tvWalletText = 2131299090;

  public static final int tvWeight = 2131299094;

  public static final int tvWord = 2131299096;

  public static final int tvWx = 2131299097;

  public static final int tvWxChat = 2131299098;

  /**
   * Blank, set to 2131299104. The tv_ names sort after every tv name with a letter in third place,
   * so tv_and is above tvWxChat (2131299098).
   */
  public static final int tv_and;

  public static final int tv_beauty_recover = 2131299110;

  public static final int tv_block = 2131299114;

  public static final int tv_cancel = 2131299123;

  /**
   * Blank, set to 2131299125, one above tv_cancel (2131299123 is tv_cancel; 2131299126 is
   * tv_cencel).
   */
  public static final int tv_captcha_verify;

  public static final int tv_cencel = 2131299126;

  public static final int tv_control = 2131299139;

  public static final int tv_cover = 2131299141;

  public static final int tv_effect_description = 2131299149;

  /**
   * Blank, set to 2131299154. It is separate from error_tip_tv (2131296760).
   */
  public static final int tv_error_tip;

  /**
   * Blank, set to 2131299161. It is read from this class at run time each time it is used.
   */
  public static final int tv_forget_password;

  public static final int tv_gift_name = 2131299163;

  public static final int tv_gift_select_balance = 2131299165;

  /**
   * Blank, set to 2131299173, between tv_gift_select_balance (2131299165) and tv_identity
   * (2131299175).
   */
  public static final int tv_hint;

  public static final int tv_identity = 2131299175;

  public static final int tv_item_gift_select_name = 2131299183;

  public static final int tv_item_gift_select_price = 2131299184;

  public static final int tv_item_smallvideo_gift_rolling = 2131299186;

  public static final int tv_keep_guardian = 2131299189;

  public static final int tv_last_message = 2131299193;

  /**
   * Blank tv_left (2131299194) and constant tvLeft (2131298835) are different ids. tv_left_name
   * (2131299197) and tv_left_reply (2131299198) follow it.
   */
  public static final int tv_left;

  public static final int tv_left_name = 2131299197;

  public static final int tv_left_reply = 2131299198;

  public static final int tv_load_more_message = 2131299202;

  public static final int tv_loading_fail = 2131299203;

  /**
   * Blank, set to 2131299205. Constant tvLoginByAccountPassword (2131298851) and blank
   * ibPhoneLogin (2131297024) are separate ids.
   */
  public static final int tv_login_by_phone;

  public static final int tv_message = 2131299207;

  public static final int tv_name = 2131299212;

  public static final int tv_name_one = 2131299213;

  public static final int tv_name_two = 2131299214;

  public static final int tv_nickname = 2131299218;

  public static final int tv_noNotice = 2131299219;

  public static final int tv_notice_num = 2131299232;

  public static final int tv_open_guardian = 2131299237;

  public static final int tv_play_limit = 2131299243;

  public static final int tv_play_video = 2131299244;

  public static final int tv_politics = 2131299245;

  public static final int tv_popup_wind_message = 2131299246;

  /**
   * Blank, set to 2131299249, between tv_politics (2131299245) and tv_progress (2131299251).
   */
  public static final int tv_privacy_protocol;

  public static final int tv_progress = 2131299251;

  public static final int tv_progress_text = 2131299252;

  public static final int tv_prompt = 2131299253;

  /**
   * tv_register_by_qq, tv_register_by_wechat and tv_register_by_weibo are blank and get 2131299263
   * to 2131299265. These are not the same ids as the register_by_*_tv fields at 2131298152 to
   * 2131298154.
   */
  public static final int tv_register_by_qq;

  public static final int tv_register_by_wechat;

  public static final int tv_register_by_weibo;

  public static final int tv_remarks = 2131299266;

  public static final int tv_report = 2131299267;

  public static final int tv_report_delete = 2131299268;

  /**
   * Blank tv_right (2131299269) and constant tvRight (2131298961) are distinct. tv_right_name
   * (2131299271) follows it.
   */
  public static final int tv_right;

  public static final int tv_right_name = 2131299271;

  public static final int tv_room_centent = 2131299272;

  public static final int tv_room_top = 2131299275;

  public static final int tv_rule = 2131299276;

  public static final int tv_rule_title = 2131299277;

  public static final int tv_send = 2131299278;

  public static final int tv_send_message = 2131299280;

  public static final int tv_submit = 2131299290;

  public static final int tv_sum = 2131299291;

  /**
   * Blank tv_text (2131299293) and constant tv_text2 (2131299294) are neighbours read differently:
   * the first from this class at run time, the second copied into callers when they are compiled.
   */
  public static final int tv_text;

  public static final int tv_text2 = 2131299294;

  public static final int tv_title = 2131299300;

  public static final int tv_tracking = 2131299307;

  public static final int tv_unread_count = 2131299309;

  /**
   * Blank, set to 2131299314. It is separate from agreementLayout and agreement_layout.
   */
  public static final int tv_user_agreement;

  public static final int tv_user_name = 2131299316;

  public static final int tv_video_price = 2131299328;

  public static final int tv_view_notice_down = 2131299331;

  public static final int tvmsg = 2131299337;

  public static final int txCloudVideoView = 2131299338;

  public static final int txt_back = 2131299340;

  public static final int txt_more = 2131299341;

  public static final int unchecked = 2131299342;

  public static final int underline = 2131299343;

  public static final int uniform = 2131299344;

  public static final int unlabeled = 2131299345;

  public static final int up = 2131299346;

  public static final int useLogo = 2131299349;

  public static final int userGroup = 2131299351;

  public static final int userRecyclerView = 2131299353;

  public static final int versionTv = 2131299367;

  public static final int verticalDivider = 2131299368;

  public static final int video = 2131299372;

  public static final int videoAuthDiv = 2131299373;

  public static final int video_auth_div = 2131299384;

  public static final int viewAvatarBg = 2131299428;

  /**
   * Blank viewBg (2131299430) and constant viewBg2 (2131299432) are separate ids, two apart.
   */
  public static final int viewBg;

  public static final int viewBg2 = 2131299432;

  public static final int viewBottom = 2131299435;

  public static final int viewBottomLine = 2131299437;

  public static final int viewCircle = 2131299440;

  /**
   * Blank, set to 2131299444, one below viewDiv (2131299445).
   */
  public static final int viewContent;

  public static final int viewDiv = 2131299445;

  public static final int viewGiftBg = 2131299451;

  public static final int viewGuide = 2131299454;

  public static final int viewHeadLocation = 2131299456;

  public static final int viewLeft = 2131299464;

  public static final int viewLine = 2131299467;

  public static final int viewLineTop = 2131299470;

  public static final int viewLocation = 2131299471;

  public static final int viewMask = 2131299472;

  public static final int viewOther = 2131299479;

  public static final int viewRight = 2131299485;

  public static final int viewRingBg = 2131299487;

  public static final int viewSend = 2131299492;

  public static final int viewTip = 2131299496;

  public static final int viewTop = 2131299497;

  public static final int view_dialog = 2131299506;

  /**
   * Blank view_div (2131299507) is distinct from viewDiv (2131299445). view_div_bot (2131299508)
   * follows it directly.
   */
  public static final int view_div;

  public static final int view_div_bot = 2131299508;

  public static final int view_location = 2131299511;

  public static final int view_offset_helper = 2131299512;

  public static final int view_pager = 2131299513;

  /**
   * view_permissions (2131299514) comes first, then the word suffixes in alphabetical order: five,
   * four, six, three, two (2131299515 to 2131299519). view_permissions_two therefore has the
   * highest value.
   */
  public static final int view_permissions = 2131299514;

  public static final int view_permissions_five = 2131299515;

  public static final int view_permissions_four = 2131299516;

  public static final int view_permissions_six = 2131299517;

  public static final int view_permissions_three = 2131299518;

  public static final int view_permissions_two = 2131299519;

  /**
   * Blank, set to 2131299521, the highest value among the blank ids.
   */
  public static final int viewpage_btton;

  public static final int visible = 2131299523;

  public static final int visible_removing_fragment_view_tag = 2131299524;

  public static final int voicePanel = 2131299525;

  public static final int voice_panel = 2131299526;

  public static final int voice_sending = 2131299527;

  public static final int vp = 2131299528;

  public static final int vpPrew = 2131299531;

  public static final int waitBtn = 2131299539;

  public static final int watch_image_view = 2131299541;

  public static final int weekLayout = 2131299545;

  public static final int withText = 2131299550;

  /**
   * wrap (2131299554), wrap_content (2131299555) and wrap_reverse (2131299556) follow the
   * prefix-first rule.
   */
  public static final int wrap = 2131299554;

  public static final int wrap_content = 2131299555;

  public static final int wrap_reverse = 2131299556;

  public static final int wrv = 2131299558;

  public static final int wv = 2131299559;

  public static final int wvMain = 2131299560;

  public static final int year = 2131299561;

  /**
   * 2131299562 is the largest value in the class. Every value here is a positive int, so none
   * equals 0 or View.NO_ID (-1).
   */
  public static final int yearTitle = 2131299562;

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // The 63 assignments give each blank final field its only value. Java requires exactly one
    // assignment per blank static final field, so dropping a line or assigning a field twice stops
    // compilation. The first read of any of these fields from another class runs this block;
    // reading a constant field does not trigger it.
    activityBack = 2131296338;
    // The assignments follow name order, and their values rise strictly from 2131296338 down to
    // 2131299521. No assignment reads another field, so their order within the block does not
    // affect the results.
    activityRight = 2131296342;
    activityRightTv = 2131296344;
    activityTitle = 2131296345;
    agreementLayout = 2131296351;
    agreement_layout = 2131296352;
    bal = 2131296406;
    bannerRoot = 2131296410;
    banner_content = 2131296415;
    // btn_captcha and btn_captcha_verify get neighbouring values, 2131296509 and 2131296510.
    btn_captcha = 2131296509;
    btn_captcha_verify = 2131296510;
    captcha_et = 2131296529;
    captcha_get_tv = 2131296530;
    cbAgreement = 2131296539;
    ceSearch = 2131296567;
    error_tip_tv = 2131296760;
    et_password = 2131296772;
    et_phone = 2131296773;
    giftBagGroup = 2131296921;
    groupFocus = 2131296969;
    ibPhoneLogin = 2131297024;
    img_launch = 2131297106;
    indicator = 2131297130;
    ivBack = 2131297188;
    ivBg = 2131297196;
    ivSearch = 2131297447;
    ivTip = 2131297477;
    lavGiftBag = 2131297639;
    ll_register_edit_layout = 2131297826;
    password_et = 2131298004;
    phone_et = 2131298012;
    ql_icon = 2131298064;
    // Five consecutive assignments, 2131298151 to 2131298155, for the register_by_*_tv fields and
    // register_tv.
    register_by_phone_tv = 2131298151;
    register_by_qq_tv = 2131298152;
    register_by_wechat_tv = 2131298153;
    register_by_weibo_tv = 2131298154;
    register_tv = 2131298155;
    rvCountry = 2131298296;
    rvRight = 2131298308;
    rvSearchCountry = 2131298309;
    skip_tv = 2131298398;
    submit_tv = 2131298479;
    tvCancel = 2131298667;
    tvFirstCountry = 2131298740;
    tvLocationNum = 2131298850;
    tv_and = 2131299104;
    tv_captcha_verify = 2131299125;
    tv_error_tip = 2131299154;
    tv_forget_password = 2131299161;
    tv_hint = 2131299173;
    tv_left = 2131299194;
    tv_login_by_phone = 2131299205;
    tv_privacy_protocol = 2131299249;
    // These three tv_register_by_* values, 2131299263 to 2131299265, are separate from the
    // register_by_*_tv values above.
    tv_register_by_qq = 2131299263;
    tv_register_by_wechat = 2131299264;
    tv_register_by_weibo = 2131299265;
    tv_right = 2131299269;
    tv_text = 2131299293;
    tv_user_agreement = 2131299314;
    viewBg = 2131299430;
    viewContent = 2131299444;
    view_div = 2131299507;
    viewpage_btton = 2131299521;
  }

  /**
   * Private and empty, so no code outside this class can create an instance. None is needed, since
   * every field is static.
   */
  private R$id() {}
}
