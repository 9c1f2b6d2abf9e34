package com.lenovo.search.next;

/**
 * Dimension ids, type byte 0x07. Resources.getDimension returns a float in pixels, and
 * getDimensionPixelSize rounds it to an int. Each lookup applies the unit stored with the value.
 */
public final class R$dimen {
        /**
         * The suggestion_ sizes take 0x02 to 0x07. Entries 0x00 and 0x01 belong to
         * card_change_button_size and cpb_stroke_width, which are declared near the end.
         */
        public static final int suggestion_group_spacing = 0x7f070002;
        public static final int suggestion_view_height = 0x7f070003;
        public static final int suggestion_icon_size = 0x7f070004;
        public static final int suggestion_text1_size = 0x7f070005;
        public static final int suggestion_text2_size = 0x7f070006;
        public static final int suggestion_text2_height = 0x7f070007;
        public static final int suggest_icon_size = 0x7f070008;
        public static final int suggest_icon_left_margin = 0x7f070009;
        public static final int suggest_content_left_margin = 0x7f07000a;
        public static final int suggest_forward_right_margin = 0x7f07000b;
        public static final int hot_history_icon_size = 0x7f07000c;
        public static final int hot_history_icon_left_margin = 0x7f07000d;
        public static final int hot_history_content_left_margin = 0x7f07000e;
        public static final int hot_history_content_text_size = 0x7f07000f;
        /**
         * voice_text (0x10) and voice_text_size (0x34) are separate dimensions. R$id.voice_text is
         * a view id, not a size.
         */
        public static final int voice_text = 0x7f070010;
        public static final int setting_height = 0x7f070011;
        public static final int setting_icon_left_margin = 0x7f070012;
        public static final int setting_icon_size = 0x7f070013;
        public static final int setting_text_left_margin_screen = 0x7f070014;
        public static final int setting_text_size = 0x7f070015;
        public static final int setting_right_margin = 0x7f070016;
        public static final int suggestions_width = 0x7f070017;
        public static final int shortcuts_width = 0x7f070018;
        public static final int ldrawer_drawableSize = 0x7f070019;
        /**
         * ldrawer_topBottomBarArrowSize is 0x1b and is declared before ldrawer_barSize at 0x1a.
         * Ids go with names, not with line order.
         */
        public static final int ldrawer_topBottomBarArrowSize = 0x7f07001b;
        public static final int ldrawer_barSize = 0x7f07001a;
        public static final int ldrawer_thickness = 0x7f07001c;
        public static final int ldrawer_gapBetweenBars = 0x7f07001d;
        public static final int ldrawer_middleBarArrowSize = 0x7f07001e;
        public static final int setting_drawer_width = 0x7f07001f;
        /**
         * toolbar_x2 is 0x2e. It sits between hd_button_press_elevation (0x2d) and
         * circle_elevation (0x2f), not next to headerbar_elevation.
         */
        public static final int toolbar_x2 = 0x7f07002e;
        public static final int headerbar_elevation = 0x7f070020;
        public static final int keyline_1 = 0x7f070021;
        public static final int keyline_1_minus_8dp = 0x7f070022;
        public static final int keyline_2 = 0x7f070023;
        public static final int keyline_2_minus_16dp = 0x7f070024;
        public static final int menu_hz_margin = 0x7f070025;
        public static final int hashtag_line_height = 0x7f070026;
        public static final int hashtag_height = 0x7f070027;
        public static final int hashtag_desc_size = 0x7f070028;
        public static final int hashtag_text_size = 0x7f070029;
        public static final int hashtag_hero_text_size = 0x7f07002a;
        public static final int hd_fab_size = 0x7f07002b;
        public static final int hd_button_elevation = 0x7f07002c;
        public static final int hd_button_press_elevation = 0x7f07002d;
        public static final int circle_elevation = 0x7f07002f;
        public static final int circle_size = 0x7f070030;
        public static final int voice_text_size = 0x7f070034;
        /**
         * These two hold the lowest entries of this type, 0x00 and 0x01.
         */
        public static final int card_change_button_size = 0x7f070000;
        public static final int cpb_stroke_width = 0x7f070001;
        public static final int carddemo_list_padding = 0x7f070031;
        public static final int voice_search_hint_text_size = 0x7f070032;
        public static final int voice_dialog_min_width_minor = 0x7f070033;
    }
