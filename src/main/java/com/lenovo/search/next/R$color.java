package com.lenovo.search.next;

/**
 * Color resource ids, type byte 0x09. Fields are not declared in id order: card_divider is 0x106
 * but comes before voice_search_bg at 0x100. Lookups go by value, so declaration order does not
 * matter. The low 16-bit entry index must be unique within this type.
 */
public final class R$color {
        /**
         * This block covers entries 0x100 to 0x106, declared from highest to lowest. Entry 0x100
         * is the first one after the md_ palette, which fills 0x00 to 0xff.
         */
        public static final int card_divider = 0x7f090106;
        public static final int gray_item_pressed = 0x7f090105;
        public static final int pane_background = 0x7f090104;
        public static final int search_hint = 0x7f090103;
        /**
         * The three voice_search_ colors are consecutive: bg 0x100, cancel_bg 0x101, ok_bg 0x102.
         */
        public static final int voice_search_bg = 0x7f090100;
        public static final int voice_search_cancel_bg = 0x7f090101;
        public static final int voice_search_ok_bg = 0x7f090102;
        /**
         * Ids continue at 0x10f and climb through the demo and body_text entries to
         * gray_background at 0x132.
         */
        public static final int actionbar_color = 0x7f09010f;
        public static final int drawer_arrow_second_color = 0x7f090110;
        public static final int ldrawer_color = 0x7f090111;
        public static final int demo_title_section_textcolor = 0x7f090112;
        public static final int carddemo_googlenowbirth_title = 0x7f090113;
        public static final int demo_purchase_normal = 0x7f090114;
        public static final int demo_purchase_pressed = 0x7f090115;
        public static final int demo_card_background_color1 = 0x7f090116;
        public static final int demo_card_background_color2 = 0x7f090117;
        public static final int demo_card_background_color3 = 0x7f090118;
        public static final int demo_card_background_color4 = 0x7f090119;
        public static final int demo_card_background_color5 = 0x7f09011a;
        public static final int demo_card_header_birth_color = 0x7f09011b;
        public static final int demo_card_line_birth_color = 0x7f09011c;
        public static final int demo_card_line_weather_color = 0x7f09011d;
        public static final int demo_card_weather_city_color = 0x7f09011e;
        public static final int demo_card_weather_temperature_color = 0x7f09011f;
        public static final int demo_card_stock_negative = 0x7f090120;
        public static final int demo_card_stock_positive = 0x7f090121;
        /**
         * body_text_1 through body_text_disabled are 0x122 to 0x125. The _inverse variants follow
         * at 0x126 and 0x127, so each one is a separate id, not an offset of its base color.
         */
        public static final int body_text_1 = 0x7f090122;
        public static final int body_text_2 = 0x7f090123;
        public static final int body_text_3 = 0x7f090124;
        public static final int body_text_disabled = 0x7f090125;
        public static final int body_text_1_inverse = 0x7f090126;
        public static final int body_text_2_inverse = 0x7f090127;
        public static final int theme_accent_1 = 0x7f090128;
        public static final int theme_accent_1_light = 0x7f090129;
        public static final int theme_accent_2 = 0x7f09012a;
        public static final int demo_primary_color = 0x7f09012b;
        public static final int demo_colorPrimaryDark = 0x7f09012c;
        public static final int setting_drawer_background = 0x7f09012d;
        public static final int navdrawer_text_color = 0x7f09012e;
        public static final int navdrawer_text_color_selected = 0x7f09012f;
        public static final int navdrawer_icon_tint = 0x7f090130;
        public static final int navdrawer_icon_tint_selected = 0x7f090131;
        public static final int gray_background = 0x7f090132;
        /**
         * These four are declared in descending order. native_background is 0x133 and
         * carddemo_blackcolored_color is 0x136.
         */
        public static final int carddemo_blackcolored_color = 0x7f090136;
        public static final int carddemo_halfcolored_color = 0x7f090135;
        public static final int navdrawer_scrim = 0x7f090134;
        public static final int native_background = 0x7f090133;
        /**
         * The three cpb_ state selectors take 0x137 to 0x139, after the plain cpb_ colors. Colors
         * and selectors share one id space within the type.
         */
        public static final int cpb_complete_state_selector = 0x7f090137;
        public static final int cpb_error_state_selector = 0x7f090138;
        public static final int cpb_idle_state_selector = 0x7f090139;
        /**
         * url_text is 0x13a, the highest color entry in this class.
         */
        public static final int url_text = 0x7f09013a;
        /**
         * The plain cpb_ colors occupy 0x107 to 0x10e. cpb_green_dark is declared first but holds
         * 0x10d, and cpb_grey holds the lowest index, 0x107.
         */
        public static final int cpb_green_dark = 0x7f09010d;
        public static final int cpb_blue = 0x7f090108;
        public static final int cpb_blue_dark = 0x7f090109;
        public static final int cpb_green = 0x7f09010c;
        public static final int cpb_grey = 0x7f090107;
        public static final int cpb_red = 0x7f09010a;
        public static final int cpb_red_dark = 0x7f09010b;
        public static final int cpb_white = 0x7f09010e;
        /**
         * Each md_ hue with accent shades has 14 consecutive entries: 50 to 900, then A100, A200,
         * A400 and A700. For amber that is 0xb6 to 0xc3, and 0xb6 + 13 = 0xc3.
         */
        public static final int md_amber_50 = 0x7f0900b6;
        public static final int md_amber_100 = 0x7f0900b7;
        public static final int md_amber_200 = 0x7f0900b8;
        public static final int md_amber_300 = 0x7f0900b9;
        public static final int md_amber_400 = 0x7f0900ba;
        public static final int md_amber_500 = 0x7f0900bb;
        public static final int md_amber_600 = 0x7f0900bc;
        public static final int md_amber_700 = 0x7f0900bd;
        public static final int md_amber_800 = 0x7f0900be;
        public static final int md_amber_900 = 0x7f0900bf;
        public static final int md_amber_A100 = 0x7f0900c0;
        public static final int md_amber_A200 = 0x7f0900c1;
        public static final int md_amber_A400 = 0x7f0900c2;
        public static final int md_amber_A700 = 0x7f0900c3;
        /**
         * Blue sits at 0x46 to 0x53, between indigo (0x38 to 0x45) and light_blue (0x54 to 0x61).
         * Palette ids follow hue order, not the alphabetical order used for declarations.
         */
        public static final int md_blue_50 = 0x7f090046;
        public static final int md_blue_100 = 0x7f090047;
        public static final int md_blue_200 = 0x7f090048;
        public static final int md_blue_300 = 0x7f090049;
        public static final int md_blue_400 = 0x7f09004a;
        public static final int md_blue_500 = 0x7f09004b;
        public static final int md_blue_600 = 0x7f09004c;
        public static final int md_blue_700 = 0x7f09004d;
        public static final int md_blue_800 = 0x7f09004e;
        public static final int md_blue_900 = 0x7f09004f;
        public static final int md_blue_A100 = 0x7f090050;
        public static final int md_blue_A200 = 0x7f090051;
        public static final int md_blue_A400 = 0x7f090052;
        public static final int md_blue_A700 = 0x7f090053;
        /**
         * blue_grey has only the ten shades 50 to 900, with no accent shades, and occupies 0xf6 to
         * 0xff. A name such as md_blue_grey_A100 has no id.
         */
        public static final int md_blue_grey_50 = 0x7f0900f6;
        public static final int md_blue_grey_100 = 0x7f0900f7;
        public static final int md_blue_grey_200 = 0x7f0900f8;
        public static final int md_blue_grey_300 = 0x7f0900f9;
        public static final int md_blue_grey_400 = 0x7f0900fa;
        public static final int md_blue_grey_500 = 0x7f0900fb;
        public static final int md_blue_grey_600 = 0x7f0900fc;
        public static final int md_blue_grey_700 = 0x7f0900fd;
        public static final int md_blue_grey_800 = 0x7f0900fe;
        public static final int md_blue_grey_900 = 0x7f0900ff;
        /**
         * brown also has just ten shades, 0xe0 to 0xe9, with no accent entries.
         */
        public static final int md_brown_50 = 0x7f0900e0;
        public static final int md_brown_100 = 0x7f0900e1;
        public static final int md_brown_200 = 0x7f0900e2;
        public static final int md_brown_300 = 0x7f0900e3;
        public static final int md_brown_400 = 0x7f0900e4;
        public static final int md_brown_500 = 0x7f0900e5;
        public static final int md_brown_600 = 0x7f0900e6;
        public static final int md_brown_700 = 0x7f0900e7;
        public static final int md_brown_800 = 0x7f0900e8;
        public static final int md_brown_900 = 0x7f0900e9;
        public static final int md_cyan_50 = 0x7f090062;
        public static final int md_cyan_100 = 0x7f090063;
        public static final int md_cyan_200 = 0x7f090064;
        public static final int md_cyan_300 = 0x7f090065;
        public static final int md_cyan_400 = 0x7f090066;
        public static final int md_cyan_500 = 0x7f090067;
        public static final int md_cyan_600 = 0x7f090068;
        public static final int md_cyan_700 = 0x7f090069;
        public static final int md_cyan_800 = 0x7f09006a;
        public static final int md_cyan_900 = 0x7f09006b;
        public static final int md_cyan_A100 = 0x7f09006c;
        public static final int md_cyan_A200 = 0x7f09006d;
        public static final int md_cyan_A400 = 0x7f09006e;
        public static final int md_cyan_A700 = 0x7f09006f;
        public static final int md_deep_orange_50 = 0x7f0900d2;
        public static final int md_deep_orange_100 = 0x7f0900d3;
        public static final int md_deep_orange_200 = 0x7f0900d4;
        public static final int md_deep_orange_300 = 0x7f0900d5;
        public static final int md_deep_orange_400 = 0x7f0900d6;
        public static final int md_deep_orange_500 = 0x7f0900d7;
        public static final int md_deep_orange_600 = 0x7f0900d8;
        public static final int md_deep_orange_700 = 0x7f0900d9;
        public static final int md_deep_orange_800 = 0x7f0900da;
        public static final int md_deep_orange_900 = 0x7f0900db;
        public static final int md_deep_orange_A100 = 0x7f0900dc;
        public static final int md_deep_orange_A200 = 0x7f0900dd;
        public static final int md_deep_orange_A400 = 0x7f0900de;
        public static final int md_deep_orange_A700 = 0x7f0900df;
        public static final int md_deep_purple_50 = 0x7f09002a;
        public static final int md_deep_purple_100 = 0x7f09002b;
        public static final int md_deep_purple_200 = 0x7f09002c;
        public static final int md_deep_purple_300 = 0x7f09002d;
        public static final int md_deep_purple_400 = 0x7f09002e;
        public static final int md_deep_purple_500 = 0x7f09002f;
        public static final int md_deep_purple_600 = 0x7f090030;
        public static final int md_deep_purple_700 = 0x7f090031;
        public static final int md_deep_purple_800 = 0x7f090032;
        public static final int md_deep_purple_900 = 0x7f090033;
        public static final int md_deep_purple_A100 = 0x7f090034;
        public static final int md_deep_purple_A200 = 0x7f090035;
        public static final int md_deep_purple_A400 = 0x7f090036;
        public static final int md_deep_purple_A700 = 0x7f090037;
        public static final int md_green_50 = 0x7f09007e;
        public static final int md_green_100 = 0x7f09007f;
        public static final int md_green_200 = 0x7f090080;
        public static final int md_green_300 = 0x7f090081;
        public static final int md_green_400 = 0x7f090082;
        public static final int md_green_500 = 0x7f090083;
        public static final int md_green_600 = 0x7f090084;
        public static final int md_green_700 = 0x7f090085;
        public static final int md_green_800 = 0x7f090086;
        public static final int md_green_900 = 0x7f090087;
        public static final int md_green_A100 = 0x7f090088;
        public static final int md_green_A200 = 0x7f090089;
        public static final int md_green_A400 = 0x7f09008a;
        public static final int md_green_A700 = 0x7f09008b;
        /**
         * grey has ten shades, 0xea to 0xf3. Index 0xf3 is directly followed by md_black_1000 at
         * 0xf4.
         */
        public static final int md_grey_50 = 0x7f0900ea;
        public static final int md_grey_100 = 0x7f0900eb;
        public static final int md_grey_200 = 0x7f0900ec;
        public static final int md_grey_300 = 0x7f0900ed;
        public static final int md_grey_400 = 0x7f0900ee;
        public static final int md_grey_500 = 0x7f0900ef;
        public static final int md_grey_600 = 0x7f0900f0;
        public static final int md_grey_700 = 0x7f0900f1;
        public static final int md_grey_800 = 0x7f0900f2;
        public static final int md_grey_900 = 0x7f0900f3;
        public static final int md_indigo_50 = 0x7f090038;
        public static final int md_indigo_100 = 0x7f090039;
        public static final int md_indigo_200 = 0x7f09003a;
        public static final int md_indigo_300 = 0x7f09003b;
        public static final int md_indigo_400 = 0x7f09003c;
        public static final int md_indigo_500 = 0x7f09003d;
        public static final int md_indigo_600 = 0x7f09003e;
        public static final int md_indigo_700 = 0x7f09003f;
        public static final int md_indigo_800 = 0x7f090040;
        public static final int md_indigo_900 = 0x7f090041;
        public static final int md_indigo_A100 = 0x7f090042;
        public static final int md_indigo_A200 = 0x7f090043;
        public static final int md_indigo_A400 = 0x7f090044;
        public static final int md_indigo_A700 = 0x7f090045;
        public static final int md_light_blue_50 = 0x7f090054;
        public static final int md_light_blue_100 = 0x7f090055;
        public static final int md_light_blue_200 = 0x7f090056;
        public static final int md_light_blue_300 = 0x7f090057;
        public static final int md_light_blue_400 = 0x7f090058;
        public static final int md_light_blue_500 = 0x7f090059;
        public static final int md_light_blue_600 = 0x7f09005a;
        public static final int md_light_blue_700 = 0x7f09005b;
        public static final int md_light_blue_800 = 0x7f09005c;
        public static final int md_light_blue_900 = 0x7f09005d;
        public static final int md_light_blue_A100 = 0x7f09005e;
        public static final int md_light_blue_A200 = 0x7f09005f;
        public static final int md_light_blue_A400 = 0x7f090060;
        public static final int md_light_blue_A700 = 0x7f090061;
        public static final int md_light_green_50 = 0x7f09008c;
        public static final int md_light_green_100 = 0x7f09008d;
        public static final int md_light_green_200 = 0x7f09008e;
        public static final int md_light_green_300 = 0x7f09008f;
        public static final int md_light_green_400 = 0x7f090090;
        public static final int md_light_green_500 = 0x7f090091;
        public static final int md_light_green_600 = 0x7f090092;
        public static final int md_light_green_700 = 0x7f090093;
        public static final int md_light_green_800 = 0x7f090094;
        public static final int md_light_green_900 = 0x7f090095;
        public static final int md_light_green_A100 = 0x7f090096;
        public static final int md_light_green_A200 = 0x7f090097;
        public static final int md_light_green_A400 = 0x7f090098;
        public static final int md_light_green_A700 = 0x7f090099;
        public static final int md_lime_50 = 0x7f09009a;
        public static final int md_lime_100 = 0x7f09009b;
        public static final int md_lime_200 = 0x7f09009c;
        public static final int md_lime_300 = 0x7f09009d;
        public static final int md_lime_400 = 0x7f09009e;
        public static final int md_lime_500 = 0x7f09009f;
        public static final int md_lime_600 = 0x7f0900a0;
        public static final int md_lime_700 = 0x7f0900a1;
        public static final int md_lime_800 = 0x7f0900a2;
        public static final int md_lime_900 = 0x7f0900a3;
        public static final int md_lime_A100 = 0x7f0900a4;
        public static final int md_lime_A200 = 0x7f0900a5;
        public static final int md_lime_A400 = 0x7f0900a6;
        public static final int md_lime_A700 = 0x7f0900a7;
        public static final int md_orange_50 = 0x7f0900c4;
        public static final int md_orange_100 = 0x7f0900c5;
        public static final int md_orange_200 = 0x7f0900c6;
        public static final int md_orange_300 = 0x7f0900c7;
        public static final int md_orange_400 = 0x7f0900c8;
        public static final int md_orange_500 = 0x7f0900c9;
        public static final int md_orange_600 = 0x7f0900ca;
        public static final int md_orange_700 = 0x7f0900cb;
        public static final int md_orange_800 = 0x7f0900cc;
        public static final int md_orange_900 = 0x7f0900cd;
        public static final int md_orange_A100 = 0x7f0900ce;
        public static final int md_orange_A200 = 0x7f0900cf;
        public static final int md_orange_A400 = 0x7f0900d0;
        public static final int md_orange_A700 = 0x7f0900d1;
        /**
         * pink occupies 0x0e to 0x1b, right after red's last entry, md_red_A700 at 0x0d.
         */
        public static final int md_pink_50 = 0x7f09000e;
        public static final int md_pink_100 = 0x7f09000f;
        public static final int md_pink_200 = 0x7f090010;
        public static final int md_pink_300 = 0x7f090011;
        public static final int md_pink_400 = 0x7f090012;
        public static final int md_pink_500 = 0x7f090013;
        public static final int md_pink_600 = 0x7f090014;
        public static final int md_pink_700 = 0x7f090015;
        public static final int md_pink_800 = 0x7f090016;
        public static final int md_pink_900 = 0x7f090017;
        public static final int md_pink_A100 = 0x7f090018;
        public static final int md_pink_A200 = 0x7f090019;
        public static final int md_pink_A400 = 0x7f09001a;
        public static final int md_pink_A700 = 0x7f09001b;
        public static final int md_purple_50 = 0x7f09001c;
        public static final int md_purple_100 = 0x7f09001d;
        public static final int md_purple_200 = 0x7f09001e;
        public static final int md_purple_300 = 0x7f09001f;
        public static final int md_purple_400 = 0x7f090020;
        public static final int md_purple_500 = 0x7f090021;
        public static final int md_purple_600 = 0x7f090022;
        public static final int md_purple_700 = 0x7f090023;
        public static final int md_purple_800 = 0x7f090024;
        public static final int md_purple_900 = 0x7f090025;
        public static final int md_purple_A100 = 0x7f090026;
        public static final int md_purple_A200 = 0x7f090027;
        public static final int md_purple_A400 = 0x7f090028;
        public static final int md_purple_A700 = 0x7f090029;
        /**
         * md_red_50 is entry 0 of the color type. Red fills 0x00 to 0x0d, which is where the
         * palette starts.
         */
        public static final int md_red_50 = 0x7f090000;
        public static final int md_red_100 = 0x7f090001;
        public static final int md_red_200 = 0x7f090002;
        public static final int md_red_300 = 0x7f090003;
        public static final int md_red_400 = 0x7f090004;
        public static final int md_red_500 = 0x7f090005;
        public static final int md_red_600 = 0x7f090006;
        public static final int md_red_700 = 0x7f090007;
        public static final int md_red_800 = 0x7f090008;
        public static final int md_red_900 = 0x7f090009;
        public static final int md_red_A100 = 0x7f09000a;
        public static final int md_red_A200 = 0x7f09000b;
        public static final int md_red_A400 = 0x7f09000c;
        public static final int md_red_A700 = 0x7f09000d;
        public static final int md_teal_50 = 0x7f090070;
        public static final int md_teal_100 = 0x7f090071;
        public static final int md_teal_200 = 0x7f090072;
        public static final int md_teal_300 = 0x7f090073;
        public static final int md_teal_400 = 0x7f090074;
        public static final int md_teal_500 = 0x7f090075;
        public static final int md_teal_600 = 0x7f090076;
        public static final int md_teal_700 = 0x7f090077;
        public static final int md_teal_800 = 0x7f090078;
        public static final int md_teal_900 = 0x7f090079;
        public static final int md_teal_A100 = 0x7f09007a;
        public static final int md_teal_A200 = 0x7f09007b;
        public static final int md_teal_A400 = 0x7f09007c;
        public static final int md_teal_A700 = 0x7f09007d;
        /**
         * yellow holds 0xa8 to 0xb5 and amber continues at 0xb6. There is no gap between hues.
         */
        public static final int md_yellow_50 = 0x7f0900a8;
        public static final int md_yellow_100 = 0x7f0900a9;
        public static final int md_yellow_200 = 0x7f0900aa;
        public static final int md_yellow_300 = 0x7f0900ab;
        public static final int md_yellow_400 = 0x7f0900ac;
        public static final int md_yellow_500 = 0x7f0900ad;
        public static final int md_yellow_600 = 0x7f0900ae;
        public static final int md_yellow_700 = 0x7f0900af;
        public static final int md_yellow_800 = 0x7f0900b0;
        public static final int md_yellow_900 = 0x7f0900b1;
        public static final int md_yellow_A100 = 0x7f0900b2;
        public static final int md_yellow_A200 = 0x7f0900b3;
        public static final int md_yellow_A400 = 0x7f0900b4;
        public static final int md_yellow_A700 = 0x7f0900b5;
        /**
         * white and black are the last two palette slots: black is 0xf4 and white is 0xf5,
         * declared in reverse order. Counting 16 hues × 14 + 3 hues × 10 + 2 gives 256 entries,
         * which exactly fills 0x00 to 0xff.
         */
        public static final int md_white_1000 = 0x7f0900f5;
        public static final int md_black_1000 = 0x7f0900f4;
    }
