/*
 * Holds one int identifier for each drawable resource name, in the form that Android resource
 * lookups such as Resources.getDrawable take. Most fields get their value from an initializer on
 * the same line. Ten of them are blank finals that the static block fills: anim_rolling,
 * bg_circle_placeholder_error, bg_placeholder_error, common_bg_gray_round_sp and ic_dice_1 through
 * ic_dice_6. Callers only read the fields, and there is no shared mutable state. Checked field by
 * field, the values rise strictly in the alphabetical order of the names, with the static-block
 * values included, so no two names share an id.
 */
package com.pingan.baselibs;

/**
 * The class is final and has only static fields, so an instance carries no state and every field
 * is read through the class name.
 */
public final class R$drawable {
    /**
     * Fields with a constant initializer like this one are constant variables. Java copies their
     * value into any class that reads them when that class is compiled, and such a read does not
     * trigger initialisation of this class. So if 2131231026 changed here, a caller compiled
     * earlier would keep using 2131231026 until it was recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231026;
    public static final int abc_action_bar_item_background_material = 2131231027;
    public static final int abc_btn_borderless_material = 2131231028;
    public static final int abc_btn_check_material = 2131231029;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231030;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231031;
    public static final int abc_btn_colored_material = 2131231032;
    public static final int abc_btn_default_mtrl_shape = 2131231033;
    public static final int abc_btn_radio_material = 2131231034;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231035;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231036;
    /**
     * The trailing digits in names such as _00001 and _00012 are part of the names only, and the
     * ids stay consecutive (2131231037, 2131231038).
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231037;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231038;
    public static final int abc_cab_background_internal_bg = 2131231039;
    public static final int abc_cab_background_top_material = 2131231040;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231041;
    public static final int abc_control_background_material = 2131231042;
    public static final int abc_dialog_material_background = 2131231043;
    public static final int abc_edit_text_material = 2131231044;
    public static final int abc_ic_ab_back_material = 2131231045;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231046;
    public static final int abc_ic_clear_material = 2131231047;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231048;
    public static final int abc_ic_go_search_api_material = 2131231049;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231050;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231051;
    public static final int abc_ic_menu_overflow_material = 2131231052;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231053;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231054;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231055;
    public static final int abc_ic_search_api_material = 2131231056;
    public static final int abc_ic_star_black_16dp = 2131231057;
    public static final int abc_ic_star_black_36dp = 2131231058;
    public static final int abc_ic_star_black_48dp = 2131231059;
    public static final int abc_ic_star_half_black_16dp = 2131231060;
    public static final int abc_ic_star_half_black_36dp = 2131231061;
    public static final int abc_ic_star_half_black_48dp = 2131231062;
    public static final int abc_ic_voice_search_api_material = 2131231063;
    public static final int abc_item_background_holo_dark = 2131231064;
    public static final int abc_item_background_holo_light = 2131231065;
    public static final int abc_list_divider_material = 2131231066;
    public static final int abc_list_divider_mtrl_alpha = 2131231067;
    public static final int abc_list_focused_holo = 2131231068;
    public static final int abc_list_longpressed_holo = 2131231069;
    public static final int abc_list_pressed_holo_dark = 2131231070;
    public static final int abc_list_pressed_holo_light = 2131231071;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231072;
    public static final int abc_list_selector_background_transition_holo_light = 2131231073;
    public static final int abc_list_selector_disabled_holo_dark = 2131231074;
    public static final int abc_list_selector_disabled_holo_light = 2131231075;
    public static final int abc_list_selector_holo_dark = 2131231076;
    public static final int abc_list_selector_holo_light = 2131231077;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231078;
    public static final int abc_popup_background_mtrl_mult = 2131231079;
    public static final int abc_ratingbar_indicator_material = 2131231080;
    public static final int abc_ratingbar_material = 2131231081;
    public static final int abc_ratingbar_small_material = 2131231082;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231083;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231084;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231085;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231086;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231087;
    public static final int abc_seekbar_thumb_material = 2131231088;
    public static final int abc_seekbar_tick_mark_material = 2131231089;
    public static final int abc_seekbar_track_material = 2131231090;
    public static final int abc_spinner_mtrl_am_alpha = 2131231091;
    public static final int abc_spinner_textfield_background_material = 2131231092;
    public static final int abc_switch_thumb_material = 2131231093;
    public static final int abc_switch_track_mtrl_alpha = 2131231094;
    public static final int abc_tab_indicator_material = 2131231095;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231096;
    public static final int abc_text_cursor_material = 2131231097;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231098;
    public static final int abc_text_select_handle_left_mtrl_light = 2131231099;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231100;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231101;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231102;
    public static final int abc_text_select_handle_right_mtrl_light = 2131231103;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231104;
    public static final int abc_textfield_default_mtrl_alpha = 2131231105;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231106;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231107;
    public static final int abc_textfield_search_material = 2131231108;
    /**
     * This is the highest value among the abc_ fields, 2131231109, and it closes a run of
     * consecutive ids that starts at 2131231026.
     */
    public static final int abc_vector_test = 2131231109;
    /**
     * This is a blank final with no initializer here. Java requires the static block to assign it
     * exactly once, so deleting or duplicating that assignment stops compilation. Its value,
     * 2131231120, is 11 above abc_vector_test, which shows that ids here are not contiguous and
     * cannot be found by adding an offset to a neighbour.
     */
    public static final int anim_rolling;
    public static final int avd_hide_password = 2131231181;
    public static final int avd_show_password = 2131231182;
    /**
     * Because this field and the next are not constant variables, they cannot be used as switch
     * case labels or as annotation element values. Any code reading them gets the value from this
     * class at run time.
     */
    public static final int bg_circle_placeholder_error;
    public static final int bg_placeholder_error;
    public static final int bg_protocol_tip = 2131231320;
    public static final int bg_surface_cover_b = 2131231331;
    public static final int bg_surface_cover_t = 2131231332;
    public static final int common_bg_gray_f3f4f6_30r = 2131231469;
    public static final int common_bg_gray_round = 2131231470;
    /**
     * The static block sets this to 2131231472. That falls between common_bg_gray_round
     * (2131231470) and common_bg_pink_num_sp (2131231474), so no field in this class holds
     * 2131231471 or 2131231473.
     */
    public static final int common_bg_gray_round_sp;
    public static final int common_bg_pink_num_sp = 2131231474;
    public static final int common_bg_pink_oval_shape = 2131231475;
    public static final int common_bg_pink_round10_sp = 2131231476;
    public static final int common_bg_pink_round30_sp = 2131231477;
    public static final int common_bg_pink_round5_sp = 2131231478;
    public static final int common_bg_pink_shade25_sp = 2131231479;
    /**
     * The value jumps from 2131231479 to 2131231481 here, so 2131231480 has no name in this class.
     */
    public static final int common_bg_theme_shade25_sp = 2131231481;
    public static final int common_bg_toast_shape = 2131231482;
    public static final int common_bg_white_cricle30_sp = 2131231483;
    public static final int common_bg_white_round10_sp = 2131231484;
    public static final int common_bg_white_round15_sp = 2131231485;
    public static final int common_bg_white_round30_sp = 2131231486;
    public static final int design_bottom_navigation_item_background = 2131231497;
    public static final int design_fab_background = 2131231498;
    public static final int design_ic_visibility = 2131231499;
    public static final int design_ic_visibility_off = 2131231500;
    public static final int design_password_eye = 2131231501;
    public static final int design_snackbar_background = 2131231502;
    /**
     * The dkplayer_ fields run from 2131231511 to 2131231549 with no gaps. The battery_10 through
     * battery_90 entries are consecutive as well, 2131231515 to 2131231523.
     */
    public static final int dkplayer_battery_level = 2131231511;
    public static final int dkplayer_ic_action_arrow_back = 2131231512;
    public static final int dkplayer_ic_action_autorenew = 2131231513;
    public static final int dkplayer_ic_action_battery = 2131231514;
    public static final int dkplayer_ic_action_battery_10 = 2131231515;
    public static final int dkplayer_ic_action_battery_20 = 2131231516;
    public static final int dkplayer_ic_action_battery_30 = 2131231517;
    public static final int dkplayer_ic_action_battery_40 = 2131231518;
    public static final int dkplayer_ic_action_battery_50 = 2131231519;
    public static final int dkplayer_ic_action_battery_60 = 2131231520;
    public static final int dkplayer_ic_action_battery_70 = 2131231521;
    public static final int dkplayer_ic_action_battery_80 = 2131231522;
    public static final int dkplayer_ic_action_battery_90 = 2131231523;
    public static final int dkplayer_ic_action_brightness = 2131231524;
    public static final int dkplayer_ic_action_close = 2131231525;
    public static final int dkplayer_ic_action_fast_forward = 2131231526;
    public static final int dkplayer_ic_action_fast_rewind = 2131231527;
    public static final int dkplayer_ic_action_fullscreen = 2131231528;
    public static final int dkplayer_ic_action_fullscreen_exit = 2131231529;
    public static final int dkplayer_ic_action_lock_close = 2131231530;
    public static final int dkplayer_ic_action_lock_open = 2131231531;
    public static final int dkplayer_ic_action_pause = 2131231532;
    public static final int dkplayer_ic_action_play_arrow = 2131231533;
    public static final int dkplayer_ic_action_replay = 2131231534;
    public static final int dkplayer_ic_action_volume_off = 2131231535;
    public static final int dkplayer_ic_action_volume_up = 2131231536;
    public static final int dkplayer_layer_progress_bar = 2131231537;
    public static final int dkplayer_progress_loading = 2131231538;
    public static final int dkplayer_seekbar_thumb = 2131231539;
    public static final int dkplayer_seekbar_thumb_normal = 2131231540;
    public static final int dkplayer_seekbar_thumb_pressed = 2131231541;
    public static final int dkplayer_selector_full_screen_button = 2131231542;
    public static final int dkplayer_selector_lock_button = 2131231543;
    public static final int dkplayer_selector_play_button = 2131231544;
    public static final int dkplayer_shape_back_bg = 2131231545;
    public static final int dkplayer_shape_play_bg = 2131231546;
    public static final int dkplayer_shape_standard_controller_top_bg = 2131231547;
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231548;
    public static final int dkplayer_shape_status_view_btn = 2131231549;
    /**
     * ic_dice_1 through ic_dice_6 are blank finals filled in the static block with the consecutive
     * values 2131231692 to 2131231697. ic_dice_1 plus 2 equals ic_dice_3 (2131231694), and
     * ic_dice_1 plus 6 gives 2131231698, which is ic_dice_f1 and not an error.
     */
    public static final int ic_dice_1;
    public static final int ic_dice_2;
    public static final int ic_dice_3;
    public static final int ic_dice_4;
    public static final int ic_dice_5;
    public static final int ic_dice_6;
    /**
     * Unlike ic_dice_1 to ic_dice_6, the four ic_dice_f fields are constants inlined into callers.
     * Their values, 2131231698 to 2131231701, continue straight on from ic_dice_6.
     */
    public static final int ic_dice_f1 = 2131231698;
    public static final int ic_dice_f2 = 2131231699;
    public static final int ic_dice_f3 = 2131231700;
    public static final int ic_dice_f4 = 2131231701;
    /**
     * The values skip from 2131231701 to 2131231718, so the ic_game_ ids do not follow on from the
     * dice ids.
     */
    public static final int ic_game_big = 2131231718;
    public static final int ic_game_close = 2131231719;
    public static final int ic_game_small = 2131231720;
    public static final int ic_launcher = 2131231749;
    public static final int ic_mtrl_chip_checked_black = 2131231776;
    public static final int ic_mtrl_chip_checked_circle = 2131231777;
    public static final int ic_mtrl_chip_close_circle = 2131231778;
    /**
     * The values jump here from 2131231778 (ic_mtrl_chip_close_circle) to 2131232194, which is the
     * largest gap between neighbouring fields in this class.
     */
    public static final int msg_top = 2131232194;
    public static final int mtrl_snackbar_background = 2131232195;
    public static final int mtrl_tabs_default_indicator = 2131232196;
    public static final int navigation_empty_icon = 2131232204;
    /**
     * The notification_ fields run from 2131232690 to 2131232696, skip 2131232697, and go on at
     * notification_icon_background, 2131232698.
     */
    public static final int notification_action_background = 2131232690;
    public static final int notification_bg = 2131232691;
    public static final int notification_bg_low = 2131232692;
    public static final int notification_bg_low_normal = 2131232693;
    public static final int notification_bg_low_pressed = 2131232694;
    public static final int notification_bg_normal = 2131232695;
    public static final int notification_bg_normal_pressed = 2131232696;
    public static final int notification_icon_background = 2131232698;
    public static final int notification_template_icon_bg = 2131232699;
    public static final int notification_template_icon_low_bg = 2131232700;
    public static final int notification_tile_bg = 2131232701;
    public static final int notify_panel_notification_icon_bg = 2131232702;
    /**
     * The two sample_footer_ fields hold 2131232753 and 2131232754. They are adjacent ids, but
     * adjacency says nothing about how the two drawables are related.
     */
    public static final int sample_footer_loading = 2131232753;
    public static final int sample_footer_loading_progress = 2131232754;
    public static final int set_bz_bg2 = 2131232786;
    public static final int shape_white_circle_shadow = 2131232796;
    public static final int splash_bg = 2131232805;
    public static final int tooltip_frame_dark = 2131232862;
    public static final int tooltip_frame_light = 2131232863;
    /**
     * The ucrop_ fields form one consecutive run, 2131232883 through 2131232894, from
     * ucrop_ic_angle to ucrop_vector_loader_animated.
     */
    public static final int ucrop_ic_angle = 2131232883;
    public static final int ucrop_ic_crop = 2131232884;
    public static final int ucrop_ic_cross = 2131232885;
    public static final int ucrop_ic_done = 2131232886;
    public static final int ucrop_ic_next = 2131232887;
    public static final int ucrop_ic_reset = 2131232888;
    public static final int ucrop_ic_rotate = 2131232889;
    public static final int ucrop_ic_scale = 2131232890;
    public static final int ucrop_shadow_upside = 2131232891;
    public static final int ucrop_vector_ic_crop = 2131232892;
    public static final int ucrop_vector_loader = 2131232893;
    public static final int ucrop_vector_loader_animated = 2131232894;
    /**
     * The upsdk_ fields close the class with 2131232916 to 2131232921. The last of these,
     * upsdk_update_all_button, is the largest value held by any field.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 2131232916;
    public static final int upsdk_cancel_bg = 2131232917;
    public static final int upsdk_cancel_normal = 2131232918;
    public static final int upsdk_cancel_pressed_bg = 2131232919;
    public static final int upsdk_third_download_bg = 2131232920;
    public static final int upsdk_update_all_button = 2131232921;

    // Assigned at class initialisation so these ids are not inlined as compile-time constants
    static {
        // These assignments run once, in order, when the class is first initialised. Creating an
        // instance, or reading any of these ten fields, causes that initialisation. A read of one
        // of the constant fields does not.
        anim_rolling = 2131231120;
        bg_circle_placeholder_error = 2131231212;
        bg_placeholder_error = 2131231314;
        common_bg_gray_round_sp = 2131231472;
        // The six dice faces get consecutive values in face order, so face n holds 2131231691 + n.
        // For example, face 4 gives 2131231695.
        ic_dice_1 = 2131231692;
        ic_dice_2 = 2131231693;
        ic_dice_3 = 2131231694;
        ic_dice_4 = 2131231695;
        ic_dice_5 = 2131231696;
        ic_dice_6 = 2131231697;
    }

    /**
     * The constructor has an empty body. Calling it still runs the static block if the class is
     * not yet initialised, but the object it returns holds nothing.
     */
    public R$drawable() {
    }
}
