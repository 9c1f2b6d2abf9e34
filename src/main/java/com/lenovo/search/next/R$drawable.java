package com.lenovo.search.next;

/**
 * Drawable ids, type byte 0x02, declared in ascending order from 0x00 to 0x7d, which is 126
 * entries. Names shared with other types are still distinct ids. For example, gray_background is
 * 0x7f02001f here and 0x7f090132 in R$color.
 */
public final class R$drawable {
        public static final int activity_background = 0x7f020000;
        public static final int app_icon = 0x7f020001;
        /**
         * browser_back and its _normal, _press and _unclickable variants are four independent ids,
         * 0x02 to 0x05. Changing one file does not change the others.
         */
        public static final int browser_back = 0x7f020002;
        public static final int browser_back_normal = 0x7f020003;
        public static final int browser_back_press = 0x7f020004;
        public static final int browser_back_unclickable = 0x7f020005;
        public static final int browser_bookmark = 0x7f020006;
        public static final int browser_forward = 0x7f020007;
        public static final int browser_forward_normal = 0x7f020008;
        public static final int browser_forward_press = 0x7f020009;
        public static final int browser_forward_unclickable = 0x7f02000a;
        public static final int browser_mainpage = 0x7f02000b;
        public static final int browser_mainpage_normal = 0x7f02000c;
        public static final int browser_mainpage_press = 0x7f02000d;
        public static final int browser_navibar_bg = 0x7f02000e;
        public static final int browser_outter = 0x7f02000f;
        public static final int browser_outter_normal = 0x7f020010;
        public static final int browser_outter_press = 0x7f020011;
        /**
         * The share icon has only _normal and _press variants, with no _unclickable entry, unlike
         * back and forward.
         */
        public static final int browser_share = 0x7f020012;
        public static final int browser_share_normal = 0x7f020013;
        public static final int browser_share_press = 0x7f020014;
        public static final int card_arrow = 0x7f020015;
        public static final int card_bg = 0x7f020016;
        public static final int card_change_button = 0x7f020017;
        public static final int card_horizontal_divider = 0x7f020018;
        public static final int card_vertical_divider = 0x7f020019;
        public static final int contact_away = 0x7f02001a;
        public static final int contact_busy = 0x7f02001b;
        public static final int contact_invisible = 0x7f02001c;
        public static final int contact_online = 0x7f02001d;
        public static final int cpb_background = 0x7f02001e;
        public static final int gray_background = 0x7f02001f;
        public static final int gray_press_background = 0x7f020020;
        public static final int highlighting_suggestion_background = 0x7f020021;
        public static final int history_clear = 0x7f020022;
        /**
         * hot_1 to hot_8 currently run consecutively from 0x23 to 0x2a. Nothing here fixes that
         * spacing, so select them by name rather than by adding to hot_1.
         */
        public static final int hot_1 = 0x7f020023;
        public static final int hot_2 = 0x7f020024;
        public static final int hot_3 = 0x7f020025;
        public static final int hot_4 = 0x7f020026;
        public static final int hot_5 = 0x7f020027;
        public static final int hot_6 = 0x7f020028;
        public static final int hot_7 = 0x7f020029;
        public static final int hot_8 = 0x7f02002a;
        public static final int ic_action_cancel = 0x7f02002b;
        public static final int ic_commit = 0x7f02002c;
        public static final int ic_hamburger = 0x7f02002d;
        public static final int ic_history_suggestion = 0x7f02002e;
        public static final int ic_mic_btn = 0x7f02002f;
        public static final int ic_search_clear_normal = 0x7f020030;
        public static final int ic_search_refresh = 0x7f020031;
        public static final int ic_search_websearch = 0x7f020032;
        public static final int ic_seperate = 0x7f020033;
        public static final int icon_default_contact = 0x7f020034;
        public static final int icon_download_list = 0x7f020035;
        public static final int icon_history = 0x7f020036;
        public static final int icon_hot = 0x7f020037;
        public static final int icon_in_status_bar = 0x7f020038;
        public static final int icon_net_suggest = 0x7f020039;
        public static final int icon_notification_refresh = 0x7f02003a;
        public static final int icon_notification_search = 0x7f02003b;
        public static final int icon_notification_voice = 0x7f02003c;
        public static final int icon_phone = 0x7f02003d;
        public static final int icon_setting_back = 0x7f02003e;
        public static final int icon_setting_feedback = 0x7f02003f;
        public static final int icon_setting_more_info = 0x7f020040;
        public static final int icon_setting_notify = 0x7f020041;
        public static final int icon_setting_qq_expend = 0x7f020042;
        public static final int icon_setting_to_search = 0x7f020043;
        public static final int icon_setting_update = 0x7f020044;
        public static final int icon_setting_version_expend = 0x7f020045;
        public static final int icon_widget_search = 0x7f020046;
        public static final int icon_widget_voice = 0x7f020047;
        public static final int list_bg = 0x7f020048;
        public static final int list_bg_pressed_search = 0x7f020049;
        public static final int list_card_bg = 0x7f02004a;
        /**
         * loading (0x4b) and voice_loading (0x77) are different drawables. R$id.voice_loading,
         * 0x7f0e0067, is a view id.
         */
        public static final int loading = 0x7f02004b;
        public static final int magnifying_glass = 0x7f02004c;
        public static final int more_arrow = 0x7f02004d;
        public static final int more_card_bg = 0x7f02004e;
        public static final int more_download_bg = 0x7f02004f;
        public static final int morehotview = 0x7f020050;
        public static final int music_albums = 0x7f020051;
        public static final int music_artists = 0x7f020052;
        public static final int music_tracks = 0x7f020053;
        public static final int notification_bg = 0x7f020054;
        public static final int notification_divider = 0x7f020055;
        /**
         * notification_divider and notification_divider_2 are separate entries, 0x55 and 0x56.
         */
        public static final int notification_divider_2 = 0x7f020056;
        public static final int pressable_suggestion = 0x7f020057;
        /**
         * progress_bar (0x58) and progressbar (0x59) differ by an underscore and are two distinct
         * drawables.
         */
        public static final int progress_bar = 0x7f020058;
        public static final int progressbar = 0x7f020059;
        public static final int progressbar_bg = 0x7f02005a;
        public static final int refresh = 0x7f02005b;
        public static final int refresh_disable = 0x7f02005c;
        public static final int scrollbar = 0x7f02005d;
        public static final int search_background = 0x7f02005e;
        public static final int search_card_bg = 0x7f02005f;
        public static final int setting_forward = 0x7f020060;
        public static final int suggestion_background = 0x7f020061;
        public static final int suggestion_background_focus = 0x7f020062;
        public static final int suggestion_background_pressed = 0x7f020063;
        public static final int suggestion_highlight = 0x7f020064;
        public static final int sus_notification_install_icon = 0x7f020065;
        public static final int sus_notify_bg = 0x7f020066;
        public static final int sus_progressicon = 0x7f020067;
        public static final int switch_off_bg = 0x7f020068;
        public static final int switch_on_bg = 0x7f020069;
        public static final int switch_thumb = 0x7f02006a;
        public static final int top = 0x7f02006b;
        public static final int top_disable = 0x7f02006c;
        public static final int update_cancel = 0x7f02006d;
        public static final int update_cancel_press = 0x7f02006e;
        public static final int update_cancel_with_press = 0x7f02006f;
        public static final int update_confirm = 0x7f020070;
        public static final int update_confirm_press = 0x7f020071;
        public static final int update_confirm_with_press = 0x7f020072;
        public static final int voice_bg_gecn = 0x7f020073;
        public static final int voice_btn_with_press = 0x7f020074;
        /**
         * voice_button here is 0x7f020075. The view with the same name is R$id.voice_button,
         * 0x7f0e003f.
         */
        public static final int voice_button = 0x7f020075;
        public static final int voice_error_gecn = 0x7f020076;
        public static final int voice_loading = 0x7f020077;
        public static final int voice_ripple_gecn = 0x7f020078;
        public static final int voice_speaker_gecn = 0x7f020079;
        public static final int voicehelper = 0x7f02007a;
        public static final int widget_bg = 0x7f02007b;
        public static final int widget_divider = 0x7f02007c;
        public static final int widget_preview = 0x7f02007d;
    }
