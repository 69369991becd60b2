/*
 * Maps 872 drawable names to packed int IDs held in static final fields; the class keeps no other
 * state and cannot be instantiated. All fields but bg_login_agreement_checkbox are set by constant
 * expressions in their declarations. A class that reads one of those gets the number copied into
 * its own class file when it is compiled, and does not need this class initialized at run time.
 * bg_login_agreement_checkbox is a blank final that the static block fills in, so reading it is a
 * normal field access that first triggers that block. Fields are listed by name in ASCII character
 * order, and their entry indices rise by one from each field to the next, with a single skip of
 * two indices.
 */
package com.torribex.vchat.login;

/**
 * Holds one int ID per drawable resource of the com.torribex.vchat.login package. Each ID is packed
 * as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. Every value here has
 * package 0x7f and type 0x08, so only the low 16 bits tell two drawables apart. No two fields
 * share a value; giving a second name an existing value would make both names load the same
 * drawable.
 */
public final class R$drawable
{

    /**
     * Decodes as package 0x7f, type 0x08 and entry 0x0007, so entry 7 and decimal value
     * 2131230727, since 0x7f080000 alone is 2131230720. With a top byte of 0x7f the sign bit is
     * clear, so this value and every other value here is a positive int, and both id >> 24 and id
     * >>> 24 give 0x7f. Entry 7 is the lowest index used by any field in this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    /**
     * Each entry here is one above the field before it: 0x7f080007, then 0x7f080008, then
     * 0x7f080009, and so on. This field and the other initialized fields are constant variables,
     * so a class compiled against them keeps its own copy of each number it used. If a value on
     * one of these lines changes and such classes are not recompiled, they keep the old number.
     * That old number may then match another field's value, or no field at all.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The digits that end a name play no part in its ID: ..._00001 gets entry 0x14 (20) and
     * ..._00012 gets the next one, 0x15 (21). They sort in that order because names compare
     * character by character, and these two first differ at the fourth digit, where '0' ranks
     * below '1'.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    /**
     * Entry 0x5c (92) is the last name starting with abc_. Counted from the top it is the 86th
     * field (92 minus 7, plus 1). The next field, activity_invisible_img, takes 0x5d because "abc"
     * and "act" first differ at the second letter, and 'b' ranks below 'c'.
     */
    public static final int abc_vector_test = 0x7f08005c;
    public static final int activity_invisible_img = 0x7f08005d;
    public static final int adapter_good_number_level_6 = 0x7f08005e;
    public static final int address_bottom_radius_20 = 0x7f08005f;
    public static final int address_item_radius_normal_15 = 0x7f080060;
    public static final int address_item_radius_selected_15 = 0x7f080061;
    public static final int address_item_selector = 0x7f080062;
    public static final int address_textcolor_selector = 0x7f080063;
    public static final int anniu_lianhua = 0x7f080064;
    public static final int anonymous_img = 0x7f080065;
    public static final int anonymous_mi_img = 0x7f080066;
    /**
     * The eight authsdk_ names fill one unbroken run of entries, 0x67 through 0x6e (103 to 110),
     * because sorting by name keeps every name with a shared prefix together. In this listing the
     * check 0x7f080067 <= id && id <= 0x7f08006e matches exactly those eight IDs. The run's bounds
     * come only from the sort, so they must be checked again whenever a value on these lines
     * changes.
     */
    public static final int authsdk_bg_loading_dialog = 0x7f080067;
    public static final int authsdk_checkbox_checked_bg = 0x7f080068;
    public static final int authsdk_checkbox_uncheck_bg = 0x7f080069;
    public static final int authsdk_dialog_login_btn_bg = 0x7f08006a;
    public static final int authsdk_dialog_shape_corner = 0x7f08006b;
    public static final int authsdk_load_dot_white = 0x7f08006c;
    public static final int authsdk_return_bg = 0x7f08006d;
    public static final int authsdk_waiting_icon = 0x7f08006e;
    public static final int avchat_game_request_bg = 0x7f08006f;
    public static final int avchat_price_desc_bg = 0x7f080070;
    public static final int avd_hide_password = 0x7f080071;
    public static final int avd_show_password = 0x7f080072;
    public static final int ba_monster_prize_pool_select = 0x7f080073;
    public static final int back_o = 0x7f080074;
    public static final int back_pack_expiretime_bg = 0x7f080075;
    public static final int bar_ff5e98 = 0x7f080076;
    /**
     * The bg_ prefix starts here at entry 0x77 (119) and ends with bg_win_rank_no_3 at 0x1fe
     * (510). That is 390 fields over 392 entry values; the extra two are the skipped pair further
     * down. A name sorts purely by its characters, so runs of digits and letters inside these
     * names, such as radius numbers, affect the ID only through that sort.
     */
    public static final int bg_000000_radius_4 = 0x7f080077;
    public static final int bg_000000_radius_7 = 0x7f080078;
    public static final int bg_000000_radius_right_botton_8 = 0x7f080079;
    public static final int bg_000000_radius_right_top_8 = 0x7f08007a;
    public static final int bg_070d28_334168_radius_5 = 0x7f08007b;
    public static final int bg_12ffffff_line_30ffffff_circle = 0x7f08007c;
    public static final int bg_19000000_radius_11 = 0x7f08007d;
    public static final int bg_1a000000_radius_17 = 0x7f08007e;
    public static final int bg_1affffff_1a1fb7f8 = 0x7f08007f;
    public static final int bg_1affffff_1afe38ca = 0x7f080080;
    public static final int bg_1affffff_radius_12 = 0x7f080081;
    public static final int bg_1affffff_radius_4 = 0x7f080082;
    public static final int bg_1b1328_stroke_271f33 = 0x7f080083;
    public static final int bg_1bf7ff_16ffcb_radous_6 = 0x7f080084;
    public static final int bg_1d0c43_5e1a67 = 0x7f080085;
    public static final int bg_1db9f7_606dff_right_radius_16 = 0x7f080086;
    public static final int bg_1db9f7_radius_6 = 0x7f080087;
    public static final int bg_1db9f7_radius_8 = 0x7f080088;
    public static final int bg_1db9f7_radius_9 = 0x7f080089;
    public static final int bg_1db9f7_radius_right_11 = 0x7f08008a;
    public static final int bg_202020_radius_4 = 0x7f08008b;
    public static final int bg_25272e_radius_topleft_topright_10 = 0x7f08008c;
    public static final int bg_292146_line_1_9779d8_radius_18 = 0x7f08008d;
    public static final int bg_2c2c2c_leftradius_5_rightradius_5 = 0x7f08008e;
    public static final int bg_33000000_left_radius_18 = 0x7f08008f;
    public static final int bg_33000000_radius_10 = 0x7f080090;
    public static final int bg_33000000_radius_18 = 0x7f080091;
    public static final int bg_33ffcf4b_radius_4 = 0x7f080092;
    public static final int bg_33ffcf4b_radius_6 = 0x7f080093;
    public static final int bg_33ffffff_radius_19 = 0x7f080094;
    public static final int bg_3a3a3a_radius_26 = 0x7f080095;
    public static final int bg_47e17a_radius_117 = 0x7f080096;
    public static final int bg_4a4a4a_left_radius_21 = 0x7f080097;
    public static final int bg_4a4a4a_radius_21 = 0x7f080098;
    public static final int bg_4d000000_radius_10 = 0x7f080099;
    public static final int bg_4d000000_radius_12 = 0x7f08009a;
    public static final int bg_4dff529f_radius_5 = 0x7f08009b;
    public static final int bg_4dffffff_radius_1 = 0x7f08009c;
    public static final int bg_4e4013_transparent_65_stroke_ffe07c_radius_4 = 0x7f08009d;
    public static final int bg_505050_radius_5 = 0x7f08009e;
    /**
     * Sorts after bg_505050_radius_5 (0x9e) and takes 0x9f. At the sixth character that name has
     * '5' (0x35) and this one has '_' (0x5f), and the lower code goes first. The same rule puts
     * bg_80_b1d7f8_radius_6 (0xaf) after every bg_80000000_ name, since '_' ranks above '0'.
     */
    public static final int bg_50_000000_radius_9 = 0x7f08009f;
    public static final int bg_5ee6fb_88b4ff_radius_18 = 0x7f0800a0;
    public static final int bg_6b91ff_radius_8 = 0x7f0800a1;
    public static final int bg_707070_radius_21 = 0x7f0800a2;
    public static final int bg_80000000_botom_right_radius_6 = 0x7f0800a3;
    public static final int bg_80000000_left_radius_18 = 0x7f0800a4;
    public static final int bg_80000000_radius_12 = 0x7f0800a5;
    public static final int bg_80000000_radius_15 = 0x7f0800a6;
    public static final int bg_80000000_radius_16 = 0x7f0800a7;
    public static final int bg_80000000_radius_3 = 0x7f0800a8;
    public static final int bg_80000000_radius_5 = 0x7f0800a9;
    public static final int bg_80000000_radius_8 = 0x7f0800aa;
    public static final int bg_80000000_radius_bottom_right_5 = 0x7f0800ab;
    public static final int bg_80000000_radius_bottomleft_bottomright_8 = 0x7f0800ac;
    public static final int bg_80000000_radius_topleft_bottomright_5 = 0x7f0800ad;
    public static final int bg_80000000_right_radius_22 = 0x7f0800ae;
    public static final int bg_80_b1d7f8_radius_6 = 0x7f0800af;
    public static final int bg_80_ffcf4b_radius_6 = 0x7f0800b0;
    public static final int bg_80ffebf2_80fffafc = 0x7f0800b1;
    public static final int bg_80ffffff_radius_4 = 0x7f0800b2;
    public static final int bg_834bfe_cb7bff_radius_14 = 0x7f0800b3;
    public static final int bg_8874e5_f5a9b5_fff3e7_radius_top_19 = 0x7f0800b4;
    public static final int bg_94009f_115fca_radius_11 = 0x7f0800b5;
    public static final int bg_959595_d4d4d4 = 0x7f0800b6;
    public static final int bg_99000000_oval = 0x7f0800b7;
    public static final int bg_99000000_radius_10 = 0x7f0800b8;
    public static final int bg_995e005a_radius_12 = 0x7f0800b9;
    public static final int bg_997d4eee_99c22ee5_radius_4 = 0x7f0800ba;
    /**
     * Takes entry 0xbb (187), between bg_997d4eee_99c22ee5_radius_4 (0xba) and bg_a2a2a2_radius_24
     * (0xbc). Its fourth character is a second underscore, code 0x5f, which ranks above every
     * digit (0x30 to 0x39) and below every lowercase letter (0x61 to 0x7a).
     */
    public static final int bg__ffffff_bottom_radius_10 = 0x7f0800bb;
    public static final int bg_a2a2a2_radius_24 = 0x7f0800bc;
    public static final int bg_a2a2a2_radius_4 = 0x7f0800bd;
    public static final int bg_a2a2a2_radius_5 = 0x7f0800be;
    public static final int bg_a2a2a2_width_22_height_1px_line = 0x7f0800bf;
    public static final int bg_account_user_selector = 0x7f0800c0;
    public static final int bg_add_topic_selector = 0x7f0800c1;
    public static final int bg_address_item_radius_17 = 0x7f0800c2;
    public static final int bg_agreement_checkbox = 0x7f0800c3;
    public static final int bg_agreement_checkbox2 = 0x7f0800c4;
    /**
     * The entry jumps from 0x7f0800c4 to 0x7f0800c7, and no field in this class holds 0xc5 or 0xc6
     * (197, 198). Counting fields from 1 at abc_ab_share_pack_mtrl_alpha, every field above this
     * line has entry = position + 6, so bg_agreement_checkbox2 at position 190 is 196. From this
     * field, position 191 with entry 199, down to zan_select, position 872 with entry 880, the
     * entry is position + 8.
     */
    public static final int bg_auditor = 0x7f0800c7;
    public static final int bg_b05d46_radius_12 = 0x7f0800c8;
    public static final int bg_b3000000_radius_right_12 = 0x7f0800c9;
    public static final int bg_b3d9d9d9_radius_12 = 0x7f0800ca;
    public static final int bg_b3ff1c6e_radius_15 = 0x7f0800cb;
    public static final int bg_bigv_pic = 0x7f0800cc;
    public static final int bg_bottom_line_eaeaea = 0x7f0800cd;
    public static final int bg_btn_a2a2a2_daa758 = 0x7f0800ce;
    public static final int bg_btn_e5e5e5_daa758 = 0x7f0800cf;
    public static final int bg_bubble_left = 0x7f0800d0;
    public static final int bg_bubble_right = 0x7f0800d1;
    /**
     * bg_bug_guard_day_3, _30 and _7 take entries 0xd2, 0xd3 and 0xd4 (210, 211, 212) in that
     * order. "3" is a prefix of "30", so it sorts first, and '3' ranks below '7'. The IDs
     * therefore do not grow with the day number, and a day count cannot be turned into one of
     * these three IDs by adding it to a base value.
     */
    public static final int bg_bug_guard_day_3 = 0x7f0800d2;
    public static final int bg_bug_guard_day_30 = 0x7f0800d3;
    public static final int bg_bug_guard_day_7 = 0x7f0800d4;
    public static final int bg_cc000000_left_radius_24 = 0x7f0800d5;
    public static final int bg_cc000000_radius_5 = 0x7f0800d6;
    public static final int bg_cc202020_left_radius_8 = 0x7f0800d7;
    public static final int bg_cc493df8_cce53aff_ffef0e_trans_30_radius_4 = 0x7f0800d8;
    public static final int bg_ccff5e98_radia_left_12 = 0x7f0800d9;
    public static final int bg_circle = 0x7f0800da;
    public static final int bg_circle_33000000 = 0x7f0800db;
    public static final int bg_circle_33000000_line_ffffff = 0x7f0800dc;
    public static final int bg_circle_f8f8f8 = 0x7f0800dd;
    public static final int bg_circle_fae369 = 0x7f0800de;
    public static final int bg_circle_fb5e98_f57df6 = 0x7f0800df;
    public static final int bg_circle_fc2f79 = 0x7f0800e0;
    public static final int bg_circle_fc2f79_line_ffffff = 0x7f0800e1;
    public static final int bg_circle_ff5e98 = 0x7f0800e2;
    public static final int bg_circle_ffde28 = 0x7f0800e3;
    public static final int bg_circle_ffffff = 0x7f0800e4;
    public static final int bg_close_room = 0x7f0800e5;
    public static final int bg_confirm_dialog = 0x7f0800e6;
    public static final int bg_control_square_selector = 0x7f0800e7;
    public static final int bg_d07eff_915bff_gradient_radius_30 = 0x7f0800e8;
    public static final int bg_daa758_f6d894_radius_24 = 0x7f0800e9;
    public static final int bg_daa758_f6d894_radius_5 = 0x7f0800ea;
    public static final int bg_daily_room_task_selector = 0x7f0800eb;
    public static final int bg_daily_sign_selector = 0x7f0800ec;
    public static final int bg_dailysing_e5e5e5_radius_21 = 0x7f0800ed;
    public static final int bg_dbdbdb_radius_17 = 0x7f0800ee;
    public static final int bg_decoration_back = 0x7f0800ef;
    public static final int bg_decoration_progress = 0x7f0800f0;
    public static final int bg_decoration_progress2 = 0x7f0800f1;
    public static final int bg_decoration_selected_item = 0x7f0800f2;
    public static final int bg_decoration_special_item = 0x7f0800f3;
    public static final int bg_dedede_radius_5 = 0x7f0800f4;
    public static final int bg_dialog_download_progress = 0x7f0800f5;
    public static final int bg_dynamic_image = 0x7f0800f6;
    public static final int bg_dynamic_video = 0x7f0800f7;
    public static final int bg_dynamic_voice = 0x7f0800f8;
    public static final int bg_e0c054_radius_5 = 0x7f0800f9;
    public static final int bg_e5e5e5_radius_12 = 0x7f0800fa;
    public static final int bg_e5e5e5_radius_16 = 0x7f0800fb;
    public static final int bg_e5e5e5_radius_18 = 0x7f0800fc;
    public static final int bg_e5e5e5_radius_21 = 0x7f0800fd;
    public static final int bg_e5e5e5_radius_24 = 0x7f0800fe;
    public static final int bg_e61f1732_radius_20_line_4a2b88 = 0x7f0800ff;
    /**
     * Entry 0x0100 (256) follows 0x00ff (255) on the line above. The carry reaches only the third
     * byte of the hex literal, which still belongs to the 16-bit entry field, so (id >> 16) & 0xff
     * stays 0x08. The entry could spill into the type byte only above 0xffff (65535), far past the
     * 0x370 (880) this class reaches.
     */
    public static final int bg_e65e005a_radius_top_12 = 0x7f080100;
    public static final int bg_eaeaea_circle = 0x7f080101;
    public static final int bg_eaeaea_corners = 0x7f080102;
    public static final int bg_eaeaea_radius_21 = 0x7f080103;
    public static final int bg_eaeaea_radius_4 = 0x7f080104;
    public static final int bg_eaeaea_radius_5 = 0x7f080105;
    public static final int bg_edi_report = 0x7f080106;
    public static final int bg_edittext_cursor_drawable = 0x7f080107;
    public static final int bg_enable_5ee6fb_88b4ff_e5e5e5_radius_18 = 0x7f080108;
    public static final int bg_enable_daa758_f6d894_e5e5e5_radius_5 = 0x7f080109;
    public static final int bg_enable_fb5e98_f57df6_e5e5e5_radius_18 = 0x7f08010a;
    public static final int bg_end_connect = 0x7f08010b;
    public static final int bg_f0c898_radius6 = 0x7f08010c;
    public static final int bg_f3f0f3_32 = 0x7f08010d;
    public static final int bg_f4f4f4_radius_4 = 0x7f08010e;
    public static final int bg_f51d1a29_top_radius_19 = 0x7f08010f;
    public static final int bg_f57402_ffde08 = 0x7f080110;
    public static final int bg_f57df6_fb5e98_radius_0 = 0x7f080111;
    public static final int bg_f57df6_fb5e98_radius_5 = 0x7f080112;
    public static final int bg_f58301_ffc640_trans_30_radius_4 = 0x7f080113;
    public static final int bg_f5f5f5_radius = 0x7f080114;
    public static final int bg_f5f5f5_radius_2 = 0x7f080115;
    public static final int bg_f5f6fa_radius_5 = 0x7f080116;
    public static final int bg_f7c987_radius_top_19 = 0x7f080117;
    public static final int bg_f7f7f7_radius_18 = 0x7f080118;
    public static final int bg_f7f7f7_radius_20 = 0x7f080119;
    public static final int bg_f7f7f7_radius_8 = 0x7f08011a;
    public static final int bg_f8e271_oval = 0x7f08011b;
    public static final int bg_f8f8f8_radius_12 = 0x7f08011c;
    public static final int bg_f8f8f8_radius_8 = 0x7f08011d;
    public static final int bg_f8f8f8_radius_8_line_ff5e98 = 0x7f08011e;
    public static final int bg_fb5e98_f57df6_gradient_radius_14 = 0x7f08011f;
    public static final int bg_fb5e98_f57df6_radius_10 = 0x7f080120;
    public static final int bg_fb5e98_f57df6_radius_12 = 0x7f080121;
    public static final int bg_fb5e98_f57df6_radius_18 = 0x7f080122;
    public static final int bg_fb5e98_f57df6_radius_5 = 0x7f080123;
    public static final int bg_fb5e98_f57df6_radius_left_right_top19 = 0x7f080124;
    public static final int bg_fc2d55_ff3add_left_radius_16 = 0x7f080125;
    public static final int bg_fc2f79_radius_6 = 0x7f080126;
    public static final int bg_fc2f79_stroke_3 = 0x7f080127;
    public static final int bg_fcf7e5_radius_8 = 0x7f080128;
    public static final int bg_fd5b98_f678f8_24 = 0x7f080129;
    public static final int bg_fd5b98_f678f8_32 = 0x7f08012a;
    /**
     * The radius numbers in this bg_fd5b98_f678f8_ group compare as text. Entries 0x12b to 0x12f
     * (299 to 303) go to radius_17, radius_19, radius_2, radius_21 and radius_22, in that order.
     * radius_2 lands after radius_19 because '2' ranks above '1', and before radius_21 because its
     * characters run out first and the shorter name wins.
     */
    public static final int bg_fd5b98_f678f8_radius_17 = 0x7f08012b;
    public static final int bg_fd5b98_f678f8_radius_19 = 0x7f08012c;
    public static final int bg_fd5b98_f678f8_radius_2 = 0x7f08012d;
    public static final int bg_fd5b98_f678f8_radius_21 = 0x7f08012e;
    public static final int bg_fd5b98_f678f8_radius_22 = 0x7f08012f;
    public static final int bg_fd5b98_f678f8_radius_diagonal_19 = 0x7f080130;
    public static final int bg_fd5b98_radius_1 = 0x7f080131;
    public static final int bg_fd5d97_radius_19 = 0x7f080132;
    public static final int bg_fee300_radius_5 = 0x7f080133;
    public static final int bg_ff000000_radius_7 = 0x7f080134;
    public static final int bg_ff0131_radius_8 = 0x7f080135;
    public static final int bg_ff1c6e_radius_9 = 0x7f080136;
    public static final int bg_ff2778_corners = 0x7f080137;
    public static final int bg_ff2778_radius_8 = 0x7f080138;
    public static final int bg_ff2d8f_radius_21 = 0x7f080139;
    public static final int bg_ff2f79_corners = 0x7f08013a;
    public static final int bg_ff382f_radius_10 = 0x7f08013b;
    public static final int bg_ff3b31_radius_7 = 0x7f08013c;
    public static final int bg_ff3d00_radius_8 = 0x7f08013d;
    public static final int bg_ff4594_stroke = 0x7f08013e;
    public static final int bg_ff4c8e_radius_5 = 0x7f08013f;
    public static final int bg_ff4c8e_radius_8 = 0x7f080140;
    public static final int bg_ff508f_radius_4 = 0x7f080141;
    public static final int bg_ff5252_radius_9 = 0x7f080142;
    public static final int bg_ff529f_left_radius_11 = 0x7f080143;
    public static final int bg_ff529f_radius_18 = 0x7f080144;
    public static final int bg_ff529f_radius_6 = 0x7f080145;
    public static final int bg_ff529f_radius_8 = 0x7f080146;
    public static final int bg_ff529f_radius_8_2 = 0x7f080147;
    public static final int bg_ff529f_radius_right_11 = 0x7f080148;
    public static final int bg_ff5ba8_radius_17 = 0x7f080149;
    public static final int bg_ff5e5e_radius_10 = 0x7f08014a;
    public static final int bg_ff5e98_circle = 0x7f08014b;
    public static final int bg_ff5e98_corners = 0x7f08014c;
    public static final int bg_ff5e98_left_radius_23 = 0x7f08014d;
    public static final int bg_ff5e98_line_1_radius_10 = 0x7f08014e;
    public static final int bg_ff5e98_radia_left_12 = 0x7f08014f;
    public static final int bg_ff5e98_radius_12 = 0x7f080150;
    public static final int bg_ff5e98_radius_4 = 0x7f080151;
    public static final int bg_ff5e98_top_right_left_radius_7 = 0x7f080152;
    public static final int bg_ff61caf4_oval = 0x7f080153;
    public static final int bg_ff6b9e_radius_12 = 0x7f080154;
    public static final int bg_ff6d36_bottom_left_top_right_radius_6 = 0x7f080155;
    public static final int bg_ff7a7a_radius_8 = 0x7f080156;
    public static final int bg_ff87b4_32 = 0x7f080157;
    public static final int bg_ff9253_ff1752_radius_8 = 0x7f080158;
    public static final int bg_ff982e_ffe477_radius_5 = 0x7f080159;
    public static final int bg_ff9a2e_f5f7fb_select_radius_15 = 0x7f08015a;
    public static final int bg_ff9b29_ff6701_radius_10 = 0x7f08015b;
    public static final int bg_ffb655_radius_5 = 0x7f08015c;
    public static final int bg_ffc400_ff6ebb_radous_0_0_88 = 0x7f08015d;
    public static final int bg_ffce9d_radius_4 = 0x7f08015e;
    public static final int bg_ffda46_radius_20 = 0x7f08015f;
    public static final int bg_ffdae6_radius_5 = 0x7f080160;
    public static final int bg_ffdb76_radius_5 = 0x7f080161;
    public static final int bg_ffdf2d_radius_7 = 0x7f080162;
    public static final int bg_ffe477_ff982e_radius_5 = 0x7f080163;
    public static final int bg_ffee81 = 0x7f080164;
    public static final int bg_ffee81_radius_8 = 0x7f080165;
    public static final int bg_ffee81_radius_left_top_right_11 = 0x7f080166;
    public static final int bg_fff0ad_stroke_5a6cde_1_radius_5 = 0x7f080167;
    public static final int bg_fff0dc_f1d4ad_ffddad_radius_11 = 0x7f080168;
    public static final int bg_ffffff_circular = 0x7f080169;
    public static final int bg_ffffff_leftradius_19_rightradius_19 = 0x7f08016a;
    public static final int bg_ffffff_line_eaeaea = 0x7f08016b;
    public static final int bg_ffffff_radius_10 = 0x7f08016c;
    public static final int bg_ffffff_radius_12 = 0x7f08016d;
    public static final int bg_ffffff_radius_12_line_ff5e98 = 0x7f08016e;
    public static final int bg_ffffff_radius_13 = 0x7f08016f;
    public static final int bg_ffffff_radius_14 = 0x7f080170;
    public static final int bg_ffffff_radius_16 = 0x7f080171;
    public static final int bg_ffffff_radius_19 = 0x7f080172;
    public static final int bg_ffffff_radius_2 = 0x7f080173;
    public static final int bg_ffffff_radius_3 = 0x7f080174;
    public static final int bg_ffffff_radius_5 = 0x7f080175;
    public static final int bg_ffffff_radius_7 = 0x7f080176;
    public static final int bg_ffffff_radius_bottom_lef_right_19 = 0x7f080177;
    public static final int bg_ffffff_radius_top_14 = 0x7f080178;
    public static final int bg_ffffff_radius_top_lef_right_19 = 0x7f080179;
    public static final int bg_ffffff_stroke_ff7f06_1_radius_5 = 0x7f08017a;
    public static final int bg_ffffff_top_radius_19 = 0x7f08017b;
    public static final int bg_first_recharge = 0x7f08017c;
    public static final int bg_first_recharge_select = 0x7f08017d;
    public static final int bg_frame_line_aaf4ff_2 = 0x7f08017e;
    public static final int bg_frame_line_ff8bf7_2 = 0x7f08017f;
    public static final int bg_frame_line_ffdf00_2 = 0x7f080180;
    public static final int bg_free_call_num = 0x7f080181;
    public static final int bg_game_list = 0x7f080182;
    public static final int bg_gift_nums = 0x7f080183;
    public static final int bg_gift_select_dialog = 0x7f080184;
    public static final int bg_good_number_pay = 0x7f080185;
    public static final int bg_gradual_00ffffff_ffffff = 0x7f080186;
    public static final int bg_gray_layout_selector = 0x7f080187;
    public static final int bg_greet_sb = 0x7f080188;
    public static final int bg_group_message_queen_diamond = 0x7f080189;
    public static final int bg_group_message_queen_gold = 0x7f08018a;
    public static final int bg_group_message_queen_silver = 0x7f08018b;
    public static final int bg_im_empress = 0x7f08018c;
    public static final int bg_im_good_numer1 = 0x7f08018d;
    public static final int bg_im_good_numer2 = 0x7f08018e;
    public static final int bg_im_good_numer3 = 0x7f08018f;
    public static final int bg_im_supreme = 0x7f080190;
    public static final int bg_info_data = 0x7f080191;
    public static final int bg_item_city = 0x7f080192;
    public static final int bg_item_gift_list_brown = 0x7f080193;
    public static final int bg_item_gift_list_gray = 0x7f080194;
    public static final int bg_item_gift_list_yellow = 0x7f080195;
    public static final int bg_line_1_dcb26a_radius_30 = 0x7f080196;
    public static final int bg_line_1_ff5d97_radius_14 = 0x7f080197;
    public static final int bg_line_1_ffffff_radius_5 = 0x7f080198;
    public static final int bg_line_d09866_radius_4 = 0x7f080199;
    public static final int bg_line_dcdcdc_radius_12 = 0x7f08019a;
    public static final int bg_line_eaeaea_1_radius_18 = 0x7f08019b;
    public static final int bg_line_ff5e98_radius_13 = 0x7f08019c;
    public static final int bg_line_ff5e98_radius_14 = 0x7f08019d;
    public static final int bg_line_ffef0e_ff4a4a_ff735e_radius_4 = 0x7f08019e;
    public static final int bg_line_ffffff_1_radius_7 = 0x7f08019f;
    public static final int bg_line_ffffff_radius_19 = 0x7f0801a0;
    public static final int bg_line_white_radius_19 = 0x7f0801a1;
    public static final int bg_liveroom_chatlist = 0x7f0801a2;
    /**
     * Declared without an initializer, so unlike its neighbours it is not a constant variable. It
     * cannot serve as a switch case label or an annotation element value, and classes that read it
     * fetch the field at run time instead of carrying a copy. Java's definite-assignment rules
     * require the static block to assign it exactly once; removing that assignment, or adding a
     * second one, stops this class from compiling.
     */
    public static final int bg_login_agreement_checkbox;
    /**
     * Back on the regular sequence. With id = 0x7f0801a4, id & 0xffff gives 0x01a4 (420) and (id
     * >> 16) & 0xff gives 0x08. The field above, assigned in the static block, holds 0x7f0801a3
     * (419), which fills the slot between bg_liveroom_chatlist at 0x1a2 (418) and this one.
     */
    public static final int bg_login_selector = 0x7f0801a4;
    public static final int bg_mine_good_number = 0x7f0801a5;
    public static final int bg_mine_mgb = 0x7f0801a6;
    public static final int bg_monster_buy_prop = 0x7f0801a7;
    public static final int bg_monster_progress = 0x7f0801a8;
    public static final int bg_nored_package_time_radius = 0x7f0801a9;
    public static final int bg_open_guardian = 0x7f0801aa;
    public static final int bg_progress_gradient = 0x7f0801ab;
    public static final int bg_punish_back = 0x7f0801ac;
    public static final int bg_push_dynamic_btn = 0x7f0801ad;
    public static final int bg_queen_level_raduis_5 = 0x7f0801ae;
    public static final int bg_radius_13_d9a656 = 0x7f0801af;
    public static final int bg_radius_15_fffdf1_line_ffac1c = 0x7f0801b0;
    public static final int bg_radius_17_line_ff5e98_1 = 0x7f0801b1;
    public static final int bg_radius_17_solid_eaeaea = 0x7f0801b2;
    public static final int bg_radius_19_line_a2a2a2 = 0x7f0801b3;
    public static final int bg_radius_19_line_ffdf4a = 0x7f0801b4;
    public static final int bg_radius_20_f2f2f2 = 0x7f0801b5;
    public static final int bg_radius_20_white = 0x7f0801b6;
    public static final int bg_radius_4_8ceaeaea = 0x7f0801b7;
    public static final int bg_radius_4_eaeaea = 0x7f0801b8;
    public static final int bg_radius_4_f4f4f4 = 0x7f0801b9;
    public static final int bg_radius_4_stroke_eaeaea_ffffff = 0x7f0801ba;
    public static final int bg_radius_5_stroke_80ffffff_1 = 0x7f0801bb;
    public static final int bg_radius_5_stroke_ff5e98_2 = 0x7f0801bc;
    public static final int bg_radius_5_stroke_white = 0x7f0801bd;
    public static final int bg_radius_5_stroke_white_2 = 0x7f0801be;
    public static final int bg_radius_6_fff2df_line_d9a656 = 0x7f0801bf;
    public static final int bg_radius_6_ffffff_line_f3f3f3 = 0x7f0801c0;
    public static final int bg_radius_9_ffffff_line_d9a656 = 0x7f0801c1;
    public static final int bg_radius_9_ffffff_line_dedede = 0x7f0801c2;
    public static final int bg_radius_inside_bottom_right_5_stroke_white_2 = 0x7f0801c3;
    public static final int bg_radius_left_16_ff691d_fd5b98_f678f8 = 0x7f0801c4;
    public static final int bg_rank_indicator = 0x7f0801c5;
    public static final int bg_recharge = 0x7f0801c6;
    public static final int bg_recyleview_scrollbar = 0x7f0801c7;
    public static final int bg_red_circle = 0x7f0801c8;
    public static final int bg_red_package_radius = 0x7f0801c9;
    public static final int bg_red_package_radius_nosend = 0x7f0801ca;
    public static final int bg_red_package_radius_search = 0x7f0801cb;
    public static final int bg_red_package_radius_send = 0x7f0801cc;
    public static final int bg_red_package_time_radius = 0x7f0801cd;
    public static final int bg_reply = 0x7f0801ce;
    public static final int bg_report_dialog = 0x7f0801cf;
    public static final int bg_report_edi = 0x7f0801d0;
    public static final int bg_report_reson = 0x7f0801d1;
    public static final int bg_room_notice = 0x7f0801d2;
    public static final int bg_save_selector = 0x7f0801d3;
    public static final int bg_say_hello_selector = 0x7f0801d4;
    public static final int bg_say_hello_status = 0x7f0801d5;
    public static final int bg_say_hellow = 0x7f0801d6;
    public static final int bg_search_mate_btn = 0x7f0801d7;
    public static final int bg_seat_host = 0x7f0801d8;
    public static final int bg_seek_bar = 0x7f0801d9;
    public static final int bg_select_fd5b98_f678f8_e5e5e5 = 0x7f0801da;
    public static final int bg_select_image = 0x7f0801db;
    public static final int bg_select_num_radius_4 = 0x7f0801dc;
    public static final int bg_select_seat = 0x7f0801dd;
    public static final int bg_select_send_radius_4 = 0x7f0801de;
    public static final int bg_select_white_transparent_radius_16 = 0x7f0801df;
    public static final int bg_send_voice = 0x7f0801e0;
    public static final int bg_shape_rect_theme = 0x7f0801e1;
    public static final int bg_splash = 0x7f0801e2;
    public static final int bg_spot_indicator = 0x7f0801e3;
    public static final int bg_state_f3f3f3_d9a656_radius_6 = 0x7f0801e4;
    public static final int bg_state_ffffff_d9a656 = 0x7f0801e5;
    public static final int bg_statue_bigv = 0x7f0801e6;
    public static final int bg_stroke_1_eaeaea_radius_7 = 0x7f0801e7;
    public static final int bg_stroke_1_fcdcb7_redius_4_bg_f5cb94_d99f62 = 0x7f0801e8;
    public static final int bg_submit_btn = 0x7f0801e9;
    public static final int bg_toast_more = 0x7f0801ea;
    public static final int bg_transparent_40_000000_radius_10 = 0x7f0801eb;
    public static final int bg_transparent_80_000000_radius_31 = 0x7f0801ec;
    public static final int bg_treasure_box_selector = 0x7f0801ed;
    public static final int bg_user_compile = 0x7f0801ee;
    public static final int bg_user_compile_girl = 0x7f0801ef;
    public static final int bg_vertical_2c2c2c00_2c2c2cff_2c2c2cff = 0x7f0801f0;
    public static final int bg_video_call_mic_btn = 0x7f0801f1;
    public static final int bg_video_chat_left = 0x7f0801f2;
    public static final int bg_video_chat_right = 0x7f0801f3;
    public static final int bg_videochat_mini_video = 0x7f0801f4;
    public static final int bg_videochat_mini_voice = 0x7f0801f5;
    public static final int bg_voice_call_mic_btn = 0x7f0801f6;
    public static final int bg_voice_call_voice_btn = 0x7f0801f7;
    public static final int bg_voice_pb = 0x7f0801f8;
    public static final int bg_voice_progress = 0x7f0801f9;
    public static final int bg_white_and_red_line = 0x7f0801fa;
    public static final int bg_white_transparent_50_eaeaea_selector = 0x7f0801fb;
    public static final int bg_win_rank_no_1 = 0x7f0801fc;
    public static final int bg_win_rank_no_2 = 0x7f0801fd;
    public static final int bg_win_rank_no_3 = 0x7f0801fe;
    public static final int big_gift_blind_box_im_bg = 0x7f0801ff;
    /**
     * Entry 0x200 (512) follows 0x1ff (511). Subtracting the first field's value from this one,
     * 0x7f080200 minus 0x7f080007, gives 505, yet this is position 504, only 503 places after
     * position 1. A difference of two IDs counts entries, and the two skipped entries above
     * bg_auditor lie between these fields. ID differences equal field distances only when both
     * fields sit on the same side of that skip.
     */
    public static final int bigv_seat_blood_progress = 0x7f080200;
    public static final int bigv_seat_blood_progress2 = 0x7f080201;
    public static final int bigv_seat_blood_progress_gradient = 0x7f080202;
    public static final int bigv_seat_blood_progress_gradient2 = 0x7f080203;
    public static final int black_background = 0x7f080204;
    public static final int blood_inside_yellow_line = 0x7f080205;
    public static final int blood_inside_yellow_line2 = 0x7f080206;
    public static final int blue_head_ring_bg = 0x7f080207;
    public static final int brvah_sample_footer_loading = 0x7f080208;
    public static final int brvah_sample_footer_loading_progress = 0x7f080209;
    public static final int btn_checkbox_checked_mtrl = 0x7f08020a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08020b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08020c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08020d;
    public static final int btn_permissions = 0x7f08020e;
    public static final int btn_radio_off_mtrl = 0x7f08020f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080210;
    public static final int btn_radio_on_mtrl = 0x7f080211;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080212;
    public static final int btn_switch_add_wechat = 0x7f080213;
    public static final int btn_video = 0x7f080214;
    public static final int btn_video_hover = 0x7f080215;
    public static final int btn_video_record = 0x7f080216;
    public static final int btn_voice_normal = 0x7f080217;
    public static final int btn_voice_pressed = 0x7f080218;
    public static final int buy_guard_add_data_bg = 0x7f080219;
    public static final int buy_guard_add_data_text_color = 0x7f08021a;
    public static final int buy_guard_date_bg = 0x7f08021b;
    public static final int buy_guard_line = 0x7f08021c;
    public static final int chat_room_manager_selector = 0x7f08021d;
    public static final int chat_room_mic_selector = 0x7f08021e;
    public static final int chat_room_msg_selector = 0x7f08021f;
    public static final int chat_room_num_one_bg = 0x7f080220;
    public static final int chat_room_num_two_bg = 0x7f080221;
    public static final int chat_room_seat_selector = 0x7f080222;
    public static final int chat_tip = 0x7f080223;
    public static final int checkbox_style = 0x7f080224;
    public static final int circle_cfcfcf = 0x7f080225;
    public static final int circle_e29c82 = 0x7f080226;
    public static final int circle_ffd600 = 0x7f080227;
    /**
     * Subtracting 0x7f080000 from any value here gives its entry directly, because the two upper
     * bytes are the same in every field. 0x7f080228 minus 0x7f080000 is 0x228 (552), the same
     * result as masking with 0xffff. The 84 in this name has nothing to do with that number.
     */
    public static final int circle_white_84dp_bg = 0x7f080228;
    public static final int circular_imagef = 0x7f080229;
    public static final int color_000000_trans_50_bg = 0x7f08022a;
    public static final int comment_head_bg = 0x7f08022b;
    public static final int common_btn_auth_bg = 0x7f08022c;
    public static final int common_btn_evaluate_bg = 0x7f08022d;
    public static final int common_gift_bg = 0x7f08022e;
    public static final int common_line_bound_bg = 0x7f08022f;
    public static final int common_linear_report_bg = 0x7f080230;
    public static final int common_new_btn_bg = 0x7f080231;
    public static final int confirm_popupwind_bg_drawable = 0x7f080232;
    public static final int contribution_rank_indicator_left_bg = 0x7f080233;
    public static final int contribution_rank_indicator_right_bg = 0x7f080234;
    public static final int corners_10_ffffff_bg = 0x7f080235;
    public static final int corners_15_33000000_bg = 0x7f080236;
    public static final int corners_15_ff2778_bg = 0x7f080237;
    public static final int count_down_bg = 0x7f080238;
    public static final int cover_selected_bg = 0x7f080239;
    public static final int create_free_room_button = 0x7f08023a;
    public static final int create_free_room_button_default = 0x7f08023b;
    public static final int create_room_black_botton_bg = 0x7f08023c;
    public static final int create_room_title_bg = 0x7f08023d;
    public static final int custom_old_back_bg = 0x7f08023e;
    public static final int ddd_roomlist_notice = 0x7f08023f;
    public static final int ddd_roomlist_notice2 = 0x7f080240;
    public static final int design_bottom_navigation_item_background = 0x7f080241;
    public static final int design_fab_background = 0x7f080242;
    public static final int design_ic_visibility = 0x7f080243;
    public static final int design_ic_visibility_off = 0x7f080244;
    public static final int design_password_eye = 0x7f080245;
    public static final int design_snackbar_background = 0x7f080246;
    public static final int dialog_backpack_time_bg = 0x7f080247;
    public static final int dialog_normal_drawable = 0x7f080248;
    public static final int dialog_permissions_drawable = 0x7f080249;
    public static final int discover_img_bg = 0x7f08024a;
    public static final int download_progress = 0x7f08024b;
    public static final int drawable_edittext_cursor = 0x7f08024c;
    public static final int dynamic_audio_play_stop_selector = 0x7f08024d;
    public static final int dynamic_audio_record_bg_selector = 0x7f08024e;
    public static final int dynamic_hot_fire_selector = 0x7f08024f;
    /**
     * establish_4 and establish_9 take 0x250 and 0x251 (592, 593), ahead of the establish_line_
     * and establish_selector_ names, because digits rank below letters. Within each of the three
     * pairs the _4 name comes just before the _9 one.
     */
    public static final int establish_4 = 0x7f080250;
    public static final int establish_9 = 0x7f080251;
    public static final int establish_line_4 = 0x7f080252;
    public static final int establish_line_9 = 0x7f080253;
    public static final int establish_selector_4 = 0x7f080254;
    public static final int establish_selector_9 = 0x7f080255;
    public static final int fate_pair_progress = 0x7f080256;
    public static final int fate_pair_progress_bg = 0x7f080257;
    public static final int firstcharge_enjoy = 0x7f080258;
    public static final int firstcharge_luxurious = 0x7f080259;
    public static final int firstcharge_super = 0x7f08025a;
    public static final int float_blind_box_bg = 0x7f08025b;
    public static final int float_fortune_bag_bg = 0x7f08025c;
    public static final int float_luck_bubble_bg = 0x7f08025d;
    public static final int float_treasure_chaet_bg = 0x7f08025e;
    public static final int free_room_agreement = 0x7f08025f;
    public static final int free_room_password_background = 0x7f080260;
    public static final int free_room_type = 0x7f080261;
    public static final int free_room_type2 = 0x7f080262;
    public static final int game_center_btn = 0x7f080263;
    public static final int gamecenter_loading = 0x7f080264;
    public static final int gif_sl_bg = 0x7f080265;
    public static final int gift_box_im_bg1 = 0x7f080266;
    public static final int gift_box_im_bg2 = 0x7f080267;
    public static final int gift_im_sh_bg = 0x7f080268;
    public static final int gift_synthesis_btn_bg = 0x7f080269;
    public static final int gift_year_radius_5 = 0x7f08026a;
    public static final int giftark_circular_rectangle = 0x7f08026b;
    /**
     * giftfloat1 to giftfloat4 hold 0x26c to 0x26f (620 to 623). Here each digit lines up with an
     * entry one above the last, but only because no other name sorts between them, so that link
     * can break if a value on these lines changes.
     */
    public static final int giftfloat1 = 0x7f08026c;
    public static final int giftfloat2 = 0x7f08026d;
    public static final int giftfloat3 = 0x7f08026e;
    public static final int giftfloat4 = 0x7f08026f;
    public static final int good_number_frame_15 = 0x7f080270;
    public static final int good_number_item_title_backcolor = 0x7f080271;
    public static final int gray_radius = 0x7f080272;
    public static final int greet_congif_btn_selector = 0x7f080273;
    /**
     * Every value lies between 0x7f080007 and 0x7f080370 and all are positive. Ordinary signed
     * comparison (a < b, or Integer.compare) therefore orders IDs the same way as their entries.
     * group_msg_bg at 0x274 (628) is above greet_congif_btn_selector at 0x273, just as its name
     * sorts after it.
     */
    public static final int group_msg_bg = 0x7f080274;
    public static final int head_other = 0x7f080275;
    public static final int heart_beat_camera_status_btn_bg = 0x7f080276;
    public static final int home_room_bg = 0x7f080277;
    public static final int home_switch_selector = 0x7f080278;
    public static final int home_video_audio_mini_selector = 0x7f080279;
    public static final int home_video_audio_selector = 0x7f08027a;
    public static final int home_xk_gouxuan = 0x7f08027b;
    public static final int home_xk_select = 0x7f08027c;
    public static final int homepage_img_bg = 0x7f08027d;
    public static final int ic_error = 0x7f08027e;
    public static final int ic_launcher_background = 0x7f08027f;
    public static final int ic_launcher_foreground = 0x7f080280;
    public static final int ic_mtrl_chip_checked_black = 0x7f080281;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080282;
    public static final int ic_mtrl_chip_close_circle = 0x7f080283;
    /**
     * Each beauty close/open pair takes two adjacent entries, close first, because 'c' ranks below
     * 'o': angle_close is 0x284 (644) and angle_open is 0x285 (645). The 26 pairs from here
     * through the wrinkle pair fill 0x284 to 0x2b7, 52 entries. Within that run every close entry
     * is even, and its open entry is that value plus one.
     */
    public static final int icon_beauty_shape_angle_close_selector = 0x7f080284;
    public static final int icon_beauty_shape_angle_open_selector = 0x7f080285;
    public static final int icon_beauty_shape_cheek_bones_close_selector = 0x7f080286;
    public static final int icon_beauty_shape_cheek_bones_open_selector = 0x7f080287;
    public static final int icon_beauty_shape_chin_close_selector = 0x7f080288;
    public static final int icon_beauty_shape_chin_open_selector = 0x7f080289;
    public static final int icon_beauty_shape_distance_close_selector = 0x7f08028a;
    public static final int icon_beauty_shape_distance_open_selector = 0x7f08028b;
    public static final int icon_beauty_shape_enlarge_eye_close_selector = 0x7f08028c;
    public static final int icon_beauty_shape_enlarge_eye_open_selector = 0x7f08028d;
    public static final int icon_beauty_shape_face_cheekthin_close_selector = 0x7f08028e;
    public static final int icon_beauty_shape_face_cheekthin_open_selector = 0x7f08028f;
    public static final int icon_beauty_shape_face_little_close_selector = 0x7f080290;
    public static final int icon_beauty_shape_face_little_open_selector = 0x7f080291;
    public static final int icon_beauty_shape_face_narrow_close_selector = 0x7f080292;
    public static final int icon_beauty_shape_face_narrow_open_selector = 0x7f080293;
    public static final int icon_beauty_shape_face_v_close_selector = 0x7f080294;
    public static final int icon_beauty_shape_face_v_open_selector = 0x7f080295;
    public static final int icon_beauty_shape_forehead_close_selector = 0x7f080296;
    public static final int icon_beauty_shape_forehead_open_selector = 0x7f080297;
    public static final int icon_beauty_shape_lower_jaw_close_selector = 0x7f080298;
    public static final int icon_beauty_shape_lower_jaw_open_selector = 0x7f080299;
    public static final int icon_beauty_shape_mouth_close_selector = 0x7f08029a;
    public static final int icon_beauty_shape_mouth_open_selector = 0x7f08029b;
    public static final int icon_beauty_shape_open_eyes_close_selector = 0x7f08029c;
    public static final int icon_beauty_shape_open_eyes_open_selector = 0x7f08029d;
    public static final int icon_beauty_shape_proboscis_close_selector = 0x7f08029e;
    public static final int icon_beauty_shape_proboscis_open_selector = 0x7f08029f;
    public static final int icon_beauty_shape_round_eye_close_selector = 0x7f0802a0;
    public static final int icon_beauty_shape_round_eye_open_selector = 0x7f0802a1;
    public static final int icon_beauty_shape_shrinking_close_selector = 0x7f0802a2;
    public static final int icon_beauty_shape_shrinking_open_selector = 0x7f0802a3;
    public static final int icon_beauty_shape_smile_close_selector = 0x7f0802a4;
    public static final int icon_beauty_shape_smile_open_selector = 0x7f0802a5;
    public static final int icon_beauty_shape_thin_nose_close_selector = 0x7f0802a6;
    public static final int icon_beauty_shape_thin_nose_open_selector = 0x7f0802a7;
    public static final int icon_beauty_skin_buffing_close_selector = 0x7f0802a8;
    public static final int icon_beauty_skin_buffing_open_selector = 0x7f0802a9;
    public static final int icon_beauty_skin_color_close_selector = 0x7f0802aa;
    public static final int icon_beauty_skin_color_open_selector = 0x7f0802ab;
    public static final int icon_beauty_skin_dark_circles_close_selector = 0x7f0802ac;
    public static final int icon_beauty_skin_dark_circles_open_selector = 0x7f0802ad;
    public static final int icon_beauty_skin_eyes_bright_close_selector = 0x7f0802ae;
    public static final int icon_beauty_skin_eyes_bright_open_selector = 0x7f0802af;
    public static final int icon_beauty_skin_red_close_selector = 0x7f0802b0;
    public static final int icon_beauty_skin_red_open_selector = 0x7f0802b1;
    public static final int icon_beauty_skin_sharpen_close_selector = 0x7f0802b2;
    public static final int icon_beauty_skin_sharpen_open_selector = 0x7f0802b3;
    public static final int icon_beauty_skin_teeth_close_selector = 0x7f0802b4;
    public static final int icon_beauty_skin_teeth_open_selector = 0x7f0802b5;
    public static final int icon_beauty_skin_wrinkle_close_selector = 0x7f0802b6;
    public static final int icon_beauty_skin_wrinkle_open_selector = 0x7f0802b7;
    /**
     * Takes 0x2b8 (696), one below icon_beauty_style_selector at 0x2b9 (697), because after
     * "style_" the letters 'n' and 's' decide the order.
     */
    public static final int icon_beauty_style_none_selector = 0x7f0802b8;
    public static final int icon_beauty_style_selector = 0x7f0802b9;
    public static final int icon_input_record_indicator = 0x7f0802ba;
    public static final int icon_input_record_indicator_cancel = 0x7f0802bb;
    /**
     * img_0, img_1 and img_3 hold 0x2bc, 0x2bd and 0x2be (700, 701, 702). The values stay
     * consecutive although the name digits jump from 1 to 3, so the number in a name cannot be
     * used to work out an ID. No two fields share a value, so comparing IDs with == tells the same
     * as comparing these names.
     */
    public static final int img_0 = 0x7f0802bc;
    public static final int img_1 = 0x7f0802bd;
    public static final int img_3 = 0x7f0802be;
    public static final int indicator = 0x7f0802bf;
    public static final int indicator_ltr = 0x7f0802c0;
    public static final int indicator_normal = 0x7f0802c1;
    public static final int indicator_selected = 0x7f0802c2;
    public static final int item_good_number_pay = 0x7f0802c3;
    public static final int label_bg = 0x7f0802c4;
    public static final int label_text_color = 0x7f0802c5;
    public static final int layout_gift_sugar_bg = 0x7f0802c6;
    /**
     * left_voice sorts before left_voice1 to left_voice3 because it is a prefix of each, so the
     * four take 0x2c7 to 0x2ca (711 to 714), with the unnumbered name first. right_voice and its
     * three numbered names further down follow the same pattern at 0x338 to 0x33b (824 to 827).
     */
    public static final int left_voice = 0x7f0802c7;
    public static final int left_voice1 = 0x7f0802c8;
    public static final int left_voice2 = 0x7f0802c9;
    public static final int left_voice3 = 0x7f0802ca;
    public static final int line_fd5b98_ffffff = 0x7f0802cb;
    public static final int linerlayout_water_selector = 0x7f0802cc;
    public static final int live_bg_ffffff_radius_12 = 0x7f0802cd;
    public static final int live_room_like_bg = 0x7f0802ce;
    public static final int live_room_mask = 0x7f0802cf;
    public static final int live_room_mic_selector = 0x7f0802d0;
    public static final int live_room_progress_2_bg = 0x7f0802d1;
    public static final int live_room_progress_bg = 0x7f0802d2;
    public static final int live_room_sound_selector = 0x7f0802d3;
    public static final int live_room_title_bg = 0x7f0802d4;
    public static final int liveroom_delay_close_mic_bg = 0x7f0802d5;
    public static final int liveroom_mic_status_selector = 0x7f0802d6;
    public static final int liveroom_new_msg_tip_bg = 0x7f0802d7;
    public static final int liveroom_pkframe_short = 0x7f0802d8;
    public static final int liveroom_title_rank_bg = 0x7f0802d9;
    /**
     * Integer.toHexString(loading_view) prints "7f0802da", eight lowercase digits with no prefix,
     * because the top byte is nonzero. Its decimal form is 2131231450 (entry 0x2da, 730). Boxed as
     * an Integer, its hashCode is that same int, so the distinct values here also give distinct
     * hash codes.
     */
    public static final int loading_view = 0x7f0802da;
    public static final int login_btn_bg_selector = 0x7f0802db;
    public static final int main_address_item_9 = 0x7f0802dc;
    public static final int main_adress_img_selector = 0x7f0802dd;
    public static final int main_msg_tip = 0x7f0802de;
    public static final int me_lt_gift = 0x7f0802df;
    public static final int me_lt_more = 0x7f0802e0;
    public static final int me_lt_shiping = 0x7f0802e1;
    public static final int message_image = 0x7f0802e2;
    public static final int message_img_bg = 0x7f0802e3;
    public static final int message_tip_bg = 0x7f0802e4;
    public static final int message_tip_candy_image = 0x7f0802e5;
    public static final int message_tip_diamond_image = 0x7f0802e6;
    public static final int message_video = 0x7f0802e7;
    public static final int mine_black_btn_bg = 0x7f0802e8;
    public static final int mine_fate_identity_tag_bg = 0x7f0802e9;
    public static final int mine_img_bg = 0x7f0802ea;
    public static final int monster_chat = 0x7f0802eb;
    public static final int more_room_rank_indicator_center_bg = 0x7f0802ec;
    public static final int mtrl_snackbar_background = 0x7f0802ed;
    public static final int mtrl_tabs_default_indicator = 0x7f0802ee;
    public static final int multi_live_room_progress_1_bg = 0x7f0802ef;
    public static final int multi_live_room_progress_2_bg = 0x7f0802f0;
    public static final int my_progressbar = 0x7f0802f1;
    public static final int navigation_empty_icon = 0x7f0802f2;
    public static final int nengliangzhitix = 0x7f0802f3;
    public static final int next_bg = 0x7f0802f4;
    public static final int nim_default_img_failed = 0x7f0802f5;
    public static final int nim_emoji_ck_bg = 0x7f0802f6;
    public static final int nim_emoji_item_selector = 0x7f0802f7;
    public static final int nim_message_left_white_bg = 0x7f0802f8;
    public static final int nim_message_left_white_bg_pressed = 0x7f0802f9;
    public static final int nim_message_right_red_bg = 0x7f0802fa;
    public static final int nim_message_right_red_bg_pressed = 0x7f0802fb;
    public static final int nim_moon_page_selected = 0x7f0802fc;
    public static final int nim_moon_page_unselected = 0x7f0802fd;
    public static final int nim_sticker_button_background_normal_layer_list = 0x7f0802fe;
    public static final int nim_sticker_button_background_pressed_layer_list = 0x7f0802ff;
    public static final int nim_view_pager_indicator_selector = 0x7f080300;
    public static final int no_banner = 0x7f080301;
    public static final int noble_video_price_bg = 0x7f080302;
    public static final int notice_float_window_blue_bg = 0x7f080303;
    /**
     * notification_action_background through notification_tile_bg take 0x304 to 0x30e (772 to
     * 782), eleven entries. notify_panel_notification_icon_bg follows at 0x30f because "notifi"
     * and "notify" differ at the sixth letter, where 'i' ranks below 'y'.
     */
    public static final int notification_action_background = 0x7f080304;
    public static final int notification_bg = 0x7f080305;
    public static final int notification_bg_low = 0x7f080306;
    public static final int notification_bg_low_normal = 0x7f080307;
    public static final int notification_bg_low_pressed = 0x7f080308;
    public static final int notification_bg_normal = 0x7f080309;
    public static final int notification_bg_normal_pressed = 0x7f08030a;
    public static final int notification_icon_background = 0x7f08030b;
    public static final int notification_template_icon_bg = 0x7f08030c;
    public static final int notification_template_icon_low_bg = 0x7f08030d;
    public static final int notification_tile_bg = 0x7f08030e;
    public static final int notify_panel_notification_icon_bg = 0x7f08030f;
    public static final int oneclicklogin_off = 0x7f080310;
    public static final int oneclicklogin_on = 0x7f080311;
    public static final int open_gift_btn = 0x7f080312;
    public static final int password_btn_bg_selector = 0x7f080313;
    public static final int pk_failbg = 0x7f080314;
    public static final int pk_rank_left_normal_bg = 0x7f080315;
    public static final int pk_rank_left_selected_bg = 0x7f080316;
    public static final int pk_rank_right_normal_bg = 0x7f080317;
    public static final int pk_rank_right_selected_bg = 0x7f080318;
    public static final int point_bg_80cdff = 0x7f080319;
    public static final int point_bg_fe7fbe = 0x7f08031a;
    public static final int privacy_policy_selector = 0x7f08031b;
    public static final int progress_thumb_blue = 0x7f08031c;
    public static final int progress_thumb_draw = 0x7f08031d;
    public static final int progress_thumb_red = 0x7f08031e;
    public static final int progressbar_horizontal_gift_select = 0x7f08031f;
    public static final int punish_item = 0x7f080320;
    public static final int punish_item_normal = 0x7f080321;
    public static final int punish_item_selected = 0x7f080322;
    public static final int purple_left = 0x7f080323;
    public static final int purple_right = 0x7f080324;
    public static final int push_pure_close = 0x7f080325;
    public static final int query_user_menu_bg = 0x7f080326;
    public static final int question_whether_selector = 0x7f080327;
    public static final int rank_indicator_center_bg = 0x7f080328;
    public static final int rank_indicator_left_bg = 0x7f080329;
    public static final int rank_indicator_right_bg = 0x7f08032a;
    public static final int rank_title_left = 0x7f08032b;
    public static final int rank_title_rihgt = 0x7f08032c;
    public static final int red_cir_bg = 0x7f08032d;
    public static final int red_cir_two_bg = 0x7f08032e;
    public static final int red_head_ring_bg = 0x7f08032f;
    public static final int red_package_permission_selector = 0x7f080330;
    public static final int red_package_time_selector = 0x7f080331;
    public static final int red_point_bg = 0x7f080332;
    public static final int remark_btn_bg_selector = 0x7f080333;
    public static final int report_list_selected_checkbox = 0x7f080334;
    public static final int retry_btn_default = 0x7f080335;
    public static final int retry_btn_press = 0x7f080336;
    public static final int retry_btn_selector = 0x7f080337;
    public static final int right_voice = 0x7f080338;
    public static final int right_voice1 = 0x7f080339;
    public static final int right_voice2 = 0x7f08033a;
    public static final int right_voice3 = 0x7f08033b;
    public static final int room_hbsl = 0x7f08033c;
    public static final int search_area_keyword_bg = 0x7f08033d;
    public static final int search_keyword_bg = 0x7f08033e;
    public static final int select_message_attention = 0x7f08033f;
    public static final int select_topic_well = 0x7f080340;
    public static final int selector_pickerview_btn = 0x7f080341;
    public static final int ser_auth_the_label_audio = 0x7f080342;
    public static final int set_auth_next_bg = 0x7f080343;
    public static final int shadow_bottom = 0x7f080344;
    public static final int shadow_left = 0x7f080345;
    public static final int shadow_right = 0x7f080346;
    public static final int simple_splitter = 0x7f080347;
    public static final int smallvideo_gift_rolling2_bg = 0x7f080348;
    public static final int smallvideo_gift_rolling3_bg = 0x7f080349;
    public static final int smallvideo_gift_rolling_bg = 0x7f08034a;
    public static final int sr_classic_arrow_icon = 0x7f08034b;
    public static final int start_pk_bg = 0x7f08034c;
    public static final int stat_sys_third_app_notify = 0x7f08034d;
    public static final int style_recorder_progress = 0x7f08034e;
    public static final int submit_appraise_cancer_bg = 0x7f08034f;
    public static final int submit_appraise_confirm_bg = 0x7f080350;
    public static final int submit_appraise_noconfirm_bg = 0x7f080351;
    public static final int submit_commten_cancer_bg = 0x7f080352;
    public static final int submit_commten_confirm_bg = 0x7f080353;
    public static final int task_coin_bg = 0x7f080354;
    public static final int tip_image_ff5ba8 = 0x7f080355;
    public static final int toast_layout_shape = 0x7f080356;
    public static final int toast_two_line_layout_shape = 0x7f080357;
    public static final int tooltip_frame_dark = 0x7f080358;
    public static final int tooltip_frame_light = 0x7f080359;
    public static final int upload_overlay_black = 0x7f08035a;
    public static final int upload_overlay_trans = 0x7f08035b;
    public static final int user_lv_bg = 0x7f08035c;
    public static final int user_mic_order_bg = 0x7f08035d;
    public static final int v_home_voice = 0x7f08035e;
    public static final int vhome_identity_tag_bg = 0x7f08035f;
    public static final int video_count_down_bg = 0x7f080360;
    public static final int video_play_head_bg = 0x7f080361;
    public static final int video_upload_progress_bg = 0x7f080362;
    public static final int videochat_remind1 = 0x7f080363;
    public static final int videochat_remind2 = 0x7f080364;
    /**
     * Like bg__ffffff_bottom_radius_10, this name carries a double underscore that is part of it
     * as written. It takes 0x365 (869) after videochat_remind2, because "vi" and "vp" first differ
     * at the second letter. The seven vpi__ names then run unbroken to 0x36b (875).
     */
    public static final int vpi__tab_indicator = 0x7f080365;
    public static final int vpi__tab_selected_focused_holo = 0x7f080366;
    public static final int vpi__tab_selected_holo = 0x7f080367;
    public static final int vpi__tab_selected_pressed_holo = 0x7f080368;
    public static final int vpi__tab_unselected_focused_holo = 0x7f080369;
    public static final int vpi__tab_unselected_holo = 0x7f08036a;
    public static final int vpi__tab_unselected_pressed_holo = 0x7f08036b;
    public static final int webview_progress = 0x7f08036c;
    public static final int weibosdk_common_shadow_top = 0x7f08036d;
    public static final int weibosdk_empty_failed = 0x7f08036e;
    public static final int white_radius = 0x7f08036f;
    /**
     * Ends the list at entry 0x370 (880), decimal value 2131231600, the highest ID in this class.
     * The used range is therefore 7 through 880: 874 entry values holding 872 fields. Any value
     * above 880 keeps the same package and type bytes as long as its entry stays at or below
     * 0xffff.
     */
    public static final int zan_select = 0x7f080370;

    /**
     * The JVM runs this block once, when the class is initialized. That happens on the first read
     * of bg_login_agreement_checkbox or another trigger such as Class.forName, but not when other
     * classes read the constant fields, since those values were copied in when those classes were
     * compiled. A thread that reads the field while another thread is initializing the class waits
     * for this block to finish, so it sees 0x7f0801a3 and not the default 0.
     */
    static
    {
        // Decodes as entry 0x01a3 (419). The field stands at position 411 counted from
        // abc_ab_share_pack_mtrl_alpha, which matches the position + 8 rule from bg_auditor on. It
        // is the only field whose value is set here instead of in its declaration.
        bg_login_agreement_checkbox = 0x7f0801a3;
    }

    /**
     * The class is final and every member is static, so this empty private constructor is its only
     * constructor. Code outside the class cannot create instances with new, and Java adds no
     * public default constructor. The fields are meant to be read through the class, for example
     * R$drawable.zan_select.
     */
    private R$drawable()
    {
    }
}
