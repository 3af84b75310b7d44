package butterknife.runtime;

public final class R {
  private R() {
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f0f0176;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f0f0177;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f0179;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f0f017c;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f0f017e;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01fc;
    public static final int Widget_Compat_NotificationActionText = 0x7f0f01fd;
    private style() {
    }
  }

  public static final class styleable {
    public static final int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x7f040033
    };
    public static final int ColorStateListItem_android_color = 0; // 0x00000000
    public static final int ColorStateListItem_android_alpha = 1; // 0x00000001
    public static final int ColorStateListItem_alpha = 2; // 0x00000002
    public static final int[] FontFamily = {
      0x7f04011b, 0x7f04011c, 0x7f04011d, 0x7f04011e, 0x7f04011f, 0x7f040120
    };
    public static final int FontFamily_fontProviderAuthority = 0; // 0x00000000
    public static final int FontFamily_fontProviderCerts = 1; // 0x00000001
    public static final int FontFamily_fontProviderFetchStrategy = 2; // 0x00000002
    public static final int FontFamily_fontProviderFetchTimeout = 3; // 0x00000003
    public static final int FontFamily_fontProviderPackage = 4; // 0x00000004
    public static final int FontFamily_fontProviderQuery = 5; // 0x00000005
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x7f040119, 0x7f040121, 0x7f040122
    };
    public static final int FontFamilyFont_android_font = 0; // 0x00000000
    public static final int FontFamilyFont_android_fontWeight = 1; // 0x00000001
    public static final int FontFamilyFont_android_fontStyle = 2; // 0x00000002
    public static final int FontFamilyFont_font = 3; // 0x00000003
    public static final int FontFamilyFont_fontStyle = 4; // 0x00000004
    public static final int FontFamilyFont_fontWeight = 5; // 0x00000005
    private styleable() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f0e0a77;
    private string() {
    }
  }

  public static final class layout {
    public static final int notification_action = 0x7f0b0132;
    public static final int notification_action_tombstone = 0x7f0b0133;
    public static final int notification_template_custom_big = 0x7f0b013b;
    public static final int notification_template_icon_group = 0x7f0b013c;
    public static final int notification_template_part_chronometer = 0x7f0b0140;
    public static final int notification_template_part_time = 0x7f0b0141;
    private layout() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0a000b;
    private integer() {
    }
  }

  public static final class id {
    public static final int action_container = 0x7f090033;
    public static final int action_divider = 0x7f090035;
    public static final int action_image = 0x7f090036;
    public static final int action_text = 0x7f09003b;
    public static final int actions = 0x7f09003c;
    public static final int async = 0x7f09005b;
    public static final int blocking = 0x7f090073;
    public static final int chronometer = 0x7f09010f;
    public static final int forever = 0x7f09023d;
    public static final int icon = 0x7f090278;
    public static final int icon_group = 0x7f09027b;
    public static final int info = 0x7f0902a0;
    public static final int italic = 0x7f0902b1;
    public static final int line1 = 0x7f09032a;
    public static final int line3 = 0x7f09032b;
    public static final int normal = 0x7f09042c;
    public static final int notification_background = 0x7f090434;
    public static final int notification_main_column = 0x7f090435;
    public static final int notification_main_column_container = 0x7f090436;
    public static final int right_icon = 0x7f0904f1;
    public static final int right_side = 0x7f0904f2;
    public static final int tag_transition_group = 0x7f0905f6;
    public static final int text = 0x7f090604;
    public static final int text2 = 0x7f090605;
    public static final int time = 0x7f09061c;
    public static final int title = 0x7f09062b;
    private id() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f080adf;
    public static final int notification_bg = 0x7f080ae0;
    public static final int notification_bg_low = 0x7f080ae1;
    public static final int notification_bg_low_normal = 0x7f080ae2;
    public static final int notification_bg_low_pressed = 0x7f080ae3;
    public static final int notification_bg_normal = 0x7f080ae4;
    public static final int notification_bg_normal_pressed = 0x7f080ae5;
    public static final int notification_icon_background = 0x7f080ae6;
    public static final int notification_template_icon_bg = 0x7f080ae7;
    public static final int notification_template_icon_low_bg = 0x7f080ae8;
    public static final int notification_tile_bg = 0x7f080ae9;
    public static final int notify_panel_notification_icon_bg = 0x7f080aeb;
    private drawable() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f07005b;
    public static final int compat_button_inset_vertical_material = 0x7f07005c;
    public static final int compat_button_padding_horizontal_material = 0x7f07005d;
    public static final int compat_button_padding_vertical_material = 0x7f07005e;
    public static final int compat_control_corner_material = 0x7f07005f;
    public static final int notification_action_icon_size = 0x7f07012f;
    public static final int notification_action_text_size = 0x7f070130;
    public static final int notification_big_circle_margin = 0x7f070131;
    public static final int notification_content_margin_start = 0x7f070132;
    public static final int notification_large_icon_height = 0x7f070133;
    public static final int notification_large_icon_width = 0x7f070134;
    public static final int notification_main_column_padding_top = 0x7f070135;
    public static final int notification_media_narrow_margin = 0x7f070136;
    public static final int notification_right_icon_size = 0x7f070137;
    public static final int notification_right_side_padding_top = 0x7f070138;
    public static final int notification_small_icon_background_padding = 0x7f070139;
    public static final int notification_small_icon_size_as_large = 0x7f07013a;
    public static final int notification_subtext_size = 0x7f07013b;
    public static final int notification_top_pad = 0x7f07013c;
    public static final int notification_top_pad_large_text = 0x7f07013d;
    private dimen() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f060149;
    public static final int notification_icon_bg_color = 0x7f06014a;
    public static final int ripple_material_light = 0x7f06019b;
    public static final int secondary_text_default_material_light = 0x7f06019d;
    private color() {
    }
  }

  public static final class attr {
    public static final int font = 0x7f040119;
    public static final int fontProviderAuthority = 0x7f04011b;
    public static final int fontProviderCerts = 0x7f04011c;
    public static final int fontProviderFetchStrategy = 0x7f04011d;
    public static final int fontProviderFetchTimeout = 0x7f04011e;
    public static final int fontProviderPackage = 0x7f04011f;
    public static final int fontProviderQuery = 0x7f040120;
    public static final int fontStyle = 0x7f040121;
    public static final int fontWeight = 0x7f040122;
    public static final int alpha = 0x7f040033;
    private attr() {
    }
  }
}
