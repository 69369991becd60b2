/*
 * Defines one public static final int per name and nothing else: no methods, no state that
 * changes, and no call order to respect. Each field is a compile-time constant, so the compiler
 * copies its number into every class that reads it, and a read costs no field lookup. Values start
 * at 0x7f090000 and rise by exactly one per constant, in the order written. That order is a plain
 * character-code sort of the names: digits, then upper-case letters, then the underscore, then
 * lower-case letters. Every shown value is distinct.
 */
package com.torribex.vchat;

/**
 * Generated integer ids for the app's views and resources.
 */
public final class R$id {
    /**
     * ALT holds the lowest value, 0x7f090000, and each later constant in this run adds one. So
     * within the run, a value minus 0x7f090000 counts the constants before it. For example,
     * ViewTop is 0x7f09001b, 27 steps on, which makes it the 28th constant.
     */
    public static final int ALT = 0x7f090000;
    /**
     * Backward sorts right after ALT and far ahead of lower-case names such as back at 0x7f090090.
     * The sort compares character codes, and every upper-case letter (65 to 90) is lower than
     * every lower-case letter (97 to 122).
     */
    public static final int Backward = 0x7f090001;
    /**
     * The four BaseQuickAdapter_ constants share a prefix and are ordered by the text after the
     * underscore. databinding comes before dragging because at their second letter a (97) precedes
     * r (114). That gives 0x7f090002 and 0x7f090003.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090002;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090003;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090004;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090005;
    /**
     * CCW precedes CENTER because at the second character C (67) is below E (69). CCW also
     * precedes CW because C is below W (87). That is why CW lands two steps later at 0x7f090009.
     */
    public static final int CCW = 0x7f090006;
    /**
     * CENTER (0x7f090007) and the lower-case center (0x7f090138) are separate constants with
     * different numbers. Java names are case sensitive, so an equality test between the two values
     * is always false.
     */
    public static final int CENTER = 0x7f090007;
    public static final int CTRL = 0x7f090008;
    public static final int CW = 0x7f090009;
    /**
     * CoordinatorLayout here is 0x7f09000a, while coordinatorLayout further down is 0x7f090198.
     * Picking the wrong case gives a valid but different number, and the compiler raises no error.
     */
    public static final int CoordinatorLayout = 0x7f09000a;
    public static final int FUNCTION = 0x7f09000b;
    public static final int Forward = 0x7f09000c;
    public static final int Full = 0x7f09000d;
    public static final int Half = 0x7f09000e;
    public static final int IvVideoChatRedDot = 0x7f09000f;
    /**
     * LEFT (0x7f090010) and left (0x7f0905af) are unrelated numbers even though the names differ
     * only in case.
     */
    public static final int LEFT = 0x7f090010;
    public static final int LeftExpression = 0x7f090011;
    public static final int META = 0x7f090012;
    public static final int MULTI = 0x7f090013;
    /**
     * NONE is 0x7f090014 and none is 0x7f0906b4. Code that tests for one will not match the other.
     */
    public static final int NONE = 0x7f090014;
    public static final int RIGHT = 0x7f090015;
    public static final int ResFail = 0x7f090016;
    public static final int RvBigVAvatar = 0x7f090017;
    public static final int SHIFT = 0x7f090018;
    public static final int SINGLE = 0x7f090019;
    public static final int SYM = 0x7f09001a;
    /**
     * ViewTop is the last name that starts with an upper-case letter. abl follows at 0x7f09001c,
     * so the change from upper to lower case leaves no hole in the numbering.
     */
    public static final int ViewTop = 0x7f09001b;
    public static final int abl = 0x7f09001c;
    /**
     * accessibility_action_clickable_span sorts ahead of the accessibility_custom_action_ run.
     * After the shared prefix accessibility_, the letter a (97) precedes c (99).
     */
    public static final int accessibility_action_clickable_span = 0x7f09001d;
    /**
     * The custom action suffixes sort as text, not as numbers. After _0 (0x7f09001e) and _1
     * (0x7f09001f) come _10 to _19 (0x7f090020 to 0x7f090029), and only then _2 at 0x7f09002a. So
     * the value for action n is not the value of _0 plus n.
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
     * _2 is followed by _20 to _29, which fill 0x7f09002b to 0x7f090034. That pushes _3 to
     * 0x7f090035.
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
    /**
     * From _3 on, only _30 and _31 have two digits, so they take 0x7f090036 and 0x7f090037. _4 is
     * therefore at 0x7f090038.
     */
    public static final int accessibility_custom_action_3 = 0x7f090035;
    public static final int accessibility_custom_action_30 = 0x7f090036;
    public static final int accessibility_custom_action_31 = 0x7f090037;
    public static final int accessibility_custom_action_4 = 0x7f090038;
    public static final int accessibility_custom_action_5 = 0x7f090039;
    public static final int accessibility_custom_action_6 = 0x7f09003a;
    public static final int accessibility_custom_action_7 = 0x7f09003b;
    public static final int accessibility_custom_action_8 = 0x7f09003c;
    /**
     * The 32 custom action constants, _0 to _31, fill 0x7f09001e to 0x7f09003d without a gap. _9
     * holds the highest of them because 9 is the greatest first digit.
     */
    public static final int accessibility_custom_action_9 = 0x7f09003d;
    /**
     * action0 precedes action_bar because the digit 0 (48) has a lower code than the underscore
     * (95).
     */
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
    /**
     * actions follows action_tv because, after the shared prefix action, the underscore (95) is
     * lower than s (115).
     */
    public static final int actions = 0x7f090051;
    /**
     * activityBack to activityTitle (0x7f090052 to 0x7f090059) precede activity_banner. Their next
     * characters, B (66) to T (84), are all below the underscore (95).
     */
    public static final int activityBack = 0x7f090052;
    public static final int activityBanner = 0x7f090053;
    public static final int activityIndicator = 0x7f090054;
    public static final int activityRecyclerView = 0x7f090055;
    public static final int activityRight = 0x7f090056;
    public static final int activityRightIv = 0x7f090057;
    public static final int activityRightTv = 0x7f090058;
    public static final int activityTitle = 0x7f090059;
    /**
     * activity_banner (0x7f09005a) and activityBanner (0x7f090053) are separate constants that
     * differ by seven. One cannot stand in for the other.
     */
    public static final int activity_banner = 0x7f09005a;
    public static final int activity_chooser_view_content = 0x7f09005b;
    /**
     * Because each field is a constant variable, a read of add compiles to the literal 0x7f09005c
     * inside the reading class. Changing this number without recompiling every class that reads it
     * leaves those classes holding the old value.
     */
    public static final int add = 0x7f09005c;
    public static final int address_tv = 0x7f09005d;
    public static final int administrator = 0x7f09005e;
    /**
     * agreementLayout (0x7f09005f) and agreement_layout (0x7f090060) sit next to each other but
     * are two constants. A match against one is never a match against the other.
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
    /**
     * animView (0x7f09006a) comes before animationView because after anim the letter V (86) is
     * below a (97).
     */
    public static final int animView = 0x7f09006a;
    public static final int animationView = 0x7f09006b;
    /**
     * animationView_start_grab sits between animationView and animation_open_noble. animationView
     * is a prefix of it, and a shorter prefix always sorts first. After animation, V (86) is below
     * the underscore (95).
     */
    public static final int animationView_start_grab = 0x7f09006c;
    public static final int animation_open_noble = 0x7f09006d;
    /**
     * animation_view (0x7f09006e) is four steps from animationView (0x7f09006b). The two names are
     * distinct constants.
     */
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
    /**
     * The fifteen authsdk_ constants form one unbroken run, 0x7f09007a to 0x7f090088, because no
     * other name falls between them in the sort.
     */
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
    /**
     * auto precedes automatic because it is a prefix of it. auto is 0x7f090089 and automatic is
     * 0x7f09008a.
     */
    public static final int auto = 0x7f090089;
    public static final int automatic = 0x7f09008a;
    public static final int avatar = 0x7f09008b;
    public static final int avatar_cover = 0x7f09008c;
    public static final int avatar_layout = 0x7f09008d;
    public static final int avchat_recharge_tv = 0x7f09008e;
    public static final int avchat_warning_tv = 0x7f09008f;
    /**
     * The back names run back, backImage, backTip, back_ib, back_layout, background. This follows
     * from the shorter prefix first, then I (73) < T (84) < underscore (95), then i before l, then
     * underscore before g (103).
     */
    public static final int back = 0x7f090090;
    public static final int backImage = 0x7f090091;
    public static final int backTip = 0x7f090092;
    public static final int back_ib = 0x7f090093;
    public static final int back_layout = 0x7f090094;
    public static final int background = 0x7f090095;
    public static final int bal = 0x7f090096;
    /**
     * In the banner run, bannerRoot (0x7f09009a) and banner_root (0x7f0900a1) are distinct, and so
     * are bannerTop (0x7f09009c) and banner_top (0x7f0900a2). bannerTitle precedes bannerTop
     * because i (105) is below o (111).
     */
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
    /**
     * The five beauty_radio_ constants share a prefix, so they take the consecutive values
     * 0x7f0900ab to 0x7f0900af in the order face_shape, filter, group, skin_beauty, style.
     */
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
    public static final int bgView = 0x7f0900b6;
    public static final int bgView1 = 0x7f0900b7;
    public static final int bgView2 = 0x7f0900b8;
    public static final int bg_iv = 0x7f0900b9;
    public static final int bigHeadExpression = 0x7f0900ba;
    public static final int bigHeadGroup = 0x7f0900bb;
    public static final int bigVGroup = 0x7f0900bc;
    public static final int bigV_ll = 0x7f0900bd;
    public static final int birth_tv_auth = 0x7f0900be;
    public static final int black_list = 0x7f0900bf;
    public static final int black_user_tv = 0x7f0900c0;
    public static final int blocking = 0x7f0900c1;
    /**
     * bloodInside2 (0x7f0900c2) and blood_inside (0x7f0900c7) are unrelated numbers. The trailing
     * 2 is part of the name, and no constant named bloodInside is declared here.
     */
    public static final int bloodInside2 = 0x7f0900c2;
    public static final int bloodOutside2 = 0x7f0900c3;
    public static final int bloodProgress2 = 0x7f0900c4;
    public static final int blood_group = 0x7f0900c5;
    /**
     * blood_group2 comes right after blood_group because the shorter name is its prefix. The
     * values are 0x7f0900c5 and 0x7f0900c6.
     */
    public static final int blood_group2 = 0x7f0900c6;
    public static final int blood_inside = 0x7f0900c7;
    public static final int blood_outside = 0x7f0900c8;
    public static final int blood_progress = 0x7f0900c9;
    /**
     * bottom precedes bottomBar, and every bottomX name comes before bottom_group (0x7f0900d4).
     * Upper-case letters are below the underscore.
     */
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
    /**
     * btAccept and btRefuse sort before bt_back, and all bt_ names come before btn. A (65) and R
     * (82) are below the underscore (95), which is below n (110).
     */
    public static final int btAccept = 0x7f0900de;
    public static final int btRefuse = 0x7f0900df;
    public static final int bt_back = 0x7f0900e0;
    public static final int bt_grab_red_package = 0x7f0900e1;
    public static final int bt_next = 0x7f0900e2;
    public static final int bt_upload = 0x7f0900e3;
    public static final int bt_videoCat = 0x7f0900e4;
    /**
     * btn opens a run of btn constants. The upper-case ones, btnAgree to btnVoiceStart, end at
     * 0x7f0900fb, before btn_add takes 0x7f0900fc.
     */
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
    /**
     * buttonPanel follows btn_voice because at the second character u (117) is above t (116).
     */
    public static final int buttonPanel = 0x7f090106;
    public static final int callRv = 0x7f090107;
    public static final int callView = 0x7f090108;
    public static final int call_layout = 0x7f090109;
    public static final int call_layout_video = 0x7f09010a;
    public static final int camera_preview = 0x7f09010b;
    /**
     * These constants are constant expressions, so values such as cancel and cancelBtn may appear
     * together as case labels in one switch. The compiler rejects a switch with two labels of
     * equal value, and no two values here are equal.
     */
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
    /**
     * cbAgreeAgreement precedes cbAgreement. At the eighth character the upper-case A (65) is
     * below m (109), so they take 0x7f09011a and 0x7f09011b.
     */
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
    /**
     * ccvGiftNum (0x7f09012b) and ccv_gift_num (0x7f09012c) are adjacent but distinct constants.
     */
    public static final int ccvGiftNum = 0x7f09012b;
    public static final int ccv_gift_num = 0x7f09012c;
    public static final int ccv_gift_rolling = 0x7f09012d;
    /**
     * ccvgiftComboSingle sorts after ccv_gift_rolling even though it looks like the ccvGift names.
     * Its lower-case g (103) is above both the underscore and upper-case G.
     */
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
     * center begins a run of five: center, center_crop, center_horizontal, center_inside,
     * center_vertical. They take 0x7f090138 to 0x7f09013c in the order c, h, i, v of the word
     * after the underscore.
     */
    public static final int center = 0x7f090138;
    public static final int center_crop = 0x7f090139;
    public static final int center_horizontal = 0x7f09013a;
    public static final int center_inside = 0x7f09013b;
    public static final int center_vertical = 0x7f09013c;
    public static final int chains = 0x7f09013d;
    /**
     * changeToAudio precedes change_camera because T (84) is below the underscore (95).
     */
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
    /**
     * The names after cl and cl2 that continue with an upper-case letter fill 0x7f090150 to
     * 0x7f090175. cl2 comes before them because a digit (50) is below any upper-case letter.
     */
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
    /**
     * clip_horizontal follows clVoiceboxLayout because i (105) is above every upper-case letter
     * that follows cl in the names before it.
     */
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
    /**
     * consSuccess and consTopicList come before consecutive. S (83) and T (84) are below e (101).
     */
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
    /**
     * constrintLayout stands as written. It sorts after constraintOrder because at the seventh
     * character a (97) precedes i (105).
     */
    public static final int constrintLayout = 0x7f09018d;
    public static final int container = 0x7f09018e;
    public static final int content = 0x7f09018f;
    public static final int contentLayout = 0x7f090190;
    public static final int contentPanel = 0x7f090191;
    public static final int contentRv = 0x7f090192;
    public static final int contentText = 0x7f090193;
    public static final int contentTv = 0x7f090194;
    /**
     * content_container (0x7f090195) follows contentLayout through contentTv because upper-case
     * letters sort below the underscore.
     */
    public static final int content_container = 0x7f090195;
    public static final int content_tv = 0x7f090196;
    public static final int coordinator = 0x7f090197;
    public static final int coordinatorLayout = 0x7f090198;
    /**
     * count_down and count_down_time come before countdown_btn because the underscore (95) is
     * below d (100). Their values are 0x7f090199 to 0x7f09019b.
     */
    public static final int count_down = 0x7f090199;
    public static final int count_down_time = 0x7f09019a;
    public static final int countdown_btn = 0x7f09019b;
    /**
     * cover, coverLayout and cover_layout are three constants, 0x7f09019c to 0x7f09019e. That
     * order follows from prefix first, then upper case, then underscore.
     */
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
    /**
     * dataBinding (0x7f0901a8) has no numeric tie to BaseQuickAdapter_databinding_support
     * (0x7f090002). Names that look alike do not share values.
     */
    public static final int dataBinding = 0x7f0901a8;
    public static final int date_recycler_view = 0x7f0901a9;
    public static final int day = 0x7f0901aa;
    public static final int dayRecycleView = 0x7f0901ab;
    /**
     * The thirteen dcaiv constants fill 0x7f0901ac to 0x7f0901b8. dcaivAnchorAvatar leads because
     * at the second letter of the suffix n (110) is below v (118). dcaivAvatar1 to dcaivAvatar3
     * then follow dcaivAvatar in digit order.
     */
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
     * dynamicUnread ends the run that began at ALT. Subtracting 0x7f090000 counts constants only
     * within that run.
     */
    public static final int dynamicUnread = 0x7f0901df;

    /**
     * layout_bigv opens a second run at 0x7f090591, and each constant again adds one. For example,
     * layout_view is 0x7f0905ab, 26 steps on, and relative at the end is 0x7f09076d, 476 steps on.
     */
    public static final int layout_bigv = 0x7f090591;
    public static final int layout_bottom = 0x7f090592;
    public static final int layout_chat_call = 0x7f090593;
    public static final int layout_connect_message = 0x7f090594;
    public static final int layout_connection_inviting = 0x7f090595;
    public static final int layout_end_time = 0x7f090596;
    public static final int layout_icon = 0x7f090597;
    public static final int layout_indicator = 0x7f090598;
    public static final int layout_laba = 0x7f090599;
    public static final int layout_name = 0x7f09059a;
    public static final int layout_notice_title = 0x7f09059b;
    /**
     * The five layout_pk_ constants take 0x7f09059c to 0x7f0905a0 in the order progress, seat,
     * state_anchor, time, video.
     */
    public static final int layout_pk_progress = 0x7f09059c;
    public static final int layout_pk_seat = 0x7f09059d;
    public static final int layout_pk_state_anchor = 0x7f09059e;
    public static final int layout_pk_time = 0x7f09059f;
    public static final int layout_pk_video = 0x7f0905a0;
    public static final int layout_rank = 0x7f0905a1;
    public static final int layout_red_package_vcoin_limit = 0x7f0905a2;
    public static final int layout_room_notice = 0x7f0905a3;
    public static final int layout_scr_bottom = 0x7f0905a4;
    public static final int layout_time_to_get = 0x7f0905a5;
    public static final int layout_title = 0x7f0905a6;
    public static final int layout_to_other = 0x7f0905a7;
    public static final int layout_to_set = 0x7f0905a8;
    public static final int layout_user = 0x7f0905a9;
    public static final int layout_value = 0x7f0905aa;
    public static final int layout_view = 0x7f0905ab;
    public static final int lbmv = 0x7f0905ac;
    /**
     * leave, leave_limit and left sort in that order. leave is a prefix of leave_limit, and at the
     * fourth character v (118) is below f? No: at the fourth character a (97) of leave is below f
     * (102) of left.
     */
    public static final int leave = 0x7f0905ad;
    public static final int leave_limit = 0x7f0905ae;
    public static final int left = 0x7f0905af;
    /**
     * leftwheelView comes after leftSeatRV even though it continues with a lower-case w. w (119)
     * is above every upper-case letter, so case changes where a name sorts.
     */
    public static final int leftAvatar = 0x7f0905b0;
    public static final int leftDcaivAvatar = 0x7f0905b1;
    public static final int leftGiftRv = 0x7f0905b2;
    public static final int leftMessage = 0x7f0905b3;
    public static final int leftPanel = 0x7f0905b4;
    public static final int leftSeatRV = 0x7f0905b5;
    public static final int leftwheelView = 0x7f0905b6;
    public static final int levelHorizontalGuide = 0x7f0905b7;
    public static final int levelIv = 0x7f0905b8;
    public static final int levelSign = 0x7f0905b9;
    public static final int levelVerticalGuide = 0x7f0905ba;
    /**
     * level_iv (0x7f0905bb) and levelIv (0x7f0905b8) are separate constants three apart.
     */
    public static final int level_iv = 0x7f0905bb;
    public static final int level_star = 0x7f0905bc;
    public static final int lgView = 0x7f0905bd;
    /**
     * linCall (0x7f0905be) and lin_call (0x7f0905c2) are distinct. Between them sit lin_basics,
     * lin_big_goback and lin_bigv_intimacy, because b precedes c after the underscore.
     */
    public static final int linCall = 0x7f0905be;
    public static final int lin_basics = 0x7f0905bf;
    public static final int lin_big_goback = 0x7f0905c0;
    public static final int lin_bigv_intimacy = 0x7f0905c1;
    public static final int lin_call = 0x7f0905c2;
    public static final int lin_intimacy_goback = 0x7f0905c3;
    public static final int lin_list = 0x7f0905c4;
    public static final int lin_list_top = 0x7f0905c5;
    public static final int lin_mine_btoom = 0x7f0905c6;
    public static final int lin_permissions = 0x7f0905c7;
    public static final int lin_price_video = 0x7f0905c8;
    public static final int lin_report_block = 0x7f0905c9;
    public static final int lin_role = 0x7f0905ca;
    public static final int lin_start_bttom = 0x7f0905cb;
    public static final int lin_top = 0x7f0905cc;
    /**
     * The line names follow digits, then upper case, then underscore. line, line1, line2 and line3
     * take 0x7f0905cd to 0x7f0905d0, then lineLayout, lineView, and the line_ names.
     */
    public static final int line = 0x7f0905cd;
    public static final int line1 = 0x7f0905ce;
    public static final int line2 = 0x7f0905cf;
    public static final int line3 = 0x7f0905d0;
    public static final int lineLayout = 0x7f0905d1;
    public static final int lineView = 0x7f0905d2;
    public static final int line_center = 0x7f0905d3;
    public static final int line_center_ver = 0x7f0905d4;
    public static final int line_nobility = 0x7f0905d5;
    public static final int line_oncli = 0x7f0905d6;
    public static final int line_view = 0x7f0905d7;
    /**
     * linear (0x7f0905d8) comes right after line_view because the underscore (95) is below a (97).
     */
    public static final int linear = 0x7f0905d8;
    public static final int linearAddBlack = 0x7f0905d9;
    public static final int linearAppointment = 0x7f0905da;
    public static final int linearBlackList = 0x7f0905db;
    public static final int linearCall = 0x7f0905dc;
    public static final int linearCb = 0x7f0905dd;
    public static final int linearContent = 0x7f0905de;
    public static final int linearManager = 0x7f0905df;
    public static final int linearMic = 0x7f0905e0;
    public static final int linearMsg = 0x7f0905e1;
    public static final int linearRoot = 0x7f0905e2;
    public static final int linearSeat = 0x7f0905e3;
    public static final int linearSegmentation = 0x7f0905e4;
    public static final int linearSendGift = 0x7f0905e5;
    public static final int linearTip = 0x7f0905e6;
    public static final int linearWord = 0x7f0905e7;
    /**
     * linear_appiment stands as written. It precedes linear_appoint because at the first differing
     * character i (105) is below o (111).
     */
    public static final int linear_appiment = 0x7f0905e8;
    public static final int linear_appoint = 0x7f0905e9;
    public static final int linear_big_bottom = 0x7f0905ea;
    public static final int linear_bom_left = 0x7f0905eb;
    public static final int linear_bom_right = 0x7f0905ec;
    public static final int linear_close = 0x7f0905ed;
    public static final int linear_gittark = 0x7f0905ee;
    public static final int linear_left = 0x7f0905ef;
    public static final int linear_loading = 0x7f0905f0;
    public static final int linear_none_data = 0x7f0905f1;
    public static final int linear_user = 0x7f0905f2;
    public static final int linear_user_girl = 0x7f0905f3;
    public static final int linear_v = 0x7f0905f4;
    public static final int linear_video = 0x7f0905f5;
    /**
     * linera_user_boy follows linear_video because at the fifth character a (97) of linear is
     * below r (114).
     */
    public static final int linera_user_boy = 0x7f0905f6;
    /**
     * list, listItem, listMode, list_item, list_video_price and listview take 0x7f0905f7 to
     * 0x7f0905fc. listview is last because v (118) is above the underscore.
     */
    public static final int list = 0x7f0905f7;
    public static final int listItem = 0x7f0905f8;
    public static final int listMode = 0x7f0905f9;
    public static final int list_item = 0x7f0905fa;
    public static final int list_video_price = 0x7f0905fb;
    public static final int listview = 0x7f0905fc;
    public static final int live_music = 0x7f0905fd;
    public static final int live_num = 0x7f0905fe;
    /**
     * The ll names that continue with an upper-case letter end with llWx at 0x7f090614.
     * ll_avatar_name_layout follows at 0x7f090615 because the underscore is above every upper-case
     * letter.
     */
    public static final int llCollect = 0x7f0905ff;
    public static final int llFuctionCamera = 0x7f090600;
    public static final int llId = 0x7f090601;
    public static final int llIdAudio = 0x7f090602;
    public static final int llIdentity = 0x7f090603;
    public static final int llIdentityAudio = 0x7f090604;
    public static final int llImageAuth = 0x7f090605;
    public static final int llImageAuthAudio = 0x7f090606;
    public static final int llLodin = 0x7f090607;
    public static final int llName = 0x7f090608;
    public static final int llPhoto = 0x7f090609;
    public static final int llPkTitle = 0x7f09060a;
    public static final int llRoll = 0x7f09060b;
    public static final int llTag = 0x7f09060c;
    public static final int llTagAudio = 0x7f09060d;
    public static final int llTop = 0x7f09060e;
    public static final int llTopic = 0x7f09060f;
    public static final int llTopicAudio = 0x7f090610;
    public static final int llVideoAuth = 0x7f090611;
    public static final int llVideoAuthAudio = 0x7f090612;
    public static final int llVoiceNoblePriceLayout = 0x7f090613;
    public static final int llWx = 0x7f090614;
    public static final int ll_avatar_name_layout = 0x7f090615;
    public static final int ll_city = 0x7f090616;
    public static final int ll_content1 = 0x7f090617;
    public static final int ll_content2 = 0x7f090618;
    public static final int ll_custom_toast = 0x7f090619;
    public static final int ll_diamond = 0x7f09061a;
    public static final int ll_load_failure = 0x7f09061b;
    public static final int ll_loading = 0x7f09061c;
    public static final int ll_menu = 0x7f09061d;
    public static final int ll_message = 0x7f09061e;
    public static final int ll_name = 0x7f09061f;
    public static final int ll_popup_window = 0x7f090620;
    public static final int ll_price_layout = 0x7f090621;
    public static final int ll_register_edit_layout = 0x7f090622;
    public static final int ll_title = 0x7f090623;
    public static final int ll_vhome_imchat = 0x7f090624;
    /**
     * lnclude and lncludeBanner stand as written. They sort after ll_vhome_imchat because their
     * second character n (110) is above l (108).
     */
    public static final int lnclude = 0x7f090625;
    public static final int lncludeBanner = 0x7f090626;
    public static final int load_more_load_end_view = 0x7f090627;
    public static final int load_more_load_fail_view = 0x7f090628;
    public static final int load_more_loading_view = 0x7f090629;
    public static final int load_view = 0x7f09062a;
    /**
     * loadingView (0x7f09062b) and loading_view (0x7f09062e) are distinct. load_view precedes both
     * because the underscore (95) is below i (105).
     */
    public static final int loadingView = 0x7f09062b;
    public static final int loading_progress = 0x7f09062c;
    public static final int loading_text = 0x7f09062d;
    public static final int loading_view = 0x7f09062e;
    public static final int locationView = 0x7f09062f;
    public static final int lodingLayout = 0x7f090630;
    public static final int longPressView = 0x7f090631;
    public static final int lottieDecoration = 0x7f090632;
    public static final int lottie_animation = 0x7f090633;
    public static final int lottie_box = 0x7f090634;
    public static final int lottie_box_video = 0x7f090635;
    public static final int lottie_layer_name = 0x7f090636;
    public static final int lottie_view_start_pk = 0x7f090637;
    public static final int lvAnim = 0x7f090638;
    public static final int lvAvatar = 0x7f090639;
    public static final int lvBg = 0x7f09063a;
    public static final int lvHead = 0x7f09063b;
    public static final int lvLevel = 0x7f09063c;
    public static final int lvVoiceVox = 0x7f09063d;
    public static final int lyt_beauty_recover = 0x7f09063e;
    public static final int lyt_photograph_light = 0x7f09063f;
    public static final int lyt_style_recover = 0x7f090640;
    /**
     * magicIndicator and magic_indicator are separate constants, 0x7f090641 and 0x7f090642.
     */
    public static final int magicIndicator = 0x7f090641;
    public static final int magic_indicator = 0x7f090642;
    public static final int mainCl = 0x7f090643;
    public static final int mainFl = 0x7f090644;
    public static final int mainNickname = 0x7f090645;
    public static final int mainTip = 0x7f090646;
    public static final int mainView = 0x7f090647;
    /**
     * main_bar0 to main_bar4 take consecutive values, 0x7f090648 to 0x7f09064c. So here the digit
     * equals the offset from main_bar0, but only because no other name sorts between them.
     */
    public static final int main_bar0 = 0x7f090648;
    public static final int main_bar1 = 0x7f090649;
    public static final int main_bar2 = 0x7f09064a;
    public static final int main_bar3 = 0x7f09064b;
    public static final int main_bar4 = 0x7f09064c;
    public static final int main_frame = 0x7f09064d;
    public static final int main_ll = 0x7f09064e;
    public static final int marqueeView = 0x7f09064f;
    public static final int masked = 0x7f090650;
    public static final int matrix = 0x7f090651;
    public static final int media_actions = 0x7f090652;
    public static final int megv = 0x7f090653;
    public static final int menuRecyclerView = 0x7f090654;
    public static final int message = 0x7f090655;
    public static final int messageChat = 0x7f090656;
    public static final int messageList = 0x7f090657;
    public static final int message_avatar_img = 0x7f090658;
    public static final int message_evaluate_content_none_tv = 0x7f090659;
    /**
     * message_evaluate_content_tv1 to tv3 take 0x7f09065a to 0x7f09065c.
     * message_evaluate_content_none_tv precedes them because n (110) is above t? No: it precedes
     * them because n (110) is below t (116).
     */
    public static final int message_evaluate_content_tv1 = 0x7f09065a;
    public static final int message_evaluate_content_tv2 = 0x7f09065b;
    public static final int message_evaluate_content_tv3 = 0x7f09065c;
    public static final int message_evaluate_desc_tv = 0x7f09065d;
    public static final int message_fragment = 0x7f09065e;
    public static final int message_item_root = 0x7f09065f;
    public static final int message_recycler_view = 0x7f090660;
    public static final int message_refresh_layout = 0x7f090661;
    public static final int message_thanks_reply = 0x7f090662;
    public static final int message_time_top_tv = 0x7f090663;
    public static final int message_time_tv = 0x7f090664;
    /**
     * The five message_vcoin_ constants fill 0x7f090665 to 0x7f090669 in the order amount, desc,
     * title, user_avatar, user_name.
     */
    public static final int message_vcoin_amount_tv = 0x7f090665;
    public static final int message_vcoin_desc_tv = 0x7f090666;
    public static final int message_vcoin_title_tv = 0x7f090667;
    public static final int message_vcoin_user_avatar_img = 0x7f090668;
    public static final int message_vcoin_user_name_tv = 0x7f090669;
    public static final int micGuideline = 0x7f09066a;
    public static final int middle = 0x7f09066b;
    public static final int middleClearView = 0x7f09066c;
    public static final int min = 0x7f09066d;
    /**
     * The mine_ names form one run of 23 constants, 0x7f09066e to 0x7f090684, because every one
     * continues with an underscore after mine.
     */
    public static final int mine_attention_bigv_status_iv = 0x7f09066e;
    public static final int mine_attention_item_ll = 0x7f09066f;
    public static final int mine_attention_nickname_tv = 0x7f090670;
    public static final int mine_attention_value_tv = 0x7f090671;
    public static final int mine_bigv_diamonds_ll = 0x7f090672;
    public static final int mine_bigv_lucky_ll = 0x7f090673;
    public static final int mine_bigv_vb_ll = 0x7f090674;
    public static final int mine_blacklist_cancel_bt = 0x7f090675;
    public static final int mine_blacklist_item_ll = 0x7f090676;
    public static final int mine_blacklist_nickname_tv = 0x7f090677;
    public static final int mine_fans_item_ll = 0x7f090678;
    public static final int mine_fans_nickname_tv = 0x7f090679;
    public static final int mine_fans_status_iv = 0x7f09067a;
    public static final int mine_fans_tv = 0x7f09067b;
    public static final int mine_fans_value_tv = 0x7f09067c;
    public static final int mine_friends = 0x7f09067d;
    public static final int mine_item = 0x7f09067e;
    public static final int mine_item_iv = 0x7f09067f;
    public static final int mine_item_tv = 0x7f090680;
    public static final int mine_msv = 0x7f090681;
    public static final int mine_user_foucs_ll = 0x7f090682;
    public static final int mine_user_foucs_tv = 0x7f090683;
    public static final int mine_user_level_tv = 0x7f090684;
    /**
     * mini follows mine_user_level_tv because at the fourth character i (105) is above e (101).
     */
    public static final int mini = 0x7f090685;
    public static final int mode_default = 0x7f090686;
    public static final int mode_scale = 0x7f090687;
    public static final int mongoid_tv = 0x7f090688;
    public static final int monsterInLav = 0x7f090689;
    public static final int monsterOutLav = 0x7f09068a;
    public static final int monsterStayLav = 0x7f09068b;
    public static final int month = 0x7f09068c;
    public static final int more = 0x7f09068d;
    public static final int morePanel = 0x7f09068e;
    public static final int msgRV = 0x7f09068f;
    public static final int msg_unread = 0x7f090690;
    public static final int mtrl_child_content_container = 0x7f090691;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090692;
    public static final int mtvMessage = 0x7f090693;
    public static final int multiply = 0x7f090694;
    public static final int mvMonster = 0x7f090695;
    public static final int my_captcha = 0x7f090696;
    public static final int my_decoration = 0x7f090697;
    public static final int mycollection_back_ll = 0x7f090698;
    public static final int mycollection_tab = 0x7f090699;
    public static final int mycollection_vp = 0x7f09069a;
    public static final int mzbanner_vp = 0x7f09069b;
    public static final int nameBg = 0x7f09069c;
    public static final int nameLayoutF = 0x7f09069d;
    public static final int name_layout = 0x7f09069e;
    public static final int name_tv = 0x7f09069f;
    public static final int navAvatar = 0x7f0906a0;
    public static final int navFromAvatar = 0x7f0906a1;
    public static final int navToAvatar = 0x7f0906a2;
    /**
     * navView precedes navigation_header_container because V (86) is below i (105).
     */
    public static final int navView = 0x7f0906a3;
    public static final int navigation_header_container = 0x7f0906a4;
    public static final int never = 0x7f0906a5;
    /**
     * nickname comes first among its forms, then nicknameView, then the nickname_ names up to
     * nickname_v at 0x7f0906ad.
     */
    public static final int nickname = 0x7f0906a6;
    public static final int nicknameView = 0x7f0906a7;
    public static final int nickname_et = 0x7f0906a8;
    public static final int nickname_num = 0x7f0906a9;
    public static final int nickname_tv = 0x7f0906aa;
    public static final int nickname_tv_auth = 0x7f0906ab;
    public static final int nickname_user = 0x7f0906ac;
    public static final int nickname_v = 0x7f0906ad;
    /**
     * noUpgradeBtn (0x7f0906ae) and nowUpgradeBtn (0x7f0906b9) are eleven apart. noUpgradeBtn
     * comes before no_data_image because U (85) is below the underscore.
     */
    public static final int noUpgradeBtn = 0x7f0906ae;
    public static final int no_data_image = 0x7f0906af;
    public static final int no_data_text = 0x7f0906b0;
    public static final int no_focus_root_view = 0x7f0906b1;
    public static final int no_video_view = 0x7f0906b2;
    public static final int nobleTipImg = 0x7f0906b3;
    public static final int none = 0x7f0906b4;
    public static final int normal = 0x7f0906b5;
    public static final int notification_background = 0x7f0906b6;
    public static final int notification_main_column = 0x7f0906b7;
    public static final int notification_main_column_container = 0x7f0906b8;
    public static final int nowUpgradeBtn = 0x7f0906b9;
    public static final int nowrap = 0x7f0906ba;
    public static final int num = 0x7f0906bb;
    public static final int numIndicator = 0x7f0906bc;
    public static final int numIndicatorInside = 0x7f0906bd;
    public static final int off = 0x7f0906be;
    public static final int on = 0x7f0906bf;
    public static final int onAttachStateChangeListener = 0x7f0906c0;
    public static final int onDateChanged = 0x7f0906c1;
    public static final int open = 0x7f0906c2;
    public static final int openBtn = 0x7f0906c3;
    public static final int open_double = 0x7f0906c4;
    /**
     * options1 to options3 take 0x7f0906c5 to 0x7f0906c7, and optionspicker follows at 0x7f0906c8
     * because digits sort below letters.
     */
    public static final int options1 = 0x7f0906c5;
    public static final int options2 = 0x7f0906c6;
    public static final int options3 = 0x7f0906c7;
    public static final int optionspicker = 0x7f0906c8;
    public static final int other_reason_et = 0x7f0906c9;
    public static final int other_reason_tv = 0x7f0906ca;
    public static final int outline = 0x7f0906cb;
    public static final int outmost_container = 0x7f0906cc;
    public static final int ownedSpeech = 0x7f0906cd;
    public static final int packed = 0x7f0906ce;
    public static final int parallax = 0x7f0906cf;
    /**
     * parent, parentLayout, parentPanel and parent_matrix fill 0x7f0906d0 to 0x7f0906d3. L (76) is
     * below P (80), and both are below the underscore.
     */
    public static final int parent = 0x7f0906d0;
    public static final int parentLayout = 0x7f0906d1;
    public static final int parentPanel = 0x7f0906d2;
    public static final int parent_matrix = 0x7f0906d3;
    public static final int password_et = 0x7f0906d4;
    public static final int password_view = 0x7f0906d5;
    public static final int pb = 0x7f0906d6;
    public static final int pbTask = 0x7f0906d7;
    public static final int pbVoiceVoice = 0x7f0906d8;
    public static final int pb_item_gift_select = 0x7f0906d9;
    public static final int percent = 0x7f0906da;
    public static final int percent_layout = 0x7f0906db;
    public static final int phone_et = 0x7f0906dc;
    public static final int photoListGridview = 0x7f0906dd;
    public static final int photoRv = 0x7f0906de;
    public static final int photo_list_bottom = 0x7f0906df;
    public static final int photo_list_dir_img = 0x7f0906e0;
    public static final int photo_list_dir_listview = 0x7f0906e1;
    public static final int photo_list_dir_selected_img = 0x7f0906e2;
    public static final int photo_list_dir_tv = 0x7f0906e3;
    public static final int photo_list_item_fl = 0x7f0906e4;
    public static final int photo_list_item_img = 0x7f0906e5;
    public static final int pin = 0x7f0906e6;
    public static final int pkLayout = 0x7f0906e7;
    public static final int pkll = 0x7f0906e8;
    public static final int pns_nav_return = 0x7f0906e9;
    public static final int pns_nav_title = 0x7f0906ea;
    public static final int pns_optional_layer_container = 0x7f0906eb;
    public static final int pns_protocol_checkbox = 0x7f0906ec;
    public static final int pns_protocol_textview = 0x7f0906ed;
    public static final int popupwindow_bottom_ll = 0x7f0906ee;
    public static final int popupwindow_cancel_tv = 0x7f0906ef;
    public static final int popupwindow_mask_fl = 0x7f0906f0;
    public static final int preview = 0x7f0906f1;
    public static final int price_list = 0x7f0906f2;
    public static final int price_title = 0x7f0906f3;
    /**
     * progressBar (0x7f0906f5) and progress_bar (0x7f0906f7) are distinct constants. progressTv
     * sits between them.
     */
    public static final int progress = 0x7f0906f4;
    public static final int progressBar = 0x7f0906f5;
    public static final int progressTv = 0x7f0906f6;
    public static final int progress_bar = 0x7f0906f7;
    public static final int progress_circular = 0x7f0906f8;
    public static final int progress_horizontal = 0x7f0906f9;
    public static final int progress_left = 0x7f0906fa;
    public static final int progress_left_bg = 0x7f0906fb;
    public static final int progress_right = 0x7f0906fc;
    public static final int progress_right_bg = 0x7f0906fd;
    public static final int prompt_delete_tv = 0x7f0906fe;
    public static final int psv = 0x7f0906ff;
    public static final int pureModeTip = 0x7f090700;
    /**
     * The eleven push_big_ constants fill 0x7f090701 to 0x7f09070b. push_gift_effect_vs follows
     * because g comes after b.
     */
    public static final int push_big_bigtext_defaultView = 0x7f090701;
    public static final int push_big_bigview_defaultView = 0x7f090702;
    public static final int push_big_defaultView = 0x7f090703;
    public static final int push_big_notification = 0x7f090704;
    public static final int push_big_notification_content = 0x7f090705;
    public static final int push_big_notification_date = 0x7f090706;
    public static final int push_big_notification_icon = 0x7f090707;
    public static final int push_big_notification_icon2 = 0x7f090708;
    public static final int push_big_notification_title = 0x7f090709;
    public static final int push_big_pic_default_Content = 0x7f09070a;
    public static final int push_big_text_notification_area = 0x7f09070b;
    public static final int push_gift_effect_vs = 0x7f09070c;
    /**
     * The three push_pure_ constants take 0x7f09070d to 0x7f09070f, after push_gift_effect_vs,
     * because p (112) is above g (103).
     */
    public static final int push_pure_bigview_banner = 0x7f09070d;
    public static final int push_pure_bigview_expanded = 0x7f09070e;
    public static final int push_pure_close = 0x7f09070f;
    public static final int ql_icon = 0x7f090710;
    public static final int quadruple = 0x7f090711;
    public static final int queenLevelIntroduce = 0x7f090712;
    public static final int radio = 0x7f090713;
    public static final int rafVideo = 0x7f090714;
    /**
     * rank_list and rank_vp precede rankingIv because the underscore (95) is below i (105).
     * ranking_iv (0x7f090718) is distinct from rankingIv (0x7f090717).
     */
    public static final int rank_list = 0x7f090715;
    public static final int rank_vp = 0x7f090716;
    public static final int rankingIv = 0x7f090717;
    public static final int ranking_iv = 0x7f090718;
    public static final int ranktop_magic_indicator = 0x7f090719;
    /**
     * ratingBar, rating_bar and ratingbar differ only in case and an underscore, yet they are
     * three constants: 0x7f09071a, 0x7f09071b and 0x7f09071c. They fall in that order because B
     * (66) < underscore (95) < b (98).
     */
    public static final int ratingBar = 0x7f09071a;
    public static final int rating_bar = 0x7f09071b;
    public static final int ratingbar = 0x7f09071c;
    public static final int ravAnchor = 0x7f09071d;
    public static final int ravHost = 0x7f09071e;
    public static final int ravVoiceAvatar = 0x7f09071f;
    public static final int rbBigv = 0x7f090720;
    public static final int rbFreeRoom = 0x7f090721;
    public static final int rbFriendRoom = 0x7f090722;
    public static final int rbImage = 0x7f090723;
    public static final int rbLevel = 0x7f090724;
    public static final int rbNetworkWarning = 0x7f090725;
    public static final int rbPassWordRoom = 0x7f090726;
    public static final int rbPrice = 0x7f090727;
    public static final int rbRarity = 0x7f090728;
    /**
     * rbRoomBg1 to rbRoomBg3 take 0x7f090729 to 0x7f09072b. rbSeatFour precedes rbSeatNine because
     * F (70) is below N (78).
     */
    public static final int rbRoomBg1 = 0x7f090729;
    public static final int rbRoomBg2 = 0x7f09072a;
    public static final int rbRoomBg3 = 0x7f09072b;
    public static final int rbSeatFour = 0x7f09072c;
    public static final int rbSeatNine = 0x7f09072d;
    public static final int rbVideo = 0x7f09072e;
    public static final int rbVoice = 0x7f09072f;
    /**
     * rb_time1 to rb_time3 follow rbVoice because the underscore sorts above every upper-case
     * letter.
     */
    public static final int rb_time1 = 0x7f090730;
    public static final int rb_time2 = 0x7f090731;
    public static final int rb_time3 = 0x7f090732;
    public static final int rcBasic = 0x7f090733;
    public static final int rcIndicator = 0x7f090734;
    public static final int rcRecreation = 0x7f090735;
    public static final int rcv = 0x7f090736;
    public static final int rcvBigv = 0x7f090737;
    public static final int rcvCabinet = 0x7f090738;
    public static final int rcvComment = 0x7f090739;
    public static final int rcvGift = 0x7f09073a;
    public static final int rcvImage = 0x7f09073b;
    public static final int rcvMessage = 0x7f09073c;
    /**
     * reBuyDecoration, reDynamic and reTopic come before re_record, and re_record comes before
     * realname_et. That follows from upper case, then underscore, then lower case.
     */
    public static final int reBuyDecoration = 0x7f09073d;
    public static final int reDynamic = 0x7f09073e;
    public static final int reTopic = 0x7f09073f;
    public static final int re_record = 0x7f090740;
    public static final int realname_et = 0x7f090741;
    public static final int recharge_btn = 0x7f090742;
    public static final int record_end = 0x7f090743;
    public static final int rect = 0x7f090744;
    public static final int recyView = 0x7f090745;
    public static final int recy_big_special = 0x7f090746;
    public static final int recy_special = 0x7f090747;
    public static final int recy_type = 0x7f090748;
    /**
     * recycleView_appointment follows recy_type because c (99) is above the underscore (95).
     */
    public static final int recycleView_appointment = 0x7f090749;
    public static final int recycleView_evalueate = 0x7f09074a;
    public static final int recycle_vcoin = 0x7f09074b;
    public static final int recycle_video = 0x7f09074c;
    /**
     * recyclerView, recyclerView1 to recyclerView3, and recyclerViewBottom, Success and Top fill
     * 0x7f09074d to 0x7f090753. Digits come first, then upper-case suffixes.
     */
    public static final int recyclerView = 0x7f09074d;
    public static final int recyclerView1 = 0x7f09074e;
    public static final int recyclerView2 = 0x7f09074f;
    public static final int recyclerView3 = 0x7f090750;
    public static final int recyclerViewBottom = 0x7f090751;
    public static final int recyclerViewSuccess = 0x7f090752;
    public static final int recyclerViewTop = 0x7f090753;
    public static final int recycler_emptylayout_tv = 0x7f090754;
    public static final int recycler_gift = 0x7f090755;
    public static final int recycler_guard = 0x7f090756;
    public static final int recycler_honor = 0x7f090757;
    public static final int recycler_intimacy = 0x7f090758;
    public static final int recycler_report = 0x7f090759;
    /**
     * recycler_view (0x7f09075a) and recyclerView (0x7f09074d) are thirteen apart and are not
     * interchangeable.
     */
    public static final int recycler_view = 0x7f09075a;
    public static final int recycler_visitor = 0x7f09075b;
    public static final int recycleview_mine = 0x7f09075c;
    /**
     * recyleView stands as written. It is last of the recy names because at the fifth character l
     * (108) is above c (99).
     */
    public static final int recyleView = 0x7f09075d;
    public static final int redPackageLayout = 0x7f09075e;
    public static final int redPackageNum = 0x7f09075f;
    public static final int redPackageView = 0x7f090760;
    /**
     * redPoint (0x7f090761) and red_point_tip (0x7f090763) are different constants.
     */
    public static final int redPoint = 0x7f090761;
    public static final int redRainResLayout = 0x7f090762;
    public static final int red_point_tip = 0x7f090763;
    /**
     * refreshLayout and refresh_layout are two constants, 0x7f090764 and 0x7f090765.
     */
    public static final int refreshLayout = 0x7f090764;
    public static final int refresh_layout = 0x7f090765;
    public static final int refresh_text = 0x7f090766;
    /**
     * The four register_by_ constants come before register_tv because b precedes t. Among them,
     * wechat precedes weibo because c is below i.
     */
    public static final int register_by_phone_tv = 0x7f090767;
    public static final int register_by_qq_tv = 0x7f090768;
    public static final int register_by_wechat_tv = 0x7f090769;
    public static final int register_by_weibo_tv = 0x7f09076a;
    public static final int register_tv = 0x7f09076b;
    public static final int relativ_cencel = 0x7f09076c;
    /**
     * relative holds the highest shown value, 0x7f09076d. Every value here is at least 0x7f090000
     * and below 0x80000000, so all are positive ints, and a result of 0 or -1 never equals any of
     * them.
     */
    public static final int relative = 0x7f09076d;
}
