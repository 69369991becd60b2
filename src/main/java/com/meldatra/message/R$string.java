/*
 * Defines 2,539 int constants as compile-time constants in one final class that cannot be
 * instantiated. Every value has the upper half 0x7f0f. The lower half counts up by declaration
 * order from 0x0000 to 0x09f7 (2551), and two stretches of values are skipped along the way.
 * Because each field is a constant expression, javac copies the number into any class that reads
 * it. A changed value therefore reaches callers only when they are recompiled. Declaration order
 * mostly follows character codes: digits first, then uppercase, then '_', then lowercase. One
 * block of four fields near the end is out of that order.
 */
package com.meldatra.message;

/**
 * With final and a private constructor, the class can be neither subclassed nor instantiated, so
 * its only role is to hold the static fields. The '$' is an ordinary legal character in a Java
 * identifier here.
 */
public final class R$string {
    /**
     * This field has the lowest value: the lower half is 0x0000. Since the upper half 0x7f0f is
     * set on every field, none of the constants equals 0. A 0 held elsewhere can therefore never
     * match one of them. The name comes first because 'N' (0x4E) is the lowest leading character
     * in the class.
     */
    public static final int N_A = 0x7f0f0000;

    /**
     * The first 26 fields, through VideoView_render_texture_view, all start with an uppercase
     * letter. Uppercase codes 0x41 to 0x5A sort ahead of every lowercase code, 0x61 to 0x7A. These
     * 26 fields use lower halves 0 to 25.
     */
    public static final int TA_live = 0x7f0f0001;

    public static final int TA_room = 0x7f0f0002;

    /**
     * TA_ names come before TrackType_ names because uppercase 'A' (0x41) is lower than lowercase
     * 'r' (0x72). The six TrackType_ fields then take 3 through 8.
     */
    public static final int TrackType_audio = 0x7f0f0003;

    public static final int TrackType_metadata = 0x7f0f0004;

    public static final int TrackType_subtitle = 0x7f0f0005;

    public static final int TrackType_timedtext = 0x7f0f0006;

    public static final int TrackType_unknown = 0x7f0f0007;

    public static final int TrackType_video = 0x7f0f0008;

    /**
     * V_ sorts ahead of VideoView_ because '_' (0x5F) is lower than 'i' (0x69). This field takes
     * 9, and the VideoView_ run continues from 10.
     */
    public static final int V_success = 0x7f0f0009;

    /**
     * 16_9 comes before 4_3 because the first characters compared are '1' and '4', not the numbers
     * 16 and 4. The six aspect fields span 0x000a to 0x000f, which is 10 to 15.
     */
    public static final int VideoView_ar_16_9_fit_parent = 0x7f0f000a;

    public static final int VideoView_ar_4_3_fit_parent = 0x7f0f000b;

    public static final int VideoView_ar_aspect_fill_parent = 0x7f0f000c;

    public static final int VideoView_ar_aspect_fit_parent = 0x7f0f000d;

    public static final int VideoView_ar_aspect_wrap_content = 0x7f0f000e;

    public static final int VideoView_ar_match_parent = 0x7f0f000f;

    public static final int VideoView_error_button = 0x7f0f0010;

    public static final int VideoView_error_text_invalid_progressive_playback = 0x7f0f0011;

    public static final int VideoView_error_text_unknown = 0x7f0f0012;

    /**
     * Declaration order alone sets the value. This field is 0x0013 = 19 because it is the
     * twentieth declaration counted from N_A at 0; nothing in the name contributes to the number.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 0x7f0f0013;

    public static final int VideoView_player_IjkExoMediaPlayer = 0x7f0f0014;

    public static final int VideoView_player_IjkMediaPlayer = 0x7f0f0015;

    public static final int VideoView_player_none = 0x7f0f0016;

    public static final int VideoView_render_none = 0x7f0f0017;

    public static final int VideoView_render_surface_view = 0x7f0f0018;

    public static final int VideoView_render_texture_view = 0x7f0f0019;

    /**
     * This is the first field whose name starts with a lowercase letter. It is 0x001a = 26, right
     * after the 26 uppercase-initial fields that take 0 to 25. a_ also comes before abc_, because
     * '_' (0x5F) is lower than 'b' (0x62).
     */
    public static final int a_cache = 0x7f0f001a;

    /**
     * The abc_ run has 27 fields, from 0x001b through 0x0035 (27 to 53). Subtracting the ends
     * gives 0x35 - 0x1b + 1 = 27, which matches the declaration count, so this stretch has no
     * skipped value.
     */
    public static final int abc_action_bar_home_description = 0x7f0f001b;

    public static final int abc_action_bar_up_description = 0x7f0f001c;

    public static final int abc_action_menu_overflow_description = 0x7f0f001d;

    public static final int abc_action_mode_done = 0x7f0f001e;

    public static final int abc_activity_chooser_view_see_all = 0x7f0f001f;

    public static final int abc_activitychooserview_choose_application = 0x7f0f0020;

    /**
     * capital_off comes before capital_on because 'f' (0x66) is lower than 'n' (0x6E). The suffix
     * wording plays no part in the order.
     */
    public static final int abc_capital_off = 0x7f0f0021;

    public static final int abc_capital_on = 0x7f0f0022;

    /**
     * Nine menu_*_shortcut_label fields occupy 0x0023 through 0x002b. They are ordered by the word
     * in the middle of the name: alt, ctrl, delete, enter, function, meta, shift, space, sym.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0f0023;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0024;

    public static final int abc_menu_delete_shortcut_label = 0x7f0f0025;

    public static final int abc_menu_enter_shortcut_label = 0x7f0f0026;

    public static final int abc_menu_function_shortcut_label = 0x7f0f0027;

    public static final int abc_menu_meta_shortcut_label = 0x7f0f0028;

    public static final int abc_menu_shift_shortcut_label = 0x7f0f0029;

    public static final int abc_menu_space_shortcut_label = 0x7f0f002a;

    public static final int abc_menu_sym_shortcut_label = 0x7f0f002b;

    public static final int abc_prepend_shortcut_label = 0x7f0f002c;

    /**
     * The search-related fields, through abc_searchview_description_voice, take 0x002d through
     * 0x0032. Within searchview_description_ the order is clear, query, search, submit, voice.
     */
    public static final int abc_search_hint = 0x7f0f002d;

    public static final int abc_searchview_description_clear = 0x7f0f002e;

    public static final int abc_searchview_description_query = 0x7f0f002f;

    public static final int abc_searchview_description_search = 0x7f0f0030;

    public static final int abc_searchview_description_submit = 0x7f0f0031;

    public static final int abc_searchview_description_voice = 0x7f0f0032;

    public static final int abc_shareactionprovider_share_with = 0x7f0f0033;

    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0034;

    public static final int abc_toolbar_collapse_description = 0x7f0f0035;

    /**
     * Up to this point, the lower half equals the field's zero-based position in the declarations.
     * Here the position is 54 and the value is 0x0036 = 54.
     */
    public static final int account_add_new = 0x7f0f0036;

    public static final int account_manager_tip = 0x7f0f0037;

    public static final int accs_permission_description = 0x7f0f0038;

    public static final int accs_permission_label = 0x7f0f0039;

    public static final int activate_now = 0x7f0f003a;

    public static final int activate_now2 = 0x7f0f003b;

    public static final int activity_set_auth_bearing = 0x7f0f003c;

    /**
     * This is the last field before the first skip: 0x003d = 61, at position 61. The next field is
     * 0x004a, so lower halves 0x003e through 0x0049 are not used by any field in this class.
     */
    public static final int activity_set_auth_renzheng = 0x7f0f003d;

    /**
     * The value jumps from 0x003d to 0x004a, leaving twelve unused values. From here until the
     * second skip, the lower half equals the zero-based position plus 12. This field is at
     * position 62, and 62 + 12 = 74 = 0x004a.
     */
    public static final int agoo_permission_description = 0x7f0f004a;

    public static final int agoo_permission_label = 0x7f0f004b;

    public static final int agora_app_id = 0x7f0f004c;

    public static final int agreement_desc1 = 0x7f0f004d;

    public static final int agreement_desc1_1 = 0x7f0f004e;

    public static final int agreement_desc1_2 = 0x7f0f004f;

    public static final int agreement_title = 0x7f0f0050;

    public static final int androidx_startup = 0x7f0f0051;

    public static final int animoji_filter = 0x7f0f0052;

    public static final int announcement = 0x7f0f0053;

    public static final int answer_tip = 0x7f0f0054;

    public static final int answer_tip2 = 0x7f0f0055;

    public static final int app_message = 0x7f0f0056;

    /**
     * The offset of 12 still holds here: the position is 75 and the value is 0x0057 = 87. app_name
     * comes before appbar_scrolling_view_behavior because '_' (0x5F) is lower than 'b' (0x62).
     */
    public static final int app_name = 0x7f0f0057;

    public static final int appbar_scrolling_view_behavior = 0x7f0f0058;

    public static final int apply_meitu_jurisdiction = 0x7f0f0059;

    public static final int apply_meitu_jurisdiction_content = 0x7f0f005a;

    public static final int are_you_sure_delete_current_recording = 0x7f0f005b;

    public static final int at_once_enter = 0x7f0f005c;

    public static final int auth_tv = 0x7f0f005d;

    public static final int authsdk_app_name = 0x7f0f005e;

    /**
     * The avatar_ run has 22 fields, from 0x005f through 0x0074. The end difference is 0x74 - 0x5f
     * + 1 = 22, which matches the field count, so the run is contiguous.
     */
    public static final int avatar_chin_height = 0x7f0f005f;

    public static final int avatar_chin_width = 0x7f0f0060;

    public static final int avatar_down_lip_thickness = 0x7f0f0061;

    public static final int avatar_eye_corner_height = 0x7f0f0062;

    public static final int avatar_eye_height = 0x7f0f0063;

    public static final int avatar_eye_position = 0x7f0f0064;

    public static final int avatar_eye_width = 0x7f0f0065;

    /**
     * The avatar_face_ names are sorted by their tail: customize, eye, face, hair, length, lip,
     * nose, width. They sit between avatar_eye_width and avatar_lip_width because "face" falls
     * between "eye" and "lip".
     */
    public static final int avatar_face_customize = 0x7f0f0066;

    public static final int avatar_face_eye = 0x7f0f0067;

    public static final int avatar_face_face = 0x7f0f0068;

    public static final int avatar_face_hair = 0x7f0f0069;

    public static final int avatar_face_length = 0x7f0f006a;

    public static final int avatar_face_lip = 0x7f0f006b;

    public static final int avatar_face_nose = 0x7f0f006c;

    public static final int avatar_face_width = 0x7f0f006d;

    public static final int avatar_lip_width = 0x7f0f006e;

    public static final int avatar_mouth_position = 0x7f0f006f;

    public static final int avatar_nose_height = 0x7f0f0070;

    public static final int avatar_nose_position = 0x7f0f0071;

    public static final int avatar_nose_width = 0x7f0f0072;

    public static final int avatar_save_succeed = 0x7f0f0073;

    public static final int avatar_up_lip_thickness = 0x7f0f0074;

    /**
     * The avchat_ run has 16 fields, from 0x0075 through 0x0084. The end difference, 0x84 - 0x75 +
     * 1 = 16, matches the count.
     */
    public static final int avchat_call = 0x7f0f0075;

    public static final int avchat_data_request_fail = 0x7f0f0076;

    public static final int avchat_exit_game_tip = 0x7f0f0077;

    public static final int avchat_game_invitation_accept = 0x7f0f0078;

    public static final int avchat_game_invitation_reject = 0x7f0f0079;

    public static final int avchat_game_load_error = 0x7f0f007a;

    public static final int avchat_game_request = 0x7f0f007b;

    public static final int avchat_limit_free_call = 0x7f0f007c;

    public static final int avchat_limit_free_call_no_enough_vcoin_tip = 0x7f0f007d;

    public static final int avchat_limit_free_call_nums_tip = 0x7f0f007e;

    public static final int avchat_no_pickup_call = 0x7f0f007f;

    public static final int avchat_normal_call = 0x7f0f0080;

    public static final int avchat_notification = 0x7f0f0081;

    public static final int avchat_received_game_invitation = 0x7f0f0082;

    public static final int avchat_select_games = 0x7f0f0083;

    public static final int avchat_warning_tip = 0x7f0f0084;

    public static final int bading_phone_text = 0x7f0f0085;

    /**
     * The seven numbered fields from here run 0x0086 through 0x008c. Each suffix digit happens to
     * equal the value minus 0x85. That holds only because nothing else sorts between them; the
     * suffix is never read by the code.
     */
    public static final int bailiang_1 = 0x7f0f0086;

    public static final int bailiang_2 = 0x7f0f0087;

    public static final int bailiang_3 = 0x7f0f0088;

    public static final int bailiang_4 = 0x7f0f0089;

    public static final int bailiang_5 = 0x7f0f008a;

    public static final int bailiang_6 = 0x7f0f008b;

    public static final int bailiang_7 = 0x7f0f008c;

    public static final int bearing_green_book = 0x7f0f008d;

    public static final int beautify_head_slim = 0x7f0f008e;

    public static final int beautify_hip_slim = 0x7f0f008f;

    public static final int beautify_leg_thin_slim = 0x7f0f0090;

    public static final int beautify_shoulder = 0x7f0f0091;

    /**
     * The beauty_box_ run has 18 fields, from 0x0092 through 0x00a3. The end difference, 0xa3 -
     * 0x92 + 1 = 18, matches the count.
     */
    public static final int beauty_box_cheek_narrow = 0x7f0f0092;

    public static final int beauty_box_cheek_small = 0x7f0f0093;

    public static final int beauty_box_cheek_thinning = 0x7f0f0094;

    public static final int beauty_box_cheek_v = 0x7f0f0095;

    public static final int beauty_box_cheekbones = 0x7f0f0096;

    public static final int beauty_box_color_level = 0x7f0f0097;

    public static final int beauty_box_eye_bright = 0x7f0f0098;

    public static final int beauty_box_eye_circle = 0x7f0f0099;

    public static final int beauty_box_eye_enlarge = 0x7f0f009a;

    public static final int beauty_box_heavy_blur_fine = 0x7f0f009b;

    public static final int beauty_box_intensity_chin = 0x7f0f009c;

    public static final int beauty_box_intensity_forehead = 0x7f0f009d;

    public static final int beauty_box_intensity_mouth = 0x7f0f009e;

    public static final int beauty_box_intensity_nose = 0x7f0f009f;

    public static final int beauty_box_lower_jaw = 0x7f0f00a0;

    public static final int beauty_box_red_level = 0x7f0f00a1;

    public static final int beauty_box_sharpen = 0x7f0f00a2;

    public static final int beauty_box_tooth_whiten = 0x7f0f00a3;

    /**
     * The numbered styles 1 to 7 come before beauty_face_style_none and beauty_face_style_toast
     * because the digits '1' to '7' (0x31 to 0x37) are lower than any lowercase letter. This run
     * spans 0x00a4 through 0x00ac.
     */
    public static final int beauty_face_style_1 = 0x7f0f00a4;

    public static final int beauty_face_style_2 = 0x7f0f00a5;

    public static final int beauty_face_style_3 = 0x7f0f00a6;

    public static final int beauty_face_style_4 = 0x7f0f00a7;

    public static final int beauty_face_style_5 = 0x7f0f00a8;

    public static final int beauty_face_style_6 = 0x7f0f00a9;

    public static final int beauty_face_style_7 = 0x7f0f00aa;

    public static final int beauty_face_style_none = 0x7f0f00ab;

    public static final int beauty_face_style_toast = 0x7f0f00ac;

    public static final int beauty_micro_canthus = 0x7f0f00ad;

    public static final int beauty_micro_eye_rotate = 0x7f0f00ae;

    public static final int beauty_micro_eye_space = 0x7f0f00af;

    public static final int beauty_micro_long_nose = 0x7f0f00b0;

    public static final int beauty_micro_nasolabial = 0x7f0f00b1;

    public static final int beauty_micro_philtrum = 0x7f0f00b2;

    public static final int beauty_micro_pouch = 0x7f0f00b3;

    public static final int beauty_micro_smile = 0x7f0f00b4;

    public static final int beauty_radio_face_shape = 0x7f0f00b5;

    public static final int beauty_radio_filter = 0x7f0f00b6;

    public static final int beauty_radio_skin_beauty = 0x7f0f00b7;

    public static final int beauty_radio_style = 0x7f0f00b8;

    public static final int beauty_setting_tip = 0x7f0f00b9;

    public static final int become_noble_light_up = 0x7f0f00ba;

    /**
     * The bg_seg_green_ run has 11 fields, from 0x00bb through 0x00c5. It is ordered by the final
     * word, and the end difference, 0xc5 - 0xbb + 1 = 11, matches the count.
     */
    public static final int bg_seg_green_alpha = 0x7f0f00bb;

    public static final int bg_seg_green_background = 0x7f0f00bc;

    public static final int bg_seg_green_beach = 0x7f0f00bd;

    public static final int bg_seg_green_classroom = 0x7f0f00be;

    public static final int bg_seg_green_forest = 0x7f0f00bf;

    public static final int bg_seg_green_graphic = 0x7f0f00c0;

    public static final int bg_seg_green_ink = 0x7f0f00c1;

    public static final int bg_seg_green_key_color = 0x7f0f00c2;

    public static final int bg_seg_green_science = 0x7f0f00c3;

    public static final int bg_seg_green_similarity = 0x7f0f00c4;

    public static final int bg_seg_green_smooth = 0x7f0f00c5;

    public static final int big_blind_box_msg = 0x7f0f00c6;

    public static final int big_income_other = 0x7f0f00c7;

    /**
     * big_v_room sorts ahead of every bigv_ field because '_' (0x5F) is lower than 'v' (0x76). The
     * value is 0x00c8 = 200, at position 188; with the offset of 12, 188 + 12 = 200.
     */
    public static final int big_v_room = 0x7f0f00c8;

    public static final int bigv_balance = 0x7f0f00c9;

    public static final int bigv_close_disturbing_tip = 0x7f0f00ca;

    public static final int bigv_head_consume = 0x7f0f00cb;

    public static final int bigv_head_fans = 0x7f0f00cc;

    public static final int bigv_head_focus = 0x7f0f00cd;

    public static final int bigv_head_get = 0x7f0f00ce;

    public static final int bigv_no_topic = 0x7f0f00cf;

    public static final int bigv_unknown = 0x7f0f00d0;

    public static final int bigv_unknown_planet = 0x7f0f00d1;

    public static final int bigv_wealth = 0x7f0f00d2;

    public static final int bind_phone_bottom_tip_one = 0x7f0f00d3;

    public static final int bind_phone_bottom_tip_two = 0x7f0f00d4;

    public static final int bind_phone_dialog_title = 0x7f0f00d5;

    public static final int bind_phone_success = 0x7f0f00d6;

    public static final int bind_phone_tip = 0x7f0f00d7;

    public static final int bit_rate = 0x7f0f00d8;

    public static final int block_delete_user_str = 0x7f0f00d9;

    public static final int block_user_str = 0x7f0f00da;

    public static final int bottom_sheet_behavior = 0x7f0f00db;

    public static final int bound_phone_login = 0x7f0f00dc;

    public static final int bound_phone_num = 0x7f0f00dd;

    /**
     * The four brvah_ fields take 0x00de through 0x00e1. Within them, app_name comes first because
     * 'a' is lower than 'l' in load_.
     */
    public static final int brvah_app_name = 0x7f0f00de;

    public static final int brvah_load_end = 0x7f0f00df;

    public static final int brvah_load_failed = 0x7f0f00e0;

    public static final int brvah_loading = 0x7f0f00e1;

    public static final int buy_sale_time_amount_not_enough = 0x7f0f00e2;

    public static final int call_back_amount_not_enough_one_minutes_tip = 0x7f0f00e3;

    public static final int call_remind = 0x7f0f00e4;

    public static final int call_tip = 0x7f0f00e5;

    public static final int call_tip2 = 0x7f0f00e6;

    public static final int calling_you = 0x7f0f00e7;

    public static final int camera_dialog_back = 0x7f0f00e8;

    public static final int camera_dialog_message = 0x7f0f00e9;

    public static final int camera_dialog_open = 0x7f0f00ea;

    public static final int camera_dialog_title = 0x7f0f00eb;

    public static final int can_not_call_yourself = 0x7f0f00ec;

    public static final int can_not_focus_on_yourself = 0x7f0f00ed;

    public static final int can_not_uploading_multiple_voice = 0x7f0f00ee;

    /**
     * This is another check on the offset: position 227 gives 227 + 12 = 239 = 0x00ef.
     */
    public static final int cancel = 0x7f0f00ef;

    public static final int cancel_focus_video_succwss = 0x7f0f00f0;

    public static final int captcha_input_hint = 0x7f0f00f1;

    public static final int cartoon_filter = 0x7f0f00f2;

    public static final int change_bound_phone_tip = 0x7f0f00f3;

    public static final int change_live_tip = 0x7f0f00f4;

    public static final int character_counter_content_description = 0x7f0f00f5;

    public static final int character_counter_pattern = 0x7f0f00f6;

    /**
     * The chat_ run has 20 fields, from 0x00f7 through 0x010a. Partway through, the lower half
     * carries from 0x00ff to 0x0100. That is only a rollover into the third hex digit; the upper
     * half 0x7f0f does not change.
     */
    public static final int chat_amount_not_enough_five_minutes = 0x7f0f00f7;

    public static final int chat_audio_too_long = 0x7f0f00f8;

    public static final int chat_audio_too_short = 0x7f0f00f9;

    public static final int chat_content_bad = 0x7f0f00fa;

    public static final int chat_del = 0x7f0f00fb;

    public static final int chat_down_finger = 0x7f0f00fc;

    public static final int chat_file_not_exist = 0x7f0f00fd;

    public static final int chat_file_too_large = 0x7f0f00fe;

    public static final int chat_free_countdown_tip = 0x7f0f00ff;

    /**
     * This field is 0x0100 = 256, the first value that needs three hex digits in the lower half.
     * Its position is 244, and 244 + 12 = 256, so the offset of 12 still applies.
     */
    public static final int chat_image = 0x7f0f0100;

    public static final int chat_image_no_data = 0x7f0f0101;

    public static final int chat_image_preview_ori = 0x7f0f0102;

    public static final int chat_image_preview_send = 0x7f0f0103;

    public static final int chat_image_preview_title = 0x7f0f0104;

    public static final int chat_photo = 0x7f0f0105;

    public static final int chat_press_talk = 0x7f0f0106;

    public static final int chat_release_send = 0x7f0f0107;

    public static final int chat_resend = 0x7f0f0108;

    public static final int chat_up_finger = 0x7f0f0109;

    public static final int chat_video_too_short = 0x7f0f010a;

    public static final int choose_photo_title = 0x7f0f010b;

    public static final int circle_progress_value = 0x7f0f010c;

    public static final int click_to_enter = 0x7f0f010d;

    public static final int close = 0x7f0f010e;

    public static final int close_camera = 0x7f0f010f;

    public static final int close_room_fail = 0x7f0f0110;

    public static final int common_login_title = 0x7f0f0111;

    public static final int confirm = 0x7f0f0112;

    public static final int confirm_enter_other_room_title = 0x7f0f0113;

    public static final int confirm_send = 0x7f0f0114;

    public static final int confirmation_order = 0x7f0f0115;

    public static final int continue_go_video_chat = 0x7f0f0116;

    public static final int conversation_draft = 0x7f0f0117;

    public static final int copy_fail = 0x7f0f0118;

    /**
     * The uppercase 'S' in the name does not affect where it sorts, because the characters before
     * it already separate it from count_down_time. "format" vs "time" is decided at 'f' against
     * 't'.
     */
    public static final int count_down_format_with_S = 0x7f0f0119;

    public static final int count_down_time = 0x7f0f011a;

    /**
     * The seven create_free_room_ fields take 0x011b through 0x0121. create_free_room_type then
     * follows at 0x0122. All of them sort ahead of the create_room_type_ fields, because "free"
     * beats "room" at 'f' against 'r'.
     */
    public static final int create_free_room_agree = 0x7f0f011b;

    public static final int create_free_room_agreement = 0x7f0f011c;

    public static final int create_free_room_bg = 0x7f0f011d;

    public static final int create_free_room_set_password = 0x7f0f011e;

    public static final int create_free_room_sure = 0x7f0f011f;

    public static final int create_free_room_sure_close = 0x7f0f0120;

    public static final int create_free_room_title = 0x7f0f0121;

    public static final int create_free_room_type = 0x7f0f0122;

    public static final int create_room_type_free = 0x7f0f0123;

    public static final int create_room_type_friend = 0x7f0f0124;

    public static final int create_room_type_king = 0x7f0f0125;

    public static final int create_room_type_password = 0x7f0f0126;

    public static final int data_refreshing = 0x7f0f0127;

    public static final int day_end_time = 0x7f0f0128;

    public static final int day_title = 0x7f0f0129;

    public static final int day_v_coin = 0x7f0f012a;

    public static final int default_group_name = 0x7f0f012b;

    public static final int default_nickname = 0x7f0f012c;

    public static final int delete_avatar_model = 0x7f0f012d;

    public static final int delete_fail = 0x7f0f012e;

    public static final int delete_video_success = 0x7f0f012f;

    public static final int describe_num = 0x7f0f0130;

    public static final int dialog_confirm_delete = 0x7f0f0131;

    public static final int dialog_face_rotation_not_valid = 0x7f0f0132;

    public static final int dialog_got = 0x7f0f0133;

    public static final int dialog_guide_bg_seg_green = 0x7f0f0134;

    public static final int dialog_i_know = 0x7f0f0135;

    public static final int dialog_no_track_face = 0x7f0f0136;

    public static final int dialog_reset_avatar_model = 0x7f0f0137;

    public static final int download_error = 0x7f0f0138;

    public static final int download_fail = 0x7f0f0139;

    public static final int download_success = 0x7f0f013a;

    public static final int downloading = 0x7f0f013b;

    public static final int edit_avatar_model = 0x7f0f013c;

    public static final int edit_data = 0x7f0f013d;

    public static final int edit_nickname_fail = 0x7f0f013e;

    public static final int edit_success = 0x7f0f013f;

    public static final int eliminate_dim_value = 0x7f0f0140;

    public static final int enter_into_activities_can_get = 0x7f0f0141;

    public static final int enter_right_now = 0x7f0f0142;

    /**
     * err_ fields sort before error_ fields because '_' (0x5F) is lower than 'o' (0x6F). The seven
     * err_ fields take 0x0143 through 0x0149.
     */
    public static final int err_login_fail = 0x7f0f0143;

    public static final int err_md5_check_failed = 0x7f0f0144;

    public static final int err_network_not_available = 0x7f0f0145;

    public static final int err_network_not_available_call_kefu = 0x7f0f0146;

    public static final int err_network_not_available_in_android_audit = 0x7f0f0147;

    public static final int err_no_config = 0x7f0f0148;

    public static final int err_password_len_invalid = 0x7f0f0149;

    /**
     * The error_ run has 23 fields, from 0x014a through 0x0160. The end difference, 0x160 - 0x14a
     * + 1 = 23, matches the count.
     */
    public static final int error_bind_phone_exist = 0x7f0f014a;

    public static final int error_bind_phone_fail = 0x7f0f014b;

    public static final int error_captcha_input_new = 0x7f0f014c;

    public static final int error_captcha_not_empty = 0x7f0f014d;

    public static final int error_get_captcha_fail = 0x7f0f014e;

    public static final int error_no_external_storage = 0x7f0f014f;

    public static final int error_not_install_wechat = 0x7f0f0150;

    public static final int error_not_set_auth_constellation = 0x7f0f0151;

    public static final int error_not_set_auth_height = 0x7f0f0152;

    public static final int error_not_set_auth_identity = 0x7f0f0153;

    public static final int error_not_set_auth_image_tag = 0x7f0f0154;

    public static final int error_not_set_auth_nickname = 0x7f0f0155;

    public static final int error_not_set_auth_topic = 0x7f0f0156;

    public static final int error_not_set_auth_weight = 0x7f0f0157;

    public static final int error_reg_phone_invalid = 0x7f0f0158;

    public static final int error_reg_phone_not_empty = 0x7f0f0159;

    public static final int error_report_failed = 0x7f0f015a;

    public static final int error_report_out_length = 0x7f0f015b;

    public static final int error_report_reason_not_empty = 0x7f0f015c;

    public static final int error_set_auth_desc_more = 0x7f0f015d;

    public static final int error_set_auth_topic_more = 0x7f0f015e;

    public static final int error_start_av_chat_fail = 0x7f0f015f;

    public static final int error_verify_captcha_fail = 0x7f0f0160;

    public static final int exit = 0x7f0f0161;

    public static final int expand_more_replies = 0x7f0f0162;

    public static final int expand_some_replies = 0x7f0f0163;

    public static final int fab_transformation_scrim_behavior = 0x7f0f0164;

    public static final int fab_transformation_sheet_behavior = 0x7f0f0165;

    /**
     * The suffixes here are 1, 2, 3, 5, 6, 7 and 8, with no 4. The values still run without a
     * hole, from 0x0166 through 0x016c. This shows that a suffix number and the field's value are
     * unrelated: fennen_5 is 0x0169, directly after fennen_3.
     */
    public static final int fennen_1 = 0x7f0f0166;

    public static final int fennen_2 = 0x7f0f0167;

    public static final int fennen_3 = 0x7f0f0168;

    public static final int fennen_5 = 0x7f0f0169;

    public static final int fennen_6 = 0x7f0f016a;

    public static final int fennen_7 = 0x7f0f016b;

    public static final int fennen_8 = 0x7f0f016c;

    public static final int focus_each_other_can_message = 0x7f0f016d;

    public static final int focus_each_other_friends = 0x7f0f016e;

    public static final int focus_v_success = 0x7f0f016f;

    public static final int focus_v_tip = 0x7f0f0170;

    public static final int focus_v_tip2 = 0x7f0f0171;

    public static final int focus_video_success = 0x7f0f0172;

    public static final int forgot_password_phone_input_hint = 0x7f0f0173;

    public static final int fps = 0x7f0f0174;

    public static final int free_room_error_password = 0x7f0f0175;

    public static final int free_room_in = 0x7f0f0176;

    public static final int free_room_password_hint = 0x7f0f0177;

    public static final int free_room_title = 0x7f0f0178;

    public static final int free_update = 0x7f0f0179;

    public static final int fu_base_debug = 0x7f0f017a;

    public static final int fu_base_input_type_double = 0x7f0f017b;

    public static final int fu_base_input_type_single = 0x7f0f017c;

    public static final int fu_base_is_tracking_text = 0x7f0f017d;

    public static final int fu_live_demo = 0x7f0f017e;

    public static final int fu_lm_koreaheart = 0x7f0f017f;

    public static final int future_warrior = 0x7f0f0180;

    public static final int get_captcha = 0x7f0f0181;

    /**
     * The order is by character, not by number. gexing_10 and gexing_11 fall between gexing_1 and
     * gexing_2 because a shorter prefix comes first and then '1' is lower than '2'. As a result,
     * gexing_10 is 0x0183, only one above gexing_1.
     */
    public static final int gexing_1 = 0x7f0f0182;

    public static final int gexing_10 = 0x7f0f0183;

    public static final int gexing_11 = 0x7f0f0184;

    public static final int gexing_2 = 0x7f0f0185;

    public static final int gexing_3 = 0x7f0f0186;

    public static final int gexing_4 = 0x7f0f0187;

    public static final int gexing_5 = 0x7f0f0188;

    public static final int gexing_7 = 0x7f0f0189;

    public static final int gift_new_title_right = 0x7f0f018a;

    public static final int gift_select_balance = 0x7f0f018b;

    public static final int gift_title_right = 0x7f0f018c;

    public static final int gift_title_str = 0x7f0f018d;

    public static final int give = 0x7f0f018e;

    public static final int giving_gifts = 0x7f0f018f;

    public static final int go_to_recharge = 0x7f0f0190;

    public static final int grab_red_package = 0x7f0f0191;

    public static final int has_no_chat_room = 0x7f0f0192;

    public static final int has_sign = 0x7f0f0193;

    /**
     * The four heibai_ fields end at 0x0197. The next field is 0x0199, so 0x0198 is the second
     * value that no field in this class uses.
     */
    public static final int heibai_1 = 0x7f0f0194;

    public static final int heibai_2 = 0x7f0f0195;

    public static final int heibai_3 = 0x7f0f0196;

    public static final int heibai_4 = 0x7f0f0197;

    /**
     * This is the second skip, from 0x0197 to 0x0199. From this field to the end of the class, the
     * lower half equals the zero-based position plus 13. Here the position is 396, and 396 + 13 =
     * 409 = 0x0199.
     */
    public static final int help_center = 0x7f0f0199;

    public static final int hez_ztt_fu = 0x7f0f019a;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f019b;

    public static final int hms_apk_not_installed_hints = 0x7f0f019c;

    public static final int hms_bindfaildlg_message = 0x7f0f019d;

    public static final int hms_bindfaildlg_title = 0x7f0f019e;

    public static final int hms_confirm = 0x7f0f019f;

    public static final int hms_is_spoof = 0x7f0f01a0;

    public static final int hms_push_channel = 0x7f0f01a1;

    public static final int hms_push_google = 0x7f0f01a2;

    public static final int hms_push_vmall = 0x7f0f01a3;

    public static final int hms_spoof_hints = 0x7f0f01a4;

    /**
     * The home_function_name_ run has 19 fields, from 0x01a5 through 0x01b7. The end difference,
     * 0x1b7 - 0x1a5 + 1 = 19, matches the count.
     */
    public static final int home_function_name_action_recognition = 0x7f0f01a5;

    public static final int home_function_name_animoji = 0x7f0f01a6;

    public static final int home_function_name_ar = 0x7f0f01a7;

    public static final int home_function_name_beauty = 0x7f0f01a8;

    public static final int home_function_name_beauty_body = 0x7f0f01a9;

    public static final int home_function_name_big_head = 0x7f0f01aa;

    public static final int home_function_name_expression = 0x7f0f01ab;

    public static final int home_function_name_face_warp = 0x7f0f01ac;

    public static final int home_function_name_fine_sticker = 0x7f0f01ad;

    public static final int home_function_name_gesture = 0x7f0f01ae;

    public static final int home_function_name_green_curtain = 0x7f0f01af;

    public static final int home_function_name_hair = 0x7f0f01b0;

    public static final int home_function_name_human_avatar = 0x7f0f01b1;

    public static final int home_function_name_light_makeup = 0x7f0f01b2;

    public static final int home_function_name_makeup = 0x7f0f01b3;

    public static final int home_function_name_music_filter = 0x7f0f01b4;

    public static final int home_function_name_portrait_segment = 0x7f0f01b5;

    public static final int home_function_name_poster_face = 0x7f0f01b6;

    public static final int home_function_name_sticker = 0x7f0f01b7;

    public static final int host_cannot_call_host = 0x7f0f01b8;

    public static final int ignore = 0x7f0f01b9;

    public static final int im_notification_tone = 0x7f0f01ba;

    public static final int image_file_does_not_exist = 0x7f0f01bb;

    public static final int in_black_tip = 0x7f0f01bc;

    public static final int in_room_at = 0x7f0f01bd;

    public static final int in_video_chat_balance = 0x7f0f01be;

    public static final int income_excheange = 0x7f0f01bf;

    public static final int input_str = 0x7f0f01c0;

    public static final int intimacyseniority_text = 0x7f0f01c1;

    public static final int invite_fans = 0x7f0f01c2;

    public static final int invited_fans = 0x7f0f01c3;

    public static final int isdelte_video = 0x7f0f01c4;

    public static final int jet_mask = 0x7f0f01c5;

    public static final int kefu_tip = 0x7f0f01c6;

    public static final int know = 0x7f0f01c7;

    public static final int latest_photo = 0x7f0f01c8;

    /**
     * Character order again puts lengsediao_11 directly after lengsediao_1 and ahead of
     * lengsediao_2. The seven fields take 0x01c9 through 0x01cf regardless of their suffix
     * numbers.
     */
    public static final int lengsediao_1 = 0x7f0f01c9;

    public static final int lengsediao_11 = 0x7f0f01ca;

    public static final int lengsediao_2 = 0x7f0f01cb;

    public static final int lengsediao_3 = 0x7f0f01cc;

    public static final int lengsediao_4 = 0x7f0f01cd;

    public static final int lengsediao_7 = 0x7f0f01ce;

    public static final int lengsediao_8 = 0x7f0f01cf;

    public static final int let_your_time_make_more_value = 0x7f0f01d0;

    public static final int live_mean_you_agree = 0x7f0f01d1;

    /**
     * The double underscore sorts this field ahead of live_photo_back_not_save because '_' (0x5F)
     * is lower than 'b' (0x62). live_photo_btn_delete_ then follows live_photo_btn_delete because
     * the shorter name is a prefix of the longer one.
     */
    public static final int live_photo__delete_all = 0x7f0f01d2;

    public static final int live_photo_back_not_save = 0x7f0f01d3;

    public static final int live_photo_btn_cancel = 0x7f0f01d4;

    public static final int live_photo_btn_delete = 0x7f0f01d5;

    public static final int live_photo_btn_delete_ = 0x7f0f01d6;

    public static final int live_photo_delete_effect = 0x7f0f01d7;

    public static final int live_photo_empty_list_tip = 0x7f0f01d8;

    public static final int live_photo_save_succeed = 0x7f0f01d9;

    public static final int live_room_gift_total = 0x7f0f01da;

    public static final int live_room_people = 0x7f0f01db;

    public static final int live_room_title = 0x7f0f01dc;

    public static final int live_room_title_more = 0x7f0f01dd;

    public static final int load_cost = 0x7f0f01de;

    public static final int load_video_fail = 0x7f0f01df;

    public static final int long_legs = 0x7f0f01e0;

    public static final int look_fans_card_msg1 = 0x7f0f01e1;

    public static final int look_user_card_msg1 = 0x7f0f01e2;

    public static final int look_user_card_msg2 = 0x7f0f01e3;

    public static final int luhantongkuan_ztt_fu = 0x7f0f01e4;

    public static final int main_classification_face = 0x7f0f01e5;

    public static final int main_classification_human = 0x7f0f01e6;

    public static final int main_content_service = 0x7f0f01e7;

    /**
     * The makeup_ run is one of the longest outside str_, with 78 fields from 0x01e8 through
     * 0x0235. The end difference, 0x235 - 0x1e8 + 1 = 0x4e = 78, matches the count.
     */
    public static final int makeup_blusher_apple = 0x7f0f01e8;

    public static final int makeup_blusher_eye_corner = 0x7f0f01e9;

    public static final int makeup_blusher_fan = 0x7f0f01ea;

    public static final int makeup_blusher_slight_drunk = 0x7f0f01eb;

    public static final int makeup_boyfriend = 0x7f0f01ec;

    public static final int makeup_clear = 0x7f0f01ed;

    public static final int makeup_combination_chaomo = 0x7f0f01ee;

    public static final int makeup_combination_charming = 0x7f0f01ef;

    public static final int makeup_combination_chuju = 0x7f0f01f0;

    public static final int makeup_combination_chuqiu = 0x7f0f01f1;

    public static final int makeup_combination_gangfeng = 0x7f0f01f2;

    public static final int makeup_combination_hongfeng = 0x7f0f01f3;

    public static final int makeup_combination_jianling = 0x7f0f01f4;

    public static final int makeup_combination_neighbor = 0x7f0f01f5;

    public static final int makeup_combination_nuandong = 0x7f0f01f6;

    public static final int makeup_combination_occident = 0x7f0f01f7;

    public static final int makeup_combination_qianzhihe = 0x7f0f01f8;

    public static final int makeup_combination_renyu = 0x7f0f01f9;

    public static final int makeup_combination_rose = 0x7f0f01fa;

    public static final int makeup_combination_sexy = 0x7f0f01fb;

    public static final int makeup_combination_shaonv = 0x7f0f01fc;

    public static final int makeup_combination_sweet = 0x7f0f01fd;

    public static final int makeup_combination_yanshimao = 0x7f0f01fe;

    public static final int makeup_combination_ziyun = 0x7f0f01ff;

    public static final int makeup_customize = 0x7f0f0200;

    public static final int makeup_eye_linear_cat = 0x7f0f0201;

    public static final int makeup_eye_linear_circular = 0x7f0f0202;

    public static final int makeup_eye_linear_drooping = 0x7f0f0203;

    public static final int makeup_eye_linear_long = 0x7f0f0204;

    public static final int makeup_eye_linear_pull_close = 0x7f0f0205;

    public static final int makeup_eye_linear_pull_open = 0x7f0f0206;

    public static final int makeup_eye_shadow_double1 = 0x7f0f0207;

    public static final int makeup_eye_shadow_double2 = 0x7f0f0208;

    public static final int makeup_eye_shadow_double3 = 0x7f0f0209;

    public static final int makeup_eye_shadow_single = 0x7f0f020a;

    public static final int makeup_eye_shadow_triple1 = 0x7f0f020b;

    public static final int makeup_eye_shadow_triple2 = 0x7f0f020c;

    public static final int makeup_eyebrow_daily = 0x7f0f020d;

    public static final int makeup_eyebrow_hill = 0x7f0f020e;

    public static final int makeup_eyebrow_japan = 0x7f0f020f;

    public static final int makeup_eyebrow_one_word = 0x7f0f0210;

    public static final int makeup_eyebrow_shape = 0x7f0f0211;

    public static final int makeup_eyebrow_standard = 0x7f0f0212;

    public static final int makeup_eyebrow_willow = 0x7f0f0213;

    public static final int makeup_eyelash_exaggerate1 = 0x7f0f0214;

    public static final int makeup_eyelash_exaggerate2 = 0x7f0f0215;

    public static final int makeup_eyelash_natural1 = 0x7f0f0216;

    public static final int makeup_eyelash_natural2 = 0x7f0f0217;

    public static final int makeup_eyelash_thick1 = 0x7f0f0218;

    public static final int makeup_eyelash_thick2 = 0x7f0f0219;

    public static final int makeup_grapefruit = 0x7f0f021a;

    public static final int makeup_highlight_one = 0x7f0f021b;

    public static final int makeup_highlight_two = 0x7f0f021c;

    public static final int makeup_lip_bitelip = 0x7f0f021d;

    public static final int makeup_lip_fog = 0x7f0f021e;

    public static final int makeup_lip_moist = 0x7f0f021f;

    public static final int makeup_lip_pearl = 0x7f0f0220;

    public static final int makeup_peach_blossom = 0x7f0f0221;

    /**
     * The eight makeup_pupil_ fields take 0x0222 through 0x0229. Single-digit suffixes keep
     * character order and numeric order the same here, unlike the gexing_ group.
     */
    public static final int makeup_pupil_1 = 0x7f0f0222;

    public static final int makeup_pupil_2 = 0x7f0f0223;

    public static final int makeup_pupil_3 = 0x7f0f0224;

    public static final int makeup_pupil_4 = 0x7f0f0225;

    public static final int makeup_pupil_5 = 0x7f0f0226;

    public static final int makeup_pupil_6 = 0x7f0f0227;

    public static final int makeup_pupil_7 = 0x7f0f0228;

    public static final int makeup_pupil_8 = 0x7f0f0229;

    public static final int makeup_radio_blusher = 0x7f0f022a;

    public static final int makeup_radio_contact_lens = 0x7f0f022b;

    public static final int makeup_radio_eye_liner = 0x7f0f022c;

    public static final int makeup_radio_eye_shadow = 0x7f0f022d;

    public static final int makeup_radio_eyebrow = 0x7f0f022e;

    public static final int makeup_radio_eyelash = 0x7f0f022f;

    public static final int makeup_radio_foundation = 0x7f0f0230;

    public static final int makeup_radio_highlight = 0x7f0f0231;

    public static final int makeup_radio_lipstick = 0x7f0f0232;

    public static final int makeup_radio_remove = 0x7f0f0233;

    public static final int makeup_radio_shadow = 0x7f0f0234;

    public static final int makeup_shadow_one = 0x7f0f0235;

    public static final int media_information = 0x7f0f0236;

    /**
     * The message_ run has 49 fields, from 0x0237 through 0x0267. The end difference, 0x267 -
     * 0x237 + 1 = 0x31 = 49, matches the count.
     */
    public static final int message_activty = 0x7f0f0237;

    public static final int message_appointment_none = 0x7f0f0238;

    public static final int message_back_packet = 0x7f0f0239;

    public static final int message_evaluate_content = 0x7f0f023a;

    public static final int message_evaluate_content_none = 0x7f0f023b;

    public static final int message_evaluate_desc = 0x7f0f023c;

    public static final int message_evaluate_impression = 0x7f0f023d;

    public static final int message_evaluate_none = 0x7f0f023e;

    public static final int message_evaluate_tag = 0x7f0f023f;

    public static final int message_evaluate_title = 0x7f0f0240;

    public static final int message_evaluate_user = 0x7f0f0241;

    public static final int message_get_packet = 0x7f0f0242;

    public static final int message_gift_list = 0x7f0f0243;

    public static final int message_income_reserve_back = 0x7f0f0244;

    public static final int message_no_cal_chating = 0x7f0f0245;

    public static final int message_no_cal_heart_beat = 0x7f0f0246;

    public static final int message_no_call_dis = 0x7f0f0247;

    public static final int message_no_call_living = 0x7f0f0248;

    public static final int message_outgo_buy_video = 0x7f0f0249;

    public static final int message_outgo_reserve_chat = 0x7f0f024a;

    public static final int message_reply = 0x7f0f024b;

    public static final int message_send_red_packet = 0x7f0f024c;

    public static final int message_subscribe_title = 0x7f0f024d;

    public static final int message_vcoin_default_desc = 0x7f0f024e;

    public static final int message_vcoin_expenditure = 0x7f0f024f;

    public static final int message_vcoin_expenditure_v_amount = 0x7f0f0250;

    public static final int message_vcoin_income = 0x7f0f0251;

    public static final int message_vcoin_income_v_amount = 0x7f0f0252;

    public static final int message_vcoin_none = 0x7f0f0253;

    public static final int message_vcoin_presale_v_amount = 0x7f0f0254;

    public static final int message_vcoin_recharge = 0x7f0f0255;

    public static final int message_vcoin_recharge_rmb = 0x7f0f0256;

    public static final int message_vcoin_recharge_v_amount = 0x7f0f0257;

    public static final int message_vcoin_redpacket_income = 0x7f0f0258;

    public static final int message_vcoin_redpacket_pay = 0x7f0f0259;

    public static final int message_vcoin_return_buy = 0x7f0f025a;

    public static final int message_vcoin_title = 0x7f0f025b;

    public static final int message_vcoin_video = 0x7f0f025c;

    public static final int message_video_conversation_duration = 0x7f0f025d;

    public static final int message_video_conversation_expenditure = 0x7f0f025e;

    public static final int message_video_conversation_income = 0x7f0f025f;

    public static final int message_video_conversation_misscall = 0x7f0f0260;

    public static final int message_video_conversation_misscall2 = 0x7f0f0261;

    public static final int message_video_conversation_none = 0x7f0f0262;

    public static final int message_video_conversation_tip_misscall = 0x7f0f0263;

    public static final int message_video_conversation_tip_notconnect = 0x7f0f0264;

    public static final int message_video_conversation_tip_notconnect2 = 0x7f0f0265;

    public static final int message_video_conversation_title = 0x7f0f0266;

    public static final int message_video_list_title = 0x7f0f0267;

    /**
     * As with live_photo__, the double underscore puts the three mi__selected_ fields before
     * mi_bit_rate. The whole mi_ run has 17 fields, from 0x0268 through 0x0278.
     */
    public static final int mi__selected_audio_track = 0x7f0f0268;

    public static final int mi__selected_subtitle_track = 0x7f0f0269;

    public static final int mi__selected_video_track = 0x7f0f026a;

    public static final int mi_bit_rate = 0x7f0f026b;

    public static final int mi_channels = 0x7f0f026c;

    public static final int mi_codec = 0x7f0f026d;

    public static final int mi_frame_rate = 0x7f0f026e;

    public static final int mi_language = 0x7f0f026f;

    public static final int mi_length = 0x7f0f0270;

    public static final int mi_media = 0x7f0f0271;

    public static final int mi_pixel_format = 0x7f0f0272;

    public static final int mi_player = 0x7f0f0273;

    public static final int mi_profile_level = 0x7f0f0274;

    public static final int mi_resolution = 0x7f0f0275;

    public static final int mi_sample_rate = 0x7f0f0276;

    public static final int mi_stream_fmt1 = 0x7f0f0277;

    public static final int mi_type = 0x7f0f0278;

    /**
     * The mine_ run has 69 fields, from 0x0279 through 0x02bd. The end difference, 0x2bd - 0x279 +
     * 1 = 0x45 = 69, matches the count.
     */
    public static final int mine_account = 0x7f0f0279;

    public static final int mine_account_manager = 0x7f0f027a;

    public static final int mine_add_appkey = 0x7f0f027b;

    public static final int mine_aristocratic_privilege = 0x7f0f027c;

    public static final int mine_aristocratic_privilege_date = 0x7f0f027d;

    public static final int mine_be_bigv = 0x7f0f027e;

    public static final int mine_bigv_center = 0x7f0f027f;

    public static final int mine_black_list = 0x7f0f0280;

    public static final int mine_camera = 0x7f0f0281;

    public static final int mine_cancel_account = 0x7f0f0282;

    public static final int mine_change_url = 0x7f0f0283;

    public static final int mine_clear_cache = 0x7f0f0284;

    public static final int mine_data_center = 0x7f0f0285;

    public static final int mine_disturb = 0x7f0f0286;

    public static final int mine_divide_plan = 0x7f0f0287;

    public static final int mine_everyday_task = 0x7f0f0288;

    public static final int mine_fan_card = 0x7f0f0289;

    public static final int mine_fan_operate_off = 0x7f0f028a;

    public static final int mine_fan_operate_on = 0x7f0f028b;

    public static final int mine_fans = 0x7f0f028c;

    public static final int mine_fate_key = 0x7f0f028d;

    public static final int mine_focus = 0x7f0f028e;

    public static final int mine_friend = 0x7f0f028f;

    public static final int mine_hide_close = 0x7f0f0290;

    public static final int mine_intimacy = 0x7f0f0291;

    public static final int mine_intimacy_rank = 0x7f0f0292;

    public static final int mine_intimacy_value = 0x7f0f0293;

    public static final int mine_intimacy_with_me = 0x7f0f0294;

    public static final int mine_intimate = 0x7f0f0295;

    public static final int mine_intimate_invisible = 0x7f0f0296;

    public static final int mine_invite_fans = 0x7f0f0297;

    public static final int mine_kefu = 0x7f0f0298;

    public static final int mine_little_video = 0x7f0f0299;

    public static final int mine_login_invisible = 0x7f0f029a;

    public static final int mine_logout = 0x7f0f029b;

    public static final int mine_make_money_to_call = 0x7f0f029c;

    public static final int mine_me_decoration = 0x7f0f029d;

    /**
     * Case decides the order inside this name. In_the_use comes before You_don_it_have, which
     * comes before classify, because 'I' (0x49) and 'Y' (0x59) are both lower than 'c' (0x63).
     */
    public static final int mine_me_decoration_In_the_use = 0x7f0f029e;

    public static final int mine_me_decoration_In_the_use_no = 0x7f0f029f;

    public static final int mine_me_decoration_You_don_it_have = 0x7f0f02a0;

    public static final int mine_me_decoration_classify = 0x7f0f02a1;

    public static final int mine_me_decoration_dayNum = 0x7f0f02a2;

    public static final int mine_me_decoration_go_vb = 0x7f0f02a3;

    public static final int mine_me_decoration_have = 0x7f0f02a4;

    public static final int mine_me_decoration_time = 0x7f0f02a5;

    public static final int mine_me_decoration_to_renew = 0x7f0f02a6;

    public static final int mine_message_push = 0x7f0f02a7;

    public static final int mine_mg_bs = 0x7f0f02a8;

    public static final int mine_my_collection = 0x7f0f02a9;

    public static final int mine_my_guardian = 0x7f0f02aa;

    public static final int mine_my_wallet = 0x7f0f02ab;

    public static final int mine_mylevel_title = 0x7f0f02ac;

    public static final int mine_notice = 0x7f0f02ad;

    public static final int mine_privacy_agreement = 0x7f0f02ae;

    public static final int mine_privacy_agreement_yinyong = 0x7f0f02af;

    public static final int mine_recharge_anonymous = 0x7f0f02b0;

    public static final int mine_recharge_invisible = 0x7f0f02b1;

    public static final int mine_room_invisible = 0x7f0f02b2;

    public static final int mine_setting = 0x7f0f02b3;

    public static final int mine_setting_beauty = 0x7f0f02b4;

    public static final int mine_shielding_activities = 0x7f0f02b5;

    public static final int mine_star_plan = 0x7f0f02b6;

    public static final int mine_time_limit_free = 0x7f0f02b7;

    public static final int mine_user_account = 0x7f0f02b8;

    public static final int mine_user_diamonds = 0x7f0f02b9;

    public static final int mine_user_level = 0x7f0f02ba;

    public static final int mine_value = 0x7f0f02bb;

    public static final int mine_video = 0x7f0f02bc;

    public static final int mine_welfare_center = 0x7f0f02bd;

    /**
     * The eight mitao_ fields take 0x02be through 0x02c5. They are contiguous, and the suffix
     * digits run in the same order as the values.
     */
    public static final int mitao_1 = 0x7f0f02be;

    public static final int mitao_2 = 0x7f0f02bf;

    public static final int mitao_3 = 0x7f0f02c0;

    public static final int mitao_4 = 0x7f0f02c1;

    public static final int mitao_5 = 0x7f0f02c2;

    public static final int mitao_6 = 0x7f0f02c3;

    public static final int mitao_7 = 0x7f0f02c4;

    public static final int mitao_8 = 0x7f0f02c5;

    public static final int model_empty_tip = 0x7f0f02c6;

    public static final int more_describe = 0x7f0f02c7;

    public static final int more_issue = 0x7f0f02c8;

    public static final int mtrl_chip_close_icon_content_description = 0x7f0f02c9;

    public static final int multi_room_msg = 0x7f0f02ca;

    public static final int my_honor_string = 0x7f0f02cb;

    public static final int my_wallet = 0x7f0f02cc;

    public static final int my_wallet_recharge = 0x7f0f02cd;

    public static final int net_error_click_refresh = 0x7f0f02ce;

    public static final int network_agin_refresh = 0x7f0f02cf;

    public static final int network_is_not_disturb_tv = 0x7f0f02d0;

    public static final int network_upload_ing = 0x7f0f02d1;

    public static final int new_avatar_model = 0x7f0f02d2;

    public static final int new_error_reset_password_fail = 0x7f0f02d3;

    public static final int new_msg_tip = 0x7f0f02d4;

    public static final int new_reset_password_success = 0x7f0f02d5;

    public static final int newmine_clean_cache_conten = 0x7f0f02d6;

    public static final int newmine_intimacy_rank = 0x7f0f02d7;

    public static final int newmine_me_data = 0x7f0f02d8;

    public static final int newmine_notice = 0x7f0f02d9;

    public static final int newmine_user_level = 0x7f0f02da;

    public static final int next_bind_confirm = 0x7f0f02db;

    public static final int next_bind_phone = 0x7f0f02dc;

    public static final int nickname_error_tip = 0x7f0f02dd;

    public static final int nickname_input_hint = 0x7f0f02de;

    public static final int nickname_num = 0x7f0f02df;

    public static final int no_chat_room = 0x7f0f02e0;

    public static final int no_fans = 0x7f0f02e1;

    public static final int no_focus = 0x7f0f02e2;

    public static final int no_focus_v = 0x7f0f02e3;

    public static final int no_friends = 0x7f0f02e4;

    public static final int no_in_contact = 0x7f0f02e5;

    public static final int no_room_notice = 0x7f0f02e6;

    public static final int no_video_list = 0x7f0f02e7;

    public static final int no_video_tip = 0x7f0f02e8;

    /**
     * The nobility_ run has 23 fields, from 0x02e9 through 0x02ff. noble_has_sign follows at
     * 0x0300 because "nobi" is lower than "nobl" at 'i' against 'l'.
     */
    public static final int nobility_center = 0x7f0f02e9;

    public static final int nobility_count = 0x7f0f02ea;

    public static final int nobility_duke = 0x7f0f02eb;

    public static final int nobility_earl = 0x7f0f02ec;

    public static final int nobility_emperor = 0x7f0f02ed;

    public static final int nobility_end_time = 0x7f0f02ee;

    public static final int nobility_errantry = 0x7f0f02ef;

    public static final int nobility_first_discount = 0x7f0f02f0;

    public static final int nobility_first_open_price = 0x7f0f02f1;

    public static final int nobility_give = 0x7f0f02f2;

    public static final int nobility_give_gold = 0x7f0f02f3;

    public static final int nobility_god_emperor = 0x7f0f02f4;

    public static final int nobility_keep_back_price = 0x7f0f02f5;

    public static final int nobility_keep_discount = 0x7f0f02f6;

    public static final int nobility_keep_price = 0x7f0f02f7;

    public static final int nobility_king = 0x7f0f02f8;

    public static final int nobility_knight = 0x7f0f02f9;

    public static final int nobility_open_level_limit = 0x7f0f02fa;

    public static final int nobility_privilege = 0x7f0f02fb;

    public static final int nobility_superme = 0x7f0f02fc;

    public static final int nobility_type = 0x7f0f02fd;

    public static final int nobility_upgrade = 0x7f0f02fe;

    public static final int nobility_viscount = 0x7f0f02ff;

    /**
     * The lower half rolls from 0x02ff to 0x0300 here. As at 0x0100, only the hex digits carry;
     * the upper half is unchanged.
     */
    public static final int noble_has_sign = 0x7f0f0300;

    public static final int noble_sign = 0x7f0f0301;

    public static final int noone_up_giftlist = 0x7f0f0302;

    public static final int notice_rule = 0x7f0f0303;

    public static final int nuansediao_1 = 0x7f0f0304;

    public static final int nuansediao_2 = 0x7f0f0305;

    public static final int one_day = 0x7f0f0306;

    public static final int onefree_close_camera_tip = 0x7f0f0307;

    public static final int open = 0x7f0f0308;

    public static final int operate_fail = 0x7f0f0309;

    public static final int operation_cannot_be_performed_while_a_call_is_in_progress = 0x7f0f030a;

    public static final int opply_abandon_jurisdiction = 0x7f0f030b;

    public static final int opply_inform_jurisdiction = 0x7f0f030c;

    public static final int opply_meitu_jurisdiction_close = 0x7f0f030d;

    public static final int opply_meitu_jurisdiction_open = 0x7f0f030e;

    public static final int opply_opend_jurisdiction = 0x7f0f030f;

    public static final int opply_opend_photo_jurisdiction = 0x7f0f0310;

    public static final int origin = 0x7f0f0311;

    public static final int outgo_cash_success = 0x7f0f0312;

    public static final int outgo_notice = 0x7f0f0313;

    public static final int outgo_other = 0x7f0f0314;

    public static final int password_input_hint = 0x7f0f0315;

    public static final int password_input_hint2 = 0x7f0f0316;

    public static final int password_toggle_content_description = 0x7f0f0317;

    public static final int path_password_eye = 0x7f0f0318;

    public static final int path_password_eye_mask_strike_through = 0x7f0f0319;

    public static final int path_password_eye_mask_visible = 0x7f0f031a;

    public static final int path_password_strike_through = 0x7f0f031b;

    public static final int pay_tool_alipay = 0x7f0f031c;

    public static final int pay_tool_apple = 0x7f0f031d;

    public static final int pay_tool_noKnow = 0x7f0f031e;

    public static final int pay_tool_weixin = 0x7f0f031f;

    /**
     * The permissions_open_ fields stay in character order. The one spelled opwn comes last in the
     * group, after permissions_open_text_position, because 'e' is lower than 'w'.
     */
    public static final int permissions_open_album_oppo = 0x7f0f0320;

    public static final int permissions_open_camera_oppo = 0x7f0f0321;

    public static final int permissions_open_freeze_oppo = 0x7f0f0322;

    public static final int permissions_open_inform_oppo = 0x7f0f0323;

    public static final int permissions_open_launch_oppo = 0x7f0f0324;

    public static final int permissions_open_message = 0x7f0f0325;

    public static final int permissions_open_microphone_oppo = 0x7f0f0326;

    public static final int permissions_open_notice = 0x7f0f0327;

    /**
     * The uppercase OK sorts this field ahead of permissions_open_notice_describe because 'O'
     * (0x4F) is lower than 'd' (0x64).
     */
    public static final int permissions_open_notice_OK = 0x7f0f0328;

    public static final int permissions_open_notice_describe = 0x7f0f0329;

    public static final int permissions_open_permissions = 0x7f0f032a;

    public static final int permissions_open_permissions_oppo = 0x7f0f032b;

    public static final int permissions_open_permissions_oppo_lunch = 0x7f0f032c;

    public static final int permissions_open_permissions_oppo_two = 0x7f0f032d;

    public static final int permissions_open_text = 0x7f0f032e;

    public static final int permissions_open_text_album = 0x7f0f032f;

    public static final int permissions_open_text_camera = 0x7f0f0330;

    public static final int permissions_open_text_inform = 0x7f0f0331;

    public static final int permissions_open_text_message = 0x7f0f0332;

    public static final int permissions_open_text_microphone = 0x7f0f0333;

    public static final int permissions_open_text_position = 0x7f0f0334;

    public static final int permissions_opwn_location_oppo = 0x7f0f0335;

    public static final int phone_input_hint = 0x7f0f0336;

    /**
     * The eight pickerview_ fields take 0x0337 through 0x033e. They are ordered alphabetically,
     * not by the size of the time unit: day, hours, minutes, month, seconds, submit, year.
     */
    public static final int pickerview_cancel = 0x7f0f0337;

    public static final int pickerview_day = 0x7f0f0338;

    public static final int pickerview_hours = 0x7f0f0339;

    public static final int pickerview_minutes = 0x7f0f033a;

    public static final int pickerview_month = 0x7f0f033b;

    public static final int pickerview_seconds = 0x7f0f033c;

    public static final int pickerview_submit = 0x7f0f033d;

    public static final int pickerview_year = 0x7f0f033e;

    public static final int please_check_agree_before_login = 0x7f0f033f;

    public static final int please_edit_chat_room_title = 0x7f0f0340;

    public static final int please_edit_live_room_title = 0x7f0f0341;

    public static final int please_install_huawei_service = 0x7f0f0342;

    public static final int please_no_close = 0x7f0f0343;

    public static final int please_open_notice = 0x7f0f0344;

    public static final int please_opend_system_alert_window = 0x7f0f0345;

    public static final int please_wait = 0x7f0f0346;

    public static final int please_wait_for_notice = 0x7f0f0347;

    public static final int poster_change_face_error = 0x7f0f0348;

    public static final int poster_take_photo = 0x7f0f0349;

    public static final int poster_template_face_none = 0x7f0f034a;

    public static final int privacy_protocol = 0x7f0f034b;

    public static final int profit_share = 0x7f0f034c;

    public static final int pta_human_full_body = 0x7f0f034d;

    public static final int pta_human_half_body = 0x7f0f034e;

    public static final int push_cat_body = 0x7f0f034f;

    public static final int push_cat_head = 0x7f0f0350;

    public static final int push_hand = 0x7f0f0351;

    public static final int qingqing_ztt_fu = 0x7f0f0352;

    public static final int recent = 0x7f0f0353;

    public static final int recharge_cancel = 0x7f0f0354;

    public static final int recharge_fail = 0x7f0f0355;

    public static final int recharge_success = 0x7f0f0356;

    public static final int recomment_one_line = 0x7f0f0357;

    public static final int recording_time_should_not_less_than_5s = 0x7f0f0358;

    public static final int recover = 0x7f0f0359;

    public static final int recycler_swipe_click_load_more = 0x7f0f035a;

    public static final int recycler_swipe_data_empty = 0x7f0f035b;

    public static final int recycler_swipe_load_error = 0x7f0f035c;

    public static final int recycler_swipe_load_more_message = 0x7f0f035d;

    public static final int recycler_swipe_more_not = 0x7f0f035e;

    /**
     * The red_package_ run has 26 fields, from 0x035f through 0x0378. The end difference, 0x378 -
     * 0x35f + 1 = 0x1a = 26, matches the count.
     */
    public static final int red_package_best = 0x7f0f035f;

    public static final int red_package_bigv_cannot_send = 0x7f0f0360;

    public static final int red_package_bigv_should_touch_card = 0x7f0f0361;

    public static final int red_package_coin_info = 0x7f0f0362;

    public static final int red_package_focus_master = 0x7f0f0363;

    public static final int red_package_focus_ta = 0x7f0f0364;

    public static final int red_package_grab_done = 0x7f0f0365;

    public static final int red_package_grab_result = 0x7f0f0366;

    public static final int red_package_has_grab_num = 0x7f0f0367;

    public static final int red_package_look_all = 0x7f0f0368;

    public static final int red_package_look_all_result = 0x7f0f0369;

    public static final int red_package_message = 0x7f0f036a;

    public static final int red_package_message_send = 0x7f0f036b;

    public static final int red_package_next_grab = 0x7f0f036c;

    public static final int red_package_num = 0x7f0f036d;

    public static final int red_package_num_editext_hint = 0x7f0f036e;

    public static final int red_package_num_info = 0x7f0f036f;

    public static final int red_package_num_tv_hint = 0x7f0f0370;

    public static final int red_package_ones_red = 0x7f0f0371;

    public static final int red_package_send = 0x7f0f0372;

    public static final int red_package_send1 = 0x7f0f0373;

    public static final int red_package_should_send_gift = 0x7f0f0374;

    public static final int red_package_time = 0x7f0f0375;

    public static final int red_package_title_info = 0x7f0f0376;

    public static final int red_package_vcoin_editext_hint = 0x7f0f0377;

    public static final int red_package_vcoin_tv_hint = 0x7f0f0378;

    public static final int red_wear_fans_card_to_ta = 0x7f0f0379;

    public static final int refreshing_time = 0x7f0f037a;

    public static final int register_by_phone = 0x7f0f037b;

    public static final int register_err_password_len_invalid = 0x7f0f037c;

    public static final int release_dynamic = 0x7f0f037d;

    public static final int remarks_name = 0x7f0f037e;

    public static final int remove_black = 0x7f0f037f;

    public static final int removed_black = 0x7f0f0380;

    public static final int renew_now = 0x7f0f0381;

    public static final int report_content_desc1 = 0x7f0f0382;

    public static final int report_content_desc2 = 0x7f0f0383;

    public static final int report_content_desc3 = 0x7f0f0384;

    public static final int report_content_desc4 = 0x7f0f0385;

    public static final int report_content_desc5 = 0x7f0f0386;

    public static final int report_content_desc6 = 0x7f0f0387;

    public static final int report_content_desc_other = 0x7f0f0388;

    public static final int report_other_reason_hint = 0x7f0f0389;

    public static final int report_select_title = 0x7f0f038a;

    public static final int report_success = 0x7f0f038b;

    public static final int report_success_in_live_room = 0x7f0f038c;

    public static final int report_title = 0x7f0f038d;

    public static final int report_video_success = 0x7f0f038e;

    public static final int report_windows_desc1 = 0x7f0f038f;

    public static final int report_windows_desc2 = 0x7f0f0390;

    public static final int report_windows_desc3 = 0x7f0f0391;

    public static final int report_windows_desc4 = 0x7f0f0392;

    public static final int report_windows_desc5 = 0x7f0f0393;

    public static final int report_windows_desc6 = 0x7f0f0394;

    public static final int report_windows_desc7 = 0x7f0f0395;

    public static final int report_windows_describe = 0x7f0f0396;

    public static final int report_windows_required = 0x7f0f0397;

    public static final int report_windwos_reason = 0x7f0f0398;

    public static final int reserve_goto_room = 0x7f0f0399;

    public static final int reserve_money_gather = 0x7f0f039a;

    public static final int reserve_str_one = 0x7f0f039b;

    public static final int reserve_streaming = 0x7f0f039c;

    public static final int reserve_ta_bigv = 0x7f0f039d;

    public static final int reserve_temporary_bigv_disturb = 0x7f0f039e;

    public static final int reserve_temporary_bigv_hangup = 0x7f0f039f;

    public static final int reserve_temporary_bigv_in_chat = 0x7f0f03a0;

    public static final int reserve_temporary_connect = 0x7f0f03a1;

    public static final int reserve_temporary_connect_2 = 0x7f0f03a2;

    public static final int reset_password_title = 0x7f0f03a3;

    /**
     * 1080p sorts before 480p and 720p because '1' is the lowest leading digit. Character order
     * puts the largest resolution number first: 0x03a4, 0x03a5, 0x03a6.
     */
    public static final int resolution_1080p = 0x7f0f03a4;

    public static final int resolution_480p = 0x7f0f03a5;

    public static final int resolution_720p = 0x7f0f03a6;

    public static final int room_administrator_str = 0x7f0f03a7;

    public static final int room_blacklist_str = 0x7f0f03a8;

    public static final int room_create_save = 0x7f0f03a9;

    public static final int room_inthe_str = 0x7f0f03aa;

    public static final int room_title_limit = 0x7f0f03ab;

    public static final int room_title_null = 0x7f0f03ac;

    public static final int room_user_str = 0x7f0f03ad;

    public static final int sample = 0x7f0f03ae;

    public static final int save = 0x7f0f03af;

    public static final int save_exist = 0x7f0f03b0;

    public static final int save_photo_success = 0x7f0f03b1;

    public static final int save_succ = 0x7f0f03b2;

    public static final int save_video_failed = 0x7f0f03b3;

    public static final int save_video_success = 0x7f0f03b4;

    public static final int save_video_too_short = 0x7f0f03b5;

    public static final int save_video_wait = 0x7f0f03b6;

    public static final int savingImage = 0x7f0f03b7;

    public static final int sdx2 = 0x7f0f03b8;

    public static final int search_contact_hint = 0x7f0f03b9;

    public static final int search_fans_hint = 0x7f0f03ba;

    public static final int search_menu_title = 0x7f0f03bb;

    public static final int search_v_hint = 0x7f0f03bc;

    public static final int search_v_recommend = 0x7f0f03bd;

    public static final int seek_cost = 0x7f0f03be;

    public static final int seek_load_cost = 0x7f0f03bf;

    public static final int select_data_photo = 0x7f0f03c0;

    public static final int select_data_photo_or_video = 0x7f0f03c1;

    public static final int select_data_title = 0x7f0f03c2;

    public static final int select_data_video = 0x7f0f03c3;

    public static final int select_video_title = 0x7f0f03c4;

    public static final int selected_become_type = 0x7f0f03c5;

    public static final int send_notice_success = 0x7f0f03c6;

    public static final int send_success = 0x7f0f03c7;

    /**
     * The set_auth_ run has 73 fields, from 0x03c8 through 0x0410. The end difference, 0x410 -
     * 0x3c8 + 1 = 0x49 = 73, matches the count.
     */
    public static final int set_auth_audio_title = 0x7f0f03c8;

    public static final int set_auth_big_v_audio = 0x7f0f03c9;

    public static final int set_auth_big_v_video = 0x7f0f03ca;

    public static final int set_auth_bigv_info_title = 0x7f0f03cb;

    public static final int set_auth_change_sex = 0x7f0f03cc;

    public static final int set_auth_date_account = 0x7f0f03cd;

    public static final int set_auth_date_personal = 0x7f0f03ce;

    public static final int set_auth_female = 0x7f0f03cf;

    public static final int set_auth_info_address = 0x7f0f03d0;

    public static final int set_auth_info_address_first = 0x7f0f03d1;

    public static final int set_auth_info_birth = 0x7f0f03d2;

    public static final int set_auth_info_birth_first = 0x7f0f03d3;

    public static final int set_auth_info_city = 0x7f0f03d4;

    public static final int set_auth_info_constellation = 0x7f0f03d5;

    public static final int set_auth_info_constellation_first = 0x7f0f03d6;

    public static final int set_auth_info_edit = 0x7f0f03d7;

    public static final int set_auth_info_figure_tag_title = 0x7f0f03d8;

    public static final int set_auth_info_height = 0x7f0f03d9;

    public static final int set_auth_info_height_first = 0x7f0f03da;

    public static final int set_auth_info_identity = 0x7f0f03db;

    public static final int set_auth_info_identity_add = 0x7f0f03dc;

    public static final int set_auth_info_identity_auth = 0x7f0f03dd;

    public static final int set_auth_info_identity_auth_add = 0x7f0f03de;

    public static final int set_auth_info_identity_first = 0x7f0f03df;

    public static final int set_auth_info_identity_hint = 0x7f0f03e0;

    public static final int set_auth_info_identity_tag = 0x7f0f03e1;

    public static final int set_auth_info_identity_tag_first = 0x7f0f03e2;

    public static final int set_auth_info_identity_tag_number = 0x7f0f03e3;

    public static final int set_auth_info_identity_tag_title = 0x7f0f03e4;

    public static final int set_auth_info_identity_text = 0x7f0f03e5;

    public static final int set_auth_info_identity_title = 0x7f0f03e6;

    public static final int set_auth_info_identity_title2 = 0x7f0f03e7;

    public static final int set_auth_info_image_tag = 0x7f0f03e8;

    public static final int set_auth_info_image_tag_first = 0x7f0f03e9;

    public static final int set_auth_info_image_tag_number = 0x7f0f03ea;

    public static final int set_auth_info_in_auditing = 0x7f0f03eb;

    public static final int set_auth_info_known_name = 0x7f0f03ec;

    public static final int set_auth_info_mongo_id = 0x7f0f03ed;

    public static final int set_auth_info_name_hint = 0x7f0f03ee;

    public static final int set_auth_info_nickname = 0x7f0f03ef;

    public static final int set_auth_info_nickname_first = 0x7f0f03f0;

    public static final int set_auth_info_phone = 0x7f0f03f1;

    public static final int set_auth_info_phone_bitian = 0x7f0f03f2;

    public static final int set_auth_info_please_identity_auth = 0x7f0f03f3;

    public static final int set_auth_info_please_upload_video = 0x7f0f03f4;

    public static final int set_auth_info_please_upload_video_add = 0x7f0f03f5;

    public static final int set_auth_info_sex = 0x7f0f03f6;

    public static final int set_auth_info_sex_first = 0x7f0f03f7;

    public static final int set_auth_info_submit = 0x7f0f03f8;

    public static final int set_auth_info_success = 0x7f0f03f9;

    public static final int set_auth_info_title = 0x7f0f03fa;

    public static final int set_auth_info_topic = 0x7f0f03fb;

    public static final int set_auth_info_topic_add = 0x7f0f03fc;

    public static final int set_auth_info_topic_first = 0x7f0f03fd;

    public static final int set_auth_info_topic_hint = 0x7f0f03fe;

    public static final int set_auth_info_topic_tip = 0x7f0f03ff;

    public static final int set_auth_info_topic_title = 0x7f0f0400;

    public static final int set_auth_info_topic_title2 = 0x7f0f0401;

    public static final int set_auth_info_upload_video = 0x7f0f0402;

    public static final int set_auth_info_voice_tag_first = 0x7f0f0403;

    public static final int set_auth_info_voice_tag_first_add = 0x7f0f0404;

    public static final int set_auth_info_weight = 0x7f0f0405;

    public static final int set_auth_info_weight_first = 0x7f0f0406;

    public static final int set_auth_info_wx = 0x7f0f0407;

    public static final int set_auth_info_wx_first = 0x7f0f0408;

    public static final int set_auth_info_wx_hint = 0x7f0f0409;

    /**
     * set_auth_male comes after every set_auth_info_ field because 'm' is higher than 'i'. Its
     * value, 0x040a, is therefore far from set_auth_female at 0x03cf.
     */
    public static final int set_auth_male = 0x7f0f040a;

    public static final int set_auth_max_words = 0x7f0f040b;

    public static final int set_auth_my_photos = 0x7f0f040c;

    public static final int set_auth_sex_info = 0x7f0f040d;

    public static final int set_auth_submit = 0x7f0f040e;

    public static final int set_auth_submit_fail = 0x7f0f040f;

    public static final int set_auth_topic_num = 0x7f0f0410;

    public static final int set_private_notification_tip2 = 0x7f0f0411;

    public static final int set_time_kefu = 0x7f0f0412;

    public static final int set_time_value_among = 0x7f0f0413;

    public static final int set_time_value_tips = 0x7f0f0414;

    public static final int set_voice_auth_info_identity_tag_title = 0x7f0f0415;

    public static final int setting_avatar_upload_succeed = 0x7f0f0416;

    public static final int setting_download_failed = 0x7f0f0417;

    public static final int setting_download_finished = 0x7f0f0418;

    public static final int setting_download_progress = 0x7f0f0419;

    public static final int setting_has_new_version = 0x7f0f041a;

    public static final int setting_is_latest_version = 0x7f0f041b;

    public static final int setting_latest_version_introduction = 0x7f0f041c;

    public static final int setting_version = 0x7f0f041d;

    public static final int setting_version_number = 0x7f0f041e;

    public static final int settings = 0x7f0f041f;

    public static final int share_copy = 0x7f0f0420;

    public static final int share_cpoy_success = 0x7f0f0421;

    public static final int share_download = 0x7f0f0422;

    public static final int share_fail = 0x7f0f0423;

    public static final int share_pyq = 0x7f0f0424;

    public static final int share_qq = 0x7f0f0425;

    public static final int share_qq_zone = 0x7f0f0426;

    public static final int share_success = 0x7f0f0427;

    public static final int share_weibo = 0x7f0f0428;

    public static final int share_weixin = 0x7f0f0429;

    public static final int share_weixin_pyq = 0x7f0f042a;

    public static final int sharp = 0x7f0f042b;

    public static final int show_info = 0x7f0f042c;

    public static final int sign_day = 0x7f0f042d;

    public static final int sign_item_account = 0x7f0f042e;

    public static final int sign_now = 0x7f0f042f;

    public static final int sign_result_desc = 0x7f0f0430;

    public static final int slimming = 0x7f0f0431;

    public static final int small_video_buy_tip = 0x7f0f0432;

    public static final int small_video_buy_video_no_money = 0x7f0f0433;

    public static final int some_something = 0x7f0f0434;

    public static final int some_something_in_term = 0x7f0f0435;

    public static final int some_something_with_sheets = 0x7f0f0436;

    public static final int sorry_no_permission = 0x7f0f0437;

    /**
     * The sr_ run has 17 fields, from 0x0438 through 0x0448. They are sorted by the words after
     * the prefix, not by any sequence those words might describe.
     */
    public static final int sr_hours_ago = 0x7f0f0438;

    public static final int sr_last_update = 0x7f0f0439;

    public static final int sr_load_complete = 0x7f0f043a;

    public static final int sr_load_failed = 0x7f0f043b;

    public static final int sr_loading = 0x7f0f043c;

    public static final int sr_minutes_ago = 0x7f0f043d;

    public static final int sr_no_more_data = 0x7f0f043e;

    public static final int sr_pull_down = 0x7f0f043f;

    public static final int sr_pull_down_to_refresh = 0x7f0f0440;

    public static final int sr_pull_up = 0x7f0f0441;

    public static final int sr_pull_up_to_load = 0x7f0f0442;

    public static final int sr_refresh_complete = 0x7f0f0443;

    public static final int sr_refresh_failed = 0x7f0f0444;

    public static final int sr_refreshing = 0x7f0f0445;

    public static final int sr_release_to_load = 0x7f0f0446;

    public static final int sr_release_to_refresh = 0x7f0f0447;

    public static final int sr_seconds_ago = 0x7f0f0448;

    public static final int ssd_thread_cute = 0x7f0f0449;

    public static final int ssd_thread_six = 0x7f0f044a;

    public static final int status_active = 0x7f0f044b;

    public static final int status_bar_notification_info_overflow = 0x7f0f044c;

    public static final int status_chating = 0x7f0f044d;

    public static final int status_leave = 0x7f0f044e;

    public static final int status_not_disturb = 0x7f0f044f;

    public static final int status_online = 0x7f0f0450;

    /**
     * This is the start of the str_ run, the largest block in the class. It holds 1,336 fields,
     * from 0x0451 through 0x0988; the end difference, 0x988 - 0x451 + 1 = 0x538 = 1336, matches
     * the count. Names with a digit right after str_ come first, because digits sort below
     * letters.
     */
    public static final int str_1 = 0x7f0f0451;

    /**
     * This field sits between str_1 and str_2 by character order: the prefix str_1 matches, then
     * the longer name follows the shorter one.
     */
    public static final int str_15_day_superme = 0x7f0f0452;

    public static final int str_2 = 0x7f0f0453;

    public static final int str_3 = 0x7f0f0454;

    public static final int str_4 = 0x7f0f0455;

    public static final int str_4_8_nums = 0x7f0f0456;

    public static final int str_5 = 0x7f0f0457;

    public static final int str_6 = 0x7f0f0458;

    public static final int str_7 = 0x7f0f0459;

    /**
     * str_86 sorts after str_7 because only the first differing character counts, and '8' is
     * higher than '7'. The number 86 plays no part.
     */
    public static final int str_86 = 0x7f0f045a;

    /**
     * This is the first str_ name with a letter after the prefix. It is 0x045b = 1115; its
     * position is 1102, and 1102 + 13 = 1115.
     */
    public static final int str_accept = 0x7f0f045b;

    public static final int str_accept_pk = 0x7f0f045c;

    public static final int str_accept_push = 0x7f0f045d;

    public static final int str_accost = 0x7f0f045e;

    public static final int str_account_cancled = 0x7f0f045f;

    public static final int str_account_clean = 0x7f0f0460;

    public static final int str_account_disable = 0x7f0f0461;

    public static final int str_account_kick_out = 0x7f0f0462;

    public static final int str_account_number = 0x7f0f0463;

    public static final int str_account_title = 0x7f0f0464;

    public static final int str_activity_explain = 0x7f0f0465;

    public static final int str_add_anchor_private_fans_circle = 0x7f0f0466;

    public static final int str_add_black_list_by_bigv = 0x7f0f0467;

    public static final int str_add_blacklist = 0x7f0f0468;

    /**
     * The trailing underscore puts this field right after str_add_blacklist, because that name is
     * its prefix. str_add_blacklist_fail follows next, for the same reason.
     */
    public static final int str_add_blacklist_ = 0x7f0f0469;

    public static final int str_add_blacklist_fail = 0x7f0f046a;

    public static final int str_add_gift_from_botton_backpack = 0x7f0f046b;

    public static final int str_add_msg_sh = 0x7f0f046c;

    public static final int str_add_the_trumpet = 0x7f0f046d;

    public static final int str_add_topic = 0x7f0f046e;

    public static final int str_add_up_to_five_gift = 0x7f0f046f;

    public static final int str_addres_format = 0x7f0f0470;

    public static final int str_admin_list = 0x7f0f0471;

    public static final int str_affectionate_day_rank = 0x7f0f0472;

    public static final int str_affectionate_week_rank = 0x7f0f0473;

    public static final int str_agree = 0x7f0f0474;

    public static final int str_all = 0x7f0f0475;

    public static final int str_all_comment = 0x7f0f0476;

    public static final int str_all_comment_format = 0x7f0f0477;

    public static final int str_all_content = 0x7f0f0478;

    public static final int str_all_diamonds_in_current_game = 0x7f0f0479;

    public static final int str_all_game = 0x7f0f047a;

    public static final int str_all_rank = 0x7f0f047b;

    public static final int str_allow_to_unlock_my_wechat = 0x7f0f047c;

    public static final int str_alreadyOwned = 0x7f0f047d;

    public static final int str_already_close_room = 0x7f0f047e;

    public static final int str_amount_to_select = 0x7f0f047f;

    public static final int str_anchor_can_not_call_anchor = 0x7f0f0480;

    public static final int str_anchor_is_make_up_please_wait = 0x7f0f0481;

    public static final int str_anchor_leave = 0x7f0f0482;

    public static final int str_and = 0x7f0f0483;

    public static final int str_and_curren_phone_login = 0x7f0f0484;

    public static final int str_anonymous_function_explain = 0x7f0f0485;

    public static final int str_anonymous_msg = 0x7f0f0486;

    public static final int str_anonymous_msg2 = 0x7f0f0487;

    public static final int str_anonymous_report = 0x7f0f0488;

    public static final int str_answer_percent = 0x7f0f0489;

    public static final int str_apply_camera_is_send = 0x7f0f048a;

    public static final int str_apply_open_camera = 0x7f0f048b;

    public static final int str_apply_open_camera_list = 0x7f0f048c;

    public static final int str_appointment = 0x7f0f048d;

    public static final int str_appraise_title = 0x7f0f048e;

    public static final int str_are_you_want_to_delete_voice_after_delete_you_need_to_submit_again = 0x7f0f048f;

    public static final int str_ask_kefu = 0x7f0f0490;

    public static final int str_audi = 0x7f0f0491;

    public static final int str_audio_chat = 0x7f0f0492;

    public static final int str_auto_invite = 0x7f0f0493;

    public static final int str_auto_to_set = 0x7f0f0494;

    public static final int str_automatically_obtained = 0x7f0f0495;

    public static final int str_available_as_a_vip = 0x7f0f0496;

    public static final int str_avatar_frame = 0x7f0f0497;

    public static final int str_await = 0x7f0f0498;

    public static final int str_back = 0x7f0f0499;

    public static final int str_backpack = 0x7f0f049a;

    public static final int str_backpack_gift = 0x7f0f049b;

    public static final int str_backpack_has_no_gift = 0x7f0f049c;

    public static final int str_balance_is_insufficient = 0x7f0f049d;

    public static final int str_basic_function = 0x7f0f049e;

    public static final int str_be_beauty_bigv = 0x7f0f049f;

    public static final int str_be_goto_seat_by_admin = 0x7f0f04a0;

    public static final int str_be_occupied = 0x7f0f04a1;

    public static final int str_be_user = 0x7f0f04a2;

    public static final int str_be_v = 0x7f0f04a3;

    public static final int str_be_voice_bigv = 0x7f0f04a4;

    public static final int str_beautly_num = 0x7f0f04a5;

    public static final int str_beauty_rank = 0x7f0f04a6;

    public static final int str_beckoning_model = 0x7f0f04a7;

    public static final int str_before_this_activity_time = 0x7f0f04a8;

    public static final int str_big_not_can_open_guard = 0x7f0f04a9;

    public static final int str_big_v = 0x7f0f04aa;

    public static final int str_big_v_not_open_guard = 0x7f0f04ab;

    public static final int str_big_v_not_open_noble = 0x7f0f04ac;

    public static final int str_big_v_room = 0x7f0f04ad;

    public static final int str_bigv_call_tips = 0x7f0f04ae;

    public static final int str_bigv_cannot_gift = 0x7f0f04af;

    public static final int str_bigv_cant_do_it = 0x7f0f04b0;

    public static final int str_bigv_cant_sendgift_to_bigv = 0x7f0f04b1;

    public static final int str_bigv_home_no_guard = 0x7f0f04b2;

    public static final int str_bigv_in_seat = 0x7f0f04b3;

    public static final int str_bigv_join_room_warning = 0x7f0f04b4;

    public static final int str_bigv_no_guard = 0x7f0f04b5;

    public static final int str_bigv_seat_tip = 0x7f0f04b6;

    public static final int str_bigv_sendgift_tip = 0x7f0f04b7;

    public static final int str_bind_phone = 0x7f0f04b8;

    public static final int str_bind_phone_tip = 0x7f0f04b9;

    public static final int str_bind_tip = 0x7f0f04ba;

    public static final int str_birthday = 0x7f0f04bb;

    public static final int str_black_list_num = 0x7f0f04bc;

    public static final int str_black_list_title = 0x7f0f04bd;

    public static final int str_black_user = 0x7f0f04be;

    public static final int str_black_user_success = 0x7f0f04bf;

    public static final int str_black_user_tip = 0x7f0f04c0;

    public static final int str_block = 0x7f0f04c1;

    public static final int str_blue_team = 0x7f0f04c2;

    public static final int str_broadcasting = 0x7f0f04c3;

    public static final int str_buy = 0x7f0f04c4;

    /**
     * The str_buy_guard run has 13 fields, from 0x04c5 through 0x04d1. The bare str_buy_guard
     * comes first as the shortest name.
     */
    public static final int str_buy_guard = 0x7f0f04c5;

    public static final int str_buy_guard_icon1_msg = 0x7f0f04c6;

    public static final int str_buy_guard_icon1_title = 0x7f0f04c7;

    public static final int str_buy_guard_icon2_msg = 0x7f0f04c8;

    public static final int str_buy_guard_icon2_title = 0x7f0f04c9;

    public static final int str_buy_guard_list_title = 0x7f0f04ca;

    public static final int str_buy_guard_msg = 0x7f0f04cb;

    public static final int str_buy_guard_no_money = 0x7f0f04cc;

    public static final int str_buy_guard_price = 0x7f0f04cd;

    public static final int str_buy_guard_price_day = 0x7f0f04ce;

    public static final int str_buy_guard_privilege = 0x7f0f04cf;

    public static final int str_buy_guard_tip = 0x7f0f04d0;

    public static final int str_buy_guard_title = 0x7f0f04d1;

    public static final int str_buy_lottie_prop_by_monster_tip = 0x7f0f04d2;

    public static final int str_buy_noble_tip = 0x7f0f04d3;

    public static final int str_call_make_money = 0x7f0f04d4;

    public static final int str_call_me_quickly = 0x7f0f04d5;

    public static final int str_call_ta = 0x7f0f04d6;

    public static final int str_call_to_now = 0x7f0f04d7;

    public static final int str_call_v = 0x7f0f04d8;

    public static final int str_call_with = 0x7f0f04d9;

    public static final int str_camer_off = 0x7f0f04da;

    public static final int str_camer_on = 0x7f0f04db;

    public static final int str_camer_permission = 0x7f0f04dc;

    public static final int str_camera_already_close = 0x7f0f04dd;

    public static final int str_camera_is_close_cant_use = 0x7f0f04de;

    public static final int str_can_not_open = 0x7f0f04df;

    public static final int str_can_say_hello_num = 0x7f0f04e0;

    public static final int str_can_see_rule_at_activities_rank = 0x7f0f04e1;

    public static final int str_can_you_call_heart_beat_ta_continue = 0x7f0f04e2;

    public static final int str_can_you_call_ta_continue = 0x7f0f04e3;

    public static final int str_can_you_out_current_game_in_new_game = 0x7f0f04e4;

    public static final int str_can_you_stand_up = 0x7f0f04e5;

    /**
     * The str_cancel run has 14 fields, from 0x04e6 through 0x04f3. str_cancelblock comes last,
     * after all str_cancel_ names, because '_' (0x5F) is lower than 'b'.
     */
    public static final int str_cancel = 0x7f0f04e6;

    public static final int str_cancel_attention = 0x7f0f04e7;

    public static final int str_cancel_black_user_success = 0x7f0f04e8;

    public static final int str_cancel_connect = 0x7f0f04e9;

    public static final int str_cancel_content = 0x7f0f04ea;

    public static final int str_cancel_content_2 = 0x7f0f04eb;

    public static final int str_cancel_forbid_mic = 0x7f0f04ec;

    public static final int str_cancel_forbid_msg = 0x7f0f04ed;

    public static final int str_cancel_info_title = 0x7f0f04ee;

    public static final int str_cancel_manager = 0x7f0f04ef;

    public static final int str_cancel_pk = 0x7f0f04f0;

    public static final int str_cancel_pk_invite = 0x7f0f04f1;

    public static final int str_cancel_success = 0x7f0f04f2;

    public static final int str_cancelblock = 0x7f0f04f3;

    public static final int str_card_frame = 0x7f0f04f4;

    public static final int str_card_time = 0x7f0f04f5;

    public static final int str_carema_film = 0x7f0f04f6;

    public static final int str_cash_coupon_tip = 0x7f0f04f7;

    public static final int str_centimeter_format = 0x7f0f04f8;

    public static final int str_change_account = 0x7f0f04f9;

    public static final int str_change_account_or_not = 0x7f0f04fa;

    public static final int str_change_account_or_not2 = 0x7f0f04fb;

    public static final int str_change_account_success = 0x7f0f04fc;

    public static final int str_change_close_room_tip = 0x7f0f04fd;

    public static final int str_change_close_room_tip2 = 0x7f0f04fe;

    public static final int str_change_fail_tip = 0x7f0f04ff;

    public static final int str_change_room_name = 0x7f0f0500;

    public static final int str_change_room_seat = 0x7f0f0501;

    public static final int str_change_room_seat_tip = 0x7f0f0502;

    public static final int str_change_room_success = 0x7f0f0503;

    public static final int str_change_room_type = 0x7f0f0504;

    public static final int str_change_to_four_room = 0x7f0f0505;

    public static final int str_change_to_nine_room = 0x7f0f0506;

    public static final int str_chat = 0x7f0f0507;

    public static final int str_chat_daily_task = 0x7f0f0508;

    public static final int str_chat_pop = 0x7f0f0509;

    public static final int str_chat_price = 0x7f0f050a;

    public static final int str_chat_room = 0x7f0f050b;

    public static final int str_chat_vip_new_tip = 0x7f0f050c;

    public static final int str_chat_vip_tip = 0x7f0f050d;

    public static final int str_chat_vip_tip2 = 0x7f0f050e;

    public static final int str_check_invite_tip = 0x7f0f050f;

    public static final int str_check_play = 0x7f0f0510;

    public static final int str_check_start_recorde = 0x7f0f0511;

    public static final int str_check_switch_seat = 0x7f0f0512;

    public static final int str_check_update = 0x7f0f0513;

    public static final int str_choice_to_mvp = 0x7f0f0514;

    public static final int str_choose_country = 0x7f0f0515;

    public static final int str_city = 0x7f0f0516;

    public static final int str_city_and_constellation = 0x7f0f0517;

    public static final int str_clear_up = 0x7f0f0518;

    public static final int str_click_receive = 0x7f0f0519;

    public static final int str_close = 0x7f0f051a;

    /**
     * The digit in _3A puts this field between str_close and str_close_cecond, because '3' (0x33)
     * is lower than 'c'.
     */
    public static final int str_close_3A = 0x7f0f051b;

    public static final int str_close_cecond = 0x7f0f051c;

    public static final int str_close_mic_some_seconds = 0x7f0f051d;

    public static final int str_close_no_disturbing = 0x7f0f051e;

    public static final int str_close_room = 0x7f0f051f;

    public static final int str_close_room_right_now = 0x7f0f0520;

    public static final int str_close_room_tip = 0x7f0f0521;

    public static final int str_close_videochat_tip = 0x7f0f0522;

    public static final int str_closed = 0x7f0f0523;

    public static final int str_collect_progress = 0x7f0f0524;

    public static final int str_collection_num = 0x7f0f0525;

    public static final int str_come_go = 0x7f0f0526;

    public static final int str_come_on = 0x7f0f0527;

    public static final int str_coming_soon = 0x7f0f0528;

    public static final int str_comma = 0x7f0f0529;

    public static final int str_comment = 0x7f0f052a;

    public static final int str_comment_mine_idea = 0x7f0f052b;

    public static final int str_comment_nickname = 0x7f0f052c;

    public static final int str_comment_reply = 0x7f0f052d;

    public static final int str_comment_success = 0x7f0f052e;

    public static final int str_comment_to_someone = 0x7f0f052f;

    public static final int str_comment_to_you_heart_say_some_nice = 0x7f0f0530;

    public static final int str_comment_with_ta = 0x7f0f0531;

    public static final int str_compile_boy = 0x7f0f0532;

    public static final int str_compile_girl = 0x7f0f0533;

    public static final int str_compile_select = 0x7f0f0534;

    public static final int str_complete_num = 0x7f0f0535;

    public static final int str_compose_need_value = 0x7f0f0536;

    public static final int str_compose_toast = 0x7f0f0537;

    public static final int str_confirm = 0x7f0f0538;

    /**
     * The uppercase 'R' (0x52) puts this field ahead of str_confirm_cancellation, even though
     * "cancellation" would come first in a case-insensitive sort.
     */
    public static final int str_confirm_Renew = 0x7f0f0539;

    public static final int str_confirm_cancellation = 0x7f0f053a;

    public static final int str_confirm_leave_seat = 0x7f0f053b;

    public static final int str_confirm_open_auto_compose = 0x7f0f053c;

    public static final int str_confirm_password = 0x7f0f053d;

    public static final int str_confirm_report = 0x7f0f053e;

    public static final int str_confirm_stand_up = 0x7f0f053f;

    public static final int str_confirm_submission = 0x7f0f0540;

    public static final int str_confirm_update = 0x7f0f0541;

    public static final int str_confirm_v_coin = 0x7f0f0542;

    public static final int str_congratulations = 0x7f0f0543;

    public static final int str_congratulations_for_open_some_gift = 0x7f0f0544;

    public static final int str_congratulations_get_heart_beat_reward = 0x7f0f0545;

    public static final int str_congratulations_title = 0x7f0f0546;

    public static final int str_congratulations_unlock_guard = 0x7f0f0547;

    public static final int str_connect_accept_message = 0x7f0f0548;

    public static final int str_connect_anchor_title = 0x7f0f0549;

    public static final int str_connect_await_message = 0x7f0f054a;

    public static final int str_connect_invite_message = 0x7f0f054b;

    public static final int str_connect_mic = 0x7f0f054c;

    public static final int str_connect_video_chat_fail = 0x7f0f054d;

    public static final int str_connection_cancel = 0x7f0f054e;

    public static final int str_connection_fail = 0x7f0f054f;

    public static final int str_connection_refuse = 0x7f0f0550;

    public static final int str_connection_refused = 0x7f0f0551;

    public static final int str_constellation = 0x7f0f0552;

    public static final int str_consume_amount = 0x7f0f0553;

    public static final int str_consume_in_this_challenge = 0x7f0f0554;

    public static final int str_content_illegal = 0x7f0f0555;

    public static final int str_continue_alone = 0x7f0f0556;

    public static final int str_continue_cancellation = 0x7f0f0557;

    public static final int str_continue_live = 0x7f0f0558;

    public static final int str_continue_to_write = 0x7f0f0559;

    public static final int str_contribution = 0x7f0f055a;

    public static final int str_contribution_rank = 0x7f0f055b;

    public static final int str_copy_url = 0x7f0f055c;

    public static final int str_copy_wechat_code = 0x7f0f055d;

    public static final int str_countdown_time = 0x7f0f055e;

    public static final int str_country_first = 0x7f0f055f;

    public static final int str_cover = 0x7f0f0560;

    public static final int str_cover_and_title = 0x7f0f0561;

    public static final int str_cpoy = 0x7f0f0562;

    public static final int str_cumulative_open_bag = 0x7f0f0563;

    public static final int str_cumulative_open_one_bag = 0x7f0f0564;

    public static final int str_current_account = 0x7f0f0565;

    public static final int str_current_address = 0x7f0f0566;

    public static final int str_current_anchor_profit = 0x7f0f0567;

    public static final int str_current_function_need_open = 0x7f0f0568;

    public static final int str_current_gift_max_stock_num = 0x7f0f0569;

    public static final int str_current_gift_value = 0x7f0f056a;

    public static final int str_current_gift_value_and_number = 0x7f0f056b;

    public static final int str_current_gift_value_lower_to = 0x7f0f056c;

    public static final int str_current_num_login = 0x7f0f056d;

    public static final int str_current_play_all_profit = 0x7f0f056e;

    public static final int str_current_play_all_water = 0x7f0f056f;

    public static final int str_current_rank = 0x7f0f0570;

    public static final int str_current_room_pre_profit = 0x7f0f0571;

    public static final int str_current_user_profit = 0x7f0f0572;

    public static final int str_currently_no_big_v = 0x7f0f0573;

    public static final int str_currnt_reward = 0x7f0f0574;

    public static final int str_custom_chat_msg = 0x7f0f0575;

    public static final int str_custom_game = 0x7f0f0576;

    public static final int str_custom_gift_msg = 0x7f0f0577;

    public static final int str_czk_time = 0x7f0f0578;

    public static final int str_daily_room_task_title = 0x7f0f0579;

    public static final int str_daju = 0x7f0f057a;

    public static final int str_data = 0x7f0f057b;

    public static final int str_data_error2 = 0x7f0f057c;

    public static final int str_day = 0x7f0f057d;

    public static final int str_day_rank = 0x7f0f057e;

    public static final int str_de_party = 0x7f0f057f;

    public static final int str_de_room = 0x7f0f0580;

    public static final int str_decoration_cennter = 0x7f0f0581;

    public static final int str_default_good_number = 0x7f0f0582;

    public static final int str_del = 0x7f0f0583;

    public static final int str_delete_blacklist = 0x7f0f0584;

    public static final int str_delete_blacklist_ = 0x7f0f0585;

    public static final int str_delete_dynamic = 0x7f0f0586;

    public static final int str_delete_my_comments = 0x7f0f0587;

    public static final int str_delete_video = 0x7f0f0588;

    public static final int str_detected_you_heart_beat_violation = 0x7f0f0589;

    public static final int str_dialog_title_charge = 0x7f0f058a;

    public static final int str_diamonds = 0x7f0f058b;

    public static final int str_disagree_and_loginlout = 0x7f0f058c;

    public static final int str_discounts_price = 0x7f0f058d;

    public static final int str_divided_friends = 0x7f0f058e;

    public static final int str_do_you_close_no_disturbing_and_in_heart_beat = 0x7f0f058f;

    public static final int str_do_you_want_to_delete_this_comment = 0x7f0f0590;

    public static final int str_dont_prompt_again = 0x7f0f0591;

    public static final int str_dont_support_update_identical_media = 0x7f0f0592;

    public static final int str_double_pk_mode = 0x7f0f0593;

    public static final int str_down_seat = 0x7f0f0594;

    public static final int str_download_progress = 0x7f0f0595;

    public static final int str_duration = 0x7f0f0596;

    public static final int str_dynamic = 0x7f0f0597;

    public static final int str_dynamic_content_limit_tip = 0x7f0f0598;

    public static final int str_dynamic_detail = 0x7f0f0599;

    public static final int str_dynamic_gift_list_title = 0x7f0f059a;

    public static final int str_dynamic_gift_rank = 0x7f0f059b;

    public static final int str_dynamic_message = 0x7f0f059c;

    public static final int str_edit_error = 0x7f0f059d;

    public static final int str_edit_room_tips = 0x7f0f059e;

    public static final int str_edit_wx_text = 0x7f0f059f;

    public static final int str_effect_off = 0x7f0f05a0;

    public static final int str_effect_on = 0x7f0f05a1;

    public static final int str_embrace_to_seat = 0x7f0f05a2;

    public static final int str_embrace_up_to_seat = 0x7f0f05a3;

    public static final int str_emoji_double_hit_tip = 0x7f0f05a4;

    public static final int str_empty_administrator = 0x7f0f05a5;

    public static final int str_empty_blacklist = 0x7f0f05a6;

    public static final int str_empty_close = 0x7f0f05a7;

    public static final int str_empty_fans = 0x7f0f05a8;

    public static final int str_empty_follow = 0x7f0f05a9;

    public static final int str_empty_noone = 0x7f0f05aa;

    public static final int str_empty_seat_tip = 0x7f0f05ab;

    public static final int str_enable = 0x7f0f05ac;

    public static final int str_encashment = 0x7f0f05ad;

    public static final int str_end = 0x7f0f05ae;

    public static final int str_end_connect = 0x7f0f05af;

    public static final int str_end_connection = 0x7f0f05b0;

    public static final int str_end_pk = 0x7f0f05b1;

    public static final int str_end_pk_message = 0x7f0f05b2;

    public static final int str_enter_fly = 0x7f0f05b3;

    public static final int str_enter_right_now = 0x7f0f05b4;

    public static final int str_enter_seat = 0x7f0f05b5;

    public static final int str_enter_young_module = 0x7f0f05b6;

    public static final int str_entering = 0x7f0f05b7;

    public static final int str_exchange_ok = 0x7f0f05b8;

    public static final int str_exchange_success = 0x7f0f05b9;

    public static final int str_exclusive_effect = 0x7f0f05ba;

    public static final int str_exit_force = 0x7f0f05bb;

    public static final int str_exit_live_room_confirm = 0x7f0f05bc;

    public static final int str_exit_live_room_time_no_enough = 0x7f0f05bd;

    public static final int str_exit_now_account = 0x7f0f05be;

    public static final int str_exit_room = 0x7f0f05bf;

    public static final int str_exit_tip = 0x7f0f05c0;

    public static final int str_expenditure = 0x7f0f05c1;

    public static final int str_expired = 0x7f0f05c2;

    public static final int str_extra_gain_vcoin = 0x7f0f05c3;

    public static final int str_face_value = 0x7f0f05c4;

    /**
     * The uppercase 'C' (0x43) is lower than '_' (0x5F), so the two str_fansCard_ fields come
     * before str_fans_card. They take 0x05c5 through 0x05c7.
     */
    public static final int str_fansCard_limit = 0x7f0f05c5;

    public static final int str_fansCard_rule = 0x7f0f05c6;

    public static final int str_fansCard_submit = 0x7f0f05c7;

    public static final int str_fans_card = 0x7f0f05c8;

    public static final int str_fans_cardSet = 0x7f0f05c9;

    public static final int str_fans_circle = 0x7f0f05ca;

    public static final int str_fans_nickname = 0x7f0f05cb;

    public static final int str_fans_nickname2 = 0x7f0f05cc;

    public static final int str_fate = 0x7f0f05cd;

    public static final int str_fate_pair_title = 0x7f0f05ce;

    public static final int str_feel_to_her = 0x7f0f05cf;

    public static final int str_find_chat = 0x7f0f05d0;

    public static final int str_find_new_version = 0x7f0f05d1;

    public static final int str_find_user = 0x7f0f05d2;

    public static final int str_focus_anchor_dont_miss_it_wonderful_moment = 0x7f0f05d3;

    public static final int str_focus_cancel = 0x7f0f05d4;

    public static final int str_focus_fail = 0x7f0f05d5;

    public static final int str_for_your_account_safe_to_login_again = 0x7f0f05d6;

    public static final int str_forbid_mic = 0x7f0f05d7;

    public static final int str_forbid_msg = 0x7f0f05d8;

    public static final int str_forget_it = 0x7f0f05d9;

    public static final int str_forgot_password_tip = 0x7f0f05da;

    public static final int str_format_minute = 0x7f0f05db;

    public static final int str_format_month = 0x7f0f05dc;

    public static final int str_format_second = 0x7f0f05dd;

    public static final int str_foucs_list_num = 0x7f0f05de;

    public static final int str_four_people = 0x7f0f05df;

    public static final int str_free = 0x7f0f05e0;

    public static final int str_free_card_video_countdown = 0x7f0f05e1;

    public static final int str_free_one = 0x7f0f05e2;

    public static final int str_free_one_minute = 0x7f0f05e3;

    public static final int str_free_one_tip = 0x7f0f05e4;

    public static final int str_friends = 0x7f0f05e5;

    public static final int str_game_center = 0x7f0f05e6;

    public static final int str_game_center_626 = 0x7f0f05e7;

    public static final int str_game_exeed_tip = 0x7f0f05e8;

    public static final int str_game_footer = 0x7f0f05e9;

    public static final int str_game_msg = 0x7f0f05ea;

    public static final int str_game_prompt = 0x7f0f05eb;

    public static final int str_game_prompt626 = 0x7f0f05ec;

    public static final int str_game_started = 0x7f0f05ed;

    public static final int str_game_title = 0x7f0f05ee;

    public static final int str_game_title626 = 0x7f0f05ef;

    public static final int str_get = 0x7f0f05f0;

    public static final int str_get_activit_fail = 0x7f0f05f1;

    public static final int str_get_distance = 0x7f0f05f2;

    public static final int str_get_into = 0x7f0f05f3;

    /**
     * The str_gift run has 13 fields, from 0x05f4 through 0x0600. The lower half rolls from 0x05ff
     * to 0x0600 inside this group.
     */
    public static final int str_gift = 0x7f0f05f4;

    public static final int str_gift_all_num = 0x7f0f05f5;

    public static final int str_gift_box = 0x7f0f05f6;

    public static final int str_gift_num = 0x7f0f05f7;

    public static final int str_gift_number = 0x7f0f05f8;

    public static final int str_gift_number_info = 0x7f0f05f9;

    public static final int str_gift_rank = 0x7f0f05fa;

    public static final int str_gift_receive = 0x7f0f05fb;

    public static final int str_gift_send = 0x7f0f05fc;

    public static final int str_gift_synthesis = 0x7f0f05fd;

    public static final int str_gift_synthesis_success_tip = 0x7f0f05fe;

    public static final int str_gift_synthesis_tip = 0x7f0f05ff;

    public static final int str_gift_value = 0x7f0f0600;

    public static final int str_give = 0x7f0f0601;

    public static final int str_give_backpack_for_leave_seat = 0x7f0f0602;

    public static final int str_give_guard_day = 0x7f0f0603;

    public static final int str_give_one_something = 0x7f0f0604;

    public static final int str_give_ta_face = 0x7f0f0605;

    public static final int str_give_up = 0x7f0f0606;

    public static final int str_give_up_cancellation = 0x7f0f0607;

    public static final int str_give_yourself_gifts_NO = 0x7f0f0608;

    public static final int str_go_on = 0x7f0f0609;

    public static final int str_go_release = 0x7f0f060a;

    public static final int str_go_remind = 0x7f0f060b;

    public static final int str_go_to_buy = 0x7f0f060c;

    public static final int str_go_to_open = 0x7f0f060d;

    public static final int str_go_to_open2 = 0x7f0f060e;

    public static final int str_go_to_other = 0x7f0f060f;

    public static final int str_goddess_like = 0x7f0f0610;

    /**
     * The str_good_number run has 13 fields, from 0x0611 through 0x061d. The bare name comes
     * first, and the suffixed names follow in character order.
     */
    public static final int str_good_number = 0x7f0f0611;

    public static final int str_good_number_buy = 0x7f0f0612;

    public static final int str_good_number_confirm_buy = 0x7f0f0613;

    public static final int str_good_number_desc = 0x7f0f0614;

    public static final int str_good_number_help_title = 0x7f0f0615;

    public static final int str_good_number_level = 0x7f0f0616;

    public static final int str_good_number_level_sold = 0x7f0f0617;

    public static final int str_good_number_over_time = 0x7f0f0618;

    public static final int str_good_number_pay = 0x7f0f0619;

    public static final int str_good_number_recharge = 0x7f0f061a;

    public static final int str_good_number_renew = 0x7f0f061b;

    public static final int str_good_number_safe_time = 0x7f0f061c;

    public static final int str_good_number_special = 0x7f0f061d;

    public static final int str_google = 0x7f0f061e;

    public static final int str_goto_seat_to_embrace = 0x7f0f061f;

    public static final int str_grab_for_you_close_mystery = 0x7f0f0620;

    public static final int str_grab_for_you_focus_bigv = 0x7f0f0621;

    public static final int str_grab_for_you_have_anonymous_state = 0x7f0f0622;

    /**
     * The str_guard run has 14 fields, from 0x0623 through 0x0630. str_guardian follows them
     * because '_' is lower than 'i'.
     */
    public static final int str_guard = 0x7f0f0623;

    public static final int str_guard_continue = 0x7f0f0624;

    public static final int str_guard_continue_success = 0x7f0f0625;

    public static final int str_guard_current_no_data = 0x7f0f0626;

    public static final int str_guard_day = 0x7f0f0627;

    public static final int str_guard_history_no_data = 0x7f0f0628;

    public static final int str_guard_is_day = 0x7f0f0629;

    public static final int str_guard_name = 0x7f0f062a;

    public static final int str_guard_no_name = 0x7f0f062b;

    public static final int str_guard_num = 0x7f0f062c;

    public static final int str_guard_person = 0x7f0f062d;

    public static final int str_guard_rank = 0x7f0f062e;

    public static final int str_guard_success = 0x7f0f062f;

    public static final int str_guard_ta = 0x7f0f0630;

    public static final int str_guardian = 0x7f0f0631;

    public static final int str_had_add_blacklist = 0x7f0f0632;

    public static final int str_harvest_fans = 0x7f0f0633;

    public static final int str_harvest_gift = 0x7f0f0634;

    public static final int str_harvest_in_this_challenge = 0x7f0f0635;

    public static final int str_harvest_to_give_gift = 0x7f0f0636;

    public static final int str_has_chance_light_up_star = 0x7f0f0637;

    public static final int str_has_collect = 0x7f0f0638;

    public static final int str_has_dynamic_count = 0x7f0f0639;

    public static final int str_has_got = 0x7f0f063a;

    public static final int str_has_got_v_icon = 0x7f0f063b;

    public static final int str_has_highest_reward = 0x7f0f063c;

    public static final int str_has_no_camera = 0x7f0f063d;

    public static final int str_has_no_message = 0x7f0f063e;

    public static final int str_has_no_push_content_do_you_leave = 0x7f0f063f;

    public static final int str_has_no_say_hellow_bigv = 0x7f0f0640;

    public static final int str_has_no_testing_frame = 0x7f0f0641;

    public static final int str_has_no_testing_frame2 = 0x7f0f0642;

    public static final int str_has_noble = 0x7f0f0643;

    public static final int str_has_noble_can_push_comment = 0x7f0f0644;

    public static final int str_have = 0x7f0f0645;

    public static final int str_have_decoration = 0x7f0f0646;

    public static final int str_have_new_level = 0x7f0f0647;

    public static final int str_have_no_anchor = 0x7f0f0648;

    public static final int str_have_no_find_send_people = 0x7f0f0649;

    public static final int str_have_no_people_invitation_for_this_time = 0x7f0f064a;

    public static final int str_have_num_guard = 0x7f0f064b;

    public static final int str_he_have_no_evaluate = 0x7f0f064c;

    public static final int str_he_remark = 0x7f0f064d;

    public static final int str_hear_first_comment_people_is_good = 0x7f0f064e;

    public static final int str_heart_beat_mate = 0x7f0f064f;

    public static final int str_heart_beat_mate_tip_bigv = 0x7f0f0650;

    public static final int str_heart_beat_mate_tip_user = 0x7f0f0651;

    public static final int str_heart_beat_mate_tip_user_color_str = 0x7f0f0652;

    public static final int str_help = 0x7f0f0653;

    public static final int str_hi_let_be_friend = 0x7f0f0654;

    public static final int str_hide_intimacy_close = 0x7f0f0655;

    public static final int str_hide_intimacy_open = 0x7f0f0656;

    public static final int str_his_guard = 0x7f0f0657;

    public static final int str_home_figure = 0x7f0f0658;

    public static final int str_home_give = 0x7f0f0659;

    public static final int str_home_honor = 0x7f0f065a;

    public static final int str_home_intimacy = 0x7f0f065b;

    public static final int str_home_visitor = 0x7f0f065c;

    public static final int str_homepage_no_gift = 0x7f0f065d;

    public static final int str_honorable_gift_in_backpack = 0x7f0f065e;

    public static final int str_honorable_gift_is_cant_synthesis = 0x7f0f065f;

    public static final int str_host = 0x7f0f0660;

    public static final int str_host_close_room = 0x7f0f0661;

    public static final int str_host_man = 0x7f0f0662;

    public static final int str_host_seat = 0x7f0f0663;

    public static final int str_host_seat_nobody = 0x7f0f0664;

    public static final int str_host_seat_tip = 0x7f0f0665;

    public static final int str_hot = 0x7f0f0666;

    public static final int str_hot_comment = 0x7f0f0667;

    public static final int str_hot_num = 0x7f0f0668;

    public static final int str_hour = 0x7f0f0669;

    public static final int str_hundred_percent = 0x7f0f066a;

    public static final int str_hunting_girl_In_a = 0x7f0f066b;

    public static final int str_hunting_girl_dete = 0x7f0f066c;

    public static final int str_hunting_girl_time = 0x7f0f066d;

    public static final int str_hunting_girl_topic = 0x7f0f066e;

    public static final int str_i_dont_have_time = 0x7f0f066f;

    public static final int str_i_evaluate_to_you = 0x7f0f0670;

    public static final int str_i_know = 0x7f0f0671;

    public static final int str_identity_auth_back = 0x7f0f0672;

    public static final int str_identity_auth_hold = 0x7f0f0673;

    public static final int str_identity_auth_post = 0x7f0f0674;

    public static final int str_identity_auth_rult_title = 0x7f0f0675;

    public static final int str_identity_auth_tip = 0x7f0f0676;

    public static final int str_identity_auth_title_hold = 0x7f0f0677;

    public static final int str_identity_auth_title_two = 0x7f0f0678;

    public static final int str_identity_rule = 0x7f0f0679;

    public static final int str_if_cant_add_wechat_please_contact_kefu_and_refund = 0x7f0f067a;

    public static final int str_if_fate_success_consume_you_can_chat_to_her = 0x7f0f067b;

    public static final int str_if_like_ta_light_this = 0x7f0f067c;

    public static final int str_in = 0x7f0f067d;

    public static final int str_in_connection = 0x7f0f067e;

    public static final int str_in_mate = 0x7f0f067f;

    public static final int str_in_one_room = 0x7f0f0680;

    public static final int str_in_open_box = 0x7f0f0681;

    public static final int str_income = 0x7f0f0682;

    public static final int str_income_in_you_wallet = 0x7f0f0683;

    public static final int str_individual_information_protect_guide = 0x7f0f0684;

    public static final int str_input_hint = 0x7f0f0685;

    public static final int str_input_say_hellow = 0x7f0f0686;

    public static final int str_interaction = 0x7f0f0687;

    public static final int str_intimacy_value_attenuation = 0x7f0f0688;

    public static final int str_intimate_hide_title = 0x7f0f0689;

    public static final int str_intimate_success = 0x7f0f068a;

    public static final int str_into_room_fail = 0x7f0f068b;

    public static final int str_invitation_make_money = 0x7f0f068c;

    public static final int str_invitation_online_fans_success = 0x7f0f068d;

    public static final int str_invite_connection = 0x7f0f068e;

    public static final int str_invite_has_end = 0x7f0f068f;

    public static final int str_invite_in_room = 0x7f0f0690;

    public static final int str_invite_name = 0x7f0f0691;

    public static final int str_invite_online_bigv = 0x7f0f0692;

    public static final int str_invite_pk = 0x7f0f0693;

    public static final int str_invite_success_please_wait = 0x7f0f0694;

    public static final int str_invite_you_in_room = 0x7f0f0695;

    public static final int str_involved_now = 0x7f0f0696;

    public static final int str_is_change_to_voice_chat = 0x7f0f0697;

    public static final int str_is_fate_please_wait = 0x7f0f0698;

    public static final int str_is_invite_big = 0x7f0f0699;

    public static final int str_is_new_version = 0x7f0f069a;

    public static final int str_is_red_package = 0x7f0f069b;

    public static final int str_is_tip = 0x7f0f069c;

    public static final int str_isrefining_all_gift = 0x7f0f069d;

    public static final int str_it_cant_be_subtract_to_more = 0x7f0f069e;

    public static final int str_item = 0x7f0f069f;

    public static final int str_keep_low_profile = 0x7f0f06a0;

    public static final int str_keep_record_for_you_light_up_star = 0x7f0f06a1;

    public static final int str_kefu_voice_tip = 0x7f0f06a2;

    public static final int str_kick_fail = 0x7f0f06a3;

    public static final int str_kick_out = 0x7f0f06a4;

    public static final int str_kick_out_by_admin = 0x7f0f06a5;

    public static final int str_kick_out_by_homeowner = 0x7f0f06a6;

    public static final int str_kick_out_by_other = 0x7f0f06a7;

    public static final int str_kick_out_to_room = 0x7f0f06a8;

    public static final int str_kilogram_format = 0x7f0f06a9;

    public static final int str_kilogram_format_with_lowercase = 0x7f0f06aa;

    public static final int str_large_cover = 0x7f0f06ab;

    public static final int str_last_guard = 0x7f0f06ac;

    public static final int str_last_guard_tip = 0x7f0f06ad;

    public static final int str_last_login = 0x7f0f06ae;

    public static final int str_later_on_setting = 0x7f0f06af;

    public static final int str_leave = 0x7f0f06b0;

    public static final int str_leave_seat_timeout = 0x7f0f06b1;

    public static final int str_leave_temporarily_get_back_right_away = 0x7f0f06b2;

    public static final int str_leave_to_cruel = 0x7f0f06b3;

    public static final int str_let_me_think = 0x7f0f06b4;

    public static final int str_light_up_all_star_msg = 0x7f0f06b5;

    public static final int str_light_up_explain1 = 0x7f0f06b6;

    public static final int str_light_up_explain2 = 0x7f0f06b7;

    public static final int str_light_up_last_star_msg = 0x7f0f06b8;

    public static final int str_light_up_probability = 0x7f0f06b9;

    public static final int str_light_up_single_star_msg = 0x7f0f06ba;

    public static final int str_light_up_star_activity_user_give_gift_has_probability_add_friend = 0x7f0f06bb;

    public static final int str_light_up_star_now_and_add_friend = 0x7f0f06bc;

    public static final int str_like = 0x7f0f06bd;

    public static final int str_limit_camera_power = 0x7f0f06be;

    public static final int str_live = 0x7f0f06bf;

    public static final int str_live_duration = 0x7f0f06c0;

    public static final int str_live_gift_value = 0x7f0f06c1;

    public static final int str_live_mode = 0x7f0f06c2;

    public static final int str_live_over = 0x7f0f06c3;

    public static final int str_live_reward = 0x7f0f06c4;

    public static final int str_live_reward_remarks = 0x7f0f06c5;

    public static final int str_live_room_confim = 0x7f0f06c6;

    public static final int str_live_room_confim_ = 0x7f0f06c7;

    public static final int str_live_room_share = 0x7f0f06c8;

    public static final int str_live_setting = 0x7f0f06c9;

    public static final int str_loading = 0x7f0f06ca;

    public static final int str_loading_spot = 0x7f0f06cb;

    public static final int str_lock_succ = 0x7f0f06cc;

    public static final int str_locked_gifts_cannot_be_synthesized = 0x7f0f06cd;

    public static final int str_loding_fail_please_click_refresh = 0x7f0f06ce;

    public static final int str_loding_fail_single_click_refresh = 0x7f0f06cf;

    public static final int str_login = 0x7f0f06d0;

    public static final int str_login_by_account_password = 0x7f0f06d1;

    public static final int str_login_by_code = 0x7f0f06d2;

    public static final int str_login_by_not_rgiest_phone_no = 0x7f0f06d3;

    public static final int str_login_by_onekey = 0x7f0f06d4;

    public static final int str_login_by_password = 0x7f0f06d5;

    public static final int str_login_by_phone = 0x7f0f06d6;

    public static final int str_login_by_phone_or_regiest = 0x7f0f06d7;

    public static final int str_login_express_agree = 0x7f0f06d8;

    public static final int str_login_on_other_mobile_phones = 0x7f0f06d9;

    public static final int str_logout_confirm_tip = 0x7f0f06da;

    public static final int str_long_press_enlarge_frame = 0x7f0f06db;

    public static final int str_lowercase_vb = 0x7f0f06dc;

    public static final int str_lucky_box = 0x7f0f06dd;

    public static final int str_lucky_grass = 0x7f0f06de;

    public static final int str_mail_list = 0x7f0f06df;

    public static final int str_main_special = 0x7f0f06e0;

    public static final int str_main_special_describe = 0x7f0f06e1;

    public static final int str_main_special_describe_interception = 0x7f0f06e2;

    public static final int str_main_special_describe_prompt = 0x7f0f06e3;

    public static final int str_main_tab_first = 0x7f0f06e4;

    public static final int str_main_tab_message = 0x7f0f06e5;

    public static final int str_main_tab_mine = 0x7f0f06e6;

    public static final int str_main_tab_room = 0x7f0f06e7;

    public static final int str_main_tab_zero = 0x7f0f06e8;

    public static final int str_make_gift_value = 0x7f0f06e9;

    public static final int str_make_money_rule = 0x7f0f06ea;

    public static final int str_make_money_rule_content = 0x7f0f06eb;

    public static final int str_make_success = 0x7f0f06ec;

    public static final int str_management_function = 0x7f0f06ed;

    public static final int str_management_list_num = 0x7f0f06ee;

    public static final int str_management_list_title = 0x7f0f06ef;

    public static final int str_marchIntoTheArena = 0x7f0f06f0;

    public static final int str_marquee = 0x7f0f06f1;

    public static final int str_master_change_room_tip = 0x7f0f06f2;

    public static final int str_mate_success_please_connect_other = 0x7f0f06f3;

    public static final int str_may_activities = 0x7f0f06f4;

    public static final int str_me_decoration_center = 0x7f0f06f5;

    public static final int str_me_fans_nameplate = 0x7f0f06f6;

    public static final int str_me_visitor = 0x7f0f06f7;

    public static final int str_media_count = 0x7f0f06f8;

    public static final int str_message = 0x7f0f06f9;

    public static final int str_message_tip_reply = 0x7f0f06fa;

    public static final int str_mic_off = 0x7f0f06fb;

    public static final int str_mic_on = 0x7f0f06fc;

    public static final int str_mine = 0x7f0f06fd;

    public static final int str_mine_backpack = 0x7f0f06fe;

    public static final int str_mine_fate = 0x7f0f06ff;

    public static final int str_mine_gift_profit = 0x7f0f0700;

    public static final int str_mine_show_content = 0x7f0f0701;

    public static final int str_mine_show_title = 0x7f0f0702;

    public static final int str_minimize = 0x7f0f0703;

    public static final int str_minute = 0x7f0f0704;

    public static final int str_minute_fomat = 0x7f0f0705;

    public static final int str_modify_nickname = 0x7f0f0706;

    public static final int str_modify_success = 0x7f0f0707;

    public static final int str_money = 0x7f0f0708;

    public static final int str_money_rank = 0x7f0f0709;

    public static final int str_monster_fight_tip = 0x7f0f070a;

    public static final int str_monster_precious_tip = 0x7f0f070b;

    public static final int str_month_rank = 0x7f0f070c;

    public static final int str_more = 0x7f0f070d;

    public static final int str_more_description = 0x7f0f070e;

    public static final int str_more_like = 0x7f0f070f;

    public static final int str_more_push_gift = 0x7f0f0710;

    public static final int str_more_video_room = 0x7f0f0711;

    public static final int str_msg_list = 0x7f0f0712;

    public static final int str_must_fill = 0x7f0f0713;

    public static final int str_must_fill2 = 0x7f0f0714;

    public static final int str_mute = 0x7f0f0715;

    public static final int str_my_affectionate_all_rank = 0x7f0f0716;

    public static final int str_my_assessment_is = 0x7f0f0717;

    public static final int str_my_decoration = 0x7f0f0718;

    public static final int str_my_vcoin = 0x7f0f0719;

    public static final int str_mystery_man = 0x7f0f071a;

    public static final int str_mystical_pair_back_dialog_count1 = 0x7f0f071b;

    public static final int str_mystical_pair_back_dialog_count2 = 0x7f0f071c;

    public static final int str_mystical_pair_back_dialog_title = 0x7f0f071d;

    public static final int str_mystical_pair_info = 0x7f0f071e;

    public static final int str_mystical_pair_info_newuser = 0x7f0f071f;

    public static final int str_mystical_pair_title = 0x7f0f0720;

    public static final int str_name_location = 0x7f0f0721;

    public static final int str_name_str = 0x7f0f0722;

    public static final int str_need_consume_energy = 0x7f0f0723;

    public static final int str_need_encode = 0x7f0f0724;

    public static final int str_need_open_bag = 0x7f0f0725;

    public static final int str_need_some_heart_beat_value_can_receive = 0x7f0f0726;

    public static final int str_network_disconnect_tip = 0x7f0f0727;

    public static final int str_network_load_failed = 0x7f0f0728;

    public static final int str_new = 0x7f0f0729;

    public static final int str_new_good_number = 0x7f0f072a;

    public static final int str_new_message = 0x7f0f072b;

    public static final int str_new_msg_num = 0x7f0f072c;

    public static final int str_new_people_free_video_countdown = 0x7f0f072d;

    public static final int str_new_people_regiest = 0x7f0f072e;

    public static final int str_new_version_update_fail = 0x7f0f072f;

    public static final int str_next = 0x7f0f0730;

    public static final int str_next_again = 0x7f0f0731;

    public static final int str_next_one = 0x7f0f0732;

    public static final int str_nickname_back = 0x7f0f0733;

    public static final int str_nine_people = 0x7f0f0734;

    public static final int str_no = 0x7f0f0735;

    public static final int str_no_answer_open_box_tip = 0x7f0f0736;

    public static final int str_no_answer_open_box_tip_v = 0x7f0f0737;

    public static final int str_no_buy_video = 0x7f0f0738;

    public static final int str_no_comment = 0x7f0f0739;

    public static final int str_no_connect_anchor = 0x7f0f073a;

    public static final int str_no_data = 0x7f0f073b;

    public static final int str_no_data_more = 0x7f0f073c;

    public static final int str_no_get_red_package = 0x7f0f073d;

    public static final int str_no_gift_record_yet = 0x7f0f073e;

    public static final int str_no_like = 0x7f0f073f;

    public static final int str_no_like_video = 0x7f0f0740;

    public static final int str_no_more_questions = 0x7f0f0741;

    public static final int str_no_more_questionsa = 0x7f0f0742;

    public static final int str_no_results_found = 0x7f0f0743;

    public static final int str_no_sign = 0x7f0f0744;

    public static final int str_no_speakerphone_off = 0x7f0f0745;

    public static final int str_no_speakerphone_on = 0x7f0f0746;

    public static final int str_no_time = 0x7f0f0747;

    public static final int str_no_update_video_list = 0x7f0f0748;

    public static final int str_no_upgrade = 0x7f0f0749;

    public static final int str_no_wear = 0x7f0f074a;

    public static final int str_noble_center_discount = 0x7f0f074b;

    public static final int str_noble_center_discount_bottom = 0x7f0f074c;

    public static final int str_noble_discount = 0x7f0f074d;

    public static final int str_noble_price_diamonds = 0x7f0f074e;

    public static final int str_noble_price_v = 0x7f0f074f;

    public static final int str_noble_safe_time = 0x7f0f0750;

    public static final int str_noble_time = 0x7f0f0751;

    public static final int str_nobody_send_dynamic = 0x7f0f0752;

    public static final int str_nobody_send_my_dynamic = 0x7f0f0753;

    public static final int str_nodisturbing_off = 0x7f0f0754;

    public static final int str_nodisturbing_on = 0x7f0f0755;

    public static final int str_none = 0x7f0f0756;

    public static final int str_none_video = 0x7f0f0757;

    public static final int str_not_accept_push = 0x7f0f0758;

    public static final int str_not_collect = 0x7f0f0759;

    public static final int str_not_enough_star = 0x7f0f075a;

    public static final int str_not_figure = 0x7f0f075b;

    public static final int str_not_have = 0x7f0f075c;

    public static final int str_not_open_temporarily = 0x7f0f075d;

    public static final int str_not_visitor = 0x7f0f075e;

    public static final int str_not_yet_topic = 0x7f0f075f;

    public static final int str_notificati_title = 0x7f0f0760;

    public static final int str_notificati_title2 = 0x7f0f0761;

    public static final int str_notification = 0x7f0f0762;

    public static final int str_now_guard = 0x7f0f0763;

    public static final int str_now_upgrade = 0x7f0f0764;

    public static final int str_num_of_diamonds = 0x7f0f0765;

    public static final int str_number_of = 0x7f0f0766;

    public static final int str_off = 0x7f0f0767;

    public static final int str_off_fans_card = 0x7f0f0768;

    public static final int str_old_good_number = 0x7f0f0769;

    public static final int str_old_people_free_video_countdown = 0x7f0f076a;

    public static final int str_old_return_desc = 0x7f0f076b;

    public static final int str_old_return_title = 0x7f0f076c;

    public static final int str_on = 0x7f0f076d;

    public static final int str_on_fans_card = 0x7f0f076e;

    public static final int str_on_recommend = 0x7f0f076f;

    public static final int str_one = 0x7f0f0770;

    public static final int str_one_for_some_energy = 0x7f0f0771;

    public static final int str_one_key_add_friend = 0x7f0f0772;

    public static final int str_one_key_copy_wechat_code = 0x7f0f0773;

    public static final int str_one_key_light_up = 0x7f0f0774;

    public static final int str_one_key_login_by_phone = 0x7f0f0775;

    public static final int str_one_key_login_fail_switch_other_login = 0x7f0f0776;

    public static final int str_online_anchor = 0x7f0f0777;

    public static final int str_online_fans = 0x7f0f0778;

    public static final int str_online_user = 0x7f0f0779;

    public static final int str_onlock_add_friend = 0x7f0f077a;

    public static final int str_only_one_bigv_once_time = 0x7f0f077b;

    /**
     * The str_open run has 38 fields, from 0x077c through 0x07a1. The end difference, 0x7a1 -
     * 0x77c + 1 = 0x26 = 38, matches the count.
     */
    public static final int str_open = 0x7f0f077c;

    public static final int str_open_3A = 0x7f0f077d;

    public static final int str_open_activity_notice = 0x7f0f077e;

    public static final int str_open_album_can_set_avatar = 0x7f0f077f;

    public static final int str_open_album_permissions = 0x7f0f0780;

    public static final int str_open_auto_compose_tip = 0x7f0f0781;

    public static final int str_open_auto_invite = 0x7f0f0782;

    public static final int str_open_auto_no_miss_call = 0x7f0f0783;

    public static final int str_open_background_get_other_msg = 0x7f0f0784;

    public static final int str_open_box_get_gift = 0x7f0f0785;

    public static final int str_open_box_null = 0x7f0f0786;

    public static final int str_open_camera_can_video_chat_other = 0x7f0f0787;

    public static final int str_open_camera_permissions = 0x7f0f0788;

    public static final int str_open_camera_refuse = 0x7f0f0789;

    public static final int str_open_cancel = 0x7f0f078a;

    public static final int str_open_fail = 0x7f0f078b;

    public static final int str_open_fate_key_title = 0x7f0f078c;

    public static final int str_open_fate_pair = 0x7f0f078d;

    public static final int str_open_fate_pair_please_close_room = 0x7f0f078e;

    public static final int str_open_gift = 0x7f0f078f;

    public static final int str_open_guard_add_wechat_friend = 0x7f0f0790;

    public static final int str_open_guard_need_money = 0x7f0f0791;

    public static final int str_open_heart_beat_please_close_room = 0x7f0f0792;

    public static final int str_open_heart_beat_to_click = 0x7f0f0793;

    public static final int str_open_location_can_konw_distance = 0x7f0f0794;

    public static final int str_open_login_notice = 0x7f0f0795;

    public static final int str_open_mic_can_voice_chat_other = 0x7f0f0796;

    public static final int str_open_mic_permissions = 0x7f0f0797;

    public static final int str_open_nobility = 0x7f0f0798;

    public static final int str_open_noble_can_see = 0x7f0f0799;

    public static final int str_open_phone_config_get_phone_model = 0x7f0f079a;

    public static final int str_open_pk = 0x7f0f079b;

    public static final int str_open_recharge_anonymous = 0x7f0f079c;

    public static final int str_open_recharge_notice = 0x7f0f079d;

    public static final int str_open_room_time = 0x7f0f079e;

    public static final int str_open_success = 0x7f0f079f;

    public static final int str_open_video = 0x7f0f07a0;

    public static final int str_open_young_module = 0x7f0f07a1;

    public static final int str_opening_noble = 0x7f0f07a2;

    public static final int str_order_confirm = 0x7f0f07a3;

    public static final int str_order_success_wait_callback = 0x7f0f07a4;

    public static final int str_other_busy = 0x7f0f07a5;

    public static final int str_other_close_camear = 0x7f0f07a6;

    public static final int str_other_num = 0x7f0f07a7;

    public static final int str_other_open_camear = 0x7f0f07a8;

    public static final int str_other_refuse_pk = 0x7f0f07a9;

    public static final int str_other_refuse_please_wait = 0x7f0f07aa;

    public static final int str_our = 0x7f0f07ab;

    public static final int str_parse_color = 0x7f0f07ac;

    /**
     * The uppercase 'W' (0x57) puts this field ahead of str_password_error, which has a lowercase
     * 'w' (0x77) in the same place.
     */
    public static final int str_passWord_home_red_packet_no = 0x7f0f07ad;

    public static final int str_password_error = 0x7f0f07ae;

    public static final int str_password_room = 0x7f0f07af;

    public static final int str_password_room_tip = 0x7f0f07b0;

    public static final int str_pendant_activity = 0x7f0f07b1;

    public static final int str_pendant_exchange = 0x7f0f07b2;

    public static final int str_pendant_privilege = 0x7f0f07b3;

    public static final int str_people = 0x7f0f07b4;

    public static final int str_per_minute = 0x7f0f07b5;

    public static final int str_percent = 0x7f0f07b6;

    public static final int str_permanent = 0x7f0f07b7;

    public static final int str_permission_audit_check = 0x7f0f07b8;

    public static final int str_permission_camera_check = 0x7f0f07b9;

    public static final int str_permission_check = 0x7f0f07ba;

    public static final int str_phone = 0x7f0f07bb;

    public static final int str_phone_num_provide_to = 0x7f0f07bc;

    public static final int str_photo_count = 0x7f0f07bd;

    public static final int str_photo_is_not_audit = 0x7f0f07be;

    public static final int str_pick = 0x7f0f07bf;

    public static final int str_picture = 0x7f0f07c0;

    /**
     * The str_pk run has 13 fields, from 0x07c1 through 0x07cd. The bare str_pk comes first.
     */
    public static final int str_pk = 0x7f0f07c1;

    public static final int str_pk_end = 0x7f0f07c2;

    public static final int str_pk_end_tip = 0x7f0f07c3;

    public static final int str_pk_invite_title = 0x7f0f07c4;

    public static final int str_pk_is_in_progress_this_function_cannot_be_used = 0x7f0f07c5;

    public static final int str_pk_mode = 0x7f0f07c6;

    public static final int str_pk_mode_is_in_progress_this_function_cannot_be_used = 0x7f0f07c7;

    public static final int str_pk_not_open = 0x7f0f07c8;

    public static final int str_pk_other_rank = 0x7f0f07c9;

    public static final int str_pk_our_rank = 0x7f0f07ca;

    public static final int str_pk_progress_me = 0x7f0f07cb;

    public static final int str_pk_progress_other = 0x7f0f07cc;

    public static final int str_pk_rank = 0x7f0f07cd;

    public static final int str_play_time_and_harvest_fans = 0x7f0f07ce;

    /**
     * The str_please_ run has 26 fields, from 0x07cf through 0x07e8. The field spelled pleast
     * follows at 0x07e9 because 'e' is lower than 't'.
     */
    public static final int str_please_apply_after_time = 0x7f0f07cf;

    public static final int str_please_br_careful_current_gift_value_greater_to = 0x7f0f07d0;

    public static final int str_please_click_botton_gift = 0x7f0f07d1;

    public static final int str_please_confirm_password_title = 0x7f0f07d2;

    public static final int str_please_do_not_operate_freqiently = 0x7f0f07d3;

    public static final int str_please_dont_frequently_click = 0x7f0f07d4;

    public static final int str_please_edit_password = 0x7f0f07d5;

    public static final int str_please_foucs_next_have_notice = 0x7f0f07d6;

    public static final int str_please_input_content_what_you_want_tell_him = 0x7f0f07d7;

    public static final int str_please_input_patry_room_password = 0x7f0f07d8;

    public static final int str_please_input_redpackage_word = 0x7f0f07d9;

    public static final int str_please_input_room_password = 0x7f0f07da;

    public static final int str_please_input_say_some = 0x7f0f07db;

    public static final int str_please_put_gift_by_click_below_backpack = 0x7f0f07dc;

    public static final int str_please_re_record = 0x7f0f07dd;

    public static final int str_please_read_and_agree_agreement = 0x7f0f07de;

    public static final int str_please_record_video = 0x7f0f07df;

    public static final int str_please_seat_down_to_empty_seat = 0x7f0f07e0;

    public static final int str_please_select_login_mode = 0x7f0f07e1;

    public static final int str_please_select_permissions = 0x7f0f07e2;

    public static final int str_please_select_send_preson = 0x7f0f07e3;

    public static final int str_please_setting_new_password = 0x7f0f07e4;

    public static final int str_please_setting_one_voice_message = 0x7f0f07e5;

    public static final int str_please_setting_password = 0x7f0f07e6;

    public static final int str_please_switch_to_text_message_mode = 0x7f0f07e7;

    public static final int str_please_wait_close_game = 0x7f0f07e8;

    public static final int str_pleast_click_botton_backpack_gift = 0x7f0f07e9;

    public static final int str_popular_rank = 0x7f0f07ea;

    public static final int str_porfit_complete = 0x7f0f07eb;

    public static final int str_precious_value = 0x7f0f07ec;

    public static final int str_preferential = 0x7f0f07ed;

    public static final int str_preferential_price = 0x7f0f07ee;

    public static final int str_price = 0x7f0f07ef;

    public static final int str_price_video_tip = 0x7f0f07f0;

    public static final int str_privacy_policy_detail = 0x7f0f07f1;

    public static final int str_private_chat = 0x7f0f07f2;

    public static final int str_privilege_setting = 0x7f0f07f3;

    public static final int str_profit = 0x7f0f07f4;

    public static final int str_profit_reward = 0x7f0f07f5;

    public static final int str_progress = 0x7f0f07f6;

    public static final int str_published_dynamic_big_prize = 0x7f0f07f7;

    public static final int str_punish_time = 0x7f0f07f8;

    public static final int str_punish_tip = 0x7f0f07f9;

    public static final int str_punishment_content = 0x7f0f07fa;

    public static final int str_push_candy_tip = 0x7f0f07fb;

    public static final int str_qq = 0x7f0f07fc;

    public static final int str_queen_level_introduce = 0x7f0f07fd;

    public static final int str_queen_rank_explain = 0x7f0f07fe;

    public static final int str_quick_renew = 0x7f0f07ff;

    public static final int str_quit = 0x7f0f0800;

    public static final int str_quit_young_module = 0x7f0f0801;

    public static final int str_rank = 0x7f0f0802;

    public static final int str_rank_detail = 0x7f0f0803;

    public static final int str_rank_no = 0x7f0f0804;

    public static final int str_rank_top = 0x7f0f0805;

    public static final int str_rarity = 0x7f0f0806;

    public static final int str_raward_dialog_tip1 = 0x7f0f0807;

    public static final int str_raward_dialog_tip2 = 0x7f0f0808;

    public static final int str_raward_dialog_tip3 = 0x7f0f0809;

    public static final int str_read = 0x7f0f080a;

    public static final int str_receive_success = 0x7f0f080b;

    public static final int str_received_gift = 0x7f0f080c;

    public static final int str_recharge = 0x7f0f080d;

    public static final int str_recharge_card_msg = 0x7f0f080e;

    public static final int str_recharge_tip = 0x7f0f080f;

    public static final int str_recharge_title = 0x7f0f0810;

    public static final int str_recommend = 0x7f0f0811;

    public static final int str_reconnect = 0x7f0f0812;

    public static final int str_reconnect_fail = 0x7f0f0813;

    public static final int str_record_fail = 0x7f0f0814;

    public static final int str_recording = 0x7f0f0815;

    public static final int str_recording_screen_msg = 0x7f0f0816;

    public static final int str_recording_screen_shot_msg = 0x7f0f0817;

    public static final int str_recovery = 0x7f0f0818;

    public static final int str_recreation_function = 0x7f0f0819;

    public static final int str_red_monster_gift_title = 0x7f0f081a;

    public static final int str_red_package_num = 0x7f0f081b;

    public static final int str_red_package_num10 = 0x7f0f081c;

    public static final int str_red_rain_has_got_money = 0x7f0f081d;

    public static final int str_red_rain_has_got_package = 0x7f0f081e;

    public static final int str_red_team = 0x7f0f081f;

    public static final int str_refining_company = 0x7f0f0820;

    public static final int str_refining_max_tip = 0x7f0f0821;

    public static final int str_refining_min_tip = 0x7f0f0822;

    public static final int str_refuse = 0x7f0f0823;

    public static final int str_refuse_game = 0x7f0f0824;

    public static final int str_refuse_pk = 0x7f0f0825;

    public static final int str_refuse_time = 0x7f0f0826;

    public static final int str_register = 0x7f0f0827;

    public static final int str_release = 0x7f0f0828;

    public static final int str_release_success = 0x7f0f0829;

    public static final int str_remark = 0x7f0f082a;

    public static final int str_remark_nickname = 0x7f0f082b;

    public static final int str_remoce_seccess = 0x7f0f082c;

    public static final int str_remove = 0x7f0f082d;

    public static final int str_renew = 0x7f0f082e;

    public static final int str_renew_good_number = 0x7f0f082f;

    public static final int str_renew_success = 0x7f0f0830;

    public static final int str_reply_someone = 0x7f0f0831;

    public static final int str_report = 0x7f0f0832;

    public static final int str_rest_amount = 0x7f0f0833;

    public static final int str_restore_success = 0x7f0f0834;

    public static final int str_retry = 0x7f0f0835;

    public static final int str_retry_get_captcha = 0x7f0f0836;

    public static final int str_return_list = 0x7f0f0837;

    public static final int str_reward_countdown = 0x7f0f0838;

    public static final int str_reward_value = 0x7f0f0839;

    public static final int str_room = 0x7f0f083a;

    public static final int str_room_close = 0x7f0f083b;

    public static final int str_room_data = 0x7f0f083c;

    public static final int str_room_effect_is_close = 0x7f0f083d;

    public static final int str_room_effect_is_open = 0x7f0f083e;

    public static final int str_room_is_close = 0x7f0f083f;

    public static final int str_room_notice = 0x7f0f0840;

    public static final int str_room_notice_end = 0x7f0f0841;

    public static final int str_room_online_list = 0x7f0f0842;

    public static final int str_room_tips = 0x7f0f0843;

    public static final int str_room_title = 0x7f0f0844;

    public static final int str_run_background = 0x7f0f0845;

    public static final int str_same_city = 0x7f0f0846;

    public static final int str_say_decoration_hello = 0x7f0f0847;

    public static final int str_say_decoration_welcome = 0x7f0f0848;

    /**
     * The str_say_hello run has 11 fields, from 0x0849 through 0x0853. The field spelled hellow
     * comes after all of them, because '_' (0x5F) is lower than 'w'.
     */
    public static final int str_say_hello = 0x7f0f0849;

    public static final int str_say_hello_all = 0x7f0f084a;

    public static final int str_say_hello_all_s = 0x7f0f084b;

    public static final int str_say_hello_config_edit_txt = 0x7f0f084c;

    public static final int str_say_hello_config_edit_voice = 0x7f0f084d;

    public static final int str_say_hello_config_title = 0x7f0f084e;

    public static final int str_say_hello_edit = 0x7f0f084f;

    public static final int str_say_hello_hint = 0x7f0f0850;

    public static final int str_say_hello_mysterious = 0x7f0f0851;

    public static final int str_say_hello_succ = 0x7f0f0852;

    public static final int str_say_hello_success = 0x7f0f0853;

    public static final int str_say_hellow_content = 0x7f0f0854;

    public static final int str_say_somesthing = 0x7f0f0855;

    public static final int str_scale_behavior_content_tag = 0x7f0f0856;

    public static final int str_scale_behavior_recycle_tag = 0x7f0f0857;

    public static final int str_scale_behavior_tag = 0x7f0f0858;

    public static final int str_score = 0x7f0f0859;

    public static final int str_score_msg = 0x7f0f085a;

    public static final int str_search = 0x7f0f085b;

    public static final int str_search_free_fail = 0x7f0f085c;

    public static final int str_search_nobody = 0x7f0f085d;

    /**
     * The uppercase 'N' (0x4E) is lower than '_' (0x5F), so this field comes before
     * str_seat_up_success.
     */
    public static final int str_seatNum = 0x7f0f085e;

    public static final int str_seat_up_success = 0x7f0f085f;

    public static final int str_second = 0x7f0f0860;

    public static final int str_second_company = 0x7f0f0861;

    public static final int str_second_format = 0x7f0f0862;

    public static final int str_secondary_cancellation_tip = 0x7f0f0863;

    public static final int str_secondary_cancellation_tip_2 = 0x7f0f0864;

    public static final int str_seconds_selected = 0x7f0f0865;

    public static final int str_see_alllist = 0x7f0f0866;

    public static final int str_see_detail = 0x7f0f0867;

    public static final int str_see_more_comment = 0x7f0f0868;

    public static final int str_see_pay_video = 0x7f0f0869;

    public static final int str_seize_a_seat = 0x7f0f086a;

    public static final int str_select_address = 0x7f0f086b;

    public static final int str_select_all = 0x7f0f086c;

    public static final int str_select_cover = 0x7f0f086d;

    public static final int str_select_dynamic_cover = 0x7f0f086e;

    public static final int str_select_from_album = 0x7f0f086f;

    public static final int str_select_game_tip = 0x7f0f0870;

    public static final int str_select_report_type = 0x7f0f0871;

    public static final int str_select_reward_amount = 0x7f0f0872;

    public static final int str_select_video_from_album = 0x7f0f0873;

    public static final int str_self = 0x7f0f0874;

    public static final int str_self_mysteryman = 0x7f0f0875;

    /**
     * The str_send run has 28 fields, from 0x0876 through 0x0891. The end difference, 0x891 -
     * 0x876 + 1 = 0x1c = 28, matches the count.
     */
    public static final int str_send = 0x7f0f0876;

    public static final int str_send_blind_box_gift = 0x7f0f0877;

    public static final int str_send_blind_gift_msg_multi = 0x7f0f0878;

    public static final int str_send_everyone = 0x7f0f0879;

    public static final int str_send_gift = 0x7f0f087a;

    public static final int str_send_gift_box = 0x7f0f087b;

    public static final int str_send_gift_box_to_everybody = 0x7f0f087c;

    public static final int str_send_gift_every_one_msg_multi = 0x7f0f087d;

    public static final int str_send_gift_go_hot = 0x7f0f087e;

    public static final int str_send_gift_msg = 0x7f0f087f;

    public static final int str_send_gift_msg_multi = 0x7f0f0880;

    public static final int str_send_gift_num = 0x7f0f0881;

    public static final int str_send_gift_stop_attenuation = 0x7f0f0882;

    public static final int str_send_giftnum_tip = 0x7f0f0883;

    public static final int str_send_invite_already = 0x7f0f0884;

    public static final int str_send_lucky_gift_cant_more_only_one = 0x7f0f0885;

    public static final int str_send_notice_limit = 0x7f0f0886;

    public static final int str_send_something = 0x7f0f0887;

    public static final int str_send_sugar_shell_gift = 0x7f0f0888;

    public static final int str_send_sugar_shell_gift2 = 0x7f0f0889;

    public static final int str_send_sugar_shell_gift3 = 0x7f0f088a;

    public static final int str_send_sugar_shell_gift_empty = 0x7f0f088b;

    public static final int str_send_to = 0x7f0f088c;

    public static final int str_send_to_out = 0x7f0f088d;

    public static final int str_send_to_somebody = 0x7f0f088e;

    public static final int str_send_to_they = 0x7f0f088f;

    public static final int str_send_towards_somebody = 0x7f0f0890;

    public static final int str_send_very_honourable_gift_msg = 0x7f0f0891;

    public static final int str_sent_you = 0x7f0f0892;

    public static final int str_set_hit = 0x7f0f0893;

    public static final int str_set_manager = 0x7f0f0894;

    public static final int str_set_myfanscard = 0x7f0f0895;

    public static final int str_set_password = 0x7f0f0896;

    public static final int str_set_pk_mode_tip = 0x7f0f0897;

    public static final int str_set_seat_lock_success = 0x7f0f0898;

    public static final int str_set_seat_unlock = 0x7f0f0899;

    public static final int str_set_take_away = 0x7f0f089a;

    public static final int str_set_up_later = 0x7f0f089b;

    public static final int str_set_v_password_hit = 0x7f0f089c;

    public static final int str_setting_password = 0x7f0f089d;

    public static final int str_setting_room_password = 0x7f0f089e;

    public static final int str_setting_say_hello_tip = 0x7f0f089f;

    public static final int str_setting_say_hello_title = 0x7f0f08a0;

    public static final int str_shanxing_json = 0x7f0f08a1;

    public static final int str_share = 0x7f0f08a2;

    public static final int str_share_video = 0x7f0f08a3;

    public static final int str_she_setting_give_some_day_guard_unlock_friend_apply = 0x7f0f08a4;

    public static final int str_shoot_video = 0x7f0f08a5;

    public static final int str_short_video = 0x7f0f08a6;

    public static final int str_shot = 0x7f0f08a7;

    public static final int str_silence_off = 0x7f0f08a8;

    public static final int str_silence_on = 0x7f0f08a9;

    public static final int str_silence_tip = 0x7f0f08aa;

    /**
     * The str_slyz_ run has 20 fields, from 0x08ab through 0x08be. The end difference, 0x8be -
     * 0x8ab + 1 = 0x14 = 20, matches the count.
     */
    public static final int str_slyz_complete = 0x7f0f08ab;

    public static final int str_slyz_down_msg = 0x7f0f08ac;

    public static final int str_slyz_end_msg = 0x7f0f08ad;

    public static final int str_slyz_end_next = 0x7f0f08ae;

    public static final int str_slyz_end_success_lose = 0x7f0f08af;

    public static final int str_slyz_end_success_msg = 0x7f0f08b0;

    public static final int str_slyz_end_success_win = 0x7f0f08b1;

    public static final int str_slyz_fc_down_msg = 0x7f0f08b2;

    public static final int str_slyz_incomplete = 0x7f0f08b3;

    public static final int str_slyz_main_live_msg = 0x7f0f08b4;

    public static final int str_slyz_main_live_msg_tag = 0x7f0f08b5;

    public static final int str_slyz_main_msg1 = 0x7f0f08b6;

    public static final int str_slyz_main_msg2 = 0x7f0f08b7;

    public static final int str_slyz_main_now_tag = 0x7f0f08b8;

    public static final int str_slyz_main_online_msg = 0x7f0f08b9;

    public static final int str_slyz_main_th_msg = 0x7f0f08ba;

    public static final int str_slyz_main_th_msg_tag = 0x7f0f08bb;

    public static final int str_slyz_now = 0x7f0f08bc;

    public static final int str_slyz_sign_up_btn_str = 0x7f0f08bd;

    public static final int str_slyz_sign_up_msg = 0x7f0f08be;

    public static final int str_social_contract = 0x7f0f08bf;

    public static final int str_social_expend = 0x7f0f08c0;

    public static final int str_social_text_target = 0x7f0f08c1;

    public static final int str_some_phone_not_close_open_help = 0x7f0f08c2;

    public static final int str_some_room_manager_well_hold_on_seat = 0x7f0f08c3;

    public static final int str_somebody_gift_rank_list = 0x7f0f08c4;

    public static final int str_someone_comment_to_someone = 0x7f0f08c5;

    public static final int str_someone_connect_mic_tip = 0x7f0f08c6;

    public static final int str_someone_kick_out_tip = 0x7f0f08c7;

    public static final int str_someone_open_box_reward_something = 0x7f0f08c8;

    public static final int str_source = 0x7f0f08c9;

    public static final int str_special_decoration = 0x7f0f08ca;

    public static final int str_special_recommend_dete = 0x7f0f08cb;

    public static final int str_speech_activity = 0x7f0f08cc;

    public static final int str_speech_pendant = 0x7f0f08cd;

    public static final int str_square = 0x7f0f08ce;

    public static final int str_star_make_money = 0x7f0f08cf;

    public static final int str_start_connect = 0x7f0f08d0;

    public static final int str_start_light_up_star = 0x7f0f08d1;

    public static final int str_start_pk = 0x7f0f08d2;

    public static final int str_start_pk_doyou_accept = 0x7f0f08d3;

    public static final int str_str_video_gift_rank_list = 0x7f0f08d4;

    public static final int str_submit_for_success_after_audit_you_can_say_hello = 0x7f0f08d5;

    public static final int str_sugar_boom_gift_has = 0x7f0f08d6;

    public static final int str_sugar_boom_use_something_from = 0x7f0f08d7;

    public static final int str_super_admin_close_room_tip = 0x7f0f08d8;

    public static final int str_super_admin_close_room_tip_by_check = 0x7f0f08d9;

    public static final int str_super_admin_msg_sender = 0x7f0f08da;

    public static final int str_super_admin_send_msg_tip = 0x7f0f08db;

    public static final int str_super_manager_tip_by_check = 0x7f0f08dc;

    public static final int str_super_me_detail_title = 0x7f0f08dd;

    public static final int str_super_me_see_detail = 0x7f0f08de;

    public static final int str_sure = 0x7f0f08df;

    public static final int str_sure_close_live = 0x7f0f08e0;

    public static final int str_sure_delete = 0x7f0f08e1;

    public static final int str_sure_delete_child_account = 0x7f0f08e2;

    public static final int str_sure_delete_dynamic = 0x7f0f08e3;

    public static final int str_sure_delete_im = 0x7f0f08e4;

    public static final int str_sure_delete_now_account = 0x7f0f08e5;

    public static final int str_sure_live_setting = 0x7f0f08e6;

    public static final int str_switch = 0x7f0f08e7;

    public static final int str_switch_auto_refining_gift = 0x7f0f08e8;

    public static final int str_switch_camera = 0x7f0f08e9;

    public static final int str_switch_camera_need_open_camera = 0x7f0f08ea;

    public static final int str_switch_room_for_top_bottom_slide = 0x7f0f08eb;

    public static final int str_switch_url = 0x7f0f08ec;

    public static final int str_synthesis_gift_end_tip = 0x7f0f08ed;

    public static final int str_synthesisi_ready = 0x7f0f08ee;

    public static final int str_system_message = 0x7f0f08ef;

    public static final int str_ta_dynamic = 0x7f0f08f0;

    public static final int str_ta_he = 0x7f0f08f1;

    public static final int str_ta_look_at_all_dynamic = 0x7f0f08f2;

    public static final int str_ta_no_dynamic = 0x7f0f08f3;

    public static final int str_ta_video = 0x7f0f08f4;

    public static final int str_ta_well_understand_you_better_by_record_yurself = 0x7f0f08f5;

    public static final int str_tailoring = 0x7f0f08f6;

    public static final int str_takeaway = 0x7f0f08f7;

    public static final int str_talk_something_with_he = 0x7f0f08f8;

    public static final int str_temporary_has_no_bigv_please_mate_later = 0x7f0f08f9;

    public static final int str_temporary_not_obtained = 0x7f0f08fa;

    public static final int str_test = 0x7f0f08fb;

    public static final int str_test_account = 0x7f0f08fc;

    public static final int str_text = 0x7f0f08fd;

    public static final int str_text_bubble = 0x7f0f08fe;

    public static final int str_textview_discuss = 0x7f0f08ff;

    public static final int str_the_best_gift_can_only_be_given = 0x7f0f0900;

    public static final int str_the_voice_is_audit_cant_delete = 0x7f0f0901;

    public static final int str_thematic_honor = 0x7f0f0902;

    public static final int str_this_account_is_cancel_pleast_find_kefu = 0x7f0f0903;

    public static final int str_this_intimate_value = 0x7f0f0904;

    public static final int str_three_note_json = 0x7f0f0905;

    public static final int str_time_complete = 0x7f0f0906;

    public static final int str_time_interval = 0x7f0f0907;

    public static final int str_time_limit = 0x7f0f0908;

    public static final int str_time_reward = 0x7f0f0909;

    public static final int str_tip_warning = 0x7f0f090a;

    public static final int str_to_name = 0x7f0f090b;

    public static final int str_today = 0x7f0f090c;

    public static final int str_today_free_count_is_out = 0x7f0f090d;

    public static final int str_top_has_message = 0x7f0f090e;

    public static final int str_top_message = 0x7f0f090f;

    public static final int str_topic = 0x7f0f0910;

    public static final int str_un_lock = 0x7f0f0911;

    public static final int str_uncollect_process = 0x7f0f0912;

    public static final int str_under_review = 0x7f0f0913;

    public static final int str_uninstall_zfb = 0x7f0f0914;

    public static final int str_unlock_my_wechat_need_give = 0x7f0f0915;

    public static final int str_unlock_wechat_format = 0x7f0f0916;

    public static final int str_unlock_wechat_format2 = 0x7f0f0917;

    public static final int str_unlock_wechat_success = 0x7f0f0918;

    public static final int str_update = 0x7f0f0919;

    public static final int str_update_fail = 0x7f0f091a;

    public static final int str_update_noble_explain = 0x7f0f091b;

    public static final int str_update_noble_title = 0x7f0f091c;

    public static final int str_update_now = 0x7f0f091d;

    public static final int str_update_open_setting = 0x7f0f091e;

    public static final int str_update_success = 0x7f0f091f;

    public static final int str_update_video_list_tip = 0x7f0f0920;

    public static final int str_upgrade = 0x7f0f0921;

    public static final int str_upgrade_noble = 0x7f0f0922;

    public static final int str_upgrade_noble_can_see = 0x7f0f0923;

    public static final int str_upgrade_reward = 0x7f0f0924;

    public static final int str_upgrade_success = 0x7f0f0925;

    public static final int str_upload_fail = 0x7f0f0926;

    public static final int str_upload_success_wait_for_examine = 0x7f0f0927;

    public static final int str_uploading = 0x7f0f0928;

    public static final int str_upper_seat = 0x7f0f0929;

    public static final int str_url_be_overdue = 0x7f0f092a;

    public static final int str_use = 0x7f0f092b;

    public static final int str_use_to_call_with_anyone_bigv = 0x7f0f092c;

    public static final int str_user_balance = 0x7f0f092d;

    public static final int str_user_evaluate = 0x7f0f092e;

    public static final int str_user_figure = 0x7f0f092f;

    public static final int str_user_info = 0x7f0f0930;

    public static final int str_user_leave = 0x7f0f0931;

    public static final int str_user_name = 0x7f0f0932;

    public static final int str_user_need_open_bag = 0x7f0f0933;

    public static final int str_user_no_guard = 0x7f0f0934;

    public static final int str_user_seat_tip = 0x7f0f0935;

    public static final int str_userimpression = 0x7f0f0936;

    public static final int str_v_coin_per_minute = 0x7f0f0937;

    public static final int str_v_coin_price = 0x7f0f0938;

    public static final int str_v_currency = 0x7f0f0939;

    public static final int str_v_liao_topic = 0x7f0f093a;

    public static final int str_v_price = 0x7f0f093b;

    public static final int str_value_of_curent_treasure = 0x7f0f093c;

    public static final int str_vb = 0x7f0f093d;

    /**
     * The uppercase 'R' puts the two _Renew fields ahead of str_vb_exchange_name. Each field's
     * value still follows its declaration order: 0x093e, 0x093f, 0x0940.
     */
    public static final int str_vb_Renew = 0x7f0f093e;

    public static final int str_vb_Renew_name = 0x7f0f093f;

    public static final int str_vb_exchange_name = 0x7f0f0940;

    public static final int str_vcoin_balance = 0x7f0f0941;

    public static final int str_version_name = 0x7f0f0942;

    public static final int str_vertical = 0x7f0f0943;

    public static final int str_video_auth = 0x7f0f0944;

    public static final int str_video_auth_captcha = 0x7f0f0945;

    public static final int str_video_auth_tip = 0x7f0f0946;

    public static final int str_video_auth_words = 0x7f0f0947;

    public static final int str_video_auth_words_color_text = 0x7f0f0948;

    public static final int str_video_chat = 0x7f0f0949;

    public static final int str_video_chat_call = 0x7f0f094a;

    public static final int str_video_save = 0x7f0f094b;

    public static final int str_video_seat_is_full = 0x7f0f094c;

    public static final int str_video_upload = 0x7f0f094d;

    public static final int str_videochat_mini_tip = 0x7f0f094e;

    public static final int str_violations_banned_direct_messages = 0x7f0f094f;

    public static final int str_visitor_num = 0x7f0f0950;

    public static final int str_visitor_num_thirty_day = 0x7f0f0951;

    /**
     * These four str_t fields are the one place where declaration order breaks character order. By
     * name they would sort among the str_top fields and before str_un_lock. They sit here instead,
     * so they take 0x0952 through 0x0955, between str_visitor_num_thirty_day (0x0951) and
     * str_voice (0x0956). Their numbers follow their place in this file, not their names.
     */
    public static final int str_torribex_certified_admin_join_title = 0x7f0f0952;

    public static final int str_torribex_certified_admin_punish_title = 0x7f0f0953;

    public static final int str_torribex_certified_admin_regulations_all = 0x7f0f0954;

    public static final int str_torribex_certified_admin_regulations_title = 0x7f0f0955;

    public static final int str_voice = 0x7f0f0956;

    public static final int str_voice_chat = 0x7f0f0957;

    public static final int str_voice_figure = 0x7f0f0958;

    public static final int str_voice_mute = 0x7f0f0959;

    public static final int str_voice_to_earpiece = 0x7f0f095a;

    public static final int str_voice_to_headset = 0x7f0f095b;

    public static final int str_voice_to_speaker = 0x7f0f095c;

    public static final int str_vresion_update_tip = 0x7f0f095d;

    public static final int str_wait_audit = 0x7f0f095e;

    public static final int str_wait_bigv_seat_down = 0x7f0f095f;

    public static final int str_wait_for_you_long_time = 0x7f0f0960;

    public static final int str_waiting = 0x7f0f0961;

    public static final int str_warning = 0x7f0f0962;

    public static final int str_water_ripple_json = 0x7f0f0963;

    public static final int str_wear = 0x7f0f0964;

    public static final int str_wear_Success = 0x7f0f0965;

    public static final int str_wechat = 0x7f0f0966;

    public static final int str_week_rank = 0x7f0f0967;

    public static final int str_week_star_honor = 0x7f0f0968;

    public static final int str_weibo = 0x7f0f0969;

    public static final int str_welcome_invitation_somebody_set_to_seat = 0x7f0f096a;

    public static final int str_who_am_i = 0x7f0f096b;

    public static final int str_win_gift = 0x7f0f096c;

    public static final int str_win_rank_desc = 0x7f0f096d;

    public static final int str_win_rank_nickname = 0x7f0f096e;

    public static final int str_word_num_limit = 0x7f0f096f;

    public static final int str_wx = 0x7f0f0970;

    public static final int str_year_all = 0x7f0f0971;

    public static final int str_yes = 0x7f0f0972;

    /**
     * The str_you_ run has 15 fields, from 0x0973 through 0x0981. The end difference, 0x981 -
     * 0x973 + 1 = 15, matches the count.
     */
    public static final int str_you_are_in_no_disturbing_will_influence_profit = 0x7f0f0973;

    public static final int str_you_are_in_room_do_you_want_to_return = 0x7f0f0974;

    public static final int str_you_balance_is_insufficient = 0x7f0f0975;

    public static final int str_you_balance_is_insufficient_buy_guard_can_you_recharge = 0x7f0f0976;

    public static final int str_you_big_prize_almost = 0x7f0f0977;

    public static final int str_you_camera_is_open = 0x7f0f0978;

    public static final int str_you_can_guard = 0x7f0f0979;

    public static final int str_you_can_see = 0x7f0f097a;

    public static final int str_you_dynamic_is_push_please_wait_audit = 0x7f0f097b;

    public static final int str_you_have_an_appointment = 0x7f0f097c;

    public static final int str_you_have_reserve_success_please_wait = 0x7f0f097d;

    public static final int str_you_have_select_max_image_num = 0x7f0f097e;

    public static final int str_you_pair_anchor_is_read_dont_impatient = 0x7f0f097f;

    public static final int str_you_phone_doesnt_have_a_gallery_program = 0x7f0f0980;

    public static final int str_you_unlock_is = 0x7f0f0981;

    public static final int str_young_module = 0x7f0f0982;

    public static final int str_young_module_close = 0x7f0f0983;

    public static final int str_young_module_introduce_one = 0x7f0f0984;

    public static final int str_young_module_introduce_two = 0x7f0f0985;

    public static final int str_young_module_opened = 0x7f0f0986;

    public static final int str_young_tip = 0x7f0f0987;

    /**
     * This is the last str_ field, at 0x0988. The next name sorts after the whole str_ block
     * because '_' (0x5F) is lower than 'i' (0x69).
     */
    public static final int str_yuan = 0x7f0f0988;

    public static final int strictly_updater_weifa = 0x7f0f0989;

    public static final int submit = 0x7f0f098a;

    public static final int submit_success = 0x7f0f098b;

    public static final int summary_file = 0x7f0f098c;

    public static final int summary_image = 0x7f0f098d;

    public static final int summary_video = 0x7f0f098e;

    public static final int summary_voice = 0x7f0f098f;

    public static final int system_default_channel = 0x7f0f0990;

    public static final int task_desc1 = 0x7f0f0991;

    public static final int task_desc2 = 0x7f0f0992;

    public static final int task_desc3 = 0x7f0f0993;

    public static final int task_desc4 = 0x7f0f0994;

    public static final int tcp_speed = 0x7f0f0995;

    public static final int thanks_boss_gift = 0x7f0f0996;

    public static final int the_alter_sex = 0x7f0f0997;

    public static final int the_dynamic_was_released = 0x7f0f0998;

    public static final int thin_waist = 0x7f0f0999;

    public static final int time_day = 0x7f0f099a;

    public static final int time_month = 0x7f0f099b;

    public static final int time_today = 0x7f0f099c;

    public static final int time_value_title = 0x7f0f099d;

    public static final int time_year = 0x7f0f099e;

    public static final int time_yesterday = 0x7f0f099f;

    public static final int timer_default = 0x7f0f09a0;

    public static final int tip_dual_face = 0x7f0f09a1;

    public static final int toast_delete_failed = 0x7f0f09a2;

    public static final int toast_delete_succeed = 0x7f0f09a3;

    public static final int toast_not_detect_body = 0x7f0f09a4;

    public static final int toast_not_detect_gesture = 0x7f0f09a5;

    public static final int toggle_player = 0x7f0f09a6;

    public static final int toggle_ratio = 0x7f0f09a7;

    public static final int toggle_render = 0x7f0f09a8;

    public static final int tracks = 0x7f0f09a9;

    public static final int tv_examine_str = 0x7f0f09aa;

    public static final int tv_has_receive = 0x7f0f09ab;

    public static final int tv_not_start = 0x7f0f09ac;

    public static final int tv_receive = 0x7f0f09ad;

    public static final int unable_to_perform_this_operation = 0x7f0f09ae;

    public static final int unit_ten_thousand = 0x7f0f09af;

    public static final int unlock_video_title = 0x7f0f09b0;

    public static final int upload_fail = 0x7f0f09b1;

    public static final int upload_free_video = 0x7f0f09b2;

    public static final int upload_pay_video = 0x7f0f09b3;

    public static final int upload_picture_failed = 0x7f0f09b4;

    public static final int upload_success = 0x7f0f09b5;

    public static final int upload_video_notice1 = 0x7f0f09b6;

    public static final int upload_video_notice2 = 0x7f0f09b7;

    public static final int upload_video_size_des = 0x7f0f09b8;

    public static final int upload_video_text1 = 0x7f0f09b9;

    public static final int upload_video_text2 = 0x7f0f09ba;

    public static final int upload_video_title = 0x7f0f09bb;

    public static final int user_balance = 0x7f0f09bc;

    public static final int user_close_disturbing_tip = 0x7f0f09bd;

    public static final int user_is_talking = 0x7f0f09be;

    public static final int user_mic_order = 0x7f0f09bf;

    public static final int user_open_nodisturb = 0x7f0f09c0;

    public static final int user_register_protocol = 0x7f0f09c1;

    /**
     * This field follows the user_ fields because 'u' is lower than 'v'. The later v_ fields also
     * come before vdec, because '_' is lower than 'd'.
     */
    public static final int v_cache = 0x7f0f09c2;

    public static final int v_can_buy_video = 0x7f0f09c3;

    public static final int v_homepage_chat_amount_not_enough_five_minutes = 0x7f0f09c4;

    public static final int v_homepage_gift_desc = 0x7f0f09c5;

    public static final int v_homepage_honor_desc = 0x7f0f09c6;

    public static final int v_homepage_honor_not = 0x7f0f09c7;

    public static final int v_homepage_intimacy_desc = 0x7f0f09c8;

    public static final int v_homepage_price_desc = 0x7f0f09c9;

    public static final int v_homepage_topic_desc = 0x7f0f09ca;

    public static final int v_information_text = 0x7f0f09cb;

    public static final int v_infromation_text_evaluate = 0x7f0f09cc;

    public static final int v_infromation_text_user_evaluate = 0x7f0f09cd;

    /**
     * This is another check on the offset: position 2497 gives 2497 + 13 = 2510 = 0x09ce.
     */
    public static final int vdec = 0x7f0f09ce;

    public static final int video_chat_connect = 0x7f0f09cf;

    public static final int video_chat_dial = 0x7f0f09d0;

    public static final int video_chat_price_expenditure = 0x7f0f09d1;

    public static final int video_chat_price_income = 0x7f0f09d2;

    public static final int video_chat_tip = 0x7f0f09d3;

    /**
     * The uppercase 'F' does not move this field. The earlier characters "video_c" already place
     * it after video_chat_tip, since 'u' is higher than 'h'.
     */
    public static final int video_cut_Fail = 0x7f0f09d4;

    public static final int video_editing = 0x7f0f09d5;

    public static final int video_file_does_not_exist = 0x7f0f09d6;

    public static final int video_no_exist = 0x7f0f09d7;

    public static final int video_no_title = 0x7f0f09d8;

    public static final int video_not_max = 0x7f0f09d9;

    public static final int video_not_min = 0x7f0f09da;

    public static final int video_set_price = 0x7f0f09db;

    public static final int video_uploading = 0x7f0f09dc;

    public static final int want_to_konw_ta_quickly = 0x7f0f09dd;

    public static final int welcome_become_v = 0x7f0f09de;

    public static final int welcome_register = 0x7f0f09df;

    public static final int xiaobianzi_zh_fu = 0x7f0f09e0;

    public static final int xiaoqingxin_1 = 0x7f0f09e1;

    public static final int xiaoqingxin_3 = 0x7f0f09e2;

    public static final int xiaoqingxin_4 = 0x7f0f09e3;

    public static final int xiaoqingxin_6 = 0x7f0f09e4;

    public static final int xiaoxueshen_ztt_fu = 0x7f0f09e5;

    /**
     * The zhiganhui_ fields take 0x09e6 through 0x09ed, and ziran_ follows from 0x09ee. The two
     * groups are split at 'h' against 'i'.
     */
    public static final int zhiganhui_1 = 0x7f0f09e6;

    public static final int zhiganhui_2 = 0x7f0f09e7;

    public static final int zhiganhui_3 = 0x7f0f09e8;

    public static final int zhiganhui_4 = 0x7f0f09e9;

    public static final int zhiganhui_5 = 0x7f0f09ea;

    public static final int zhiganhui_6 = 0x7f0f09eb;

    public static final int zhiganhui_7 = 0x7f0f09ec;

    public static final int zhiganhui_8 = 0x7f0f09ed;

    public static final int ziran_1 = 0x7f0f09ee;

    public static final int ziran_2 = 0x7f0f09ef;

    public static final int ziran_3 = 0x7f0f09f0;

    public static final int ziran_4 = 0x7f0f09f1;

    public static final int ziran_5 = 0x7f0f09f2;

    public static final int ziran_6 = 0x7f0f09f3;

    public static final int ziran_7 = 0x7f0f09f4;

    public static final int ziran_8 = 0x7f0f09f5;

    public static final int zoom_in_video_msg1 = 0x7f0f09f6;

    /**
     * This is the highest value in the class, 0x09f7 = 2551. Its position is 2538, and 2538 + 13 =
     * 2551. So the 13 unused values (0x3e to 0x49 and 0x198) account exactly for the difference
     * between 2,552 possible lower halves and 2,539 fields.
     */
    public static final int zoom_in_video_msg2 = 0x7f0f09f7;

    /**
     * This is the only constructor, and it is private. Combined with final, it means code outside
     * the class can never create an instance; all access goes through the static fields.
     */
    private R$string() {}
}
