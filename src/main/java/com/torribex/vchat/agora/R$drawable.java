/*
 * Holds integer constants that identify drawable resources for the com.torribex.vchat.agora
 * package, one public static final int per drawable, so other code can name an image, shape or
 * selector by field instead of by a raw number. No method reads or changes these fields; their
 * values are fixed when the class is initialized, and the class cannot be instantiated. Each field
 * is a compile-time constant, so Java copies its value into every class that reads it, and a
 * reader keeps the old number until that reader is rebuilt. Every value shown starts with the hex
 * prefix 0x7f08, and no two fields share a value.
 */
package com.torribex.vchat.agora;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated; it is used only through static reads such as
 * R$drawable.icon_beauty_style_selector. Renaming or removing a field breaks every reader at
 * compile time, while changing a value breaks nothing at compile time but leaves readers built
 * earlier holding the old number.
 */
public final class R$drawable {


        /**
         * The plain style selector is 0x7f0802b9, and its none counterpart below is 0x7f0802b8,
         * one less. The two fields are separate constants, and neither is computed from the other.
         */
        public static final int icon_beauty_style_selector = 0x7f0802b9;

        public static final int icon_beauty_style_none_selector = 0x7f0802b8;

        /**
         * The skin selectors come in open and close pairs. In each pair shown the open value is
         * the close value plus one: here buffing open is 0x7f0802a9 and close is 0x7f0802a8.
         * Nothing in the class enforces this, so code that needs one of the pair should read its
         * own field rather than adding or subtracting one.
         */
        public static final int icon_beauty_skin_buffing_open_selector = 0x7f0802a9;

        public static final int icon_beauty_skin_buffing_close_selector = 0x7f0802a8;

        public static final int icon_beauty_skin_sharpen_open_selector = 0x7f0802b3;

        public static final int icon_beauty_skin_sharpen_close_selector = 0x7f0802b2;

        /**
         * The skin group does not follow field order. Sharpen, declared earlier, is 0x7f0802b3,
         * while eyes bright, declared here, is lower at 0x7f0802af. Across the group the values
         * stay within 0x7f0802a8 to 0x7f0802b7.
         */
        public static final int icon_beauty_skin_eyes_bright_open_selector = 0x7f0802af;

        public static final int icon_beauty_skin_eyes_bright_close_selector = 0x7f0802ae;

        public static final int icon_beauty_skin_color_open_selector = 0x7f0802ab;

        public static final int icon_beauty_skin_color_close_selector = 0x7f0802aa;

        public static final int icon_beauty_skin_teeth_open_selector = 0x7f0802b5;

        public static final int icon_beauty_skin_teeth_close_selector = 0x7f0802b4;

        public static final int icon_beauty_skin_red_open_selector = 0x7f0802b1;

        public static final int icon_beauty_skin_red_close_selector = 0x7f0802b0;

        public static final int icon_beauty_skin_dark_circles_open_selector = 0x7f0802ad;

        public static final int icon_beauty_skin_dark_circles_close_selector = 0x7f0802ac;

        public static final int icon_beauty_skin_wrinkle_open_selector = 0x7f0802b7;

        public static final int icon_beauty_skin_wrinkle_close_selector = 0x7f0802b6;

        /**
         * The shape selectors start here and keep the open-equals-close-plus-one rule: smile open
         * is 0x7f0802a5 and close is 0x7f0802a4. Their values run from 0x7f080284 (angle close) to
         * 0x7f0802a7 (thin nose open), so this group lies entirely below the skin group even
         * though it is declared after it.
         */
        public static final int icon_beauty_shape_smile_open_selector = 0x7f0802a5;

        public static final int icon_beauty_shape_smile_close_selector = 0x7f0802a4;

        public static final int icon_beauty_shape_round_eye_open_selector = 0x7f0802a1;

        public static final int icon_beauty_shape_round_eye_close_selector = 0x7f0802a0;

        public static final int icon_beauty_shape_shrinking_open_selector = 0x7f0802a3;

        public static final int icon_beauty_shape_shrinking_close_selector = 0x7f0802a2;

        /**
         * Enlarge eye drops to 0x7f08028d right after shrinking at 0x7f0802a3, so the order of
         * fields in this file says nothing about the order of their values.
         */
        public static final int icon_beauty_shape_enlarge_eye_open_selector = 0x7f08028d;

        public static final int icon_beauty_shape_enlarge_eye_close_selector = 0x7f08028c;

        public static final int icon_beauty_shape_open_eyes_open_selector = 0x7f08029d;

        public static final int icon_beauty_shape_open_eyes_close_selector = 0x7f08029c;

        public static final int icon_beauty_shape_thin_nose_open_selector = 0x7f0802a7;

        public static final int icon_beauty_shape_thin_nose_close_selector = 0x7f0802a6;

        public static final int icon_beauty_shape_proboscis_open_selector = 0x7f08029f;

        public static final int icon_beauty_shape_proboscis_close_selector = 0x7f08029e;

        public static final int icon_beauty_shape_mouth_open_selector = 0x7f08029b;

        public static final int icon_beauty_shape_mouth_close_selector = 0x7f08029a;

        public static final int icon_beauty_shape_face_cheekthin_open_selector = 0x7f08028f;

        public static final int icon_beauty_shape_face_cheekthin_close_selector = 0x7f08028e;

        public static final int icon_beauty_shape_face_narrow_open_selector = 0x7f080293;

        public static final int icon_beauty_shape_face_narrow_close_selector = 0x7f080292;

        public static final int icon_beauty_shape_face_little_open_selector = 0x7f080291;

        public static final int icon_beauty_shape_face_little_close_selector = 0x7f080290;

        public static final int icon_beauty_shape_face_v_open_selector = 0x7f080295;

        public static final int icon_beauty_shape_face_v_close_selector = 0x7f080294;

        public static final int icon_beauty_shape_chin_open_selector = 0x7f080289;

        public static final int icon_beauty_shape_chin_close_selector = 0x7f080288;

        public static final int icon_beauty_shape_forehead_open_selector = 0x7f080297;

        public static final int icon_beauty_shape_forehead_close_selector = 0x7f080296;

        public static final int icon_beauty_shape_lower_jaw_open_selector = 0x7f080299;

        public static final int icon_beauty_shape_lower_jaw_close_selector = 0x7f080298;

        public static final int icon_beauty_shape_cheek_bones_open_selector = 0x7f080287;

        public static final int icon_beauty_shape_cheek_bones_close_selector = 0x7f080286;

        /**
         * Angle, 0x7f080285 and 0x7f080284, holds the lowest values of the shape group even though
         * it is declared near the end.
         */
        public static final int icon_beauty_shape_angle_open_selector = 0x7f080285;

        public static final int icon_beauty_shape_angle_close_selector = 0x7f080284;

        public static final int icon_beauty_shape_distance_open_selector = 0x7f08028b;

        public static final int icon_beauty_shape_distance_close_selector = 0x7f08028a;

        /**
         * From here the fields are single drawables, not pairs. bg_seek_bar is 0x7f0801d9 and
         * bg_shape_rect_theme is 0x7f0801e1, so neighbouring declarations can be far apart in
         * value.
         */
        public static final int bg_seek_bar = 0x7f0801d9;

        public static final int bg_shape_rect_theme = 0x7f0801e1;

        /**
         * The three shadow fields are declared left, bottom, right but take the values 0x7f080345,
         * 0x7f080344 and 0x7f080346, so the bottom shadow has the lowest number.
         */
        public static final int shadow_left = 0x7f080345;

        public static final int shadow_bottom = 0x7f080344;

        public static final int shadow_right = 0x7f080346;

        public static final int black_background = 0x7f080204;

        public static final int gray_radius = 0x7f080272;

        public static final int white_radius = 0x7f08036f;

        /**
         * The control square selector, 0x7f0800e7, is one above bg_confirm_dialog, 0x7f0800e6,
         * which is declared after it.
         */
        public static final int bg_control_square_selector = 0x7f0800e7;

        public static final int bg_confirm_dialog = 0x7f0800e6;

        public static final int no_banner = 0x7f080301;

        /**
         * The notification fields occupy 0x7f080304 through 0x7f08030f. notification_bg is
         * 0x7f080305, its low variants take 0x7f080306 to 0x7f080308, its normal variants take
         * 0x7f080309 and 0x7f08030a, and the action background, declared later, holds the lowest
         * value, 0x7f080304.
         */
        public static final int notification_bg = 0x7f080305;

        public static final int notification_bg_normal = 0x7f080309;

        public static final int notification_bg_normal_pressed = 0x7f08030a;

        public static final int notification_bg_low = 0x7f080306;

        public static final int notification_bg_low_normal = 0x7f080307;

        public static final int notification_bg_low_pressed = 0x7f080308;

        public static final int notification_action_background = 0x7f080304;

        public static final int notification_template_icon_bg = 0x7f08030c;

        public static final int notification_template_icon_low_bg = 0x7f08030d;

        public static final int notification_icon_background = 0x7f08030b;

        public static final int notification_tile_bg = 0x7f08030e;

        public static final int notify_panel_notification_icon_bg = 0x7f08030f;

        /**
         * The password hide and show animations are adjacent, at 0x7f080071 and 0x7f080072.
         */
        public static final int avd_hide_password = 0x7f080071;

        public static final int avd_show_password = 0x7f080072;

        /**
         * The abc fields rise with declaration order from 0x7f080007 to 0x7f08005c, one step each.
         * The only exceptions are the text select handle fields further down.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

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

        /**
         * Each text select handle declares its light field before its dark one, but the dark field
         * has the lower value: left dark is 0x7f080051 and left light is 0x7f080052. The middle
         * and right pairs follow the same pattern.
         */
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

        public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

        public static final int abc_textfield_search_material = 0x7f08005b;

        /**
         * abc_vector_test, 0x7f08005c, is the highest of the abc values shown.
         */
        public static final int abc_vector_test = 0x7f08005c;

        /**
         * The hex-like digits in these two names are part of the identifiers only. They do not
         * appear in the values, which are 0x7f0800b7 and 0x7f080153.
         */
        public static final int bg_99000000_oval = 0x7f0800b7;

        public static final int bg_ff61caf4_oval = 0x7f080153;

        public static final int bg_toast_more = 0x7f0801ea;

        /**
         * The checkbox fields take 0x7f08020a to 0x7f08020d in declaration order. The radio fields
         * that follow start at 0x7f08020f and end at 0x7f080212.
         */
        public static final int btn_checkbox_checked_mtrl = 0x7f08020a;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08020b;

        public static final int btn_checkbox_unchecked_mtrl = 0x7f08020c;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08020d;

        public static final int btn_radio_off_mtrl = 0x7f08020f;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080210;

        public static final int btn_radio_on_mtrl = 0x7f080211;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080212;

        /**
         * These two fields are declared after the checkbox and radio fields, but their values,
         * 0x7f080208 and 0x7f080209, are just below them.
         */
        public static final int brvah_sample_footer_loading = 0x7f080208;

        public static final int brvah_sample_footer_loading_progress = 0x7f080209;

        /**
         * The design fields run from 0x7f080241 to 0x7f080246. navigation_empty_icon is declared
         * between them but is 0x7f0802f2, well outside that range.
         */
        public static final int design_bottom_navigation_item_background = 0x7f080241;

        public static final int design_fab_background = 0x7f080242;

        public static final int design_ic_visibility = 0x7f080243;

        public static final int design_ic_visibility_off = 0x7f080244;

        public static final int design_password_eye = 0x7f080245;

        public static final int navigation_empty_icon = 0x7f0802f2;

        public static final int design_snackbar_background = 0x7f080246;

        /**
         * The three chip icons are consecutive, from 0x7f080281 to 0x7f080283, just below the
         * lowest shape selector value, 0x7f080284.
         */
        public static final int ic_mtrl_chip_checked_black = 0x7f080281;

        public static final int ic_mtrl_chip_checked_circle = 0x7f080282;

        public static final int ic_mtrl_chip_close_circle = 0x7f080283;

        /**
         * The snackbar background and tab indicator are consecutive, at 0x7f0802ed and 0x7f0802ee.
         */
        public static final int mtrl_snackbar_background = 0x7f0802ed;

        public static final int mtrl_tabs_default_indicator = 0x7f0802ee;

        /**
         * sr_classic_arrow_icon, 0x7f08034b, is higher than selector_pickerview_btn, 0x7f080341,
         * which is declared after it.
         */
        public static final int sr_classic_arrow_icon = 0x7f08034b;

        public static final int selector_pickerview_btn = 0x7f080341;

        /**
         * The toast and tooltip fields are consecutive and in declaration order, from 0x7f080356
         * to 0x7f080359.
         */
        public static final int toast_layout_shape = 0x7f080356;

        public static final int toast_two_line_layout_shape = 0x7f080357;

        public static final int tooltip_frame_dark = 0x7f080358;

        public static final int tooltip_frame_light = 0x7f080359;

        /**
         * The empty private constructor is the only constructor, so no instance of this holder can
         * be created from outside the class.
         */
        private R$drawable() {
        }
}
