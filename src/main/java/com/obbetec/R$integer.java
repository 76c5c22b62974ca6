/*
 * Holds the identifiers of integer resources, with top byte 0x7F, type byte 0x0A, and entry
 * indexes 0 through 0x10 in name order, 17 in all. A field holds an id, not the number it names:
 * hide_password_duration is 0x7F0A0009, not a duration.
 */
package com.obbetec;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7F0A0000;
  public static final int abc_config_activityShortDur = 0x7F0A0001;
  public static final int animation_default_duration = 0x7F0A0002;
  public static final int app_bar_elevation_anim_duration = 0x7F0A0003;
  public static final int bottom_sheet_slide_duration = 0x7F0A0004;
  public static final int cancel_button_image_alpha = 0x7F0A0005;
  public static final int config_tooltipAnimTime = 0x7F0A0006;
  public static final int design_snackbar_text_max_lines = 0x7F0A0007;
  public static final int design_tab_indicator_anim_duration_ms = 0x7F0A0008;
  public static final int hide_password_duration = 0x7F0A0009;
  public static final int mtrl_btn_anim_delay_ms = 0x7F0A000A;
  public static final int mtrl_btn_anim_duration_ms = 0x7F0A000B;
  public static final int mtrl_chip_anim_duration = 0x7F0A000C;
  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7F0A000D;
  public static final int show_password_duration = 0x7F0A000E;
  public static final int status_bar_notification_info_maxnum = 0x7F0A000F;
  public static final int ucrop_progress_loading_anim_time = 0x7F0A0010;

  /**
   * The constructor is private, so the class is never instantiated.
   */
  private R$integer() {
  }
}
