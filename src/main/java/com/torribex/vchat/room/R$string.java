/*
 * Gives each named string entry its own public static final int, so other code can refer to a
 * string by a fixed integer handle chosen by name. The class has no behaviour and no mutable
 * state. It cannot be instantiated, and every field is a constant set from a decimal literal.
 * Because each field is a compile-time constant, the Java compiler copies its value into every
 * class that reads it, so a changed value here reaches those classes only when they are recompiled
 * too. Values rise by exactly one per field in declaration order, with a single jump after the
 * first 62 fields, so every value is unique.
 */
package com.torribex.vchat.room;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; it acts purely as a namespace whose int fields are always read statically.
 */
public final class R$string {
  /**
   * Smallest value in the class; the next 61 fields follow at one more each, ending with
   * activity_set_auth_renzheng at 2131689533.
   */
  public static final int N_A = 2131689472;

  public static final int TA_live = 2131689473;

  public static final int TA_room = 2131689474;

  /**
   * The six TrackType_ fields run from 2131689475 to 2131689480 in the alphabetical order of their
   * suffixes (audio, metadata, subtitle, timedtext, unknown, video), so their values carry no
   * ordering beyond that.
   */
  public static final int TrackType_audio = 2131689475;

  public static final int TrackType_metadata = 2131689476;

  public static final int TrackType_subtitle = 2131689477;

  public static final int TrackType_timedtext = 2131689478;

  public static final int TrackType_unknown = 2131689479;

  public static final int TrackType_video = 2131689480;

  public static final int V_success = 2131689481;

  /**
   * The VideoView_ fields take 2131689482 through 2131689497, grouped by the second word of their
   * names (ar, error, player, render) because that word decides their sort position.
   */
  public static final int VideoView_ar_16_9_fit_parent = 2131689482;

  public static final int VideoView_ar_4_3_fit_parent = 2131689483;

  public static final int VideoView_ar_aspect_fill_parent = 2131689484;

  public static final int VideoView_ar_aspect_fit_parent = 2131689485;

  public static final int VideoView_ar_aspect_wrap_content = 2131689486;

  public static final int VideoView_ar_match_parent = 2131689487;

  public static final int VideoView_error_button = 2131689488;

  public static final int VideoView_error_text_invalid_progressive_playback = 2131689489;

  public static final int VideoView_error_text_unknown = 2131689490;

  public static final int VideoView_player_AndroidMediaPlayer = 2131689491;

  public static final int VideoView_player_IjkExoMediaPlayer = 2131689492;

  public static final int VideoView_player_IjkMediaPlayer = 2131689493;

  public static final int VideoView_player_none = 2131689494;

  public static final int VideoView_render_none = 2131689495;

  public static final int VideoView_render_surface_view = 2131689496;

  public static final int VideoView_render_texture_view = 2131689497;

  /**
   * The first lowercase-initial name sorts after all the uppercase-initial ones, because character
   * codes put 'A' to 'Z' before 'a' to 'z', and the values follow that same order.
   */
  public static final int a_cache = 2131689498;

  public static final int abc_action_bar_home_description = 2131689499;

  public static final int abc_action_bar_up_description = 2131689500;

  public static final int abc_action_menu_overflow_description = 2131689501;

  public static final int abc_action_mode_done = 2131689502;

  public static final int abc_activity_chooser_view_see_all = 2131689503;

  public static final int abc_activitychooserview_choose_application = 2131689504;

  public static final int abc_capital_off = 2131689505;

  public static final int abc_capital_on = 2131689506;

  public static final int abc_menu_alt_shortcut_label = 2131689507;

  public static final int abc_menu_ctrl_shortcut_label = 2131689508;

  public static final int abc_menu_delete_shortcut_label = 2131689509;

  public static final int abc_menu_enter_shortcut_label = 2131689510;

  public static final int abc_menu_function_shortcut_label = 2131689511;

  public static final int abc_menu_meta_shortcut_label = 2131689512;

  public static final int abc_menu_shift_shortcut_label = 2131689513;

  public static final int abc_menu_space_shortcut_label = 2131689514;

  public static final int abc_menu_sym_shortcut_label = 2131689515;

  public static final int abc_prepend_shortcut_label = 2131689516;

  public static final int abc_search_hint = 2131689517;

  public static final int abc_searchview_description_clear = 2131689518;

  public static final int abc_searchview_description_query = 2131689519;

  public static final int abc_searchview_description_search = 2131689520;

  public static final int abc_searchview_description_submit = 2131689521;

  public static final int abc_searchview_description_voice = 2131689522;

  public static final int abc_shareactionprovider_share_with = 2131689523;

  public static final int abc_shareactionprovider_share_with_application = 2131689524;

  public static final int abc_toolbar_collapse_description = 2131689525;

  public static final int account_add_new = 2131689526;

  public static final int account_manager_tip = 2131689527;

  public static final int accs_permission_description = 2131689528;

  public static final int accs_permission_label = 2131689529;

  public static final int activate_now = 2131689530;

  public static final int activate_now2 = 2131689531;

  public static final int activity_set_auth_bearing = 2131689532;

  /**
   * Last field before the one break in the sequence: the next field is 13 higher instead of 1, so
   * 2131689534 through 2131689545 belong to no field in this class.
   */
  public static final int activity_set_auth_renzheng = 2131689533;

  /**
   * From here to the last field the values are consecutive again, 2478 fields running from
   * 2131689546 to 2131692023.
   */
  public static final int agoo_permission_description = 2131689546;

  public static final int agoo_permission_label = 2131689547;

  public static final int agora_app_id = 2131689548;

  public static final int agreement_desc1 = 2131689549;

  public static final int agreement_desc1_1 = 2131689550;

  public static final int agreement_desc1_2 = 2131689551;

  public static final int agreement_title = 2131689552;

  public static final int androidx_startup = 2131689553;

  public static final int animoji_filter = 2131689554;

  public static final int announcement = 2131689555;

  public static final int answer_tip = 2131689556;

  public static final int answer_tip2 = 2131689557;

  public static final int app_message = 2131689558;

  public static final int app_name = 2131689559;

  public static final int appbar_scrolling_view_behavior = 2131689560;

  public static final int apply_meitu_jurisdiction = 2131689561;

  public static final int apply_meitu_jurisdiction_content = 2131689562;

  public static final int are_you_sure_delete_current_recording = 2131689563;

  public static final int at_once_enter = 2131689564;

  public static final int auth_tv = 2131689565;

  public static final int authsdk_app_name = 2131689566;

  public static final int avatar_chin_height = 2131689567;

  public static final int avatar_chin_width = 2131689568;

  public static final int avatar_down_lip_thickness = 2131689569;

  public static final int avatar_eye_corner_height = 2131689570;

  public static final int avatar_eye_height = 2131689571;

  public static final int avatar_eye_position = 2131689572;

  public static final int avatar_eye_width = 2131689573;

  public static final int avatar_face_customize = 2131689574;

  public static final int avatar_face_eye = 2131689575;

  public static final int avatar_face_face = 2131689576;

  public static final int avatar_face_hair = 2131689577;

  public static final int avatar_face_length = 2131689578;

  public static final int avatar_face_lip = 2131689579;

  public static final int avatar_face_nose = 2131689580;

  public static final int avatar_face_width = 2131689581;

  public static final int avatar_lip_width = 2131689582;

  public static final int avatar_mouth_position = 2131689583;

  public static final int avatar_nose_height = 2131689584;

  public static final int avatar_nose_position = 2131689585;

  public static final int avatar_nose_width = 2131689586;

  public static final int avatar_save_succeed = 2131689587;

  public static final int avatar_up_lip_thickness = 2131689588;

  public static final int avchat_call = 2131689589;

  public static final int avchat_data_request_fail = 2131689590;

  public static final int avchat_exit_game_tip = 2131689591;

  public static final int avchat_game_invitation_accept = 2131689592;

  public static final int avchat_game_invitation_reject = 2131689593;

  public static final int avchat_game_load_error = 2131689594;

  public static final int avchat_game_request = 2131689595;

  public static final int avchat_limit_free_call = 2131689596;

  public static final int avchat_limit_free_call_no_enough_vcoin_tip = 2131689597;

  public static final int avchat_limit_free_call_nums_tip = 2131689598;

  public static final int avchat_no_pickup_call = 2131689599;

  public static final int avchat_normal_call = 2131689600;

  public static final int avchat_notification = 2131689601;

  public static final int avchat_received_game_invitation = 2131689602;

  public static final int avchat_select_games = 2131689603;

  public static final int avchat_warning_tip = 2131689604;

  public static final int bading_phone_text = 2131689605;

  public static final int bailiang_1 = 2131689606;

  public static final int bailiang_2 = 2131689607;

  public static final int bailiang_3 = 2131689608;

  public static final int bailiang_4 = 2131689609;

  public static final int bailiang_5 = 2131689610;

  public static final int bailiang_6 = 2131689611;

  public static final int bailiang_7 = 2131689612;

  public static final int bearing_green_book = 2131689613;

  public static final int beautify_head_slim = 2131689614;

  public static final int beautify_hip_slim = 2131689615;

  public static final int beautify_leg_thin_slim = 2131689616;

  public static final int beautify_shoulder = 2131689617;

  public static final int beauty_box_cheek_narrow = 2131689618;

  public static final int beauty_box_cheek_small = 2131689619;

  public static final int beauty_box_cheek_thinning = 2131689620;

  public static final int beauty_box_cheek_v = 2131689621;

  public static final int beauty_box_cheekbones = 2131689622;

  public static final int beauty_box_color_level = 2131689623;

  public static final int beauty_box_eye_bright = 2131689624;

  public static final int beauty_box_eye_circle = 2131689625;

  public static final int beauty_box_eye_enlarge = 2131689626;

  public static final int beauty_box_heavy_blur_fine = 2131689627;

  public static final int beauty_box_intensity_chin = 2131689628;

  public static final int beauty_box_intensity_forehead = 2131689629;

  public static final int beauty_box_intensity_mouth = 2131689630;

  public static final int beauty_box_intensity_nose = 2131689631;

  public static final int beauty_box_lower_jaw = 2131689632;

  public static final int beauty_box_red_level = 2131689633;

  public static final int beauty_box_sharpen = 2131689634;

  public static final int beauty_box_tooth_whiten = 2131689635;

  public static final int beauty_face_style_1 = 2131689636;

  public static final int beauty_face_style_2 = 2131689637;

  public static final int beauty_face_style_3 = 2131689638;

  public static final int beauty_face_style_4 = 2131689639;

  public static final int beauty_face_style_5 = 2131689640;

  public static final int beauty_face_style_6 = 2131689641;

  public static final int beauty_face_style_7 = 2131689642;

  public static final int beauty_face_style_none = 2131689643;

  public static final int beauty_face_style_toast = 2131689644;

  public static final int beauty_micro_canthus = 2131689645;

  public static final int beauty_micro_eye_rotate = 2131689646;

  public static final int beauty_micro_eye_space = 2131689647;

  public static final int beauty_micro_long_nose = 2131689648;

  public static final int beauty_micro_nasolabial = 2131689649;

  public static final int beauty_micro_philtrum = 2131689650;

  public static final int beauty_micro_pouch = 2131689651;

  public static final int beauty_micro_smile = 2131689652;

  public static final int beauty_radio_face_shape = 2131689653;

  public static final int beauty_radio_filter = 2131689654;

  public static final int beauty_radio_skin_beauty = 2131689655;

  public static final int beauty_radio_style = 2131689656;

  public static final int beauty_setting_tip = 2131689657;

  public static final int become_noble_light_up = 2131689658;

  public static final int bg_seg_green_alpha = 2131689659;

  public static final int bg_seg_green_background = 2131689660;

  public static final int bg_seg_green_beach = 2131689661;

  public static final int bg_seg_green_classroom = 2131689662;

  public static final int bg_seg_green_forest = 2131689663;

  public static final int bg_seg_green_graphic = 2131689664;

  public static final int bg_seg_green_ink = 2131689665;

  public static final int bg_seg_green_key_color = 2131689666;

  public static final int bg_seg_green_science = 2131689667;

  public static final int bg_seg_green_similarity = 2131689668;

  public static final int bg_seg_green_smooth = 2131689669;

  public static final int big_blind_box_msg = 2131689670;

  public static final int big_income_other = 2131689671;

  public static final int big_v_room = 2131689672;

  public static final int bigv_balance = 2131689673;

  public static final int bigv_close_disturbing_tip = 2131689674;

  public static final int bigv_head_consume = 2131689675;

  public static final int bigv_head_fans = 2131689676;

  public static final int bigv_head_focus = 2131689677;

  public static final int bigv_head_get = 2131689678;

  public static final int bigv_no_topic = 2131689679;

  public static final int bigv_unknown = 2131689680;

  public static final int bigv_unknown_planet = 2131689681;

  public static final int bigv_wealth = 2131689682;

  public static final int bind_phone_bottom_tip_one = 2131689683;

  public static final int bind_phone_bottom_tip_two = 2131689684;

  public static final int bind_phone_dialog_title = 2131689685;

  public static final int bind_phone_success = 2131689686;

  public static final int bind_phone_tip = 2131689687;

  public static final int bit_rate = 2131689688;

  public static final int block_delete_user_str = 2131689689;

  public static final int block_user_str = 2131689690;

  public static final int bottom_sheet_behavior = 2131689691;

  public static final int bound_phone_login = 2131689692;

  public static final int bound_phone_num = 2131689693;

  public static final int brvah_app_name = 2131689694;

  public static final int brvah_load_end = 2131689695;

  public static final int brvah_load_failed = 2131689696;

  public static final int brvah_loading = 2131689697;

  public static final int buy_sale_time_amount_not_enough = 2131689698;

  public static final int call_back_amount_not_enough_one_minutes_tip = 2131689699;

  public static final int call_remind = 2131689700;

  public static final int call_tip = 2131689701;

  public static final int call_tip2 = 2131689702;

  public static final int calling_you = 2131689703;

  public static final int camera_dialog_back = 2131689704;

  public static final int camera_dialog_message = 2131689705;

  public static final int camera_dialog_open = 2131689706;

  public static final int camera_dialog_title = 2131689707;

  public static final int can_not_call_yourself = 2131689708;

  public static final int can_not_focus_on_yourself = 2131689709;

  public static final int can_not_uploading_multiple_voice = 2131689710;

  /**
   * cancel (2131689711) and str_cancel (2131690726) are separate constants with different values;
   * close/str_close, confirm/str_confirm, give/str_give and open/str_open are pairs of the same
   * kind, so swapping one name for its partner changes which entry is referenced.
   */
  public static final int cancel = 2131689711;

  public static final int cancel_focus_video_succwss = 2131689712;

  public static final int captcha_input_hint = 2131689713;

  public static final int cartoon_filter = 2131689714;

  public static final int change_bound_phone_tip = 2131689715;

  public static final int change_live_tip = 2131689716;

  public static final int character_counter_content_description = 2131689717;

  public static final int character_counter_pattern = 2131689718;

  public static final int chat_amount_not_enough_five_minutes = 2131689719;

  public static final int chat_audio_too_long = 2131689720;

  public static final int chat_audio_too_short = 2131689721;

  public static final int chat_content_bad = 2131689722;

  public static final int chat_del = 2131689723;

  public static final int chat_down_finger = 2131689724;

  public static final int chat_file_not_exist = 2131689725;

  public static final int chat_file_too_large = 2131689726;

  public static final int chat_free_countdown_tip = 2131689727;

  public static final int chat_image = 2131689728;

  public static final int chat_image_no_data = 2131689729;

  public static final int chat_image_preview_ori = 2131689730;

  public static final int chat_image_preview_send = 2131689731;

  public static final int chat_image_preview_title = 2131689732;

  public static final int chat_photo = 2131689733;

  public static final int chat_press_talk = 2131689734;

  public static final int chat_release_send = 2131689735;

  public static final int chat_resend = 2131689736;

  public static final int chat_up_finger = 2131689737;

  public static final int chat_video_too_short = 2131689738;

  public static final int choose_photo_title = 2131689739;

  public static final int circle_progress_value = 2131689740;

  public static final int click_to_enter = 2131689741;

  public static final int close = 2131689742;

  public static final int close_camera = 2131689743;

  public static final int close_room_fail = 2131689744;

  public static final int common_login_title = 2131689745;

  public static final int confirm = 2131689746;

  public static final int confirm_enter_other_room_title = 2131689747;

  public static final int confirm_send = 2131689748;

  public static final int confirmation_order = 2131689749;

  public static final int continue_go_video_chat = 2131689750;

  public static final int conversation_draft = 2131689751;

  public static final int copy_fail = 2131689752;

  public static final int count_down_format_with_S = 2131689753;

  public static final int count_down_time = 2131689754;

  public static final int create_free_room_agree = 2131689755;

  public static final int create_free_room_agreement = 2131689756;

  public static final int create_free_room_bg = 2131689757;

  public static final int create_free_room_set_password = 2131689758;

  public static final int create_free_room_sure = 2131689759;

  public static final int create_free_room_sure_close = 2131689760;

  public static final int create_free_room_title = 2131689761;

  public static final int create_free_room_type = 2131689762;

  public static final int create_room_type_free = 2131689763;

  public static final int create_room_type_friend = 2131689764;

  public static final int create_room_type_king = 2131689765;

  public static final int create_room_type_password = 2131689766;

  public static final int data_refreshing = 2131689767;

  public static final int day_end_time = 2131689768;

  public static final int day_title = 2131689769;

  public static final int day_v_coin = 2131689770;

  public static final int default_group_name = 2131689771;

  public static final int default_nickname = 2131689772;

  public static final int delete_avatar_model = 2131689773;

  public static final int delete_fail = 2131689774;

  public static final int delete_video_success = 2131689775;

  public static final int describe_num = 2131689776;

  public static final int dialog_confirm_delete = 2131689777;

  public static final int dialog_face_rotation_not_valid = 2131689778;

  public static final int dialog_got = 2131689779;

  public static final int dialog_guide_bg_seg_green = 2131689780;

  public static final int dialog_i_know = 2131689781;

  public static final int dialog_no_track_face = 2131689782;

  public static final int dialog_reset_avatar_model = 2131689783;

  public static final int download_error = 2131689784;

  public static final int download_fail = 2131689785;

  public static final int download_success = 2131689786;

  public static final int downloading = 2131689787;

  public static final int edit_avatar_model = 2131689788;

  public static final int edit_data = 2131689789;

  public static final int edit_nickname_fail = 2131689790;

  public static final int edit_success = 2131689791;

  public static final int eliminate_dim_value = 2131689792;

  public static final int enter_into_activities_can_get = 2131689793;

  public static final int enter_right_now = 2131689794;

  public static final int err_login_fail = 2131689795;

  public static final int err_md5_check_failed = 2131689796;

  public static final int err_network_not_available = 2131689797;

  public static final int err_network_not_available_call_kefu = 2131689798;

  public static final int err_network_not_available_in_android_audit = 2131689799;

  public static final int err_no_config = 2131689800;

  public static final int err_password_len_invalid = 2131689801;

  public static final int error_bind_phone_exist = 2131689802;

  public static final int error_bind_phone_fail = 2131689803;

  public static final int error_captcha_input_new = 2131689804;

  public static final int error_captcha_not_empty = 2131689805;

  public static final int error_get_captcha_fail = 2131689806;

  public static final int error_no_external_storage = 2131689807;

  public static final int error_not_install_wechat = 2131689808;

  public static final int error_not_set_auth_constellation = 2131689809;

  public static final int error_not_set_auth_height = 2131689810;

  public static final int error_not_set_auth_identity = 2131689811;

  public static final int error_not_set_auth_image_tag = 2131689812;

  public static final int error_not_set_auth_nickname = 2131689813;

  public static final int error_not_set_auth_topic = 2131689814;

  public static final int error_not_set_auth_weight = 2131689815;

  public static final int error_reg_phone_invalid = 2131689816;

  public static final int error_reg_phone_not_empty = 2131689817;

  public static final int error_report_failed = 2131689818;

  public static final int error_report_out_length = 2131689819;

  public static final int error_report_reason_not_empty = 2131689820;

  public static final int error_set_auth_desc_more = 2131689821;

  public static final int error_set_auth_topic_more = 2131689822;

  public static final int error_start_av_chat_fail = 2131689823;

  public static final int error_verify_captcha_fail = 2131689824;

  public static final int exit = 2131689825;

  public static final int expand_more_replies = 2131689826;

  public static final int expand_some_replies = 2131689827;

  public static final int fab_transformation_scrim_behavior = 2131689828;

  public static final int fab_transformation_sheet_behavior = 2131689829;

  /**
   * Numeric suffixes belong to the name only: fennen_5 comes right after fennen_3 with a value one
   * higher (2131689833 against 2131689832), so a skipped suffix leaves no gap in the values.
   */
  public static final int fennen_1 = 2131689830;

  public static final int fennen_2 = 2131689831;

  public static final int fennen_3 = 2131689832;

  public static final int fennen_5 = 2131689833;

  public static final int fennen_6 = 2131689834;

  public static final int fennen_7 = 2131689835;

  public static final int fennen_8 = 2131689836;

  public static final int focus_each_other_can_message = 2131689837;

  public static final int focus_each_other_friends = 2131689838;

  public static final int focus_v_success = 2131689839;

  public static final int focus_v_tip = 2131689840;

  public static final int focus_v_tip2 = 2131689841;

  public static final int focus_video_success = 2131689842;

  public static final int forgot_password_phone_input_hint = 2131689843;

  public static final int fps = 2131689844;

  public static final int free_room_error_password = 2131689845;

  public static final int free_room_in = 2131689846;

  public static final int free_room_password_hint = 2131689847;

  public static final int free_room_title = 2131689848;

  public static final int free_update = 2131689849;

  public static final int fu_base_debug = 2131689850;

  public static final int fu_base_input_type_double = 2131689851;

  public static final int fu_base_input_type_single = 2131689852;

  public static final int fu_base_is_tracking_text = 2131689853;

  public static final int fu_live_demo = 2131689854;

  public static final int fu_lm_koreaheart = 2131689855;

  public static final int future_warrior = 2131689856;

  public static final int get_captcha = 2131689857;

  public static final int gexing_1 = 2131689858;

  /**
   * gexing_10 and gexing_11 sit between gexing_1 and gexing_2 because names are compared one
   * character at a time, so "10" sorts before "2"; the values follow that placement.
   */
  public static final int gexing_10 = 2131689859;

  public static final int gexing_11 = 2131689860;

  public static final int gexing_2 = 2131689861;

  public static final int gexing_3 = 2131689862;

  public static final int gexing_4 = 2131689863;

  public static final int gexing_5 = 2131689864;

  public static final int gexing_7 = 2131689865;

  public static final int gift_new_title_right = 2131689866;

  public static final int gift_select_balance = 2131689867;

  public static final int gift_title_right = 2131689868;

  public static final int gift_title_str = 2131689869;

  public static final int give = 2131689870;

  public static final int giving_gifts = 2131689871;

  public static final int go_to_recharge = 2131689872;

  public static final int grab_red_package = 2131689873;

  public static final int has_no_chat_room = 2131689874;

  public static final int has_sign = 2131689875;

  public static final int heibai_1 = 2131689876;

  public static final int heibai_2 = 2131689877;

  public static final int heibai_3 = 2131689878;

  public static final int heibai_4 = 2131689879;

  public static final int hello_blank_fragment = 2131689880;

  public static final int help_center = 2131689881;

  public static final int hez_ztt_fu = 2131689882;

  public static final int hide_bottom_view_on_scroll_behavior = 2131689883;

  public static final int hms_apk_not_installed_hints = 2131689884;

  public static final int hms_bindfaildlg_message = 2131689885;

  public static final int hms_bindfaildlg_title = 2131689886;

  public static final int hms_confirm = 2131689887;

  public static final int hms_is_spoof = 2131689888;

  public static final int hms_push_channel = 2131689889;

  public static final int hms_push_google = 2131689890;

  public static final int hms_push_vmall = 2131689891;

  public static final int hms_spoof_hints = 2131689892;

  public static final int home_function_name_action_recognition = 2131689893;

  public static final int home_function_name_animoji = 2131689894;

  public static final int home_function_name_ar = 2131689895;

  public static final int home_function_name_beauty = 2131689896;

  public static final int home_function_name_beauty_body = 2131689897;

  public static final int home_function_name_big_head = 2131689898;

  public static final int home_function_name_expression = 2131689899;

  public static final int home_function_name_face_warp = 2131689900;

  public static final int home_function_name_fine_sticker = 2131689901;

  public static final int home_function_name_gesture = 2131689902;

  public static final int home_function_name_green_curtain = 2131689903;

  public static final int home_function_name_hair = 2131689904;

  public static final int home_function_name_human_avatar = 2131689905;

  public static final int home_function_name_light_makeup = 2131689906;

  public static final int home_function_name_makeup = 2131689907;

  public static final int home_function_name_music_filter = 2131689908;

  public static final int home_function_name_portrait_segment = 2131689909;

  public static final int home_function_name_poster_face = 2131689910;

  public static final int home_function_name_sticker = 2131689911;

  public static final int host_cannot_call_host = 2131689912;

  public static final int ignore = 2131689913;

  public static final int im_notification_tone = 2131689914;

  public static final int image_file_does_not_exist = 2131689915;

  public static final int in_black_tip = 2131689916;

  public static final int in_room_at = 2131689917;

  public static final int in_video_chat_balance = 2131689918;

  public static final int income_excheange = 2131689919;

  public static final int input_str = 2131689920;

  public static final int intimacyseniority_text = 2131689921;

  public static final int invite_fans = 2131689922;

  public static final int invited_fans = 2131689923;

  public static final int isdelte_video = 2131689924;

  public static final int jet_mask = 2131689925;

  public static final int kefu_tip = 2131689926;

  public static final int know = 2131689927;

  public static final int latest_photo = 2131689928;

  public static final int lengsediao_1 = 2131689929;

  public static final int lengsediao_11 = 2131689930;

  public static final int lengsediao_2 = 2131689931;

  public static final int lengsediao_3 = 2131689932;

  public static final int lengsediao_4 = 2131689933;

  public static final int lengsediao_7 = 2131689934;

  public static final int lengsediao_8 = 2131689935;

  public static final int let_your_time_make_more_value = 2131689936;

  public static final int live_mean_you_agree = 2131689937;

  /**
   * The double underscore is part of the field name as written, and any reference must spell it
   * exactly.
   */
  public static final int live_photo__delete_all = 2131689938;

  public static final int live_photo_back_not_save = 2131689939;

  public static final int live_photo_btn_cancel = 2131689940;

  /**
   * live_photo_btn_delete and the next field, live_photo_btn_delete_, differ only by a trailing
   * underscore yet hold different values (2131689941 and 2131689942), so dropping the underscore
   * quietly points at the other entry.
   */
  public static final int live_photo_btn_delete = 2131689941;

  public static final int live_photo_btn_delete_ = 2131689942;

  public static final int live_photo_delete_effect = 2131689943;

  public static final int live_photo_empty_list_tip = 2131689944;

  public static final int live_photo_save_succeed = 2131689945;

  public static final int live_room_gift_total = 2131689946;

  public static final int live_room_people = 2131689947;

  public static final int live_room_title = 2131689948;

  public static final int live_room_title_more = 2131689949;

  public static final int load_cost = 2131689950;

  public static final int load_video_fail = 2131689951;

  public static final int long_legs = 2131689952;

  public static final int look_fans_card_msg1 = 2131689953;

  public static final int look_user_card_msg1 = 2131689954;

  public static final int look_user_card_msg2 = 2131689955;

  public static final int luhantongkuan_ztt_fu = 2131689956;

  public static final int main_classification_face = 2131689957;

  public static final int main_classification_human = 2131689958;

  public static final int main_content_service = 2131689959;

  public static final int makeup_blusher_apple = 2131689960;

  public static final int makeup_blusher_eye_corner = 2131689961;

  public static final int makeup_blusher_fan = 2131689962;

  public static final int makeup_blusher_slight_drunk = 2131689963;

  public static final int makeup_boyfriend = 2131689964;

  public static final int makeup_clear = 2131689965;

  public static final int makeup_combination_chaomo = 2131689966;

  public static final int makeup_combination_charming = 2131689967;

  public static final int makeup_combination_chuju = 2131689968;

  public static final int makeup_combination_chuqiu = 2131689969;

  public static final int makeup_combination_gangfeng = 2131689970;

  public static final int makeup_combination_hongfeng = 2131689971;

  public static final int makeup_combination_jianling = 2131689972;

  public static final int makeup_combination_neighbor = 2131689973;

  public static final int makeup_combination_nuandong = 2131689974;

  public static final int makeup_combination_occident = 2131689975;

  public static final int makeup_combination_qianzhihe = 2131689976;

  public static final int makeup_combination_renyu = 2131689977;

  public static final int makeup_combination_rose = 2131689978;

  public static final int makeup_combination_sexy = 2131689979;

  public static final int makeup_combination_shaonv = 2131689980;

  public static final int makeup_combination_sweet = 2131689981;

  public static final int makeup_combination_yanshimao = 2131689982;

  public static final int makeup_combination_ziyun = 2131689983;

  public static final int makeup_customize = 2131689984;

  public static final int makeup_eye_linear_cat = 2131689985;

  public static final int makeup_eye_linear_circular = 2131689986;

  public static final int makeup_eye_linear_drooping = 2131689987;

  public static final int makeup_eye_linear_long = 2131689988;

  public static final int makeup_eye_linear_pull_close = 2131689989;

  public static final int makeup_eye_linear_pull_open = 2131689990;

  public static final int makeup_eye_shadow_double1 = 2131689991;

  public static final int makeup_eye_shadow_double2 = 2131689992;

  public static final int makeup_eye_shadow_double3 = 2131689993;

  public static final int makeup_eye_shadow_single = 2131689994;

  public static final int makeup_eye_shadow_triple1 = 2131689995;

  public static final int makeup_eye_shadow_triple2 = 2131689996;

  public static final int makeup_eyebrow_daily = 2131689997;

  public static final int makeup_eyebrow_hill = 2131689998;

  public static final int makeup_eyebrow_japan = 2131689999;

  public static final int makeup_eyebrow_one_word = 2131690000;

  public static final int makeup_eyebrow_shape = 2131690001;

  public static final int makeup_eyebrow_standard = 2131690002;

  public static final int makeup_eyebrow_willow = 2131690003;

  public static final int makeup_eyelash_exaggerate1 = 2131690004;

  public static final int makeup_eyelash_exaggerate2 = 2131690005;

  public static final int makeup_eyelash_natural1 = 2131690006;

  public static final int makeup_eyelash_natural2 = 2131690007;

  public static final int makeup_eyelash_thick1 = 2131690008;

  public static final int makeup_eyelash_thick2 = 2131690009;

  public static final int makeup_grapefruit = 2131690010;

  public static final int makeup_highlight_one = 2131690011;

  public static final int makeup_highlight_two = 2131690012;

  public static final int makeup_lip_bitelip = 2131690013;

  public static final int makeup_lip_fog = 2131690014;

  public static final int makeup_lip_moist = 2131690015;

  public static final int makeup_lip_pearl = 2131690016;

  public static final int makeup_peach_blossom = 2131690017;

  public static final int makeup_pupil_1 = 2131690018;

  public static final int makeup_pupil_2 = 2131690019;

  public static final int makeup_pupil_3 = 2131690020;

  public static final int makeup_pupil_4 = 2131690021;

  public static final int makeup_pupil_5 = 2131690022;

  public static final int makeup_pupil_6 = 2131690023;

  public static final int makeup_pupil_7 = 2131690024;

  public static final int makeup_pupil_8 = 2131690025;

  public static final int makeup_radio_blusher = 2131690026;

  public static final int makeup_radio_contact_lens = 2131690027;

  public static final int makeup_radio_eye_liner = 2131690028;

  public static final int makeup_radio_eye_shadow = 2131690029;

  public static final int makeup_radio_eyebrow = 2131690030;

  public static final int makeup_radio_eyelash = 2131690031;

  public static final int makeup_radio_foundation = 2131690032;

  public static final int makeup_radio_highlight = 2131690033;

  public static final int makeup_radio_lipstick = 2131690034;

  public static final int makeup_radio_remove = 2131690035;

  public static final int makeup_radio_shadow = 2131690036;

  public static final int makeup_shadow_one = 2131690037;

  public static final int media_information = 2131690038;

  public static final int message_activty = 2131690039;

  public static final int message_appointment_none = 2131690040;

  public static final int message_back_packet = 2131690041;

  public static final int message_evaluate_content = 2131690042;

  public static final int message_evaluate_content_none = 2131690043;

  public static final int message_evaluate_desc = 2131690044;

  public static final int message_evaluate_impression = 2131690045;

  public static final int message_evaluate_none = 2131690046;

  public static final int message_evaluate_tag = 2131690047;

  public static final int message_evaluate_title = 2131690048;

  public static final int message_evaluate_user = 2131690049;

  public static final int message_get_packet = 2131690050;

  public static final int message_gift_list = 2131690051;

  public static final int message_income_reserve_back = 2131690052;

  public static final int message_no_cal_chating = 2131690053;

  public static final int message_no_cal_heart_beat = 2131690054;

  public static final int message_no_call_dis = 2131690055;

  public static final int message_no_call_living = 2131690056;

  public static final int message_outgo_buy_video = 2131690057;

  public static final int message_outgo_reserve_chat = 2131690058;

  public static final int message_reply = 2131690059;

  public static final int message_send_red_packet = 2131690060;

  public static final int message_subscribe_title = 2131690061;

  public static final int message_vcoin_default_desc = 2131690062;

  public static final int message_vcoin_expenditure = 2131690063;

  public static final int message_vcoin_expenditure_v_amount = 2131690064;

  public static final int message_vcoin_income = 2131690065;

  public static final int message_vcoin_income_v_amount = 2131690066;

  public static final int message_vcoin_none = 2131690067;

  public static final int message_vcoin_presale_v_amount = 2131690068;

  public static final int message_vcoin_recharge = 2131690069;

  public static final int message_vcoin_recharge_rmb = 2131690070;

  public static final int message_vcoin_recharge_v_amount = 2131690071;

  public static final int message_vcoin_redpacket_income = 2131690072;

  public static final int message_vcoin_redpacket_pay = 2131690073;

  public static final int message_vcoin_return_buy = 2131690074;

  public static final int message_vcoin_title = 2131690075;

  public static final int message_vcoin_video = 2131690076;

  public static final int message_video_conversation_duration = 2131690077;

  public static final int message_video_conversation_expenditure = 2131690078;

  public static final int message_video_conversation_income = 2131690079;

  public static final int message_video_conversation_misscall = 2131690080;

  public static final int message_video_conversation_misscall2 = 2131690081;

  public static final int message_video_conversation_none = 2131690082;

  public static final int message_video_conversation_tip_misscall = 2131690083;

  public static final int message_video_conversation_tip_notconnect = 2131690084;

  public static final int message_video_conversation_tip_notconnect2 = 2131690085;

  public static final int message_video_conversation_title = 2131690086;

  public static final int message_video_list_title = 2131690087;

  public static final int mi__selected_audio_track = 2131690088;

  public static final int mi__selected_subtitle_track = 2131690089;

  public static final int mi__selected_video_track = 2131690090;

  public static final int mi_bit_rate = 2131690091;

  public static final int mi_channels = 2131690092;

  public static final int mi_codec = 2131690093;

  public static final int mi_frame_rate = 2131690094;

  public static final int mi_language = 2131690095;

  public static final int mi_length = 2131690096;

  public static final int mi_media = 2131690097;

  public static final int mi_pixel_format = 2131690098;

  public static final int mi_player = 2131690099;

  public static final int mi_profile_level = 2131690100;

  public static final int mi_resolution = 2131690101;

  public static final int mi_sample_rate = 2131690102;

  public static final int mi_stream_fmt1 = 2131690103;

  public static final int mi_type = 2131690104;

  public static final int mine_account = 2131690105;

  public static final int mine_account_manager = 2131690106;

  public static final int mine_add_appkey = 2131690107;

  public static final int mine_aristocratic_privilege = 2131690108;

  public static final int mine_aristocratic_privilege_date = 2131690109;

  public static final int mine_be_bigv = 2131690110;

  public static final int mine_bigv_center = 2131690111;

  public static final int mine_black_list = 2131690112;

  public static final int mine_camera = 2131690113;

  public static final int mine_cancel_account = 2131690114;

  public static final int mine_change_url = 2131690115;

  public static final int mine_clear_cache = 2131690116;

  public static final int mine_data_center = 2131690117;

  public static final int mine_disturb = 2131690118;

  public static final int mine_divide_plan = 2131690119;

  public static final int mine_everyday_task = 2131690120;

  public static final int mine_fan_card = 2131690121;

  public static final int mine_fan_operate_off = 2131690122;

  public static final int mine_fan_operate_on = 2131690123;

  public static final int mine_fans = 2131690124;

  public static final int mine_fate_key = 2131690125;

  public static final int mine_focus = 2131690126;

  public static final int mine_friend = 2131690127;

  public static final int mine_hide_close = 2131690128;

  public static final int mine_intimacy = 2131690129;

  public static final int mine_intimacy_rank = 2131690130;

  public static final int mine_intimacy_value = 2131690131;

  public static final int mine_intimacy_with_me = 2131690132;

  public static final int mine_intimate = 2131690133;

  public static final int mine_intimate_invisible = 2131690134;

  public static final int mine_invite_fans = 2131690135;

  public static final int mine_kefu = 2131690136;

  public static final int mine_little_video = 2131690137;

  public static final int mine_login_invisible = 2131690138;

  public static final int mine_logout = 2131690139;

  public static final int mine_make_money_to_call = 2131690140;

  public static final int mine_me_decoration = 2131690141;

  public static final int mine_me_decoration_In_the_use = 2131690142;

  public static final int mine_me_decoration_In_the_use_no = 2131690143;

  public static final int mine_me_decoration_You_don_it_have = 2131690144;

  public static final int mine_me_decoration_classify = 2131690145;

  public static final int mine_me_decoration_dayNum = 2131690146;

  public static final int mine_me_decoration_go_vb = 2131690147;

  public static final int mine_me_decoration_have = 2131690148;

  public static final int mine_me_decoration_time = 2131690149;

  public static final int mine_me_decoration_to_renew = 2131690150;

  public static final int mine_message_push = 2131690151;

  public static final int mine_mg_bs = 2131690152;

  public static final int mine_my_collection = 2131690153;

  public static final int mine_my_guardian = 2131690154;

  public static final int mine_my_wallet = 2131690155;

  public static final int mine_mylevel_title = 2131690156;

  public static final int mine_notice = 2131690157;

  public static final int mine_privacy_agreement = 2131690158;

  public static final int mine_privacy_agreement_yinyong = 2131690159;

  public static final int mine_recharge_anonymous = 2131690160;

  public static final int mine_recharge_invisible = 2131690161;

  public static final int mine_room_invisible = 2131690162;

  public static final int mine_setting = 2131690163;

  public static final int mine_setting_beauty = 2131690164;

  public static final int mine_shielding_activities = 2131690165;

  public static final int mine_star_plan = 2131690166;

  public static final int mine_time_limit_free = 2131690167;

  public static final int mine_user_account = 2131690168;

  public static final int mine_user_diamonds = 2131690169;

  public static final int mine_user_level = 2131690170;

  public static final int mine_value = 2131690171;

  public static final int mine_video = 2131690172;

  public static final int mine_welfare_center = 2131690173;

  public static final int mitao_1 = 2131690174;

  public static final int mitao_2 = 2131690175;

  public static final int mitao_3 = 2131690176;

  public static final int mitao_4 = 2131690177;

  public static final int mitao_5 = 2131690178;

  public static final int mitao_6 = 2131690179;

  public static final int mitao_7 = 2131690180;

  public static final int mitao_8 = 2131690181;

  public static final int model_empty_tip = 2131690182;

  public static final int more_describe = 2131690183;

  public static final int more_issue = 2131690184;

  public static final int mtrl_chip_close_icon_content_description = 2131690185;

  public static final int multi_room_msg = 2131690186;

  public static final int my_honor_string = 2131690187;

  public static final int my_wallet = 2131690188;

  public static final int my_wallet_recharge = 2131690189;

  public static final int net_error_click_refresh = 2131690190;

  public static final int network_agin_refresh = 2131690191;

  public static final int network_is_not_disturb_tv = 2131690192;

  public static final int network_upload_ing = 2131690193;

  public static final int new_avatar_model = 2131690194;

  public static final int new_error_reset_password_fail = 2131690195;

  public static final int new_msg_tip = 2131690196;

  public static final int new_reset_password_success = 2131690197;

  public static final int newmine_clean_cache_conten = 2131690198;

  public static final int newmine_intimacy_rank = 2131690199;

  public static final int newmine_me_data = 2131690200;

  public static final int newmine_notice = 2131690201;

  public static final int newmine_user_level = 2131690202;

  public static final int next_bind_confirm = 2131690203;

  public static final int next_bind_phone = 2131690204;

  public static final int nickname_error_tip = 2131690205;

  public static final int nickname_input_hint = 2131690206;

  public static final int nickname_num = 2131690207;

  public static final int no_chat_room = 2131690208;

  public static final int no_fans = 2131690209;

  public static final int no_focus = 2131690210;

  public static final int no_focus_v = 2131690211;

  public static final int no_friends = 2131690212;

  public static final int no_in_contact = 2131690213;

  public static final int no_room_notice = 2131690214;

  public static final int no_video_list = 2131690215;

  public static final int no_video_tip = 2131690216;

  public static final int nobility_center = 2131690217;

  public static final int nobility_count = 2131690218;

  public static final int nobility_duke = 2131690219;

  public static final int nobility_earl = 2131690220;

  public static final int nobility_emperor = 2131690221;

  public static final int nobility_end_time = 2131690222;

  public static final int nobility_errantry = 2131690223;

  public static final int nobility_first_discount = 2131690224;

  public static final int nobility_first_open_price = 2131690225;

  public static final int nobility_give = 2131690226;

  public static final int nobility_give_gold = 2131690227;

  public static final int nobility_god_emperor = 2131690228;

  public static final int nobility_keep_back_price = 2131690229;

  public static final int nobility_keep_discount = 2131690230;

  public static final int nobility_keep_price = 2131690231;

  public static final int nobility_king = 2131690232;

  public static final int nobility_knight = 2131690233;

  public static final int nobility_open_level_limit = 2131690234;

  public static final int nobility_privilege = 2131690235;

  public static final int nobility_superme = 2131690236;

  public static final int nobility_type = 2131690237;

  public static final int nobility_upgrade = 2131690238;

  public static final int nobility_viscount = 2131690239;

  public static final int noble_has_sign = 2131690240;

  public static final int noble_sign = 2131690241;

  public static final int noone_up_giftlist = 2131690242;

  public static final int notice_rule = 2131690243;

  public static final int nuansediao_1 = 2131690244;

  public static final int nuansediao_2 = 2131690245;

  public static final int one_day = 2131690246;

  public static final int onefree_close_camera_tip = 2131690247;

  public static final int open = 2131690248;

  public static final int operate_fail = 2131690249;

  public static final int operation_cannot_be_performed_while_a_call_is_in_progress = 2131690250;

  public static final int opply_abandon_jurisdiction = 2131690251;

  public static final int opply_inform_jurisdiction = 2131690252;

  public static final int opply_meitu_jurisdiction_close = 2131690253;

  public static final int opply_meitu_jurisdiction_open = 2131690254;

  public static final int opply_opend_jurisdiction = 2131690255;

  public static final int opply_opend_photo_jurisdiction = 2131690256;

  public static final int origin = 2131690257;

  public static final int outgo_cash_success = 2131690258;

  public static final int outgo_notice = 2131690259;

  public static final int outgo_other = 2131690260;

  public static final int password_input_hint = 2131690261;

  public static final int password_input_hint2 = 2131690262;

  public static final int password_toggle_content_description = 2131690263;

  public static final int path_password_eye = 2131690264;

  public static final int path_password_eye_mask_strike_through = 2131690265;

  public static final int path_password_eye_mask_visible = 2131690266;

  public static final int path_password_strike_through = 2131690267;

  public static final int pay_tool_alipay = 2131690268;

  public static final int pay_tool_apple = 2131690269;

  public static final int pay_tool_noKnow = 2131690270;

  public static final int pay_tool_weixin = 2131690271;

  public static final int permissions_open_album_oppo = 2131690272;

  public static final int permissions_open_camera_oppo = 2131690273;

  public static final int permissions_open_freeze_oppo = 2131690274;

  public static final int permissions_open_inform_oppo = 2131690275;

  public static final int permissions_open_launch_oppo = 2131690276;

  public static final int permissions_open_message = 2131690277;

  public static final int permissions_open_microphone_oppo = 2131690278;

  public static final int permissions_open_notice = 2131690279;

  public static final int permissions_open_notice_OK = 2131690280;

  public static final int permissions_open_notice_describe = 2131690281;

  public static final int permissions_open_permissions = 2131690282;

  public static final int permissions_open_permissions_oppo = 2131690283;

  public static final int permissions_open_permissions_oppo_lunch = 2131690284;

  public static final int permissions_open_permissions_oppo_two = 2131690285;

  public static final int permissions_open_text = 2131690286;

  public static final int permissions_open_text_album = 2131690287;

  public static final int permissions_open_text_camera = 2131690288;

  public static final int permissions_open_text_inform = 2131690289;

  public static final int permissions_open_text_message = 2131690290;

  public static final int permissions_open_text_microphone = 2131690291;

  public static final int permissions_open_text_position = 2131690292;

  public static final int permissions_opwn_location_oppo = 2131690293;

  public static final int phone_input_hint = 2131690294;

  public static final int pickerview_cancel = 2131690295;

  public static final int pickerview_day = 2131690296;

  public static final int pickerview_hours = 2131690297;

  public static final int pickerview_minutes = 2131690298;

  public static final int pickerview_month = 2131690299;

  public static final int pickerview_seconds = 2131690300;

  public static final int pickerview_submit = 2131690301;

  public static final int pickerview_year = 2131690302;

  public static final int please_check_agree_before_login = 2131690303;

  public static final int please_edit_chat_room_title = 2131690304;

  public static final int please_edit_live_room_title = 2131690305;

  public static final int please_install_huawei_service = 2131690306;

  public static final int please_no_close = 2131690307;

  public static final int please_open_notice = 2131690308;

  public static final int please_opend_system_alert_window = 2131690309;

  public static final int please_wait = 2131690310;

  public static final int please_wait_for_notice = 2131690311;

  public static final int poster_change_face_error = 2131690312;

  public static final int poster_take_photo = 2131690313;

  public static final int poster_template_face_none = 2131690314;

  public static final int privacy_protocol = 2131690315;

  public static final int profit_share = 2131690316;

  public static final int pta_human_full_body = 2131690317;

  public static final int pta_human_half_body = 2131690318;

  public static final int push_cat_body = 2131690319;

  public static final int push_cat_head = 2131690320;

  public static final int push_hand = 2131690321;

  public static final int qingqing_ztt_fu = 2131690322;

  public static final int recent = 2131690323;

  public static final int recharge_cancel = 2131690324;

  public static final int recharge_fail = 2131690325;

  public static final int recharge_success = 2131690326;

  public static final int recomment_one_line = 2131690327;

  public static final int recording_time_should_not_less_than_5s = 2131690328;

  public static final int recover = 2131690329;

  public static final int recycler_swipe_click_load_more = 2131690330;

  public static final int recycler_swipe_data_empty = 2131690331;

  public static final int recycler_swipe_load_error = 2131690332;

  public static final int recycler_swipe_load_more_message = 2131690333;

  public static final int recycler_swipe_more_not = 2131690334;

  public static final int red_package_best = 2131690335;

  public static final int red_package_bigv_cannot_send = 2131690336;

  public static final int red_package_bigv_should_touch_card = 2131690337;

  public static final int red_package_coin_info = 2131690338;

  public static final int red_package_focus_master = 2131690339;

  public static final int red_package_focus_ta = 2131690340;

  public static final int red_package_grab_done = 2131690341;

  public static final int red_package_grab_result = 2131690342;

  public static final int red_package_has_grab_num = 2131690343;

  public static final int red_package_look_all = 2131690344;

  public static final int red_package_look_all_result = 2131690345;

  public static final int red_package_message = 2131690346;

  public static final int red_package_message_send = 2131690347;

  public static final int red_package_next_grab = 2131690348;

  public static final int red_package_num = 2131690349;

  public static final int red_package_num_editext_hint = 2131690350;

  public static final int red_package_num_info = 2131690351;

  public static final int red_package_num_tv_hint = 2131690352;

  public static final int red_package_ones_red = 2131690353;

  public static final int red_package_send = 2131690354;

  public static final int red_package_send1 = 2131690355;

  public static final int red_package_should_send_gift = 2131690356;

  public static final int red_package_time = 2131690357;

  public static final int red_package_title_info = 2131690358;

  public static final int red_package_vcoin_editext_hint = 2131690359;

  public static final int red_package_vcoin_tv_hint = 2131690360;

  public static final int red_wear_fans_card_to_ta = 2131690361;

  public static final int refreshing_time = 2131690362;

  public static final int register_by_phone = 2131690363;

  public static final int register_err_password_len_invalid = 2131690364;

  public static final int release_dynamic = 2131690365;

  public static final int remarks_name = 2131690366;

  public static final int remove_black = 2131690367;

  public static final int removed_black = 2131690368;

  public static final int renew_now = 2131690369;

  public static final int report_content_desc1 = 2131690370;

  public static final int report_content_desc2 = 2131690371;

  public static final int report_content_desc3 = 2131690372;

  public static final int report_content_desc4 = 2131690373;

  public static final int report_content_desc5 = 2131690374;

  public static final int report_content_desc6 = 2131690375;

  public static final int report_content_desc_other = 2131690376;

  public static final int report_other_reason_hint = 2131690377;

  public static final int report_select_title = 2131690378;

  public static final int report_success = 2131690379;

  public static final int report_success_in_live_room = 2131690380;

  public static final int report_title = 2131690381;

  public static final int report_video_success = 2131690382;

  public static final int report_windows_desc1 = 2131690383;

  public static final int report_windows_desc2 = 2131690384;

  public static final int report_windows_desc3 = 2131690385;

  public static final int report_windows_desc4 = 2131690386;

  public static final int report_windows_desc5 = 2131690387;

  public static final int report_windows_desc6 = 2131690388;

  public static final int report_windows_desc7 = 2131690389;

  public static final int report_windows_describe = 2131690390;

  public static final int report_windows_required = 2131690391;

  public static final int report_windwos_reason = 2131690392;

  public static final int reserve_goto_room = 2131690393;

  public static final int reserve_money_gather = 2131690394;

  public static final int reserve_str_one = 2131690395;

  public static final int reserve_streaming = 2131690396;

  public static final int reserve_ta_bigv = 2131690397;

  public static final int reserve_temporary_bigv_disturb = 2131690398;

  public static final int reserve_temporary_bigv_hangup = 2131690399;

  public static final int reserve_temporary_bigv_in_chat = 2131690400;

  public static final int reserve_temporary_connect = 2131690401;

  public static final int reserve_temporary_connect_2 = 2131690402;

  public static final int reset_password_title = 2131690403;

  public static final int resolution_1080p = 2131690404;

  public static final int resolution_480p = 2131690405;

  public static final int resolution_720p = 2131690406;

  public static final int room_administrator_str = 2131690407;

  public static final int room_blacklist_str = 2131690408;

  public static final int room_create_save = 2131690409;

  public static final int room_inthe_str = 2131690410;

  public static final int room_title_limit = 2131690411;

  public static final int room_title_null = 2131690412;

  public static final int room_user_str = 2131690413;

  public static final int sample = 2131690414;

  public static final int save = 2131690415;

  public static final int save_exist = 2131690416;

  public static final int save_photo_success = 2131690417;

  public static final int save_succ = 2131690418;

  public static final int save_video_failed = 2131690419;

  public static final int save_video_success = 2131690420;

  public static final int save_video_too_short = 2131690421;

  public static final int save_video_wait = 2131690422;

  public static final int savingImage = 2131690423;

  public static final int sdx2 = 2131690424;

  public static final int search_contact_hint = 2131690425;

  public static final int search_fans_hint = 2131690426;

  public static final int search_menu_title = 2131690427;

  public static final int search_v_hint = 2131690428;

  public static final int search_v_recommend = 2131690429;

  public static final int seek_cost = 2131690430;

  public static final int seek_load_cost = 2131690431;

  public static final int select_data_photo = 2131690432;

  public static final int select_data_photo_or_video = 2131690433;

  public static final int select_data_title = 2131690434;

  public static final int select_data_video = 2131690435;

  public static final int select_video_title = 2131690436;

  public static final int selected_become_type = 2131690437;

  public static final int send_notice_success = 2131690438;

  public static final int send_success = 2131690439;

  public static final int set_auth_audio_title = 2131690440;

  public static final int set_auth_big_v_audio = 2131690441;

  public static final int set_auth_big_v_video = 2131690442;

  public static final int set_auth_bigv_info_title = 2131690443;

  public static final int set_auth_change_sex = 2131690444;

  public static final int set_auth_date_account = 2131690445;

  public static final int set_auth_date_personal = 2131690446;

  public static final int set_auth_female = 2131690447;

  public static final int set_auth_info_address = 2131690448;

  public static final int set_auth_info_address_first = 2131690449;

  public static final int set_auth_info_birth = 2131690450;

  public static final int set_auth_info_birth_first = 2131690451;

  public static final int set_auth_info_city = 2131690452;

  public static final int set_auth_info_constellation = 2131690453;

  public static final int set_auth_info_constellation_first = 2131690454;

  public static final int set_auth_info_edit = 2131690455;

  public static final int set_auth_info_figure_tag_title = 2131690456;

  public static final int set_auth_info_height = 2131690457;

  public static final int set_auth_info_height_first = 2131690458;

  public static final int set_auth_info_identity = 2131690459;

  public static final int set_auth_info_identity_add = 2131690460;

  public static final int set_auth_info_identity_auth = 2131690461;

  public static final int set_auth_info_identity_auth_add = 2131690462;

  public static final int set_auth_info_identity_first = 2131690463;

  public static final int set_auth_info_identity_hint = 2131690464;

  public static final int set_auth_info_identity_tag = 2131690465;

  public static final int set_auth_info_identity_tag_first = 2131690466;

  public static final int set_auth_info_identity_tag_number = 2131690467;

  public static final int set_auth_info_identity_tag_title = 2131690468;

  public static final int set_auth_info_identity_text = 2131690469;

  public static final int set_auth_info_identity_title = 2131690470;

  public static final int set_auth_info_identity_title2 = 2131690471;

  public static final int set_auth_info_image_tag = 2131690472;

  public static final int set_auth_info_image_tag_first = 2131690473;

  public static final int set_auth_info_image_tag_number = 2131690474;

  public static final int set_auth_info_in_auditing = 2131690475;

  public static final int set_auth_info_known_name = 2131690476;

  public static final int set_auth_info_mongo_id = 2131690477;

  public static final int set_auth_info_name_hint = 2131690478;

  public static final int set_auth_info_nickname = 2131690479;

  public static final int set_auth_info_nickname_first = 2131690480;

  public static final int set_auth_info_phone = 2131690481;

  public static final int set_auth_info_phone_bitian = 2131690482;

  public static final int set_auth_info_please_identity_auth = 2131690483;

  public static final int set_auth_info_please_upload_video = 2131690484;

  public static final int set_auth_info_please_upload_video_add = 2131690485;

  public static final int set_auth_info_sex = 2131690486;

  public static final int set_auth_info_sex_first = 2131690487;

  public static final int set_auth_info_submit = 2131690488;

  public static final int set_auth_info_success = 2131690489;

  public static final int set_auth_info_title = 2131690490;

  public static final int set_auth_info_topic = 2131690491;

  public static final int set_auth_info_topic_add = 2131690492;

  public static final int set_auth_info_topic_first = 2131690493;

  public static final int set_auth_info_topic_hint = 2131690494;

  public static final int set_auth_info_topic_tip = 2131690495;

  public static final int set_auth_info_topic_title = 2131690496;

  public static final int set_auth_info_topic_title2 = 2131690497;

  public static final int set_auth_info_upload_video = 2131690498;

  public static final int set_auth_info_voice_tag_first = 2131690499;

  public static final int set_auth_info_voice_tag_first_add = 2131690500;

  public static final int set_auth_info_weight = 2131690501;

  public static final int set_auth_info_weight_first = 2131690502;

  public static final int set_auth_info_wx = 2131690503;

  public static final int set_auth_info_wx_first = 2131690504;

  public static final int set_auth_info_wx_hint = 2131690505;

  public static final int set_auth_male = 2131690506;

  public static final int set_auth_max_words = 2131690507;

  public static final int set_auth_my_photos = 2131690508;

  public static final int set_auth_sex_info = 2131690509;

  public static final int set_auth_submit = 2131690510;

  public static final int set_auth_submit_fail = 2131690511;

  public static final int set_auth_topic_num = 2131690512;

  public static final int set_private_notification_tip2 = 2131690513;

  public static final int set_time_kefu = 2131690514;

  public static final int set_time_value_among = 2131690515;

  public static final int set_time_value_tips = 2131690516;

  public static final int set_voice_auth_info_identity_tag_title = 2131690517;

  public static final int setting_avatar_upload_succeed = 2131690518;

  public static final int setting_download_failed = 2131690519;

  public static final int setting_download_finished = 2131690520;

  public static final int setting_download_progress = 2131690521;

  public static final int setting_has_new_version = 2131690522;

  public static final int setting_is_latest_version = 2131690523;

  public static final int setting_latest_version_introduction = 2131690524;

  public static final int setting_version = 2131690525;

  public static final int setting_version_number = 2131690526;

  public static final int settings = 2131690527;

  public static final int share_copy = 2131690528;

  public static final int share_cpoy_success = 2131690529;

  public static final int share_download = 2131690530;

  public static final int share_fail = 2131690531;

  public static final int share_pyq = 2131690532;

  public static final int share_qq = 2131690533;

  public static final int share_qq_zone = 2131690534;

  public static final int share_success = 2131690535;

  public static final int share_weibo = 2131690536;

  public static final int share_weixin = 2131690537;

  public static final int share_weixin_pyq = 2131690538;

  public static final int sharp = 2131690539;

  public static final int show_info = 2131690540;

  public static final int sign_day = 2131690541;

  public static final int sign_item_account = 2131690542;

  public static final int sign_now = 2131690543;

  public static final int sign_result_desc = 2131690544;

  public static final int slimming = 2131690545;

  public static final int small_video_buy_tip = 2131690546;

  public static final int small_video_buy_video_no_money = 2131690547;

  public static final int some_something = 2131690548;

  public static final int some_something_in_term = 2131690549;

  public static final int some_something_with_sheets = 2131690550;

  public static final int sorry_no_permission = 2131690551;

  public static final int sr_hours_ago = 2131690552;

  public static final int sr_last_update = 2131690553;

  public static final int sr_load_complete = 2131690554;

  public static final int sr_load_failed = 2131690555;

  public static final int sr_loading = 2131690556;

  public static final int sr_minutes_ago = 2131690557;

  public static final int sr_no_more_data = 2131690558;

  public static final int sr_pull_down = 2131690559;

  public static final int sr_pull_down_to_refresh = 2131690560;

  public static final int sr_pull_up = 2131690561;

  public static final int sr_pull_up_to_load = 2131690562;

  public static final int sr_refresh_complete = 2131690563;

  public static final int sr_refresh_failed = 2131690564;

  public static final int sr_refreshing = 2131690565;

  public static final int sr_release_to_load = 2131690566;

  public static final int sr_release_to_refresh = 2131690567;

  public static final int sr_seconds_ago = 2131690568;

  public static final int ssd_thread_cute = 2131690569;

  public static final int ssd_thread_six = 2131690570;

  public static final int status_active = 2131690571;

  public static final int status_bar_notification_info_overflow = 2131690572;

  public static final int status_chating = 2131690573;

  public static final int status_leave = 2131690574;

  public static final int status_not_disturb = 2131690575;

  public static final int status_online = 2131690576;

  /**
   * str_15_day_superme falls between str_1 and str_2, and str_4_8_nums comes after str_4, under
   * the same character-by-character ordering that sets these values.
   */
  public static final int str_1 = 2131690577;

  public static final int str_15_day_superme = 2131690578;

  public static final int str_2 = 2131690579;

  public static final int str_3 = 2131690580;

  public static final int str_4 = 2131690581;

  public static final int str_4_8_nums = 2131690582;

  public static final int str_5 = 2131690583;

  public static final int str_6 = 2131690584;

  public static final int str_7 = 2131690585;

  public static final int str_86 = 2131690586;

  public static final int str_accept = 2131690587;

  public static final int str_accept_pk = 2131690588;

  public static final int str_accept_push = 2131690589;

  public static final int str_accost = 2131690590;

  public static final int str_account_cancled = 2131690591;

  public static final int str_account_clean = 2131690592;

  public static final int str_account_disable = 2131690593;

  public static final int str_account_kick_out = 2131690594;

  public static final int str_account_number = 2131690595;

  public static final int str_account_title = 2131690596;

  public static final int str_activity_explain = 2131690597;

  public static final int str_add_anchor_private_fans_circle = 2131690598;

  public static final int str_add_black_list_by_bigv = 2131690599;

  /**
   * str_add_blacklist (2131690600) and str_add_blacklist_ (2131690601) are distinct constants that
   * differ only by a trailing underscore, as are str_delete_blacklist and str_delete_blacklist_,
   * and str_live_room_confim and str_live_room_confim_.
   */
  public static final int str_add_blacklist = 2131690600;

  public static final int str_add_blacklist_ = 2131690601;

  public static final int str_add_blacklist_fail = 2131690602;

  public static final int str_add_gift_from_botton_backpack = 2131690603;

  public static final int str_add_msg_sh = 2131690604;

  public static final int str_add_the_trumpet = 2131690605;

  public static final int str_add_topic = 2131690606;

  public static final int str_add_up_to_five_gift = 2131690607;

  public static final int str_addres_format = 2131690608;

  public static final int str_admin_list = 2131690609;

  public static final int str_affectionate_day_rank = 2131690610;

  public static final int str_affectionate_week_rank = 2131690611;

  public static final int str_agree = 2131690612;

  public static final int str_all = 2131690613;

  public static final int str_all_comment = 2131690614;

  public static final int str_all_comment_format = 2131690615;

  public static final int str_all_content = 2131690616;

  public static final int str_all_diamonds_in_current_game = 2131690617;

  public static final int str_all_game = 2131690618;

  public static final int str_all_rank = 2131690619;

  public static final int str_allow_to_unlock_my_wechat = 2131690620;

  /**
   * str_alreadyOwned sorts before str_already_close_room because an uppercase letter's code is
   * below that of '_', which in turn is below every lowercase letter.
   */
  public static final int str_alreadyOwned = 2131690621;

  public static final int str_already_close_room = 2131690622;

  public static final int str_amount_to_select = 2131690623;

  public static final int str_anchor_can_not_call_anchor = 2131690624;

  public static final int str_anchor_is_make_up_please_wait = 2131690625;

  public static final int str_anchor_leave = 2131690626;

  public static final int str_and = 2131690627;

  public static final int str_and_curren_phone_login = 2131690628;

  public static final int str_anonymous_function_explain = 2131690629;

  public static final int str_anonymous_msg = 2131690630;

  public static final int str_anonymous_msg2 = 2131690631;

  public static final int str_anonymous_report = 2131690632;

  public static final int str_answer_percent = 2131690633;

  public static final int str_apply_camera_is_send = 2131690634;

  public static final int str_apply_open_camera = 2131690635;

  public static final int str_apply_open_camera_list = 2131690636;

  public static final int str_appointment = 2131690637;

  public static final int str_appraise_title = 2131690638;

  public static final int str_are_you_want_to_delete_voice_after_delete_you_need_to_submit_again = 2131690639;

  public static final int str_ask_kefu = 2131690640;

  public static final int str_audi = 2131690641;

  public static final int str_audio_chat = 2131690642;

  public static final int str_auto_invite = 2131690643;

  public static final int str_auto_to_set = 2131690644;

  public static final int str_automatically_obtained = 2131690645;

  public static final int str_available_as_a_vip = 2131690646;

  public static final int str_avatar_frame = 2131690647;

  public static final int str_await = 2131690648;

  public static final int str_back = 2131690649;

  public static final int str_backpack = 2131690650;

  public static final int str_backpack_gift = 2131690651;

  public static final int str_backpack_has_no_gift = 2131690652;

  public static final int str_balance_is_insufficient = 2131690653;

  public static final int str_basic_function = 2131690654;

  public static final int str_be_beauty_bigv = 2131690655;

  public static final int str_be_goto_seat_by_admin = 2131690656;

  public static final int str_be_occupied = 2131690657;

  public static final int str_be_user = 2131690658;

  public static final int str_be_v = 2131690659;

  public static final int str_be_voice_bigv = 2131690660;

  public static final int str_beautly_num = 2131690661;

  public static final int str_beauty_rank = 2131690662;

  public static final int str_beckoning_model = 2131690663;

  public static final int str_before_this_activity_time = 2131690664;

  public static final int str_big_not_can_open_guard = 2131690665;

  public static final int str_big_v = 2131690666;

  public static final int str_big_v_not_open_guard = 2131690667;

  public static final int str_big_v_not_open_noble = 2131690668;

  public static final int str_big_v_room = 2131690669;

  public static final int str_bigv_call_tips = 2131690670;

  public static final int str_bigv_cannot_gift = 2131690671;

  public static final int str_bigv_cant_do_it = 2131690672;

  public static final int str_bigv_cant_sendgift_to_bigv = 2131690673;

  public static final int str_bigv_home_no_guard = 2131690674;

  public static final int str_bigv_in_seat = 2131690675;

  public static final int str_bigv_join_room_warning = 2131690676;

  public static final int str_bigv_no_guard = 2131690677;

  public static final int str_bigv_seat_tip = 2131690678;

  public static final int str_bigv_sendgift_tip = 2131690679;

  public static final int str_bind_phone = 2131690680;

  public static final int str_bind_phone_tip = 2131690681;

  public static final int str_bind_tip = 2131690682;

  public static final int str_birthday = 2131690683;

  public static final int str_black_list_num = 2131690684;

  public static final int str_black_list_title = 2131690685;

  public static final int str_black_user = 2131690686;

  public static final int str_black_user_success = 2131690687;

  public static final int str_black_user_tip = 2131690688;

  public static final int str_block = 2131690689;

  public static final int str_blue_team = 2131690690;

  public static final int str_broadcasting = 2131690691;

  public static final int str_buy = 2131690692;

  public static final int str_buy_guard = 2131690693;

  public static final int str_buy_guard_icon1_msg = 2131690694;

  public static final int str_buy_guard_icon1_title = 2131690695;

  public static final int str_buy_guard_icon2_msg = 2131690696;

  public static final int str_buy_guard_icon2_title = 2131690697;

  public static final int str_buy_guard_list_title = 2131690698;

  public static final int str_buy_guard_msg = 2131690699;

  public static final int str_buy_guard_no_money = 2131690700;

  public static final int str_buy_guard_price = 2131690701;

  public static final int str_buy_guard_price_day = 2131690702;

  public static final int str_buy_guard_privilege = 2131690703;

  public static final int str_buy_guard_tip = 2131690704;

  public static final int str_buy_guard_title = 2131690705;

  public static final int str_buy_lottie_prop_by_monster_tip = 2131690706;

  public static final int str_buy_noble_tip = 2131690707;

  public static final int str_call_make_money = 2131690708;

  public static final int str_call_me_quickly = 2131690709;

  public static final int str_call_ta = 2131690710;

  public static final int str_call_to_now = 2131690711;

  public static final int str_call_v = 2131690712;

  public static final int str_call_with = 2131690713;

  public static final int str_camer_off = 2131690714;

  public static final int str_camer_on = 2131690715;

  public static final int str_camer_permission = 2131690716;

  public static final int str_camera_already_close = 2131690717;

  public static final int str_camera_is_close_cant_use = 2131690718;

  public static final int str_can_not_open = 2131690719;

  public static final int str_can_say_hello_num = 2131690720;

  public static final int str_can_see_rule_at_activities_rank = 2131690721;

  public static final int str_can_you_call_heart_beat_ta_continue = 2131690722;

  public static final int str_can_you_call_ta_continue = 2131690723;

  public static final int str_can_you_out_current_game_in_new_game = 2131690724;

  public static final int str_can_you_stand_up = 2131690725;

  public static final int str_cancel = 2131690726;

  public static final int str_cancel_attention = 2131690727;

  public static final int str_cancel_black_user_success = 2131690728;

  public static final int str_cancel_connect = 2131690729;

  public static final int str_cancel_content = 2131690730;

  public static final int str_cancel_content_2 = 2131690731;

  public static final int str_cancel_forbid_mic = 2131690732;

  public static final int str_cancel_forbid_msg = 2131690733;

  public static final int str_cancel_info_title = 2131690734;

  public static final int str_cancel_manager = 2131690735;

  public static final int str_cancel_pk = 2131690736;

  public static final int str_cancel_pk_invite = 2131690737;

  public static final int str_cancel_success = 2131690738;

  public static final int str_cancelblock = 2131690739;

  public static final int str_card_frame = 2131690740;

  public static final int str_card_time = 2131690741;

  public static final int str_carema_film = 2131690742;

  public static final int str_cash_coupon_tip = 2131690743;

  public static final int str_centimeter_format = 2131690744;

  public static final int str_change_account = 2131690745;

  public static final int str_change_account_or_not = 2131690746;

  public static final int str_change_account_or_not2 = 2131690747;

  public static final int str_change_account_success = 2131690748;

  public static final int str_change_close_room_tip = 2131690749;

  public static final int str_change_close_room_tip2 = 2131690750;

  public static final int str_change_fail_tip = 2131690751;

  public static final int str_change_room_name = 2131690752;

  public static final int str_change_room_seat = 2131690753;

  public static final int str_change_room_seat_tip = 2131690754;

  public static final int str_change_room_success = 2131690755;

  public static final int str_change_room_type = 2131690756;

  public static final int str_change_to_four_room = 2131690757;

  public static final int str_change_to_nine_room = 2131690758;

  public static final int str_chat = 2131690759;

  public static final int str_chat_daily_task = 2131690760;

  public static final int str_chat_pop = 2131690761;

  public static final int str_chat_price = 2131690762;

  public static final int str_chat_room = 2131690763;

  public static final int str_chat_vip_new_tip = 2131690764;

  public static final int str_chat_vip_tip = 2131690765;

  public static final int str_chat_vip_tip2 = 2131690766;

  public static final int str_check_invite_tip = 2131690767;

  public static final int str_check_play = 2131690768;

  public static final int str_check_start_recorde = 2131690769;

  public static final int str_check_switch_seat = 2131690770;

  public static final int str_check_update = 2131690771;

  public static final int str_choice_to_mvp = 2131690772;

  public static final int str_choose_country = 2131690773;

  public static final int str_city = 2131690774;

  public static final int str_city_and_constellation = 2131690775;

  public static final int str_clear_up = 2131690776;

  public static final int str_click_receive = 2131690777;

  public static final int str_close = 2131690778;

  public static final int str_close_3A = 2131690779;

  public static final int str_close_cecond = 2131690780;

  public static final int str_close_mic_some_seconds = 2131690781;

  public static final int str_close_no_disturbing = 2131690782;

  public static final int str_close_room = 2131690783;

  public static final int str_close_room_right_now = 2131690784;

  public static final int str_close_room_tip = 2131690785;

  public static final int str_close_videochat_tip = 2131690786;

  public static final int str_closed = 2131690787;

  public static final int str_collect_progress = 2131690788;

  public static final int str_collection_num = 2131690789;

  public static final int str_come_go = 2131690790;

  public static final int str_come_on = 2131690791;

  public static final int str_coming_soon = 2131690792;

  public static final int str_comma = 2131690793;

  public static final int str_comment = 2131690794;

  public static final int str_comment_mine_idea = 2131690795;

  public static final int str_comment_nickname = 2131690796;

  public static final int str_comment_reply = 2131690797;

  public static final int str_comment_success = 2131690798;

  public static final int str_comment_to_someone = 2131690799;

  public static final int str_comment_to_you_heart_say_some_nice = 2131690800;

  public static final int str_comment_with_ta = 2131690801;

  public static final int str_compile_boy = 2131690802;

  public static final int str_compile_girl = 2131690803;

  public static final int str_compile_select = 2131690804;

  public static final int str_complete_num = 2131690805;

  public static final int str_compose_need_value = 2131690806;

  public static final int str_compose_toast = 2131690807;

  public static final int str_confirm = 2131690808;

  public static final int str_confirm_Renew = 2131690809;

  public static final int str_confirm_cancellation = 2131690810;

  public static final int str_confirm_leave_seat = 2131690811;

  public static final int str_confirm_open_auto_compose = 2131690812;

  public static final int str_confirm_password = 2131690813;

  public static final int str_confirm_report = 2131690814;

  public static final int str_confirm_stand_up = 2131690815;

  public static final int str_confirm_submission = 2131690816;

  public static final int str_confirm_update = 2131690817;

  public static final int str_confirm_v_coin = 2131690818;

  public static final int str_congratulations = 2131690819;

  public static final int str_congratulations_for_open_some_gift = 2131690820;

  public static final int str_congratulations_get_heart_beat_reward = 2131690821;

  public static final int str_congratulations_title = 2131690822;

  public static final int str_congratulations_unlock_guard = 2131690823;

  public static final int str_connect_accept_message = 2131690824;

  public static final int str_connect_anchor_title = 2131690825;

  public static final int str_connect_await_message = 2131690826;

  public static final int str_connect_invite_message = 2131690827;

  public static final int str_connect_mic = 2131690828;

  public static final int str_connect_video_chat_fail = 2131690829;

  public static final int str_connection_cancel = 2131690830;

  public static final int str_connection_fail = 2131690831;

  public static final int str_connection_refuse = 2131690832;

  public static final int str_connection_refused = 2131690833;

  public static final int str_constellation = 2131690834;

  public static final int str_consume_amount = 2131690835;

  public static final int str_consume_in_this_challenge = 2131690836;

  public static final int str_content_illegal = 2131690837;

  public static final int str_continue_alone = 2131690838;

  public static final int str_continue_cancellation = 2131690839;

  public static final int str_continue_live = 2131690840;

  public static final int str_continue_to_write = 2131690841;

  public static final int str_contribution = 2131690842;

  public static final int str_contribution_rank = 2131690843;

  public static final int str_copy_url = 2131690844;

  public static final int str_copy_wechat_code = 2131690845;

  public static final int str_countdown_time = 2131690846;

  public static final int str_country_first = 2131690847;

  public static final int str_cover = 2131690848;

  public static final int str_cover_and_title = 2131690849;

  public static final int str_cpoy = 2131690850;

  public static final int str_cumulative_open_bag = 2131690851;

  public static final int str_cumulative_open_one_bag = 2131690852;

  public static final int str_current_account = 2131690853;

  public static final int str_current_address = 2131690854;

  public static final int str_current_anchor_profit = 2131690855;

  public static final int str_current_function_need_open = 2131690856;

  public static final int str_current_gift_max_stock_num = 2131690857;

  public static final int str_current_gift_value = 2131690858;

  public static final int str_current_gift_value_and_number = 2131690859;

  public static final int str_current_gift_value_lower_to = 2131690860;

  public static final int str_current_num_login = 2131690861;

  public static final int str_current_play_all_profit = 2131690862;

  public static final int str_current_play_all_water = 2131690863;

  public static final int str_current_rank = 2131690864;

  public static final int str_current_room_pre_profit = 2131690865;

  public static final int str_current_user_profit = 2131690866;

  public static final int str_currently_no_big_v = 2131690867;

  public static final int str_currnt_reward = 2131690868;

  public static final int str_custom_chat_msg = 2131690869;

  public static final int str_custom_game = 2131690870;

  public static final int str_custom_gift_msg = 2131690871;

  public static final int str_czk_time = 2131690872;

  public static final int str_daily_room_task_title = 2131690873;

  public static final int str_daju = 2131690874;

  public static final int str_data = 2131690875;

  public static final int str_data_error2 = 2131690876;

  public static final int str_day = 2131690877;

  public static final int str_day_rank = 2131690878;

  public static final int str_de_party = 2131690879;

  public static final int str_de_room = 2131690880;

  public static final int str_decoration_cennter = 2131690881;

  public static final int str_default_good_number = 2131690882;

  public static final int str_del = 2131690883;

  public static final int str_delete_blacklist = 2131690884;

  public static final int str_delete_blacklist_ = 2131690885;

  public static final int str_delete_dynamic = 2131690886;

  public static final int str_delete_my_comments = 2131690887;

  public static final int str_delete_video = 2131690888;

  public static final int str_detected_you_heart_beat_violation = 2131690889;

  public static final int str_dialog_title_charge = 2131690890;

  public static final int str_diamonds = 2131690891;

  public static final int str_disagree_and_loginlout = 2131690892;

  public static final int str_discounts_price = 2131690893;

  public static final int str_divided_friends = 2131690894;

  public static final int str_do_you_close_no_disturbing_and_in_heart_beat = 2131690895;

  public static final int str_do_you_want_to_delete_this_comment = 2131690896;

  public static final int str_dont_prompt_again = 2131690897;

  public static final int str_dont_support_update_identical_media = 2131690898;

  public static final int str_double_pk_mode = 2131690899;

  public static final int str_down_seat = 2131690900;

  public static final int str_download_progress = 2131690901;

  public static final int str_duration = 2131690902;

  public static final int str_dynamic = 2131690903;

  public static final int str_dynamic_content_limit_tip = 2131690904;

  public static final int str_dynamic_detail = 2131690905;

  public static final int str_dynamic_gift_list_title = 2131690906;

  public static final int str_dynamic_gift_rank = 2131690907;

  public static final int str_dynamic_message = 2131690908;

  public static final int str_edit_error = 2131690909;

  public static final int str_edit_room_tips = 2131690910;

  public static final int str_edit_wx_text = 2131690911;

  public static final int str_effect_off = 2131690912;

  public static final int str_effect_on = 2131690913;

  public static final int str_embrace_to_seat = 2131690914;

  public static final int str_embrace_up_to_seat = 2131690915;

  public static final int str_emoji_double_hit_tip = 2131690916;

  public static final int str_empty_administrator = 2131690917;

  public static final int str_empty_blacklist = 2131690918;

  public static final int str_empty_close = 2131690919;

  public static final int str_empty_fans = 2131690920;

  public static final int str_empty_follow = 2131690921;

  public static final int str_empty_noone = 2131690922;

  public static final int str_empty_seat_tip = 2131690923;

  public static final int str_enable = 2131690924;

  public static final int str_encashment = 2131690925;

  public static final int str_end = 2131690926;

  public static final int str_end_connect = 2131690927;

  public static final int str_end_connection = 2131690928;

  public static final int str_end_pk = 2131690929;

  public static final int str_end_pk_message = 2131690930;

  public static final int str_enter_fly = 2131690931;

  public static final int str_enter_right_now = 2131690932;

  public static final int str_enter_seat = 2131690933;

  public static final int str_enter_young_module = 2131690934;

  public static final int str_entering = 2131690935;

  public static final int str_exchange_ok = 2131690936;

  public static final int str_exchange_success = 2131690937;

  public static final int str_exclusive_effect = 2131690938;

  public static final int str_exit_force = 2131690939;

  public static final int str_exit_live_room_confirm = 2131690940;

  public static final int str_exit_live_room_time_no_enough = 2131690941;

  public static final int str_exit_now_account = 2131690942;

  public static final int str_exit_room = 2131690943;

  public static final int str_exit_tip = 2131690944;

  public static final int str_expenditure = 2131690945;

  public static final int str_expired = 2131690946;

  public static final int str_extra_gain_vcoin = 2131690947;

  public static final int str_face_value = 2131690948;

  /**
   * str_fansCard_limit, str_fansCard_rule and str_fansCard_submit come before str_fans_card for
   * the same reason: 'C' sorts before '_'.
   */
  public static final int str_fansCard_limit = 2131690949;

  public static final int str_fansCard_rule = 2131690950;

  public static final int str_fansCard_submit = 2131690951;

  public static final int str_fans_card = 2131690952;

  public static final int str_fans_cardSet = 2131690953;

  public static final int str_fans_circle = 2131690954;

  public static final int str_fans_nickname = 2131690955;

  public static final int str_fans_nickname2 = 2131690956;

  public static final int str_fate = 2131690957;

  public static final int str_fate_pair_title = 2131690958;

  public static final int str_feel_to_her = 2131690959;

  public static final int str_find_chat = 2131690960;

  public static final int str_find_new_version = 2131690961;

  public static final int str_find_user = 2131690962;

  public static final int str_focus_anchor_dont_miss_it_wonderful_moment = 2131690963;

  public static final int str_focus_cancel = 2131690964;

  public static final int str_focus_fail = 2131690965;

  public static final int str_for_your_account_safe_to_login_again = 2131690966;

  public static final int str_forbid_mic = 2131690967;

  public static final int str_forbid_msg = 2131690968;

  public static final int str_forget_it = 2131690969;

  public static final int str_forgot_password_tip = 2131690970;

  public static final int str_format_minute = 2131690971;

  public static final int str_format_month = 2131690972;

  public static final int str_format_second = 2131690973;

  public static final int str_foucs_list_num = 2131690974;

  public static final int str_four_people = 2131690975;

  public static final int str_free = 2131690976;

  public static final int str_free_card_video_countdown = 2131690977;

  public static final int str_free_one = 2131690978;

  public static final int str_free_one_minute = 2131690979;

  public static final int str_free_one_tip = 2131690980;

  public static final int str_friends = 2131690981;

  public static final int str_game_center = 2131690982;

  public static final int str_game_center_626 = 2131690983;

  public static final int str_game_exeed_tip = 2131690984;

  public static final int str_game_footer = 2131690985;

  public static final int str_game_msg = 2131690986;

  public static final int str_game_prompt = 2131690987;

  public static final int str_game_prompt626 = 2131690988;

  public static final int str_game_started = 2131690989;

  public static final int str_game_title = 2131690990;

  public static final int str_game_title626 = 2131690991;

  public static final int str_get = 2131690992;

  public static final int str_get_activit_fail = 2131690993;

  public static final int str_get_distance = 2131690994;

  public static final int str_get_into = 2131690995;

  public static final int str_gift = 2131690996;

  public static final int str_gift_all_num = 2131690997;

  public static final int str_gift_box = 2131690998;

  public static final int str_gift_num = 2131690999;

  public static final int str_gift_number = 2131691000;

  public static final int str_gift_number_info = 2131691001;

  public static final int str_gift_rank = 2131691002;

  public static final int str_gift_receive = 2131691003;

  public static final int str_gift_send = 2131691004;

  public static final int str_gift_synthesis = 2131691005;

  public static final int str_gift_synthesis_success_tip = 2131691006;

  public static final int str_gift_synthesis_tip = 2131691007;

  public static final int str_gift_value = 2131691008;

  public static final int str_give = 2131691009;

  public static final int str_give_backpack_for_leave_seat = 2131691010;

  public static final int str_give_guard_day = 2131691011;

  public static final int str_give_one_something = 2131691012;

  public static final int str_give_ta_face = 2131691013;

  public static final int str_give_up = 2131691014;

  public static final int str_give_up_cancellation = 2131691015;

  public static final int str_give_yourself_gifts_NO = 2131691016;

  public static final int str_go_on = 2131691017;

  public static final int str_go_release = 2131691018;

  public static final int str_go_remind = 2131691019;

  public static final int str_go_to_buy = 2131691020;

  public static final int str_go_to_open = 2131691021;

  public static final int str_go_to_open2 = 2131691022;

  public static final int str_go_to_other = 2131691023;

  public static final int str_goddess_like = 2131691024;

  public static final int str_good_number = 2131691025;

  public static final int str_good_number_buy = 2131691026;

  public static final int str_good_number_confirm_buy = 2131691027;

  public static final int str_good_number_desc = 2131691028;

  public static final int str_good_number_help_title = 2131691029;

  public static final int str_good_number_level = 2131691030;

  public static final int str_good_number_level_sold = 2131691031;

  public static final int str_good_number_over_time = 2131691032;

  public static final int str_good_number_pay = 2131691033;

  public static final int str_good_number_recharge = 2131691034;

  public static final int str_good_number_renew = 2131691035;

  public static final int str_good_number_safe_time = 2131691036;

  public static final int str_good_number_special = 2131691037;

  public static final int str_google = 2131691038;

  public static final int str_goto_seat_to_embrace = 2131691039;

  public static final int str_grab_for_you_close_mystery = 2131691040;

  public static final int str_grab_for_you_focus_bigv = 2131691041;

  public static final int str_grab_for_you_have_anonymous_state = 2131691042;

  public static final int str_guard = 2131691043;

  public static final int str_guard_continue = 2131691044;

  public static final int str_guard_continue_success = 2131691045;

  public static final int str_guard_current_no_data = 2131691046;

  public static final int str_guard_day = 2131691047;

  public static final int str_guard_history_no_data = 2131691048;

  public static final int str_guard_is_day = 2131691049;

  public static final int str_guard_name = 2131691050;

  public static final int str_guard_no_name = 2131691051;

  public static final int str_guard_num = 2131691052;

  public static final int str_guard_person = 2131691053;

  public static final int str_guard_rank = 2131691054;

  public static final int str_guard_success = 2131691055;

  public static final int str_guard_ta = 2131691056;

  public static final int str_guardian = 2131691057;

  public static final int str_had_add_blacklist = 2131691058;

  public static final int str_harvest_fans = 2131691059;

  public static final int str_harvest_gift = 2131691060;

  public static final int str_harvest_in_this_challenge = 2131691061;

  public static final int str_harvest_to_give_gift = 2131691062;

  public static final int str_has_chance_light_up_star = 2131691063;

  public static final int str_has_collect = 2131691064;

  public static final int str_has_dynamic_count = 2131691065;

  public static final int str_has_got = 2131691066;

  public static final int str_has_got_v_icon = 2131691067;

  public static final int str_has_highest_reward = 2131691068;

  public static final int str_has_no_camera = 2131691069;

  public static final int str_has_no_message = 2131691070;

  public static final int str_has_no_push_content_do_you_leave = 2131691071;

  public static final int str_has_no_say_hellow_bigv = 2131691072;

  public static final int str_has_no_testing_frame = 2131691073;

  public static final int str_has_no_testing_frame2 = 2131691074;

  public static final int str_has_noble = 2131691075;

  public static final int str_has_noble_can_push_comment = 2131691076;

  public static final int str_have = 2131691077;

  public static final int str_have_decoration = 2131691078;

  public static final int str_have_new_level = 2131691079;

  public static final int str_have_no_anchor = 2131691080;

  public static final int str_have_no_find_send_people = 2131691081;

  public static final int str_have_no_people_invitation_for_this_time = 2131691082;

  public static final int str_have_num_guard = 2131691083;

  public static final int str_he_have_no_evaluate = 2131691084;

  public static final int str_he_remark = 2131691085;

  public static final int str_hear_first_comment_people_is_good = 2131691086;

  public static final int str_heart_beat_mate = 2131691087;

  public static final int str_heart_beat_mate_tip_bigv = 2131691088;

  public static final int str_heart_beat_mate_tip_user = 2131691089;

  public static final int str_heart_beat_mate_tip_user_color_str = 2131691090;

  public static final int str_help = 2131691091;

  public static final int str_hi_let_be_friend = 2131691092;

  public static final int str_hide_intimacy_close = 2131691093;

  public static final int str_hide_intimacy_open = 2131691094;

  public static final int str_his_guard = 2131691095;

  public static final int str_home_figure = 2131691096;

  public static final int str_home_give = 2131691097;

  public static final int str_home_honor = 2131691098;

  public static final int str_home_intimacy = 2131691099;

  public static final int str_home_visitor = 2131691100;

  public static final int str_homepage_no_gift = 2131691101;

  public static final int str_honorable_gift_in_backpack = 2131691102;

  public static final int str_honorable_gift_is_cant_synthesis = 2131691103;

  public static final int str_host = 2131691104;

  public static final int str_host_close_room = 2131691105;

  public static final int str_host_man = 2131691106;

  public static final int str_host_seat = 2131691107;

  public static final int str_host_seat_nobody = 2131691108;

  public static final int str_host_seat_tip = 2131691109;

  public static final int str_hot = 2131691110;

  public static final int str_hot_comment = 2131691111;

  public static final int str_hot_num = 2131691112;

  public static final int str_hour = 2131691113;

  public static final int str_hundred_percent = 2131691114;

  public static final int str_hunting_girl_In_a = 2131691115;

  public static final int str_hunting_girl_dete = 2131691116;

  public static final int str_hunting_girl_time = 2131691117;

  public static final int str_hunting_girl_topic = 2131691118;

  public static final int str_i_dont_have_time = 2131691119;

  public static final int str_i_evaluate_to_you = 2131691120;

  public static final int str_i_know = 2131691121;

  public static final int str_identity_auth_back = 2131691122;

  public static final int str_identity_auth_hold = 2131691123;

  public static final int str_identity_auth_post = 2131691124;

  public static final int str_identity_auth_rult_title = 2131691125;

  public static final int str_identity_auth_tip = 2131691126;

  public static final int str_identity_auth_title_hold = 2131691127;

  public static final int str_identity_auth_title_two = 2131691128;

  public static final int str_identity_rule = 2131691129;

  public static final int str_if_cant_add_wechat_please_contact_kefu_and_refund = 2131691130;

  public static final int str_if_fate_success_consume_you_can_chat_to_her = 2131691131;

  public static final int str_if_like_ta_light_this = 2131691132;

  public static final int str_in = 2131691133;

  public static final int str_in_connection = 2131691134;

  public static final int str_in_mate = 2131691135;

  public static final int str_in_one_room = 2131691136;

  public static final int str_in_open_box = 2131691137;

  public static final int str_income = 2131691138;

  public static final int str_income_in_you_wallet = 2131691139;

  public static final int str_individual_information_protect_guide = 2131691140;

  public static final int str_input_hint = 2131691141;

  public static final int str_input_say_hellow = 2131691142;

  public static final int str_interaction = 2131691143;

  public static final int str_intimacy_value_attenuation = 2131691144;

  public static final int str_intimate_hide_title = 2131691145;

  public static final int str_intimate_success = 2131691146;

  public static final int str_into_room_fail = 2131691147;

  public static final int str_invitation_make_money = 2131691148;

  public static final int str_invitation_online_fans_success = 2131691149;

  public static final int str_invite_connection = 2131691150;

  public static final int str_invite_has_end = 2131691151;

  public static final int str_invite_in_room = 2131691152;

  public static final int str_invite_name = 2131691153;

  public static final int str_invite_online_bigv = 2131691154;

  public static final int str_invite_pk = 2131691155;

  public static final int str_invite_success_please_wait = 2131691156;

  public static final int str_invite_you_in_room = 2131691157;

  public static final int str_involved_now = 2131691158;

  public static final int str_is_change_to_voice_chat = 2131691159;

  public static final int str_is_fate_please_wait = 2131691160;

  public static final int str_is_invite_big = 2131691161;

  public static final int str_is_new_version = 2131691162;

  public static final int str_is_red_package = 2131691163;

  public static final int str_is_tip = 2131691164;

  public static final int str_isrefining_all_gift = 2131691165;

  public static final int str_it_cant_be_subtract_to_more = 2131691166;

  public static final int str_item = 2131691167;

  public static final int str_keep_low_profile = 2131691168;

  public static final int str_keep_record_for_you_light_up_star = 2131691169;

  public static final int str_kefu_voice_tip = 2131691170;

  public static final int str_kick_fail = 2131691171;

  public static final int str_kick_out = 2131691172;

  public static final int str_kick_out_by_admin = 2131691173;

  public static final int str_kick_out_by_homeowner = 2131691174;

  public static final int str_kick_out_by_other = 2131691175;

  public static final int str_kick_out_to_room = 2131691176;

  public static final int str_kilogram_format = 2131691177;

  public static final int str_kilogram_format_with_lowercase = 2131691178;

  public static final int str_large_cover = 2131691179;

  public static final int str_last_guard = 2131691180;

  public static final int str_last_guard_tip = 2131691181;

  public static final int str_last_login = 2131691182;

  public static final int str_later_on_setting = 2131691183;

  public static final int str_leave = 2131691184;

  public static final int str_leave_seat_timeout = 2131691185;

  public static final int str_leave_temporarily_get_back_right_away = 2131691186;

  public static final int str_leave_to_cruel = 2131691187;

  public static final int str_let_me_think = 2131691188;

  public static final int str_light_up_all_star_msg = 2131691189;

  public static final int str_light_up_explain1 = 2131691190;

  public static final int str_light_up_explain2 = 2131691191;

  public static final int str_light_up_last_star_msg = 2131691192;

  public static final int str_light_up_probability = 2131691193;

  public static final int str_light_up_single_star_msg = 2131691194;

  public static final int str_light_up_star_activity_user_give_gift_has_probability_add_friend = 2131691195;

  public static final int str_light_up_star_now_and_add_friend = 2131691196;

  public static final int str_like = 2131691197;

  public static final int str_limit_camera_power = 2131691198;

  public static final int str_live = 2131691199;

  public static final int str_live_duration = 2131691200;

  public static final int str_live_gift_value = 2131691201;

  public static final int str_live_mode = 2131691202;

  public static final int str_live_over = 2131691203;

  public static final int str_live_reward = 2131691204;

  public static final int str_live_reward_remarks = 2131691205;

  public static final int str_live_room_confim = 2131691206;

  public static final int str_live_room_confim_ = 2131691207;

  public static final int str_live_room_share = 2131691208;

  public static final int str_live_setting = 2131691209;

  public static final int str_loading = 2131691210;

  public static final int str_loading_spot = 2131691211;

  public static final int str_lock_succ = 2131691212;

  public static final int str_locked_gifts_cannot_be_synthesized = 2131691213;

  public static final int str_loding_fail_please_click_refresh = 2131691214;

  public static final int str_loding_fail_single_click_refresh = 2131691215;

  public static final int str_login = 2131691216;

  public static final int str_login_by_account_password = 2131691217;

  public static final int str_login_by_code = 2131691218;

  public static final int str_login_by_not_rgiest_phone_no = 2131691219;

  public static final int str_login_by_onekey = 2131691220;

  public static final int str_login_by_password = 2131691221;

  public static final int str_login_by_phone = 2131691222;

  public static final int str_login_by_phone_or_regiest = 2131691223;

  public static final int str_login_express_agree = 2131691224;

  public static final int str_login_on_other_mobile_phones = 2131691225;

  public static final int str_logout_confirm_tip = 2131691226;

  public static final int str_long_press_enlarge_frame = 2131691227;

  public static final int str_lowercase_vb = 2131691228;

  public static final int str_lucky_box = 2131691229;

  public static final int str_lucky_grass = 2131691230;

  public static final int str_mail_list = 2131691231;

  public static final int str_main_special = 2131691232;

  public static final int str_main_special_describe = 2131691233;

  public static final int str_main_special_describe_interception = 2131691234;

  public static final int str_main_special_describe_prompt = 2131691235;

  public static final int str_main_tab_first = 2131691236;

  public static final int str_main_tab_message = 2131691237;

  public static final int str_main_tab_mine = 2131691238;

  public static final int str_main_tab_room = 2131691239;

  public static final int str_main_tab_zero = 2131691240;

  public static final int str_make_gift_value = 2131691241;

  public static final int str_make_money_rule = 2131691242;

  public static final int str_make_money_rule_content = 2131691243;

  public static final int str_make_success = 2131691244;

  public static final int str_management_function = 2131691245;

  public static final int str_management_list_num = 2131691246;

  public static final int str_management_list_title = 2131691247;

  public static final int str_marchIntoTheArena = 2131691248;

  public static final int str_marquee = 2131691249;

  public static final int str_master_change_room_tip = 2131691250;

  public static final int str_mate_success_please_connect_other = 2131691251;

  public static final int str_may_activities = 2131691252;

  public static final int str_me_decoration_center = 2131691253;

  public static final int str_me_fans_nameplate = 2131691254;

  public static final int str_me_visitor = 2131691255;

  public static final int str_media_count = 2131691256;

  public static final int str_message = 2131691257;

  public static final int str_message_tip_reply = 2131691258;

  public static final int str_mic_off = 2131691259;

  public static final int str_mic_on = 2131691260;

  public static final int str_mine = 2131691261;

  public static final int str_mine_backpack = 2131691262;

  public static final int str_mine_fate = 2131691263;

  public static final int str_mine_gift_profit = 2131691264;

  public static final int str_mine_show_content = 2131691265;

  public static final int str_mine_show_title = 2131691266;

  public static final int str_minimize = 2131691267;

  public static final int str_minute = 2131691268;

  public static final int str_minute_fomat = 2131691269;

  public static final int str_modify_nickname = 2131691270;

  public static final int str_modify_success = 2131691271;

  public static final int str_money = 2131691272;

  public static final int str_money_rank = 2131691273;

  public static final int str_monster_fight_tip = 2131691274;

  public static final int str_monster_precious_tip = 2131691275;

  public static final int str_month_rank = 2131691276;

  public static final int str_more = 2131691277;

  public static final int str_more_description = 2131691278;

  public static final int str_more_like = 2131691279;

  public static final int str_more_push_gift = 2131691280;

  public static final int str_more_video_room = 2131691281;

  public static final int str_msg_list = 2131691282;

  public static final int str_must_fill = 2131691283;

  public static final int str_must_fill2 = 2131691284;

  public static final int str_mute = 2131691285;

  public static final int str_my_affectionate_all_rank = 2131691286;

  public static final int str_my_assessment_is = 2131691287;

  public static final int str_my_decoration = 2131691288;

  public static final int str_my_vcoin = 2131691289;

  public static final int str_mystery_man = 2131691290;

  public static final int str_mystical_pair_back_dialog_count1 = 2131691291;

  public static final int str_mystical_pair_back_dialog_count2 = 2131691292;

  public static final int str_mystical_pair_back_dialog_title = 2131691293;

  public static final int str_mystical_pair_info = 2131691294;

  public static final int str_mystical_pair_info_newuser = 2131691295;

  public static final int str_mystical_pair_title = 2131691296;

  public static final int str_name_location = 2131691297;

  public static final int str_name_str = 2131691298;

  public static final int str_need_consume_energy = 2131691299;

  public static final int str_need_encode = 2131691300;

  public static final int str_need_open_bag = 2131691301;

  public static final int str_need_some_heart_beat_value_can_receive = 2131691302;

  public static final int str_network_disconnect_tip = 2131691303;

  public static final int str_network_load_failed = 2131691304;

  public static final int str_new = 2131691305;

  public static final int str_new_good_number = 2131691306;

  public static final int str_new_message = 2131691307;

  public static final int str_new_msg_num = 2131691308;

  public static final int str_new_people_free_video_countdown = 2131691309;

  public static final int str_new_people_regiest = 2131691310;

  public static final int str_new_version_update_fail = 2131691311;

  public static final int str_next = 2131691312;

  public static final int str_next_again = 2131691313;

  public static final int str_next_one = 2131691314;

  public static final int str_nickname_back = 2131691315;

  public static final int str_nine_people = 2131691316;

  public static final int str_no = 2131691317;

  public static final int str_no_answer_open_box_tip = 2131691318;

  public static final int str_no_answer_open_box_tip_v = 2131691319;

  public static final int str_no_buy_video = 2131691320;

  public static final int str_no_comment = 2131691321;

  public static final int str_no_connect_anchor = 2131691322;

  public static final int str_no_data = 2131691323;

  public static final int str_no_data_more = 2131691324;

  public static final int str_no_get_red_package = 2131691325;

  public static final int str_no_gift_record_yet = 2131691326;

  public static final int str_no_like = 2131691327;

  public static final int str_no_like_video = 2131691328;

  public static final int str_no_more_questions = 2131691329;

  public static final int str_no_more_questionsa = 2131691330;

  public static final int str_no_results_found = 2131691331;

  public static final int str_no_sign = 2131691332;

  public static final int str_no_speakerphone_off = 2131691333;

  public static final int str_no_speakerphone_on = 2131691334;

  public static final int str_no_time = 2131691335;

  public static final int str_no_update_video_list = 2131691336;

  public static final int str_no_upgrade = 2131691337;

  public static final int str_no_wear = 2131691338;

  public static final int str_noble_center_discount = 2131691339;

  public static final int str_noble_center_discount_bottom = 2131691340;

  public static final int str_noble_discount = 2131691341;

  public static final int str_noble_price_diamonds = 2131691342;

  public static final int str_noble_price_v = 2131691343;

  public static final int str_noble_safe_time = 2131691344;

  public static final int str_noble_time = 2131691345;

  public static final int str_nobody_send_dynamic = 2131691346;

  public static final int str_nobody_send_my_dynamic = 2131691347;

  public static final int str_nodisturbing_off = 2131691348;

  public static final int str_nodisturbing_on = 2131691349;

  public static final int str_none = 2131691350;

  public static final int str_none_video = 2131691351;

  public static final int str_not_accept_push = 2131691352;

  public static final int str_not_collect = 2131691353;

  public static final int str_not_enough_star = 2131691354;

  public static final int str_not_figure = 2131691355;

  public static final int str_not_have = 2131691356;

  public static final int str_not_open_temporarily = 2131691357;

  public static final int str_not_visitor = 2131691358;

  public static final int str_not_yet_topic = 2131691359;

  public static final int str_notificati_title = 2131691360;

  public static final int str_notificati_title2 = 2131691361;

  public static final int str_notification = 2131691362;

  public static final int str_now_guard = 2131691363;

  public static final int str_now_upgrade = 2131691364;

  public static final int str_num_of_diamonds = 2131691365;

  public static final int str_number_of = 2131691366;

  public static final int str_off = 2131691367;

  public static final int str_off_fans_card = 2131691368;

  public static final int str_old_good_number = 2131691369;

  public static final int str_old_people_free_video_countdown = 2131691370;

  public static final int str_old_return_desc = 2131691371;

  public static final int str_old_return_title = 2131691372;

  public static final int str_on = 2131691373;

  public static final int str_on_fans_card = 2131691374;

  public static final int str_on_recommend = 2131691375;

  public static final int str_one = 2131691376;

  public static final int str_one_for_some_energy = 2131691377;

  public static final int str_one_key_add_friend = 2131691378;

  public static final int str_one_key_copy_wechat_code = 2131691379;

  public static final int str_one_key_light_up = 2131691380;

  public static final int str_one_key_login_by_phone = 2131691381;

  public static final int str_one_key_login_fail_switch_other_login = 2131691382;

  public static final int str_online_anchor = 2131691383;

  public static final int str_online_fans = 2131691384;

  public static final int str_online_user = 2131691385;

  public static final int str_onlock_add_friend = 2131691386;

  public static final int str_only_one_bigv_once_time = 2131691387;

  public static final int str_open = 2131691388;

  public static final int str_open_3A = 2131691389;

  public static final int str_open_activity_notice = 2131691390;

  public static final int str_open_album_can_set_avatar = 2131691391;

  public static final int str_open_album_permissions = 2131691392;

  public static final int str_open_auto_compose_tip = 2131691393;

  public static final int str_open_auto_invite = 2131691394;

  public static final int str_open_auto_no_miss_call = 2131691395;

  public static final int str_open_background_get_other_msg = 2131691396;

  public static final int str_open_box_get_gift = 2131691397;

  public static final int str_open_box_null = 2131691398;

  public static final int str_open_camera_can_video_chat_other = 2131691399;

  public static final int str_open_camera_permissions = 2131691400;

  public static final int str_open_camera_refuse = 2131691401;

  public static final int str_open_cancel = 2131691402;

  public static final int str_open_fail = 2131691403;

  public static final int str_open_fate_key_title = 2131691404;

  public static final int str_open_fate_pair = 2131691405;

  public static final int str_open_fate_pair_please_close_room = 2131691406;

  public static final int str_open_gift = 2131691407;

  public static final int str_open_guard_add_wechat_friend = 2131691408;

  public static final int str_open_guard_need_money = 2131691409;

  public static final int str_open_heart_beat_please_close_room = 2131691410;

  public static final int str_open_heart_beat_to_click = 2131691411;

  public static final int str_open_location_can_konw_distance = 2131691412;

  public static final int str_open_login_notice = 2131691413;

  public static final int str_open_mic_can_voice_chat_other = 2131691414;

  public static final int str_open_mic_permissions = 2131691415;

  public static final int str_open_nobility = 2131691416;

  public static final int str_open_noble_can_see = 2131691417;

  public static final int str_open_phone_config_get_phone_model = 2131691418;

  public static final int str_open_pk = 2131691419;

  public static final int str_open_recharge_anonymous = 2131691420;

  public static final int str_open_recharge_notice = 2131691421;

  public static final int str_open_room_time = 2131691422;

  public static final int str_open_success = 2131691423;

  public static final int str_open_video = 2131691424;

  public static final int str_open_young_module = 2131691425;

  public static final int str_opening_noble = 2131691426;

  public static final int str_order_confirm = 2131691427;

  public static final int str_order_success_wait_callback = 2131691428;

  public static final int str_other_busy = 2131691429;

  public static final int str_other_close_camear = 2131691430;

  public static final int str_other_num = 2131691431;

  public static final int str_other_open_camear = 2131691432;

  public static final int str_other_refuse_pk = 2131691433;

  public static final int str_other_refuse_please_wait = 2131691434;

  public static final int str_our = 2131691435;

  public static final int str_parse_color = 2131691436;

  public static final int str_passWord_home_red_packet_no = 2131691437;

  public static final int str_password_error = 2131691438;

  public static final int str_password_room = 2131691439;

  public static final int str_password_room_tip = 2131691440;

  public static final int str_pendant_activity = 2131691441;

  public static final int str_pendant_exchange = 2131691442;

  public static final int str_pendant_privilege = 2131691443;

  public static final int str_people = 2131691444;

  public static final int str_per_minute = 2131691445;

  public static final int str_percent = 2131691446;

  public static final int str_permanent = 2131691447;

  public static final int str_permission_audit_check = 2131691448;

  public static final int str_permission_camera_check = 2131691449;

  public static final int str_permission_check = 2131691450;

  public static final int str_phone = 2131691451;

  public static final int str_phone_num_provide_to = 2131691452;

  public static final int str_photo_count = 2131691453;

  public static final int str_photo_is_not_audit = 2131691454;

  public static final int str_pick = 2131691455;

  public static final int str_picture = 2131691456;

  public static final int str_pk = 2131691457;

  public static final int str_pk_end = 2131691458;

  public static final int str_pk_end_tip = 2131691459;

  public static final int str_pk_invite_title = 2131691460;

  public static final int str_pk_is_in_progress_this_function_cannot_be_used = 2131691461;

  public static final int str_pk_mode = 2131691462;

  public static final int str_pk_mode_is_in_progress_this_function_cannot_be_used = 2131691463;

  public static final int str_pk_not_open = 2131691464;

  public static final int str_pk_other_rank = 2131691465;

  public static final int str_pk_our_rank = 2131691466;

  public static final int str_pk_progress_me = 2131691467;

  public static final int str_pk_progress_other = 2131691468;

  public static final int str_pk_rank = 2131691469;

  public static final int str_play_time_and_harvest_fans = 2131691470;

  public static final int str_please_apply_after_time = 2131691471;

  public static final int str_please_br_careful_current_gift_value_greater_to = 2131691472;

  public static final int str_please_click_botton_gift = 2131691473;

  public static final int str_please_confirm_password_title = 2131691474;

  public static final int str_please_do_not_operate_freqiently = 2131691475;

  public static final int str_please_dont_frequently_click = 2131691476;

  public static final int str_please_edit_password = 2131691477;

  public static final int str_please_foucs_next_have_notice = 2131691478;

  public static final int str_please_input_content_what_you_want_tell_him = 2131691479;

  public static final int str_please_input_patry_room_password = 2131691480;

  public static final int str_please_input_redpackage_word = 2131691481;

  public static final int str_please_input_room_password = 2131691482;

  public static final int str_please_input_say_some = 2131691483;

  public static final int str_please_put_gift_by_click_below_backpack = 2131691484;

  public static final int str_please_re_record = 2131691485;

  public static final int str_please_read_and_agree_agreement = 2131691486;

  public static final int str_please_record_video = 2131691487;

  public static final int str_please_seat_down_to_empty_seat = 2131691488;

  public static final int str_please_select_login_mode = 2131691489;

  public static final int str_please_select_permissions = 2131691490;

  public static final int str_please_select_send_preson = 2131691491;

  public static final int str_please_setting_new_password = 2131691492;

  public static final int str_please_setting_one_voice_message = 2131691493;

  public static final int str_please_setting_password = 2131691494;

  public static final int str_please_switch_to_text_message_mode = 2131691495;

  public static final int str_please_wait_close_game = 2131691496;

  public static final int str_pleast_click_botton_backpack_gift = 2131691497;

  public static final int str_popular_rank = 2131691498;

  public static final int str_porfit_complete = 2131691499;

  public static final int str_precious_value = 2131691500;

  public static final int str_preferential = 2131691501;

  public static final int str_preferential_price = 2131691502;

  public static final int str_price = 2131691503;

  public static final int str_price_video_tip = 2131691504;

  public static final int str_privacy_policy_detail = 2131691505;

  public static final int str_private_chat = 2131691506;

  public static final int str_privilege_setting = 2131691507;

  public static final int str_profit = 2131691508;

  public static final int str_profit_reward = 2131691509;

  public static final int str_progress = 2131691510;

  public static final int str_published_dynamic_big_prize = 2131691511;

  public static final int str_punish_time = 2131691512;

  public static final int str_punish_tip = 2131691513;

  public static final int str_punishment_content = 2131691514;

  public static final int str_push_candy_tip = 2131691515;

  public static final int str_qq = 2131691516;

  public static final int str_queen_level_introduce = 2131691517;

  public static final int str_queen_rank_explain = 2131691518;

  public static final int str_quick_renew = 2131691519;

  public static final int str_quit = 2131691520;

  public static final int str_quit_young_module = 2131691521;

  public static final int str_rank = 2131691522;

  public static final int str_rank_detail = 2131691523;

  public static final int str_rank_no = 2131691524;

  public static final int str_rank_top = 2131691525;

  public static final int str_rarity = 2131691526;

  public static final int str_raward_dialog_tip1 = 2131691527;

  public static final int str_raward_dialog_tip2 = 2131691528;

  public static final int str_raward_dialog_tip3 = 2131691529;

  public static final int str_read = 2131691530;

  public static final int str_receive_success = 2131691531;

  public static final int str_received_gift = 2131691532;

  public static final int str_recharge = 2131691533;

  public static final int str_recharge_card_msg = 2131691534;

  public static final int str_recharge_tip = 2131691535;

  public static final int str_recharge_title = 2131691536;

  public static final int str_recommend = 2131691537;

  public static final int str_reconnect = 2131691538;

  public static final int str_reconnect_fail = 2131691539;

  public static final int str_record_fail = 2131691540;

  public static final int str_recording = 2131691541;

  public static final int str_recording_screen_msg = 2131691542;

  public static final int str_recording_screen_shot_msg = 2131691543;

  public static final int str_recovery = 2131691544;

  public static final int str_recreation_function = 2131691545;

  public static final int str_red_monster_gift_title = 2131691546;

  public static final int str_red_package_num = 2131691547;

  public static final int str_red_package_num10 = 2131691548;

  public static final int str_red_rain_has_got_money = 2131691549;

  public static final int str_red_rain_has_got_package = 2131691550;

  public static final int str_red_team = 2131691551;

  public static final int str_refining_company = 2131691552;

  public static final int str_refining_max_tip = 2131691553;

  public static final int str_refining_min_tip = 2131691554;

  public static final int str_refuse = 2131691555;

  public static final int str_refuse_game = 2131691556;

  public static final int str_refuse_pk = 2131691557;

  public static final int str_refuse_time = 2131691558;

  public static final int str_register = 2131691559;

  public static final int str_release = 2131691560;

  public static final int str_release_success = 2131691561;

  public static final int str_remark = 2131691562;

  public static final int str_remark_nickname = 2131691563;

  public static final int str_remoce_seccess = 2131691564;

  public static final int str_remove = 2131691565;

  public static final int str_renew = 2131691566;

  public static final int str_renew_good_number = 2131691567;

  public static final int str_renew_success = 2131691568;

  public static final int str_reply_someone = 2131691569;

  public static final int str_report = 2131691570;

  public static final int str_rest_amount = 2131691571;

  public static final int str_restore_success = 2131691572;

  public static final int str_retry = 2131691573;

  public static final int str_retry_get_captcha = 2131691574;

  public static final int str_return_list = 2131691575;

  public static final int str_reward_countdown = 2131691576;

  public static final int str_reward_value = 2131691577;

  public static final int str_room = 2131691578;

  public static final int str_room_close = 2131691579;

  public static final int str_room_data = 2131691580;

  public static final int str_room_effect_is_close = 2131691581;

  public static final int str_room_effect_is_open = 2131691582;

  public static final int str_room_is_close = 2131691583;

  public static final int str_room_notice = 2131691584;

  public static final int str_room_notice_end = 2131691585;

  public static final int str_room_online_list = 2131691586;

  public static final int str_room_tips = 2131691587;

  public static final int str_room_title = 2131691588;

  public static final int str_run_background = 2131691589;

  public static final int str_same_city = 2131691590;

  public static final int str_say_decoration_hello = 2131691591;

  public static final int str_say_decoration_welcome = 2131691592;

  public static final int str_say_hello = 2131691593;

  public static final int str_say_hello_all = 2131691594;

  public static final int str_say_hello_all_s = 2131691595;

  public static final int str_say_hello_config_edit_txt = 2131691596;

  public static final int str_say_hello_config_edit_voice = 2131691597;

  public static final int str_say_hello_config_title = 2131691598;

  public static final int str_say_hello_edit = 2131691599;

  public static final int str_say_hello_hint = 2131691600;

  public static final int str_say_hello_mysterious = 2131691601;

  public static final int str_say_hello_succ = 2131691602;

  public static final int str_say_hello_success = 2131691603;

  public static final int str_say_hellow_content = 2131691604;

  public static final int str_say_somesthing = 2131691605;

  public static final int str_scale_behavior_content_tag = 2131691606;

  public static final int str_scale_behavior_recycle_tag = 2131691607;

  public static final int str_scale_behavior_tag = 2131691608;

  public static final int str_score = 2131691609;

  public static final int str_score_msg = 2131691610;

  public static final int str_search = 2131691611;

  public static final int str_search_free_fail = 2131691612;

  public static final int str_search_nobody = 2131691613;

  public static final int str_seatNum = 2131691614;

  public static final int str_seat_up_success = 2131691615;

  public static final int str_second = 2131691616;

  public static final int str_second_company = 2131691617;

  public static final int str_second_format = 2131691618;

  public static final int str_secondary_cancellation_tip = 2131691619;

  public static final int str_secondary_cancellation_tip_2 = 2131691620;

  public static final int str_seconds_selected = 2131691621;

  public static final int str_see_alllist = 2131691622;

  public static final int str_see_detail = 2131691623;

  public static final int str_see_more_comment = 2131691624;

  public static final int str_see_pay_video = 2131691625;

  public static final int str_seize_a_seat = 2131691626;

  public static final int str_select_address = 2131691627;

  public static final int str_select_all = 2131691628;

  public static final int str_select_cover = 2131691629;

  public static final int str_select_dynamic_cover = 2131691630;

  public static final int str_select_from_album = 2131691631;

  public static final int str_select_game_tip = 2131691632;

  public static final int str_select_report_type = 2131691633;

  public static final int str_select_reward_amount = 2131691634;

  public static final int str_select_video_from_album = 2131691635;

  public static final int str_self = 2131691636;

  public static final int str_self_mysteryman = 2131691637;

  public static final int str_send = 2131691638;

  public static final int str_send_blind_box_gift = 2131691639;

  public static final int str_send_blind_gift_msg_multi = 2131691640;

  public static final int str_send_everyone = 2131691641;

  public static final int str_send_gift = 2131691642;

  public static final int str_send_gift_box = 2131691643;

  public static final int str_send_gift_box_to_everybody = 2131691644;

  public static final int str_send_gift_every_one_msg_multi = 2131691645;

  public static final int str_send_gift_go_hot = 2131691646;

  public static final int str_send_gift_msg = 2131691647;

  public static final int str_send_gift_msg_multi = 2131691648;

  public static final int str_send_gift_num = 2131691649;

  public static final int str_send_gift_stop_attenuation = 2131691650;

  public static final int str_send_giftnum_tip = 2131691651;

  public static final int str_send_invite_already = 2131691652;

  public static final int str_send_lucky_gift_cant_more_only_one = 2131691653;

  public static final int str_send_notice_limit = 2131691654;

  public static final int str_send_something = 2131691655;

  public static final int str_send_sugar_shell_gift = 2131691656;

  public static final int str_send_sugar_shell_gift2 = 2131691657;

  public static final int str_send_sugar_shell_gift3 = 2131691658;

  public static final int str_send_sugar_shell_gift_empty = 2131691659;

  public static final int str_send_to = 2131691660;

  public static final int str_send_to_out = 2131691661;

  public static final int str_send_to_somebody = 2131691662;

  public static final int str_send_to_they = 2131691663;

  public static final int str_send_towards_somebody = 2131691664;

  public static final int str_send_very_honourable_gift_msg = 2131691665;

  public static final int str_sent_you = 2131691666;

  public static final int str_set_hit = 2131691667;

  public static final int str_set_manager = 2131691668;

  public static final int str_set_myfanscard = 2131691669;

  public static final int str_set_password = 2131691670;

  public static final int str_set_pk_mode_tip = 2131691671;

  public static final int str_set_seat_lock_success = 2131691672;

  public static final int str_set_seat_unlock = 2131691673;

  public static final int str_set_take_away = 2131691674;

  public static final int str_set_up_later = 2131691675;

  public static final int str_set_v_password_hit = 2131691676;

  public static final int str_setting_password = 2131691677;

  public static final int str_setting_room_password = 2131691678;

  public static final int str_setting_say_hello_tip = 2131691679;

  public static final int str_setting_say_hello_title = 2131691680;

  public static final int str_shanxing_json = 2131691681;

  public static final int str_share = 2131691682;

  public static final int str_share_video = 2131691683;

  public static final int str_she_setting_give_some_day_guard_unlock_friend_apply = 2131691684;

  public static final int str_shoot_video = 2131691685;

  public static final int str_short_video = 2131691686;

  public static final int str_shot = 2131691687;

  public static final int str_silence_off = 2131691688;

  public static final int str_silence_on = 2131691689;

  public static final int str_silence_tip = 2131691690;

  public static final int str_slyz_complete = 2131691691;

  public static final int str_slyz_down_msg = 2131691692;

  public static final int str_slyz_end_msg = 2131691693;

  public static final int str_slyz_end_next = 2131691694;

  public static final int str_slyz_end_success_lose = 2131691695;

  public static final int str_slyz_end_success_msg = 2131691696;

  public static final int str_slyz_end_success_win = 2131691697;

  public static final int str_slyz_fc_down_msg = 2131691698;

  public static final int str_slyz_incomplete = 2131691699;

  public static final int str_slyz_main_live_msg = 2131691700;

  public static final int str_slyz_main_live_msg_tag = 2131691701;

  public static final int str_slyz_main_msg1 = 2131691702;

  public static final int str_slyz_main_msg2 = 2131691703;

  public static final int str_slyz_main_now_tag = 2131691704;

  public static final int str_slyz_main_online_msg = 2131691705;

  public static final int str_slyz_main_th_msg = 2131691706;

  public static final int str_slyz_main_th_msg_tag = 2131691707;

  public static final int str_slyz_now = 2131691708;

  public static final int str_slyz_sign_up_btn_str = 2131691709;

  public static final int str_slyz_sign_up_msg = 2131691710;

  public static final int str_social_contract = 2131691711;

  public static final int str_social_expend = 2131691712;

  public static final int str_social_text_target = 2131691713;

  public static final int str_some_phone_not_close_open_help = 2131691714;

  public static final int str_some_room_manager_well_hold_on_seat = 2131691715;

  public static final int str_somebody_gift_rank_list = 2131691716;

  public static final int str_someone_comment_to_someone = 2131691717;

  public static final int str_someone_connect_mic_tip = 2131691718;

  public static final int str_someone_kick_out_tip = 2131691719;

  public static final int str_someone_open_box_reward_something = 2131691720;

  public static final int str_source = 2131691721;

  public static final int str_special_decoration = 2131691722;

  public static final int str_special_recommend_dete = 2131691723;

  public static final int str_speech_activity = 2131691724;

  public static final int str_speech_pendant = 2131691725;

  public static final int str_square = 2131691726;

  public static final int str_star_make_money = 2131691727;

  public static final int str_start_connect = 2131691728;

  public static final int str_start_light_up_star = 2131691729;

  public static final int str_start_pk = 2131691730;

  public static final int str_start_pk_doyou_accept = 2131691731;

  public static final int str_str_video_gift_rank_list = 2131691732;

  public static final int str_submit_for_success_after_audit_you_can_say_hello = 2131691733;

  public static final int str_sugar_boom_gift_has = 2131691734;

  public static final int str_sugar_boom_use_something_from = 2131691735;

  public static final int str_super_admin_close_room_tip = 2131691736;

  public static final int str_super_admin_close_room_tip_by_check = 2131691737;

  public static final int str_super_admin_msg_sender = 2131691738;

  public static final int str_super_admin_send_msg_tip = 2131691739;

  public static final int str_super_manager_tip_by_check = 2131691740;

  public static final int str_super_me_detail_title = 2131691741;

  public static final int str_super_me_see_detail = 2131691742;

  public static final int str_sure = 2131691743;

  public static final int str_sure_close_live = 2131691744;

  public static final int str_sure_delete = 2131691745;

  public static final int str_sure_delete_child_account = 2131691746;

  public static final int str_sure_delete_dynamic = 2131691747;

  public static final int str_sure_delete_im = 2131691748;

  public static final int str_sure_delete_now_account = 2131691749;

  public static final int str_sure_live_setting = 2131691750;

  public static final int str_switch = 2131691751;

  public static final int str_switch_auto_refining_gift = 2131691752;

  public static final int str_switch_camera = 2131691753;

  public static final int str_switch_camera_need_open_camera = 2131691754;

  public static final int str_switch_room_for_top_bottom_slide = 2131691755;

  public static final int str_switch_url = 2131691756;

  public static final int str_synthesis_gift_end_tip = 2131691757;

  public static final int str_synthesisi_ready = 2131691758;

  public static final int str_system_message = 2131691759;

  public static final int str_ta_dynamic = 2131691760;

  public static final int str_ta_he = 2131691761;

  public static final int str_ta_look_at_all_dynamic = 2131691762;

  public static final int str_ta_no_dynamic = 2131691763;

  public static final int str_ta_video = 2131691764;

  public static final int str_ta_well_understand_you_better_by_record_yurself = 2131691765;

  public static final int str_tailoring = 2131691766;

  public static final int str_takeaway = 2131691767;

  public static final int str_talk_something_with_he = 2131691768;

  public static final int str_temporary_has_no_bigv_please_mate_later = 2131691769;

  public static final int str_temporary_not_obtained = 2131691770;

  public static final int str_test = 2131691771;

  public static final int str_test_account = 2131691772;

  public static final int str_text = 2131691773;

  public static final int str_text_bubble = 2131691774;

  public static final int str_textview_discuss = 2131691775;

  public static final int str_the_best_gift_can_only_be_given = 2131691776;

  public static final int str_the_voice_is_audit_cant_delete = 2131691777;

  public static final int str_thematic_honor = 2131691778;

  public static final int str_this_account_is_cancel_pleast_find_kefu = 2131691779;

  public static final int str_this_intimate_value = 2131691780;

  public static final int str_three_note_json = 2131691781;

  public static final int str_time_complete = 2131691782;

  public static final int str_time_interval = 2131691783;

  public static final int str_time_limit = 2131691784;

  public static final int str_time_reward = 2131691785;

  public static final int str_tip_warning = 2131691786;

  public static final int str_to_name = 2131691787;

  public static final int str_today = 2131691788;

  public static final int str_today_free_count_is_out = 2131691789;

  public static final int str_top_has_message = 2131691790;

  public static final int str_top_message = 2131691791;

  public static final int str_topic = 2131691792;

  public static final int str_un_lock = 2131691793;

  public static final int str_uncollect_process = 2131691794;

  public static final int str_under_review = 2131691795;

  public static final int str_uninstall_zfb = 2131691796;

  public static final int str_unlock_my_wechat_need_give = 2131691797;

  public static final int str_unlock_wechat_format = 2131691798;

  public static final int str_unlock_wechat_format2 = 2131691799;

  public static final int str_unlock_wechat_success = 2131691800;

  public static final int str_update = 2131691801;

  public static final int str_update_fail = 2131691802;

  public static final int str_update_noble_explain = 2131691803;

  public static final int str_update_noble_title = 2131691804;

  public static final int str_update_now = 2131691805;

  public static final int str_update_open_setting = 2131691806;

  public static final int str_update_success = 2131691807;

  public static final int str_update_video_list_tip = 2131691808;

  public static final int str_upgrade = 2131691809;

  public static final int str_upgrade_noble = 2131691810;

  public static final int str_upgrade_noble_can_see = 2131691811;

  public static final int str_upgrade_reward = 2131691812;

  public static final int str_upgrade_success = 2131691813;

  public static final int str_upload_fail = 2131691814;

  public static final int str_upload_success_wait_for_examine = 2131691815;

  public static final int str_uploading = 2131691816;

  public static final int str_upper_seat = 2131691817;

  public static final int str_url_be_overdue = 2131691818;

  public static final int str_use = 2131691819;

  public static final int str_use_to_call_with_anyone_bigv = 2131691820;

  public static final int str_user_balance = 2131691821;

  public static final int str_user_evaluate = 2131691822;

  public static final int str_user_figure = 2131691823;

  public static final int str_user_info = 2131691824;

  public static final int str_user_leave = 2131691825;

  public static final int str_user_name = 2131691826;

  public static final int str_user_need_open_bag = 2131691827;

  public static final int str_user_no_guard = 2131691828;

  public static final int str_user_seat_tip = 2131691829;

  public static final int str_userimpression = 2131691830;

  public static final int str_v_coin_per_minute = 2131691831;

  public static final int str_v_coin_price = 2131691832;

  public static final int str_v_currency = 2131691833;

  public static final int str_v_liao_topic = 2131691834;

  public static final int str_v_price = 2131691835;

  public static final int str_value_of_curent_treasure = 2131691836;

  public static final int str_vb = 2131691837;

  public static final int str_vb_Renew = 2131691838;

  public static final int str_vb_Renew_name = 2131691839;

  public static final int str_vb_exchange_name = 2131691840;

  public static final int str_vcoin_balance = 2131691841;

  public static final int str_version_name = 2131691842;

  public static final int str_vertical = 2131691843;

  public static final int str_video_auth = 2131691844;

  public static final int str_video_auth_captcha = 2131691845;

  public static final int str_video_auth_tip = 2131691846;

  public static final int str_video_auth_words = 2131691847;

  public static final int str_video_auth_words_color_text = 2131691848;

  public static final int str_video_chat = 2131691849;

  public static final int str_video_chat_call = 2131691850;

  public static final int str_video_save = 2131691851;

  public static final int str_video_seat_is_full = 2131691852;

  public static final int str_video_upload = 2131691853;

  public static final int str_videochat_mini_tip = 2131691854;

  public static final int str_violations_banned_direct_messages = 2131691855;

  public static final int str_visitor_num = 2131691856;

  public static final int str_visitor_num_thirty_day = 2131691857;

  /**
   * The four fields starting here break the alphabetical order of their neighbours, falling
   * between str_visitor_num_thirty_day and str_voice, yet they still take the next consecutive
   * values; values therefore follow declaration order, not name order.
   */
  public static final int str_torribex_certified_admin_join_title = 2131691858;

  public static final int str_torribex_certified_admin_punish_title = 2131691859;

  public static final int str_torribex_certified_admin_regulations_all = 2131691860;

  public static final int str_torribex_certified_admin_regulations_title = 2131691861;

  public static final int str_voice = 2131691862;

  public static final int str_voice_chat = 2131691863;

  public static final int str_voice_figure = 2131691864;

  public static final int str_voice_mute = 2131691865;

  public static final int str_voice_to_earpiece = 2131691866;

  public static final int str_voice_to_headset = 2131691867;

  public static final int str_voice_to_speaker = 2131691868;

  public static final int str_vresion_update_tip = 2131691869;

  public static final int str_wait_audit = 2131691870;

  public static final int str_wait_bigv_seat_down = 2131691871;

  public static final int str_wait_for_you_long_time = 2131691872;

  public static final int str_waiting = 2131691873;

  public static final int str_warning = 2131691874;

  public static final int str_water_ripple_json = 2131691875;

  public static final int str_wear = 2131691876;

  public static final int str_wear_Success = 2131691877;

  public static final int str_wechat = 2131691878;

  public static final int str_week_rank = 2131691879;

  public static final int str_week_star_honor = 2131691880;

  public static final int str_weibo = 2131691881;

  public static final int str_welcome_invitation_somebody_set_to_seat = 2131691882;

  public static final int str_who_am_i = 2131691883;

  public static final int str_win_gift = 2131691884;

  public static final int str_win_rank_desc = 2131691885;

  public static final int str_win_rank_nickname = 2131691886;

  public static final int str_word_num_limit = 2131691887;

  public static final int str_wx = 2131691888;

  public static final int str_year_all = 2131691889;

  public static final int str_yes = 2131691890;

  public static final int str_you_are_in_no_disturbing_will_influence_profit = 2131691891;

  public static final int str_you_are_in_room_do_you_want_to_return = 2131691892;

  public static final int str_you_balance_is_insufficient = 2131691893;

  public static final int str_you_balance_is_insufficient_buy_guard_can_you_recharge = 2131691894;

  public static final int str_you_big_prize_almost = 2131691895;

  public static final int str_you_camera_is_open = 2131691896;

  public static final int str_you_can_guard = 2131691897;

  public static final int str_you_can_see = 2131691898;

  public static final int str_you_dynamic_is_push_please_wait_audit = 2131691899;

  public static final int str_you_have_an_appointment = 2131691900;

  public static final int str_you_have_reserve_success_please_wait = 2131691901;

  public static final int str_you_have_select_max_image_num = 2131691902;

  public static final int str_you_pair_anchor_is_read_dont_impatient = 2131691903;

  public static final int str_you_phone_doesnt_have_a_gallery_program = 2131691904;

  public static final int str_you_unlock_is = 2131691905;

  public static final int str_young_module = 2131691906;

  public static final int str_young_module_close = 2131691907;

  public static final int str_young_module_introduce_one = 2131691908;

  public static final int str_young_module_introduce_two = 2131691909;

  public static final int str_young_module_opened = 2131691910;

  public static final int str_young_tip = 2131691911;

  public static final int str_yuan = 2131691912;

  public static final int strictly_updater_weifa = 2131691913;

  public static final int submit = 2131691914;

  public static final int submit_success = 2131691915;

  public static final int summary_file = 2131691916;

  public static final int summary_image = 2131691917;

  public static final int summary_video = 2131691918;

  public static final int summary_voice = 2131691919;

  public static final int system_default_channel = 2131691920;

  public static final int task_desc1 = 2131691921;

  public static final int task_desc2 = 2131691922;

  public static final int task_desc3 = 2131691923;

  public static final int task_desc4 = 2131691924;

  public static final int tcp_speed = 2131691925;

  public static final int thanks_boss_gift = 2131691926;

  public static final int the_alter_sex = 2131691927;

  public static final int the_dynamic_was_released = 2131691928;

  public static final int thin_waist = 2131691929;

  public static final int time_day = 2131691930;

  public static final int time_month = 2131691931;

  public static final int time_today = 2131691932;

  public static final int time_value_title = 2131691933;

  public static final int time_year = 2131691934;

  public static final int time_yesterday = 2131691935;

  public static final int timer_default = 2131691936;

  public static final int tip_dual_face = 2131691937;

  public static final int toast_delete_failed = 2131691938;

  public static final int toast_delete_succeed = 2131691939;

  public static final int toast_not_detect_body = 2131691940;

  public static final int toast_not_detect_gesture = 2131691941;

  public static final int toggle_player = 2131691942;

  public static final int toggle_ratio = 2131691943;

  public static final int toggle_render = 2131691944;

  public static final int tracks = 2131691945;

  public static final int tv_examine_str = 2131691946;

  public static final int tv_has_receive = 2131691947;

  public static final int tv_not_start = 2131691948;

  public static final int tv_receive = 2131691949;

  public static final int unable_to_perform_this_operation = 2131691950;

  public static final int unit_ten_thousand = 2131691951;

  public static final int unlock_video_title = 2131691952;

  public static final int upload_fail = 2131691953;

  public static final int upload_free_video = 2131691954;

  public static final int upload_pay_video = 2131691955;

  public static final int upload_picture_failed = 2131691956;

  public static final int upload_success = 2131691957;

  public static final int upload_video_notice1 = 2131691958;

  public static final int upload_video_notice2 = 2131691959;

  public static final int upload_video_size_des = 2131691960;

  public static final int upload_video_text1 = 2131691961;

  public static final int upload_video_text2 = 2131691962;

  public static final int upload_video_title = 2131691963;

  public static final int user_balance = 2131691964;

  public static final int user_close_disturbing_tip = 2131691965;

  public static final int user_is_talking = 2131691966;

  public static final int user_mic_order = 2131691967;

  public static final int user_open_nodisturb = 2131691968;

  public static final int user_register_protocol = 2131691969;

  public static final int v_cache = 2131691970;

  public static final int v_can_buy_video = 2131691971;

  public static final int v_homepage_chat_amount_not_enough_five_minutes = 2131691972;

  public static final int v_homepage_gift_desc = 2131691973;

  public static final int v_homepage_honor_desc = 2131691974;

  public static final int v_homepage_honor_not = 2131691975;

  public static final int v_homepage_intimacy_desc = 2131691976;

  public static final int v_homepage_price_desc = 2131691977;

  public static final int v_homepage_topic_desc = 2131691978;

  public static final int v_information_text = 2131691979;

  public static final int v_infromation_text_evaluate = 2131691980;

  public static final int v_infromation_text_user_evaluate = 2131691981;

  public static final int vdec = 2131691982;

  public static final int video_chat_connect = 2131691983;

  public static final int video_chat_dial = 2131691984;

  public static final int video_chat_price_expenditure = 2131691985;

  public static final int video_chat_price_income = 2131691986;

  public static final int video_chat_tip = 2131691987;

  public static final int video_cut_Fail = 2131691988;

  public static final int video_editing = 2131691989;

  public static final int video_file_does_not_exist = 2131691990;

  public static final int video_no_exist = 2131691991;

  public static final int video_no_title = 2131691992;

  public static final int video_not_max = 2131691993;

  public static final int video_not_min = 2131691994;

  public static final int video_set_price = 2131691995;

  public static final int video_uploading = 2131691996;

  public static final int want_to_konw_ta_quickly = 2131691997;

  public static final int welcome_become_v = 2131691998;

  public static final int welcome_register = 2131691999;

  public static final int xiaobianzi_zh_fu = 2131692000;

  public static final int xiaoqingxin_1 = 2131692001;

  public static final int xiaoqingxin_3 = 2131692002;

  public static final int xiaoqingxin_4 = 2131692003;

  public static final int xiaoqingxin_6 = 2131692004;

  public static final int xiaoxueshen_ztt_fu = 2131692005;

  public static final int zhiganhui_1 = 2131692006;

  public static final int zhiganhui_2 = 2131692007;

  public static final int zhiganhui_3 = 2131692008;

  public static final int zhiganhui_4 = 2131692009;

  public static final int zhiganhui_5 = 2131692010;

  public static final int zhiganhui_6 = 2131692011;

  public static final int zhiganhui_7 = 2131692012;

  public static final int zhiganhui_8 = 2131692013;

  public static final int ziran_1 = 2131692014;

  public static final int ziran_2 = 2131692015;

  public static final int ziran_3 = 2131692016;

  public static final int ziran_4 = 2131692017;

  public static final int ziran_5 = 2131692018;

  public static final int ziran_6 = 2131692019;

  public static final int ziran_7 = 2131692020;

  public static final int ziran_8 = 2131692021;

  public static final int zoom_in_video_msg1 = 2131692022;

  /**
   * Largest value in the class; no field is declared after it.
   */
  public static final int zoom_in_video_msg2 = 2131692023;

  /**
   * Private and empty so that no instance can ever be created; the class is used only through its
   * static fields.
   */
  private R$string() {}
}
