package com.ss.android.vc.irtc.aar.impl;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130968857;
        public static final int fontProviderAuthority = 2130968859;
        public static final int fontProviderCerts = 2130968860;
        public static final int fontProviderFetchStrategy = 2130968861;
        public static final int fontProviderFetchTimeout = 2130968862;
        public static final int fontProviderPackage = 2130968863;
        public static final int fontProviderQuery = 2130968864;
        public static final int fontStyle = 2130968865;
        public static final int fontWeight = 2130968866;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099977;
        public static final int notification_icon_bg_color = 2131099978;
        public static final int ripple_material_light = 2131100059;
        public static final int secondary_text_default_material_light = 2131100061;
        public static final int vc_preview_big_bg_color = 2131100255;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165275;
        public static final int compat_button_inset_vertical_material = 2131165276;
        public static final int compat_button_padding_horizontal_material = 2131165277;
        public static final int compat_button_padding_vertical_material = 2131165278;
        public static final int compat_control_corner_material = 2131165279;
        public static final int notification_action_icon_size = 2131165487;
        public static final int notification_action_text_size = 2131165488;
        public static final int notification_big_circle_margin = 2131165489;
        public static final int notification_content_margin_start = 2131165490;
        public static final int notification_large_icon_height = 2131165491;
        public static final int notification_large_icon_width = 2131165492;
        public static final int notification_main_column_padding_top = 2131165493;
        public static final int notification_media_narrow_margin = 2131165494;
        public static final int notification_right_icon_size = 2131165495;
        public static final int notification_right_side_padding_top = 2131165496;
        public static final int notification_small_icon_background_padding = 2131165497;
        public static final int notification_small_icon_size_as_large = 2131165498;
        public static final int notification_subtext_size = 2131165499;
        public static final int notification_top_pad = 2131165500;
        public static final int notification_top_pad_large_text = 2131165501;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131233503;
        public static final int notification_bg = 2131233504;
        public static final int notification_bg_low = 2131233505;
        public static final int notification_bg_low_normal = 2131233506;
        public static final int notification_bg_low_pressed = 2131233507;
        public static final int notification_bg_normal = 2131233508;
        public static final int notification_bg_normal_pressed = 2131233509;
        public static final int notification_icon_background = 2131233510;
        public static final int notification_template_icon_bg = 2131233511;
        public static final int notification_template_icon_low_bg = 2131233512;
        public static final int notification_tile_bg = 2131233513;
        public static final int notify_panel_notification_icon_bg = 2131233515;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296307;
        public static final int action_divider = 2131296309;
        public static final int action_image = 2131296310;
        public static final int action_text = 2131296316;
        public static final int actions = 2131296317;
        public static final int async = 2131296347;
        public static final int blocking = 2131296371;
        public static final int chronometer = 2131296527;
        public static final int forever = 2131296829;
        public static final int icon = 2131296888;
        public static final int icon_group = 2131296891;
        public static final int info = 2131296928;
        public static final int italic = 2131296945;
        public static final int line1 = 2131297066;
        public static final int line3 = 2131297067;
        public static final int normal = 2131297324;
        public static final int notification_background = 2131297332;
        public static final int notification_main_column = 2131297333;
        public static final int notification_main_column_container = 2131297334;
        public static final int right_icon = 2131297521;
        public static final int right_side = 2131297522;
        public static final int rtc_video_size = 2131297555;
        public static final int text = 2131297796;
        public static final int text2 = 2131297797;
        public static final int time = 2131297820;
        public static final int title = 2131297835;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361803;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131427634;
        public static final int notification_action_tombstone = 2131427635;
        public static final int notification_template_custom_big = 2131427643;
        public static final int notification_template_icon_group = 2131427644;
        public static final int notification_template_part_chronometer = 2131427648;
        public static final int notification_template_part_time = 2131427649;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131626500;
        public static final int status_bar_notification_info_overflow = 2131626615;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131689846;
        public static final int TextAppearance_Compat_Notification_Info = 2131689847;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689849;
        public static final int TextAppearance_Compat_Notification_Time = 2131689852;
        public static final int TextAppearance_Compat_Notification_Title = 2131689854;
        public static final int Widget_Compat_NotificationActionContainer = 2131689980;
        public static final int Widget_Compat_NotificationActionText = 2131689981;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = new int[] {2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamilyFont = new int[] {16844082, 16844083, 16844095, 2130968857, 2130968865, 2130968866};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
