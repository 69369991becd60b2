/*
 * Holds the integer IDs of the drawable resources that the UI code passes to Android calls taking
 * a drawable resource ID, such as setting a background, an image or a selector. The class has no
 * behaviour: the private constructor blocks instances, and every field except one is a
 * compile-time constant. The fields form groups: shadow backgrounds, beauty-shape and beauty-skin
 * selectors in open/close pairs, beauty-style selectors, toast and other backgrounds, and a block
 * of drawables that ship with third-party libraries. Each value must equal the ID the build gave
 * that resource. A wrong number makes a lookup load some other drawable, or throw
 * Resources.NotFoundException if the ID does not exist. Callers compiled against the constant
 * fields have the numbers inlined, so changing a value here has no effect on them until they are
 * recompiled.
 */
package com.faceunity.ui;

public final class R$drawable {

    /**
     * 阴影 View 背景
     */
    public static final int shadow_bottom = 2131231556;
    /**
     * Declaration order carries no meaning. bottom is 2131231556, left 2131231557 and right
     * 2131231558, so the numeric order differs from the order written here.
     */
    public static final int shadow_right = 2131231558;
    public static final int shadow_left = 2131231557;

    /**
     * 美颜美型 selector
     */
    public static final int icon_beauty_shape_angle_open_selector = 2131231365;
    /**
     * There are eighteen open selectors, matched by name to the eighteen close selectors below. In
     * every pair the open ID is exactly one above the close ID, for example angle_close 2131231364
     * and angle_open 2131231365. That spacing is only how the values fall; nothing enforces it, so
     * code should pick the named constant rather than add or subtract 1.
     */
    public static final int icon_beauty_shape_cheek_bones_open_selector = 2131231367;
    public static final int icon_beauty_shape_chin_open_selector = 2131231369;
    public static final int icon_beauty_shape_distance_open_selector = 2131231371;
    public static final int icon_beauty_shape_enlarge_eye_open_selector = 2131231373;
    public static final int icon_beauty_shape_face_cheekthin_open_selector = 2131231375;
    public static final int icon_beauty_shape_face_little_open_selector = 2131231377;
    public static final int icon_beauty_shape_face_narrow_open_selector = 2131231379;
    public static final int icon_beauty_shape_face_v_open_selector = 2131231381;
    public static final int icon_beauty_shape_forehead_open_selector = 2131231383;
    public static final int icon_beauty_shape_lower_jaw_open_selector = 2131231385;
    public static final int icon_beauty_shape_mouth_open_selector = 2131231387;
    public static final int icon_beauty_shape_open_eyes_open_selector = 2131231389;
    public static final int icon_beauty_shape_proboscis_open_selector = 2131231391;
    public static final int icon_beauty_shape_round_eye_open_selector = 2131231393;
    public static final int icon_beauty_shape_shrinking_open_selector = 2131231395;
    public static final int icon_beauty_shape_smile_open_selector = 2131231397;
    public static final int icon_beauty_shape_thin_nose_open_selector = 2131231399;

    /**
     * The close selectors are not in numeric order. Together with the open set they fill
     * 2131231364 to 2131231399 without gaps. Adding a shape item means declaring both its open and
     * close constant, or one state has no drawable to show.
     */
    public static final int icon_beauty_shape_round_eye_close_selector = 2131231392;
    public static final int icon_beauty_shape_thin_nose_close_selector = 2131231398;
    public static final int icon_beauty_shape_open_eyes_close_selector = 2131231388;
    public static final int icon_beauty_shape_smile_close_selector = 2131231396;
    public static final int icon_beauty_shape_proboscis_close_selector = 2131231390;
    public static final int icon_beauty_shape_lower_jaw_close_selector = 2131231384;
    public static final int icon_beauty_shape_mouth_close_selector = 2131231386;
    public static final int icon_beauty_shape_forehead_close_selector = 2131231382;
    public static final int icon_beauty_shape_face_cheekthin_close_selector = 2131231374;
    public static final int icon_beauty_shape_face_little_close_selector = 2131231376;
    public static final int icon_beauty_shape_angle_close_selector = 2131231364;
    public static final int icon_beauty_shape_enlarge_eye_close_selector = 2131231372;
    public static final int icon_beauty_shape_distance_close_selector = 2131231370;
    public static final int icon_beauty_shape_cheek_bones_close_selector = 2131231366;
    public static final int icon_beauty_shape_chin_close_selector = 2131231368;
    public static final int icon_beauty_shape_shrinking_close_selector = 2131231394;
    public static final int icon_beauty_shape_face_narrow_close_selector = 2131231378;
    public static final int icon_beauty_shape_face_v_close_selector = 2131231380;


    /**
     * 美颜风格
     */
    public static final int icon_beauty_style_selector = 2131231417;
    /**
     * style_none is 2131231416, one below the style selector at 2131231417. Both sit just above
     * the skin selectors, which end at 2131231415.
     */
    public static final int icon_beauty_style_none_selector = 2131231416;

    /**
     * Eight skin items, each with a close and an open selector. As with the shape group, close is
     * one below open, for example buffing 2131231400 and 2131231401 and wrinkle 2131231414 and
     * 2131231415. The skin range 2131231400 to 2131231415 follows directly after the shape range
     * ends at 2131231399.
     */
    public static final int icon_beauty_skin_red_close_selector = 2131231408;
    public static final int icon_beauty_skin_wrinkle_close_selector = 2131231414;
    public static final int icon_beauty_skin_eyes_bright_close_selector = 2131231406;
    public static final int icon_beauty_skin_sharpen_close_selector = 2131231410;
    public static final int icon_beauty_skin_teeth_close_selector = 2131231412;
    public static final int icon_beauty_skin_buffing_close_selector = 2131231400;
    public static final int icon_beauty_skin_dark_circles_close_selector = 2131231404;
    public static final int icon_beauty_skin_color_close_selector = 2131231402;
    public static final int icon_beauty_skin_buffing_open_selector = 2131231401;
    public static final int icon_beauty_skin_color_open_selector = 2131231403;
    public static final int icon_beauty_skin_dark_circles_open_selector = 2131231405;
    public static final int icon_beauty_skin_teeth_open_selector = 2131231413;
    public static final int icon_beauty_skin_sharpen_open_selector = 2131231411;
    public static final int icon_beauty_skin_eyes_bright_open_selector = 2131231407;
    public static final int icon_beauty_skin_wrinkle_open_selector = 2131231415;
    public static final int icon_beauty_skin_red_open_selector = 2131231409;

    /**
     * This class holds only static fields, so the private constructor keeps it from being
     * instantiated. Together with the final class modifier, it also keeps it from being
     * subclassed.
     */
    private R$drawable() {
    }

    /**
     * Two rounded backgrounds. Their IDs lie far apart, which shows that they are separate
     * resources rather than variants of one.
     */
    public static final int gray_radius = 2131231346;
    public static final int white_radius = 2131231599;

    public static final int selector_pickerview_btn = 2131231553;

    /**
     * These library drawables are declared here rather than in the library region below. A field
     * name can appear only once in a class, so the region leaves these six IDs out; for example,
     * it jumps from 2131230788 to 2131230791, skipping the two scrubber values here.
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    /**
     * The progress drawable is 2131231241, one above the plain loading drawable at 2131231240
     * declared a few lines down.
     */
    public static final int brvah_sample_footer_loading_progress = 2131231241;

    public static final int bg_confirm_dialog = 2131230950;
    public static final int brvah_sample_footer_loading = 2131231240;


    /**
     * Like the other abc_ entries near the top, this ID is missing from the library region, whose
     * abc_ sequence stops at 2131230811.
     */
    public static final int abc_vector_test = 2131230812;


    public static final int bg_ff61caf4_oval = 2131231059;




    /**
     * Toast 布局背景
     */
    public static final int toast_layout_shape = 2131231574;
    /**
     * 可以多行显示的 Toast 布局
     */
    public static final int toast_two_line_layout_shape = 2131231575;

    public static final int bg_shape_rect_theme = 2131231201;
    /**
     * This field is a blank final that gets its value in the static initializer, not at the
     * declaration. It is therefore not a compile-time constant: callers read it at run time
     * instead of inlining it. That means it cannot be used as a switch case label or as an
     * annotation value, unlike its neighbours.
     */
    public static final int bg_toast_more;
    public static final int bg_control_square_selector = 2131230951;
    public static final int black_background = 2131231236;

    public static final int bg_99000000_oval = 2131230903;

    public static final int bg_seek_bar = 2131231193;

    static {
        // This runs once, when the class is initialized. Any read of bg_toast_more from another
        // class triggers that initialization first, so callers never see the default 0.
        bg_toast_more = 2131231210;
    }



    // region 三方库自带图片


    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Most of this region is a near-consecutive run of library IDs starting at 2131230727. The
     * gaps belong to entries declared elsewhere in the class, such as
     * abc_control_background_material at 2131230745, or to IDs not named here.
     */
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
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_dialog_material_background = 2131230746;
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
     * The design_ and mtrl_ drawables jump to a separate range near 2131231297 and 2131231469. The
     * numbers are assigned by resource name, not by the library a drawable came from.
     */
    public static final int design_bottom_navigation_item_background = 2131231297;
    public static final int design_fab_background = 2131231298;
    public static final int design_ic_visibility = 2131231299;
    public static final int design_ic_visibility_off = 2131231300;
    public static final int design_password_eye = 2131231301;
    public static final int design_snackbar_background = 2131231302;
    public static final int mtrl_snackbar_background = 2131231469;
    public static final int mtrl_tabs_default_indicator = 2131231470;
    public static final int avd_hide_password = 2131230833;
    public static final int avd_show_password = 2131230834;

    /**
     * The checkbox and radio drawables include animated transitions between states. A checked or
     * unchecked selector can point at these, so removing one constant while a resource still uses
     * it breaks code that refers to it by name.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231242;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231243;
    public static final int btn_checkbox_unchecked_mtrl = 2131231244;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231245;
    public static final int btn_radio_off_mtrl = 2131231247;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231248;
    public static final int btn_radio_on_mtrl = 2131231249;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231250;
    public static final int ic_mtrl_chip_checked_black = 2131231361;
    public static final int ic_mtrl_chip_checked_circle = 2131231362;
    public static final int ic_mtrl_chip_close_circle = 2131231363;
    public static final int navigation_empty_icon = 2131231474;
    /**
     * The notification backgrounds run consecutively from 2131231492 to 2131231503, apart from the
     * unrelated no_banner and sr_ entries listed nearby.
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
    public static final int sr_classic_arrow_icon = 2131231563;
    public static final int tooltip_frame_dark = 2131231576;
    public static final int tooltip_frame_light = 2131231577;
    public static final int no_banner = 2131231489;

    /**
     * These two come last in the file but hold the lowest IDs in the region. 2131230728 and
     * 2131230729 sit between abc_ab_share_pack_mtrl_alpha at 2131230727 and abc_btn_check_material
     * at 2131230730, which again shows that declaration order is independent of value.
     */
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230728;
    // endregion
}
