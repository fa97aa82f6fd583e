/*
 * Holds a flat table of named int constants, sorted by name with values rising in the same order,
 * which other code reads as identifiers. Most fields are constant variables, and Java copies their
 * literal values into every class that names them, so a changed value reaches those classes only
 * once they are recompiled. Six fields are blank finals set by the static initializer at the end
 * instead. Reads of those six are ordinary static field loads, and they cannot appear where Java
 * requires a constant expression.
 */
package com.google.android.material;

public final class R$drawable {
  /**
   * The values share the prefix 0x7f08 and climb with the names. Code that compares these by int
   * equality relies on no two fields sharing a value, and every entry here is distinct.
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
  
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  
  public static final int abc_item_background_holo_dark = 0x7f080029;
  
  public static final int abc_item_background_holo_light = 0x7f08002a;
  
  public static final int abc_list_divider_material = 0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_list_focused_holo = 0x7f08002d;
  
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_holo_light = 0x7f080036;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  
  public static final int abc_ratingbar_material = 0x7f08003a;
  
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  
  public static final int abc_seekbar_track_material = 0x7f080043;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  
  /**
   * Consecutive fields need not hold consecutive numbers.
   * abc_spinner_textfield_background_material is 0x7f080045 and this field is 0x7f080048, a step
   * of 3, so code must not derive one identifier by adding an offset to another.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  
  public static final int abc_tab_indicator_material = 0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_text_cursor_material = 0x7f08004c;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_material = 0x7f080054;
  
  public static final int abc_vector_test = 0x7f080055;
  
  /**
   * The sort is by full name, so the avd_ entries follow every abc_ entry, and their values
   * continue upward from abc_vector_test at 0x7f080055.
   */
  public static final int avd_hide_password = 0x7f080058;
  
  public static final int avd_show_password = 0x7f080059;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f080064;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080065;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080066;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080067;
  
  public static final int btn_radio_off_mtrl = 0x7f080069;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006a;
  
  public static final int btn_radio_on_mtrl = 0x7f08006b;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006c;
  
  public static final int design_fab_background = 0x7f080097;
  
  public static final int design_ic_visibility = 0x7f080098;
  
  public static final int design_ic_visibility_off = 0x7f080099;
  
  /**
   * Declared without an initializer, so this is not a constant expression. It cannot serve as a
   * switch case label or an annotation element, and each read loads the field at run time. Java
   * requires the static block below to assign it exactly once, or the class does not compile.
   */
  public static final int design_password_eye;
  
  public static final int design_snackbar_background = 0x7f08009b;
  
  public static final int ic_clock_black_24dp = 0x7f0800b9;
  
  public static final int ic_keyboard_black_24dp = 0x7f0800bf;
  
  public static final int ic_m3_chip_check = 0x7f0800c2;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0800c3;
  
  public static final int ic_m3_chip_close = 0x7f0800c4;
  
  public static final int ic_mtrl_checked_circle = 0x7f0800c7;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0800c8;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c9;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800ca;
  
  public static final int m3_appbar_background = 0x7f0800ea;
  
  public static final int m3_popupmenu_background_overlay = 0x7f0800eb;
  
  public static final int m3_radiobutton_ripple = 0x7f0800ec;
  
  public static final int m3_selection_control_ripple = 0x7f0800ed;
  
  public static final int m3_tabs_background = 0x7f0800ee;
  
  public static final int m3_tabs_line_indicator = 0x7f0800ef;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f0800f0;
  
  public static final int m3_tabs_transparent_background = 0x7f0800f1;
  
  public static final int material_cursor_drawable = 0x7f0800f2;
  
  /**
   * Same blank-final form as design_password_eye. Its value 0x7f0800f3 falls between
   * material_cursor_drawable at 0x7f0800f2 and material_ic_clear_black_24dp at 0x7f0800f4, so the
   * name order still matches the value order even though the assignment sits in the static block.
   */
  public static final int material_ic_calendar_black_24dp;
  
  public static final int material_ic_clear_black_24dp = 0x7f0800f4;
  
  /**
   * Also a blank final. Its value 0x7f0800f5 sits between 0x7f0800f4 above and 0x7f0800f6 below,
   * keeping the ascending run intact.
   */
  public static final int material_ic_edit_black_24dp;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800f6;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800f7;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800f8;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800f9;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800fa;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800fb;
  
  public static final int mtrl_dialog_background = 0x7f080105;
  
  /**
   * Blank final set to 0x7f080106, one above mtrl_dialog_background and one below
   * mtrl_ic_arrow_drop_down.
   */
  public static final int mtrl_dropdown_arrow;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080107;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080108;
  
  /**
   * Blank final set to 0x7f080109, between mtrl_ic_arrow_drop_up at 0x7f080108 and mtrl_ic_error
   * at 0x7f08010a.
   */
  public static final int mtrl_ic_cancel;
  
  public static final int mtrl_ic_error = 0x7f08010a;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f08010b;
  
  public static final int mtrl_popupmenu_background = 0x7f08010c;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f08010d;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08010e;
  
  /**
   * Blank final set to 0x7f08010f, directly after mtrl_tabs_default_indicator at 0x7f08010e and
   * before notification_action_background at 0x7f080110.
   */
  public static final int navigation_empty_icon;
  
  public static final int notification_action_background = 0x7f080110;
  
  public static final int notification_bg = 0x7f080111;
  
  public static final int notification_bg_low = 0x7f080112;
  
  public static final int notification_bg_low_normal = 0x7f080113;
  
  public static final int notification_bg_low_pressed = 0x7f080114;
  
  public static final int notification_bg_normal = 0x7f080115;
  
  public static final int notification_bg_normal_pressed = 0x7f080116;
  
  public static final int notification_icon_background = 0x7f080117;
  
  public static final int notification_template_icon_bg = 0x7f080118;
  
  public static final int notification_template_icon_low_bg = 0x7f080119;
  
  public static final int notification_tile_bg = 0x7f08011a;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08011b;
  
  /**
   * Name order decides placement: test_ sorts after notify_, so this value, 0x7f08011e, is larger
   * than notify_panel_notification_icon_bg at 0x7f08011b.
   */
  public static final int test_custom_background = 0x7f08011e;
  
  public static final int tooltip_frame_dark = 0x7f080120;
  
  public static final int tooltip_frame_light = 0x7f080121;
  
  static {
    // Runs once, during class initialization. Java triggers that on the first read of any of the
    // six fields set here, so such a read always sees the assigned value. Reading one of the
    // literal-initialized fields from another class does not trigger it, because that value was
    // already copied into the reader.
    design_password_eye = 0x7f08009a;
    material_ic_calendar_black_24dp = 0x7f0800f3;
    material_ic_edit_black_24dp = 0x7f0800f5;
    mtrl_dropdown_arrow = 0x7f080106;
    mtrl_ic_cancel = 0x7f080109;
    // Each assignment is independent, so their order here does not matter. Dropping one leaves its
    // field unassigned, and adding a second assignment to the same field is also rejected at
    // compile time.
    navigation_empty_icon = 0x7f08010f;
  }
}
