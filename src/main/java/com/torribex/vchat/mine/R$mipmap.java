/*
 * Maps each image resource name in the mipmap group of this package to a fixed integer ID, so code
 * can refer to an image by a Java constant rather than by a string. The class holds only static
 * final int fields and a private constructor, so there is no state, no instance and no required
 * call order. The fields are listed in ascending name order, and the values increase down the
 * file. The practical rule for readers is that names sort as text, not as numbers, so a numbered
 * name such as level_10 sits right after level_1 and ahead of level_2.
 */
package com.torribex.vchat.mine;

/**
 * Final with a private constructor, so the class cannot be subclassed or instantiated and is used
 * only through its static fields. Each field is a static final int initialised with a literal,
 * which makes it a compile-time constant under the Java language rules. Callers therefore have the
 * value copied into their own class files when they are compiled, and a changed value here reaches
 * them only after they are recompiled. Being constant expressions, these fields are also valid as
 * case labels in a switch over an int.
 */
public final class R$mipmap {
  /**
   * Lowest value in the class, 0x7f0d0000. Every later field repeats the leading 0x7f0d and
   * differs only in the low sixteen bits, which grow as the names advance alphabetically.
   */
  public static final int accept_button = 0x7f0d0000;

  public static final int administrator2 = 0x7f0d0001;

  public static final int adorn = 0x7f0d0002;

  public static final int album_plus = 0x7f0d0003;

  public static final int album_plus_audio = 0x7f0d0004;

  public static final int album_videoplay = 0x7f0d0005;

  public static final int album_videoplay1 = 0x7f0d0006;

  public static final int album_videoplay_mini = 0x7f0d0007;

  public static final int anchor_reward_reminder = 0x7f0d0008;

  /**
   * The frames angry1 to angry8 hold eight consecutive values, 0x7f0d0009 to 0x7f0d0010. Digit
   * order and text order agree here because every suffix is a single digit. Within this class,
   * angry1 plus k gives angryN for N = k + 1 and k from 0 to 7.
   */
  public static final int angry1 = 0x7f0d0009;

  public static final int angry2 = 0x7f0d000a;

  public static final int angry3 = 0x7f0d000b;

  public static final int angry4 = 0x7f0d000c;

  public static final int angry5 = 0x7f0d000d;

  public static final int angry6 = 0x7f0d000e;

  public static final int angry7 = 0x7f0d000f;

  public static final int angry8 = 0x7f0d0010;

  /**
   * anim_0 to anim_9 run in steps of one from 0x7f0d0011 to 0x7f0d001a, because single-digit
   * suffixes sort the same as text and as numbers. For example, anim_0 plus 7 is 0x7f0d0018, which
   * is anim_7. A new anim_10 would sort between anim_1 and anim_2 and shift every later value in
   * the class.
   */
  public static final int anim_0 = 0x7f0d0011;

  public static final int anim_1 = 0x7f0d0012;

  public static final int anim_2 = 0x7f0d0013;

  public static final int anim_3 = 0x7f0d0014;

  public static final int anim_4 = 0x7f0d0015;

  public static final int anim_5 = 0x7f0d0016;

  public static final int anim_6 = 0x7f0d0017;

  public static final int anim_7 = 0x7f0d0018;

  public static final int anim_8 = 0x7f0d0019;

  public static final int anim_9 = 0x7f0d001a;

  public static final int anniu_lianhua_off = 0x7f0d001b;

  public static final int anniu_lianhua_on = 0x7f0d001c;

  public static final int anonymous_mi_msg = 0x7f0d001d;

  public static final int anonymous_mi_off = 0x7f0d001e;

  public static final int anonymous_mi_on = 0x7f0d001f;

  public static final int anonymous_off = 0x7f0d0020;

  public static final int anonymous_on = 0x7f0d0021;

  /**
   * applaud1 to applaud3 are three consecutive values, 0x7f0d0022 to 0x7f0d0024. They are not
   * adjacent to img_applaud, which has 0x7f0d0356 because names beginning with img_ sort much
   * later.
   */
  public static final int applaud1 = 0x7f0d0022;

  public static final int applaud2 = 0x7f0d0023;

  public static final int applaud3 = 0x7f0d0024;

  public static final int appointment_call = 0x7f0d0025;

  public static final int area = 0x7f0d0026;

  public static final int arrow_g = 0x7f0d0027;

  public static final int arrow_left_gray = 0x7f0d0028;

  public static final int arrow_left_white = 0x7f0d0029;

  public static final int arrow_right_36 = 0x7f0d002a;

  public static final int authentication_img = 0x7f0d002b;

  public static final int authentication_shengyou_img = 0x7f0d002c;

  public static final int authentication_shengyou_on = 0x7f0d002d;

  public static final int authentication_yanzhi_img = 0x7f0d002e;

  public static final int authentication_yanzhi_on = 0x7f0d002f;

  public static final int auto_compose_on = 0x7f0d0030;

  public static final int avchat_call_bg = 0x7f0d0031;

  public static final int baba = 0x7f0d0032;

  public static final int back = 0x7f0d0033;

  public static final int back_noble = 0x7f0d0034;

  public static final int back_o = 0x7f0d0035;

  public static final int back_vcoin = 0x7f0d0036;

  public static final int back_w = 0x7f0d0037;

  public static final int backgift = 0x7f0d0038;

  public static final int backpack_gift_moren = 0x7f0d0039;

  public static final int backpack_nothing = 0x7f0d003a;

  public static final int backpack_strip_bg = 0x7f0d003b;

  public static final int backpack_time_bottom = 0x7f0d003c;

  public static final int backpack_top_bg = 0x7f0d003d;

  public static final int ball = 0x7f0d003e;

  public static final int banben_bg = 0x7f0d003f;

  public static final int beizhu_btn = 0x7f0d0040;

  public static final int benefits_gif_upgrade = 0x7f0d0041;

  public static final int benefits_gif_upgrade_unprofitbg = 0x7f0d0042;

  public static final int benefits_gif_upgrade_untime = 0x7f0d0043;

  public static final int benefits_profitbg = 0x7f0d0044;

  public static final int benefits_tcbg = 0x7f0d0045;

  public static final int benefits_tcbg2 = 0x7f0d0046;

  public static final int benefits_timebg = 0x7f0d0047;

  public static final int benefits_upgrade = 0x7f0d0048;

  public static final int bg = 0x7f0d0049;

  public static final int bg_audit = 0x7f0d004a;

  public static final int bg_biggift = 0x7f0d004b;

  public static final int bg_box = 0x7f0d004c;

  public static final int bg_checkbox_gifmore = 0x7f0d004d;

  public static final int bg_float_award = 0x7f0d004e;

  public static final int bg_gifmore = 0x7f0d004f;

  public static final int bg_giftoff_hc = 0x7f0d0050;

  public static final int bg_gifton_hc = 0x7f0d0051;

  public static final int bg_guide1 = 0x7f0d0052;

  public static final int bg_guide1_x = 0x7f0d0053;

  public static final int bg_guide2 = 0x7f0d0054;

  public static final int bg_guide2_x = 0x7f0d0055;

  public static final int bg_guide3 = 0x7f0d0056;

  public static final int bg_guide3_x = 0x7f0d0057;

  public static final int bg_guide4 = 0x7f0d0058;

  public static final int bg_guide4_x = 0x7f0d0059;

  public static final int bg_hctc = 0x7f0d005a;

  public static final int bg_live_seek_bar_light = 0x7f0d005b;

  public static final int bg_monster_float = 0x7f0d005c;

  public static final int bg_mystery_man_usercard = 0x7f0d005d;

  public static final int bg_notice = 0x7f0d005e;

  public static final int bg_shop = 0x7f0d005f;

  public static final int bg_titile_hc = 0x7f0d0060;

  public static final int bg_ziliao = 0x7f0d0061;

  public static final int bgline_gifmore = 0x7f0d0062;

  public static final int bgs_login = 0x7f0d0063;

  public static final int biaoqian = 0x7f0d0064;

  public static final int big_girl = 0x7f0d0065;

  public static final int big_v_home_btn = 0x7f0d0066;

  public static final int big_v_home_call = 0x7f0d0067;

  public static final int big_v_home_cancelfollow = 0x7f0d0068;

  public static final int big_v_home_chat = 0x7f0d0069;

  public static final int big_v_home_crown = 0x7f0d006a;

  public static final int big_v_home_follow = 0x7f0d006b;

  public static final int big_v_home_gift = 0x7f0d006c;

  public static final int big_v_home_gift_none = 0x7f0d006d;

  public static final int big_v_home_icon_video = 0x7f0d006e;

  public static final int big_v_home_love = 0x7f0d006f;

  public static final int big_v_home_mask_s = 0x7f0d0070;

  public static final int big_v_home_mask_x = 0x7f0d0071;

  public static final int big_v_home_noreviews = 0x7f0d0072;

  public static final int big_v_home_tab_on = 0x7f0d0073;

  public static final int big_v_home_tc = 0x7f0d0074;

  public static final int big_v_home_un_love = 0x7f0d0075;

  public static final int big_v_home_video = 0x7f0d0076;

  public static final int big_v_home_video_red = 0x7f0d0077;

  public static final int big_v_home_xiaoguo_love = 0x7f0d0078;

  public static final int big_v_no_comment = 0x7f0d0079;

  public static final int bigv_fx_xx_on = 0x7f0d007a;

  public static final int black_golden_good_number = 0x7f0d007b;

  public static final int blind_gift_bag = 0x7f0d007c;

  public static final int blind_gift_basin = 0x7f0d007d;

  public static final int blind_gift_box = 0x7f0d007e;

  public static final int blind_gift_bubble = 0x7f0d007f;

  /**
   * bomb1 and bomb2 sit at 0x7f0d0080 and 0x7f0d0081. boom0 to boom7 follow at 0x7f0d0082 to
   * 0x7f0d0089, so the bomb and boom groups share one contiguous range but remain separate names.
   */
  public static final int bomb1 = 0x7f0d0080;

  public static final int bomb2 = 0x7f0d0081;

  /**
   * The boom frames start at suffix 0, unlike most frame groups here, which start at 1. boom0 is
   * 0x7f0d0082 and boom7 is 0x7f0d0089, so the frame count is eight even though the highest suffix
   * is 7.
   */
  public static final int boom0 = 0x7f0d0082;

  public static final int boom1 = 0x7f0d0083;

  public static final int boom2 = 0x7f0d0084;

  public static final int boom3 = 0x7f0d0085;

  public static final int boom4 = 0x7f0d0086;

  public static final int boom5 = 0x7f0d0087;

  public static final int boom6 = 0x7f0d0088;

  public static final int boom7 = 0x7f0d0089;

  public static final int boxing = 0x7f0d008a;

  public static final int boxmenu_administrator = 0x7f0d008b;

  public static final int boxmenu_administrator_on = 0x7f0d008c;

  public static final int boxmenu_aiteta = 0x7f0d008d;

  public static final int boxmenu_banned = 0x7f0d008e;

  public static final int boxmenu_banned_on = 0x7f0d008f;

  public static final int boxmenu_beizhu = 0x7f0d0090;

  public static final int boxmenu_blacklist = 0x7f0d0091;

  public static final int boxmenu_call = 0x7f0d0092;

  public static final int boxmenu_camera = 0x7f0d0093;

  public static final int boxmenu_camera_on = 0x7f0d0094;

  public static final int boxmenu_cancedisablemic = 0x7f0d0095;

  public static final int boxmenu_follow = 0x7f0d0096;

  public static final int boxmenu_followed = 0x7f0d0097;

  public static final int boxmenu_forbiddenwheat = 0x7f0d0098;

  public static final int boxmenu_forbiddenwheat_off = 0x7f0d0099;

  public static final int boxmenu_forbiddenwheat_on = 0x7f0d009a;

  public static final int boxmenu_gift_giving = 0x7f0d009b;

  public static final int boxmenu_guard = 0x7f0d009c;

  public static final int boxmenu_intheseat = 0x7f0d009d;

  public static final int boxmenu_kickoutroom = 0x7f0d009e;

  public static final int boxmenu_leave = 0x7f0d009f;

  public static final int boxmenu_leavetheseat = 0x7f0d00a0;

  public static final int boxmenu_letters = 0x7f0d00a1;

  public static final int boxmenu_reservation = 0x7f0d00a2;

  public static final int boxmenu_switch = 0x7f0d00a3;

  public static final int boxmenu_video = 0x7f0d00a4;

  public static final int boxmenu_wearcard = 0x7f0d00a5;

  public static final int boxmenuliftingthebanonwheat = 0x7f0d00a6;

  public static final int boy = 0x7f0d00a7;

  public static final int boy_off = 0x7f0d00a8;

  public static final int boy_on = 0x7f0d00a9;

  public static final int browsing_list = 0x7f0d00aa;

  public static final int btn_cancel_normal = 0x7f0d00ab;

  public static final int btn_confirm_normal = 0x7f0d00ac;

  public static final int btn_delate_hc = 0x7f0d00ad;

  public static final int btn_dis = 0x7f0d00ae;

  public static final int btn_frame_highlightedl = 0x7f0d00af;

  public static final int btn_frame_normal = 0x7f0d00b0;

  public static final int btn_gray_long = 0x7f0d00b1;

  public static final int btn_hc = 0x7f0d00b2;

  public static final int btn_hc_gray = 0x7f0d00b3;

  public static final int btn_hc_red = 0x7f0d00b4;

  public static final int btn_hctc = 0x7f0d00b5;

  public static final int btn_jia = 0x7f0d00b6;

  public static final int btn_jiage_highlightedl = 0x7f0d00b7;

  public static final int btn_jiage_normal = 0x7f0d00b8;

  public static final int btn_jian = 0x7f0d00b9;

  public static final int btn_know_normal = 0x7f0d00ba;

  public static final int btn_max = 0x7f0d00bb;

  public static final int btn_open_normal = 0x7f0d00bc;

  public static final int btn_shouhu_invisible_off = 0x7f0d00bd;

  public static final int btn_shouhu_invisible_on = 0x7f0d00be;

  public static final int btn_shouxia_normal = 0x7f0d00bf;

  public static final int btn_takeaway = 0x7f0d00c0;

  public static final int btn_weide_normal = 0x7f0d00c1;

  public static final int but_off = 0x7f0d00c2;

  public static final int button_on = 0x7f0d00c3;

  public static final int callchat_connect_bg = 0x7f0d00c4;

  public static final int callchat_handsfree_off_icon = 0x7f0d00c5;

  public static final int callchat_handsfree_on_icon = 0x7f0d00c6;

  public static final int callchat_mute_off_icon = 0x7f0d00c7;

  public static final int callchat_mute_on_icon = 0x7f0d00c8;

  public static final int callchat_paodan = 0x7f0d00c9;

  public static final int callchat_paodan_on = 0x7f0d00ca;

  public static final int camera_crop_height = 0x7f0d00cb;

  public static final int camera_crop_width = 0x7f0d00cc;

  public static final int camera_noface = 0x7f0d00cd;

  public static final int cancel_icon = 0x7f0d00ce;

  public static final int cancel_icon_w = 0x7f0d00cf;

  public static final int cancel_o = 0x7f0d00d0;

  public static final int cancel_white_icon = 0x7f0d00d1;

  public static final int candy_grey = 0x7f0d00d2;

  public static final int candy_red = 0x7f0d00d3;

  public static final int carouselroom_anchor = 0x7f0d00d4;

  public static final int carouselroom_people = 0x7f0d00d5;

  public static final int carouselroom_sofa = 0x7f0d00d6;

  public static final int cash_coupon = 0x7f0d00d7;

  public static final int certification_beauty = 0x7f0d00d8;

  public static final int certification_complete = 0x7f0d00d9;

  public static final int certification_front = 0x7f0d00da;

  public static final int certification_play = 0x7f0d00db;

  public static final int certification_re_record = 0x7f0d00dc;

  public static final int certification_rear = 0x7f0d00dd;

  public static final int certification_record = 0x7f0d00de;

  public static final int certification_selfie = 0x7f0d00df;

  public static final int certification_shadow = 0x7f0d00e0;

  public static final int certification_stop = 0x7f0d00e1;

  public static final int certification_turn = 0x7f0d00e2;

  public static final int certification_watermark = 0x7f0d00e3;

  public static final int certification_zhezhao = 0x7f0d00e4;

  public static final int changan = 0x7f0d00e5;

  public static final int charge_piaoping = 0x7f0d00e6;

  public static final int chat_box_background = 0x7f0d00e7;

  public static final int chat_box_background2 = 0x7f0d00e8;

  public static final int chat_daoju = 0x7f0d00e9;

  public static final int chat_daoju2 = 0x7f0d00ea;

  public static final int chat_love_left_icon = 0x7f0d00eb;

  public static final int chat_love_right_icon = 0x7f0d00ec;

  public static final int chat_phone = 0x7f0d00ed;

  public static final int chat_pic = 0x7f0d00ee;

  public static final int chat_pop = 0x7f0d00ef;

  public static final int chat_video = 0x7f0d00f0;

  public static final int chat_video2 = 0x7f0d00f1;

  public static final int chatroom_homeowner = 0x7f0d00f2;

  public static final int chatroom_homeowner_lock = 0x7f0d00f3;

  public static final int chatroom_homeowner_startbtn = 0x7f0d00f4;

  public static final int chatroom_income = 0x7f0d00f5;

  public static final int chatroom_lamp = 0x7f0d00f6;

  public static final int chatroom_list_no1 = 0x7f0d00f7;

  public static final int chatroom_list_no1bg = 0x7f0d00f8;

  public static final int chatroom_list_no2 = 0x7f0d00f9;

  public static final int chatroom_list_no2bg = 0x7f0d00fa;

  public static final int chatroom_list_no3 = 0x7f0d00fb;

  public static final int chatroom_list_no3bg = 0x7f0d00fc;

  public static final int chatroom_seat_locking = 0x7f0d00fd;

  public static final int chatroom_seat_locking_big = 0x7f0d00fe;

  public static final int chatroom_seat_noone = 0x7f0d00ff;

  public static final int choujidan = 0x7f0d0100;

  public static final int cion_close = 0x7f0d0101;

  public static final int cion_close2 = 0x7f0d0102;

  public static final int close = 0x7f0d0103;

  public static final int close_voice = 0x7f0d0104;

  public static final int coloured_ribbon = 0x7f0d0105;

  public static final int comment_bills = 0x7f0d0106;

  public static final int comment_bills2 = 0x7f0d0107;

  public static final int comment_heart = 0x7f0d0108;

  public static final int comment_report = 0x7f0d0109;

  public static final int common_dialog_w_bg = 0x7f0d010a;

  public static final int common_nomsg_loading_dialog_refresh = 0x7f0d010b;

  public static final int communicate_info = 0x7f0d010c;

  public static final int communicate_message = 0x7f0d010d;

  public static final int communicate_phone = 0x7f0d010e;

  public static final int contribution_no1 = 0x7f0d010f;

  public static final int contribution_no2 = 0x7f0d0110;

  public static final int contribution_no3 = 0x7f0d0111;

  public static final int courtry_search2 = 0x7f0d0112;

  /**
   * cover_face1 to cover_face8 are consecutive, 0x7f0d0113 to 0x7f0d011a. The related
   * img_cover_face is 0x7f0d035b, far from this run.
   */
  public static final int cover_face1 = 0x7f0d0113;

  public static final int cover_face2 = 0x7f0d0114;

  public static final int cover_face3 = 0x7f0d0115;

  public static final int cover_face4 = 0x7f0d0116;

  public static final int cover_face5 = 0x7f0d0117;

  public static final int cover_face6 = 0x7f0d0118;

  public static final int cover_face7 = 0x7f0d0119;

  public static final int cover_face8 = 0x7f0d011a;

  public static final int create_room = 0x7f0d011b;

  public static final int create_room_selected = 0x7f0d011c;

  public static final int create_room_unselected = 0x7f0d011d;

  /**
   * cry1 to cry8 are consecutive, 0x7f0d011e to 0x7f0d0125. Each single-digit frame group in this
   * class follows the same rule: the first value plus the suffix minus one gives the frame.
   */
  public static final int cry1 = 0x7f0d011e;

  public static final int cry2 = 0x7f0d011f;

  public static final int cry3 = 0x7f0d0120;

  public static final int cry4 = 0x7f0d0121;

  public static final int cry5 = 0x7f0d0122;

  public static final int cry6 = 0x7f0d0123;

  public static final int cry7 = 0x7f0d0124;

  public static final int cry8 = 0x7f0d0125;

  public static final int daefason_jt_m = 0x7f0d0126;

  public static final int dailyreward_experience = 0x7f0d0127;

  public static final int dailyreward_gifbg = 0x7f0d0128;

  public static final int dailyreward_gold = 0x7f0d0129;

  public static final int dailyreward_leaf = 0x7f0d012a;

  public static final int dailytask_bottom_gold = 0x7f0d012b;

  public static final int dailytask_bottom_grey = 0x7f0d012c;

  public static final int dailytask_bottom_red = 0x7f0d012d;

  public static final int dailytask_gold_ring = 0x7f0d012e;

  public static final int dailytask_grey_ring = 0x7f0d012f;

  public static final int dailytask_hat = 0x7f0d0130;

  public static final int dailytask_hat_grey = 0x7f0d0131;

  public static final int dailytask_huangguan = 0x7f0d0132;

  public static final int dailytask_huangguan_grey = 0x7f0d0133;

  public static final int dailytask_other = 0x7f0d0134;

  public static final int dailytask_other_grey = 0x7f0d0135;

  public static final int dailytask_red_ring = 0x7f0d0136;

  public static final int dailytask_sgin = 0x7f0d0137;

  public static final int danwan = 0x7f0d0138;

  public static final int dazhaohu_queren = 0x7f0d0139;

  public static final int dazhaohu_shanchu = 0x7f0d013a;

  public static final int dazhaohu_shanchu2 = 0x7f0d013b;

  public static final int dazhaohu_shz = 0x7f0d013c;

  public static final int ddd_1ren_daojishi = 0x7f0d013d;

  public static final int ddd_free = 0x7f0d013e;

  public static final int ddd_friend = 0x7f0d013f;

  public static final int ddd_gonggao = 0x7f0d0140;

  public static final int ddd_jiangbei = 0x7f0d0141;

  public static final int ddd_mask_x = 0x7f0d0142;

  public static final int ddd_password = 0x7f0d0143;

  public static final int ddd_xuhaobg = 0x7f0d0144;

  public static final int ddd_zuowei1_xwyd = 0x7f0d0145;

  public static final int ddd_zuowei_beizhan = 0x7f0d0146;

  public static final int ddd_zuowei_guanbi = 0x7f0d0147;

  public static final int dddlist_xuankuang_off = 0x7f0d0148;

  public static final int dddlist_xuankuang_on = 0x7f0d0149;

  public static final int decoration_car = 0x7f0d014a;

  public static final int decoration_fayan = 0x7f0d014b;

  public static final int decoration_lianghao = 0x7f0d014c;

  public static final int decoration_mingpian = 0x7f0d014d;

  public static final int decoration_nicheng = 0x7f0d014e;

  public static final int decoration_piaoping = 0x7f0d014f;

  public static final int decoration_touxiang = 0x7f0d0150;

  public static final int decoration_wenzi = 0x7f0d0151;

  public static final int default_avatar = 0x7f0d0152;

  public static final int default_image = 0x7f0d0153;

  public static final int deletetopic = 0x7f0d0154;

  /**
   * depression1 to depression8 occupy 0x7f0d0155 to 0x7f0d015c. despise1 to despise3 follow at
   * once, from 0x7f0d015d.
   */
  public static final int depression1 = 0x7f0d0155;

  public static final int depression2 = 0x7f0d0156;

  public static final int depression3 = 0x7f0d0157;

  public static final int depression4 = 0x7f0d0158;

  public static final int depression5 = 0x7f0d0159;

  public static final int depression6 = 0x7f0d015a;

  public static final int depression7 = 0x7f0d015b;

  public static final int depression8 = 0x7f0d015c;

  public static final int despise1 = 0x7f0d015d;

  public static final int despise2 = 0x7f0d015e;

  public static final int despise3 = 0x7f0d015f;

  public static final int detailspage_pause = 0x7f0d0160;

  public static final int detailspage_play = 0x7f0d0161;

  public static final int detailspage_position = 0x7f0d0162;

  public static final int detailspage_sound = 0x7f0d0163;

  public static final int detailspage_sound2 = 0x7f0d0164;

  public static final int detailspage_sound3 = 0x7f0d0165;

  public static final int dialogue = 0x7f0d0166;

  public static final int diamond = 0x7f0d0167;

  public static final int diamond_34 = 0x7f0d0168;

  public static final int diamond_blue = 0x7f0d0169;

  public static final int diamond_grey = 0x7f0d016a;

  public static final int diamond_icon = 0x7f0d016b;

  public static final int diantai_bg = 0x7f0d016c;

  public static final int diantai_loading = 0x7f0d016d;

  public static final int diantai_red = 0x7f0d016e;

  /**
   * dice_1_m to dice_6_m run 0x7f0d016f to 0x7f0d0174, one per face in face order. The separate
   * shaizi_1 to shaizi_6 group lies elsewhere, at 0x7f0d06c7 to 0x7f0d06cc.
   */
  public static final int dice_1_m = 0x7f0d016f;

  public static final int dice_2_m = 0x7f0d0170;

  public static final int dice_3_m = 0x7f0d0171;

  public static final int dice_4_m = 0x7f0d0172;

  public static final int dice_5_m = 0x7f0d0173;

  public static final int dice_6_m = 0x7f0d0174;

  public static final int discover_select = 0x7f0d0175;

  public static final int discover_un_select = 0x7f0d0176;

  public static final int discover_upload = 0x7f0d0177;

  /**
   * dizzy1 to dizzy4 are consecutive, 0x7f0d0178 to 0x7f0d017b.
   */
  public static final int dizzy1 = 0x7f0d0178;

  public static final int dizzy2 = 0x7f0d0179;

  public static final int dizzy3 = 0x7f0d017a;

  public static final int dizzy4 = 0x7f0d017b;

  public static final int doublehit = 0x7f0d017c;

  public static final int dressup_bg2 = 0x7f0d017d;

  public static final int dressup_bg3 = 0x7f0d017e;

  public static final int dressup_bg4 = 0x7f0d017f;

  public static final int dressup_none = 0x7f0d0180;

  public static final int dressup_table1 = 0x7f0d0181;

  public static final int dressup_table2 = 0x7f0d0182;

  public static final int dynamic_addpictures = 0x7f0d0183;

  public static final int dynamic_audio_record_stop = 0x7f0d0184;

  public static final int dynamic_ball = 0x7f0d0185;

  public static final int dynamic_btn_delate = 0x7f0d0186;

  public static final int dynamic_comment = 0x7f0d0187;

  public static final int dynamic_comment2 = 0x7f0d0188;

  public static final int dynamic_comment3 = 0x7f0d0189;

  public static final int dynamic_comment_mini = 0x7f0d018a;

  public static final int dynamic_comment_w = 0x7f0d018b;

  public static final int dynamic_confirm = 0x7f0d018c;

  public static final int dynamic_delete = 0x7f0d018d;

  public static final int dynamic_expand = 0x7f0d018e;

  public static final int dynamic_gif = 0x7f0d018f;

  public static final int dynamic_gift_no1 = 0x7f0d0190;

  public static final int dynamic_gift_no2 = 0x7f0d0191;

  public static final int dynamic_gift_no3 = 0x7f0d0192;

  public static final int dynamic_giftvalue = 0x7f0d0193;

  public static final int dynamic_img = 0x7f0d0194;

  public static final int dynamic_img_off = 0x7f0d0195;

  public static final int dynamic_img_on = 0x7f0d0196;

  public static final int dynamic_like = 0x7f0d0197;

  public static final int dynamic_like2 = 0x7f0d0198;

  public static final int dynamic_like2_on = 0x7f0d0199;

  public static final int dynamic_like_on = 0x7f0d019a;

  public static final int dynamic_like_w = 0x7f0d019b;

  public static final int dynamic_list_bg = 0x7f0d019c;

  public static final int dynamic_mask_s = 0x7f0d019d;

  public static final int dynamic_message_img = 0x7f0d019e;

  public static final int dynamic_mkf = 0x7f0d019f;

  public static final int dynamic_mkf_play = 0x7f0d01a0;

  public static final int dynamic_no1 = 0x7f0d01a1;

  public static final int dynamic_no1b = 0x7f0d01a2;

  public static final int dynamic_no2 = 0x7f0d01a3;

  public static final int dynamic_no2b = 0x7f0d01a4;

  public static final int dynamic_no3 = 0x7f0d01a5;

  public static final int dynamic_no3b = 0x7f0d01a6;

  public static final int dynamic_notice = 0x7f0d01a7;

  public static final int dynamic_recommend_off = 0x7f0d01a8;

  public static final int dynamic_recommend_on = 0x7f0d01a9;

  public static final int dynamic_select_mkf = 0x7f0d01aa;

  public static final int dynamic_talk = 0x7f0d01ab;

  public static final int dynamic_talk2 = 0x7f0d01ac;

  public static final int dynamic_tc_attention = 0x7f0d01ad;

  public static final int dynamic_tc_delete = 0x7f0d01ae;

  public static final int dynamic_tc_pullblack = 0x7f0d01af;

  public static final int dynamic_tc_report = 0x7f0d01b0;

  public static final int dynamic_tc_share = 0x7f0d01b1;

  public static final int dynamic_video = 0x7f0d01b2;

  public static final int dynamic_video_off = 0x7f0d01b3;

  public static final int dynamic_video_on = 0x7f0d01b4;

  public static final int dynamic_voice_off = 0x7f0d01b5;

  public static final int dynamic_voice_on = 0x7f0d01b6;

  public static final int dynamic_yuyinbg = 0x7f0d01b7;

  public static final int dynamicmessage_voice = 0x7f0d01b8;

  public static final int dynamicmessage_voice2 = 0x7f0d01b9;

  public static final int dynamictlist_sit = 0x7f0d01ba;

  /**
   * Most digit words sit directly before their mini form because the mini name adds letters to the
   * same word. For example, eight is 0x7f0d01bb and eightmini is 0x7f0d01bc.
   */
  public static final int eight = 0x7f0d01bb;

  public static final int eightmini = 0x7f0d01bc;

  public static final int empress_miminum = 0x7f0d01bd;

  public static final int entertainment = 0x7f0d01be;

  public static final int establish_4 = 0x7f0d01bf;

  public static final int establish_9 = 0x7f0d01c0;

  public static final int exit_room = 0x7f0d01c1;

  public static final int expand_panel = 0x7f0d01c2;

  public static final int fahongbao = 0x7f0d01c3;

  public static final int fangjianzhong = 0x7f0d01c4;

  public static final int fanhui = 0x7f0d01c5;

  public static final int fate_back_bg = 0x7f0d01c6;

  public static final int fate_back_cancel = 0x7f0d01c7;

  public static final int fate_back_continue = 0x7f0d01c8;

  public static final int fate_back_jb = 0x7f0d01c9;

  public static final int fate_pair_bg = 0x7f0d01ca;

  public static final int fate_pair_tip = 0x7f0d01cb;

  public static final int fate_turntable_zhuanpan = 0x7f0d01cc;

  public static final int fayanqipao = 0x7f0d01cd;

  public static final int fayanqipao1 = 0x7f0d01ce;

  public static final int feiqiu = 0x7f0d01cf;

  /**
   * The fensipai group mixes one- and two-digit suffixes, so text order applies: fensipai_1 is
   * 0x7f0d01d0, fensipai_10 is 0x7f0d01d1, fensipai_11 is 0x7f0d01d2, and only then does
   * fensipai_2 appear at 0x7f0d01d3. A value for fensipai_N cannot be found by adding N to a base.
   * For N = 2 that would give 0x7f0d01d1, which is fensipai_10.
   */
  public static final int fensipai_1 = 0x7f0d01d0;

  public static final int fensipai_10 = 0x7f0d01d1;

  public static final int fensipai_11 = 0x7f0d01d2;

  public static final int fensipai_2 = 0x7f0d01d3;

  public static final int fensipai_3 = 0x7f0d01d4;

  public static final int fensipai_4 = 0x7f0d01d5;

  public static final int fensipai_5 = 0x7f0d01d6;

  public static final int fensipai_6 = 0x7f0d01d7;

  public static final int fensipai_7 = 0x7f0d01d8;

  public static final int fensipai_8 = 0x7f0d01d9;

  public static final int fensipai_9 = 0x7f0d01da;

  /**
   * fensipai_shuzi0 to fensipai_shuzi9 have single-digit suffixes, so they run in numeric order
   * from 0x7f0d01db to 0x7f0d01e4. fensipai_shuzi0 plus d is the entry for digit d, for d from 0
   * to 9.
   */
  public static final int fensipai_shuzi0 = 0x7f0d01db;

  public static final int fensipai_shuzi1 = 0x7f0d01dc;

  public static final int fensipai_shuzi2 = 0x7f0d01dd;

  public static final int fensipai_shuzi3 = 0x7f0d01de;

  public static final int fensipai_shuzi4 = 0x7f0d01df;

  public static final int fensipai_shuzi5 = 0x7f0d01e0;

  public static final int fensipai_shuzi6 = 0x7f0d01e1;

  public static final int fensipai_shuzi7 = 0x7f0d01e2;

  public static final int fensipai_shuzi8 = 0x7f0d01e3;

  public static final int fensipai_shuzi9 = 0x7f0d01e4;

  public static final int fensiquan = 0x7f0d01e5;

  /**
   * five is 0x7f0d01e6 and fivemini is 0x7f0d01e7, another digit word placed directly before its
   * mini form.
   */
  public static final int five = 0x7f0d01e6;

  public static final int fivemini = 0x7f0d01e7;

  /**
   * The 24 flash entries fill 0x7f0d01e8 to 0x7f0d01ff in text order. flash_1 is first, flash_10
   * to flash_19 follow at 0x7f0d01e9 to 0x7f0d01f2, and flash_2 comes at 0x7f0d01f3. flash_20 to
   * flash_24 take 0x7f0d01f4 to 0x7f0d01f8, then flash_3 to flash_9 run 0x7f0d01f9 to 0x7f0d01ff.
   * Looking frames up by arithmetic on the number gives wrong images; for flash_3 the naive base
   * plus 2 lands on flash_11.
   */
  public static final int flash_1 = 0x7f0d01e8;

  public static final int flash_10 = 0x7f0d01e9;

  public static final int flash_11 = 0x7f0d01ea;

  public static final int flash_12 = 0x7f0d01eb;

  public static final int flash_13 = 0x7f0d01ec;

  public static final int flash_14 = 0x7f0d01ed;

  public static final int flash_15 = 0x7f0d01ee;

  public static final int flash_16 = 0x7f0d01ef;

  public static final int flash_17 = 0x7f0d01f0;

  public static final int flash_18 = 0x7f0d01f1;

  public static final int flash_19 = 0x7f0d01f2;

  /**
   * flash_2 follows flash_19 because the character 2 sorts after 1 regardless of what comes next.
   */
  public static final int flash_2 = 0x7f0d01f3;

  public static final int flash_20 = 0x7f0d01f4;

  public static final int flash_21 = 0x7f0d01f5;

  public static final int flash_22 = 0x7f0d01f6;

  public static final int flash_23 = 0x7f0d01f7;

  public static final int flash_24 = 0x7f0d01f8;

  public static final int flash_3 = 0x7f0d01f9;

  public static final int flash_4 = 0x7f0d01fa;

  public static final int flash_5 = 0x7f0d01fb;

  public static final int flash_6 = 0x7f0d01fc;

  public static final int flash_7 = 0x7f0d01fd;

  public static final int flash_8 = 0x7f0d01fe;

  public static final int flash_9 = 0x7f0d01ff;

  public static final int follow_off_btn = 0x7f0d0200;

  public static final int follow_on_btn = 0x7f0d0201;

  public static final int force_upload_btn = 0x7f0d0202;

  public static final int fork = 0x7f0d0203;

  public static final int forkmini = 0x7f0d0204;

  /**
   * four is 0x7f0d0205 and fourmini is 0x7f0d0206, following the same word-then-mini pattern.
   */
  public static final int four = 0x7f0d0205;

  public static final int fourmini = 0x7f0d0206;

  public static final int free = 0x7f0d0207;

  public static final int free_one_call = 0x7f0d0208;

  public static final int fubiao = 0x7f0d0209;

  public static final int game_arder = 0x7f0d020a;

  public static final int game_btn_off = 0x7f0d020b;

  public static final int game_btn_on = 0x7f0d020c;

  public static final int game_exeedbtn = 0x7f0d020d;

  public static final int game_head_load = 0x7f0d020e;

  public static final int game_interact = 0x7f0d020f;

  public static final int game_list_bg = 0x7f0d0210;

  public static final int game_list_off_bg = 0x7f0d0211;

  public static final int game_loading = 0x7f0d0212;

  public static final int game_recommend = 0x7f0d0213;

  public static final int game_timevalue_off = 0x7f0d0214;

  public static final int game_timevalue_on = 0x7f0d0215;

  public static final int gift = 0x7f0d0216;

  public static final int gift_bg = 0x7f0d0217;

  public static final int gift_cabinet_moren = 0x7f0d0218;

  public static final int gift_default_avatar = 0x7f0d0219;

  public static final int gift_feiji = 0x7f0d021a;

  public static final int gift_lucky_rule = 0x7f0d021b;

  public static final int gift_moren1 = 0x7f0d021c;

  public static final int gift_shouhu = 0x7f0d021d;

  public static final int gift_synthesis_bg = 0x7f0d021e;

  public static final int giftc_anonymous_bg = 0x7f0d021f;

  public static final int giftc_bg = 0x7f0d0220;

  public static final int giftlist_nogift = 0x7f0d0221;

  public static final int girl = 0x7f0d0222;

  public static final int girl_off = 0x7f0d0223;

  public static final int girl_on = 0x7f0d0224;

  public static final int go_to_compose = 0x7f0d0225;

  public static final int gold_icon = 0x7f0d0226;

  public static final int golden_good_number = 0x7f0d0227;

  public static final int gonggao = 0x7f0d0228;

  public static final int good_number_bg = 0x7f0d0229;

  public static final int gouxuan_hc = 0x7f0d022a;

  public static final int guang_hctc = 0x7f0d022b;

  public static final int guanzhu_on = 0x7f0d022c;

  public static final int guard30_selected = 0x7f0d022d;

  public static final int guard30_unselected = 0x7f0d022e;

  public static final int guard3_selected = 0x7f0d022f;

  public static final int guard3_unselected = 0x7f0d0230;

  public static final int guard7_selected = 0x7f0d0231;

  public static final int guard7_unselected = 0x7f0d0232;

  /**
   * guard_banner_1 to guard_banner_8 are consecutive, 0x7f0d0233 to 0x7f0d023a. Because all
   * suffixes are single digits, the base plus n minus one gives banner n.
   */
  public static final int guard_banner_1 = 0x7f0d0233;

  public static final int guard_banner_2 = 0x7f0d0234;

  public static final int guard_banner_3 = 0x7f0d0235;

  public static final int guard_banner_4 = 0x7f0d0236;

  public static final int guard_banner_5 = 0x7f0d0237;

  public static final int guard_banner_6 = 0x7f0d0238;

  public static final int guard_banner_7 = 0x7f0d0239;

  public static final int guard_banner_8 = 0x7f0d023a;

  public static final int guard_btn = 0x7f0d023b;

  public static final int guard_cash_coupon = 0x7f0d023c;

  /**
   * guard_icon1 to guard_icon9 run 0x7f0d023d to 0x7f0d0245 in numeric order. A tenth icon named
   * guard_icon10 would sort between guard_icon1 and guard_icon2.
   */
  public static final int guard_icon1 = 0x7f0d023d;

  public static final int guard_icon2 = 0x7f0d023e;

  public static final int guard_icon3 = 0x7f0d023f;

  public static final int guard_icon4 = 0x7f0d0240;

  public static final int guard_icon5 = 0x7f0d0241;

  public static final int guard_icon6 = 0x7f0d0242;

  public static final int guard_icon7 = 0x7f0d0243;

  public static final int guard_icon8 = 0x7f0d0244;

  public static final int guard_icon9 = 0x7f0d0245;

  public static final int guard_invisible = 0x7f0d0246;

  public static final int guard_left = 0x7f0d0247;

  /**
   * The guard_line and guard_logo groups start at suffix 2, and each holds three values.
   * guard_line_2 to guard_line_4 are 0x7f0d0248 to 0x7f0d024a. guard_logo_2 to guard_logo_4 are
   * 0x7f0d024b to 0x7f0d024d.
   */
  public static final int guard_line_2 = 0x7f0d0248;

  public static final int guard_line_3 = 0x7f0d0249;

  public static final int guard_line_4 = 0x7f0d024a;

  public static final int guard_logo_2 = 0x7f0d024b;

  public static final int guard_logo_3 = 0x7f0d024c;

  public static final int guard_logo_4 = 0x7f0d024d;

  public static final int guard_right = 0x7f0d024e;

  public static final int guardian_btn_fuli = 0x7f0d024f;

  public static final int guardian_privilege1 = 0x7f0d0250;

  public static final int guardian_privilege2 = 0x7f0d0251;

  public static final int guardian_user1 = 0x7f0d0252;

  public static final int guardian_user2 = 0x7f0d0253;

  public static final int guardian_user3 = 0x7f0d0254;

  public static final int guide_to_hunting_beauty = 0x7f0d0255;

  public static final int guizuzhekouhuangguan2 = 0x7f0d0256;

  public static final int gx_off = 0x7f0d0257;

  public static final int gx_on = 0x7f0d0258;

  public static final int hc_rare_giftbg = 0x7f0d0259;

  public static final int hc_select_giftbg = 0x7f0d025a;

  public static final int hc_tc_jiesuo = 0x7f0d025b;

  public static final int hc_tc_lock = 0x7f0d025c;

  public static final int hc_tc_suoding = 0x7f0d025d;

  public static final int hd_zxb = 0x7f0d025e;

  public static final int he_bottombg = 0x7f0d025f;

  public static final int heart_beat = 0x7f0d0260;

  public static final int heart_beat_bg = 0x7f0d0261;

  public static final int heart_beat_btn = 0x7f0d0262;

  public static final int heart_beat_center = 0x7f0d0263;

  public static final int heart_beat_close_camera = 0x7f0d0264;

  public static final int heart_beat_mask_bottom = 0x7f0d0265;

  public static final int heart_beat_mask_top = 0x7f0d0266;

  public static final int heart_beat_open_camera = 0x7f0d0267;

  public static final int heat_icon = 0x7f0d0268;

  /**
   * hit_him with no suffix sorts before every suffixed form, at 0x7f0d0269. The suffixed forms
   * then follow text order: hit_him0 0x7f0d026a, hit_him1 0x7f0d026b, hit_him10 0x7f0d026c,
   * hit_him11 0x7f0d026d, and hit_him2 0x7f0d026e through hit_him9 0x7f0d0275. For example,
   * hit_him3 is 0x7f0d026f, not the hit_him0 value plus 3.
   */
  public static final int hit_him = 0x7f0d0269;

  public static final int hit_him0 = 0x7f0d026a;

  public static final int hit_him1 = 0x7f0d026b;

  public static final int hit_him10 = 0x7f0d026c;

  public static final int hit_him11 = 0x7f0d026d;

  public static final int hit_him2 = 0x7f0d026e;

  public static final int hit_him3 = 0x7f0d026f;

  public static final int hit_him4 = 0x7f0d0270;

  public static final int hit_him5 = 0x7f0d0271;

  public static final int hit_him6 = 0x7f0d0272;

  public static final int hit_him7 = 0x7f0d0273;

  public static final int hit_him8 = 0x7f0d0274;

  public static final int hit_him9 = 0x7f0d0275;

  public static final int home_banner_default = 0x7f0d0276;

  public static final int home_banner_tab_off = 0x7f0d0277;

  public static final int home_banner_tab_on = 0x7f0d0278;

  public static final int home_downarrow = 0x7f0d0279;

  public static final int home_hi = 0x7f0d027a;

  public static final int home_hot_big = 0x7f0d027b;

  public static final int home_hot_small = 0x7f0d027c;

  public static final int home_location = 0x7f0d027d;

  public static final int home_mask = 0x7f0d027e;

  public static final int home_no_focus_v = 0x7f0d027f;

  public static final int home_page_grey_arror = 0x7f0d0280;

  public static final int home_select = 0x7f0d0281;

  public static final int home_un_select = 0x7f0d0282;

  public static final int home_uparrow = 0x7f0d0283;

  public static final int home_video = 0x7f0d0284;

  public static final int home_xk = 0x7f0d0285;

  public static final int home_xk_gouxuan = 0x7f0d0286;

  public static final int homeowner = 0x7f0d0287;

  public static final int homeowner_list = 0x7f0d0288;

  public static final int homeowner_min = 0x7f0d0289;

  public static final int homeowners = 0x7f0d028a;

  public static final int honor_none = 0x7f0d028b;

  public static final int host = 0x7f0d028c;

  public static final int host_bg = 0x7f0d028d;

  public static final int hot = 0x7f0d028e;

  public static final int hot_fire = 0x7f0d028f;

  public static final int hot_fire_gray = 0x7f0d0290;

  public static final int hot_min = 0x7f0d0291;

  public static final int hot_reminder = 0x7f0d0292;

  public static final int huodexingyuncao_btn = 0x7f0d0293;

  public static final int huxiangguanzhu_btn = 0x7f0d0294;

  public static final int i_want_to_talk_ta = 0x7f0d0295;

  public static final int ic_launcher = 0x7f0d0296;

  public static final int ic_launcher_round = 0x7f0d0297;

  public static final int icon_arrow_down = 0x7f0d0298;

  /**
   * Each beauty-box feature from angle onward appears in the order close_checked, close_normal,
   * open_checked, open_normal, because checked sorts before normal and close before open. For
   * angle that gives 0x7f0d0299, 0x7f0d029a, 0x7f0d029b and 0x7f0d029c.
   */
  public static final int icon_beauty_box_angle_close_checked = 0x7f0d0299;

  public static final int icon_beauty_box_angle_close_normal = 0x7f0d029a;

  public static final int icon_beauty_box_angle_open_checked = 0x7f0d029b;

  public static final int icon_beauty_box_angle_open_normal = 0x7f0d029c;

  public static final int icon_beauty_box_buffing_close_checked = 0x7f0d029d;

  public static final int icon_beauty_box_buffing_close_normal = 0x7f0d029e;

  public static final int icon_beauty_box_buffing_open_checked = 0x7f0d029f;

  public static final int icon_beauty_box_buffing_open_normal = 0x7f0d02a0;

  public static final int icon_beauty_box_cheek_bones_close_checked = 0x7f0d02a1;

  public static final int icon_beauty_box_cheek_bones_close_normal = 0x7f0d02a2;

  public static final int icon_beauty_box_cheek_bones_open_checked = 0x7f0d02a3;

  public static final int icon_beauty_box_cheek_bones_open_normal = 0x7f0d02a4;

  public static final int icon_beauty_box_chin_close_checked = 0x7f0d02a5;

  public static final int icon_beauty_box_chin_close_normal = 0x7f0d02a6;

  public static final int icon_beauty_box_chin_open_checked = 0x7f0d02a7;

  public static final int icon_beauty_box_chin_open_normal = 0x7f0d02a8;

  public static final int icon_beauty_box_color_close_checked = 0x7f0d02a9;

  public static final int icon_beauty_box_color_close_normal = 0x7f0d02aa;

  public static final int icon_beauty_box_color_open_checked = 0x7f0d02ab;

  public static final int icon_beauty_box_color_open_normal = 0x7f0d02ac;

  public static final int icon_beauty_box_dark_circles_close_checked = 0x7f0d02ad;

  public static final int icon_beauty_box_dark_circles_close_normal = 0x7f0d02ae;

  public static final int icon_beauty_box_dark_circles_open_checked = 0x7f0d02af;

  public static final int icon_beauty_box_dark_circles_open_normal = 0x7f0d02b0;

  public static final int icon_beauty_box_distance_close_checked = 0x7f0d02b1;

  public static final int icon_beauty_box_distance_close_normal = 0x7f0d02b2;

  public static final int icon_beauty_box_distance_open_checked = 0x7f0d02b3;

  public static final int icon_beauty_box_distance_open_normal = 0x7f0d02b4;

  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7f0d02b5;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7f0d02b6;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7f0d02b7;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7f0d02b8;

  public static final int icon_beauty_box_eyes_bright_close_checked = 0x7f0d02b9;

  public static final int icon_beauty_box_eyes_bright_close_normal = 0x7f0d02ba;

  public static final int icon_beauty_box_eyes_bright_open_checked = 0x7f0d02bb;

  public static final int icon_beauty_box_eyes_bright_open_normal = 0x7f0d02bc;

  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7f0d02bd;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7f0d02be;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7f0d02bf;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7f0d02c0;

  public static final int icon_beauty_box_face_little_close_checked = 0x7f0d02c1;

  public static final int icon_beauty_box_face_little_close_normal = 0x7f0d02c2;

  public static final int icon_beauty_box_face_little_open_checked = 0x7f0d02c3;

  public static final int icon_beauty_box_face_little_open_normal = 0x7f0d02c4;

  public static final int icon_beauty_box_face_narrow_close_checked = 0x7f0d02c5;

  public static final int icon_beauty_box_face_narrow_close_normal = 0x7f0d02c6;

  public static final int icon_beauty_box_face_narrow_open_checked = 0x7f0d02c7;

  public static final int icon_beauty_box_face_narrow_open_normal = 0x7f0d02c8;

  public static final int icon_beauty_box_face_v_close_checked = 0x7f0d02c9;

  public static final int icon_beauty_box_face_v_close_normal = 0x7f0d02ca;

  public static final int icon_beauty_box_face_v_open_checked = 0x7f0d02cb;

  public static final int icon_beauty_box_face_v_open_normal = 0x7f0d02cc;

  public static final int icon_beauty_box_forehead_close_checked = 0x7f0d02cd;

  public static final int icon_beauty_box_forehead_close_normal = 0x7f0d02ce;

  public static final int icon_beauty_box_forehead_open_checked = 0x7f0d02cf;

  public static final int icon_beauty_box_forehead_open_normal = 0x7f0d02d0;

  public static final int icon_beauty_box_lower_jaw_close_checked = 0x7f0d02d1;

  public static final int icon_beauty_box_lower_jaw_close_normal = 0x7f0d02d2;

  public static final int icon_beauty_box_lower_jaw_open_checked = 0x7f0d02d3;

  public static final int icon_beauty_box_lower_jaw_open_normal = 0x7f0d02d4;

  /**
   * Here the pattern of the surrounding beauty-box groups does not hold. The names are
   * mouth_bones_close_normal, mouth_close_checked, mouth_open_checked and mouth_open_normal at
   * 0x7f0d02d5 to 0x7f0d02d8. Code that builds or expects these names by pattern must use them as
   * they stand.
   */
  public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f0d02d5;

  public static final int icon_beauty_box_mouth_close_checked = 0x7f0d02d6;

  public static final int icon_beauty_box_mouth_open_checked = 0x7f0d02d7;

  public static final int icon_beauty_box_mouth_open_normal = 0x7f0d02d8;

  public static final int icon_beauty_box_open_eyes_close_checked = 0x7f0d02d9;

  public static final int icon_beauty_box_open_eyes_close_normal = 0x7f0d02da;

  public static final int icon_beauty_box_open_eyes_open_checked = 0x7f0d02db;

  public static final int icon_beauty_box_open_eyes_open_normal = 0x7f0d02dc;

  public static final int icon_beauty_box_proboscis_close_checked = 0x7f0d02dd;

  public static final int icon_beauty_box_proboscis_close_normal = 0x7f0d02de;

  public static final int icon_beauty_box_proboscis_open_checked = 0x7f0d02df;

  public static final int icon_beauty_box_proboscis_open_normal = 0x7f0d02e0;

  public static final int icon_beauty_box_red_close_checked = 0x7f0d02e1;

  public static final int icon_beauty_box_red_close_normal = 0x7f0d02e2;

  public static final int icon_beauty_box_red_open_checked = 0x7f0d02e3;

  public static final int icon_beauty_box_red_open_normal = 0x7f0d02e4;

  public static final int icon_beauty_box_round_eye_level_close_checked = 0x7f0d02e5;

  public static final int icon_beauty_box_round_eye_level_close_normal = 0x7f0d02e6;

  public static final int icon_beauty_box_round_eye_level_open_checked = 0x7f0d02e7;

  public static final int icon_beauty_box_round_eye_level_open_normal = 0x7f0d02e8;

  public static final int icon_beauty_box_sharpen_close_checked = 0x7f0d02e9;

  public static final int icon_beauty_box_sharpen_close_normal = 0x7f0d02ea;

  public static final int icon_beauty_box_sharpen_open_checked = 0x7f0d02eb;

  public static final int icon_beauty_box_sharpen_open_normal = 0x7f0d02ec;

  public static final int icon_beauty_box_shrinking_close_checked = 0x7f0d02ed;

  public static final int icon_beauty_box_shrinking_close_normal = 0x7f0d02ee;

  public static final int icon_beauty_box_shrinking_open_checked = 0x7f0d02ef;

  public static final int icon_beauty_box_shrinking_open_normal = 0x7f0d02f0;

  public static final int icon_beauty_box_smile_close_checked = 0x7f0d02f1;

  public static final int icon_beauty_box_smile_close_normal = 0x7f0d02f2;

  public static final int icon_beauty_box_smile_open_checked = 0x7f0d02f3;

  public static final int icon_beauty_box_smile_open_normal = 0x7f0d02f4;

  /**
   * After smile_open_normal at 0x7f0d02f4, the next value in the file is style_none_checked at
   * 0x7f0d02f7. The values in this class increase down the file but are not always one apart.
   */
  public static final int icon_beauty_box_style_none_checked = 0x7f0d02f7;

  public static final int icon_beauty_box_style_none_normal = 0x7f0d02f8;

  public static final int icon_beauty_box_teeth_close_checked = 0x7f0d02f9;

  public static final int icon_beauty_box_teeth_close_normal = 0x7f0d02fa;

  public static final int icon_beauty_box_teeth_open_checked = 0x7f0d02fb;

  public static final int icon_beauty_box_teeth_open_normal = 0x7f0d02fc;

  public static final int icon_beauty_box_thin_nose_close_checked = 0x7f0d02fd;

  public static final int icon_beauty_box_thin_nose_close_normal = 0x7f0d02fe;

  public static final int icon_beauty_box_thin_nose_open_checked = 0x7f0d02ff;

  public static final int icon_beauty_box_thin_nose_open_normal = 0x7f0d0300;

  public static final int icon_beauty_box_wrinkle_close_checked = 0x7f0d0301;

  public static final int icon_beauty_box_wrinkle_close_normal = 0x7f0d0302;

  public static final int icon_beauty_box_wrinkle_open_checked = 0x7f0d0303;

  public static final int icon_beauty_box_wrinkle_open_normal = 0x7f0d0304;

  public static final int icon_beauty_face_contrast = 0x7f0d0305;

  /**
   * Each filter family lists its numbered icons in text order, with only the numbers the family
   * has. bailiang runs 1 to 7 at 0x7f0d0306 to 0x7f0d030c. fennen skips 4, so fennen_5 is
   * 0x7f0d0311, right after fennen_3 at 0x7f0d0310.
   */
  public static final int icon_beauty_filter_bailiang_1 = 0x7f0d0306;

  public static final int icon_beauty_filter_bailiang_2 = 0x7f0d0307;

  public static final int icon_beauty_filter_bailiang_3 = 0x7f0d0308;

  public static final int icon_beauty_filter_bailiang_4 = 0x7f0d0309;

  public static final int icon_beauty_filter_bailiang_5 = 0x7f0d030a;

  public static final int icon_beauty_filter_bailiang_6 = 0x7f0d030b;

  public static final int icon_beauty_filter_bailiang_7 = 0x7f0d030c;

  public static final int icon_beauty_filter_cancel = 0x7f0d030d;

  public static final int icon_beauty_filter_fennen_1 = 0x7f0d030e;

  public static final int icon_beauty_filter_fennen_2 = 0x7f0d030f;

  public static final int icon_beauty_filter_fennen_3 = 0x7f0d0310;

  public static final int icon_beauty_filter_fennen_5 = 0x7f0d0311;

  public static final int icon_beauty_filter_fennen_6 = 0x7f0d0312;

  public static final int icon_beauty_filter_fennen_7 = 0x7f0d0313;

  public static final int icon_beauty_filter_fennen_8 = 0x7f0d0314;

  /**
   * In the gexing family, two-digit suffixes sort early. gexing_1 is 0x7f0d0315, gexing_10 and
   * gexing_11 are 0x7f0d0316 and 0x7f0d0317, and gexing_2 is 0x7f0d0318. The numbers 6, 8 and 9
   * have no entry, so gexing_7 is 0x7f0d031c right after gexing_5.
   */
  public static final int icon_beauty_filter_gexing_1 = 0x7f0d0315;

  public static final int icon_beauty_filter_gexing_10 = 0x7f0d0316;

  public static final int icon_beauty_filter_gexing_11 = 0x7f0d0317;

  public static final int icon_beauty_filter_gexing_2 = 0x7f0d0318;

  public static final int icon_beauty_filter_gexing_3 = 0x7f0d0319;

  public static final int icon_beauty_filter_gexing_4 = 0x7f0d031a;

  public static final int icon_beauty_filter_gexing_5 = 0x7f0d031b;

  public static final int icon_beauty_filter_gexing_7 = 0x7f0d031c;

  public static final int icon_beauty_filter_heibai_1 = 0x7f0d031d;

  public static final int icon_beauty_filter_heibai_2 = 0x7f0d031e;

  public static final int icon_beauty_filter_heibai_3 = 0x7f0d031f;

  public static final int icon_beauty_filter_heibai_4 = 0x7f0d0320;

  /**
   * lengsediao has the numbers 1, 11, 2, 3, 4, 7 and 8 in that text order, from 0x7f0d0321 to
   * 0x7f0d0327. Seven names take seven consecutive values.
   */
  public static final int icon_beauty_filter_lengsediao_1 = 0x7f0d0321;

  public static final int icon_beauty_filter_lengsediao_11 = 0x7f0d0322;

  public static final int icon_beauty_filter_lengsediao_2 = 0x7f0d0323;

  public static final int icon_beauty_filter_lengsediao_3 = 0x7f0d0324;

  public static final int icon_beauty_filter_lengsediao_4 = 0x7f0d0325;

  public static final int icon_beauty_filter_lengsediao_7 = 0x7f0d0326;

  public static final int icon_beauty_filter_lengsediao_8 = 0x7f0d0327;

  public static final int icon_beauty_filter_natural_1 = 0x7f0d0328;

  public static final int icon_beauty_filter_natural_2 = 0x7f0d0329;

  public static final int icon_beauty_filter_natural_3 = 0x7f0d032a;

  public static final int icon_beauty_filter_natural_4 = 0x7f0d032b;

  public static final int icon_beauty_filter_natural_5 = 0x7f0d032c;

  public static final int icon_beauty_filter_natural_6 = 0x7f0d032d;

  public static final int icon_beauty_filter_natural_7 = 0x7f0d032e;

  public static final int icon_beauty_filter_natural_8 = 0x7f0d032f;

  public static final int icon_beauty_filter_nuansediao_1 = 0x7f0d0330;

  public static final int icon_beauty_filter_nuansediao_2 = 0x7f0d0331;

  public static final int icon_beauty_filter_peach_1 = 0x7f0d0332;

  public static final int icon_beauty_filter_peach_2 = 0x7f0d0333;

  public static final int icon_beauty_filter_peach_3 = 0x7f0d0334;

  public static final int icon_beauty_filter_peach_4 = 0x7f0d0335;

  public static final int icon_beauty_filter_peach_5 = 0x7f0d0336;

  public static final int icon_beauty_filter_peach_6 = 0x7f0d0337;

  public static final int icon_beauty_filter_peach_7 = 0x7f0d0338;

  public static final int icon_beauty_filter_peach_8 = 0x7f0d0339;

  public static final int icon_beauty_filter_texture_gray_1 = 0x7f0d033a;

  public static final int icon_beauty_filter_texture_gray_2 = 0x7f0d033b;

  public static final int icon_beauty_filter_texture_gray_3 = 0x7f0d033c;

  public static final int icon_beauty_filter_texture_gray_4 = 0x7f0d033d;

  public static final int icon_beauty_filter_texture_gray_5 = 0x7f0d033e;

  public static final int icon_beauty_filter_texture_gray_6 = 0x7f0d033f;

  public static final int icon_beauty_filter_texture_gray_7 = 0x7f0d0340;

  public static final int icon_beauty_filter_texture_gray_8 = 0x7f0d0341;

  /**
   * xiaoqingxin lists only 1, 3, 4 and 6, as four consecutive values from 0x7f0d0342 to
   * 0x7f0d0345. The suffix number and the position in the family therefore differ; for example,
   * xiaoqingxin_6 is the fourth entry.
   */
  public static final int icon_beauty_filter_xiaoqingxin_1 = 0x7f0d0342;

  public static final int icon_beauty_filter_xiaoqingxin_3 = 0x7f0d0343;

  public static final int icon_beauty_filter_xiaoqingxin_4 = 0x7f0d0344;

  public static final int icon_beauty_filter_xiaoqingxin_6 = 0x7f0d0345;

  public static final int icon_bell = 0x7f0d0346;

  public static final int icon_control_recover = 0x7f0d0347;

  public static final int icon_gifmore_star = 0x7f0d0348;

  public static final int icon_guize = 0x7f0d0349;

  public static final int icon_help = 0x7f0d034a;

  public static final int icon_kefu = 0x7f0d034b;

  public static final int icon_kefu_2 = 0x7f0d034c;

  public static final int icon_live_light_moon = 0x7f0d034d;

  public static final int icon_live_light_sun = 0x7f0d034e;

  public static final int icon_live_light_thumb = 0x7f0d034f;

  public static final int icon_live_photograph_focus = 0x7f0d0350;

  public static final int icon_none = 0x7f0d0351;

  public static final int img1_hctc = 0x7f0d0352;

  public static final int img2_hctc = 0x7f0d0353;

  public static final int img_add_hctc = 0x7f0d0354;

  /**
   * The img_ entries for expressions, such as img_angry at 0x7f0d0355, sort together under the
   * img_ prefix. They are not next to the matching numbered frames, such as angry1 at 0x7f0d0009.
   */
  public static final int img_angry = 0x7f0d0355;

  public static final int img_applaud = 0x7f0d0356;

  public static final int img_bg = 0x7f0d0357;

  public static final int img_boom = 0x7f0d0358;

  public static final int img_box = 0x7f0d0359;

  public static final int img_bye = 0x7f0d035a;

  public static final int img_cover_face = 0x7f0d035b;

  public static final int img_crown_empress = 0x7f0d035c;

  public static final int img_crown_sumperme = 0x7f0d035d;

  public static final int img_cry = 0x7f0d035e;

  public static final int img_depression = 0x7f0d035f;

  public static final int img_despise = 0x7f0d0360;

  public static final int img_dice = 0x7f0d0361;

  public static final int img_dizzy = 0x7f0d0362;

  public static final int img_finger_guessing = 0x7f0d0363;

  public static final int img_hug = 0x7f0d0364;

  public static final int img_inister_smile = 0x7f0d0365;

  public static final int img_jb_hctc = 0x7f0d0366;

  public static final int img_kiss = 0x7f0d0367;

  public static final int img_laugh = 0x7f0d0368;

  public static final int img_lianghao = 0x7f0d0369;

  public static final int img_lust = 0x7f0d036a;

  public static final int img_no_problem = 0x7f0d036b;

  public static final int img_num_game = 0x7f0d036c;

  public static final int img_open = 0x7f0d036d;

  public static final int img_pick_nose = 0x7f0d036e;

  public static final int img_shy = 0x7f0d036f;

  public static final int img_society = 0x7f0d0370;

  public static final int img_speechless = 0x7f0d0371;

  public static final int img_sweat = 0x7f0d0372;

  public static final int img_vomit = 0x7f0d0373;

  public static final int in_connection = 0x7f0d0374;

  public static final int in_pk = 0x7f0d0375;

  public static final int income_walle = 0x7f0d0376;

  public static final int index = 0x7f0d0377;

  public static final int indicate1 = 0x7f0d0378;

  public static final int indicate1x = 0x7f0d0379;

  public static final int indicate2 = 0x7f0d037a;

  public static final int indicate2x = 0x7f0d037b;

  public static final int indicator_autocrop = 0x7f0d037c;

  public static final int info = 0x7f0d037d;

  public static final int intimacy = 0x7f0d037e;

  public static final int isworn = 0x7f0d037f;

  public static final int jia = 0x7f0d0380;

  public static final int jiage_bg = 0x7f0d0381;

  public static final int jiagebiaoqian = 0x7f0d0382;

  public static final int jian = 0x7f0d0383;

  public static final int jiantou_chiping = 0x7f0d0384;

  public static final int jiantou_down = 0x7f0d0385;

  public static final int jiantou_new = 0x7f0d0386;

  public static final int jiantou_up = 0x7f0d0387;

  public static final int jingyanzhi = 0x7f0d0388;

  public static final int jsb_b = 0x7f0d0389;

  public static final int jsb_j = 0x7f0d038a;

  public static final int jsb_s = 0x7f0d038b;

  public static final int jswx_bg1 = 0x7f0d038c;

  public static final int jswx_bg2 = 0x7f0d038d;

  public static final int jswx_bg3 = 0x7f0d038e;

  public static final int jswx_on1 = 0x7f0d038f;

  public static final int jswx_on2 = 0x7f0d0390;

  public static final int jswx_on3 = 0x7f0d0391;

  public static final int jswx_star_off = 0x7f0d0392;

  public static final int jswx_star_on = 0x7f0d0393;

  public static final int jswx_tc_wx = 0x7f0d0394;

  public static final int jswx_title = 0x7f0d0395;

  public static final int jswx_wenti = 0x7f0d0396;

  public static final int jswx_wenti2 = 0x7f0d0397;

  public static final int jswx_wx_unlock = 0x7f0d0398;

  public static final int kaiqiyuanfen = 0x7f0d0399;

  public static final int keyboard = 0x7f0d039a;

  public static final int label_new = 0x7f0d039b;

  public static final int laoyonghutc_bg1 = 0x7f0d039c;

  public static final int laoyonghutc_bg2 = 0x7f0d039d;

  public static final int laoyonghutc_line = 0x7f0d039e;

  /**
   * laugh1 to laugh6 run 0x7f0d039f to 0x7f0d03a4 in numeric order.
   */
  public static final int laugh1 = 0x7f0d039f;

  public static final int laugh2 = 0x7f0d03a0;

  public static final int laugh3 = 0x7f0d03a1;

  public static final int laugh4 = 0x7f0d03a2;

  public static final int laugh5 = 0x7f0d03a3;

  public static final int laugh6 = 0x7f0d03a4;

  public static final int leave_ratingbar_bg = 0x7f0d03a5;

  public static final int left = 0x7f0d03a6;

  public static final int left_o_icon = 0x7f0d03a7;

  /**
   * The 120 level entries fill 0x7f0d03a8 to 0x7f0d041f in text order of their names, not in order
   * of the level number. level_1 is 0x7f0d03a8, level_10 is 0x7f0d03a9, level_100 to level_109 are
   * 0x7f0d03aa to 0x7f0d03b3, and level_11 is 0x7f0d03b4. level_2 is 0x7f0d03c8, 32 past level_1.
   * Code must pick the field by name; adding n to level_1 gives a different level for every n
   * above zero.
   */
  public static final int level_1 = 0x7f0d03a8;

  public static final int level_10 = 0x7f0d03a9;

  public static final int level_100 = 0x7f0d03aa;

  public static final int level_101 = 0x7f0d03ab;

  public static final int level_102 = 0x7f0d03ac;

  public static final int level_103 = 0x7f0d03ad;

  public static final int level_104 = 0x7f0d03ae;

  public static final int level_105 = 0x7f0d03af;

  public static final int level_106 = 0x7f0d03b0;

  public static final int level_107 = 0x7f0d03b1;

  public static final int level_108 = 0x7f0d03b2;

  public static final int level_109 = 0x7f0d03b3;

  public static final int level_11 = 0x7f0d03b4;

  public static final int level_110 = 0x7f0d03b5;

  public static final int level_111 = 0x7f0d03b6;

  public static final int level_112 = 0x7f0d03b7;

  public static final int level_113 = 0x7f0d03b8;

  public static final int level_114 = 0x7f0d03b9;

  public static final int level_115 = 0x7f0d03ba;

  public static final int level_116 = 0x7f0d03bb;

  public static final int level_117 = 0x7f0d03bc;

  public static final int level_118 = 0x7f0d03bd;

  public static final int level_119 = 0x7f0d03be;

  public static final int level_12 = 0x7f0d03bf;

  public static final int level_120 = 0x7f0d03c0;

  public static final int level_13 = 0x7f0d03c1;

  public static final int level_14 = 0x7f0d03c2;

  public static final int level_15 = 0x7f0d03c3;

  public static final int level_16 = 0x7f0d03c4;

  public static final int level_17 = 0x7f0d03c5;

  public static final int level_18 = 0x7f0d03c6;

  public static final int level_19 = 0x7f0d03c7;

  /**
   * level_2 at 0x7f0d03c8 comes only after all of level_1 and level_10 through level_19, including
   * level_100 through level_120.
   */
  public static final int level_2 = 0x7f0d03c8;

  public static final int level_20 = 0x7f0d03c9;

  public static final int level_21 = 0x7f0d03ca;

  public static final int level_22 = 0x7f0d03cb;

  public static final int level_23 = 0x7f0d03cc;

  public static final int level_24 = 0x7f0d03cd;

  public static final int level_25 = 0x7f0d03ce;

  public static final int level_26 = 0x7f0d03cf;

  public static final int level_27 = 0x7f0d03d0;

  public static final int level_28 = 0x7f0d03d1;

  public static final int level_29 = 0x7f0d03d2;

  public static final int level_3 = 0x7f0d03d3;

  public static final int level_30 = 0x7f0d03d4;

  public static final int level_31 = 0x7f0d03d5;

  public static final int level_32 = 0x7f0d03d6;

  public static final int level_33 = 0x7f0d03d7;

  public static final int level_34 = 0x7f0d03d8;

  public static final int level_35 = 0x7f0d03d9;

  public static final int level_36 = 0x7f0d03da;

  public static final int level_37 = 0x7f0d03db;

  public static final int level_38 = 0x7f0d03dc;

  public static final int level_39 = 0x7f0d03dd;

  public static final int level_4 = 0x7f0d03de;

  public static final int level_40 = 0x7f0d03df;

  public static final int level_41 = 0x7f0d03e0;

  public static final int level_42 = 0x7f0d03e1;

  public static final int level_43 = 0x7f0d03e2;

  public static final int level_44 = 0x7f0d03e3;

  public static final int level_45 = 0x7f0d03e4;

  public static final int level_46 = 0x7f0d03e5;

  public static final int level_47 = 0x7f0d03e6;

  public static final int level_48 = 0x7f0d03e7;

  public static final int level_49 = 0x7f0d03e8;

  /**
   * level_5 is 0x7f0d03e9 and level_50 is 0x7f0d03ea. From level_3 through level_9, each level
   * digit is followed by its ten two-digit levels. Below 100, every two-digit level sits directly
   * after its first digit.
   */
  public static final int level_5 = 0x7f0d03e9;

  public static final int level_50 = 0x7f0d03ea;

  public static final int level_51 = 0x7f0d03eb;

  public static final int level_52 = 0x7f0d03ec;

  public static final int level_53 = 0x7f0d03ed;

  public static final int level_54 = 0x7f0d03ee;

  public static final int level_55 = 0x7f0d03ef;

  public static final int level_56 = 0x7f0d03f0;

  public static final int level_57 = 0x7f0d03f1;

  public static final int level_58 = 0x7f0d03f2;

  public static final int level_59 = 0x7f0d03f3;

  public static final int level_6 = 0x7f0d03f4;

  public static final int level_60 = 0x7f0d03f5;

  public static final int level_61 = 0x7f0d03f6;

  public static final int level_62 = 0x7f0d03f7;

  public static final int level_63 = 0x7f0d03f8;

  public static final int level_64 = 0x7f0d03f9;

  public static final int level_65 = 0x7f0d03fa;

  public static final int level_66 = 0x7f0d03fb;

  public static final int level_67 = 0x7f0d03fc;

  public static final int level_68 = 0x7f0d03fd;

  public static final int level_69 = 0x7f0d03fe;

  public static final int level_7 = 0x7f0d03ff;

  public static final int level_70 = 0x7f0d0400;

  public static final int level_71 = 0x7f0d0401;

  public static final int level_72 = 0x7f0d0402;

  public static final int level_73 = 0x7f0d0403;

  public static final int level_74 = 0x7f0d0404;

  public static final int level_75 = 0x7f0d0405;

  public static final int level_76 = 0x7f0d0406;

  public static final int level_77 = 0x7f0d0407;

  public static final int level_78 = 0x7f0d0408;

  public static final int level_79 = 0x7f0d0409;

  public static final int level_8 = 0x7f0d040a;

  public static final int level_80 = 0x7f0d040b;

  public static final int level_81 = 0x7f0d040c;

  public static final int level_82 = 0x7f0d040d;

  public static final int level_83 = 0x7f0d040e;

  public static final int level_84 = 0x7f0d040f;

  public static final int level_85 = 0x7f0d0410;

  public static final int level_86 = 0x7f0d0411;

  public static final int level_87 = 0x7f0d0412;

  public static final int level_88 = 0x7f0d0413;

  public static final int level_89 = 0x7f0d0414;

  public static final int level_9 = 0x7f0d0415;

  public static final int level_90 = 0x7f0d0416;

  public static final int level_91 = 0x7f0d0417;

  public static final int level_92 = 0x7f0d0418;

  public static final int level_93 = 0x7f0d0419;

  public static final int level_94 = 0x7f0d041a;

  public static final int level_95 = 0x7f0d041b;

  public static final int level_96 = 0x7f0d041c;

  public static final int level_97 = 0x7f0d041d;

  public static final int level_98 = 0x7f0d041e;

  /**
   * level_99 at 0x7f0d041f is the highest level value, because 9 followed by 9 sorts last among
   * these names. The highest level number, level_120, sits much earlier at 0x7f0d03c0.
   */
  public static final int level_99 = 0x7f0d041f;

  public static final int levelup_tc = 0x7f0d0420;

  public static final int light_up_star_btn1 = 0x7f0d0421;

  public static final int light_up_star_btn2 = 0x7f0d0422;

  public static final int line_leftxuanfu = 0x7f0d0423;

  public static final int list_bojue = 0x7f0d0424;

  public static final int list_bought = 0x7f0d0425;

  public static final int list_gongjue = 0x7f0d0426;

  public static final int list_guowang = 0x7f0d0427;

  public static final int list_huangdi = 0x7f0d0428;

  public static final int list_price = 0x7f0d0429;

  public static final int list_shenhuang = 0x7f0d042a;

  public static final int list_superme = 0x7f0d042b;

  public static final int list_vip1 = 0x7f0d042c;

  public static final int list_vip2 = 0x7f0d042d;

  public static final int list_vip3 = 0x7f0d042e;

  /**
   * The live frames use four-digit zero-padded suffixes, so text order matches numeric order.
   * live0001 to live0024 hold the consecutive values 0x7f0d042f to 0x7f0d0446, and live0001 plus n
   * minus one is liveN for N up to 24.
   */
  public static final int live0001 = 0x7f0d042f;

  public static final int live0002 = 0x7f0d0430;

  public static final int live0003 = 0x7f0d0431;

  public static final int live0004 = 0x7f0d0432;

  public static final int live0005 = 0x7f0d0433;

  public static final int live0006 = 0x7f0d0434;

  public static final int live0007 = 0x7f0d0435;

  public static final int live0008 = 0x7f0d0436;

  public static final int live0009 = 0x7f0d0437;

  public static final int live0010 = 0x7f0d0438;

  public static final int live0011 = 0x7f0d0439;

  public static final int live0012 = 0x7f0d043a;

  public static final int live0013 = 0x7f0d043b;

  public static final int live0014 = 0x7f0d043c;

  public static final int live0015 = 0x7f0d043d;

  public static final int live0016 = 0x7f0d043e;

  public static final int live0017 = 0x7f0d043f;

  public static final int live0018 = 0x7f0d0440;

  public static final int live0019 = 0x7f0d0441;

  public static final int live0020 = 0x7f0d0442;

  public static final int live0021 = 0x7f0d0443;

  public static final int live0022 = 0x7f0d0444;

  public static final int live0023 = 0x7f0d0445;

  public static final int live0024 = 0x7f0d0446;

  public static final int live_cancel_icon = 0x7f0d0447;

  public static final int live_icon = 0x7f0d0448;

  public static final int live_list_seat_empty = 0x7f0d0449;

  public static final int live_pk_icon = 0x7f0d044a;

  public static final int live_room_blue = 0x7f0d044b;

  public static final int live_room_connection_bg = 0x7f0d044c;

  public static final int live_room_jiesuan = 0x7f0d044d;

  public static final int live_room_mvp = 0x7f0d044e;

  public static final int live_room_pk_admi = 0x7f0d044f;

  public static final int live_room_pk_end = 0x7f0d0450;

  public static final int live_room_pk_state_anchor = 0x7f0d0451;

  public static final int live_room_pk_state_user = 0x7f0d0452;

  public static final int live_room_punish = 0x7f0d0453;

  public static final int live_room_red = 0x7f0d0454;

  public static final int live_room_start_connection = 0x7f0d0455;

  public static final int live_room_vs = 0x7f0d0456;

  public static final int liveroom_administrator = 0x7f0d0457;

  public static final int liveroom_administrator2 = 0x7f0d0458;

  public static final int liveroom_administrator3 = 0x7f0d0459;

  public static final int liveroom_bg = 0x7f0d045a;

  public static final int liveroom_bottom_invite = 0x7f0d045b;

  public static final int liveroom_bottom_mute = 0x7f0d045c;

  public static final int liveroom_bottom_share = 0x7f0d045d;

  public static final int liveroom_bottom_unmute = 0x7f0d045e;

  public static final int liveroom_expression = 0x7f0d045f;

  public static final int liveroom_follow = 0x7f0d0460;

  public static final int liveroom_forward = 0x7f0d0461;

  public static final int liveroom_forward_like = 0x7f0d0462;

  public static final int liveroom_gift = 0x7f0d0463;

  public static final int liveroom_information = 0x7f0d0464;

  public static final int liveroom_invitation = 0x7f0d0465;

  public static final int liveroom_invitefans = 0x7f0d0466;

  public static final int liveroom_keyboard = 0x7f0d0467;

  public static final int liveroom_leaderboard = 0x7f0d0468;

  public static final int liveroom_microphone_jin = 0x7f0d0469;

  public static final int liveroom_microphone_lian = 0x7f0d046a;

  public static final int liveroom_more_function_menu = 0x7f0d046b;

  public static final int liveroom_no_network = 0x7f0d046c;

  public static final int liveroom_people = 0x7f0d046d;

  public static final int liveroom_pkframe_ing = 0x7f0d046e;

  public static final int liveroom_pkframe_punish = 0x7f0d046f;

  public static final int liveroom_pkframe_settlement = 0x7f0d0470;

  public static final int liveroom_seat_banned = 0x7f0d0471;

  public static final int liveroom_seat_nospeak = 0x7f0d0472;

  public static final int liveroom_seat_speak = 0x7f0d0473;

  public static final int liveroom_seat_speakoff = 0x7f0d0474;

  public static final int liveroom_sound_off = 0x7f0d0475;

  public static final int liveroom_sound_open = 0x7f0d0476;

  public static final int liveroom_speak = 0x7f0d0477;

  public static final int liveroom_treasure = 0x7f0d0478;

  public static final int liveroom_treasure_qipao = 0x7f0d0479;

  public static final int livingroom2_bg1 = 0x7f0d047a;

  public static final int livingroom2_bg1_on = 0x7f0d047b;

  public static final int livingroom2_bg2 = 0x7f0d047c;

  public static final int livingroom2_bg2_on = 0x7f0d047d;

  public static final int livingroom2_bg3 = 0x7f0d047e;

  public static final int livingroom2_bg3_on = 0x7f0d047f;

  public static final int livingroom_all_off = 0x7f0d0480;

  public static final int livingroom_all_on = 0x7f0d0481;

  public static final int livingroom_gesture2 = 0x7f0d0482;

  public static final int livingroom_git = 0x7f0d0483;

  public static final int livingroom_git2 = 0x7f0d0484;

  public static final int livingroom_git_love = 0x7f0d0485;

  public static final int livingroom_git_love_small = 0x7f0d0486;

  public static final int livingroom_git_small = 0x7f0d0487;

  public static final int livingroom_gouxuan = 0x7f0d0488;

  public static final int livingroom_gouxuan_blue = 0x7f0d0489;

  public static final int livingroom_gouxuan_gray = 0x7f0d048a;

  public static final int livingroom_gouxuan_gray1 = 0x7f0d048b;

  public static final int livingroom_gouxuan_red = 0x7f0d048c;

  public static final int livingroom_gouxuan_red_bg = 0x7f0d048d;

  public static final int livingroom_jiangbei = 0x7f0d048e;

  public static final int livingroom_mask_bottom = 0x7f0d048f;

  public static final int livingroom_mask_top = 0x7f0d0490;

  public static final int livingroom_no1 = 0x7f0d0491;

  public static final int livingroom_no2 = 0x7f0d0492;

  public static final int livingroom_no3 = 0x7f0d0493;

  public static final int livingroom_no4 = 0x7f0d0494;

  public static final int livingroom_notie_refresh = 0x7f0d0495;

  public static final int liwubang_liwu = 0x7f0d0496;

  public static final int liwugui_xiala = 0x7f0d0497;

  public static final int liwugui_xiala_s = 0x7f0d0498;

  public static final int liwutx = 0x7f0d0499;

  public static final int lmzn_bg = 0x7f0d049a;

  public static final int lmzn_refresh = 0x7f0d049b;

  public static final int lmzn_video = 0x7f0d049c;

  public static final int loadingfail_img = 0x7f0d049d;

  public static final int loadingfail_refresh = 0x7f0d049e;

  public static final int login_btn2 = 0x7f0d049f;

  public static final int login_btn_off = 0x7f0d04a0;

  public static final int login_btn_on = 0x7f0d04a1;

  public static final int login_cancel = 0x7f0d04a2;

  public static final int login_enabled_bg = 0x7f0d04a3;

  public static final int login_longbtn_off = 0x7f0d04a4;

  public static final int login_longbtn_on = 0x7f0d04a5;

  public static final int login_qq = 0x7f0d04a6;

  public static final int login_search = 0x7f0d04a7;

  public static final int login_search_s = 0x7f0d04a8;

  public static final int login_selected = 0x7f0d04a9;

  public static final int login_selected_bg = 0x7f0d04aa;

  public static final int login_selectreminder = 0x7f0d04ab;

  public static final int login_selectreminder2 = 0x7f0d04ac;

  public static final int login_unselected = 0x7f0d04ad;

  public static final int login_weibo = 0x7f0d04ae;

  public static final int login_wen = 0x7f0d04af;

  public static final int login_word = 0x7f0d04b0;

  public static final int login_wx = 0x7f0d04b1;

  public static final int logins_phone = 0x7f0d04b2;

  public static final int logins_qq = 0x7f0d04b3;

  public static final int logins_wechat = 0x7f0d04b4;

  public static final int logins_weibo = 0x7f0d04b5;

  public static final int logo = 0x7f0d04b6;

  public static final int love = 0x7f0d04b7;

  public static final int love_selected = 0x7f0d04b8;

  public static final int lucky_clover = 0x7f0d04b9;

  public static final int luckystar = 0x7f0d04ba;

  /**
   * lust1 to lust3 are consecutive, 0x7f0d04bb to 0x7f0d04bd.
   */
  public static final int lust1 = 0x7f0d04bb;

  public static final int lust2 = 0x7f0d04bc;

  public static final int lust3 = 0x7f0d04bd;

  public static final int maikef_no_1 = 0x7f0d04be;

  public static final int make_gift_dialog_bg = 0x7f0d04bf;

  public static final int male_emperor_minimum = 0x7f0d04c0;

  public static final int male_god_minimum = 0x7f0d04c1;

  public static final int management_add = 0x7f0d04c2;

  public static final int management_gou = 0x7f0d04c3;

  public static final int manghe = 0x7f0d04c4;

  public static final int manghe_kuang = 0x7f0d04c5;

  public static final int mango54 = 0x7f0d04c6;

  public static final int me__input_black = 0x7f0d04c7;

  public static final int me_bgtiao = 0x7f0d04c8;

  public static final int me_btn_beauty = 0x7f0d04c9;

  public static final int me_btn_cz = 0x7f0d04ca;

  public static final int me_btn_kaibo = 0x7f0d04cb;

  public static final int me_edit_icon = 0x7f0d04cc;

  public static final int me_home_touxiangk = 0x7f0d04cd;

  public static final int me_icon_account = 0x7f0d04ce;

  public static final int me_icon_agreement = 0x7f0d04cf;

  public static final int me_icon_anchorcenter = 0x7f0d04d0;

  public static final int me_icon_bag = 0x7f0d04d1;

  public static final int me_icon_beauty = 0x7f0d04d2;

  public static final int me_icon_blacklist = 0x7f0d04d3;

  public static final int me_icon_bojue = 0x7f0d04d4;

  public static final int me_icon_camera2 = 0x7f0d04d5;

  public static final int me_icon_close = 0x7f0d04d6;

  public static final int me_icon_close2 = 0x7f0d04d7;

  public static final int me_icon_collection = 0x7f0d04d8;

  public static final int me_icon_data = 0x7f0d04d9;

  public static final int me_icon_decoration_center = 0x7f0d04da;

  public static final int me_icon_delete = 0x7f0d04db;

  public static final int me_icon_divided = 0x7f0d04dc;

  public static final int me_icon_fans_nameplate = 0x7f0d04dd;

  public static final int me_icon_fatekey = 0x7f0d04de;

  public static final int me_icon_friend = 0x7f0d04df;

  public static final int me_icon_game = 0x7f0d04e0;

  public static final int me_icon_gongjue = 0x7f0d04e1;

  public static final int me_icon_guardian = 0x7f0d04e2;

  public static final int me_icon_guowang = 0x7f0d04e3;

  public static final int me_icon_hideclose = 0x7f0d04e4;

  public static final int me_icon_huangdi = 0x7f0d04e5;

  public static final int me_icon_jidi = 0x7f0d04e6;

  public static final int me_icon_liveagr = 0x7f0d04e7;

  public static final int me_icon_logout = 0x7f0d04e8;

  public static final int me_icon_makemoneycall = 0x7f0d04e9;

  public static final int me_icon_my_intimate_list = 0x7f0d04ea;

  public static final int me_icon_my_purse = 0x7f0d04eb;

  public static final int me_icon_my_task = 0x7f0d04ec;

  public static final int me_icon_mystry = 0x7f0d04ed;

  public static final int me_icon_newspush = 0x7f0d04ee;

  public static final int me_icon_noble_privilege = 0x7f0d04ef;

  public static final int me_icon_notice = 0x7f0d04f0;

  public static final int me_icon_online_stealth = 0x7f0d04f1;

  public static final int me_icon_out = 0x7f0d04f2;

  public static final int me_icon_privilege = 0x7f0d04f3;

  public static final int me_icon_privilege_setting = 0x7f0d04f4;

  public static final int me_icon_prize = 0x7f0d04f5;

  public static final int me_icon_question = 0x7f0d04f6;

  public static final int me_icon_recharge_stealth = 0x7f0d04f7;

  public static final int me_icon_safe = 0x7f0d04f8;

  public static final int me_icon_scout = 0x7f0d04f9;

  public static final int me_icon_service = 0x7f0d04fa;

  public static final int me_icon_settings = 0x7f0d04fb;

  public static final int me_icon_shenhuang = 0x7f0d04fc;

  public static final int me_icon_superme = 0x7f0d04fd;

  public static final int me_icon_task = 0x7f0d04fe;

  public static final int me_icon_teens = 0x7f0d04ff;

  public static final int me_icon_timevalue = 0x7f0d0500;

  public static final int me_icon_update = 0x7f0d0501;

  public static final int me_icon_v = 0x7f0d0502;

  public static final int me_icon_value = 0x7f0d0503;

  public static final int me_icon_video = 0x7f0d0504;

  public static final int me_icon_vip1 = 0x7f0d0505;

  public static final int me_icon_vip2 = 0x7f0d0506;

  public static final int me_icon_vip3 = 0x7f0d0507;

  public static final int me_icon_visitor = 0x7f0d0508;

  public static final int me_icon_wallet = 0x7f0d0509;

  public static final int me_lt_biaoqing = 0x7f0d050a;

  public static final int me_lt_call = 0x7f0d050b;

  public static final int me_lt_video = 0x7f0d050c;

  public static final int me_lt_yuyin = 0x7f0d050d;

  public static final int me_recharge = 0x7f0d050e;

  public static final int me_restriction = 0x7f0d050f;

  public static final int me_select = 0x7f0d0510;

  public static final int me_un_select = 0x7f0d0511;

  public static final int me_wurao_tishi = 0x7f0d0512;

  public static final int meiyan_bg_off = 0x7f0d0513;

  public static final int meiyan_bg_on = 0x7f0d0514;

  public static final int menu2 = 0x7f0d0515;

  public static final int message_attention = 0x7f0d0516;

  public static final int message_attention2 = 0x7f0d0517;

  public static final int message_btn = 0x7f0d0518;

  public static final int message_cell = 0x7f0d0519;

  public static final int message_cell4 = 0x7f0d051a;

  public static final int message_evaluate = 0x7f0d051b;

  public static final int message_gift = 0x7f0d051c;

  public static final int message_gift_sign = 0x7f0d051d;

  public static final int message_greet_sign = 0x7f0d051e;

  public static final int message_like = 0x7f0d051f;

  public static final int message_love = 0x7f0d0520;

  public static final int message_love_change = 0x7f0d0521;

  public static final int message_notice = 0x7f0d0522;

  public static final int message_reservation = 0x7f0d0523;

  public static final int message_select = 0x7f0d0524;

  public static final int message_un_select = 0x7f0d0525;

  public static final int message_unlike = 0x7f0d0526;

  public static final int message_vb = 0x7f0d0527;

  public static final int messages_phone = 0x7f0d0528;

  public static final int messages_phone2 = 0x7f0d0529;

  public static final int messages_video = 0x7f0d052a;

  public static final int messages_video2 = 0x7f0d052b;

  public static final int mine_dynamic_bg = 0x7f0d052c;

  public static final int mingpian_guizuzhekou = 0x7f0d052d;

  public static final int mini_cancel_white_icon = 0x7f0d052e;

  public static final int minimize_game = 0x7f0d052f;

  public static final int mofabang = 0x7f0d0530;

  public static final int monster_fight1 = 0x7f0d0531;

  public static final int monster_fight2 = 0x7f0d0532;

  public static final int monster_fight3 = 0x7f0d0533;

  public static final int monster_progress_left = 0x7f0d0534;

  public static final int mora_b = 0x7f0d0535;

  public static final int mora_j = 0x7f0d0536;

  public static final int mora_s = 0x7f0d0537;

  public static final int more = 0x7f0d0538;

  public static final int more_gift = 0x7f0d0539;

  public static final int more_vertical = 0x7f0d053a;

  public static final int multiplayer_bottombg = 0x7f0d053b;

  public static final int multiplayer_giftvalue = 0x7f0d053c;

  public static final int multiplayer_giftvalue2 = 0x7f0d053d;

  public static final int multiplayer_giftvalue2_less = 0x7f0d053e;

  public static final int multiplayer_giftvalue_28 = 0x7f0d053f;

  public static final int multiplayer_giftvalue_less = 0x7f0d0540;

  public static final int multiplayer_giftvalue_me = 0x7f0d0541;

  public static final int my_comment_bg = 0x7f0d0542;

  public static final int mystery_man_head = 0x7f0d0543;

  public static final int mywenti = 0x7f0d0544;

  public static final int new_msg_bg = 0x7f0d0545;

  public static final int new_msg_three_bg = 0x7f0d0546;

  public static final int new_msg_two_bg = 0x7f0d0547;

  public static final int news = 0x7f0d0548;

  public static final int nim_emoji_del = 0x7f0d0549;

  public static final int nim_emoji_icon = 0x7f0d054a;

  public static final int nim_emoji_icon_inactive = 0x7f0d054b;

  /**
   * nine is 0x7f0d054c and ninemini is 0x7f0d054d.
   */
  public static final int nine = 0x7f0d054c;

  public static final int ninemini = 0x7f0d054d;

  /**
   * no_problem1 to no_problem8 run 0x7f0d054e to 0x7f0d0555 in numeric order.
   */
  public static final int no_problem1 = 0x7f0d054e;

  public static final int no_problem2 = 0x7f0d054f;

  public static final int no_problem3 = 0x7f0d0550;

  public static final int no_problem4 = 0x7f0d0551;

  public static final int no_problem5 = 0x7f0d0552;

  public static final int no_problem6 = 0x7f0d0553;

  public static final int no_problem7 = 0x7f0d0554;

  public static final int no_problem8 = 0x7f0d0555;

  public static final int no_video_discover = 0x7f0d0556;

  public static final int noble_bg = 0x7f0d0557;

  public static final int noble_btn = 0x7f0d0558;

  public static final int noble_carte_sh = 0x7f0d0559;

  public static final int noble_decoration_sh = 0x7f0d055a;

  public static final int noble_discount = 0x7f0d055b;

  public static final int noble_discount_bg = 0x7f0d055c;

  public static final int noble_discount_bg2 = 0x7f0d055d;

  public static final int noble_notice_sh = 0x7f0d055e;

  public static final int noble_off_btn = 0x7f0d055f;

  public static final int noble_price_video_bg = 0x7f0d0560;

  public static final int noble_shouhuzs = 0x7f0d0561;

  public static final int noble_stealth_sh = 0x7f0d0562;

  public static final int noble_top = 0x7f0d0563;

  public static final int noble_video_price_top = 0x7f0d0564;

  public static final int noble_welcome_sh = 0x7f0d0565;

  public static final int noble_zhuangshi = 0x7f0d0566;

  public static final int nothing = 0x7f0d0567;

  public static final int nothing2 = 0x7f0d0568;

  public static final int notice_duanwang1 = 0x7f0d0569;

  public static final int notice_duanwang2 = 0x7f0d056a;

  public static final int notice_g = 0x7f0d056b;

  public static final int notice_red = 0x7f0d056c;

  public static final int notice_speaker = 0x7f0d056d;

  public static final int notice_white = 0x7f0d056e;

  public static final int notice_yanzhidiantai = 0x7f0d056f;

  public static final int notice_yanzhidiantai2 = 0x7f0d0570;

  public static final int notice_yfmy = 0x7f0d0571;

  public static final int number_bg = 0x7f0d0572;

  public static final int number_bg2 = 0x7f0d0573;

  public static final int number_bg3 = 0x7f0d0574;

  public static final int number_bg_card = 0x7f0d0575;

  public static final int number_bg_card2 = 0x7f0d0576;

  public static final int number_bg_card3 = 0x7f0d0577;

  public static final int number_bg_grey = 0x7f0d0578;

  public static final int number_listbg = 0x7f0d0579;

  public static final int number_menu = 0x7f0d057a;

  public static final int number_menu_on = 0x7f0d057b;

  public static final int number_noticebg1 = 0x7f0d057c;

  public static final int number_noticebg2 = 0x7f0d057d;

  public static final int number_popup = 0x7f0d057e;

  public static final int number_popup_btn = 0x7f0d057f;

  public static final int number_popup_img1 = 0x7f0d0580;

  public static final int number_popup_img2 = 0x7f0d0581;

  public static final int number_popup_img2_on = 0x7f0d0582;

  public static final int number_topbg = 0x7f0d0583;

  public static final int number_wolcome1 = 0x7f0d0584;

  public static final int number_wolcome2 = 0x7f0d0585;

  public static final int number_wolcome3 = 0x7f0d0586;

  public static final int number_xunzhang = 0x7f0d0587;

  public static final int officiallabel = 0x7f0d0588;

  public static final int on_the_mic = 0x7f0d0589;

  /**
   * one is 0x7f0d058a, but onemini is 0x7f0d058e rather than the next value. one_key_compose and
   * the two oneclicklogin names sort between one and onemini. The digit-word-then-mini pairing
   * elsewhere does not carry over here.
   */
  public static final int one = 0x7f0d058a;

  public static final int one_key_compose = 0x7f0d058b;

  public static final int oneclicklogin_off = 0x7f0d058c;

  public static final int oneclicklogin_on = 0x7f0d058d;

  public static final int onemini = 0x7f0d058e;

  public static final int online_icon = 0x7f0d058f;

  public static final int onlinepopup_none = 0x7f0d0590;

  public static final int onlinestatus_bigv_lixian = 0x7f0d0591;

  public static final int onlinestatus_bigv_wurao = 0x7f0d0592;

  public static final int onlinestatus_bigv_zailiao = 0x7f0d0593;

  public static final int onlinestatus_bigv_zaixian = 0x7f0d0594;

  public static final int onlinestatus_fangjianzhong = 0x7f0d0595;

  public static final int onlinestatus_fengjin_mini = 0x7f0d0596;

  public static final int onlinestatus_lixian = 0x7f0d0597;

  public static final int onlinestatus_lixian_mini = 0x7f0d0598;

  public static final int onlinestatus_wurao = 0x7f0d0599;

  public static final int onlinestatus_wurao_mini = 0x7f0d059a;

  public static final int onlinestatus_zailiao = 0x7f0d059b;

  public static final int onlinestatus_zailiao_mini = 0x7f0d059c;

  public static final int onlinestatus_zaixian = 0x7f0d059d;

  public static final int onlinestatus_zaixian_mini = 0x7f0d059e;

  public static final int onlinestatus_zhibozhong = 0x7f0d059f;

  public static final int open_camera = 0x7f0d05a0;

  public static final int open_guard_add_friend = 0x7f0d05a1;

  public static final int open_guardian_bg = 0x7f0d05a2;

  public static final int open_noble = 0x7f0d05a3;

  public static final int other_callchat_mute_off_icon = 0x7f0d05a4;

  public static final int ouhuang = 0x7f0d05a5;

  public static final int phb_nogift = 0x7f0d05a6;

  public static final int phb_nogift2 = 0x7f0d05a7;

  public static final int phone = 0x7f0d05a8;

  public static final int photo_list_dir_icon = 0x7f0d05a9;

  public static final int piaopin_hbby = 0x7f0d05aa;

  public static final int piaopin_hbgs = 0x7f0d05ab;

  public static final int piaopin_hby = 0x7f0d05ac;

  public static final int piaoping_bg = 0x7f0d05ad;

  public static final int pic_attack = 0x7f0d05ae;

  public static final int pic_back_png = 0x7f0d05af;

  public static final int pic_baozangbg = 0x7f0d05b0;

  public static final int pic_baozangbg_mini = 0x7f0d05b1;

  public static final int pic_base = 0x7f0d05b2;

  public static final int pic_box = 0x7f0d05b3;

  public static final int pic_camera_png = 0x7f0d05b4;

  public static final int pic_candy_blue = 0x7f0d05b5;

  public static final int pic_candy_orange = 0x7f0d05b6;

  public static final int pic_candy_pink = 0x7f0d05b7;

  public static final int pic_cdg = 0x7f0d05b8;

  public static final int pic_cool = 0x7f0d05b9;

  public static final int pic_diamonds_png = 0x7f0d05ba;

  public static final int pic_diamonds_png2 = 0x7f0d05bb;

  public static final int pic_egg = 0x7f0d05bc;

  public static final int pic_egg_less = 0x7f0d05bd;

  public static final int pic_egg_more = 0x7f0d05be;

  public static final int pic_egg_overflow = 0x7f0d05bf;

  /**
   * The pic_ digit names are spread by spelling rather than by numeric value: pic_eight is
   * 0x7f0d05c0, pic_one 0x7f0d05cc and pic_zero 0x7f0d05d8. There is no fixed step from one digit
   * to the next.
   */
  public static final int pic_eight = 0x7f0d05c0;

  public static final int pic_five = 0x7f0d05c1;

  public static final int pic_four = 0x7f0d05c2;

  public static final int pic_gngl = 0x7f0d05c3;

  public static final int pic_good = 0x7f0d05c4;

  public static final int pic_gsx = 0x7f0d05c5;

  public static final int pic_head_frame_png = 0x7f0d05c6;

  public static final int pic_hjzs = 0x7f0d05c7;

  public static final int pic_jingyan_png = 0x7f0d05c8;

  public static final int pic_l_line_png = 0x7f0d05c9;

  public static final int pic_ljzw = 0x7f0d05ca;

  public static final int pic_nine = 0x7f0d05cb;

  public static final int pic_one = 0x7f0d05cc;

  public static final int pic_prop = 0x7f0d05cd;

  public static final int pic_quantou = 0x7f0d05ce;

  public static final int pic_rysz = 0x7f0d05cf;

  public static final int pic_seven = 0x7f0d05d0;

  public static final int pic_silk_ribbon = 0x7f0d05d1;

  public static final int pic_six = 0x7f0d05d2;

  public static final int pic_sszl = 0x7f0d05d3;

  public static final int pic_three = 0x7f0d05d4;

  public static final int pic_tips = 0x7f0d05d5;

  public static final int pic_two = 0x7f0d05d6;

  public static final int pic_warrior = 0x7f0d05d7;

  public static final int pic_zero = 0x7f0d05d8;

  /**
   * pick_nose1 to pick_nose5 are consecutive, 0x7f0d05d9 to 0x7f0d05dd.
   */
  public static final int pick_nose1 = 0x7f0d05d9;

  public static final int pick_nose2 = 0x7f0d05da;

  public static final int pick_nose3 = 0x7f0d05db;

  public static final int pick_nose4 = 0x7f0d05dc;

  public static final int pick_nose5 = 0x7f0d05dd;

  public static final int pk_bg_fail = 0x7f0d05de;

  public static final int pk_bg_win = 0x7f0d05df;

  /**
   * The fifteen pk_blue_img entries, numbered 0 to 14, fill 0x7f0d05e0 to 0x7f0d05ee in text
   * order: 0, 1, 10 to 14, then 2 to 9. For example, pk_blue_img_2 is 0x7f0d05e7, seven past
   * pk_blue_img_0.
   */
  public static final int pk_blue_img_0 = 0x7f0d05e0;

  public static final int pk_blue_img_1 = 0x7f0d05e1;

  public static final int pk_blue_img_10 = 0x7f0d05e2;

  public static final int pk_blue_img_11 = 0x7f0d05e3;

  public static final int pk_blue_img_12 = 0x7f0d05e4;

  public static final int pk_blue_img_13 = 0x7f0d05e5;

  public static final int pk_blue_img_14 = 0x7f0d05e6;

  public static final int pk_blue_img_2 = 0x7f0d05e7;

  public static final int pk_blue_img_3 = 0x7f0d05e8;

  public static final int pk_blue_img_4 = 0x7f0d05e9;

  public static final int pk_blue_img_5 = 0x7f0d05ea;

  public static final int pk_blue_img_6 = 0x7f0d05eb;

  public static final int pk_blue_img_7 = 0x7f0d05ec;

  public static final int pk_blue_img_8 = 0x7f0d05ed;

  public static final int pk_blue_img_9 = 0x7f0d05ee;

  public static final int pk_box = 0x7f0d05ef;

  /**
   * The pk_draw_img group follows the same text order, so each draw entry is exactly 16 above the
   * blue entry with the same suffix. For example, pk_draw_img_0 is 0x7f0d05f0 and pk_blue_img_0 is
   * 0x7f0d05e0.
   */
  public static final int pk_draw_img_0 = 0x7f0d05f0;

  public static final int pk_draw_img_1 = 0x7f0d05f1;

  public static final int pk_draw_img_10 = 0x7f0d05f2;

  public static final int pk_draw_img_11 = 0x7f0d05f3;

  public static final int pk_draw_img_12 = 0x7f0d05f4;

  public static final int pk_draw_img_13 = 0x7f0d05f5;

  public static final int pk_draw_img_14 = 0x7f0d05f6;

  public static final int pk_draw_img_2 = 0x7f0d05f7;

  public static final int pk_draw_img_3 = 0x7f0d05f8;

  public static final int pk_draw_img_4 = 0x7f0d05f9;

  public static final int pk_draw_img_5 = 0x7f0d05fa;

  public static final int pk_draw_img_6 = 0x7f0d05fb;

  public static final int pk_draw_img_7 = 0x7f0d05fc;

  public static final int pk_draw_img_8 = 0x7f0d05fd;

  public static final int pk_draw_img_9 = 0x7f0d05fe;

  public static final int pk_other_red_package = 0x7f0d05ff;

  /**
   * Each pk_red_img entry is exactly 32 above the pk_blue_img entry with the same suffix. For
   * example, pk_red_img_0 is 0x7f0d0600 against 0x7f0d05e0, and pk_red_img_9 is 0x7f0d060e against
   * 0x7f0d05ee.
   */
  public static final int pk_red_img_0 = 0x7f0d0600;

  public static final int pk_red_img_1 = 0x7f0d0601;

  public static final int pk_red_img_10 = 0x7f0d0602;

  public static final int pk_red_img_11 = 0x7f0d0603;

  public static final int pk_red_img_12 = 0x7f0d0604;

  public static final int pk_red_img_13 = 0x7f0d0605;

  public static final int pk_red_img_14 = 0x7f0d0606;

  public static final int pk_red_img_2 = 0x7f0d0607;

  public static final int pk_red_img_3 = 0x7f0d0608;

  public static final int pk_red_img_4 = 0x7f0d0609;

  public static final int pk_red_img_5 = 0x7f0d060a;

  public static final int pk_red_img_6 = 0x7f0d060b;

  public static final int pk_red_img_7 = 0x7f0d060c;

  public static final int pk_red_img_8 = 0x7f0d060d;

  public static final int pk_red_img_9 = 0x7f0d060e;

  public static final int pk_result_equal = 0x7f0d060f;

  public static final int pk_result_escape = 0x7f0d0610;

  public static final int pk_result_fail = 0x7f0d0611;

  public static final int pk_result_victory = 0x7f0d0612;

  public static final int pk_reward = 0x7f0d0613;

  public static final int pk_scroll_blue = 0x7f0d0614;

  public static final int pk_scroll_red = 0x7f0d0615;

  public static final int pk_sort_icon = 0x7f0d0616;

  public static final int pk_timebg = 0x7f0d0617;

  public static final int pk_winbg = 0x7f0d0618;

  public static final int pk_wins = 0x7f0d0619;

  public static final int plan_copy = 0x7f0d061a;

  public static final int platinum_good_number = 0x7f0d061b;

  public static final int pop_icon_cancel = 0x7f0d061c;

  public static final int pop_shouchong_bg_list = 0x7f0d061d;

  public static final int pop_shouchong_btn_lingqu = 0x7f0d061e;

  public static final int pop_shouchong_img_laba = 0x7f0d061f;

  public static final int pop_shouchong_list_pre = 0x7f0d0620;

  public static final int popup_btn_nor = 0x7f0d0621;

  public static final int privilege_btn = 0x7f0d0622;

  public static final int profitbg_success = 0x7f0d0623;

  public static final int prompt_gn = 0x7f0d0624;

  public static final int prompt_gn_game = 0x7f0d0625;

  public static final int prop_scrolling_bg = 0x7f0d0626;

  public static final int puremode_notice = 0x7f0d0627;

  public static final int push_topic_btn = 0x7f0d0628;

  public static final int pushpermission_img = 0x7f0d0629;

  public static final int qidong = 0x7f0d062a;

  public static final int qidong_x = 0x7f0d062b;

  public static final int qinmidu_no1 = 0x7f0d062c;

  public static final int qinmidu_no2 = 0x7f0d062d;

  public static final int qinmidu_no3 = 0x7f0d062e;

  public static final int qq = 0x7f0d062f;

  public static final int quanxian_android_btn = 0x7f0d0630;

  public static final int quanxian_android_icon_mkf = 0x7f0d0631;

  public static final int quanxian_android_icon_xc = 0x7f0d0632;

  public static final int quanxian_android_icon_xj = 0x7f0d0633;

  public static final int quanxian_android_icon_xx = 0x7f0d0634;

  public static final int quanxian_bg_red = 0x7f0d0635;

  public static final int quanxian_gouxuan = 0x7f0d0636;

  public static final int quanxian_gouxuan_permissions = 0x7f0d0637;

  public static final int quanxian_img = 0x7f0d0638;

  public static final int quanxian_ios_guanbi = 0x7f0d0639;

  public static final int quanxian_ios_icon_mcf = 0x7f0d063a;

  public static final int quanxian_ios_icon_wz = 0x7f0d063b;

  public static final int quanxian_ios_icon_wz_red = 0x7f0d063c;

  public static final int quanxian_ios_icon_xc = 0x7f0d063d;

  public static final int quanxian_ios_icon_xj = 0x7f0d063e;

  public static final int quanxian_ios_icon_xx = 0x7f0d063f;

  public static final int quanxian_message = 0x7f0d0640;

  public static final int quanxian_message_red = 0x7f0d0641;

  public static final int quanxian_oppo_btn = 0x7f0d0642;

  public static final int quanxian_weigouxuan = 0x7f0d0643;

  /**
   * queen1 to queen6 are consecutive, 0x7f0d0644 to 0x7f0d0649.
   */
  public static final int queen1 = 0x7f0d0644;

  public static final int queen2 = 0x7f0d0645;

  public static final int queen3 = 0x7f0d0646;

  public static final int queen4 = 0x7f0d0647;

  public static final int queen5 = 0x7f0d0648;

  public static final int queen6 = 0x7f0d0649;

  public static final int question = 0x7f0d064a;

  public static final int quxiao = 0x7f0d064b;

  /**
   * raise_hands1 to raise_hands6 run 0x7f0d064c to 0x7f0d0651.
   */
  public static final int raise_hands1 = 0x7f0d064c;

  public static final int raise_hands2 = 0x7f0d064d;

  public static final int raise_hands3 = 0x7f0d064e;

  public static final int raise_hands4 = 0x7f0d064f;

  public static final int raise_hands5 = 0x7f0d0650;

  public static final int raise_hands6 = 0x7f0d0651;

  public static final int rating_empty_bg = 0x7f0d0652;

  public static final int rating_fill_bg = 0x7f0d0653;

  public static final int recharge_bg = 0x7f0d0654;

  public static final int recharge_bq = 0x7f0d0655;

  public static final int recharge_title_bg = 0x7f0d0656;

  public static final int recharge_voucher = 0x7f0d0657;

  public static final int red_backpack = 0x7f0d0658;

  public static final int red_backpack_small = 0x7f0d0659;

  public static final int red_close = 0x7f0d065a;

  public static final int red_monster_result_div = 0x7f0d065b;

  public static final int red_monster_result_loser_div = 0x7f0d065c;

  public static final int red_package_monster_res_bg = 0x7f0d065d;

  public static final int red_package_monster_res_loser_bg = 0x7f0d065e;

  public static final int red_package_rain_btn_bg = 0x7f0d065f;

  public static final int red_package_rain_res_bg = 0x7f0d0660;

  public static final int red_rain_line_left = 0x7f0d0661;

  public static final int red_rain_line_right = 0x7f0d0662;

  public static final int red_rain_res_v_icon = 0x7f0d0663;

  public static final int red_rain_result_no_data = 0x7f0d0664;

  public static final int refresh = 0x7f0d0665;

  public static final int refresh_loading = 0x7f0d0666;

  public static final int reject_button = 0x7f0d0667;

  public static final int remarks = 0x7f0d0668;

  public static final int remarks_qizi = 0x7f0d0669;

  public static final int reservation_icon_phone_gray = 0x7f0d066a;

  public static final int reservation_icon_phone_red = 0x7f0d066b;

  /**
   * result_0 to result_9 use single-digit suffixes, so they run in numeric order from 0x7f0d066c
   * to 0x7f0d0675. result_0 plus d gives the entry for digit d.
   */
  public static final int result_0 = 0x7f0d066c;

  public static final int result_1 = 0x7f0d066d;

  public static final int result_2 = 0x7f0d066e;

  public static final int result_3 = 0x7f0d066f;

  public static final int result_4 = 0x7f0d0670;

  public static final int result_5 = 0x7f0d0671;

  public static final int result_6 = 0x7f0d0672;

  public static final int result_7 = 0x7f0d0673;

  public static final int result_8 = 0x7f0d0674;

  public static final int result_9 = 0x7f0d0675;

  public static final int right_arrow = 0x7f0d0676;

  public static final int room_bg = 0x7f0d0677;

  public static final int room_bg_default = 0x7f0d0678;

  public static final int room_close = 0x7f0d0679;

  public static final int room_gif_hb = 0x7f0d067a;

  public static final int room_hb = 0x7f0d067b;

  public static final int room_hb_q = 0x7f0d067c;

  public static final int room_hb_q_off = 0x7f0d067d;

  public static final int room_headframe = 0x7f0d067e;

  public static final int room_icon_live = 0x7f0d067f;

  public static final int room_icon_official = 0x7f0d0680;

  public static final int room_icon_party = 0x7f0d0681;

  public static final int room_icon_passwordlock = 0x7f0d0682;

  public static final int room_icon_rank = 0x7f0d0683;

  public static final int room_jinbao = 0x7f0d0684;

  public static final int room_laba = 0x7f0d0685;

  public static final int room_open2_bg = 0x7f0d0686;

  public static final int room_openred_bg = 0x7f0d0687;

  public static final int room_popup_btn_1v1 = 0x7f0d0688;

  public static final int room_popup_btn_1v1on = 0x7f0d0689;

  public static final int room_popup_btn_administrator = 0x7f0d068a;

  public static final int room_popup_btn_attribute_off = 0x7f0d068b;

  public static final int room_popup_btn_attribute_on = 0x7f0d068c;

  public static final int room_popup_btn_autoinvite = 0x7f0d068d;

  public static final int room_popup_btn_autoinvite_on = 0x7f0d068e;

  public static final int room_popup_btn_blacklist = 0x7f0d068f;

  public static final int room_popup_btn_bulletin = 0x7f0d0690;

  public static final int room_popup_btn_changebg = 0x7f0d0691;

  public static final int room_popup_btn_changenam_exit = 0x7f0d0692;

  public static final int room_popup_btn_changename = 0x7f0d0693;

  public static final int room_popup_btn_closeroom = 0x7f0d0694;

  public static final int room_popup_btn_daoju_off = 0x7f0d0695;

  public static final int room_popup_btn_daoju_on = 0x7f0d0696;

  public static final int room_popup_btn_doublepk = 0x7f0d0697;

  public static final int room_popup_btn_doublepk_on = 0x7f0d0698;

  public static final int room_popup_btn_effects_off = 0x7f0d0699;

  public static final int room_popup_btn_effects_on = 0x7f0d069a;

  public static final int room_popup_btn_invisible_off = 0x7f0d069b;

  public static final int room_popup_btn_invisible_on = 0x7f0d069c;

  public static final int room_popup_btn_lamp = 0x7f0d069d;

  public static final int room_popup_btn_lamp_on = 0x7f0d069e;

  public static final int room_popup_btn_lifemode_off = 0x7f0d069f;

  public static final int room_popup_btn_lifemode_on = 0x7f0d06a0;

  public static final int room_popup_btn_minimize = 0x7f0d06a1;

  public static final int room_popup_btn_nodisturb_off = 0x7f0d06a2;

  public static final int room_popup_btn_nodisturb_on = 0x7f0d06a3;

  public static final int room_popup_btn_password = 0x7f0d06a4;

  public static final int room_popup_btn_pk_off = 0x7f0d06a5;

  public static final int room_popup_btn_pk_on = 0x7f0d06a6;

  public static final int room_popup_btn_report = 0x7f0d06a7;

  public static final int room_popup_btn_switching = 0x7f0d06a8;

  public static final int room_radio_notselected = 0x7f0d06a9;

  public static final int room_radio_selected = 0x7f0d06aa;

  public static final int room_red_bg = 0x7f0d06ab;

  public static final int room_red_shouqi = 0x7f0d06ac;

  public static final int room_songzhubo = 0x7f0d06ad;

  public static final int room_sticker = 0x7f0d06ae;

  public static final int room_value_off = 0x7f0d06af;

  public static final int room_value_on = 0x7f0d06b0;

  public static final int room_value_on2 = 0x7f0d06b1;

  public static final int say_hellow = 0x7f0d06b2;

  public static final int screening = 0x7f0d06b3;

  public static final int search_img = 0x7f0d06b4;

  public static final int search_location = 0x7f0d06b5;

  public static final int seat_empty = 0x7f0d06b6;

  public static final int seat_number_bg = 0x7f0d06b7;

  public static final int select_image_delete = 0x7f0d06b8;

  public static final int selected = 0x7f0d06b9;

  public static final int selected_o = 0x7f0d06ba;

  public static final int sendeveryone = 0x7f0d06bb;

  public static final int sendgift = 0x7f0d06bc;

  public static final int sendgift_none = 0x7f0d06bd;

  public static final int service_help = 0x7f0d06be;

  public static final int service_help_yellow = 0x7f0d06bf;

  /**
   * seven is 0x7f0d06c0 and sevenmini is 0x7f0d06c1.
   */
  public static final int seven = 0x7f0d06c0;

  public static final int sevenmini = 0x7f0d06c1;

  public static final int sevice_icon_dashan = 0x7f0d06c2;

  public static final int sevice_icon_notice = 0x7f0d06c3;

  public static final int sh_left = 0x7f0d06c4;

  public static final int sh_logo_bg = 0x7f0d06c5;

  public static final int sh_right = 0x7f0d06c6;

  /**
   * shaizi_1 to shaizi_6 are 0x7f0d06c7 to 0x7f0d06cc, and shaizi_d0 to shaizi_d3 follow at once
   * as 0x7f0d06cd to 0x7f0d06d0. The d-prefixed suffix sorts after the plain digits.
   */
  public static final int shaizi_1 = 0x7f0d06c7;

  public static final int shaizi_2 = 0x7f0d06c8;

  public static final int shaizi_3 = 0x7f0d06c9;

  public static final int shaizi_4 = 0x7f0d06ca;

  public static final int shaizi_5 = 0x7f0d06cb;

  public static final int shaizi_6 = 0x7f0d06cc;

  public static final int shaizi_d0 = 0x7f0d06cd;

  public static final int shaizi_d1 = 0x7f0d06ce;

  public static final int shaizi_d2 = 0x7f0d06cf;

  public static final int shaizi_d3 = 0x7f0d06d0;

  public static final int share_icon = 0x7f0d06d1;

  public static final int shengmingz = 0x7f0d06d2;

  public static final int shenhuang_im = 0x7f0d06d3;

  public static final int shenmiren = 0x7f0d06d4;

  public static final int shielding_activities = 0x7f0d06d5;

  public static final int shop_alreadyowned = 0x7f0d06d6;

  public static final int shop_unowned = 0x7f0d06d7;

  public static final int shouchong_shehua = 0x7f0d06d8;

  public static final int shouchong_zunxiang = 0x7f0d06d9;

  public static final int shouhu = 0x7f0d06da;

  public static final int shouhu_btnbg = 0x7f0d06db;

  public static final int shouxia_btn = 0x7f0d06dc;

  public static final int shuaxin_icon = 0x7f0d06dd;

  /**
   * shy1 to shy8 are consecutive, 0x7f0d06de to 0x7f0d06e5.
   */
  public static final int shy1 = 0x7f0d06de;

  public static final int shy2 = 0x7f0d06df;

  public static final int shy3 = 0x7f0d06e0;

  public static final int shy4 = 0x7f0d06e1;

  public static final int shy5 = 0x7f0d06e2;

  public static final int shy6 = 0x7f0d06e3;

  public static final int shy7 = 0x7f0d06e4;

  public static final int shy8 = 0x7f0d06e5;

  public static final int signin_4yc = 0x7f0d06e6;

  public static final int signin_checkedin = 0x7f0d06e7;

  public static final int signin_checkedin_trans = 0x7f0d06e8;

  public static final int signin_exp = 0x7f0d06e9;

  public static final int signin_gift = 0x7f0d06ea;

  public static final int signin_gift2 = 0x7f0d06eb;

  public static final int signin_gift_fireworks = 0x7f0d06ec;

  public static final int signin_ribbon = 0x7f0d06ed;

  public static final int signin_spinbg = 0x7f0d06ee;

  public static final int signin_spinbg_grey = 0x7f0d06ef;

  public static final int signin_topbg = 0x7f0d06f0;

  public static final int signin_vb = 0x7f0d06f1;

  public static final int silver_icon = 0x7f0d06f2;

  /**
   * sinister_smile1 to sinister_smile8 run 0x7f0d06f3 to 0x7f0d06fa. The matching
   * img_inister_smile at 0x7f0d0365 is spelled differently and lives under the img_ prefix.
   */
  public static final int sinister_smile1 = 0x7f0d06f3;

  public static final int sinister_smile2 = 0x7f0d06f4;

  public static final int sinister_smile3 = 0x7f0d06f5;

  public static final int sinister_smile4 = 0x7f0d06f6;

  public static final int sinister_smile5 = 0x7f0d06f7;

  public static final int sinister_smile6 = 0x7f0d06f8;

  public static final int sinister_smile7 = 0x7f0d06f9;

  public static final int sinister_smile8 = 0x7f0d06fa;

  /**
   * six is 0x7f0d06fb and sixmini is 0x7f0d06fc.
   */
  public static final int six = 0x7f0d06fb;

  public static final int sixmini = 0x7f0d06fc;

  public static final int skip = 0x7f0d06fd;

  public static final int slyz_end_bg = 0x7f0d06fe;

  public static final int slyz_end_txt = 0x7f0d06ff;

  public static final int slyz_fc_bg = 0x7f0d0700;

  public static final int slyz_fc_icon = 0x7f0d0701;

  public static final int slyz_sign_up_bg = 0x7f0d0702;

  public static final int slyz_time_bg = 0x7f0d0703;

  /**
   * society1 to society5 are consecutive, 0x7f0d0704 to 0x7f0d0708.
   */
  public static final int society1 = 0x7f0d0704;

  public static final int society2 = 0x7f0d0705;

  public static final int society3 = 0x7f0d0706;

  public static final int society4 = 0x7f0d0707;

  public static final int society5 = 0x7f0d0708;

  public static final int sort_up = 0x7f0d0709;

  public static final int speaker_help_bg = 0x7f0d070a;

  public static final int speaker_help_small2 = 0x7f0d070b;

  public static final int special_back_img = 0x7f0d070c;

  public static final int special_card = 0x7f0d070d;

  public static final int special_recommendation = 0x7f0d070e;

  public static final int specialpush_bg = 0x7f0d070f;

  public static final int specialpush_video = 0x7f0d0710;

  public static final int splash_logo = 0x7f0d0711;

  public static final int start_cancel_icon = 0x7f0d0712;

  public static final int subtitle_list1 = 0x7f0d0713;

  public static final int subtitle_list2 = 0x7f0d0714;

  public static final int subtitle_list3 = 0x7f0d0715;

  public static final int success_window = 0x7f0d0716;

  public static final int sugar_piaoping_bg = 0x7f0d0717;

  /**
   * The supei_ numbers sort as text, so supei_10 (0x7f0d0718) and supei_15 (0x7f0d0719) come
   * before supei_6 (0x7f0d071a).
   */
  public static final int supei_10 = 0x7f0d0718;

  public static final int supei_15 = 0x7f0d0719;

  public static final int supei_6 = 0x7f0d071a;

  public static final int supei_bg = 0x7f0d071b;

  public static final int supei_btn = 0x7f0d071c;

  public static final int supei_mid_xiajiantou = 0x7f0d071d;

  public static final int supei_shangjiantou = 0x7f0d071e;

  public static final int supei_vb_bg = 0x7f0d071f;

  public static final int supei_wenzi = 0x7f0d0720;

  public static final int supei_xiajiantou = 0x7f0d0721;

  /**
   * sweat1 to sweat7 run 0x7f0d0722 to 0x7f0d0728.
   */
  public static final int sweat1 = 0x7f0d0722;

  public static final int sweat2 = 0x7f0d0723;

  public static final int sweat3 = 0x7f0d0724;

  public static final int sweat4 = 0x7f0d0725;

  public static final int sweat5 = 0x7f0d0726;

  public static final int sweat6 = 0x7f0d0727;

  public static final int sweat7 = 0x7f0d0728;

  public static final int syc_icon = 0x7f0d0729;

  public static final int sydengji_xingxing_on = 0x7f0d072a;

  public static final int tabel_mysteryman_min2 = 0x7f0d072b;

  public static final int tabel_new_min = 0x7f0d072c;

  public static final int tag_shengyou = 0x7f0d072d;

  public static final int tag_yanzhi = 0x7f0d072e;

  public static final int take_photo_icon = 0x7f0d072f;

  public static final int talk_off = 0x7f0d0730;

  public static final int tanchuang_xk = 0x7f0d0731;

  public static final int tanchuang_xk_gouxuan = 0x7f0d0732;

  public static final int tc_button_take_benefits = 0x7f0d0733;

  public static final int thanks_off = 0x7f0d0734;

  public static final int thanks_on = 0x7f0d0735;

  /**
   * three is 0x7f0d0736 and threemini is 0x7f0d0737.
   */
  public static final int three = 0x7f0d0736;

  public static final int threemini = 0x7f0d0737;

  public static final int tiger_machine_bg = 0x7f0d0738;

  public static final int tiger_machine_result_bg = 0x7f0d0739;

  public static final int time_tc = 0x7f0d073a;

  public static final int time_word = 0x7f0d073b;

  public static final int timevalue = 0x7f0d073c;

  public static final int timevalue_off = 0x7f0d073d;

  public static final int timevalue_on = 0x7f0d073e;

  public static final int tips = 0x7f0d073f;

  public static final int title_hot = 0x7f0d0740;

  public static final int title_lmzn = 0x7f0d0741;

  public static final int title_tbtj = 0x7f0d0742;

  public static final int tonghua_icon = 0x7f0d0743;

  public static final int top_message_bg = 0x7f0d0744;

  public static final int topbg_hctc = 0x7f0d0745;

  public static final int topic_hot = 0x7f0d0746;

  public static final int trend_select = 0x7f0d0747;

  public static final int trend_un_select = 0x7f0d0748;

  public static final int turnoff_camera = 0x7f0d0749;

  public static final int turnoff_narrow_off = 0x7f0d074a;

  public static final int turnoff_narrow_on = 0x7f0d074b;

  /**
   * two is 0x7f0d074c and twomini is 0x7f0d074d.
   */
  public static final int two = 0x7f0d074c;

  public static final int twomini = 0x7f0d074d;

  public static final int txl_hy_faxiaoxi = 0x7f0d074e;

  public static final int un_love = 0x7f0d074f;

  public static final int un_love_selected = 0x7f0d0750;

  public static final int unselected_g_void = 0x7f0d0751;

  public static final int user_xf_23 = 0x7f0d0752;

  public static final int vb_applepay = 0x7f0d0753;

  public static final int vb_wx = 0x7f0d0754;

  public static final int vb_zfb = 0x7f0d0755;

  public static final int vchat_logo = 0x7f0d0756;

  public static final int vcoin = 0x7f0d0757;

  public static final int vdengji_bg = 0x7f0d0758;

  public static final int vdengji_xingxing_on = 0x7f0d0759;

  public static final int vhome_sendgift = 0x7f0d075a;

  public static final int vhome_sendmassage = 0x7f0d075b;

  public static final int video_btn = 0x7f0d075c;

  public static final int video_chat_gift = 0x7f0d075d;

  public static final int video_chat_jingqingqidai = 0x7f0d075e;

  public static final int video_chat_jubao = 0x7f0d075f;

  public static final int video_chat_maikef = 0x7f0d0760;

  public static final int video_chat_maikef_no = 0x7f0d0761;

  public static final int video_chat_menu_more = 0x7f0d0762;

  public static final int video_comment = 0x7f0d0763;

  public static final int video_default = 0x7f0d0764;

  public static final int video_default2 = 0x7f0d0765;

  public static final int video_default_cover = 0x7f0d0766;

  public static final int video_dian = 0x7f0d0767;

  public static final int video_dian_black = 0x7f0d0768;

  public static final int video_dian_hui = 0x7f0d0769;

  public static final int video_fenxiang_pyq = 0x7f0d076a;

  public static final int video_fenxiang_qq = 0x7f0d076b;

  public static final int video_fenxiang_qqkj = 0x7f0d076c;

  public static final int video_fenxiang_wb = 0x7f0d076d;

  public static final int video_fenxiang_wx = 0x7f0d076e;

  public static final int video_fragment_nothing_have = 0x7f0d076f;

  public static final int video_gift = 0x7f0d0770;

  public static final int video_gift_w = 0x7f0d0771;

  public static final int video_guanzhu = 0x7f0d0772;

  public static final int video_guanzhu_on = 0x7f0d0773;

  public static final int video_heart = 0x7f0d0774;

  public static final int video_help2 = 0x7f0d0775;

  public static final int video_jiantou = 0x7f0d0776;

  public static final int video_like = 0x7f0d0777;

  public static final int video_like_on = 0x7f0d0778;

  public static final int video_like_on2 = 0x7f0d0779;

  public static final int video_liulan = 0x7f0d077a;

  public static final int video_loading = 0x7f0d077b;

  public static final int video_mask_s = 0x7f0d077c;

  public static final int video_mask_x = 0x7f0d077d;

  public static final int video_none = 0x7f0d077e;

  public static final int video_play_play = 0x7f0d077f;

  public static final int video_play_wifi = 0x7f0d0780;

  public static final int video_price_bg = 0x7f0d0781;

  public static final int video_shangchuanshipin = 0x7f0d0782;

  public static final int video_shangzhezhao = 0x7f0d0783;

  public static final int video_tu = 0x7f0d0784;

  public static final int video_vbi = 0x7f0d0785;

  public static final int video_xiazhezhao = 0x7f0d0786;

  public static final int video_zhuanfa = 0x7f0d0787;

  public static final int videocall_crown = 0x7f0d0788;

  public static final int videocall_minimize_call = 0x7f0d0789;

  public static final int videocall_minimizebg1_left = 0x7f0d078a;

  public static final int videocall_minimizebg1_right = 0x7f0d078b;

  public static final int videocall_minimizebg2_left = 0x7f0d078c;

  public static final int videocall_minimizebg2_right = 0x7f0d078d;

  public static final int videochat_accept_icon = 0x7f0d078e;

  public static final int videochat_blurvideo_big = 0x7f0d078f;

  public static final int videochat_blurvideo_small = 0x7f0d0790;

  public static final int videochat_hang_up_icon = 0x7f0d0791;

  public static final int videochat_minimize = 0x7f0d0792;

  public static final int videochat_novideo_prompt_gn = 0x7f0d0793;

  public static final int videochat_prompt_gn = 0x7f0d0794;

  public static final int videochat_switch_camera_icon = 0x7f0d0795;

  public static final int videopay_bg2 = 0x7f0d0796;

  public static final int videopay_btn2_off = 0x7f0d0797;

  public static final int videopay_btn2_on = 0x7f0d0798;

  public static final int videopay_btn_free = 0x7f0d0799;

  public static final int videopay_ds_off = 0x7f0d079a;

  public static final int videopay_ds_on = 0x7f0d079b;

  public static final int videopay_lock = 0x7f0d079c;

  public static final int videopay_unlock = 0x7f0d079d;

  public static final int vip = 0x7f0d079e;

  public static final int vip_1 = 0x7f0d079f;

  public static final int vip_2 = 0x7f0d07a0;

  public static final int visitors_greet = 0x7f0d07a1;

  public static final int voice_btn = 0x7f0d07a2;

  public static final int voice_playback = 0x7f0d07a3;

  public static final int voice_progress_center = 0x7f0d07a4;

  public static final int voice_stop = 0x7f0d07a5;

  public static final int voiceroom_host = 0x7f0d07a6;

  /**
   * vomit1 to vomit8 are consecutive, 0x7f0d07a7 to 0x7f0d07ae.
   */
  public static final int vomit1 = 0x7f0d07a7;

  public static final int vomit2 = 0x7f0d07a8;

  public static final int vomit3 = 0x7f0d07a9;

  public static final int vomit4 = 0x7f0d07aa;

  public static final int vomit5 = 0x7f0d07ab;

  public static final int vomit6 = 0x7f0d07ac;

  public static final int vomit7 = 0x7f0d07ad;

  public static final int vomit8 = 0x7f0d07ae;

  public static final int wancheng_on = 0x7f0d07af;

  public static final int warrior_rank_nobody = 0x7f0d07b0;

  public static final int wechat = 0x7f0d07b1;

  public static final int weibo = 0x7f0d07b2;

  public static final int welfarechest_btn_off = 0x7f0d07b3;

  public static final int wenti = 0x7f0d07b4;

  public static final int window2_attention = 0x7f0d07b5;

  public static final int window2_attention_off = 0x7f0d07b6;

  public static final int window2_close = 0x7f0d07b7;

  public static final int window_btnbg = 0x7f0d07b8;

  public static final int window_no_answer_bg = 0x7f0d07b9;

  public static final int winlist_no1 = 0x7f0d07ba;

  public static final int winlist_no2 = 0x7f0d07bb;

  public static final int winlist_no3 = 0x7f0d07bc;

  /**
   * Each winningstreak group holds six consecutive values with suffixes 1 to 6. The groups appear
   * in the order bg, star1on_bg, star_bg, staron_bg. star1on sorts before star_ because the digit
   * 1 comes before the underscore in character order. For example, winningstreak_bg1 is 0x7f0d07bd
   * and winningstreak_star1on_bg1 is 0x7f0d07c3, six apart.
   */
  public static final int winningstreak_bg1 = 0x7f0d07bd;

  public static final int winningstreak_bg2 = 0x7f0d07be;

  public static final int winningstreak_bg3 = 0x7f0d07bf;

  public static final int winningstreak_bg4 = 0x7f0d07c0;

  public static final int winningstreak_bg5 = 0x7f0d07c1;

  public static final int winningstreak_bg6 = 0x7f0d07c2;

  public static final int winningstreak_star1on_bg1 = 0x7f0d07c3;

  public static final int winningstreak_star1on_bg2 = 0x7f0d07c4;

  public static final int winningstreak_star1on_bg3 = 0x7f0d07c5;

  public static final int winningstreak_star1on_bg4 = 0x7f0d07c6;

  public static final int winningstreak_star1on_bg5 = 0x7f0d07c7;

  public static final int winningstreak_star1on_bg6 = 0x7f0d07c8;

  /**
   * winningstreak_star_bg1 is 0x7f0d07c9, so within these four groups the entry with suffix n is
   * the group start plus n minus one.
   */
  public static final int winningstreak_star_bg1 = 0x7f0d07c9;

  public static final int winningstreak_star_bg2 = 0x7f0d07ca;

  public static final int winningstreak_star_bg3 = 0x7f0d07cb;

  public static final int winningstreak_star_bg4 = 0x7f0d07cc;

  public static final int winningstreak_star_bg5 = 0x7f0d07cd;

  public static final int winningstreak_star_bg6 = 0x7f0d07ce;

  public static final int winningstreak_staron_bg1 = 0x7f0d07cf;

  public static final int winningstreak_staron_bg2 = 0x7f0d07d0;

  public static final int winningstreak_staron_bg3 = 0x7f0d07d1;

  public static final int winningstreak_staron_bg4 = 0x7f0d07d2;

  public static final int winningstreak_staron_bg5 = 0x7f0d07d3;

  public static final int winningstreak_staron_bg6 = 0x7f0d07d4;

  public static final int xiaoxi_tongxunlu_btn = 0x7f0d07d5;

  public static final int xqy_bottombg = 0x7f0d07d6;

  public static final int xuanze = 0x7f0d07d7;

  public static final int yhxq_guanzhu_off = 0x7f0d07d8;

  public static final int yhxq_guanzhu_on = 0x7f0d07d9;

  public static final int young_module_bg = 0x7f0d07da;

  public static final int yuanbao = 0x7f0d07db;

  public static final int yule_moren = 0x7f0d07dc;

  public static final int yutashipin = 0x7f0d07dd;

  public static final int yutashipin_mini = 0x7f0d07de;

  public static final int yutayuyin = 0x7f0d07df;

  public static final int yutayuyin_mini = 0x7f0d07e0;

  public static final int zan_off = 0x7f0d07e1;

  public static final int zan_on = 0x7f0d07e2;

  public static final int zbj_bianji = 0x7f0d07e3;

  /**
   * zero at 0x7f0d07e4 and zeromini at 0x7f0d07e5 are near the end because z sorts last.
   */
  public static final int zero = 0x7f0d07e4;

  public static final int zeromini = 0x7f0d07e5;

  public static final int zhibozhong = 0x7f0d07e6;

  public static final int zhubofuli = 0x7f0d07e7;

  public static final int zhubofuli_1 = 0x7f0d07e8;

  public static final int zhuye_yutashipin_img = 0x7f0d07e9;

  public static final int ziyoufang_notice = 0x7f0d07ea;

  public static final int zt_bg = 0x7f0d07eb;

  public static final int zt_huoyue = 0x7f0d07ec;

  public static final int zt_lixian = 0x7f0d07ed;

  public static final int zt_wurao = 0x7f0d07ee;

  public static final int zt_zailiao = 0x7f0d07ef;

  /**
   * zt_zaixian at 0x7f0d07f0 is the highest value in the class and the last field.
   */
  public static final int zt_zaixian = 0x7f0d07f0;

  /**
   * Private and empty, so no instance can be created outside this class, and nothing here creates
   * one. The class is used only through its static fields.
   */
  private R$mipmap() {
  }
}
