/*
 * Holds drawable resource ids as public static final int fields, one per drawable name. Reading
 * any field loads the class, and its static block then assigns every field that has no
 * initializer. Fields with an initializer are compile-time constants and get copied into the code
 * that uses them. Fields set in the static block are read from this class at run time. The values
 * are consecutive integers in declaration order, with gaps only between the abc, notification and
 * tooltip groups.
 */
package app.resources;

/**
 * Explicitly listed Drawable id's.
 *
 */
public final class DrawableIds {
    /**
     * A blank final has no initializer here, so the compiler requires the static block to assign
     * it exactly once. Its value is not a constant expression, so it cannot be a switch case
     * label, and callers read it from this class when they run instead of having it inlined.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Ids in this run go up by one per declared name in the order listed, whether the value is
     * written here or in the static block. For example, the field above gets 2131165184, this one
     * 2131165185 and the next blank final 2131165186, and the run ends at 2131165266.
     */
    public static final int abc_action_bar_item_background_material = 2131165185;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131165200;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;
    public static final int abc_ic_clear_material = 2131165205;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131165207;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131165210;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131165214;
    public static final int abc_ic_star_black_16dp = 2131165215;
    public static final int abc_ic_star_black_36dp = 2131165216;
    public static final int abc_ic_star_black_48dp = 2131165217;
    public static final int abc_ic_star_half_black_16dp = 2131165218;
    public static final int abc_ic_star_half_black_36dp = 2131165219;
    public static final int abc_ic_star_half_black_48dp = 2131165220;
    public static final int abc_ic_voice_search_api_material = 2131165221;
    public static final int abc_item_background_holo_dark = 2131165222;
    public static final int abc_item_background_holo_light = 2131165223;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131165225;
    public static final int abc_list_longpressed_holo = 2131165226;
    public static final int abc_list_pressed_holo_dark = 2131165227;
    public static final int abc_list_pressed_holo_light = 2131165228;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165229;
    public static final int abc_list_selector_background_transition_holo_light = 2131165230;
    public static final int abc_list_selector_disabled_holo_dark = 2131165231;
    public static final int abc_list_selector_disabled_holo_light = 2131165232;
    public static final int abc_list_selector_holo_dark = 2131165233;
    public static final int abc_list_selector_holo_light = 2131165234;
    /**
     * All five fields from here to abc_ratingbar_small_material, 2131165235 to 2131165239, are
     * assigned in the static block, so none of them can be inlined or used as switch labels.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    /**
     * These five scrubber ids, 2131165240 to 2131165244, have initializers and so are compile-time
     * constants, with blank finals on both sides.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165240;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165244;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    /**
     * Among its neighbours, only this field has an initializer. abc_tab_indicator_material just
     * above is 2131165252 from the static block, this one is 2131165253, and
     * abc_text_cursor_material below continues at 2131165254.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131165253;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test;
    /**
     * The notification group starts at 2131165344, not right after abc_vector_test's 2131165266,
     * so the ids here do not form one unbroken range. Within the group they run without gaps up to
     * 2131165355 at notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131165344;
    public static final int notification_bg = 2131165345;
    public static final int notification_bg_low = 2131165346;
    public static final int notification_bg_low_normal = 2131165347;
    public static final int notification_bg_low_pressed = 2131165348;
    public static final int notification_bg_normal = 2131165349;
    public static final int notification_bg_normal_pressed = 2131165350;
    public static final int notification_icon_background = 2131165351;
    public static final int notification_template_icon_bg = 2131165352;
    public static final int notification_template_icon_low_bg = 2131165353;
    public static final int notification_tile_bg = 2131165354;
    public static final int notify_panel_notification_icon_bg = 2131165355;
    /**
     * The tooltip pair skips 2131165356 and continues at 2131165357 and 2131165358. Like every
     * field from notification_action_background down, both are set by an initializer.
     */
    public static final int tooltip_frame_dark = 2131165357;
    public static final int tooltip_frame_light = 2131165358;

    static {
        // Runs once, when the class is first initialized and before another class can read a
        // field. It assigns exactly the blank finals declared above, so a name added there without
        // a line here, or assigned twice here, fails to compile. The order of these assignments
        // has no effect on the values.
        abc_ab_share_pack_mtrl_alpha = 2131165184;
        abc_btn_borderless_material = 2131165186;
        abc_btn_check_material = 2131165187;
        abc_btn_colored_material = 2131165190;
        abc_btn_default_mtrl_shape = 2131165191;
        abc_btn_radio_material = 2131165192;
        abc_cab_background_internal_bg = 2131165197;
        abc_cab_background_top_material = 2131165198;
        abc_cab_background_top_mtrl_alpha = 2131165199;
        abc_dialog_material_background = 2131165201;
        abc_edit_text_material = 2131165202;
        abc_ic_ab_back_material = 2131165203;
        abc_ic_commit_search_api_mtrl_alpha = 2131165206;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
        abc_ic_menu_cut_mtrl_alpha = 2131165209;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
        abc_ic_menu_selectall_mtrl_alpha = 2131165212;
        abc_ic_menu_share_mtrl_alpha = 2131165213;
        abc_list_divider_mtrl_alpha = 2131165224;
        abc_menu_hardkey_panel_mtrl_mult = 2131165235;
        abc_popup_background_mtrl_mult = 2131165236;
        abc_ratingbar_indicator_material = 2131165237;
        abc_ratingbar_material = 2131165238;
        abc_ratingbar_small_material = 2131165239;
        abc_seekbar_thumb_material = 2131165245;
        abc_seekbar_tick_mark_material = 2131165246;
        abc_seekbar_track_material = 2131165247;
        abc_spinner_mtrl_am_alpha = 2131165248;
        abc_spinner_textfield_background_material = 2131165249;
        abc_switch_thumb_material = 2131165250;
        abc_switch_track_mtrl_alpha = 2131165251;
        abc_tab_indicator_material = 2131165252;
        abc_text_cursor_material = 2131165254;
        abc_text_select_handle_left_mtrl_dark = 2131165255;
        abc_text_select_handle_left_mtrl_light = 2131165256;
        abc_text_select_handle_middle_mtrl_dark = 2131165257;
        abc_text_select_handle_middle_mtrl_light = 2131165258;
        abc_text_select_handle_right_mtrl_dark = 2131165259;
        abc_text_select_handle_right_mtrl_light = 2131165260;
        abc_textfield_activated_mtrl_alpha = 2131165261;
        abc_textfield_default_mtrl_alpha = 2131165262;
        abc_textfield_search_activated_mtrl_alpha = 2131165263;
        abc_textfield_search_default_mtrl_alpha = 2131165264;
        abc_textfield_search_material = 2131165265;
        // At 2131165266, abc_vector_test is the highest id in the abc range and the last blank
        // final.
        abc_vector_test = 2131165266;
    }
}
