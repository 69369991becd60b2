/*
 * Holds named int constants so that other code can refer to each value by a field name instead of
 * a literal number. Every field is public static final and set from a literal, which makes it a
 * constant variable. Its value is copied into each class that reads it when that class is
 * compiled, so a changed number here only reaches readers after they are recompiled. Values are
 * written partly in decimal and partly in hexadecimal. They all fall between 0x7f0d0000 and
 * 0x7f0dffff, and no two fields share a value, so any of them can serve as case labels in one
 * switch. Nothing changes at run time and no instance can be made, so there is no call order to
 * respect.
 */
package com.torribex.vchat.agora;

/**
 * Being final, with only static members, it can be neither subclassed nor usefully instantiated;
 * readers write R$mipmap.fieldName, since $ is a legal identifier character.
 */
public final class R$mipmap {
    /**
     * At 2131558491 this is lower than every other field here, so declaration order is not value
     * order and code must not use field position to compare or range-check these numbers.
     */
    public static final int bg_live_seek_bar_light = 2131558491;

    /**
     * Starts a run of 64 fields whose values climb by exactly one per line, 2131559174 through
     * 2131559237, in the alphabetical order of the names rather than by group.
     */
    public static final int icon_beauty_filter_bailiang_1 = 2131559174;
    public static final int icon_beauty_filter_bailiang_2 = 2131559175;
    public static final int icon_beauty_filter_bailiang_3 = 2131559176;
    public static final int icon_beauty_filter_bailiang_4 = 2131559177;
    public static final int icon_beauty_filter_bailiang_5 = 2131559178;
    public static final int icon_beauty_filter_bailiang_6 = 2131559179;
    public static final int icon_beauty_filter_bailiang_7 = 2131559180;
    /**
     * Sits between the bailiang and fennen groups only because of name sorting, so its value is
     * bailiang_7 plus one: 2131559180 + 1 = 2131559181.
     */
    public static final int icon_beauty_filter_cancel = 2131559181;
    public static final int icon_beauty_filter_fennen_1 = 2131559182;
    public static final int icon_beauty_filter_fennen_2 = 2131559183;
    public static final int icon_beauty_filter_fennen_3 = 2131559184;
    /**
     * Name suffixes do not map to values: fennen_3 is 2131559184 and fennen_5 is the very next
     * integer, with no field named fennen_4 between them.
     */
    public static final int icon_beauty_filter_fennen_5 = 2131559185;
    public static final int icon_beauty_filter_fennen_6 = 2131559186;
    public static final int icon_beauty_filter_fennen_7 = 2131559187;
    public static final int icon_beauty_filter_fennen_8 = 2131559188;
    public static final int icon_beauty_filter_gexing_1 = 2131559189;
    /**
     * Names sort as text, so gexing_10 and gexing_11 come before gexing_2, which makes gexing_2
     * equal to gexing_1 plus three (2131559189 + 3 = 2131559192) rather than plus one.
     */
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
    /**
     * Only two nuansediao fields exist, yet the run stays unbroken because each value follows the
     * previous name, not a fixed number of slots per group.
     */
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
    /**
     * The texture_gray group sorts after peach, so it continues at peach_8 plus one: 2131559225 +
     * 1 = 2131559226.
     */
    public static final int icon_beauty_filter_texture_gray_1 = 2131559226;
    public static final int icon_beauty_filter_texture_gray_2 = 2131559227;
    public static final int icon_beauty_filter_texture_gray_3 = 2131559228;
    public static final int icon_beauty_filter_texture_gray_4 = 2131559229;
    public static final int icon_beauty_filter_texture_gray_5 = 2131559230;
    public static final int icon_beauty_filter_texture_gray_6 = 2131559231;
    public static final int icon_beauty_filter_texture_gray_7 = 2131559232;
    public static final int icon_beauty_filter_texture_gray_8 = 2131559233;
    public static final int icon_beauty_filter_xiaoqingxin_1 = 2131559234;
    public static final int icon_beauty_filter_xiaoqingxin_3 = 2131559235;
    public static final int icon_beauty_filter_xiaoqingxin_4 = 2131559236;
    /**
     * Last field of the decimal run: 2131559174 + 63 = 2131559237.
     */
    public static final int icon_beauty_filter_xiaoqingxin_6 = 2131559237;

    /**
     * The hex literal and the decimal in the inline note are the same int: 0x7f0d0000 is
     * 2131558400, and adding 0xcb (203) gives 2131558603, so this field compares directly with the
     * decimal fields.
     */
    public static final int camera_crop_height /*2131558603*/ = 0x7f0d00cb;
    /**
     * Exactly one above camera_crop_height, so the two fields hold adjacent values.
     */
    public static final int camera_crop_width /*2131558604*/ = 0x7f0d00cc;


    /**
     * Starts a hexadecimal run from 0x7f0d0299 (2131559065) to 0x7f0d0305 (2131559173). Most
     * feature names here come in fours, sorted as close_checked, close_normal, open_checked,
     * open_normal.
     */
    public static final int icon_beauty_box_angle_close_checked=0x7f0d0299;
    public static final int icon_beauty_box_angle_close_normal=0x7f0d029a;
    public static final int icon_beauty_box_angle_open_checked=0x7f0d029b;
    public static final int icon_beauty_box_angle_open_normal=0x7f0d029c;
    public static final int icon_beauty_box_buffing_close_checked=0x7f0d029d;
    public static final int icon_beauty_box_buffing_close_normal=0x7f0d029e;
    public static final int icon_beauty_box_buffing_open_checked=0x7f0d029f;
    public static final int icon_beauty_box_buffing_open_normal=0x7f0d02a0;
    public static final int icon_beauty_box_cheek_bones_close_checked=0x7f0d02a1;
    public static final int icon_beauty_box_cheek_bones_close_normal=0x7f0d02a2;
    public static final int icon_beauty_box_cheek_bones_open_checked=0x7f0d02a3;
    public static final int icon_beauty_box_cheek_bones_open_normal=0x7f0d02a4;
    public static final int icon_beauty_box_chin_close_checked=0x7f0d02a5;
    public static final int icon_beauty_box_chin_close_normal=0x7f0d02a6;
    public static final int icon_beauty_box_chin_open_checked=0x7f0d02a7;
    public static final int icon_beauty_box_chin_open_normal=0x7f0d02a8;
    public static final int icon_beauty_box_color_close_checked=0x7f0d02a9;
    public static final int icon_beauty_box_color_close_normal=0x7f0d02aa;
    public static final int icon_beauty_box_color_open_checked=0x7f0d02ab;
    public static final int icon_beauty_box_color_open_normal=0x7f0d02ac;
    public static final int icon_beauty_box_dark_circles_close_checked=0x7f0d02ad;
    public static final int icon_beauty_box_dark_circles_close_normal=0x7f0d02ae;
    public static final int icon_beauty_box_dark_circles_open_checked=0x7f0d02af;
    public static final int icon_beauty_box_dark_circles_open_normal=0x7f0d02b0;
    public static final int icon_beauty_box_distance_close_checked=0x7f0d02b1;
    public static final int icon_beauty_box_distance_close_normal=0x7f0d02b2;
    public static final int icon_beauty_box_distance_open_checked=0x7f0d02b3;
    public static final int icon_beauty_box_distance_open_normal=0x7f0d02b4;
    /**
     * The _level suffix plays no part in the value, which is just the next integer after
     * distance_open_normal: 0x7f0d02b4 + 1 = 0x7f0d02b5.
     */
    public static final int icon_beauty_box_enlarge_eye_level_close_checked=0x7f0d02b5;
    public static final int icon_beauty_box_enlarge_eye_level_close_normal=0x7f0d02b6;
    public static final int icon_beauty_box_enlarge_eye_level_open_checked=0x7f0d02b7;
    public static final int icon_beauty_box_enlarge_eye_level_open_normal=0x7f0d02b8;
    public static final int icon_beauty_box_eyes_bright_close_checked=0x7f0d02b9;
    public static final int icon_beauty_box_eyes_bright_close_normal=0x7f0d02ba;
    public static final int icon_beauty_box_eyes_bright_open_checked=0x7f0d02bb;
    public static final int icon_beauty_box_eyes_bright_open_normal=0x7f0d02bc;
    public static final int icon_beauty_box_face_cheekthin_level_close_checked=0x7f0d02bd;
    public static final int icon_beauty_box_face_cheekthin_level_close_normal=0x7f0d02be;
    public static final int icon_beauty_box_face_cheekthin_level_open_checked=0x7f0d02bf;
    public static final int icon_beauty_box_face_cheekthin_level_open_normal=0x7f0d02c0;
    public static final int icon_beauty_box_face_little_close_checked=0x7f0d02c1;
    public static final int icon_beauty_box_face_little_close_normal=0x7f0d02c2;
    public static final int icon_beauty_box_face_little_open_checked=0x7f0d02c3;
    public static final int icon_beauty_box_face_little_open_normal=0x7f0d02c4;
    public static final int icon_beauty_box_face_narrow_close_checked=0x7f0d02c5;
    public static final int icon_beauty_box_face_narrow_close_normal=0x7f0d02c6;
    public static final int icon_beauty_box_face_narrow_open_checked=0x7f0d02c7;
    public static final int icon_beauty_box_face_narrow_open_normal=0x7f0d02c8;
    public static final int icon_beauty_box_face_v_close_checked=0x7f0d02c9;
    public static final int icon_beauty_box_face_v_close_normal=0x7f0d02ca;
    public static final int icon_beauty_box_face_v_open_checked=0x7f0d02cb;
    public static final int icon_beauty_box_face_v_open_normal=0x7f0d02cc;
    public static final int icon_beauty_box_forehead_close_checked=0x7f0d02cd;
    public static final int icon_beauty_box_forehead_close_normal=0x7f0d02ce;
    public static final int icon_beauty_box_forehead_open_checked=0x7f0d02cf;
    public static final int icon_beauty_box_forehead_open_normal=0x7f0d02d0;
    public static final int icon_beauty_box_lower_jaw_close_checked=0x7f0d02d1;
    public static final int icon_beauty_box_lower_jaw_close_normal=0x7f0d02d2;
    public static final int icon_beauty_box_lower_jaw_open_checked=0x7f0d02d3;
    public static final int icon_beauty_box_lower_jaw_open_normal=0x7f0d02d4;
    public static final int icon_beauty_box_mouth_bones_close_normal=0x7f0d02d5;
    public static final int icon_beauty_box_mouth_close_checked=0x7f0d02d6;
    public static final int icon_beauty_box_mouth_open_checked=0x7f0d02d7;
    public static final int icon_beauty_box_mouth_open_normal=0x7f0d02d8;
    public static final int icon_beauty_box_open_eyes_close_checked=0x7f0d02d9;
    public static final int icon_beauty_box_open_eyes_close_normal=0x7f0d02da;
    public static final int icon_beauty_box_open_eyes_open_checked=0x7f0d02db;
    public static final int icon_beauty_box_open_eyes_open_normal=0x7f0d02dc;
    public static final int icon_beauty_box_proboscis_close_checked=0x7f0d02dd;
    public static final int icon_beauty_box_proboscis_close_normal=0x7f0d02de;
    public static final int icon_beauty_box_proboscis_open_checked=0x7f0d02df;
    public static final int icon_beauty_box_proboscis_open_normal=0x7f0d02e0;
    public static final int icon_beauty_box_red_close_checked=0x7f0d02e1;
    public static final int icon_beauty_box_red_close_normal=0x7f0d02e2;
    public static final int icon_beauty_box_red_open_checked=0x7f0d02e3;
    public static final int icon_beauty_box_red_open_normal=0x7f0d02e4;
    public static final int icon_beauty_box_round_eye_level_close_checked=0x7f0d02e5;
    public static final int icon_beauty_box_round_eye_level_close_normal=0x7f0d02e6;
    public static final int icon_beauty_box_round_eye_level_open_checked=0x7f0d02e7;
    public static final int icon_beauty_box_round_eye_level_open_normal=0x7f0d02e8;
    public static final int icon_beauty_box_sharpen_close_checked=0x7f0d02e9;
    public static final int icon_beauty_box_sharpen_close_normal=0x7f0d02ea;
    public static final int icon_beauty_box_sharpen_open_checked=0x7f0d02eb;
    public static final int icon_beauty_box_sharpen_open_normal=0x7f0d02ec;
    public static final int icon_beauty_box_shrinking_close_checked=0x7f0d02ed;
    public static final int icon_beauty_box_shrinking_close_normal=0x7f0d02ee;
    public static final int icon_beauty_box_shrinking_open_checked=0x7f0d02ef;
    public static final int icon_beauty_box_shrinking_open_normal=0x7f0d02f0;
    public static final int icon_beauty_box_smile_close_checked=0x7f0d02f1;
    public static final int icon_beauty_box_smile_close_normal=0x7f0d02f2;
    public static final int icon_beauty_box_smile_open_checked=0x7f0d02f3;
    public static final int icon_beauty_box_smile_open_normal=0x7f0d02f4;
    /**
     * The sequence steps by three here, from smile_open_normal at 0x7f0d02f4 to 0x7f0d02f7, so
     * 0x7f0d02f5 and 0x7f0d02f6 belong to no field in this class, and the hex run holds 107 fields
     * across 109 values.
     */
    public static final int icon_beauty_box_style_none_checked=0x7f0d02f7;
    public static final int icon_beauty_box_style_none_normal=0x7f0d02f8;
    public static final int icon_beauty_box_teeth_close_checked=0x7f0d02f9;
    public static final int icon_beauty_box_teeth_close_normal=0x7f0d02fa;
    public static final int icon_beauty_box_teeth_open_checked=0x7f0d02fb;
    public static final int icon_beauty_box_teeth_open_normal=0x7f0d02fc;
    public static final int icon_beauty_box_thin_nose_close_checked=0x7f0d02fd;
    public static final int icon_beauty_box_thin_nose_close_normal=0x7f0d02fe;
    public static final int icon_beauty_box_thin_nose_open_checked=0x7f0d02ff;
    public static final int icon_beauty_box_thin_nose_open_normal=0x7f0d0300;
    public static final int icon_beauty_box_wrinkle_close_checked=0x7f0d0301;
    public static final int icon_beauty_box_wrinkle_close_normal=0x7f0d0302;
    public static final int icon_beauty_box_wrinkle_open_checked=0x7f0d0303;
    public static final int icon_beauty_box_wrinkle_open_normal=0x7f0d0304;

    /**
     * Final hex entry, 0x7f0d0305 = 2131559173, exactly one below icon_beauty_filter_bailiang_1,
     * so the hex and decimal runs join without a gap.
     */
    public static final int icon_beauty_face_contrast=0x7f0d0305;

    /**
     * At 2131559239 this leaves 2131559238 unassigned here. From this point values are only partly
     * consecutive: 2131559245 to 2131559248 run in steps of one, while the others stand apart.
     */
    public static final int icon_control_recover = 2131559239;
    public static final int icon_live_light_moon = 2131559245;
    public static final int icon_live_light_sun = 2131559246;
    public static final int icon_live_light_thumb = 2131559247;
    public static final int icon_live_photograph_focus = 2131559248;
    /**
     * The highest value in the class, 0x7f0d0000 + 892 (0x37c) = 2131559292, still inside the
     * shared 0x7f0d upper half.
     */
    public static final int indicator_autocrop = 2131559292;

    /**
     * A private constructor stops code outside the class from creating instances, and with every
     * member static an instance would hold nothing.
     */
    private R$mipmap() {
    }
}
