/*
 * Maps mipmap image names to int resource ids, so code can pass an image to Android's Resources
 * and View calls by a compile-checked Java name instead of a string. The type holds only constants
 * and cannot be instantiated, so there is no shared mutable state and no call order to respect.
 * The values run upward from accept_button's 2131558400 to zt_zaixian's 2131560432, and follow the
 * ASCII order of the field names, mostly one apart. Any shortcut that turns a number or suffix
 * into an id has to follow that name order rather than numeric order, as the runs below show.
 */
package com.torribex.vchat.login;

/**
 * The class is final and its only constructor is private, so it serves as a namespace of int
 * constants. Each field is a static final int set from a literal, which makes it a compile-time
 * constant: javac copies the number into every class that reads it. A class compiled against a
 * different set of these values therefore keeps its own copied numbers until it is rebuilt.
 * Because the ids follow name order, adding or renaming one image shifts the id of every name that
 * sorts after it, so an id stored outside the running app can later point at a different image.
 */
public final class R$mipmap {
  /**
   * This is the lowest value, 2131558400, which is 0x7F0D0000 in hex. Android packs a resource id
   * as a package byte, a type byte and a 16-bit entry index, so here the package byte is 0x7F, the
   * type byte is 0x0D and the entry index is 0. Any other field's entry index is its value minus
   * 2131558400. For example, level_1 is 2131559336, so its index is 936 and its hex form is
   * 0x7F0D03A8. Android uses 0 to mean no resource, and no value here comes near 0.
   */
  public static final int accept_button = 2131558400;

  public static final int administrator2 = 2131558401;

  public static final int adorn = 2131558402;

  public static final int album_plus = 2131558403;

  public static final int album_plus_audio = 2131558404;

  public static final int album_videoplay = 2131558405;

  public static final int album_videoplay1 = 2131558406;

  public static final int album_videoplay_mini = 2131558407;

  public static final int anchor_reward_reminder = 2131558408;

  /**
   * angry1 through angry8 hold 2131558409 to 2131558416, one apart, because single-digit suffixes
   * sort in numeric order. For n from 1 to 8, angry1 + (n - 1) gives the right frame; n = 5 gives
   * 2131558413, which is angry5. The run ends at angry8, so n = 9 gives 2131558417. That is
   * anim_0's id, and no error is raised, which means a caller's loop bound is the only guard.
   */
  public static final int angry1 = 2131558409;

  public static final int angry2 = 2131558410;

  public static final int angry3 = 2131558411;

  public static final int angry4 = 2131558412;

  public static final int angry5 = 2131558413;

  public static final int angry6 = 2131558414;

  public static final int angry7 = 2131558415;

  public static final int angry8 = 2131558416;

  /**
   * anim_0 to anim_9 are ten consecutive ids starting at 2131558417, so anim_0 + d gives the image
   * for digit d. For d = 7 that is 2131558424, the value of anim_7. The formula holds only for 0
   * through 9: the next id after anim_9 (2131558426) is 2131558427, which belongs to
   * anniu_lianhua_off.
   */
  public static final int anim_0 = 2131558417;

  public static final int anim_1 = 2131558418;

  public static final int anim_2 = 2131558419;

  public static final int anim_3 = 2131558420;

  public static final int anim_4 = 2131558421;

  public static final int anim_5 = 2131558422;

  public static final int anim_6 = 2131558423;

  public static final int anim_7 = 2131558424;

  public static final int anim_8 = 2131558425;

  public static final int anim_9 = 2131558426;

  /**
   * The off and on forms sit next to each other, 2131558427 then 2131558428, because after the
   * shared prefix "o" the letter 'f' (102) sorts before 'n' (110). A toggle can therefore compute
   * the on id as the off id + 1 for this pair. That holds only where no other name sorts between
   * the two, so check each pair before relying on it.
   */
  public static final int anniu_lianhua_off = 2131558427;

  public static final int anniu_lianhua_on = 2131558428;

  /**
   * The three anonymous_mi_ names (2131558429 to 2131558431) come before anonymous_off and
   * anonymous_on (2131558432, 2131558433). After the shared "anonymous_", 'm' sorts before 'o'.
   * Within each group the on form is off + 1. The mi_off and plain off ids are two apart
   * (2131558430 and 2131558432), so code switching between the two groups needs both ids rather
   * than one offset.
   */
  public static final int anonymous_mi_msg = 2131558429;

  public static final int anonymous_mi_off = 2131558430;

  public static final int anonymous_mi_on = 2131558431;

  public static final int anonymous_off = 2131558432;

  public static final int anonymous_on = 2131558433;

  /**
   * applaud1, applaud2 and applaud3 are 2131558434 to 2131558436, so applaud1 + (n - 1) works for
   * n = 1 to 3. applaud1 + 3 is 2131558437, the next field in name order, not a fourth applaud
   * frame.
   */
  public static final int applaud1 = 2131558434;

  public static final int applaud2 = 2131558435;

  public static final int applaud3 = 2131558436;

  public static final int appointment_call = 2131558437;

  public static final int area = 2131558438;

  public static final int arrow_g = 2131558439;

  public static final int arrow_left_gray = 2131558440;

  public static final int arrow_left_white = 2131558441;

  public static final int arrow_right_36 = 2131558442;

  public static final int authentication_img = 2131558443;

  public static final int authentication_shengyou_img = 2131558444;

  public static final int authentication_shengyou_on = 2131558445;

  public static final int authentication_yanzhi_img = 2131558446;

  public static final int authentication_yanzhi_on = 2131558447;

  public static final int auto_compose_on = 2131558448;

  public static final int avchat_call_bg = 2131558449;

  public static final int baba = 2131558450;

  /**
   * back, back_noble, back_o, back_vcoin, back_w and backgift hold 2131558451 to 2131558456 in
   * that order. A bare name sorts before any longer name that starts with it, and the underscore
   * (code 95) sorts before every lowercase letter (97 and up). That is why all back_ names come
   * before backgift, even though backgift has no separator.
   */
  public static final int back = 2131558451;

  public static final int back_noble = 2131558452;

  public static final int back_o = 2131558453;

  public static final int back_vcoin = 2131558454;

  public static final int back_w = 2131558455;

  public static final int backgift = 2131558456;

  public static final int backpack_gift_moren = 2131558457;

  public static final int backpack_nothing = 2131558458;

  public static final int backpack_strip_bg = 2131558459;

  public static final int backpack_time_bottom = 2131558460;

  public static final int backpack_top_bg = 2131558461;

  public static final int ball = 2131558462;

  public static final int banben_bg = 2131558463;

  public static final int beizhu_btn = 2131558464;

  public static final int benefits_gif_upgrade = 2131558465;

  public static final int benefits_gif_upgrade_unprofitbg = 2131558466;

  public static final int benefits_gif_upgrade_untime = 2131558467;

  public static final int benefits_profitbg = 2131558468;

  public static final int benefits_tcbg = 2131558469;

  public static final int benefits_tcbg2 = 2131558470;

  public static final int benefits_timebg = 2131558471;

  public static final int benefits_upgrade = 2131558472;

  /**
   * bg is 2131558473 and bg_audit is 2131558474: the bare prefix comes first. The bg_ family runs
   * on to bg_ziliao at 2131558497, and bgline_gifmore (2131558498) and bgs_login (2131558499)
   * follow it. Because '_' sorts before 'l' and 's', those two names land after every bg_ name
   * rather than among them.
   */
  public static final int bg = 2131558473;

  public static final int bg_audit = 2131558474;

  public static final int bg_biggift = 2131558475;

  public static final int bg_box = 2131558476;

  public static final int bg_checkbox_gifmore = 2131558477;

  public static final int bg_float_award = 2131558478;

  public static final int bg_gifmore = 2131558479;

  public static final int bg_giftoff_hc = 2131558480;

  public static final int bg_gifton_hc = 2131558481;

  /**
   * The guide images interleave: bg_guide1 is 2131558482, bg_guide1_x is 2131558483, bg_guide2 is
   * 2131558484, and so on to bg_guide4_x at 2131558489. The digit is the first character that
   * differs, so each number's plain and _x forms stay together. For n from 1 to 4, bg_guide1 + 2(n
   * - 1) gives the plain id and one more gives the _x id; n = 3 gives 2131558486 and 2131558487.
   */
  public static final int bg_guide1 = 2131558482;

  public static final int bg_guide1_x = 2131558483;

  public static final int bg_guide2 = 2131558484;

  public static final int bg_guide2_x = 2131558485;

  public static final int bg_guide3 = 2131558486;

  public static final int bg_guide3_x = 2131558487;

  public static final int bg_guide4 = 2131558488;

  public static final int bg_guide4_x = 2131558489;

  public static final int bg_hctc = 2131558490;

  public static final int bg_live_seek_bar_light = 2131558491;

  public static final int bg_monster_float = 2131558492;

  public static final int bg_mystery_man_usercard = 2131558493;

  public static final int bg_notice = 2131558494;

  public static final int bg_shop = 2131558495;

  public static final int bg_titile_hc = 2131558496;

  public static final int bg_ziliao = 2131558497;

  public static final int bgline_gifmore = 2131558498;

  public static final int bgs_login = 2131558499;

  public static final int biaoqian = 2131558500;

  public static final int big_girl = 2131558501;

  public static final int big_v_home_btn = 2131558502;

  public static final int big_v_home_call = 2131558503;

  public static final int big_v_home_cancelfollow = 2131558504;

  public static final int big_v_home_chat = 2131558505;

  public static final int big_v_home_crown = 2131558506;

  public static final int big_v_home_follow = 2131558507;

  public static final int big_v_home_gift = 2131558508;

  public static final int big_v_home_gift_none = 2131558509;

  public static final int big_v_home_icon_video = 2131558510;

  public static final int big_v_home_love = 2131558511;

  public static final int big_v_home_mask_s = 2131558512;

  public static final int big_v_home_mask_x = 2131558513;

  public static final int big_v_home_noreviews = 2131558514;

  public static final int big_v_home_tab_on = 2131558515;

  public static final int big_v_home_tc = 2131558516;

  public static final int big_v_home_un_love = 2131558517;

  public static final int big_v_home_video = 2131558518;

  public static final int big_v_home_video_red = 2131558519;

  public static final int big_v_home_xiaoguo_love = 2131558520;

  public static final int big_v_no_comment = 2131558521;

  public static final int bigv_fx_xx_on = 2131558522;

  public static final int black_golden_good_number = 2131558523;

  public static final int blind_gift_bag = 2131558524;

  public static final int blind_gift_basin = 2131558525;

  public static final int blind_gift_box = 2131558526;

  public static final int blind_gift_bubble = 2131558527;

  /**
   * bomb1 and bomb2 are 2131558528 and 2131558529. The boom run follows immediately at 2131558530,
   * because "bom" sorts before "boo". As a result bomb1 + 2 is boom0, not a third bomb image.
   */
  public static final int bomb1 = 2131558528;

  public static final int bomb2 = 2131558529;

  /**
   * boom0 to boom7 are eight consecutive ids, 2131558530 to 2131558537, so boom0 + k gives frame k
   * for k from 0 to 7. For k = 3 that is 2131558533, which is boom3. For k = 8 it is 2131558538,
   * which belongs to boxing.
   */
  public static final int boom0 = 2131558530;

  public static final int boom1 = 2131558531;

  public static final int boom2 = 2131558532;

  public static final int boom3 = 2131558533;

  public static final int boom4 = 2131558534;

  public static final int boom5 = 2131558535;

  public static final int boom6 = 2131558536;

  public static final int boom7 = 2131558537;

  public static final int boxing = 2131558538;

  /**
   * The boxmenu_ names run from this field, 2131558539, up to boxmenu_wearcard at 2131558565. They
   * sort only by their text after "boxmenu_", so related names such as boxmenu_banned and
   * boxmenu_banned_on end up adjacent (2131558542, 2131558543). Names that share a feature but
   * start with a different word, such as boxmenu_forbiddenwheat and boxmenuliftingthebanonwheat,
   * are far apart.
   */
  public static final int boxmenu_administrator = 2131558539;

  public static final int boxmenu_administrator_on = 2131558540;

  public static final int boxmenu_aiteta = 2131558541;

  public static final int boxmenu_banned = 2131558542;

  public static final int boxmenu_banned_on = 2131558543;

  public static final int boxmenu_beizhu = 2131558544;

  public static final int boxmenu_blacklist = 2131558545;

  public static final int boxmenu_call = 2131558546;

  public static final int boxmenu_camera = 2131558547;

  public static final int boxmenu_camera_on = 2131558548;

  public static final int boxmenu_cancedisablemic = 2131558549;

  public static final int boxmenu_follow = 2131558550;

  public static final int boxmenu_followed = 2131558551;

  /**
   * boxmenu_forbiddenwheat, boxmenu_forbiddenwheat_off and boxmenu_forbiddenwheat_on are
   * 2131558552, 2131558553 and 2131558554. The bare name is first and off precedes on, so on is
   * the bare id + 2 and off is the bare id + 1. A two-state toggle that starts from the off id and
   * adds one reaches the on id.
   */
  public static final int boxmenu_forbiddenwheat = 2131558552;

  public static final int boxmenu_forbiddenwheat_off = 2131558553;

  public static final int boxmenu_forbiddenwheat_on = 2131558554;

  public static final int boxmenu_gift_giving = 2131558555;

  public static final int boxmenu_guard = 2131558556;

  public static final int boxmenu_intheseat = 2131558557;

  public static final int boxmenu_kickoutroom = 2131558558;

  public static final int boxmenu_leave = 2131558559;

  public static final int boxmenu_leavetheseat = 2131558560;

  public static final int boxmenu_letters = 2131558561;

  public static final int boxmenu_reservation = 2131558562;

  public static final int boxmenu_switch = 2131558563;

  public static final int boxmenu_video = 2131558564;

  public static final int boxmenu_wearcard = 2131558565;

  /**
   * This name has no underscore after "boxmenu", so it sorts after every boxmenu_ name ('_' is 95,
   * 'l' is 108). That places it at 2131558566, after boxmenu_wearcard at 2131558565 and just
   * before boy.
   */
  public static final int boxmenuliftingthebanonwheat = 2131558566;

  /**
   * boy, boy_off and boy_on are 2131558567, 2131558568 and 2131558569, the same
   * bare-then-off-then-on order as boxmenu_forbiddenwheat. The girl, girl_off and girl_on triple,
   * at 2131558946 to 2131558948, follows the same layout, so the same offsets of 0, 1 and 2 apply
   * to both.
   */
  public static final int boy = 2131558567;

  public static final int boy_off = 2131558568;

  public static final int boy_on = 2131558569;

  public static final int browsing_list = 2131558570;

  public static final int btn_cancel_normal = 2131558571;

  public static final int btn_confirm_normal = 2131558572;

  public static final int btn_delate_hc = 2131558573;

  public static final int btn_dis = 2131558574;

  public static final int btn_frame_highlightedl = 2131558575;

  public static final int btn_frame_normal = 2131558576;

  public static final int btn_gray_long = 2131558577;

  public static final int btn_hc = 2131558578;

  public static final int btn_hc_gray = 2131558579;

  public static final int btn_hc_red = 2131558580;

  public static final int btn_hctc = 2131558581;

  public static final int btn_jia = 2131558582;

  public static final int btn_jiage_highlightedl = 2131558583;

  public static final int btn_jiage_normal = 2131558584;

  public static final int btn_jian = 2131558585;

  public static final int btn_know_normal = 2131558586;

  public static final int btn_max = 2131558587;

  public static final int btn_open_normal = 2131558588;

  public static final int btn_shouhu_invisible_off = 2131558589;

  public static final int btn_shouhu_invisible_on = 2131558590;

  public static final int btn_shouxia_normal = 2131558591;

  public static final int btn_takeaway = 2131558592;

  public static final int btn_weide_normal = 2131558593;

  /**
   * but_off (2131558594) comes before button_on (2131558595) because the names first differ at the
   * fourth character, where '_' (95) sorts before 't' (116). The two are adjacent only by this
   * accident of spelling, not because they form an off/on pair of one name.
   */
  public static final int but_off = 2131558594;

  public static final int button_on = 2131558595;

  public static final int callchat_connect_bg = 2131558596;

  /**
   * The call-screen icons come as off/on pairs: handsfree off and on are 2131558597 and
   * 2131558598, and mute off and on are 2131558599 and 2131558600. In each pair the on id is the
   * off id + 1, since "off_icon" sorts before "on_icon".
   */
  public static final int callchat_handsfree_off_icon = 2131558597;

  public static final int callchat_handsfree_on_icon = 2131558598;

  public static final int callchat_mute_off_icon = 2131558599;

  public static final int callchat_mute_on_icon = 2131558600;

  public static final int callchat_paodan = 2131558601;

  public static final int callchat_paodan_on = 2131558602;

  public static final int camera_crop_height = 2131558603;

  public static final int camera_crop_width = 2131558604;

  public static final int camera_noface = 2131558605;

  public static final int cancel_icon = 2131558606;

  public static final int cancel_icon_w = 2131558607;

  public static final int cancel_o = 2131558608;

  public static final int cancel_white_icon = 2131558609;

  public static final int candy_grey = 2131558610;

  public static final int candy_red = 2131558611;

  public static final int carouselroom_anchor = 2131558612;

  public static final int carouselroom_people = 2131558613;

  public static final int carouselroom_sofa = 2131558614;

  /**
   * cash_coupon is 2131558615 and the next field, certification_complete, is 2131558617, so the
   * values are not contiguous here. Subtracting two ids to count the fields between them
   * overshoots by one across this point. Inside the certification_ run, ids are again one apart,
   * from 2131558617 to certification_zhezhao at 2131558628.
   */
  public static final int cash_coupon = 2131558615;

  public static final int certification_complete = 2131558617;

  public static final int certification_front = 2131558618;

  public static final int certification_play = 2131558619;

  public static final int certification_re_record = 2131558620;

  public static final int certification_rear = 2131558621;

  public static final int certification_record = 2131558622;

  public static final int certification_selfie = 2131558623;

  public static final int certification_shadow = 2131558624;

  public static final int certification_stop = 2131558625;

  public static final int certification_turn = 2131558626;

  public static final int certification_watermark = 2131558627;

  public static final int certification_zhezhao = 2131558628;

  public static final int changan = 2131558629;

  public static final int charge_piaoping = 2131558630;

  public static final int chat_box_background = 2131558631;

  public static final int chat_box_background2 = 2131558632;

  public static final int chat_daoju = 2131558633;

  public static final int chat_daoju2 = 2131558634;

  public static final int chat_love_left_icon = 2131558635;

  public static final int chat_love_right_icon = 2131558636;

  public static final int chat_phone = 2131558637;

  public static final int chat_pic = 2131558638;

  public static final int chat_pop = 2131558639;

  public static final int chat_video = 2131558640;

  public static final int chat_video2 = 2131558641;

  public static final int chatroom_homeowner = 2131558642;

  public static final int chatroom_homeowner_lock = 2131558643;

  public static final int chatroom_homeowner_startbtn = 2131558644;

  public static final int chatroom_income = 2131558645;

  public static final int chatroom_lamp = 2131558646;

  public static final int chatroom_list_no1 = 2131558647;

  public static final int chatroom_list_no1bg = 2131558648;

  public static final int chatroom_list_no2 = 2131558649;

  public static final int chatroom_list_no2bg = 2131558650;

  public static final int chatroom_list_no3 = 2131558651;

  public static final int chatroom_list_no3bg = 2131558652;

  public static final int chatroom_seat_locking = 2131558653;

  public static final int chatroom_seat_locking_big = 2131558654;

  public static final int chatroom_seat_noone = 2131558655;

  public static final int choujidan = 2131558656;

  public static final int cion_close = 2131558657;

  public static final int cion_close2 = 2131558658;

  public static final int close = 2131558659;

  public static final int close_voice = 2131558660;

  public static final int coloured_ribbon = 2131558661;

  public static final int comment_bills = 2131558662;

  public static final int comment_bills2 = 2131558663;

  public static final int comment_heart = 2131558664;

  public static final int comment_report = 2131558665;

  public static final int common_dialog_w_bg = 2131558666;

  public static final int common_nomsg_loading_dialog_refresh = 2131558667;

  public static final int communicate_info = 2131558668;

  public static final int communicate_message = 2131558669;

  public static final int communicate_phone = 2131558670;

  public static final int contribution_no1 = 2131558671;

  public static final int contribution_no2 = 2131558672;

  public static final int contribution_no3 = 2131558673;

  public static final int courtry_search2 = 2131558674;

  /**
   * cover_face1 to cover_face8 are 2131558675 to 2131558682, one apart, so cover_face1 + (n - 1)
   * gives face n; n = 8 gives 2131558682. img_cover_face sorts under "img_" at 2131559259, far
   * from this run, so no fixed offset links it to these frames.
   */
  public static final int cover_face1 = 2131558675;

  public static final int cover_face2 = 2131558676;

  public static final int cover_face3 = 2131558677;

  public static final int cover_face4 = 2131558678;

  public static final int cover_face5 = 2131558679;

  public static final int cover_face6 = 2131558680;

  public static final int cover_face7 = 2131558681;

  public static final int cover_face8 = 2131558682;

  public static final int create_room = 2131558683;

  public static final int create_room_selected = 2131558684;

  public static final int create_room_unselected = 2131558685;

  /**
   * cry1 to cry8 hold 2131558686 to 2131558693. The same frame-numbering pattern as angry and
   * cover_face applies: cry1 + 3 is 2131558689, which is cry4. img_cry is 2131559262, in the img_
   * block, so code that pairs a preview image with its frames has to list both ids.
   */
  public static final int cry1 = 2131558686;

  public static final int cry2 = 2131558687;

  public static final int cry3 = 2131558688;

  public static final int cry4 = 2131558689;

  public static final int cry5 = 2131558690;

  public static final int cry6 = 2131558691;

  public static final int cry7 = 2131558692;

  public static final int cry8 = 2131558693;

  public static final int daefason_jt_m = 2131558694;

  public static final int dailyreward_experience = 2131558695;

  public static final int dailyreward_gifbg = 2131558696;

  public static final int dailyreward_gold = 2131558697;

  public static final int dailyreward_leaf = 2131558698;

  public static final int dailytask_bottom_gold = 2131558699;

  public static final int dailytask_bottom_grey = 2131558700;

  public static final int dailytask_bottom_red = 2131558701;

  public static final int dailytask_gold_ring = 2131558702;

  public static final int dailytask_grey_ring = 2131558703;

  public static final int dailytask_hat = 2131558704;

  public static final int dailytask_hat_grey = 2131558705;

  public static final int dailytask_huangguan = 2131558706;

  public static final int dailytask_huangguan_grey = 2131558707;

  public static final int dailytask_other = 2131558708;

  public static final int dailytask_other_grey = 2131558709;

  public static final int dailytask_red_ring = 2131558710;

  public static final int dailytask_sgin = 2131558711;

  public static final int danwan = 2131558712;

  public static final int dazhaohu_queren = 2131558713;

  public static final int dazhaohu_shanchu = 2131558714;

  public static final int dazhaohu_shanchu2 = 2131558715;

  public static final int dazhaohu_shz = 2131558716;

  public static final int ddd_1ren_daojishi = 2131558717;

  public static final int ddd_free = 2131558718;

  public static final int ddd_friend = 2131558719;

  public static final int ddd_gonggao = 2131558720;

  public static final int ddd_jiangbei = 2131558721;

  public static final int ddd_mask_x = 2131558722;

  public static final int ddd_password = 2131558723;

  public static final int ddd_xuhaobg = 2131558724;

  public static final int ddd_zuowei1_xwyd = 2131558725;

  public static final int ddd_zuowei_beizhan = 2131558726;

  public static final int ddd_zuowei_guanbi = 2131558727;

  public static final int dddlist_xuankuang_off = 2131558728;

  public static final int dddlist_xuankuang_on = 2131558729;

  public static final int decoration_car = 2131558730;

  public static final int decoration_fayan = 2131558731;

  public static final int decoration_lianghao = 2131558732;

  public static final int decoration_mingpian = 2131558733;

  public static final int decoration_nicheng = 2131558734;

  public static final int decoration_piaoping = 2131558735;

  public static final int decoration_touxiang = 2131558736;

  public static final int decoration_wenzi = 2131558737;

  public static final int default_avatar = 2131558738;

  public static final int default_image = 2131558739;

  public static final int deletetopic = 2131558740;

  /**
   * depression1 to depression8 are 2131558741 to 2131558748, one apart. Right after depression8,
   * despise1 starts at 2131558749, so an off-by-one upper bound reads a despise frame rather than
   * failing.
   */
  public static final int depression1 = 2131558741;

  public static final int depression2 = 2131558742;

  public static final int depression3 = 2131558743;

  public static final int depression4 = 2131558744;

  public static final int depression5 = 2131558745;

  public static final int depression6 = 2131558746;

  public static final int depression7 = 2131558747;

  public static final int depression8 = 2131558748;

  /**
   * despise1, despise2 and despise3 are 2131558749, 2131558750 and 2131558751. The run has three
   * frames, unlike the eight frames of depression just above, so a single loop count shared by
   * both sets of images would overrun this one.
   */
  public static final int despise1 = 2131558749;

  public static final int despise2 = 2131558750;

  public static final int despise3 = 2131558751;

  public static final int detailspage_pause = 2131558752;

  public static final int detailspage_play = 2131558753;

  public static final int detailspage_position = 2131558754;

  public static final int detailspage_sound = 2131558755;

  public static final int detailspage_sound2 = 2131558756;

  public static final int detailspage_sound3 = 2131558757;

  public static final int dialogue = 2131558758;

  public static final int diamond = 2131558759;

  public static final int diamond_34 = 2131558760;

  public static final int diamond_blue = 2131558761;

  public static final int diamond_grey = 2131558762;

  public static final int diamond_icon = 2131558763;

  public static final int diantai_bg = 2131558764;

  public static final int diantai_loading = 2131558765;

  public static final int diantai_red = 2131558766;

  /**
   * dice_1_m to dice_6_m are 2131558767 to 2131558772, so a face value v from 1 to 6 maps to
   * dice_1_m + (v - 1); v = 6 gives 2131558772. Face value 0 or 7 reaches a neighbouring name,
   * 2131558766 (diantai_red) or 2131558773 (discover_select), with no error.
   */
  public static final int dice_1_m = 2131558767;

  public static final int dice_2_m = 2131558768;

  public static final int dice_3_m = 2131558769;

  public static final int dice_4_m = 2131558770;

  public static final int dice_5_m = 2131558771;

  public static final int dice_6_m = 2131558772;

  /**
   * discover_select, discover_un_select and discover_upload are 2131558773 to 2131558775. "select"
   * sorts before "un_select" because 's' comes before 'u', so the unselected id is the selected id
   * + 1. The same +1 holds for home_, me_, message_ and trend_ select pairs below.
   */
  public static final int discover_select = 2131558773;

  public static final int discover_un_select = 2131558774;

  public static final int discover_upload = 2131558775;

  /**
   * dizzy1 to dizzy4 are 2131558776 to 2131558779, only four frames. dizzy1 + 4 is 2131558780,
   * which is doublehit.
   */
  public static final int dizzy1 = 2131558776;

  public static final int dizzy2 = 2131558777;

  public static final int dizzy3 = 2131558778;

  public static final int dizzy4 = 2131558779;

  public static final int doublehit = 2131558780;

  public static final int dressup_bg2 = 2131558781;

  public static final int dressup_bg3 = 2131558782;

  public static final int dressup_bg4 = 2131558783;

  public static final int dressup_none = 2131558784;

  public static final int dressup_table1 = 2131558785;

  public static final int dressup_table2 = 2131558786;

  public static final int dynamic_addpictures = 2131558787;

  public static final int dynamic_audio_record_stop = 2131558788;

  public static final int dynamic_ball = 2131558789;

  public static final int dynamic_btn_delate = 2131558790;

  public static final int dynamic_comment = 2131558791;

  public static final int dynamic_comment2 = 2131558792;

  public static final int dynamic_comment3 = 2131558793;

  public static final int dynamic_comment_mini = 2131558794;

  public static final int dynamic_comment_w = 2131558795;

  public static final int dynamic_confirm = 2131558796;

  public static final int dynamic_delete = 2131558797;

  public static final int dynamic_expand = 2131558798;

  public static final int dynamic_gif = 2131558799;

  public static final int dynamic_gift_no1 = 2131558800;

  public static final int dynamic_gift_no2 = 2131558801;

  public static final int dynamic_gift_no3 = 2131558802;

  public static final int dynamic_giftvalue = 2131558803;

  public static final int dynamic_img = 2131558804;

  public static final int dynamic_img_off = 2131558805;

  public static final int dynamic_img_on = 2131558806;

  public static final int dynamic_like = 2131558807;

  public static final int dynamic_like2 = 2131558808;

  public static final int dynamic_like2_on = 2131558809;

  public static final int dynamic_like_on = 2131558810;

  public static final int dynamic_like_w = 2131558811;

  public static final int dynamic_list_bg = 2131558812;

  public static final int dynamic_mask_s = 2131558813;

  public static final int dynamic_message_img = 2131558814;

  public static final int dynamic_mkf = 2131558815;

  public static final int dynamic_mkf_play = 2131558816;

  public static final int dynamic_no1 = 2131558817;

  public static final int dynamic_no1b = 2131558818;

  public static final int dynamic_no2 = 2131558819;

  public static final int dynamic_no2b = 2131558820;

  public static final int dynamic_no3 = 2131558821;

  public static final int dynamic_no3b = 2131558822;

  public static final int dynamic_notice = 2131558823;

  public static final int dynamic_recommend_off = 2131558824;

  public static final int dynamic_recommend_on = 2131558825;

  public static final int dynamic_select_mkf = 2131558826;

  public static final int dynamic_talk = 2131558827;

  public static final int dynamic_talk2 = 2131558828;

  public static final int dynamic_tc_attention = 2131558829;

  public static final int dynamic_tc_delete = 2131558830;

  public static final int dynamic_tc_pullblack = 2131558831;

  public static final int dynamic_tc_report = 2131558832;

  public static final int dynamic_tc_share = 2131558833;

  public static final int dynamic_video = 2131558834;

  public static final int dynamic_video_off = 2131558835;

  public static final int dynamic_video_on = 2131558836;

  public static final int dynamic_voice_off = 2131558837;

  public static final int dynamic_voice_on = 2131558838;

  public static final int dynamic_yuyinbg = 2131558839;

  public static final int dynamicmessage_voice = 2131558840;

  public static final int dynamicmessage_voice2 = 2131558841;

  public static final int dynamictlist_sit = 2131558842;

  /**
   * The digit-word images sort by spelling, not by value: eight 2131558843, five 2131558886, four
   * 2131558917, nine 2131559756, one 2131559818, seven 2131560128, six 2131560187, three
   * 2131560246, two 2131560268, zero 2131560420. No formula turns a digit into one of these ids,
   * so a caller needs a table. Most words have a mini form at their own id + 1, as eightmini at
   * 2131558844 shows.
   */
  public static final int eight = 2131558843;

  public static final int eightmini = 2131558844;

  public static final int empress_miminum = 2131558845;

  public static final int entertainment = 2131558846;

  public static final int establish_4 = 2131558847;

  public static final int establish_9 = 2131558848;

  public static final int exit_room = 2131558849;

  public static final int expand_panel = 2131558850;

  public static final int fahongbao = 2131558851;

  public static final int fangjianzhong = 2131558852;

  public static final int fanhui = 2131558853;

  public static final int fate_back_bg = 2131558854;

  public static final int fate_back_cancel = 2131558855;

  public static final int fate_back_continue = 2131558856;

  public static final int fate_back_jb = 2131558857;

  public static final int fate_pair_bg = 2131558858;

  public static final int fate_pair_tip = 2131558859;

  public static final int fate_turntable_zhuanpan = 2131558860;

  public static final int fayanqipao = 2131558861;

  public static final int fayanqipao1 = 2131558862;

  public static final int feiqiu = 2131558863;

  /**
   * The fan-badge numbers sort as text: fensipai_1 is 2131558864, fensipai_10 is 2131558865,
   * fensipai_11 is 2131558866, and only then fensipai_2 at 2131558867. So fensipai_1 + (n - 1) is
   * right only for n = 1. fensipai_2 is fensipai_1 + 3, and fensipai_9 is fensipai_1 + 10, or
   * 2131558874.
   */
  public static final int fensipai_1 = 2131558864;

  public static final int fensipai_10 = 2131558865;

  public static final int fensipai_11 = 2131558866;

  public static final int fensipai_2 = 2131558867;

  public static final int fensipai_3 = 2131558868;

  public static final int fensipai_4 = 2131558869;

  public static final int fensipai_5 = 2131558870;

  public static final int fensipai_6 = 2131558871;

  public static final int fensipai_7 = 2131558872;

  public static final int fensipai_8 = 2131558873;

  public static final int fensipai_9 = 2131558874;

  /**
   * fensipai_shuzi0 to fensipai_shuzi9 are ten consecutive ids, 2131558875 to 2131558884, because
   * single digits sort in numeric order. fensipai_shuzi0 + d gives digit d, so d = 4 gives
   * 2131558879. They follow fensipai_9 directly, since 's' sorts after every digit.
   */
  public static final int fensipai_shuzi0 = 2131558875;

  public static final int fensipai_shuzi1 = 2131558876;

  public static final int fensipai_shuzi2 = 2131558877;

  public static final int fensipai_shuzi3 = 2131558878;

  public static final int fensipai_shuzi4 = 2131558879;

  public static final int fensipai_shuzi5 = 2131558880;

  public static final int fensipai_shuzi6 = 2131558881;

  public static final int fensipai_shuzi7 = 2131558882;

  public static final int fensipai_shuzi8 = 2131558883;

  public static final int fensipai_shuzi9 = 2131558884;

  public static final int fensiquan = 2131558885;

  public static final int five = 2131558886;

  public static final int fivemini = 2131558887;

  /**
   * flash_1 is 2131558888, but the next ids go to flash_10 through flash_19 (2131558889 to
   * 2131558898). flash_2 comes at 2131558899, then flash_20 to flash_24, then flash_3 to flash_9
   * (2131558905 to 2131558911). Measured from flash_1, flash_2 is + 11, flash_20 is + 12 and
   * flash_3 is + 17. A loop that adds n - 1 to flash_1 shows frames in the wrong order.
   */
  public static final int flash_1 = 2131558888;

  public static final int flash_10 = 2131558889;

  public static final int flash_11 = 2131558890;

  public static final int flash_12 = 2131558891;

  public static final int flash_13 = 2131558892;

  public static final int flash_14 = 2131558893;

  public static final int flash_15 = 2131558894;

  public static final int flash_16 = 2131558895;

  public static final int flash_17 = 2131558896;

  public static final int flash_18 = 2131558897;

  public static final int flash_19 = 2131558898;

  /**
   * flash_2 lies at index 499, eleven after flash_1, because every two-digit name beginning with
   * "1" sorts between them. The same effect puts flash_20 to flash_24 (2131558900 to 2131558904)
   * before flash_3 (2131558905).
   */
  public static final int flash_2 = 2131558899;

  public static final int flash_20 = 2131558900;

  public static final int flash_21 = 2131558901;

  public static final int flash_22 = 2131558902;

  public static final int flash_23 = 2131558903;

  public static final int flash_24 = 2131558904;

  public static final int flash_3 = 2131558905;

  public static final int flash_4 = 2131558906;

  public static final int flash_5 = 2131558907;

  public static final int flash_6 = 2131558908;

  public static final int flash_7 = 2131558909;

  public static final int flash_8 = 2131558910;

  public static final int flash_9 = 2131558911;

  public static final int follow_off_btn = 2131558912;

  public static final int follow_on_btn = 2131558913;

  public static final int force_upload_btn = 2131558914;

  /**
   * fork and forkmini are 2131558915 and 2131558916. This matches the digit words, where the mini
   * form sits at the bare id + 1: four (2131558917) and fourmini (2131558918) follow right after.
   */
  public static final int fork = 2131558915;

  public static final int forkmini = 2131558916;

  public static final int four = 2131558917;

  public static final int fourmini = 2131558918;

  public static final int free = 2131558919;

  public static final int free_one_call = 2131558920;

  public static final int fubiao = 2131558921;

  public static final int game_arder = 2131558922;

  public static final int game_btn_off = 2131558923;

  public static final int game_btn_on = 2131558924;

  public static final int game_exeedbtn = 2131558925;

  public static final int game_head_load = 2131558926;

  public static final int game_interact = 2131558927;

  public static final int game_list_bg = 2131558928;

  public static final int game_list_off_bg = 2131558929;

  public static final int game_loading = 2131558930;

  public static final int game_recommend = 2131558931;

  public static final int game_timevalue_off = 2131558932;

  public static final int game_timevalue_on = 2131558933;

  public static final int gift = 2131558934;

  public static final int gift_bg = 2131558935;

  public static final int gift_cabinet_moren = 2131558936;

  public static final int gift_default_avatar = 2131558937;

  public static final int gift_feiji = 2131558938;

  public static final int gift_lucky_rule = 2131558939;

  public static final int gift_moren1 = 2131558940;

  public static final int gift_shouhu = 2131558941;

  public static final int gift_synthesis_bg = 2131558942;

  public static final int giftc_anonymous_bg = 2131558943;

  public static final int giftc_bg = 2131558944;

  public static final int giftlist_nogift = 2131558945;

  public static final int girl = 2131558946;

  public static final int girl_off = 2131558947;

  public static final int girl_on = 2131558948;

  public static final int go_to_compose = 2131558949;

  public static final int gold_icon = 2131558950;

  public static final int golden_good_number = 2131558951;

  public static final int gonggao = 2131558952;

  public static final int good_number_bg = 2131558953;

  public static final int gouxuan_hc = 2131558954;

  public static final int guang_hctc = 2131558955;

  public static final int guanzhu_on = 2131558956;

  /**
   * guard30_selected and guard30_unselected (2131558957, 2131558958) come before guard3_selected
   * and guard3_unselected (2131558959, 2131558960). At the sixth character '0' (48) sorts before
   * '_' (95). Then guard7_selected and guard7_unselected follow at 2131558961 and 2131558962. The
   * numbers 30, 3 and 7 therefore appear in that order, not in numeric order.
   */
  public static final int guard30_selected = 2131558957;

  public static final int guard30_unselected = 2131558958;

  public static final int guard3_selected = 2131558959;

  public static final int guard3_unselected = 2131558960;

  public static final int guard7_selected = 2131558961;

  public static final int guard7_unselected = 2131558962;

  /**
   * guard_banner_1 to guard_banner_8 are 2131558963 to 2131558970, right after the guard7_ pair,
   * since '7' sorts before '_'. guard_banner_1 + (n - 1) works for n from 1 to 8; n = 8 gives
   * 2131558970.
   */
  public static final int guard_banner_1 = 2131558963;

  public static final int guard_banner_2 = 2131558964;

  public static final int guard_banner_3 = 2131558965;

  public static final int guard_banner_4 = 2131558966;

  public static final int guard_banner_5 = 2131558967;

  public static final int guard_banner_6 = 2131558968;

  public static final int guard_banner_7 = 2131558969;

  public static final int guard_banner_8 = 2131558970;

  public static final int guard_btn = 2131558971;

  public static final int guard_cash_coupon = 2131558972;

  /**
   * guard_icon1 to guard_icon9 are 2131558973 to 2131558981, one apart, so guard_icon1 + (n - 1)
   * gives icon n for n from 1 to 9. n = 9 gives 2131558981, and n = 10 gives guard_invisible
   * (2131558982).
   */
  public static final int guard_icon1 = 2131558973;

  public static final int guard_icon2 = 2131558974;

  public static final int guard_icon3 = 2131558975;

  public static final int guard_icon4 = 2131558976;

  public static final int guard_icon5 = 2131558977;

  public static final int guard_icon6 = 2131558978;

  public static final int guard_icon7 = 2131558979;

  public static final int guard_icon8 = 2131558980;

  public static final int guard_icon9 = 2131558981;

  public static final int guard_invisible = 2131558982;

  public static final int guard_left = 2131558983;

  /**
   * guard_line_2 to guard_line_4 are 2131558984 to 2131558986, and guard_logo_2 to guard_logo_4
   * are 2131558987 to 2131558989. Both runs start at 2, so the offset for number n is n - 2, not n
   * - 1: guard_logo_4 is guard_logo_2 + 2. guard_logo_n is guard_line_n + 3.
   */
  public static final int guard_line_2 = 2131558984;

  public static final int guard_line_3 = 2131558985;

  public static final int guard_line_4 = 2131558986;

  public static final int guard_logo_2 = 2131558987;

  public static final int guard_logo_3 = 2131558988;

  public static final int guard_logo_4 = 2131558989;

  public static final int guard_right = 2131558990;

  public static final int guardian_btn_fuli = 2131558991;

  public static final int guardian_privilege1 = 2131558992;

  public static final int guardian_privilege2 = 2131558993;

  public static final int guardian_user1 = 2131558994;

  public static final int guardian_user2 = 2131558995;

  public static final int guardian_user3 = 2131558996;

  public static final int guide_to_hunting_beauty = 2131558997;

  public static final int guizuzhekouhuangguan2 = 2131558998;

  public static final int gx_off = 2131558999;

  public static final int gx_on = 2131559000;

  public static final int hc_rare_giftbg = 2131559001;

  public static final int hc_select_giftbg = 2131559002;

  public static final int hc_tc_jiesuo = 2131559003;

  public static final int hc_tc_lock = 2131559004;

  public static final int hc_tc_suoding = 2131559005;

  public static final int hd_zxb = 2131559006;

  public static final int he_bottombg = 2131559007;

  public static final int heart_beat = 2131559008;

  public static final int heart_beat_bg = 2131559009;

  public static final int heart_beat_btn = 2131559010;

  public static final int heart_beat_center = 2131559011;

  public static final int heart_beat_close_camera = 2131559012;

  public static final int heart_beat_mask_bottom = 2131559013;

  public static final int heart_beat_mask_top = 2131559014;

  public static final int heart_beat_open_camera = 2131559015;

  public static final int heat_icon = 2131559016;

  /**
   * The bare hit_him is 2131559017, then hit_him0 is 2131559018 and hit_him1 is 2131559019. After
   * that come hit_him10 and hit_him11 (2131559020, 2131559021), then hit_him2 to hit_him9
   * (2131559022 to 2131559029). From hit_him0, frames 0 and 1 are at + n, 10 and 11 at + (n - 8),
   * and 2 to 9 at + (n + 2). For example, hit_him5 is 2131559018 + 7 = 2131559025.
   */
  public static final int hit_him = 2131559017;

  public static final int hit_him0 = 2131559018;

  public static final int hit_him1 = 2131559019;

  /**
   * hit_him10 sits between hit_him1 and hit_him2 because "10" and "1" share their first digit and
   * the shorter string sorts first. An animation that steps through consecutive ids from hit_him0
   * shows 0, 1, 10, 11, 2 and so on.
   */
  public static final int hit_him10 = 2131559020;

  public static final int hit_him11 = 2131559021;

  public static final int hit_him2 = 2131559022;

  public static final int hit_him3 = 2131559023;

  public static final int hit_him4 = 2131559024;

  public static final int hit_him5 = 2131559025;

  public static final int hit_him6 = 2131559026;

  public static final int hit_him7 = 2131559027;

  public static final int hit_him8 = 2131559028;

  public static final int hit_him9 = 2131559029;

  public static final int home_banner_default = 2131559030;

  public static final int home_banner_tab_off = 2131559031;

  public static final int home_banner_tab_on = 2131559032;

  public static final int home_downarrow = 2131559033;

  public static final int home_hi = 2131559034;

  public static final int home_hot_big = 2131559035;

  public static final int home_hot_small = 2131559036;

  public static final int home_location = 2131559037;

  public static final int home_mask = 2131559038;

  public static final int home_no_focus_v = 2131559039;

  public static final int home_page_grey_arror = 2131559040;

  /**
   * home_select is 2131559041 and home_un_select is 2131559042, the same +1 select/unselect layout
   * as discover_. me_select (2131559696) and me_un_select (2131559697) follow it too, as do
   * trend_select and trend_un_select (2131560263, 2131560264).
   */
  public static final int home_select = 2131559041;

  public static final int home_un_select = 2131559042;

  public static final int home_uparrow = 2131559043;

  public static final int home_video = 2131559044;

  public static final int home_xk = 2131559045;

  public static final int home_xk_gouxuan = 2131559046;

  public static final int homeowner = 2131559047;

  public static final int homeowner_list = 2131559048;

  public static final int homeowner_min = 2131559049;

  public static final int homeowners = 2131559050;

  public static final int honor_none = 2131559051;

  public static final int host = 2131559052;

  public static final int host_bg = 2131559053;

  public static final int hot = 2131559054;

  public static final int hot_fire = 2131559055;

  public static final int hot_fire_gray = 2131559056;

  public static final int hot_min = 2131559057;

  public static final int hot_reminder = 2131559058;

  public static final int huodexingyuncao_btn = 2131559059;

  public static final int huxiangguanzhu_btn = 2131559060;

  public static final int i_want_to_talk_ta = 2131559061;

  /**
   * ic_launcher and ic_launcher_round are 2131559062 and 2131559063, just before icon_arrow_down
   * at 2131559064. "ic_" sorts before "icn" or "ico" because '_' (95) sorts before 'o' (111), so
   * these two names stay apart from the long icon_ block.
   */
  public static final int ic_launcher = 2131559062;

  public static final int ic_launcher_round = 2131559063;

  public static final int icon_arrow_down = 2131559064;

  /**
   * Each beauty-box feature uses four ids in the order close_checked, close_normal, open_checked,
   * open_normal, because "close" sorts before "open" and "checked" before "normal". Here the angle
   * feature is 2131559065 to 2131559068. From a feature's close_checked id, + 1, + 2 and + 3 give
   * the other three. For chin, 2131559077 + 2 is 2131559079, which is chin_open_checked.
   */
  public static final int icon_beauty_box_angle_close_checked = 2131559065;

  public static final int icon_beauty_box_angle_close_normal = 2131559066;

  public static final int icon_beauty_box_angle_open_checked = 2131559067;

  public static final int icon_beauty_box_angle_open_normal = 2131559068;

  public static final int icon_beauty_box_buffing_close_checked = 2131559069;

  public static final int icon_beauty_box_buffing_close_normal = 2131559070;

  public static final int icon_beauty_box_buffing_open_checked = 2131559071;

  public static final int icon_beauty_box_buffing_open_normal = 2131559072;

  public static final int icon_beauty_box_cheek_bones_close_checked = 2131559073;

  public static final int icon_beauty_box_cheek_bones_close_normal = 2131559074;

  public static final int icon_beauty_box_cheek_bones_open_checked = 2131559075;

  public static final int icon_beauty_box_cheek_bones_open_normal = 2131559076;

  public static final int icon_beauty_box_chin_close_checked = 2131559077;

  public static final int icon_beauty_box_chin_close_normal = 2131559078;

  public static final int icon_beauty_box_chin_open_checked = 2131559079;

  public static final int icon_beauty_box_chin_open_normal = 2131559080;

  public static final int icon_beauty_box_color_close_checked = 2131559081;

  public static final int icon_beauty_box_color_close_normal = 2131559082;

  public static final int icon_beauty_box_color_open_checked = 2131559083;

  public static final int icon_beauty_box_color_open_normal = 2131559084;

  public static final int icon_beauty_box_dark_circles_close_checked = 2131559085;

  public static final int icon_beauty_box_dark_circles_close_normal = 2131559086;

  public static final int icon_beauty_box_dark_circles_open_checked = 2131559087;

  public static final int icon_beauty_box_dark_circles_open_normal = 2131559088;

  public static final int icon_beauty_box_distance_close_checked = 2131559089;

  public static final int icon_beauty_box_distance_close_normal = 2131559090;

  public static final int icon_beauty_box_distance_open_checked = 2131559091;

  public static final int icon_beauty_box_distance_open_normal = 2131559092;

  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 2131559093;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 2131559094;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 2131559095;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 2131559096;

  public static final int icon_beauty_box_eyes_bright_close_checked = 2131559097;

  public static final int icon_beauty_box_eyes_bright_close_normal = 2131559098;

  public static final int icon_beauty_box_eyes_bright_open_checked = 2131559099;

  public static final int icon_beauty_box_eyes_bright_open_normal = 2131559100;

  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 2131559101;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 2131559102;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 2131559103;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 2131559104;

  public static final int icon_beauty_box_face_little_close_checked = 2131559105;

  public static final int icon_beauty_box_face_little_close_normal = 2131559106;

  public static final int icon_beauty_box_face_little_open_checked = 2131559107;

  public static final int icon_beauty_box_face_little_open_normal = 2131559108;

  public static final int icon_beauty_box_face_narrow_close_checked = 2131559109;

  public static final int icon_beauty_box_face_narrow_close_normal = 2131559110;

  public static final int icon_beauty_box_face_narrow_open_checked = 2131559111;

  public static final int icon_beauty_box_face_narrow_open_normal = 2131559112;

  public static final int icon_beauty_box_face_v_close_checked = 2131559113;

  public static final int icon_beauty_box_face_v_close_normal = 2131559114;

  public static final int icon_beauty_box_face_v_open_checked = 2131559115;

  public static final int icon_beauty_box_face_v_open_normal = 2131559116;

  public static final int icon_beauty_box_forehead_close_checked = 2131559117;

  public static final int icon_beauty_box_forehead_close_normal = 2131559118;

  public static final int icon_beauty_box_forehead_open_checked = 2131559119;

  public static final int icon_beauty_box_forehead_open_normal = 2131559120;

  public static final int icon_beauty_box_lower_jaw_close_checked = 2131559121;

  public static final int icon_beauty_box_lower_jaw_close_normal = 2131559122;

  public static final int icon_beauty_box_lower_jaw_open_checked = 2131559123;

  public static final int icon_beauty_box_lower_jaw_open_normal = 2131559124;

  /**
   * The four mouth ids break the pattern above: mouth_bones_close_normal (2131559125) sorts first,
   * because 'b' precedes 'c', and then come mouth_close_checked, mouth_open_checked and
   * mouth_open_normal. From mouth_close_checked, + 2 gives 2131559128, which is mouth_open_normal,
   * not open_checked at 2131559127. So the four-step formula must not be applied to this feature.
   */
  public static final int icon_beauty_box_mouth_bones_close_normal = 2131559125;

  public static final int icon_beauty_box_mouth_close_checked = 2131559126;

  public static final int icon_beauty_box_mouth_open_checked = 2131559127;

  public static final int icon_beauty_box_mouth_open_normal = 2131559128;

  public static final int icon_beauty_box_open_eyes_close_checked = 2131559129;

  public static final int icon_beauty_box_open_eyes_close_normal = 2131559130;

  public static final int icon_beauty_box_open_eyes_open_checked = 2131559131;

  public static final int icon_beauty_box_open_eyes_open_normal = 2131559132;

  public static final int icon_beauty_box_proboscis_close_checked = 2131559133;

  public static final int icon_beauty_box_proboscis_close_normal = 2131559134;

  public static final int icon_beauty_box_proboscis_open_checked = 2131559135;

  public static final int icon_beauty_box_proboscis_open_normal = 2131559136;

  public static final int icon_beauty_box_red_close_checked = 2131559137;

  public static final int icon_beauty_box_red_close_normal = 2131559138;

  public static final int icon_beauty_box_red_open_checked = 2131559139;

  public static final int icon_beauty_box_red_open_normal = 2131559140;

  public static final int icon_beauty_box_round_eye_level_close_checked = 2131559141;

  public static final int icon_beauty_box_round_eye_level_close_normal = 2131559142;

  public static final int icon_beauty_box_round_eye_level_open_checked = 2131559143;

  public static final int icon_beauty_box_round_eye_level_open_normal = 2131559144;

  public static final int icon_beauty_box_sharpen_close_checked = 2131559145;

  public static final int icon_beauty_box_sharpen_close_normal = 2131559146;

  public static final int icon_beauty_box_sharpen_open_checked = 2131559147;

  public static final int icon_beauty_box_sharpen_open_normal = 2131559148;

  public static final int icon_beauty_box_shrinking_close_checked = 2131559149;

  public static final int icon_beauty_box_shrinking_close_normal = 2131559150;

  public static final int icon_beauty_box_shrinking_open_checked = 2131559151;

  public static final int icon_beauty_box_shrinking_open_normal = 2131559152;

  public static final int icon_beauty_box_smile_close_checked = 2131559153;

  public static final int icon_beauty_box_smile_close_normal = 2131559154;

  public static final int icon_beauty_box_smile_open_checked = 2131559155;

  public static final int icon_beauty_box_smile_open_normal = 2131559156;

  /**
   * smile_open_normal is 2131559156 and style_none_checked is 2131559159, so the values skip two
   * here. style_none has only checked and normal forms (2131559159, 2131559160). The four-step
   * layout resumes with teeth at 2131559161 and continues through wrinkle_open_normal at
   * 2131559172.
   */
  public static final int icon_beauty_box_style_none_checked = 2131559159;

  public static final int icon_beauty_box_style_none_normal = 2131559160;

  public static final int icon_beauty_box_teeth_close_checked = 2131559161;

  public static final int icon_beauty_box_teeth_close_normal = 2131559162;

  public static final int icon_beauty_box_teeth_open_checked = 2131559163;

  public static final int icon_beauty_box_teeth_open_normal = 2131559164;

  public static final int icon_beauty_box_thin_nose_close_checked = 2131559165;

  public static final int icon_beauty_box_thin_nose_close_normal = 2131559166;

  public static final int icon_beauty_box_thin_nose_open_checked = 2131559167;

  public static final int icon_beauty_box_thin_nose_open_normal = 2131559168;

  public static final int icon_beauty_box_wrinkle_close_checked = 2131559169;

  public static final int icon_beauty_box_wrinkle_close_normal = 2131559170;

  public static final int icon_beauty_box_wrinkle_open_checked = 2131559171;

  public static final int icon_beauty_box_wrinkle_open_normal = 2131559172;

  public static final int icon_beauty_face_contrast = 2131559173;

  /**
   * bailiang_1 to bailiang_7 are seven consecutive ids, 2131559174 to 2131559180, so bailiang_1 +
   * (n - 1) holds for n from 1 to 7. icon_beauty_filter_cancel follows at 2131559181, since "c"
   * sorts after "b".
   */
  public static final int icon_beauty_filter_bailiang_1 = 2131559174;

  public static final int icon_beauty_filter_bailiang_2 = 2131559175;

  public static final int icon_beauty_filter_bailiang_3 = 2131559176;

  public static final int icon_beauty_filter_bailiang_4 = 2131559177;

  public static final int icon_beauty_filter_bailiang_5 = 2131559178;

  public static final int icon_beauty_filter_bailiang_6 = 2131559179;

  public static final int icon_beauty_filter_bailiang_7 = 2131559180;

  public static final int icon_beauty_filter_cancel = 2131559181;

  /**
   * The fennen suffixes read 1, 2, 3, 5, 6, 7 and 8, but their ids are consecutive, 2131559182 to
   * 2131559188. So a suffix is not an offset: fennen_5 is fennen_1 + 3 (2131559185), not + 4, and
   * fennen_8 is fennen_1 + 6.
   */
  public static final int icon_beauty_filter_fennen_1 = 2131559182;

  public static final int icon_beauty_filter_fennen_2 = 2131559183;

  public static final int icon_beauty_filter_fennen_3 = 2131559184;

  public static final int icon_beauty_filter_fennen_5 = 2131559185;

  public static final int icon_beauty_filter_fennen_6 = 2131559186;

  public static final int icon_beauty_filter_fennen_7 = 2131559187;

  public static final int icon_beauty_filter_fennen_8 = 2131559188;

  /**
   * gexing numbers sort as text: gexing_1 is 2131559189, gexing_10 is 2131559190, gexing_11 is
   * 2131559191, then gexing_2 to gexing_5 (2131559192 to 2131559195) and gexing_7 (2131559196). A
   * position in this list has to be read from the ids; gexing_7 is gexing_1 + 7 only by
   * coincidence of the ordering.
   */
  public static final int icon_beauty_filter_gexing_1 = 2131559189;

  public static final int icon_beauty_filter_gexing_10 = 2131559190;

  public static final int icon_beauty_filter_gexing_11 = 2131559191;

  public static final int icon_beauty_filter_gexing_2 = 2131559192;

  public static final int icon_beauty_filter_gexing_3 = 2131559193;

  public static final int icon_beauty_filter_gexing_4 = 2131559194;

  public static final int icon_beauty_filter_gexing_5 = 2131559195;

  public static final int icon_beauty_filter_gexing_7 = 2131559196;

  public static final int icon_beauty_filter_heibai_1 = 2131559197;

  public static final int icon_beauty_filter_heibai_2 = 2131559198;

  public static final int icon_beauty_filter_heibai_3 = 2131559199;

  public static final int icon_beauty_filter_heibai_4 = 2131559200;

  /**
   * lengsediao runs 1, 11, 2, 3, 4, 7, 8 at 2131559201 to 2131559207. lengsediao_11 is
   * lengsediao_1 + 1, and lengsediao_2 is + 2. natural_1 to natural_8 then follow consecutively at
   * 2131559208 to 2131559215, where suffix and offset line up again.
   */
  public static final int icon_beauty_filter_lengsediao_1 = 2131559201;

  public static final int icon_beauty_filter_lengsediao_11 = 2131559202;

  public static final int icon_beauty_filter_lengsediao_2 = 2131559203;

  public static final int icon_beauty_filter_lengsediao_3 = 2131559204;

  public static final int icon_beauty_filter_lengsediao_4 = 2131559205;

  public static final int icon_beauty_filter_lengsediao_7 = 2131559206;

  public static final int icon_beauty_filter_lengsediao_8 = 2131559207;

  public static final int icon_beauty_filter_natural_1 = 2131559208;

  public static final int icon_beauty_filter_natural_2 = 2131559209;

  public static final int icon_beauty_filter_natural_3 = 2131559210;

  public static final int icon_beauty_filter_natural_4 = 2131559211;

  public static final int icon_beauty_filter_natural_5 = 2131559212;

  public static final int icon_beauty_filter_natural_6 = 2131559213;

  public static final int icon_beauty_filter_natural_7 = 2131559214;

  public static final int icon_beauty_filter_natural_8 = 2131559215;

  public static final int icon_beauty_filter_nuansediao_1 = 2131559216;

  public static final int icon_beauty_filter_nuansediao_2 = 2131559217;

  public static final int icon_beauty_filter_peach_1 = 2131559218;

  public static final int icon_beauty_filter_peach_2 = 2131559219;

  public static final int icon_beauty_filter_peach_3 = 2131559220;

  public static final int icon_beauty_filter_peach_4 = 2131559221;

  public static final int icon_beauty_filter_peach_5 = 2131559222;

  public static final int icon_beauty_filter_peach_6 = 2131559223;

  public static final int icon_beauty_filter_peach_7 = 2131559224;

  public static final int icon_beauty_filter_peach_8 = 2131559225;

  public static final int icon_beauty_filter_texture_gray_1 = 2131559226;

  public static final int icon_beauty_filter_texture_gray_2 = 2131559227;

  public static final int icon_beauty_filter_texture_gray_3 = 2131559228;

  public static final int icon_beauty_filter_texture_gray_4 = 2131559229;

  public static final int icon_beauty_filter_texture_gray_5 = 2131559230;

  public static final int icon_beauty_filter_texture_gray_6 = 2131559231;

  public static final int icon_beauty_filter_texture_gray_7 = 2131559232;

  public static final int icon_beauty_filter_texture_gray_8 = 2131559233;

  /**
   * xiaoqingxin suffixes are 1, 3, 4 and 6 on consecutive ids 2131559234 to 2131559237, so
   * xiaoqingxin_6 is xiaoqingxin_1 + 3. This is the last beauty-filter id; icon_bell follows at
   * 2131559238.
   */
  public static final int icon_beauty_filter_xiaoqingxin_1 = 2131559234;

  public static final int icon_beauty_filter_xiaoqingxin_3 = 2131559235;

  public static final int icon_beauty_filter_xiaoqingxin_4 = 2131559236;

  public static final int icon_beauty_filter_xiaoqingxin_6 = 2131559237;

  public static final int icon_bell = 2131559238;

  public static final int icon_control_recover = 2131559239;

  public static final int icon_gifmore_star = 2131559240;

  public static final int icon_guize = 2131559241;

  public static final int icon_help = 2131559242;

  public static final int icon_kefu = 2131559243;

  public static final int icon_kefu_2 = 2131559244;

  public static final int icon_live_light_moon = 2131559245;

  public static final int icon_live_light_sun = 2131559246;

  public static final int icon_live_light_thumb = 2131559247;

  public static final int icon_live_photograph_focus = 2131559248;

  public static final int icon_none = 2131559249;

  public static final int img1_hctc = 2131559250;

  public static final int img2_hctc = 2131559251;

  public static final int img_add_hctc = 2131559252;

  /**
   * The img_ names form their own block, from img1_hctc at 2131559250 to img_vomit at 2131559283.
   * So img_angry (2131559253) has no fixed offset to angry1 (2131558409). Likewise img_sweat
   * (2131559282) and sweat1 (2131560226) are 944 apart.
   */
  public static final int img_angry = 2131559253;

  public static final int img_applaud = 2131559254;

  public static final int img_bg = 2131559255;

  public static final int img_boom = 2131559256;

  public static final int img_box = 2131559257;

  public static final int img_bye = 2131559258;

  public static final int img_cover_face = 2131559259;

  public static final int img_crown_empress = 2131559260;

  public static final int img_crown_sumperme = 2131559261;

  public static final int img_cry = 2131559262;

  public static final int img_depression = 2131559263;

  public static final int img_despise = 2131559264;

  public static final int img_dice = 2131559265;

  public static final int img_dizzy = 2131559266;

  public static final int img_finger_guessing = 2131559267;

  public static final int img_hug = 2131559268;

  public static final int img_inister_smile = 2131559269;

  public static final int img_jb_hctc = 2131559270;

  public static final int img_kiss = 2131559271;

  public static final int img_laugh = 2131559272;

  public static final int img_lianghao = 2131559273;

  public static final int img_lust = 2131559274;

  public static final int img_no_problem = 2131559275;

  public static final int img_num_game = 2131559276;

  public static final int img_open = 2131559277;

  public static final int img_pick_nose = 2131559278;

  public static final int img_shy = 2131559279;

  public static final int img_society = 2131559280;

  public static final int img_speechless = 2131559281;

  public static final int img_sweat = 2131559282;

  public static final int img_vomit = 2131559283;

  public static final int in_connection = 2131559284;

  public static final int in_pk = 2131559285;

  public static final int income_walle = 2131559286;

  public static final int index = 2131559287;

  public static final int indicate1 = 2131559288;

  public static final int indicate1x = 2131559289;

  public static final int indicate2 = 2131559290;

  public static final int indicate2x = 2131559291;

  public static final int indicator_autocrop = 2131559292;

  public static final int info = 2131559293;

  public static final int intimacy = 2131559294;

  public static final int isworn = 2131559295;

  public static final int jia = 2131559296;

  public static final int jiage_bg = 2131559297;

  public static final int jiagebiaoqian = 2131559298;

  public static final int jian = 2131559299;

  public static final int jiantou_chiping = 2131559300;

  public static final int jiantou_down = 2131559301;

  public static final int jiantou_new = 2131559302;

  public static final int jiantou_up = 2131559303;

  public static final int jingyanzhi = 2131559304;

  public static final int jsb_b = 2131559305;

  public static final int jsb_j = 2131559306;

  public static final int jsb_s = 2131559307;

  public static final int jswx_bg1 = 2131559308;

  public static final int jswx_bg2 = 2131559309;

  public static final int jswx_bg3 = 2131559310;

  public static final int jswx_on1 = 2131559311;

  public static final int jswx_on2 = 2131559312;

  public static final int jswx_on3 = 2131559313;

  public static final int jswx_star_off = 2131559314;

  public static final int jswx_star_on = 2131559315;

  public static final int jswx_tc_wx = 2131559316;

  public static final int jswx_title = 2131559317;

  public static final int jswx_wenti = 2131559318;

  public static final int jswx_wenti2 = 2131559319;

  public static final int jswx_wx_unlock = 2131559320;

  public static final int kaiqiyuanfen = 2131559321;

  public static final int keyboard = 2131559322;

  public static final int label_new = 2131559323;

  public static final int laoyonghutc_bg1 = 2131559324;

  public static final int laoyonghutc_bg2 = 2131559325;

  public static final int laoyonghutc_line = 2131559326;

  /**
   * laugh1 to laugh6 are 2131559327 to 2131559332. laugh1 + (n - 1) gives frame n for n up to 6. n
   * = 7 gives 2131559333, which is leave_ratingbar_bg.
   */
  public static final int laugh1 = 2131559327;

  public static final int laugh2 = 2131559328;

  public static final int laugh3 = 2131559329;

  public static final int laugh4 = 2131559330;

  public static final int laugh5 = 2131559331;

  public static final int laugh6 = 2131559332;

  public static final int leave_ratingbar_bg = 2131559333;

  public static final int left = 2131559334;

  public static final int left_o_icon = 2131559335;

  /**
   * The level badges sort as text, not numbers: level_1 is 2131559336, then level_10 and level_100
   * to level_109, then level_11 and level_110 to level_119, then level_12 and level_120, and so
   * on. level_2 is 2131559368, which is level_1 + 32, not + 1. The badges from 1 to 120 fill the
   * 120 ids 2131559336 to 2131559455, so the whole set is one block, but a level number has to
   * pass through a table or name lookup to reach its id.
   */
  public static final int level_1 = 2131559336;

  public static final int level_10 = 2131559337;

  /**
   * level_100 is at index 938, two after level_1, because "100" starts with "1" and then "0".
   * level_109 is at 2131559347, the end of the 100s group that begins with "10".
   */
  public static final int level_100 = 2131559338;

  public static final int level_101 = 2131559339;

  public static final int level_102 = 2131559340;

  public static final int level_103 = 2131559341;

  public static final int level_104 = 2131559342;

  public static final int level_105 = 2131559343;

  public static final int level_106 = 2131559344;

  public static final int level_107 = 2131559345;

  public static final int level_108 = 2131559346;

  public static final int level_109 = 2131559347;

  /**
   * level_11 comes after level_109, at 2131559348. The string "11" sorts after "109" because at
   * the second character '1' is greater than '0'. level_110 to level_119 follow at 2131559349 to
   * 2131559358.
   */
  public static final int level_11 = 2131559348;

  public static final int level_110 = 2131559349;

  public static final int level_111 = 2131559350;

  public static final int level_112 = 2131559351;

  public static final int level_113 = 2131559352;

  public static final int level_114 = 2131559353;

  public static final int level_115 = 2131559354;

  public static final int level_116 = 2131559355;

  public static final int level_117 = 2131559356;

  public static final int level_118 = 2131559357;

  public static final int level_119 = 2131559358;

  public static final int level_12 = 2131559359;

  public static final int level_120 = 2131559360;

  public static final int level_13 = 2131559361;

  public static final int level_14 = 2131559362;

  public static final int level_15 = 2131559363;

  public static final int level_16 = 2131559364;

  public static final int level_17 = 2131559365;

  public static final int level_18 = 2131559366;

  public static final int level_19 = 2131559367;

  /**
   * level_2 is 2131559368, after level_19 at 2131559367. Every "2x" level then follows: level_20
   * is 2131559369 and level_29 is 2131559378. From level_2, a two-digit level_2x is at level_2 + 1
   * + x; for example, level_25 is 2131559368 + 6 = 2131559374.
   */
  public static final int level_2 = 2131559368;

  public static final int level_20 = 2131559369;

  public static final int level_21 = 2131559370;

  public static final int level_22 = 2131559371;

  public static final int level_23 = 2131559372;

  public static final int level_24 = 2131559373;

  public static final int level_25 = 2131559374;

  public static final int level_26 = 2131559375;

  public static final int level_27 = 2131559376;

  public static final int level_28 = 2131559377;

  public static final int level_29 = 2131559378;

  /**
   * level_3 is 2131559379, and level_30 to level_39 follow. The same rule as for level_2 applies:
   * level_37 is level_3 + 1 + 7 = 2131559387. Levels 3 to 9 have no three-digit names in this
   * class, so each single-digit group spans 11 ids, which gives level_4 = level_3 + 11 =
   * 2131559390.
   */
  public static final int level_3 = 2131559379;

  public static final int level_30 = 2131559380;

  public static final int level_31 = 2131559381;

  public static final int level_32 = 2131559382;

  public static final int level_33 = 2131559383;

  public static final int level_34 = 2131559384;

  public static final int level_35 = 2131559385;

  public static final int level_36 = 2131559386;

  public static final int level_37 = 2131559387;

  public static final int level_38 = 2131559388;

  public static final int level_39 = 2131559389;

  public static final int level_4 = 2131559390;

  public static final int level_40 = 2131559391;

  public static final int level_41 = 2131559392;

  public static final int level_42 = 2131559393;

  public static final int level_43 = 2131559394;

  public static final int level_44 = 2131559395;

  public static final int level_45 = 2131559396;

  public static final int level_46 = 2131559397;

  public static final int level_47 = 2131559398;

  public static final int level_48 = 2131559399;

  public static final int level_49 = 2131559400;

  public static final int level_5 = 2131559401;

  public static final int level_50 = 2131559402;

  public static final int level_51 = 2131559403;

  public static final int level_52 = 2131559404;

  public static final int level_53 = 2131559405;

  public static final int level_54 = 2131559406;

  public static final int level_55 = 2131559407;

  public static final int level_56 = 2131559408;

  public static final int level_57 = 2131559409;

  public static final int level_58 = 2131559410;

  public static final int level_59 = 2131559411;

  public static final int level_6 = 2131559412;

  public static final int level_60 = 2131559413;

  public static final int level_61 = 2131559414;

  public static final int level_62 = 2131559415;

  public static final int level_63 = 2131559416;

  public static final int level_64 = 2131559417;

  public static final int level_65 = 2131559418;

  public static final int level_66 = 2131559419;

  public static final int level_67 = 2131559420;

  public static final int level_68 = 2131559421;

  public static final int level_69 = 2131559422;

  public static final int level_7 = 2131559423;

  public static final int level_70 = 2131559424;

  public static final int level_71 = 2131559425;

  public static final int level_72 = 2131559426;

  public static final int level_73 = 2131559427;

  public static final int level_74 = 2131559428;

  public static final int level_75 = 2131559429;

  public static final int level_76 = 2131559430;

  public static final int level_77 = 2131559431;

  public static final int level_78 = 2131559432;

  public static final int level_79 = 2131559433;

  public static final int level_8 = 2131559434;

  public static final int level_80 = 2131559435;

  public static final int level_81 = 2131559436;

  public static final int level_82 = 2131559437;

  public static final int level_83 = 2131559438;

  public static final int level_84 = 2131559439;

  public static final int level_85 = 2131559440;

  public static final int level_86 = 2131559441;

  public static final int level_87 = 2131559442;

  public static final int level_88 = 2131559443;

  public static final int level_89 = 2131559444;

  /**
   * level_9 is 2131559445, the eleven-id layout carrying on from level_3: 2131559379 + 6 × 11 =
   * 2131559445. level_90 to level_99 follow at 2131559446 to 2131559455.
   */
  public static final int level_9 = 2131559445;

  public static final int level_90 = 2131559446;

  public static final int level_91 = 2131559447;

  public static final int level_92 = 2131559448;

  public static final int level_93 = 2131559449;

  public static final int level_94 = 2131559450;

  public static final int level_95 = 2131559451;

  public static final int level_96 = 2131559452;

  public static final int level_97 = 2131559453;

  public static final int level_98 = 2131559454;

  /**
   * level_99 at 2131559455 (index 1055) is the highest level id. levelup_tc comes right after at
   * 2131559456, so an upper bound one too large would select that image.
   */
  public static final int level_99 = 2131559455;

  public static final int levelup_tc = 2131559456;

  public static final int light_up_star_btn1 = 2131559457;

  public static final int light_up_star_btn2 = 2131559458;

  public static final int line_leftxuanfu = 2131559459;

  public static final int list_bojue = 2131559460;

  public static final int list_bought = 2131559461;

  public static final int list_gongjue = 2131559462;

  public static final int list_guowang = 2131559463;

  public static final int list_huangdi = 2131559464;

  public static final int list_price = 2131559465;

  public static final int list_shenhuang = 2131559466;

  public static final int list_superme = 2131559467;

  public static final int list_vip1 = 2131559468;

  public static final int list_vip2 = 2131559469;

  public static final int list_vip3 = 2131559470;

  /**
   * The live frames use four-digit, zero-padded suffixes, so text order matches numeric order:
   * live0001 to live0024 are 2131559471 to 2131559494. live0001 + (n - 1) is correct for n from 1
   * to 24; n = 24 gives 2131559494. Padding is what makes this run safe for arithmetic, unlike the
   * flash or level runs.
   */
  public static final int live0001 = 2131559471;

  public static final int live0002 = 2131559472;

  public static final int live0003 = 2131559473;

  public static final int live0004 = 2131559474;

  public static final int live0005 = 2131559475;

  public static final int live0006 = 2131559476;

  public static final int live0007 = 2131559477;

  public static final int live0008 = 2131559478;

  public static final int live0009 = 2131559479;

  public static final int live0010 = 2131559480;

  public static final int live0011 = 2131559481;

  public static final int live0012 = 2131559482;

  public static final int live0013 = 2131559483;

  public static final int live0014 = 2131559484;

  public static final int live0015 = 2131559485;

  public static final int live0016 = 2131559486;

  public static final int live0017 = 2131559487;

  public static final int live0018 = 2131559488;

  public static final int live0019 = 2131559489;

  public static final int live0020 = 2131559490;

  public static final int live0021 = 2131559491;

  public static final int live0022 = 2131559492;

  public static final int live0023 = 2131559493;

  /**
   * live0024 is the last frame, at index 1094. The next id, 2131559495, is live_cancel_icon,
   * because '_' sorts after every digit.
   */
  public static final int live0024 = 2131559494;

  public static final int live_cancel_icon = 2131559495;

  public static final int live_icon = 2131559496;

  public static final int live_list_seat_empty = 2131559497;

  public static final int live_pk_icon = 2131559498;

  public static final int live_room_blue = 2131559499;

  public static final int live_room_connection_bg = 2131559500;

  public static final int live_room_jiesuan = 2131559501;

  public static final int live_room_mvp = 2131559502;

  public static final int live_room_pk_admi = 2131559503;

  public static final int live_room_pk_end = 2131559504;

  public static final int live_room_pk_state_anchor = 2131559505;

  public static final int live_room_pk_state_user = 2131559506;

  public static final int live_room_punish = 2131559507;

  public static final int live_room_red = 2131559508;

  public static final int live_room_start_connection = 2131559509;

  public static final int live_room_vs = 2131559510;

  public static final int liveroom_administrator = 2131559511;

  public static final int liveroom_administrator2 = 2131559512;

  public static final int liveroom_administrator3 = 2131559513;

  public static final int liveroom_bg = 2131559514;

  public static final int liveroom_bottom_invite = 2131559515;

  public static final int liveroom_bottom_mute = 2131559516;

  public static final int liveroom_bottom_share = 2131559517;

  public static final int liveroom_bottom_unmute = 2131559518;

  public static final int liveroom_expression = 2131559519;

  public static final int liveroom_follow = 2131559520;

  public static final int liveroom_forward = 2131559521;

  public static final int liveroom_forward_like = 2131559522;

  public static final int liveroom_gift = 2131559523;

  public static final int liveroom_information = 2131559524;

  public static final int liveroom_invitation = 2131559525;

  public static final int liveroom_invitefans = 2131559526;

  public static final int liveroom_keyboard = 2131559527;

  public static final int liveroom_leaderboard = 2131559528;

  public static final int liveroom_microphone_jin = 2131559529;

  public static final int liveroom_microphone_lian = 2131559530;

  public static final int liveroom_more_function_menu = 2131559531;

  public static final int liveroom_no_network = 2131559532;

  public static final int liveroom_people = 2131559533;

  public static final int liveroom_pkframe_ing = 2131559534;

  public static final int liveroom_pkframe_punish = 2131559535;

  public static final int liveroom_pkframe_settlement = 2131559536;

  public static final int liveroom_seat_banned = 2131559537;

  public static final int liveroom_seat_nospeak = 2131559538;

  public static final int liveroom_seat_speak = 2131559539;

  public static final int liveroom_seat_speakoff = 2131559540;

  public static final int liveroom_sound_off = 2131559541;

  public static final int liveroom_sound_open = 2131559542;

  public static final int liveroom_speak = 2131559543;

  public static final int liveroom_treasure = 2131559544;

  public static final int liveroom_treasure_qipao = 2131559545;

  public static final int livingroom2_bg1 = 2131559546;

  public static final int livingroom2_bg1_on = 2131559547;

  public static final int livingroom2_bg2 = 2131559548;

  public static final int livingroom2_bg2_on = 2131559549;

  public static final int livingroom2_bg3 = 2131559550;

  public static final int livingroom2_bg3_on = 2131559551;

  public static final int livingroom_all_off = 2131559552;

  public static final int livingroom_all_on = 2131559553;

  public static final int livingroom_gesture2 = 2131559554;

  public static final int livingroom_git = 2131559555;

  public static final int livingroom_git2 = 2131559556;

  public static final int livingroom_git_love = 2131559557;

  public static final int livingroom_git_love_small = 2131559558;

  public static final int livingroom_git_small = 2131559559;

  public static final int livingroom_gouxuan = 2131559560;

  public static final int livingroom_gouxuan_blue = 2131559561;

  public static final int livingroom_gouxuan_gray = 2131559562;

  public static final int livingroom_gouxuan_gray1 = 2131559563;

  public static final int livingroom_gouxuan_red = 2131559564;

  public static final int livingroom_gouxuan_red_bg = 2131559565;

  public static final int livingroom_jiangbei = 2131559566;

  public static final int livingroom_mask_bottom = 2131559567;

  public static final int livingroom_mask_top = 2131559568;

  public static final int livingroom_no1 = 2131559569;

  public static final int livingroom_no2 = 2131559570;

  public static final int livingroom_no3 = 2131559571;

  public static final int livingroom_no4 = 2131559572;

  /**
   * livingroom_notie_refresh is 2131559573 and the next field, liwugui_xiala, is 2131559575, so
   * the values skip one here. Subtracting ids to count the fields across this point is one too
   * high.
   */
  public static final int livingroom_notie_refresh = 2131559573;

  public static final int liwugui_xiala = 2131559575;

  public static final int liwugui_xiala_s = 2131559576;

  public static final int liwutx = 2131559577;

  public static final int lmzn_bg = 2131559578;

  public static final int lmzn_refresh = 2131559579;

  public static final int lmzn_video = 2131559580;

  public static final int loadingfail_img = 2131559581;

  public static final int loadingfail_refresh = 2131559582;

  public static final int login_btn2 = 2131559583;

  public static final int login_btn_off = 2131559584;

  public static final int login_btn_on = 2131559585;

  public static final int login_cancel = 2131559586;

  public static final int login_enabled_bg = 2131559587;

  public static final int login_longbtn_off = 2131559588;

  public static final int login_longbtn_on = 2131559589;

  public static final int login_qq = 2131559590;

  public static final int login_search = 2131559591;

  public static final int login_search_s = 2131559592;

  public static final int login_selected = 2131559593;

  public static final int login_selected_bg = 2131559594;

  public static final int login_selectreminder = 2131559595;

  public static final int login_selectreminder2 = 2131559596;

  public static final int login_unselected = 2131559597;

  public static final int login_weibo = 2131559598;

  public static final int login_wen = 2131559599;

  public static final int login_word = 2131559600;

  public static final int login_wx = 2131559601;

  public static final int logins_phone = 2131559602;

  public static final int logins_qq = 2131559603;

  public static final int logins_wechat = 2131559604;

  public static final int logins_weibo = 2131559605;

  public static final int logo = 2131559606;

  public static final int love = 2131559607;

  public static final int love_selected = 2131559608;

  public static final int lucky_clover = 2131559609;

  public static final int luckystar = 2131559610;

  /**
   * lust1 to lust3 are 2131559611 to 2131559613, a three-frame run like despise. lust1 + 3 is
   * maikef_no_1 (2131559614).
   */
  public static final int lust1 = 2131559611;

  public static final int lust2 = 2131559612;

  public static final int lust3 = 2131559613;

  public static final int maikef_no_1 = 2131559614;

  public static final int make_gift_dialog_bg = 2131559615;

  public static final int male_emperor_minimum = 2131559616;

  public static final int male_god_minimum = 2131559617;

  public static final int management_add = 2131559618;

  public static final int management_gou = 2131559619;

  public static final int manghe = 2131559620;

  public static final int manghe_kuang = 2131559621;

  public static final int mango54 = 2131559622;

  /**
   * me__input_black has two underscores, and its second '_' (95) sorts before every letter, so it
   * comes first among the me_ names at 2131559623. me_bgtiao follows at 2131559624.
   */
  public static final int me__input_black = 2131559623;

  public static final int me_bgtiao = 2131559624;

  public static final int me_btn_beauty = 2131559625;

  public static final int me_btn_cz = 2131559626;

  public static final int me_btn_kaibo = 2131559627;

  public static final int me_edit_icon = 2131559628;

  public static final int me_home_touxiangk = 2131559629;

  public static final int me_icon_account = 2131559630;

  public static final int me_icon_agreement = 2131559631;

  public static final int me_icon_anchorcenter = 2131559632;

  public static final int me_icon_bag = 2131559633;

  public static final int me_icon_beauty = 2131559634;

  public static final int me_icon_blacklist = 2131559635;

  public static final int me_icon_bojue = 2131559636;

  public static final int me_icon_camera2 = 2131559637;

  public static final int me_icon_close = 2131559638;

  public static final int me_icon_close2 = 2131559639;

  public static final int me_icon_collection = 2131559640;

  public static final int me_icon_data = 2131559641;

  public static final int me_icon_decoration_center = 2131559642;

  public static final int me_icon_delete = 2131559643;

  public static final int me_icon_divided = 2131559644;

  public static final int me_icon_fans_nameplate = 2131559645;

  public static final int me_icon_fatekey = 2131559646;

  public static final int me_icon_friend = 2131559647;

  public static final int me_icon_game = 2131559648;

  public static final int me_icon_gongjue = 2131559649;

  public static final int me_icon_guardian = 2131559650;

  public static final int me_icon_guowang = 2131559651;

  public static final int me_icon_hideclose = 2131559652;

  public static final int me_icon_huangdi = 2131559653;

  public static final int me_icon_jidi = 2131559654;

  public static final int me_icon_liveagr = 2131559655;

  public static final int me_icon_logout = 2131559656;

  public static final int me_icon_makemoneycall = 2131559657;

  public static final int me_icon_my_intimate_list = 2131559658;

  public static final int me_icon_my_purse = 2131559659;

  public static final int me_icon_my_task = 2131559660;

  public static final int me_icon_mystry = 2131559661;

  public static final int me_icon_newspush = 2131559662;

  public static final int me_icon_noble_privilege = 2131559663;

  public static final int me_icon_notice = 2131559664;

  public static final int me_icon_online_stealth = 2131559665;

  public static final int me_icon_out = 2131559666;

  public static final int me_icon_privilege = 2131559667;

  public static final int me_icon_privilege_setting = 2131559668;

  public static final int me_icon_prize = 2131559669;

  public static final int me_icon_question = 2131559670;

  public static final int me_icon_recharge_stealth = 2131559671;

  public static final int me_icon_safe = 2131559672;

  public static final int me_icon_scout = 2131559673;

  public static final int me_icon_service = 2131559674;

  public static final int me_icon_settings = 2131559675;

  public static final int me_icon_shenhuang = 2131559676;

  public static final int me_icon_superme = 2131559677;

  public static final int me_icon_task = 2131559678;

  public static final int me_icon_teens = 2131559679;

  public static final int me_icon_timevalue = 2131559680;

  public static final int me_icon_update = 2131559681;

  public static final int me_icon_v = 2131559682;

  public static final int me_icon_value = 2131559683;

  public static final int me_icon_video = 2131559684;

  /**
   * me_icon_vip1 to me_icon_vip3 are 2131559685 to 2131559687, so me_icon_vip1 + (n - 1) works for
   * n from 1 to 3. list_vip1 to list_vip3 form a matching run at 2131559468 to 2131559470. The two
   * runs are 217 apart, a distance set by the names between them, not by any rule.
   */
  public static final int me_icon_vip1 = 2131559685;

  public static final int me_icon_vip2 = 2131559686;

  public static final int me_icon_vip3 = 2131559687;

  public static final int me_icon_visitor = 2131559688;

  public static final int me_icon_wallet = 2131559689;

  public static final int me_lt_biaoqing = 2131559690;

  public static final int me_lt_call = 2131559691;

  public static final int me_lt_video = 2131559692;

  public static final int me_lt_yuyin = 2131559693;

  public static final int me_recharge = 2131559694;

  public static final int me_restriction = 2131559695;

  /**
   * me_select (2131559696) and me_un_select (2131559697) follow the +1 select/unselect layout.
   * me_wurao_tishi (2131559698) comes after because 'w' sorts after 'u'.
   */
  public static final int me_select = 2131559696;

  public static final int me_un_select = 2131559697;

  public static final int me_wurao_tishi = 2131559698;

  public static final int meiyan_bg_off = 2131559699;

  public static final int meiyan_bg_on = 2131559700;

  public static final int menu2 = 2131559701;

  public static final int message_attention = 2131559702;

  public static final int message_attention2 = 2131559703;

  public static final int message_btn = 2131559704;

  public static final int message_cell = 2131559705;

  public static final int message_cell4 = 2131559706;

  public static final int message_evaluate = 2131559707;

  public static final int message_gift = 2131559708;

  public static final int message_gift_sign = 2131559709;

  public static final int message_greet_sign = 2131559710;

  public static final int message_like = 2131559711;

  public static final int message_love = 2131559712;

  public static final int message_love_change = 2131559713;

  public static final int message_notice = 2131559714;

  public static final int message_reservation = 2131559715;

  /**
   * message_select is 2131559716 and message_un_select is 2131559717. message_unlike (2131559718)
   * follows rather than preceding them, because after "message_un" the underscore (95) sorts
   * before 'l' (108).
   */
  public static final int message_select = 2131559716;

  public static final int message_un_select = 2131559717;

  public static final int message_unlike = 2131559718;

  public static final int message_vb = 2131559719;

  public static final int messages_phone = 2131559720;

  public static final int messages_phone2 = 2131559721;

  public static final int messages_video = 2131559722;

  public static final int messages_video2 = 2131559723;

  public static final int mine_dynamic_bg = 2131559724;

  public static final int mingpian_guizuzhekou = 2131559725;

  public static final int mini_cancel_white_icon = 2131559726;

  public static final int minimize_game = 2131559727;

  public static final int mofabang = 2131559728;

  public static final int monster_fight1 = 2131559729;

  public static final int monster_fight2 = 2131559730;

  public static final int monster_fight3 = 2131559731;

  public static final int monster_progress_left = 2131559732;

  public static final int mora_b = 2131559733;

  public static final int mora_j = 2131559734;

  public static final int mora_s = 2131559735;

  public static final int more = 2131559736;

  public static final int more_gift = 2131559737;

  public static final int more_vertical = 2131559738;

  public static final int multiplayer_bottombg = 2131559739;

  public static final int multiplayer_giftvalue = 2131559740;

  public static final int multiplayer_giftvalue2 = 2131559741;

  public static final int multiplayer_giftvalue2_less = 2131559742;

  public static final int multiplayer_giftvalue_28 = 2131559743;

  public static final int multiplayer_giftvalue_less = 2131559744;

  public static final int multiplayer_giftvalue_me = 2131559745;

  public static final int my_comment_bg = 2131559746;

  public static final int mystery_man_head = 2131559747;

  public static final int mywenti = 2131559748;

  public static final int new_msg_bg = 2131559749;

  public static final int new_msg_three_bg = 2131559750;

  public static final int new_msg_two_bg = 2131559751;

  public static final int news = 2131559752;

  public static final int nim_emoji_del = 2131559753;

  public static final int nim_emoji_icon = 2131559754;

  public static final int nim_emoji_icon_inactive = 2131559755;

  public static final int nine = 2131559756;

  public static final int ninemini = 2131559757;

  /**
   * no_problem1 to no_problem8 are eight consecutive ids, 2131559758 to 2131559765. no_problem1 +
   * 7 is no_problem8, and + 8 is no_video_discover (2131559766).
   */
  public static final int no_problem1 = 2131559758;

  public static final int no_problem2 = 2131559759;

  public static final int no_problem3 = 2131559760;

  public static final int no_problem4 = 2131559761;

  public static final int no_problem5 = 2131559762;

  public static final int no_problem6 = 2131559763;

  public static final int no_problem7 = 2131559764;

  public static final int no_problem8 = 2131559765;

  public static final int no_video_discover = 2131559766;

  public static final int noble_bg = 2131559767;

  public static final int noble_btn = 2131559768;

  public static final int noble_carte_sh = 2131559769;

  public static final int noble_decoration_sh = 2131559770;

  public static final int noble_discount = 2131559771;

  public static final int noble_discount_bg = 2131559772;

  public static final int noble_discount_bg2 = 2131559773;

  public static final int noble_notice_sh = 2131559774;

  public static final int noble_off_btn = 2131559775;

  public static final int noble_price_video_bg = 2131559776;

  public static final int noble_shouhuzs = 2131559777;

  public static final int noble_stealth_sh = 2131559778;

  public static final int noble_top = 2131559779;

  public static final int noble_video_price_top = 2131559780;

  public static final int noble_welcome_sh = 2131559781;

  public static final int noble_zhuangshi = 2131559782;

  public static final int nothing = 2131559783;

  public static final int nothing2 = 2131559784;

  public static final int notice_duanwang1 = 2131559785;

  public static final int notice_duanwang2 = 2131559786;

  public static final int notice_g = 2131559787;

  public static final int notice_red = 2131559788;

  public static final int notice_speaker = 2131559789;

  public static final int notice_white = 2131559790;

  public static final int notice_yanzhidiantai = 2131559791;

  public static final int notice_yanzhidiantai2 = 2131559792;

  public static final int notice_yfmy = 2131559793;

  /**
   * number_bg, number_bg2 and number_bg3 are 2131559794 to 2131559796, and number_bg_card follows
   * at 2131559797. Digits (48 to 57) sort before '_' (95), so the numbered backgrounds stay
   * together ahead of the _card variants. number_bg_card, number_bg_card2 and number_bg_card3 then
   * run 2131559797 to 2131559799.
   */
  public static final int number_bg = 2131559794;

  public static final int number_bg2 = 2131559795;

  public static final int number_bg3 = 2131559796;

  public static final int number_bg_card = 2131559797;

  public static final int number_bg_card2 = 2131559798;

  public static final int number_bg_card3 = 2131559799;

  public static final int number_bg_grey = 2131559800;

  public static final int number_listbg = 2131559801;

  public static final int number_menu = 2131559802;

  public static final int number_menu_on = 2131559803;

  public static final int number_noticebg1 = 2131559804;

  public static final int number_noticebg2 = 2131559805;

  public static final int number_popup = 2131559806;

  public static final int number_popup_btn = 2131559807;

  public static final int number_popup_img1 = 2131559808;

  public static final int number_popup_img2 = 2131559809;

  public static final int number_popup_img2_on = 2131559810;

  public static final int number_topbg = 2131559811;

  public static final int number_wolcome1 = 2131559812;

  public static final int number_wolcome2 = 2131559813;

  public static final int number_wolcome3 = 2131559814;

  public static final int number_xunzhang = 2131559815;

  public static final int officiallabel = 2131559816;

  public static final int on_the_mic = 2131559817;

  /**
   * one is 2131559818, but onemini is 2131559822, not 2131559819. one_key_compose,
   * oneclicklogin_off and oneclicklogin_on sort between them because '_' and 'c' both precede 'm'.
   * This makes one the digit word whose mini form is not at + 1, so a "+1 for mini" rule would
   * return one_key_compose here.
   */
  public static final int one = 2131559818;

  public static final int one_key_compose = 2131559819;

  public static final int oneclicklogin_off = 2131559820;

  public static final int oneclicklogin_on = 2131559821;

  public static final int onemini = 2131559822;

  public static final int online_icon = 2131559823;

  public static final int onlinepopup_none = 2131559824;

  public static final int onlinestatus_bigv_lixian = 2131559825;

  public static final int onlinestatus_bigv_wurao = 2131559826;

  public static final int onlinestatus_bigv_zailiao = 2131559827;

  public static final int onlinestatus_bigv_zaixian = 2131559828;

  public static final int onlinestatus_fangjianzhong = 2131559829;

  public static final int onlinestatus_fengjin_mini = 2131559830;

  /**
   * The online-status icons with a _mini form sit at the plain id + 1: onlinestatus_lixian is
   * 2131559831 and its mini form is 2131559832. The wurao, zailiao and zaixian pairs follow the
   * same layout (2131559833/834, 2131559835/836, 2131559837/838).
   */
  public static final int onlinestatus_lixian = 2131559831;

  public static final int onlinestatus_lixian_mini = 2131559832;

  public static final int onlinestatus_wurao = 2131559833;

  public static final int onlinestatus_wurao_mini = 2131559834;

  public static final int onlinestatus_zailiao = 2131559835;

  public static final int onlinestatus_zailiao_mini = 2131559836;

  public static final int onlinestatus_zaixian = 2131559837;

  public static final int onlinestatus_zaixian_mini = 2131559838;

  public static final int onlinestatus_zhibozhong = 2131559839;

  public static final int open_camera = 2131559840;

  public static final int open_guard_add_friend = 2131559841;

  public static final int open_guardian_bg = 2131559842;

  public static final int open_noble = 2131559843;

  public static final int other_callchat_mute_off_icon = 2131559844;

  public static final int ouhuang = 2131559845;

  public static final int phb_nogift = 2131559846;

  public static final int phb_nogift2 = 2131559847;

  public static final int phone = 2131559848;

  public static final int photo_list_dir_icon = 2131559849;

  public static final int piaopin_hbby = 2131559850;

  public static final int piaopin_hbgs = 2131559851;

  public static final int piaopin_hby = 2131559852;

  public static final int piaoping_bg = 2131559853;

  public static final int pic_attack = 2131559854;

  public static final int pic_back_png = 2131559855;

  public static final int pic_baozangbg = 2131559856;

  public static final int pic_baozangbg_mini = 2131559857;

  public static final int pic_base = 2131559858;

  public static final int pic_box = 2131559859;

  public static final int pic_camera_png = 2131559860;

  public static final int pic_candy_blue = 2131559861;

  public static final int pic_candy_orange = 2131559862;

  public static final int pic_candy_pink = 2131559863;

  public static final int pic_cdg = 2131559864;

  public static final int pic_cool = 2131559865;

  public static final int pic_diamonds_png = 2131559866;

  public static final int pic_diamonds_png2 = 2131559867;

  public static final int pic_egg = 2131559868;

  public static final int pic_egg_less = 2131559869;

  public static final int pic_egg_more = 2131559870;

  public static final int pic_egg_overflow = 2131559871;

  public static final int pic_eight = 2131559872;

  public static final int pic_five = 2131559873;

  public static final int pic_four = 2131559874;

  public static final int pic_gngl = 2131559875;

  public static final int pic_good = 2131559876;

  public static final int pic_gsx = 2131559877;

  public static final int pic_head_frame_png = 2131559878;

  public static final int pic_hjzs = 2131559879;

  public static final int pic_jingyan_png = 2131559880;

  public static final int pic_l_line_png = 2131559881;

  public static final int pic_ljzw = 2131559882;

  public static final int pic_nine = 2131559883;

  public static final int pic_one = 2131559884;

  public static final int pic_prop = 2131559885;

  public static final int pic_quantou = 2131559886;

  public static final int pic_rysz = 2131559887;

  public static final int pic_seven = 2131559888;

  public static final int pic_silk_ribbon = 2131559889;

  public static final int pic_six = 2131559890;

  public static final int pic_sszl = 2131559891;

  public static final int pic_three = 2131559892;

  public static final int pic_tips = 2131559893;

  public static final int pic_two = 2131559894;

  public static final int pic_warrior = 2131559895;

  public static final int pic_zero = 2131559896;

  /**
   * pick_nose1 to pick_nose5 are 2131559897 to 2131559901, five frames. pick_nose1 + 5 is
   * pk_bg_fail (2131559902).
   */
  public static final int pick_nose1 = 2131559897;

  public static final int pick_nose2 = 2131559898;

  public static final int pick_nose3 = 2131559899;

  public static final int pick_nose4 = 2131559900;

  public static final int pick_nose5 = 2131559901;

  public static final int pk_bg_fail = 2131559902;

  public static final int pk_bg_win = 2131559903;

  /**
   * The pk_blue_img frames sort as text: 0 and 1, then 10 to 14, then 2 to 9, filling 2131559904
   * to 2131559918. From pk_blue_img_0, suffixes 0 and 1 are at + n, 10 to 14 at + (n - 8), and 2
   * to 9 at + (n + 5). For example, pk_blue_img_12 is 2131559904 + 4 = 2131559908, and
   * pk_blue_img_9 is + 14 = 2131559918.
   */
  public static final int pk_blue_img_0 = 2131559904;

  public static final int pk_blue_img_1 = 2131559905;

  public static final int pk_blue_img_10 = 2131559906;

  public static final int pk_blue_img_11 = 2131559907;

  public static final int pk_blue_img_12 = 2131559908;

  public static final int pk_blue_img_13 = 2131559909;

  public static final int pk_blue_img_14 = 2131559910;

  public static final int pk_blue_img_2 = 2131559911;

  public static final int pk_blue_img_3 = 2131559912;

  public static final int pk_blue_img_4 = 2131559913;

  public static final int pk_blue_img_5 = 2131559914;

  public static final int pk_blue_img_6 = 2131559915;

  public static final int pk_blue_img_7 = 2131559916;

  public static final int pk_blue_img_8 = 2131559917;

  public static final int pk_blue_img_9 = 2131559918;

  public static final int pk_box = 2131559919;

  /**
   * pk_draw_img_0 is 2131559920, and its fifteen frames use the same text order as pk_blue_img.
   * pk_box sits between the two runs at 2131559919, so pk_draw_img_0 is pk_blue_img_0 + 16, not +
   * 15.
   */
  public static final int pk_draw_img_0 = 2131559920;

  public static final int pk_draw_img_1 = 2131559921;

  public static final int pk_draw_img_10 = 2131559922;

  public static final int pk_draw_img_11 = 2131559923;

  public static final int pk_draw_img_12 = 2131559924;

  public static final int pk_draw_img_13 = 2131559925;

  public static final int pk_draw_img_14 = 2131559926;

  public static final int pk_draw_img_2 = 2131559927;

  public static final int pk_draw_img_3 = 2131559928;

  public static final int pk_draw_img_4 = 2131559929;

  public static final int pk_draw_img_5 = 2131559930;

  public static final int pk_draw_img_6 = 2131559931;

  public static final int pk_draw_img_7 = 2131559932;

  public static final int pk_draw_img_8 = 2131559933;

  public static final int pk_draw_img_9 = 2131559934;

  public static final int pk_other_red_package = 2131559935;

  /**
   * pk_red_img_0 is 2131559936, with the same fifteen-frame order running to pk_red_img_9 at
   * 2131559950. pk_other_red_package sits at 2131559935 between the draw and red runs, so
   * pk_red_img_0 - pk_blue_img_0 is 32. Any frame k keeps the same position in all three runs:
   * pk_red_img_k = pk_blue_img_k + 32 and pk_draw_img_k = pk_blue_img_k + 16.
   */
  public static final int pk_red_img_0 = 2131559936;

  public static final int pk_red_img_1 = 2131559937;

  public static final int pk_red_img_10 = 2131559938;

  public static final int pk_red_img_11 = 2131559939;

  public static final int pk_red_img_12 = 2131559940;

  public static final int pk_red_img_13 = 2131559941;

  public static final int pk_red_img_14 = 2131559942;

  public static final int pk_red_img_2 = 2131559943;

  public static final int pk_red_img_3 = 2131559944;

  public static final int pk_red_img_4 = 2131559945;

  public static final int pk_red_img_5 = 2131559946;

  public static final int pk_red_img_6 = 2131559947;

  public static final int pk_red_img_7 = 2131559948;

  public static final int pk_red_img_8 = 2131559949;

  public static final int pk_red_img_9 = 2131559950;

  public static final int pk_result_equal = 2131559951;

  public static final int pk_result_escape = 2131559952;

  public static final int pk_result_fail = 2131559953;

  public static final int pk_result_victory = 2131559954;

  public static final int pk_reward = 2131559955;

  public static final int pk_scroll_blue = 2131559956;

  public static final int pk_scroll_red = 2131559957;

  public static final int pk_sort_icon = 2131559958;

  public static final int pk_timebg = 2131559959;

  public static final int pk_winbg = 2131559960;

  public static final int pk_wins = 2131559961;

  public static final int plan_copy = 2131559962;

  public static final int platinum_good_number = 2131559963;

  public static final int pop_icon_cancel = 2131559964;

  public static final int pop_shouchong_bg_list = 2131559965;

  public static final int pop_shouchong_btn_lingqu = 2131559966;

  public static final int pop_shouchong_img_laba = 2131559967;

  public static final int pop_shouchong_list_pre = 2131559968;

  public static final int popup_btn_nor = 2131559969;

  public static final int privilege_btn = 2131559970;

  public static final int profitbg_success = 2131559971;

  public static final int prompt_gn = 2131559972;

  public static final int prompt_gn_game = 2131559973;

  public static final int prop_scrolling_bg = 2131559974;

  public static final int puremode_notice = 2131559975;

  public static final int push_topic_btn = 2131559976;

  public static final int pushpermission_img = 2131559977;

  public static final int qidong = 2131559978;

  public static final int qidong_x = 2131559979;

  public static final int qinmidu_no1 = 2131559980;

  public static final int qinmidu_no2 = 2131559981;

  public static final int qinmidu_no3 = 2131559982;

  public static final int qq = 2131559983;

  public static final int quanxian_android_btn = 2131559984;

  public static final int quanxian_android_icon_mkf = 2131559985;

  public static final int quanxian_android_icon_xc = 2131559986;

  public static final int quanxian_android_icon_xj = 2131559987;

  public static final int quanxian_android_icon_xx = 2131559988;

  public static final int quanxian_bg_red = 2131559989;

  public static final int quanxian_gouxuan = 2131559990;

  public static final int quanxian_gouxuan_permissions = 2131559991;

  public static final int quanxian_img = 2131559992;

  public static final int quanxian_ios_guanbi = 2131559993;

  public static final int quanxian_ios_icon_mcf = 2131559994;

  public static final int quanxian_ios_icon_wz = 2131559995;

  public static final int quanxian_ios_icon_wz_red = 2131559996;

  public static final int quanxian_ios_icon_xc = 2131559997;

  public static final int quanxian_ios_icon_xj = 2131559998;

  public static final int quanxian_ios_icon_xx = 2131559999;

  public static final int quanxian_message = 2131560000;

  public static final int quanxian_message_red = 2131560001;

  public static final int quanxian_oppo_btn = 2131560002;

  public static final int quanxian_weigouxuan = 2131560003;

  /**
   * queen1 to queen6 are 2131560004 to 2131560009. queen1 + (n - 1) gives frame n; n = 7 gives
   * 2131560010, which is question.
   */
  public static final int queen1 = 2131560004;

  public static final int queen2 = 2131560005;

  public static final int queen3 = 2131560006;

  public static final int queen4 = 2131560007;

  public static final int queen5 = 2131560008;

  public static final int queen6 = 2131560009;

  public static final int question = 2131560010;

  public static final int quxiao = 2131560011;

  /**
   * raise_hands1 to raise_hands6 are consecutive, 2131560012 to 2131560017. rating_empty_bg
   * follows at 2131560018, since 'n' sorts after 'i'.
   */
  public static final int raise_hands1 = 2131560012;

  public static final int raise_hands2 = 2131560013;

  public static final int raise_hands3 = 2131560014;

  public static final int raise_hands4 = 2131560015;

  public static final int raise_hands5 = 2131560016;

  public static final int raise_hands6 = 2131560017;

  public static final int rating_empty_bg = 2131560018;

  public static final int rating_fill_bg = 2131560019;

  public static final int recharge_bg = 2131560020;

  public static final int recharge_bq = 2131560021;

  public static final int recharge_title_bg = 2131560022;

  public static final int recharge_voucher = 2131560023;

  public static final int red_backpack = 2131560024;

  public static final int red_backpack_small = 2131560025;

  public static final int red_close = 2131560026;

  public static final int red_monster_result_div = 2131560027;

  public static final int red_monster_result_loser_div = 2131560028;

  public static final int red_package_monster_res_bg = 2131560029;

  public static final int red_package_monster_res_loser_bg = 2131560030;

  public static final int red_package_rain_btn_bg = 2131560031;

  public static final int red_package_rain_res_bg = 2131560032;

  public static final int red_rain_line_left = 2131560033;

  public static final int red_rain_line_right = 2131560034;

  public static final int red_rain_res_v_icon = 2131560035;

  public static final int red_rain_result_no_data = 2131560036;

  public static final int refresh = 2131560037;

  public static final int refresh_loading = 2131560038;

  public static final int reject_button = 2131560039;

  public static final int remarks = 2131560040;

  public static final int remarks_qizi = 2131560041;

  public static final int reservation_icon_phone_gray = 2131560042;

  public static final int reservation_icon_phone_red = 2131560043;

  /**
   * result_0 to result_9 are ten consecutive ids, 2131560044 to 2131560053, so result_0 + d gives
   * digit d. For d = 9 that is 2131560053. d = 10 gives right_arrow (2131560054).
   */
  public static final int result_0 = 2131560044;

  public static final int result_1 = 2131560045;

  public static final int result_2 = 2131560046;

  public static final int result_3 = 2131560047;

  public static final int result_4 = 2131560048;

  public static final int result_5 = 2131560049;

  public static final int result_6 = 2131560050;

  public static final int result_7 = 2131560051;

  public static final int result_8 = 2131560052;

  public static final int result_9 = 2131560053;

  public static final int right_arrow = 2131560054;

  public static final int room_bg = 2131560055;

  public static final int room_bg_default = 2131560056;

  public static final int room_close = 2131560057;

  public static final int room_gif_hb = 2131560058;

  public static final int room_hb = 2131560059;

  public static final int room_hb_q = 2131560060;

  public static final int room_hb_q_off = 2131560061;

  public static final int room_headframe = 2131560062;

  public static final int room_icon_live = 2131560063;

  public static final int room_icon_official = 2131560064;

  public static final int room_icon_party = 2131560065;

  public static final int room_icon_passwordlock = 2131560066;

  public static final int room_icon_rank = 2131560067;

  public static final int room_jinbao = 2131560068;

  public static final int room_laba = 2131560069;

  public static final int room_open2_bg = 2131560070;

  public static final int room_openred_bg = 2131560071;

  public static final int room_popup_btn_1v1 = 2131560072;

  public static final int room_popup_btn_1v1on = 2131560073;

  public static final int room_popup_btn_administrator = 2131560074;

  public static final int room_popup_btn_attribute_off = 2131560075;

  public static final int room_popup_btn_attribute_on = 2131560076;

  public static final int room_popup_btn_autoinvite = 2131560077;

  public static final int room_popup_btn_autoinvite_on = 2131560078;

  public static final int room_popup_btn_blacklist = 2131560079;

  public static final int room_popup_btn_bulletin = 2131560080;

  public static final int room_popup_btn_changebg = 2131560081;

  public static final int room_popup_btn_changenam_exit = 2131560082;

  public static final int room_popup_btn_changename = 2131560083;

  public static final int room_popup_btn_closeroom = 2131560084;

  public static final int room_popup_btn_daoju_off = 2131560085;

  public static final int room_popup_btn_daoju_on = 2131560086;

  public static final int room_popup_btn_doublepk = 2131560087;

  public static final int room_popup_btn_doublepk_on = 2131560088;

  public static final int room_popup_btn_effects_off = 2131560089;

  public static final int room_popup_btn_effects_on = 2131560090;

  public static final int room_popup_btn_invisible_off = 2131560091;

  public static final int room_popup_btn_invisible_on = 2131560092;

  public static final int room_popup_btn_lamp = 2131560093;

  public static final int room_popup_btn_lamp_on = 2131560094;

  public static final int room_popup_btn_lifemode_off = 2131560095;

  public static final int room_popup_btn_lifemode_on = 2131560096;

  public static final int room_popup_btn_minimize = 2131560097;

  public static final int room_popup_btn_nodisturb_off = 2131560098;

  public static final int room_popup_btn_nodisturb_on = 2131560099;

  public static final int room_popup_btn_password = 2131560100;

  public static final int room_popup_btn_pk_off = 2131560101;

  public static final int room_popup_btn_pk_on = 2131560102;

  public static final int room_popup_btn_report = 2131560103;

  public static final int room_popup_btn_switching = 2131560104;

  public static final int room_radio_notselected = 2131560105;

  public static final int room_radio_selected = 2131560106;

  public static final int room_red_bg = 2131560107;

  public static final int room_red_shouqi = 2131560108;

  public static final int room_songzhubo = 2131560109;

  public static final int room_sticker = 2131560110;

  public static final int room_value_off = 2131560111;

  public static final int room_value_on = 2131560112;

  public static final int room_value_on2 = 2131560113;

  public static final int say_hellow = 2131560114;

  public static final int screening = 2131560115;

  public static final int search_img = 2131560116;

  public static final int search_location = 2131560117;

  public static final int seat_empty = 2131560118;

  public static final int seat_number_bg = 2131560119;

  public static final int select_image_delete = 2131560120;

  public static final int selected = 2131560121;

  public static final int selected_o = 2131560122;

  public static final int sendeveryone = 2131560123;

  public static final int sendgift = 2131560124;

  public static final int sendgift_none = 2131560125;

  public static final int service_help = 2131560126;

  public static final int service_help_yellow = 2131560127;

  public static final int seven = 2131560128;

  public static final int sevenmini = 2131560129;

  public static final int sevice_icon_dashan = 2131560130;

  public static final int sevice_icon_notice = 2131560131;

  public static final int sh_left = 2131560132;

  public static final int sh_logo_bg = 2131560133;

  public static final int sh_right = 2131560134;

  /**
   * shaizi_1 to shaizi_6 are 2131560135 to 2131560140, so a face value v from 1 to 6 maps to
   * shaizi_1 + (v - 1). This run is separate from dice_1_m, which is 1368 lower. The two dice sets
   * cannot be switched by a shared offset without that difference.
   */
  public static final int shaizi_1 = 2131560135;

  public static final int shaizi_2 = 2131560136;

  public static final int shaizi_3 = 2131560137;

  public static final int shaizi_4 = 2131560138;

  public static final int shaizi_5 = 2131560139;

  public static final int shaizi_6 = 2131560140;

  /**
   * shaizi_d0 to shaizi_d3 start at 2131560141, right after shaizi_6, because 'd' sorts after
   * every digit. shaizi_d0 is shaizi_1 + 6, and shaizi_dk is shaizi_d0 + k for k from 0 to 3.
   */
  public static final int shaizi_d0 = 2131560141;

  public static final int shaizi_d1 = 2131560142;

  public static final int shaizi_d2 = 2131560143;

  public static final int shaizi_d3 = 2131560144;

  public static final int share_icon = 2131560145;

  public static final int shengmingz = 2131560146;

  public static final int shenhuang_im = 2131560147;

  public static final int shenmiren = 2131560148;

  public static final int shielding_activities = 2131560149;

  public static final int shop_alreadyowned = 2131560150;

  public static final int shop_unowned = 2131560151;

  public static final int shouchong_shehua = 2131560152;

  public static final int shouchong_zunxiang = 2131560153;

  public static final int shouhu = 2131560154;

  public static final int shouhu_btnbg = 2131560155;

  public static final int shouxia_btn = 2131560156;

  public static final int shuaxin_icon = 2131560157;

  /**
   * shy1 to shy8 are 2131560158 to 2131560165, one apart. shy1 + 4 is shy5 (2131560162). The run
   * ends before signin_4yc at 2131560166.
   */
  public static final int shy1 = 2131560158;

  public static final int shy2 = 2131560159;

  public static final int shy3 = 2131560160;

  public static final int shy4 = 2131560161;

  public static final int shy5 = 2131560162;

  public static final int shy6 = 2131560163;

  public static final int shy7 = 2131560164;

  public static final int shy8 = 2131560165;

  public static final int signin_4yc = 2131560166;

  public static final int signin_checkedin = 2131560167;

  public static final int signin_checkedin_trans = 2131560168;

  public static final int signin_exp = 2131560169;

  public static final int signin_gift = 2131560170;

  public static final int signin_gift2 = 2131560171;

  public static final int signin_gift_fireworks = 2131560172;

  public static final int signin_ribbon = 2131560173;

  public static final int signin_spinbg = 2131560174;

  public static final int signin_spinbg_grey = 2131560175;

  public static final int signin_topbg = 2131560176;

  public static final int signin_vb = 2131560177;

  public static final int silver_icon = 2131560178;

  /**
   * sinister_smile1 to sinister_smile8 are 2131560179 to 2131560186. sinister_smile1 + (n - 1)
   * works for n from 1 to 8. img_inister_smile, in the img_ block at 2131559269, has no fixed
   * offset to these frames.
   */
  public static final int sinister_smile1 = 2131560179;

  public static final int sinister_smile2 = 2131560180;

  public static final int sinister_smile3 = 2131560181;

  public static final int sinister_smile4 = 2131560182;

  public static final int sinister_smile5 = 2131560183;

  public static final int sinister_smile6 = 2131560184;

  public static final int sinister_smile7 = 2131560185;

  public static final int sinister_smile8 = 2131560186;

  public static final int six = 2131560187;

  public static final int sixmini = 2131560188;

  public static final int skip = 2131560189;

  public static final int slyz_end_bg = 2131560190;

  public static final int slyz_end_txt = 2131560191;

  public static final int slyz_fc_bg = 2131560192;

  public static final int slyz_fc_icon = 2131560193;

  public static final int slyz_sign_up_bg = 2131560194;

  public static final int slyz_time_bg = 2131560195;

  /**
   * society1 to society5 are 2131560196 to 2131560200, five frames. society1 + 5 is sort_up
   * (2131560201).
   */
  public static final int society1 = 2131560196;

  public static final int society2 = 2131560197;

  public static final int society3 = 2131560198;

  public static final int society4 = 2131560199;

  public static final int society5 = 2131560200;

  public static final int sort_up = 2131560201;

  public static final int speaker_help_bg = 2131560202;

  public static final int speaker_help_small2 = 2131560203;

  public static final int special_back_img = 2131560204;

  public static final int special_card = 2131560205;

  public static final int special_recommendation = 2131560206;

  public static final int specialpush_bg = 2131560207;

  public static final int specialpush_video = 2131560208;

  public static final int splash_logo = 2131560209;

  public static final int start_cancel_icon = 2131560210;

  public static final int subtitle_list1 = 2131560211;

  public static final int subtitle_list2 = 2131560212;

  public static final int subtitle_list3 = 2131560213;

  public static final int success_window = 2131560214;

  public static final int sugar_piaoping_bg = 2131560215;

  /**
   * supei_10, supei_15 and supei_6 are 2131560216, 2131560217 and 2131560218. At the first digit,
   * '1' sorts before '6', so 10 and 15 come before 6. A list meant to run 6, 10, 15 has to take
   * the ids in the order 2131560218, 2131560216, 2131560217.
   */
  public static final int supei_10 = 2131560216;

  public static final int supei_15 = 2131560217;

  public static final int supei_6 = 2131560218;

  public static final int supei_bg = 2131560219;

  public static final int supei_btn = 2131560220;

  public static final int supei_mid_xiajiantou = 2131560221;

  public static final int supei_shangjiantou = 2131560222;

  public static final int supei_vb_bg = 2131560223;

  public static final int supei_wenzi = 2131560224;

  public static final int supei_xiajiantou = 2131560225;

  /**
   * sweat1 to sweat7 are 2131560226 to 2131560232. sweat1 + 6 is sweat7, and + 7 is syc_icon
   * (2131560233).
   */
  public static final int sweat1 = 2131560226;

  public static final int sweat2 = 2131560227;

  public static final int sweat3 = 2131560228;

  public static final int sweat4 = 2131560229;

  public static final int sweat5 = 2131560230;

  public static final int sweat6 = 2131560231;

  public static final int sweat7 = 2131560232;

  public static final int syc_icon = 2131560233;

  public static final int sydengji_xingxing_on = 2131560234;

  public static final int tabel_mysteryman_min2 = 2131560235;

  public static final int tabel_new_min = 2131560236;

  public static final int tag_shengyou = 2131560237;

  public static final int tag_yanzhi = 2131560238;

  public static final int take_photo_icon = 2131560239;

  public static final int talk_off = 2131560240;

  public static final int tanchuang_xk = 2131560241;

  public static final int tanchuang_xk_gouxuan = 2131560242;

  public static final int tc_button_take_benefits = 2131560243;

  public static final int thanks_off = 2131560244;

  public static final int thanks_on = 2131560245;

  public static final int three = 2131560246;

  public static final int threemini = 2131560247;

  public static final int tiger_machine_bg = 2131560248;

  public static final int tiger_machine_result_bg = 2131560249;

  public static final int time_tc = 2131560250;

  public static final int time_word = 2131560251;

  public static final int timevalue = 2131560252;

  public static final int timevalue_off = 2131560253;

  public static final int timevalue_on = 2131560254;

  public static final int tips = 2131560255;

  public static final int title_hot = 2131560256;

  public static final int title_lmzn = 2131560257;

  public static final int title_tbtj = 2131560258;

  public static final int tonghua_icon = 2131560259;

  public static final int top_message_bg = 2131560260;

  public static final int topbg_hctc = 2131560261;

  public static final int topic_hot = 2131560262;

  /**
   * trend_select (2131560263) and trend_un_select (2131560264) form the last select/unselect pair
   * that follows the +1 layout.
   */
  public static final int trend_select = 2131560263;

  public static final int trend_un_select = 2131560264;

  public static final int turnoff_camera = 2131560265;

  public static final int turnoff_narrow_off = 2131560266;

  public static final int turnoff_narrow_on = 2131560267;

  public static final int two = 2131560268;

  public static final int twomini = 2131560269;

  public static final int txl_hy_faxiaoxi = 2131560270;

  public static final int un_love = 2131560271;

  public static final int un_love_selected = 2131560272;

  public static final int unselected_g_void = 2131560273;

  public static final int user_xf_23 = 2131560274;

  public static final int vb_applepay = 2131560275;

  public static final int vb_wx = 2131560276;

  public static final int vb_zfb = 2131560277;

  public static final int vchat_logo = 2131560278;

  public static final int vcoin = 2131560279;

  public static final int vdengji_bg = 2131560280;

  public static final int vdengji_xingxing_on = 2131560281;

  public static final int vhome_sendgift = 2131560282;

  public static final int vhome_sendmassage = 2131560283;

  public static final int video_btn = 2131560284;

  public static final int video_chat_gift = 2131560285;

  public static final int video_chat_jingqingqidai = 2131560286;

  public static final int video_chat_jubao = 2131560287;

  public static final int video_chat_maikef = 2131560288;

  public static final int video_chat_maikef_no = 2131560289;

  public static final int video_chat_menu_more = 2131560290;

  public static final int video_comment = 2131560291;

  public static final int video_default = 2131560292;

  public static final int video_default2 = 2131560293;

  public static final int video_default_cover = 2131560294;

  public static final int video_dian = 2131560295;

  public static final int video_dian_black = 2131560296;

  public static final int video_dian_hui = 2131560297;

  public static final int video_fenxiang_pyq = 2131560298;

  public static final int video_fenxiang_qq = 2131560299;

  public static final int video_fenxiang_qqkj = 2131560300;

  public static final int video_fenxiang_wb = 2131560301;

  public static final int video_fenxiang_wx = 2131560302;

  public static final int video_fragment_nothing_have = 2131560303;

  public static final int video_gift = 2131560304;

  public static final int video_gift_w = 2131560305;

  public static final int video_guanzhu = 2131560306;

  public static final int video_guanzhu_on = 2131560307;

  public static final int video_heart = 2131560308;

  public static final int video_help2 = 2131560309;

  public static final int video_jiantou = 2131560310;

  public static final int video_like = 2131560311;

  public static final int video_like_on = 2131560312;

  public static final int video_like_on2 = 2131560313;

  public static final int video_liulan = 2131560314;

  public static final int video_loading = 2131560315;

  public static final int video_mask_s = 2131560316;

  public static final int video_mask_x = 2131560317;

  public static final int video_none = 2131560318;

  public static final int video_play_play = 2131560319;

  public static final int video_play_wifi = 2131560320;

  public static final int video_price_bg = 2131560321;

  public static final int video_shangchuanshipin = 2131560322;

  public static final int video_shangzhezhao = 2131560323;

  public static final int video_tu = 2131560324;

  public static final int video_vbi = 2131560325;

  public static final int video_xiazhezhao = 2131560326;

  public static final int video_zhuanfa = 2131560327;

  public static final int videocall_crown = 2131560328;

  public static final int videocall_minimize_call = 2131560329;

  public static final int videocall_minimizebg1_left = 2131560330;

  public static final int videocall_minimizebg1_right = 2131560331;

  public static final int videocall_minimizebg2_left = 2131560332;

  public static final int videocall_minimizebg2_right = 2131560333;

  public static final int videochat_accept_icon = 2131560334;

  public static final int videochat_blurvideo_big = 2131560335;

  public static final int videochat_blurvideo_small = 2131560336;

  public static final int videochat_hang_up_icon = 2131560337;

  public static final int videochat_minimize = 2131560338;

  public static final int videochat_novideo_prompt_gn = 2131560339;

  public static final int videochat_prompt_gn = 2131560340;

  public static final int videochat_switch_camera_icon = 2131560341;

  public static final int videopay_bg2 = 2131560342;

  public static final int videopay_btn2_off = 2131560343;

  public static final int videopay_btn2_on = 2131560344;

  public static final int videopay_btn_free = 2131560345;

  public static final int videopay_ds_off = 2131560346;

  public static final int videopay_ds_on = 2131560347;

  public static final int videopay_lock = 2131560348;

  public static final int videopay_unlock = 2131560349;

  /**
   * vip, vip_1 and vip_2 are 2131560350 to 2131560352. The bare name comes first, so vip_n is vip
   * + n for n = 1 and 2. visitors_greet follows at 2131560353.
   */
  public static final int vip = 2131560350;

  public static final int vip_1 = 2131560351;

  public static final int vip_2 = 2131560352;

  public static final int visitors_greet = 2131560353;

  public static final int voice_btn = 2131560354;

  public static final int voice_playback = 2131560355;

  public static final int voice_progress_center = 2131560356;

  public static final int voice_stop = 2131560357;

  public static final int voiceroom_host = 2131560358;

  /**
   * vomit1 to vomit8 are 2131560359 to 2131560366. vomit1 + (n - 1) gives frame n; n = 8 gives
   * 2131560366.
   */
  public static final int vomit1 = 2131560359;

  public static final int vomit2 = 2131560360;

  public static final int vomit3 = 2131560361;

  public static final int vomit4 = 2131560362;

  public static final int vomit5 = 2131560363;

  public static final int vomit6 = 2131560364;

  public static final int vomit7 = 2131560365;

  public static final int vomit8 = 2131560366;

  public static final int wancheng_on = 2131560367;

  public static final int warrior_rank_nobody = 2131560368;

  public static final int wechat = 2131560369;

  public static final int weibo = 2131560370;

  public static final int welfarechest_btn_off = 2131560371;

  public static final int wenti = 2131560372;

  public static final int window2_attention = 2131560373;

  public static final int window2_attention_off = 2131560374;

  public static final int window2_close = 2131560375;

  public static final int window_btnbg = 2131560376;

  public static final int window_no_answer_bg = 2131560377;

  public static final int winlist_no1 = 2131560378;

  public static final int winlist_no2 = 2131560379;

  public static final int winlist_no3 = 2131560380;

  /**
   * winningstreak_bg1 to winningstreak_bg6 are 2131560381 to 2131560386. Three more six-id runs
   * follow in name order: star1on_bg (from 2131560387), star_bg (from 2131560393) and staron_bg
   * (from 2131560399). For k from 1 to 6, star1on_bgk = bgk + 6, star_bgk = bgk + 12 and
   * staron_bgk = bgk + 18. For example, staron_bg6 is 2131560386 + 18 = 2131560404.
   */
  public static final int winningstreak_bg1 = 2131560381;

  public static final int winningstreak_bg2 = 2131560382;

  public static final int winningstreak_bg3 = 2131560383;

  public static final int winningstreak_bg4 = 2131560384;

  public static final int winningstreak_bg5 = 2131560385;

  public static final int winningstreak_bg6 = 2131560386;

  /**
   * star1on sorts before star_ because '1' (49) sorts before '_' (95), which places this run
   * between bg6 and star_bg1.
   */
  public static final int winningstreak_star1on_bg1 = 2131560387;

  public static final int winningstreak_star1on_bg2 = 2131560388;

  public static final int winningstreak_star1on_bg3 = 2131560389;

  public static final int winningstreak_star1on_bg4 = 2131560390;

  public static final int winningstreak_star1on_bg5 = 2131560391;

  public static final int winningstreak_star1on_bg6 = 2131560392;

  /**
   * star_bg1 is 2131560393. It sorts before staron_bg1 because '_' (95) sorts before 'o' (111) at
   * the fifth character after "winningstreak_".
   */
  public static final int winningstreak_star_bg1 = 2131560393;

  public static final int winningstreak_star_bg2 = 2131560394;

  public static final int winningstreak_star_bg3 = 2131560395;

  public static final int winningstreak_star_bg4 = 2131560396;

  public static final int winningstreak_star_bg5 = 2131560397;

  public static final int winningstreak_star_bg6 = 2131560398;

  /**
   * staron_bg1 to staron_bg6 are 2131560399 to 2131560404, the last of the four winning-streak
   * runs. xiaoxi_tongxunlu_btn follows at 2131560405.
   */
  public static final int winningstreak_staron_bg1 = 2131560399;

  public static final int winningstreak_staron_bg2 = 2131560400;

  public static final int winningstreak_staron_bg3 = 2131560401;

  public static final int winningstreak_staron_bg4 = 2131560402;

  public static final int winningstreak_staron_bg5 = 2131560403;

  public static final int winningstreak_staron_bg6 = 2131560404;

  public static final int xiaoxi_tongxunlu_btn = 2131560405;

  public static final int xqy_bottombg = 2131560406;

  public static final int xuanze = 2131560407;

  public static final int yhxq_guanzhu_off = 2131560408;

  public static final int yhxq_guanzhu_on = 2131560409;

  public static final int young_module_bg = 2131560410;

  public static final int yuanbao = 2131560411;

  public static final int yule_moren = 2131560412;

  public static final int yutashipin = 2131560413;

  public static final int yutashipin_mini = 2131560414;

  public static final int yutayuyin = 2131560415;

  public static final int yutayuyin_mini = 2131560416;

  public static final int zan_off = 2131560417;

  public static final int zan_on = 2131560418;

  public static final int zbj_bianji = 2131560419;

  /**
   * zero is 2131560420 and zeromini is 2131560421, so here the mini form is at + 1, as it is for
   * every digit word except one. zero sorts after the other nine words, so it is last, not first,
   * among them.
   */
  public static final int zero = 2131560420;

  public static final int zeromini = 2131560421;

  public static final int zhibozhong = 2131560422;

  public static final int zhubofuli = 2131560423;

  public static final int zhubofuli_1 = 2131560424;

  public static final int zhuye_yutashipin_img = 2131560425;

  public static final int ziyoufang_notice = 2131560426;

  /**
   * zt_bg to zt_zaixian are six consecutive ids, 2131560427 to 2131560432. zt_bg sorts first
   * because 'b' precedes the other initials.
   */
  public static final int zt_bg = 2131560427;

  public static final int zt_huoyue = 2131560428;

  public static final int zt_lixian = 2131560429;

  public static final int zt_wurao = 2131560430;

  public static final int zt_zailiao = 2131560431;

  /**
   * zt_zaixian is the highest id in this class, 2131560432, which is 0x7F0D07F0 with entry index
   * 2032. The four skipped values noted above make the field count lower than 2033.
   */
  public static final int zt_zaixian = 2131560432;

  /**
   * The private constructor stops callers from creating instances, since every member is a static
   * constant.
   */
  private R$mipmap() {}
}
