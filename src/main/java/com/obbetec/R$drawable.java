/*
 * Holds one public static final int for each drawable resource, so other code can name a drawable
 * by field instead of by a raw number. Every initializer is a constant expression, so javac copies
 * the value into each class that reads it, and code compiled against an older copy keeps the old
 * number until it is rebuilt. Values rise by exactly one from field to field, in the sort order of
 * the names, so no two fields share a value.
 */
package com.obbetec;

/**
 * Final, with only static members and literal values, so it acts as a namespace: nothing in it is
 * computed or changed at run time.
 */
public final class R$drawable {
  /**
   * Each value packs three fields: the top byte 0x7F, the next byte 0x08 as the resource type
   * shared by every constant in this class, and the low 16 bits as the entry index. For 0x7F080006
   * that index is 6, and each later line adds one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080006;
  public static final int abc_action_bar_item_background_material = 0x7F080007;
  public static final int abc_btn_borderless_material = 0x7F080008;
  public static final int abc_btn_check_material = 0x7F080009;
  /**
   * Neighbouring names get neighbouring numbers: 0x7F08000A is exactly one above the 0x7F080009 on
   * the line before, which is what keeps the table free of collisions.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08000A;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08000B;
  public static final int abc_btn_colored_material = 0x7F08000C;
  public static final int abc_btn_default_mtrl_shape = 0x7F08000D;
  public static final int abc_btn_radio_material = 0x7F08000E;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F08000F;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080010;
  /**
   * Digits inside a name sort as text, not as numbers, so 00001 comes before 00012 and takes the
   * lower value 0x7F080011.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080012;
  public static final int abc_cab_background_internal_bg = 0x7F080013;
  public static final int abc_cab_background_top_material = 0x7F080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7F080015;
  public static final int abc_control_background_material = 0x7F080016;
  public static final int abc_dialog_material_background = 0x7F080017;
  public static final int abc_edit_text_material = 0x7F080018;
  public static final int abc_ic_ab_back_material = 0x7F080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08001A;
  public static final int abc_ic_clear_material = 0x7F08001B;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F08001C;
  public static final int abc_ic_go_search_api_material = 0x7F08001D;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F08001E;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F08001F;
  public static final int abc_ic_menu_overflow_material = 0x7F080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080023;
  public static final int abc_ic_search_api_material = 0x7F080024;
  public static final int abc_ic_star_black_16dp = 0x7F080025;
  public static final int abc_ic_star_black_36dp = 0x7F080026;
  public static final int abc_ic_star_black_48dp = 0x7F080027;
  public static final int abc_ic_star_half_black_16dp = 0x7F080028;
  public static final int abc_ic_star_half_black_36dp = 0x7F080029;
  public static final int abc_ic_star_half_black_48dp = 0x7F08002A;
  public static final int abc_ic_voice_search_api_material = 0x7F08002B;
  public static final int abc_item_background_holo_dark = 0x7F08002C;
  public static final int abc_item_background_holo_light = 0x7F08002D;
  public static final int abc_list_divider_material = 0x7F08002E;
  public static final int abc_list_divider_mtrl_alpha = 0x7F08002F;
  public static final int abc_list_focused_holo = 0x7F080030;
  public static final int abc_list_longpressed_holo = 0x7F080031;
  public static final int abc_list_pressed_holo_dark = 0x7F080032;
  public static final int abc_list_pressed_holo_light = 0x7F080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7F080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7F080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7F080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7F080037;
  public static final int abc_list_selector_holo_dark = 0x7F080038;
  public static final int abc_list_selector_holo_light = 0x7F080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F08003A;
  public static final int abc_popup_background_mtrl_mult = 0x7F08003B;
  public static final int abc_ratingbar_indicator_material = 0x7F08003C;
  public static final int abc_ratingbar_material = 0x7F08003D;
  public static final int abc_ratingbar_small_material = 0x7F08003E;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08003F;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7F080043;
  public static final int abc_seekbar_thumb_material = 0x7F080044;
  public static final int abc_seekbar_tick_mark_material = 0x7F080045;
  public static final int abc_seekbar_track_material = 0x7F080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7F080047;
  public static final int abc_spinner_textfield_background_material = 0x7F080048;
  public static final int abc_switch_thumb_material = 0x7F080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7F08004A;
  public static final int abc_tab_indicator_material = 0x7F08004B;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F08004C;
  public static final int abc_text_cursor_material = 0x7F08004D;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7F08004E;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7F08004F;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7F080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7F080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7F080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7F080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7F080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080057;
  public static final int abc_textfield_search_material = 0x7F080058;
  /**
   * The abc_ run ends here at 0x7F080059. The next name in sort order, agent_failed_edit, simply
   * takes 0x7F08005A, so a prefix does not get a range of its own.
   */
  public static final int abc_vector_test = 0x7F080059;
  public static final int agent_failed_edit = 0x7F08005A;
  public static final int agree_shape = 0x7F08005B;
  public static final int alert_button = 0x7F08005C;
  public static final int alert_button_normal = 0x7F08005D;
  public static final int alert_button_pressed = 0x7F08005E;
  public static final int arrow_down = 0x7F08005F;
  public static final int arrow_up = 0x7F080060;
  public static final int audio_placeholder = 0x7F080061;
  public static final int avd_hide_password = 0x7F080062;
  public static final int avd_show_password = 0x7F080063;
  public static final int bg_account_btn_cancel = 0x7F080064;
  public static final int bg_account_btn_submit = 0x7F080065;
  public static final int bg_blue_border_round_10 = 0x7F080066;
  public static final int bg_blue_line_corners = 0x7F080067;
  public static final int bg_blue_round = 0x7F080068;
  public static final int bg_border_gray_solid_white = 0x7F080069;
  public static final int bg_border_round_white = 0x7F08006A;
  public static final int bg_business_round_blue = 0x7F08006B;
  public static final int bg_edt_white = 0x7F08006C;
  public static final int bg_history_list_filtrate = 0x7F08006D;
  public static final int bg_history_time = 0x7F08006E;
  public static final int bg_history_title = 0x7F08006F;
  public static final int bg_home_filt_false = 0x7F080070;
  public static final int bg_home_filt_true = 0x7F080071;
  public static final int bg_interview_commit_title_10 = 0x7F080072;
  /**
   * A name that is a prefix of a longer one sorts first, so bg_ll holds 0x7F080073, below
   * bg_ll_normal and bg_ll_pressed.
   */
  public static final int bg_ll = 0x7F080073;
  public static final int bg_ll_normal = 0x7F080074;
  public static final int bg_ll_pressed = 0x7F080075;
  public static final int bg_login_btn = 0x7F080076;
  public static final int bg_merchant_white = 0x7F080077;
  public static final int bg_mission_item = 0x7F080078;
  public static final int bg_mission_shadow = 0x7F080079;
  public static final int bg_owner_add_tag_blue = 0x7F08007A;
  public static final int bg_owner_add_tag_blue_light = 0x7F08007B;
  public static final int bg_owner_add_tag_pink = 0x7F08007C;
  public static final int bg_park_tag_1 = 0x7F08007D;
  public static final int bg_park_tag_2 = 0x7F08007E;
  public static final int bg_report_type_tag_1 = 0x7F08007F;
  public static final int bg_report_type_tag_2 = 0x7F080080;
  public static final int bg_report_type_tag_3 = 0x7F080081;
  public static final int bg_report_type_tag_4 = 0x7F080082;
  public static final int bg_report_type_tag_5 = 0x7F080083;
  public static final int bg_report_type_tag_6 = 0x7F080084;
  public static final int bg_report_type_tag_7 = 0x7F080085;
  public static final int bg_report_type_tag_8 = 0x7F080086;
  public static final int bg_round_blue = 0x7F080087;
  public static final int bg_round_gray = 0x7F080088;
  public static final int bg_round_gray_10 = 0x7F080089;
  public static final int bg_round_orange = 0x7F08008A;
  public static final int bg_round_white = 0x7F08008B;
  public static final int bg_round_yellow = 0x7F08008C;
  public static final int bg_round_yellow_dark = 0x7F08008D;
  public static final int bg_shadow_blue_short = 0x7F08008E;
  public static final int bg_shadow_blue_small = 0x7F08008F;
  public static final int bg_shopping_white = 0x7F080090;
  public static final int bg_tenant_filter_time = 0x7F080091;
  public static final int bg_top_round_white = 0x7F080092;
  public static final int bg_warning_detail_tag = 0x7F080093;
  public static final int bg_warning_tag_1 = 0x7F080094;
  public static final int bg_warning_tag_2 = 0x7F080095;
  public static final int bg_warning_tag_3 = 0x7F080096;
  public static final int bg_warning_tag_4 = 0x7F080097;
  public static final int bg_white = 0x7F080098;
  public static final int blue_locatio = 0x7F080099;
  public static final int blue_round = 0x7F08009A;
  public static final int bottom_menu_bottom_btn_selector = 0x7F08009B;
  public static final int bottom_menu_btn_selector = 0x7F08009C;
  public static final int bottom_menu_mid_btn_selector = 0x7F08009D;
  public static final int bottom_menu_top_btn_selector = 0x7F08009E;
  public static final int btn_bg_main_color = 0x7F08009F;
  public static final int btn_bg_main_color_circle = 0x7F0800A0;
  public static final int btn_border_blue = 0x7F0800A1;
  public static final int btn_left_bottom_selector = 0x7F0800A2;
  public static final int btn_left_false = 0x7F0800A3;
  public static final int btn_left_true = 0x7F0800A4;
  public static final int btn_right_bottom_selector = 0x7F0800A5;
  public static final int btn_right_false = 0x7F0800A6;
  public static final int btn_right_true = 0x7F0800A7;
  public static final int btn_solid_blue = 0x7F0800A8;
  public static final int btn_white_stroke = 0x7F0800A9;
  public static final int btn_white_stroke_normal = 0x7F0800AA;
  public static final int btn_white_stroke_pressed = 0x7F0800AB;
  public static final int business_radiobutton_select = 0x7F0800AC;
  public static final int buybuybuy = 0x7F0800AD;
  public static final int checkbox_style = 0x7F0800AE;
  public static final int communication_radiobutton_select = 0x7F0800AF;
  public static final int corners_bg = 0x7F0800B0;
  public static final int corners_bg_bottom_btn = 0x7F0800B1;
  public static final int corners_bg_bottom_btn_press = 0x7F0800B2;
  public static final int corners_bg_mid_btn = 0x7F0800B3;
  public static final int corners_bg_mid_btn_press = 0x7F0800B4;
  public static final int corners_bg_press = 0x7F0800B5;
  public static final int corners_bg_top_btn = 0x7F0800B6;
  public static final int corners_bg_top_btn_press = 0x7F0800B7;
  /**
   * Underscore sorts below every lowercase letter, so def_qq, at 0x7F0800B9, falls between def and
   * default_ptr_flip.
   */
  public static final int def = 0x7F0800B8;
  public static final int def_qq = 0x7F0800B9;
  public static final int default_ptr_flip = 0x7F0800BA;
  public static final int default_ptr_rotate = 0x7F0800BB;
  public static final int design_bottom_navigation_item_background = 0x7F0800BC;
  public static final int design_fab_background = 0x7F0800BD;
  public static final int design_ic_visibility = 0x7F0800BE;
  public static final int design_ic_visibility_off = 0x7F0800BF;
  public static final int design_password_eye = 0x7F0800C0;
  public static final int design_snackbar_background = 0x7F0800C1;
  public static final int dialog_custom_bg = 0x7F0800C2;
  public static final int dialog_shadow = 0x7F0800C3;
  public static final int dianpihead = 0x7F0800C4;
  public static final int disagree_shape = 0x7F0800C5;
  public static final int emotionstore_progresscancelbtn = 0x7F0800C6;
  public static final int examine_failed = 0x7F0800C7;
  public static final int examine_success = 0x7F0800C8;
  public static final int gif_tag = 0x7F0800C9;
  public static final int gongzuorenwu = 0x7F0800CA;
  public static final int gradient_blue = 0x7F0800CB;
  public static final int gray_light_round = 0x7F0800CC;
  public static final int home_radiobutton_select = 0x7F0800CD;
  public static final int ic_blue_ver_line = 0x7F0800CE;
  public static final int ic_camera = 0x7F0800CF;
  public static final int ic_check = 0x7F0800D0;
  public static final int ic_checked = 0x7F0800D1;
  public static final int ic_delete_photo = 0x7F0800D2;
  public static final int ic_mtrl_chip_checked_black = 0x7F0800D3;
  public static final int ic_mtrl_chip_checked_circle = 0x7F0800D4;
  public static final int ic_mtrl_chip_close_circle = 0x7F0800D5;
  public static final int ic_park_choice = 0x7F0800D6;
  public static final int ic_placeholder = 0x7F0800D7;
  public static final int ic_video_play = 0x7F0800D8;
  public static final int icon_audio = 0x7F0800D9;
  /**
   * Like every field here, this holds an identifier, not image data; the int by itself carries no
   * size, colour or file.
   */
  public static final int image_placeholder = 0x7F0800DA;
  public static final int indicator_arrow = 0x7F0800DB;
  public static final int indicator_bg_bottom = 0x7F0800DC;
  public static final int indicator_bg_top = 0x7F0800DD;
  public static final int item_select_bg = 0x7F0800DE;
  public static final int kprogresshud_spinner = 0x7F0800DF;
  public static final int ksw_md_thumb = 0x7F0800E0;
  public static final int ll_bg_frame = 0x7F0800E1;
  public static final int ll_gray_bg = 0x7F0800E2;
  public static final int ll_white_bg = 0x7F0800E3;
  public static final int main_radiobutton_text = 0x7F0800E4;
  public static final int me_radiobutton_select = 0x7F0800E5;
  public static final int more_1x = 0x7F0800E6;
  public static final int mtrl_snackbar_background = 0x7F0800E7;
  public static final int mtrl_tabs_default_indicator = 0x7F0800E8;
  public static final int navigation_empty_icon = 0x7F0800E9;
  public static final int notification_action_background = 0x7F0800EA;
  public static final int notification_bg = 0x7F0800EB;
  public static final int notification_bg_low = 0x7F0800EC;
  public static final int notification_bg_low_normal = 0x7F0800ED;
  public static final int notification_bg_low_pressed = 0x7F0800EE;
  public static final int notification_bg_normal = 0x7F0800EF;
  public static final int notification_bg_normal_pressed = 0x7F0800F0;
  public static final int notification_icon_background = 0x7F0800F1;
  public static final int notification_template_icon_bg = 0x7F0800F2;
  public static final int notification_template_icon_low_bg = 0x7F0800F3;
  public static final int notification_tile_bg = 0x7F0800F4;
  public static final int notify_panel_notification_icon_bg = 0x7F0800F5;
  public static final int num_oval = 0x7F0800F6;
  public static final int orange_oval = 0x7F0800F7;
  public static final int p_seekbar_thumb_normal = 0x7F0800F8;
  public static final int p_seekbar_thumb_pressed = 0x7F0800F9;
  public static final int permission_card1 = 0x7F0800FA;
  public static final int permission_ic_calendar = 0x7F0800FB;
  public static final int permission_ic_camera = 0x7F0800FC;
  public static final int permission_ic_contacts = 0x7F0800FD;
  public static final int permission_ic_location = 0x7F0800FE;
  public static final int permission_ic_micro_phone = 0x7F0800FF;
  /**
   * Index 0xFF on the line above rolls over to 0x100 here. The carry lands in the third byte,
   * which belongs to the 16-bit entry index, so the type byte stays 0x08.
   */
  public static final int permission_ic_phone = 0x7F080100;
  public static final int permission_ic_sensors = 0x7F080101;
  public static final int permission_ic_sms = 0x7F080102;
  public static final int permission_ic_storage = 0x7F080103;
  public static final int picture_audio = 0x7F080104;
  public static final int picture_back = 0x7F080105;
  public static final int picture_btn_music_shape = 0x7F080106;
  public static final int picture_checkbox_selector = 0x7F080107;
  public static final int picture_layer_progress = 0x7F080108;
  public static final int picture_sb_thumb = 0x7F080109;
  public static final int picture_warning = 0x7F08010A;
  public static final int progress_bg = 0x7F08010B;
  public static final int progress_layer_blue = 0x7F08010C;
  public static final int progress_layer_blue_light = 0x7F08010D;
  public static final int progress_layer_red = 0x7F08010E;
  public static final int radius_orange_light = 0x7F08010F;
  public static final int rb_warning_left = 0x7F080110;
  public static final int rb_warning_left_false = 0x7F080111;
  public static final int rb_warning_left_true = 0x7F080112;
  public static final int rb_warning_right = 0x7F080113;
  public static final int rb_warning_right_false = 0x7F080114;
  public static final int rb_warning_right_true = 0x7F080115;
  public static final int round_gray = 0x7F080116;
  public static final int scan_light = 0x7F080117;
  public static final int search_bar_icon_normal = 0x7F080118;
  public static final int sel = 0x7F080119;
  public static final int sel_qq = 0x7F08011A;
  public static final int selector_data_rb = 0x7F08011B;
  public static final int selector_data_textcolor = 0x7F08011C;
  public static final int selector_home_filt_bg = 0x7F08011D;
  public static final int selector_home_filt_text = 0x7F08011E;
  public static final int selector_pickerview_btn = 0x7F08011F;
  public static final int selector_verify_true = 0x7F080120;
  public static final int shape_bg_white = 0x7F080121;
  public static final int shape_btn_blue = 0x7F080122;
  public static final int shape_btn_border_white = 0x7F080123;
  public static final int shape_btn_green_light = 0x7F080124;
  public static final int shape_btn_next = 0x7F080125;
  public static final int shape_line = 0x7F080126;
  public static final int shape_round = 0x7F080127;
  public static final int show_head_toast_bg_9 = 0x7F080128;
  public static final int sidebar_background = 0x7F080129;
  public static final int spacer_30 = 0x7F08012A;
  public static final int suishoupai = 0x7F08012B;
  public static final int take_photo_content = 0x7F08012C;
  public static final int text_code_bg_frame = 0x7F08012D;
  public static final int tooltip_frame_dark = 0x7F08012E;
  public static final int tooltip_frame_light = 0x7F08012F;
  public static final int ucrop_ic_angle = 0x7F080130;
  public static final int ucrop_ic_crop = 0x7F080131;
  public static final int ucrop_ic_cross = 0x7F080132;
  public static final int ucrop_ic_delete_photo = 0x7F080133;
  public static final int ucrop_ic_done = 0x7F080134;
  public static final int ucrop_ic_next = 0x7F080135;
  public static final int ucrop_ic_reset = 0x7F080136;
  public static final int ucrop_ic_rotate = 0x7F080137;
  public static final int ucrop_ic_scale = 0x7F080138;
  public static final int ucrop_oval_true = 0x7F080139;
  public static final int ucrop_shadow_upside = 0x7F08013A;
  public static final int ucrop_vector_ic_crop = 0x7F08013B;
  public static final int ucrop_vector_loader = 0x7F08013C;
  public static final int ucrop_vector_loader_animated = 0x7F08013D;
  public static final int verify_fail = 0x7F08013E;
  public static final int verify_pass = 0x7F08013F;
  public static final int video_icon = 0x7F080140;
  public static final int white_shape = 0x7F080141;
  public static final int xiaoqu = 0x7F080142;
  public static final int xiaoquhead = 0x7F080143;
  public static final int xinxicaiji = 0x7F080144;
  public static final int xinxishenhe = 0x7F080145;
  /**
   * This is the last and highest value, index 0x146 (326). Counting from index 6 on the first
   * constant, the class holds 321 drawable identifiers.
   */
  public static final int xinxitongji = 0x7F080146;

  /**
   * The constructor is private and empty, so no instance can be made and all access goes through
   * the static fields.
   */
  private R$drawable() {
  }
}
