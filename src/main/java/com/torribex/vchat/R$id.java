package com.torribex.vchat;

/**
 * Generated integer ids for the app's views and resources.
 */
public final class R$id {
    /**
     * Each value packs three fields in the standard Android resource id layout: the top byte 0x7f
     * marks the app's own package, the next byte is the resource type and is the same for every
     * entry here, and the low 16 bits are the entry index. ALT is entry 0 (0x7f090000), and the
     * indices rise by exactly one per line with no gaps. Every value in this class must stay
     * distinct, because a lookup by id can only tell entries apart by the full integer.
     */
    public static final int ALT = 0x7f090000;
    /**
     * These are compile-time constants (static final int with a literal initializer), so the Java
     * compiler copies the numbers into every class that reads them. If a value changes, every
     * class that reads it must be recompiled, or it keeps looking up the old number.
     */
    public static final int Backward = 0x7f090001;
    public static final int BaseQuickAdapter_databinding_support = 0x7f090002;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090003;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090004;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090005;
    /**
     * Entries are sorted by exact character code, so all names starting with an uppercase letter
     * come first and take indices 0x00 to 0x1b. The lowercase names follow from 0x1c. Adding one
     * name shifts the index of every entry that sorts after it.
     */
    public static final int CCW = 0x7f090006;
    /**
     * CENTER and center (0x7f090138) are different ids because the names differ in case. Passing
     * one where a layout declared the other finds a different view, or none at all, since
     * findViewById returns null when no view has that id.
     */
    public static final int CENTER = 0x7f090007;
    public static final int CTRL = 0x7f090008;
    public static final int CW = 0x7f090009;
    /**
     * This is a separate id from coordinatorLayout (0x7f090198). Only the first letter's case
     * differs, so the two must not be treated as interchangeable.
     */
    public static final int CoordinatorLayout = 0x7f09000a;
    public static final int FUNCTION = 0x7f09000b;
    public static final int Forward = 0x7f09000c;
    public static final int Full = 0x7f09000d;
    public static final int Half = 0x7f09000e;
    public static final int IvVideoChatRedDot = 0x7f09000f;
    public static final int LEFT = 0x7f090010;
    public static final int LeftExpression = 0x7f090011;
    public static final int META = 0x7f090012;
    public static final int MULTI = 0x7f090013;
    public static final int NONE = 0x7f090014;
    public static final int RIGHT = 0x7f090015;
    public static final int ResFail = 0x7f090016;
    public static final int RvBigVAvatar = 0x7f090017;
    public static final int SHIFT = 0x7f090018;
    public static final int SINGLE = 0x7f090019;
    public static final int SYM = 0x7f09001a;
    /**
     * ViewTop is the last uppercase-initial name at index 0x1b. The lowercase block starts at abl,
     * index 0x1c, which is exactly one more.
     */
    public static final int ViewTop = 0x7f09001b;
    public static final int abl = 0x7f09001c;
    public static final int accessibility_action_clickable_span = 0x7f09001d;
    /**
     * The numeric suffixes are compared as text, not as numbers, so _1 (0x1f) is followed by _10
     * through _19 (0x20 to 0x29) before _2 (0x2a). An action's index cannot be computed by adding
     * its suffix to a base value.
     */
    public static final int accessibility_custom_action_0 = 0x7f09001e;
    public static final int accessibility_custom_action_1 = 0x7f09001f;
    public static final int accessibility_custom_action_10 = 0x7f090020;
    public static final int accessibility_custom_action_11 = 0x7f090021;
    public static final int accessibility_custom_action_12 = 0x7f090022;
    public static final int accessibility_custom_action_13 = 0x7f090023;
    public static final int accessibility_custom_action_14 = 0x7f090024;
    public static final int accessibility_custom_action_15 = 0x7f090025;
    public static final int accessibility_custom_action_16 = 0x7f090026;
    public static final int accessibility_custom_action_17 = 0x7f090027;
    public static final int accessibility_custom_action_18 = 0x7f090028;
    public static final int accessibility_custom_action_19 = 0x7f090029;
    /**
     * Suffix 2 lands at 0x7f09002a, after all the two-digit suffixes that begin with 1. Counting
     * from _0 at 0x1e, this is the twelfth entry of the run, not the third.
     */
    public static final int accessibility_custom_action_2 = 0x7f09002a;
    public static final int accessibility_custom_action_20 = 0x7f09002b;
    public static final int accessibility_custom_action_21 = 0x7f09002c;
    public static final int accessibility_custom_action_22 = 0x7f09002d;
    public static final int accessibility_custom_action_23 = 0x7f09002e;
    public static final int accessibility_custom_action_24 = 0x7f09002f;
    public static final int accessibility_custom_action_25 = 0x7f090030;
    public static final int accessibility_custom_action_26 = 0x7f090031;
    public static final int accessibility_custom_action_27 = 0x7f090032;
    public static final int accessibility_custom_action_28 = 0x7f090033;
    public static final int accessibility_custom_action_29 = 0x7f090034;
    public static final int accessibility_custom_action_3 = 0x7f090035;
    /**
     * The run ends with _30 and _31 (0x36, 0x37) placed between _3 and _4. This follows from the
     * same text ordering, since a shorter prefix sorts first.
     */
    public static final int accessibility_custom_action_30 = 0x7f090036;
    public static final int accessibility_custom_action_31 = 0x7f090037;
    public static final int accessibility_custom_action_4 = 0x7f090038;
    public static final int accessibility_custom_action_5 = 0x7f090039;
    public static final int accessibility_custom_action_6 = 0x7f09003a;
    public static final int accessibility_custom_action_7 = 0x7f09003b;
    public static final int accessibility_custom_action_8 = 0x7f09003c;
    public static final int accessibility_custom_action_9 = 0x7f09003d;
    public static final int action0 = 0x7f09003e;
    public static final int action_bar = 0x7f09003f;
    public static final int action_bar_activity_content = 0x7f090040;
    public static final int action_bar_container = 0x7f090041;
    public static final int action_bar_root = 0x7f090042;
    public static final int action_bar_spinner = 0x7f090043;
    public static final int action_bar_subtitle = 0x7f090044;
    public static final int action_bar_title = 0x7f090045;
    public static final int action_container = 0x7f090046;
    public static final int action_context_bar = 0x7f090047;
    public static final int action_divider = 0x7f090048;
    public static final int action_image = 0x7f090049;
    public static final int action_menu_divider = 0x7f09004a;
    public static final int action_menu_presenter = 0x7f09004b;
    public static final int action_mode_bar = 0x7f09004c;
    public static final int action_mode_bar_stub = 0x7f09004d;
    public static final int action_mode_close_button = 0x7f09004e;
    public static final int action_text = 0x7f09004f;
    public static final int action_tv = 0x7f090050;
    public static final int actions = 0x7f090051;
    public static final int activityBack = 0x7f090052;
    public static final int activityBanner = 0x7f090053;
    public static final int activityIndicator = 0x7f090054;
    public static final int activityRecyclerView = 0x7f090055;
    public static final int activityRight = 0x7f090056;
    public static final int activityRightIv = 0x7f090057;
    public static final int activityRightTv = 0x7f090058;
    /**
     * activityTitle sorts before activity_banner because 'T' has a lower character code than '_'.
     * In this ordering, an uppercase letter after a shared prefix always precedes an underscore.
     */
    public static final int activityTitle = 0x7f090059;
    /**
     * This is distinct from activityBanner (0x7f090053) even though both names carry the same
     * words. A layout that declares one spelling is not found by a lookup using the other.
     */
    public static final int activity_banner = 0x7f09005a;
    public static final int activity_chooser_view_content = 0x7f09005b;
    public static final int add = 0x7f09005c;
    public static final int address_tv = 0x7f09005d;
    public static final int administrator = 0x7f09005e;
    /**
     * agreementLayout and agreement_layout (0x7f090060) are two separate ids that sit next to each
     * other. Code must use the exact spelling its layout declares.
     */
    public static final int agreementLayout = 0x7f09005f;
    public static final int agreement_layout = 0x7f090060;
    public static final int alertTitle = 0x7f090061;
    public static final int all = 0x7f090062;
    public static final int allSpeech = 0x7f090063;
    public static final int always = 0x7f090064;
    public static final int anchorBarrier1 = 0x7f090065;
    public static final int anchorBarrier2 = 0x7f090066;
    public static final int anchorBg = 0x7f090067;
    public static final int anchorLocationView = 0x7f090068;
    public static final int anchorWheelView = 0x7f090069;
    public static final int animView = 0x7f09006a;
    public static final int animationView = 0x7f09006b;
    public static final int animationView_start_grab = 0x7f09006c;
    public static final int animation_open_noble = 0x7f09006d;
    public static final int animation_view = 0x7f09006e;
    public static final int apk_icon_iv = 0x7f09006f;
    public static final int appBarLayout = 0x7f090070;
    public static final int appbar = 0x7f090071;
    public static final int async = 0x7f090072;
    public static final int audioGroup = 0x7f090073;
    public static final int audioNobleTipImg = 0x7f090074;
    public static final int audio_call_per = 0x7f090075;
    public static final int audio_call_per_tip = 0x7f090076;
    public static final int audio_call_tip = 0x7f090077;
    public static final int authEdit = 0x7f090078;
    public static final int auth_head_img = 0x7f090079;
    public static final int authsdk_back_btn = 0x7f09007a;
    public static final int authsdk_checkbox_view = 0x7f09007b;
    public static final int authsdk_iv_loading = 0x7f09007c;
    public static final int authsdk_lly_loading = 0x7f09007d;
    public static final int authsdk_login_view = 0x7f09007e;
    public static final int authsdk_logorl_view = 0x7f09007f;
    public static final int authsdk_nologobg_view = 0x7f090080;
    public static final int authsdk_number_view = 0x7f090081;
    public static final int authsdk_progressBar = 0x7f090082;
    public static final int authsdk_protocol_view = 0x7f090083;
    public static final int authsdk_switch_view = 0x7f090084;
    public static final int authsdk_title_rl = 0x7f090085;
    public static final int authsdk_title_tv = 0x7f090086;
    public static final int authsdk_title_view = 0x7f090087;
    public static final int authsdk_webview = 0x7f090088;
    public static final int auto = 0x7f090089;
    public static final int automatic = 0x7f09008a;
    public static final int avatar = 0x7f09008b;
    public static final int avatar_cover = 0x7f09008c;
    public static final int avatar_layout = 0x7f09008d;
    public static final int avchat_recharge_tv = 0x7f09008e;
    public static final int avchat_warning_tv = 0x7f09008f;
    public static final int back = 0x7f090090;
    public static final int backImage = 0x7f090091;
    public static final int backTip = 0x7f090092;
    public static final int back_ib = 0x7f090093;
    public static final int back_layout = 0x7f090094;
    public static final int background = 0x7f090095;
    public static final int bal = 0x7f090096;
    public static final int banner = 0x7f090097;
    public static final int bannerContainer = 0x7f090098;
    public static final int bannerDefaultImage = 0x7f090099;
    public static final int bannerRoot = 0x7f09009a;
    public static final int bannerTitle = 0x7f09009b;
    public static final int bannerTop = 0x7f09009c;
    public static final int bannerViewPager = 0x7f09009d;
    public static final int banner_bottom = 0x7f09009e;
    public static final int banner_content = 0x7f09009f;
    public static final int banner_indicator_container = 0x7f0900a0;
    public static final int banner_root = 0x7f0900a1;
    public static final int banner_top = 0x7f0900a2;
    public static final int banner_view = 0x7f0900a3;
    public static final int barCallVideo = 0x7f0900a4;
    public static final int barVoice = 0x7f0900a5;
    public static final int bar_root = 0x7f0900a6;
    public static final int barrier = 0x7f0900a7;
    public static final int barrierContent = 0x7f0900a8;
    public static final int barrierSeat = 0x7f0900a9;
    public static final int baseline = 0x7f0900aa;
    public static final int beauty_radio_face_shape = 0x7f0900ab;
    public static final int beauty_radio_filter = 0x7f0900ac;
    public static final int beauty_radio_group = 0x7f0900ad;
    public static final int beauty_radio_skin_beauty = 0x7f0900ae;
    public static final int beauty_radio_style = 0x7f0900af;
    public static final int beauty_seek_bar = 0x7f0900b0;
    public static final int beginning = 0x7f0900b1;
    public static final int below_section_mark = 0x7f0900b2;
    public static final int bg = 0x7f0900b3;
    public static final int bgAnim = 0x7f0900b4;
    public static final int bgLayout = 0x7f0900b5;
    /**
     * A name that is a prefix of another sorts first, so bgView (0xb6) comes before bgView1 (0xb7)
     * and bgView2 (0xb8).
     */
    public static final int bgView = 0x7f0900b6;
    public static final int bgView1 = 0x7f0900b7;
    public static final int bgView2 = 0x7f0900b8;
    public static final int bg_iv = 0x7f0900b9;
    public static final int bigHeadExpression = 0x7f0900ba;
    public static final int bigHeadGroup = 0x7f0900bb;
    /**
     * bigVGroup comes before bigV_ll because 'G' is below '_'. Similarly, bloodInside2 (0xc2) is
     * placed ahead of blood_group (0xc5).
     */
    public static final int bigVGroup = 0x7f0900bc;
    public static final int bigV_ll = 0x7f0900bd;
    public static final int birth_tv_auth = 0x7f0900be;
    public static final int black_list = 0x7f0900bf;
    public static final int black_user_tv = 0x7f0900c0;
    public static final int blocking = 0x7f0900c1;
    /**
     * The entries ending in 2 sort before the underscore-separated blood_ names, so index order
     * does not follow the visible pairing. For example, bloodInside2 is 0xc2 while blood_inside is
     * 0xc7.
     */
    public static final int bloodInside2 = 0x7f0900c2;
    public static final int bloodOutside2 = 0x7f0900c3;
    public static final int bloodProgress2 = 0x7f0900c4;
    public static final int blood_group = 0x7f0900c5;
    public static final int blood_group2 = 0x7f0900c6;
    public static final int blood_inside = 0x7f0900c7;
    public static final int blood_outside = 0x7f0900c8;
    public static final int blood_progress = 0x7f0900c9;
    public static final int bottom = 0x7f0900ca;
    public static final int bottomBar = 0x7f0900cb;
    public static final int bottomBtn = 0x7f0900cc;
    public static final int bottomGift = 0x7f0900cd;
    public static final int bottomGroup = 0x7f0900ce;
    public static final int bottomGuide = 0x7f0900cf;
    public static final int bottomLayout = 0x7f0900d0;
    public static final int bottomStub = 0x7f0900d1;
    public static final int bottomView = 0x7f0900d2;
    public static final int bottomVp = 0x7f0900d3;
    public static final int bottom_group = 0x7f0900d4;
    public static final int bottom_layout = 0x7f0900d5;
    public static final int bottom_sides = 0x7f0900d6;
    public static final int bottom_view = 0x7f0900d7;
    public static final int box_layout = 0x7f0900d8;
    public static final int box_layout_video = 0x7f0900d9;
    public static final int brContent = 0x7f0900da;
    public static final int brName = 0x7f0900db;
    public static final int brRight = 0x7f0900dc;
    public static final int brRole = 0x7f0900dd;
    public static final int btAccept = 0x7f0900de;
    public static final int btRefuse = 0x7f0900df;
    public static final int bt_back = 0x7f0900e0;
    public static final int bt_grab_red_package = 0x7f0900e1;
    public static final int bt_next = 0x7f0900e2;
    public static final int bt_upload = 0x7f0900e3;
    public static final int bt_videoCat = 0x7f0900e4;
    public static final int btn = 0x7f0900e5;
    public static final int btnAgree = 0x7f0900e6;
    public static final int btnCancel = 0x7f0900e7;
    public static final int btnCl = 0x7f0900e8;
    public static final int btnConfirm = 0x7f0900e9;
    public static final int btnDisagree = 0x7f0900ea;
    public static final int btnEmoticon = 0x7f0900eb;
    public static final int btnFocus = 0x7f0900ec;
    public static final int btnGo = 0x7f0900ed;
    public static final int btnGoseat = 0x7f0900ee;
    public static final int btnIKnow = 0x7f0900ef;
    public static final int btnIsTop = 0x7f0900f0;
    public static final int btnNotNow = 0x7f0900f1;
    public static final int btnOk = 0x7f0900f2;
    public static final int btnPush = 0x7f0900f3;
    public static final int btnRead = 0x7f0900f4;
    public static final int btnReturn = 0x7f0900f5;
    public static final int btnSave = 0x7f0900f6;
    public static final int btnSend = 0x7f0900f7;
    public static final int btnSubmit = 0x7f0900f8;
    public static final int btnTestTim = 0x7f0900f9;
    public static final int btnView = 0x7f0900fa;
    public static final int btnVoiceStart = 0x7f0900fb;
    public static final int btn_add = 0x7f0900fc;
    public static final int btn_captcha = 0x7f0900fd;
    public static final int btn_captcha_verify = 0x7f0900fe;
    public static final int btn_image = 0x7f0900ff;
    public static final int btn_keyboard = 0x7f090100;
    public static final int btn_photo = 0x7f090101;
    public static final int btn_record = 0x7f090102;
    public static final int btn_send_message = 0x7f090103;
    public static final int btn_view_notice_ok = 0x7f090104;
    public static final int btn_voice = 0x7f090105;
    public static final int buttonPanel = 0x7f090106;
    public static final int callRv = 0x7f090107;
    public static final int callView = 0x7f090108;
    public static final int call_layout = 0x7f090109;
    public static final int call_layout_video = 0x7f09010a;
    public static final int camera_preview = 0x7f09010b;
    public static final int cancel = 0x7f09010c;
    public static final int cancelBtn = 0x7f09010d;
    public static final int cancel_action = 0x7f09010e;
    public static final int cancel_tv = 0x7f09010f;
    public static final int candyImage = 0x7f090110;
    public static final int captcha_et = 0x7f090111;
    public static final int captcha_get_tv = 0x7f090112;
    public static final int captcha_verify_tv = 0x7f090113;
    public static final int cardLevel = 0x7f090114;
    public static final int cardRv = 0x7f090115;
    public static final int card_view = 0x7f090116;
    public static final int caveatTopTipView = 0x7f090117;
    public static final int caveat_tv = 0x7f090118;
    public static final int cb = 0x7f090119;
    public static final int cbAgreeAgreement = 0x7f09011a;
    public static final int cbAgreement = 0x7f09011b;
    public static final int cbEncode = 0x7f09011c;
    public static final int cbManager = 0x7f09011d;
    public static final int cbMateNow = 0x7f09011e;
    public static final int cbMic = 0x7f09011f;
    public static final int cbMsg = 0x7f090120;
    public static final int cbNoPassWord = 0x7f090121;
    public static final int cbQuestion = 0x7f090122;
    public static final int cbSeat = 0x7f090123;
    public static final int cbSound = 0x7f090124;
    public static final int cbVideoChatMic = 0x7f090125;
    public static final int cbVoice = 0x7f090126;
    public static final int cbWord = 0x7f090127;
    public static final int ccnv = 0x7f090128;
    public static final int ccnvGift = 0x7f090129;
    public static final int ccvGiftCombo = 0x7f09012a;
    public static final int ccvGiftNum = 0x7f09012b;
    public static final int ccv_gift_num = 0x7f09012c;
    public static final int ccv_gift_rolling = 0x7f09012d;
    public static final int ccvgiftComboSingle = 0x7f09012e;
    public static final int cdb = 0x7f09012f;
    public static final int cdlRoot = 0x7f090130;
    public static final int cdv = 0x7f090131;
    public static final int cdv2 = 0x7f090132;
    public static final int cdvLive = 0x7f090133;
    public static final int cdvOnline = 0x7f090134;
    public static final int cdvTonghua = 0x7f090135;
    public static final int cdvVoice = 0x7f090136;
    public static final int ceSearch = 0x7f090137;
    /**
     * The lowercase center is entry 0x138, far from CENTER at 0x07. The sort places the two cases
     * in different blocks.
     */
    public static final int center = 0x7f090138;
    public static final int center_crop = 0x7f090139;
    public static final int center_horizontal = 0x7f09013a;
    public static final int center_inside = 0x7f09013b;
    public static final int center_vertical = 0x7f09013c;
    public static final int chains = 0x7f09013d;
    public static final int changeToAudio = 0x7f09013e;
    public static final int change_camera = 0x7f09013f;
    public static final int chatList = 0x7f090140;
    public static final int chatListRoot = 0x7f090141;
    public static final int chatTipContent = 0x7f090142;
    public static final int chat_input = 0x7f090143;
    public static final int chat_min_countdown_cdtv = 0x7f090144;
    public static final int chat_min_countdown_ll = 0x7f090145;
    public static final int chat_title = 0x7f090146;
    public static final int checkbox = 0x7f090147;
    public static final int checked = 0x7f090148;
    public static final int childView = 0x7f090149;
    public static final int chronometer = 0x7f09014a;
    public static final int ciaAvatar = 0x7f09014b;
    public static final int circleIndicator = 0x7f09014c;
    public static final int civAvatar = 0x7f09014d;
    public static final int cl = 0x7f09014e;
    public static final int cl2 = 0x7f09014f;
    public static final int clAvatar = 0x7f090150;
    public static final int clBottom = 0x7f090151;
    public static final int clCenter = 0x7f090152;
    public static final int clContent = 0x7f090153;
    public static final int clContinue = 0x7f090154;
    public static final int clError = 0x7f090155;
    public static final int clExit = 0x7f090156;
    public static final int clFocusAndKickOut = 0x7f090157;
    public static final int clGame = 0x7f090158;
    public static final int clHead = 0x7f090159;
    public static final int clHost = 0x7f09015a;
    public static final int clInputVoice = 0x7f09015b;
    public static final int clItem = 0x7f09015c;
    public static final int clLayout = 0x7f09015d;
    public static final int clLightUp = 0x7f09015e;
    public static final int clLightUpSuccess = 0x7f09015f;
    public static final int clMultiSlide = 0x7f090160;
    public static final int clName = 0x7f090161;
    public static final int clNum = 0x7f090162;
    public static final int clParent = 0x7f090163;
    public static final int clPassWord = 0x7f090164;
    public static final int clPrice = 0x7f090165;
    public static final int clRecharge = 0x7f090166;
    public static final int clRookieSlide = 0x7f090167;
    public static final int clRoot = 0x7f090168;
    public static final int clSeat = 0x7f090169;
    public static final int clStrat = 0x7f09016a;
    public static final int clTask = 0x7f09016b;
    public static final int clTip = 0x7f09016c;
    public static final int clTitle = 0x7f09016d;
    public static final int clTop = 0x7f09016e;
    public static final int clVideo = 0x7f09016f;
    public static final int clVideoContent = 0x7f090170;
    public static final int clView = 0x7f090171;
    public static final int clVoice = 0x7f090172;
    public static final int clVoiceCall = 0x7f090173;
    public static final int clVoiceCallDial = 0x7f090174;
    public static final int clVoiceboxLayout = 0x7f090175;
    public static final int clip_horizontal = 0x7f090176;
    public static final int clip_vertical = 0x7f090177;
    public static final int close = 0x7f090178;
    public static final int collapseActionView = 0x7f090179;
    public static final int collapsing_toolbar = 0x7f09017a;
    public static final int column = 0x7f09017b;
    public static final int column_reverse = 0x7f09017c;
    public static final int commentRv = 0x7f09017d;
    public static final int completeGroup = 0x7f09017e;
    public static final int configTitle = 0x7f09017f;
    public static final int confirm = 0x7f090180;
    public static final int confirm_tv = 0x7f090181;
    public static final int connect_layout = 0x7f090182;
    public static final int consSuccess = 0x7f090183;
    public static final int consTopicList = 0x7f090184;
    public static final int consecutive = 0x7f090185;
    public static final int constellation_tv = 0x7f090186;
    public static final int constrainData = 0x7f090187;
    public static final int constrainMsg = 0x7f090188;
    public static final int constrainRight = 0x7f090189;
    public static final int constraint = 0x7f09018a;
    public static final int constraintOperate = 0x7f09018b;
    public static final int constraintOrder = 0x7f09018c;
    public static final int constrintLayout = 0x7f09018d;
    public static final int container = 0x7f09018e;
    public static final int content = 0x7f09018f;
    public static final int contentLayout = 0x7f090190;
    public static final int contentPanel = 0x7f090191;
    public static final int contentRv = 0x7f090192;
    public static final int contentText = 0x7f090193;
    public static final int contentTv = 0x7f090194;
    public static final int content_container = 0x7f090195;
    public static final int content_tv = 0x7f090196;
    public static final int coordinator = 0x7f090197;
    /**
     * This is the lowercase twin of CoordinatorLayout (0x7f09000a), and a neighbour of coordinator
     * (0x7f090197). Three ids here refer to similarly named views.
     */
    public static final int coordinatorLayout = 0x7f090198;
    public static final int count_down = 0x7f090199;
    public static final int count_down_time = 0x7f09019a;
    public static final int countdown_btn = 0x7f09019b;
    public static final int cover = 0x7f09019c;
    public static final int coverLayout = 0x7f09019d;
    public static final int cover_layout = 0x7f09019e;
    public static final int create_room = 0x7f09019f;
    public static final int custom = 0x7f0901a0;
    public static final int customPanel = 0x7f0901a1;
    public static final int cvAvatar = 0x7f0901a2;
    public static final int cvBlood = 0x7f0901a3;
    public static final int cvBlood2 = 0x7f0901a4;
    public static final int cvHead = 0x7f0901a5;
    public static final int cvIcon = 0x7f0901a6;
    public static final int cyt_custom_view = 0x7f0901a7;
    public static final int dataBinding = 0x7f0901a8;
    public static final int date_recycler_view = 0x7f0901a9;
    public static final int day = 0x7f0901aa;
    public static final int dayRecycleView = 0x7f0901ab;
    public static final int dcaivAnchorAvatar = 0x7f0901ac;
    public static final int dcaivAvatar = 0x7f0901ad;
    public static final int dcaivAvatar1 = 0x7f0901ae;
    public static final int dcaivAvatar2 = 0x7f0901af;
    public static final int dcaivAvatar3 = 0x7f0901b0;
    public static final int dcaivHostAvatar = 0x7f0901b1;
    public static final int dcaivInviteAvatar = 0x7f0901b2;
    public static final int dcaivNewDynamicAvatar = 0x7f0901b3;
    public static final int dcaivNoVideoAvatar = 0x7f0901b4;
    public static final int dcaivOtherAvatar = 0x7f0901b5;
    public static final int dcaivTopAvatar = 0x7f0901b6;
    public static final int dcaivVideoAvatar = 0x7f0901b7;
    public static final int dcaivVoiceAvatar = 0x7f0901b8;
    public static final int debug_view = 0x7f0901b9;
    public static final int decor_content_parent = 0x7f0901ba;
    public static final int decorateCircleAvatarImageView = 0x7f0901bb;
    public static final int decorationEmpty = 0x7f0901bc;
    public static final int decorationTitle = 0x7f0901bd;
    public static final int decoration_banner = 0x7f0901be;
    public static final int decoration_status_bar = 0x7f0901bf;
    public static final int default_activity_button = 0x7f0901c0;
    public static final int delete_tv = 0x7f0901c1;
    public static final int describe_num = 0x7f0901c2;
    public static final int design_bottom_sheet = 0x7f0901c3;
    public static final int design_menu_item_action_area = 0x7f0901c4;
    public static final int design_menu_item_action_area_stub = 0x7f0901c5;
    public static final int design_menu_item_text = 0x7f0901c6;
    public static final int design_navigation_view = 0x7f0901c7;
    public static final int dialogBarrier = 0x7f0901c8;
    public static final int dialog_button = 0x7f0901c9;
    public static final int diamondImage = 0x7f0901ca;
    public static final int dimensions = 0x7f0901cb;
    public static final int direct = 0x7f0901cc;
    public static final int disableHome = 0x7f0901cd;
    public static final int discard = 0x7f0901ce;
    public static final int disconnectGroup = 0x7f0901cf;
    public static final int discover_empty_view = 0x7f0901d0;
    public static final int div = 0x7f0901d1;
    public static final int divRemarks = 0x7f0901d2;
    public static final int div_position = 0x7f0901d3;
    public static final int div_recommend = 0x7f0901d4;
    public static final int div_report = 0x7f0901d5;
    public static final int div_search = 0x7f0901d6;
    public static final int divider = 0x7f0901d7;
    public static final int dividerView = 0x7f0901d8;
    public static final int dragScrollBar = 0x7f0901d9;
    public static final int dressupDown = 0x7f0901da;
    public static final int dressupMiddle = 0x7f0901db;
    public static final int dressupTop = 0x7f0901dc;
    public static final int dtv = 0x7f0901dd;
    public static final int dual = 0x7f0901de;
    /**
     * dynamicUnread is the last entry shown, with index 0x1df (479). Together with ALT at index 0,
     * that gives 480 consecutive ids in this class, so the low 16 bits are nowhere near
     * overflowing into the type byte.
     */
    public static final int dynamicUnread = 0x7f0901df;
}
