/*
 * Holds integer identifiers for drawable resources as compile-time constants, so that other code
 * can pass a single int to Android resource APIs instead of a file name. The class has no logic or
 * state. It only maps each drawable name to a fixed int, in strictly increasing order that follows
 * the alphabetical order of the names. Because each field is a static final int with a constant
 * initializer, the Java compiler copies the value into every class that reads it. Editing a value
 * here therefore has no effect on already compiled callers until they are rebuilt.
 */
package com.selrimex.txnim;

public final class R$drawable {

   /**
    * The values from here to the end rise strictly with the names, so no two constants in this
    * class share a value. Callers can still use them as distinct keys, for example in a switch or
    * a map, but should look each one up by name. Values derived by adding an offset to a neighbour
    * would break if the sequence were regenerated with different entries.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
   public static final int abc_action_bar_item_background_material = 2131230728;
   public static final int abc_btn_borderless_material = 2131230729;
   public static final int abc_btn_check_material = 2131230730;
   public static final int abc_btn_check_material_anim = 2131230731;
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
   public static final int abc_btn_colored_material = 2131230734;
   public static final int abc_btn_default_mtrl_shape = 2131230735;
   public static final int abc_btn_radio_material = 2131230736;
   public static final int abc_btn_radio_material_anim = 2131230737;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
   /**
    * The numeric suffixes on these two names are part of the names themselves. The constants are
    * independent ids, not a range to iterate over.
    */
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
   public static final int abc_cab_background_internal_bg = 2131230742;
   public static final int abc_cab_background_top_material = 2131230743;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
   public static final int abc_control_background_material = 2131230745;
   public static final int abc_dialog_material_background = 2131230746;
   public static final int abc_edit_text_material = 2131230747;
   public static final int abc_ic_ab_back_material = 2131230748;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
   public static final int abc_ic_clear_material = 2131230750;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
   public static final int abc_ic_go_search_api_material = 2131230752;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
   public static final int abc_ic_menu_overflow_material = 2131230755;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
   public static final int abc_ic_search_api_material = 2131230759;
   public static final int abc_ic_star_black_16dp = 2131230760;
   public static final int abc_ic_star_black_36dp = 2131230761;
   public static final int abc_ic_star_black_48dp = 2131230762;
   public static final int abc_ic_star_half_black_16dp = 2131230763;
   public static final int abc_ic_star_half_black_36dp = 2131230764;
   public static final int abc_ic_star_half_black_48dp = 2131230765;
   public static final int abc_ic_voice_search_api_material = 2131230766;
   public static final int abc_item_background_holo_dark = 2131230767;
   public static final int abc_item_background_holo_light = 2131230768;
   public static final int abc_list_divider_material = 2131230769;
   public static final int abc_list_divider_mtrl_alpha = 2131230770;
   public static final int abc_list_focused_holo = 2131230771;
   public static final int abc_list_longpressed_holo = 2131230772;
   public static final int abc_list_pressed_holo_dark = 2131230773;
   public static final int abc_list_pressed_holo_light = 2131230774;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
   public static final int abc_list_selector_background_transition_holo_light = 2131230776;
   public static final int abc_list_selector_disabled_holo_dark = 2131230777;
   public static final int abc_list_selector_disabled_holo_light = 2131230778;
   public static final int abc_list_selector_holo_dark = 2131230779;
   public static final int abc_list_selector_holo_light = 2131230780;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
   public static final int abc_popup_background_mtrl_mult = 2131230782;
   public static final int abc_ratingbar_indicator_material = 2131230783;
   public static final int abc_ratingbar_material = 2131230784;
   public static final int abc_ratingbar_small_material = 2131230785;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
   public static final int abc_seekbar_thumb_material = 2131230791;
   public static final int abc_seekbar_tick_mark_material = 2131230792;
   public static final int abc_seekbar_track_material = 2131230793;
   public static final int abc_spinner_mtrl_am_alpha = 2131230794;
   public static final int abc_spinner_textfield_background_material = 2131230795;
   public static final int abc_switch_thumb_material = 2131230796;
   public static final int abc_switch_track_mtrl_alpha = 2131230797;
   public static final int abc_tab_indicator_material = 2131230798;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
   public static final int abc_text_cursor_material = 2131230800;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
   public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
   public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
   public static final int abc_textfield_default_mtrl_alpha = 2131230808;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
   public static final int abc_textfield_search_material = 2131230811;
   /**
    * After this entry the sequence jumps from 2131230812 to 2131230833. The gaps here and further
    * down mean the numbers cannot be used to count or index the drawables listed in this class.
    */
   public static final int abc_vector_test = 2131230812;
   /**
    * This pair and the design_password_eye and design_ic_visibility entries below are separate
    * ids. Code that swaps between them has to reference each constant explicitly.
    */
   public static final int avd_hide_password = 2131230833;
   public static final int avd_show_password = 2131230834;
   /**
    * Left and right bubble backgrounds are distinct ids. Any code that picks one by message
    * direction chooses between two constants, not between two offsets of one value.
    */
   public static final int bg_bubble_left = 2131230928;
   public static final int bg_bubble_right = 2131230929;
   public static final int bg_reply = 2131231182;
   public static final int black_background = 2131231236;
   /**
    * These two are adjacent values 2131231240 and 2131231241 only because of their sorted names.
    * Nothing in this class ties one to the other.
    */
   public static final int brvah_sample_footer_loading = 2131231240;
   public static final int brvah_sample_footer_loading_progress = 2131231241;
   /**
    * The checked, unchecked and two transition entries all sit in one run from 2131231242 to
    * 2131231245. The radio group that follows skips 2131231246, so the two groups are not a fixed
    * distance apart.
    */
   public static final int btn_checkbox_checked_mtrl = 2131231242;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231243;
   public static final int btn_checkbox_unchecked_mtrl = 2131231244;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231245;
   public static final int btn_radio_off_mtrl = 2131231247;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131231248;
   public static final int btn_radio_on_mtrl = 2131231249;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131231250;
   /**
    * The video and voice button entries are separate constants with no shared state. Selecting a
    * pressed or hover look means naming the matching field.
    */
   public static final int btn_video = 2131231252;
   public static final int btn_video_hover = 2131231253;
   public static final int btn_video_record = 2131231254;
   public static final int btn_voice_normal = 2131231255;
   public static final int btn_voice_pressed = 2131231256;
   /**
    * The run from 2131231297 to 2131231302 is consecutive, but the next entry, gray_radius, jumps
    * to 2131231346.
    */
   public static final int design_bottom_navigation_item_background = 2131231297;
   public static final int design_fab_background = 2131231298;
   public static final int design_ic_visibility = 2131231299;
   public static final int design_ic_visibility_off = 2131231300;
   public static final int design_password_eye = 2131231301;
   public static final int design_snackbar_background = 2131231302;
   public static final int gray_radius = 2131231346;
   public static final int head_other = 2131231349;
   public static final int ic_error = 2131231358;
   public static final int ic_launcher_background = 2131231359;
   public static final int ic_launcher_foreground = 2131231360;
   public static final int ic_mtrl_chip_checked_black = 2131231361;
   public static final int ic_mtrl_chip_checked_circle = 2131231362;
   public static final int ic_mtrl_chip_close_circle = 2131231363;
   public static final int icon_input_record_indicator = 2131231418;
   public static final int icon_input_record_indicator_cancel = 2131231419;
   /**
    * The base name and its 1, 2 and 3 variants take consecutive values 2131231431 to 2131231434.
    * Code that needs them in sequence should list the four constants rather than compute them from
    * left_voice. The right_voice group below follows the same rule.
    */
   public static final int left_voice = 2131231431;
   public static final int left_voice1 = 2131231432;
   public static final int left_voice2 = 2131231433;
   public static final int left_voice3 = 2131231434;
   public static final int me_lt_gift = 2131231455;
   public static final int me_lt_more = 2131231456;
   public static final int me_lt_shiping = 2131231457;
   public static final int message_image = 2131231458;
   public static final int message_tip_bg = 2131231460;
   public static final int message_video = 2131231463;
   public static final int mtrl_snackbar_background = 2131231469;
   public static final int mtrl_tabs_default_indicator = 2131231470;
   public static final int navigation_empty_icon = 2131231474;
   /**
    * Every nim_ entry sits in one consecutive run from 2131231477 to 2131231488. The next entry,
    * no_banner, continues it at 2131231489.
    */
   public static final int nim_default_img_failed = 2131231477;
   public static final int nim_emoji_ck_bg = 2131231478;
   public static final int nim_emoji_item_selector = 2131231479;
   public static final int nim_message_left_white_bg = 2131231480;
   public static final int nim_message_left_white_bg_pressed = 2131231481;
   public static final int nim_message_right_red_bg = 2131231482;
   public static final int nim_message_right_red_bg_pressed = 2131231483;
   public static final int nim_moon_page_selected = 2131231484;
   public static final int nim_moon_page_unselected = 2131231485;
   public static final int nim_sticker_button_background_normal_layer_list = 2131231486;
   public static final int nim_sticker_button_background_pressed_layer_list = 2131231487;
   public static final int nim_view_pager_indicator_selector = 2131231488;
   public static final int no_banner = 2131231489;
   /**
    * The notification entries form a consecutive run ending at 2131231503, followed by a gap
    * before purple_left at 2131231523.
    */
   public static final int notification_action_background = 2131231492;
   public static final int notification_bg = 2131231493;
   public static final int notification_bg_low = 2131231494;
   public static final int notification_bg_low_normal = 2131231495;
   public static final int notification_bg_low_pressed = 2131231496;
   public static final int notification_bg_normal = 2131231497;
   public static final int notification_bg_normal_pressed = 2131231498;
   public static final int notification_icon_background = 2131231499;
   public static final int notification_template_icon_bg = 2131231500;
   public static final int notification_template_icon_low_bg = 2131231501;
   public static final int notification_tile_bg = 2131231502;
   public static final int notify_panel_notification_icon_bg = 2131231503;
   /**
    * The purple left and right entries are paired only by name. Their adjacent values are a
    * consequence of sort order.
    */
   public static final int purple_left = 2131231523;
   public static final int purple_right = 2131231524;
   public static final int right_voice = 2131231544;
   public static final int right_voice1 = 2131231545;
   public static final int right_voice2 = 2131231546;
   public static final int right_voice3 = 2131231547;
   /**
    * Values in this tail are sparse, for example 2131231558 to 2131231563 and 2131231566 to
    * 2131231574, so none of them can be located by arithmetic from another.
    */
   public static final int selector_pickerview_btn = 2131231553;
   public static final int shadow_bottom = 2131231556;
   public static final int shadow_left = 2131231557;
   public static final int shadow_right = 2131231558;
   public static final int sr_classic_arrow_icon = 2131231563;
   public static final int style_recorder_progress = 2131231566;
   public static final int toast_layout_shape = 2131231574;
   public static final int toast_two_line_layout_shape = 2131231575;
   public static final int tooltip_frame_dark = 2131231576;
   public static final int tooltip_frame_light = 2131231577;
   /**
    * The last and largest value in the class is 2131231599. A new drawable name sorting after this
    * one would need a larger value to keep the order intact.
    */
   public static final int white_radius = 2131231599;


   /**
    * The private constructor stops instances from being created. All access goes through the
    * static fields, which need no object.
    */
   private R$drawable() {}
}
