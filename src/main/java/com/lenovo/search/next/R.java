package com.lenovo.search.next;

public final class R {
/**
 * Animation resource ids. Every value has the form 0x7fTTEEEE: 0x7f is the app package, TT (0x05
 * here) is the resource type, and EEEE is the entry index. An id from another type can therefore
 * never equal one of these.
 */
    public static final class anim {
        /**
         * Each field is a constant int, so Java copies its value into every class that uses it.
         * Any class that references it must be recompiled when the value changes.
         */
        public static final int corpus_selector_close = 0x7f050000;
        public static final int corpus_selector_open = 0x7f050001;
        public static final int rotate_around_center_point = 0x7f050002;
        public static final int scale = 0x7f050003;
    }
/**
 * Array resource ids, type byte 0x0a. Read them with the array getters of Resources, not
 * getString.
 */
    public static final class array {
        /**
         * default_corpora and default_corpora_suggest_uris are separate entries, 0x0000 and
         * 0x0001. Nothing in this class ties their lengths or order together.
         */
        public static final int default_corpora = 0x7f0a0000;
        public static final int default_corpora_suggest_uris = 0x7f0a0001;
        public static final int hidden_corpora = 0x7f0a0002;
    }
/**
 * Attribute ids, type byte 0x01. R$styleable repeats these exact values inside its int[] arrays.
 * If a value changes here, the matching array entry must change too, or TypedArray lookups return
 * the wrong attribute.
 */
    public static final class attr {
        /**
         * popupItemBackground is entry 0 and is the only member of R$styleable.BaseTheme.
         */
        public static final int popupItemBackground = 0x7f010000;
        /**
         * The cpb_ ids run from 0x7f010001 to 0x7f01000e, 14 entries. They appear in the same
         * ascending order in R$styleable.CircularProgressButton, so cpb_selectorIdle is at index 0
         * there.
         */
        public static final int cpb_selectorIdle = 0x7f010001;
        public static final int cpb_selectorComplete = 0x7f010002;
        public static final int cpb_selectorError = 0x7f010003;
        public static final int cpb_textComplete = 0x7f010004;
        public static final int cpb_textIdle = 0x7f010005;
        public static final int cpb_textError = 0x7f010006;
        public static final int cpb_textProgress = 0x7f010007;
        public static final int cpb_colorProgress = 0x7f010008;
        public static final int cpb_colorIndicator = 0x7f010009;
        public static final int cpb_colorIndicatorBackground = 0x7f01000a;
        public static final int cpb_iconError = 0x7f01000b;
        public static final int cpb_iconComplete = 0x7f01000c;
        public static final int cpb_cornerRadius = 0x7f01000d;
        public static final int cpb_paddingProgress = 0x7f01000e;
        /**
         * Entries 0x0f to 0x14 make up R$styleable.CustomToggleButton, with borderWidth at index 0
         * and animate at index 5.
         */
        public static final int borderWidth = 0x7f01000f;
        public static final int offBorderColor = 0x7f010010;
        public static final int offColor = 0x7f010011;
        public static final int onColor = 0x7f010012;
        public static final int spotColor = 0x7f010013;
        public static final int animate = 0x7f010014;
        /**
         * sidebuffer alone makes up R$styleable.ViewFlow.
         */
        public static final int sidebuffer = 0x7f010015;
        /**
         * Entries 0x16 to 0x1e make up R$styleable.CircleFlowIndicator, from activeColor at index
         * 0 to snap at index 8.
         */
        public static final int activeColor = 0x7f010016;
        public static final int inactiveColor = 0x7f010017;
        public static final int radius = 0x7f010018;
        public static final int spacing = 0x7f010019;
        public static final int centered = 0x7f01001a;
        public static final int fadeOut = 0x7f01001b;
        public static final int inactiveType = 0x7f01001c;
        public static final int activeType = 0x7f01001d;
        public static final int snap = 0x7f01001e;
    }
/**
 * Boolean resource ids, type byte 0x0c. Only the id lives here; read the true or false value with
 * Resources.getBoolean.
 */
    public static final class bool {
        /**
         * Zero-query suggestions and shortcuts are controlled by two separate entries, 0x0000 and
         * 0x0001.
         */
        public static final int show_zero_query_suggestions = 0x7f0c0000;
        public static final int show_zero_query_shortcuts = 0x7f0c0001;
        public static final int show_scrolling_suggestions = 0x7f0c0002;
        public static final int show_scrolling_results = 0x7f0c0003;
        public static final int show_non_all_corpora_in_settings = 0x7f0c0004;
    }
/**
 * Color resource ids, type byte 0x09. Fields are not declared in id order: card_divider is 0x106
 * but comes before voice_search_bg at 0x100. Lookups go by value, so declaration order does not
 * matter. The low 16-bit entry index must be unique within this type.
 */
    public static final class color {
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
/**
 * Dimension ids, type byte 0x07. Resources.getDimension returns a float in pixels, and
 * getDimensionPixelSize rounds it to an int. Each lookup applies the unit stored with the value.
 */
    public static final class dimen {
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
        public static final int settings_menu_icon_width_and_height = 0x7f070035;
        public static final int settings_menu_item_height = 0x7f070036;
        public static final int settings_menu_margin = 0x7f070037;
        public static final int settings_menu_text_margin_left = 0x7f070038;
    }
/**
 * Drawable ids, type byte 0x02, declared in ascending order from 0x00 to 0x7d, which is 126
 * entries. Names shared with other types are still distinct ids. For example, gray_background is
 * 0x7f02001f here and 0x7f090132 in R$color.
 */
    public static final class drawable {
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
        public static final int card_divider = 0x7f02007e;
        public static final int card_main_bg = 0x7f02007f;
        public static final int divid_line = 0x7f020080;
        public static final int feedback = 0x7f020081;
        public static final int linear_divider_horizontal = 0x7f020082;
        public static final int linear_divider_vertical = 0x7f020083;
        public static final int mainpage_image_loading = 0x7f020084;
        public static final int mainpage_listitem = 0x7f020085;
        public static final int menu_no_border = 0x7f020086;
        public static final int notification = 0x7f020087;
        public static final int num_1 = 0x7f020088;
        public static final int num_2 = 0x7f020089;
        public static final int num_3 = 0x7f02008a;
        public static final int num_4 = 0x7f02008b;
        public static final int num_5 = 0x7f02008c;
        public static final int num_6 = 0x7f02008d;
        public static final int num_7 = 0x7f02008e;
        public static final int num_8 = 0x7f02008f;
        public static final int placeholder_icon_contact = 0x7f020090;
        public static final int scroll_bar_thumb = 0x7f020091;
        public static final int selector_media_record = 0x7f020092;
        public static final int selector_mixed_background = 0x7f020093;
        public static final int setting_update = 0x7f020094;
    }
/**
 * View ids, type byte 0x0e, from 0x00 to 0x6c. findViewById returns null if the current layout has
 * no view with the id. The same id used in several layouts refers to a different view in each.
 */
    public static final class id {
        /**
         * stroke and fill take entries 0 and 1.
         */
        public static final int stroke = 0x7f0e0000;
        public static final int fill = 0x7f0e0001;
        /**
         * Because these are constant ints, they can serve as case labels in a switch over
         * View.getId.
         */
        public static final int navibar = 0x7f0e0002;
        /**
         * The browser_ ids share names with drawables but have their own values. For example,
         * 0x7f0e0003 here differs from R$drawable.browser_back, 0x7f020002.
         */
        public static final int browser_back = 0x7f0e0003;
        public static final int browser_forward = 0x7f0e0004;
        public static final int browser_mainpage = 0x7f0e0005;
        public static final int browser_outter = 0x7f0e0006;
        public static final int browser_share = 0x7f0e0007;
        public static final int btn_cardtool = 0x7f0e0008;
        public static final int lv_cardtool = 0x7f0e0009;
        public static final int cardtools = 0x7f0e000a;
        public static final int tv_cardname = 0x7f0e000b;
        public static final int tv_downloadState = 0x7f0e000c;
        public static final int info_back_image = 0x7f0e000d;
        public static final int info_setting_wrapper = 0x7f0e000e;
        public static final int item_app_suggest_image_left = 0x7f0e000f;
        public static final int item_app_suggest_name = 0x7f0e0010;
        public static final int item_contact_suggest_image_left = 0x7f0e0011;
        public static final int item_contact_suggest_name = 0x7f0e0012;
        public static final int item_contact_suggest_number_wrapper1 = 0x7f0e0013;
        /**
         * number1 is 0x15 and its image is 0x14. The second contact row is ordered the other way
         * round, wrapper2 0x16, image2 0x17, number2 0x18.
         */
        public static final int item_contact_suggest_number1 = 0x7f0e0015;
        public static final int item_contact_suggest_number_image1 = 0x7f0e0014;
        public static final int item_contact_suggest_number_wrapper2 = 0x7f0e0016;
        public static final int item_contact_suggest_number_image2 = 0x7f0e0017;
        public static final int item_contact_suggest_number2 = 0x7f0e0018;
        public static final int item_download_list_image = 0x7f0e0019;
        public static final int item_download_list_text = 0x7f0e001a;
        public static final int info_version_wrapper = 0x7f0e001b;
        /**
         * qq_num here is a view id, 0x7f0e001c. R$string.qq_num, 0x7f0800f5, is text.
         */
        public static final int qq_num = 0x7f0e001c;
        public static final int item_history_image = 0x7f0e001d;
        public static final int item_history_text = 0x7f0e001e;
        public static final int item_hot_image = 0x7f0e001f;
        public static final int item_hot_text = 0x7f0e0020;
        public static final int item_search_list_icon_left = 0x7f0e0021;
        public static final int item_search_list_text = 0x7f0e0022;
        public static final int item_search_list_icon_right = 0x7f0e0023;
        public static final int item_setting_click_image = 0x7f0e0024;
        public static final int item_setting_click_name = 0x7f0e0025;
        public static final int item_setting_click_forward = 0x7f0e0026;
        public static final int item_site_list_image = 0x7f0e0027;
        public static final int item_site_list_text = 0x7f0e0028;
        public static final int item_site_list_url = 0x7f0e0029;
        public static final int info_version_name = 0x7f0e002a;
        public static final int notification_news = 0x7f0e002b;
        public static final int notification_news_iv = 0x7f0e002c;
        public static final int notification_search_iv = 0x7f0e002d;
        public static final int notification_title_tv = 0x7f0e002e;
        public static final int notification_time_tv = 0x7f0e002f;
        public static final int notification_summary_tv = 0x7f0e0030;
        public static final int drawer_layout = 0x7f0e0031;
        public static final int search_activity_view = 0x7f0e0032;
        public static final int view_flow_wrapper = 0x7f0e0033;
        /**
         * main_view_flow is 0x35 and the indicator is 0x36. search_edit_frame is declared after
         * them but holds the lower index, 0x34.
         */
        public static final int main_view_flow = 0x7f0e0035;
        public static final int main_view_flow_indicator = 0x7f0e0036;
        public static final int search_edit_frame = 0x7f0e0034;
        public static final int search_background = 0x7f0e0037;
        public static final int search_bak_menu = 0x7f0e0038;
        public static final int search_src_text = 0x7f0e0039;
        public static final int search_clear_btn = 0x7f0e003a;
        public static final int search_seperate_btn = 0x7f0e003b;
        public static final int search_go_btn = 0x7f0e003c;
        public static final int search_webview_btn = 0x7f0e003d;
        public static final int search_voice_btn = 0x7f0e003e;
        public static final int voice_button = 0x7f0e003f;
        public static final int voice_click = 0x7f0e0040;
        public static final int voice_text = 0x7f0e0041;
        public static final int setting_drawer = 0x7f0e0042;
        /**
         * relativeLayout1 is 0x44 and relativeLayout0 is 0x45, so the numeric suffix does not
         * follow id order.
         */
        public static final int relativeLayout1 = 0x7f0e0044;
        public static final int relativeLayout0 = 0x7f0e0045;
        public static final int notification_voice_image = 0x7f0e0043;
        public static final int textView2 = 0x7f0e0047;
        public static final int notification_img_view_image = 0x7f0e0046;
        public static final int textView1 = 0x7f0e0048;
        public static final int notification_voice1_image = 0x7f0e004a;
        public static final int imageView1 = 0x7f0e0049;
        public static final int widget_wrapper = 0x7f0e004b;
        public static final int widget_voice_image = 0x7f0e004c;
        public static final int drawer_to_search = 0x7f0e004d;
        public static final int setting_item_wrapper = 0x7f0e004e;
        public static final int icon1 = 0x7f0e004f;
        public static final int icon2 = 0x7f0e0050;
        public static final int text2 = 0x7f0e0051;
        public static final int text1 = 0x7f0e0052;
        /**
         * The SUS_ ids run from 0x53 to 0x5e. AUTOHIDPROMPTINFOTEXTVIEW is 0x55, before
         * CONTINUEBUTTON (0x56) and ABORTUPDATEBUTTON (0x57), even though it is declared after
         * them.
         */
        public static final int SUS_CUSTOMDEF_NOTIFICATION_LAYOUT = 0x7f0e0053;
        public static final int SUS_NOTIFICATION_PROMPTINFO = 0x7f0e0054;
        public static final int SUS_NOTIFICATION_CONTINUEBUTTON = 0x7f0e0056;
        public static final int SUS_NOTIFICATION_ABORTUPDATEBUTTON = 0x7f0e0057;
        public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFOTEXTVIEW = 0x7f0e0055;
        public static final int SUS_linearLayout1 = 0x7f0e0058;
        public static final int SUS_appIcon = 0x7f0e0059;
        public static final int SUS_title = 0x7f0e005a;
        public static final int SUS_progress_text = 0x7f0e005b;
        public static final int SUS_progress_bar = 0x7f0e005c;
        public static final int SUS_newversioninfo = 0x7f0e005d;
        public static final int SUS_versiondescribe = 0x7f0e005e;
        public static final int usersettings_newverprompt_checkbox = 0x7f0e005f;
        /**
         * bottom_button holds 0x69, after voice_loading_circle at 0x68, not beside the update_
         * buttons at 0x61 and 0x62.
         */
        public static final int bottom_button = 0x7f0e0069;
        public static final int update_cancel_button = 0x7f0e0061;
        public static final int update_confirm_button = 0x7f0e0062;
        public static final int update_title = 0x7f0e0060;
        public static final int voice_speak_tip = 0x7f0e0063;
        public static final int voice_error = 0x7f0e0064;
        public static final int voice_waiting = 0x7f0e0065;
        public static final int ripple = 0x7f0e0066;
        public static final int voice_loading = 0x7f0e0067;
        public static final int voice_loading_circle = 0x7f0e0068;
        public static final int voice_cancel = 0x7f0e006a;
        public static final int voice_ok = 0x7f0e006b;
        public static final int probardown = 0x7f0e006c;
        public static final int appname = 0x7f0e006d;
        public static final int arrow = 0x7f0e006e;
        public static final int browser_navibar = 0x7f0e006f;
        public static final int browser_navibar_back = 0x7f0e0070;
        public static final int browser_navibar_forward = 0x7f0e0071;
        public static final int browser_navibar_home = 0x7f0e0072;
        public static final int browser_navibar_share = 0x7f0e0073;
        public static final int browser_navibar_view_in_browser = 0x7f0e0074;
        public static final int btn_back = 0x7f0e0075;
        public static final int contact_icon = 0x7f0e0076;
        public static final int contact_name = 0x7f0e0077;
        public static final int contact_number_1 = 0x7f0e0078;
        public static final int contact_number_2 = 0x7f0e0079;
        public static final int contact_number_2_icon = 0x7f0e007a;
        public static final int content = 0x7f0e007b;
        public static final int description = 0x7f0e007c;
        public static final int history_keyword = 0x7f0e007d;
        public static final int icon = 0x7f0e007e;
        public static final int icon_iv = 0x7f0e007f;
        public static final int keyword = 0x7f0e0080;
        public static final int list_site_url = 0x7f0e0081;
        public static final int list_site_word = 0x7f0e0082;
        public static final int notification_hotword_bg = 0x7f0e0083;
        public static final int notification_news_summary = 0x7f0e0084;
        public static final int notification_news_time = 0x7f0e0085;
        public static final int notification_news_title = 0x7f0e0086;
        public static final int notification_refresh = 0x7f0e0087;
        public static final int open_voice = 0x7f0e0088;
        public static final int search_text_line_text1 = 0x7f0e0089;
        public static final int search_text_line_text2 = 0x7f0e008a;
        public static final int settings_layout = 0x7f0e008b;
        public static final int speech_btn = 0x7f0e008c;
        public static final int title = 0x7f0e008d;
        public static final int title_tv = 0x7f0e008e;
        public static final int version_name = 0x7f0e008f;
    }
/**
 * Integer ids, type byte 0x0b. Read the values with Resources.getInteger; the number itself is not
 * in this class.
 */
    public static final class integer {
        public static final int num_suggestions_above_keyboard = 0x7f0b0000;
        public static final int max_promoted_suggestions = 0x7f0b0001;
        public static final int max_promoted_results = 0x7f0b0002;
        public static final int max_shortcuts_per_web_source = 0x7f0b0003;
        public static final int max_shortcuts_per_non_web_source = 0x7f0b0004;
        /**
         * corpus_selection_dialog_columns is a column count. Only its id, 0x05, is fixed here.
         */
        public static final int corpus_selection_dialog_columns = 0x7f0b0005;
        public static final int font_textStyle_medium = 0x7f0b0006;
        public static final int font_textStyle_drawer_item = 0x7f0b0007;
    }
/**
 * Layout ids, type byte 0x04, 30 entries from 0x00 to 0x1d in ascending order. Pass them to
 * setContentView or LayoutInflater.inflate; an id from any other type fails to inflate.
 */
    public static final class layout {
        public static final int browser_home = 0x7f040000;
        public static final int card_tool_activity = 0x7f040001;
        public static final int card_tool_item = 0x7f040002;
        public static final int info_activity = 0x7f040003;
        public static final int item_app_suggest = 0x7f040004;
        public static final int item_contact_suggest = 0x7f040005;
        public static final int item_download_list = 0x7f040006;
        public static final int item_feedback_info = 0x7f040007;
        public static final int item_history = 0x7f040008;
        public static final int item_hot = 0x7f040009;
        public static final int item_list_clear_history = 0x7f04000a;
        public static final int item_net_suggest = 0x7f04000b;
        public static final int item_setting_click = 0x7f04000c;
        public static final int item_site_list = 0x7f04000d;
        public static final int item_version_info = 0x7f04000e;
        public static final int notification_news = 0x7f04000f;
        public static final int pre_search_activity = 0x7f040010;
        /**
         * search_notification and search_notification2 are separate layouts, 0x11 and 0x12.
         */
        public static final int search_notification = 0x7f040011;
        public static final int search_notification2 = 0x7f040012;
        public static final int search_widget = 0x7f040013;
        public static final int setting_drawer_content = 0x7f040014;
        public static final int setting_toggle_button = 0x7f040015;
        public static final int suggestion = 0x7f040016;
        /**
         * The sus_ layouts take 0x17 to 0x1a. update_dialog at 0x1b is a different layout.
         */
        public static final int sus_customdef_notification_dialog = 0x7f040017;
        public static final int sus_download_notification = 0x7f040018;
        public static final int sus_notification_dialog = 0x7f040019;
        public static final int sus_updateinfo_dialog = 0x7f04001a;
        public static final int update_dialog = 0x7f04001b;
        public static final int voice_search_dialog_gecn = 0x7f04001c;
        public static final int web_search_suggestion = 0x7f04001d;
        public static final int custom_toggle_button_layout = 0x7f04001e;
        public static final int download_list_layout = 0x7f04001f;
        public static final int history_item_layout = 0x7f040020;
        public static final int hot_item_layout = 0x7f040021;
        public static final int net_suggest_item = 0x7f040022;
        public static final int notification_news_layout = 0x7f040023;
        public static final int page = 0x7f040024;
        public static final int page_feedback_content = 0x7f040025;
        public static final int page_version_content = 0x7f040026;
        public static final int setting_click_item_layout = 0x7f040027;
    }
/**
 * Menu ids, type byte 0x0f. card_popup is its only entry, for MenuInflater.inflate.
 */
    public static final class menu {
        public static final int card_popup = 0x7f0f0000;
    }
/**
 * Mipmap ids, type byte 0x03. google_icon is the only entry.
 */
    public static final class mipmap {
        public static final int google_icon = 0x7f030000;
    }
/**
 * String ids, type byte 0x08, entries 0x00 to 0x118, declared in no index order.
 * Resources.getString throws NotFoundException for an id that does not exist. Names shared with
 * other types are still distinct ids, so qq_num here (0x7f0800f5) is not R$id.qq_num.
 */
    public static final class string {
        /**
         * The SUS_ strings span 0xfd to 0x118, 28 entries. SUS_MSG_FAIL_NOWLANCONNECTED holds the
         * lowest of them, 0xfd, even though it is declared ninth.
         */
        public static final int SUS_MSG_LATESTVERSION = 0x7f0800fe;
        public static final int SUS_MSG_NOTFOUND = 0x7f0800ff;
        public static final int SUS_MSG_FAIL_NETWORKUNAVAILABLE = 0x7f080100;
        public static final int SUS_MSG_WARNING_PENDING = 0x7f080101;
        public static final int SUS_MSG_DOWNLOADCOMPLETE = 0x7f080102;
        public static final int SUS_MSG_UPDATE_EXCEPTION = 0x7f080103;
        public static final int SUS_SETTINGS_NEVERPROMPT = 0x7f080104;
        public static final int SUS_SETTINGS_NEWVERPROMPT = 0x7f080105;
        public static final int SUS_MSG_FAIL_NOWLANCONNECTED = 0x7f0800fd;
        public static final int SUS_MSG_INSUFFICIENTSTORAGESPACE = 0x7f080106;
        public static final int SUS_VERSIONUPDATE = 0x7f080107;
        public static final int SUS_UPDATEDESC = 0x7f080108;
        public static final int SUS_UPDATEVERPROMPT_VERNAME = 0x7f080109;
        public static final int SUS_UPDATEVERPROMPT_VERSIZE = 0x7f08010a;
        /**
         * SUS_UPDATEVERPROMPT_VERNAME, SUS_UPDATEVERPROMPT_VERSIZE and SUS_UPDATESIZEPROMPT_WLAN
         * are consecutive entries, 0x109 to 0x10b.
         */
        public static final int SUS_UPDATESIZEPROMPT_WLAN = 0x7f08010b;
        public static final int SUS_UPDATE = 0x7f08010c;
        public static final int SUS_CANCEL = 0x7f08010d;
        public static final int SUS_DOWNLOAD_TITLE = 0x7f08010e;
        public static final int SUS_CANCELBUTTON = 0x7f08010f;
        public static final int SUS_NOTIFICATION_TITLE = 0x7f080110;
        public static final int SUS_NOTIFICATION_UPDATINGPROMPT = 0x7f080111;
        public static final int SUS_NOTIFICATION_TIMEOUTPROMPT = 0x7f080112;
        public static final int SUS_NOTIFICATION_HIDE_BUTTONTEXT = 0x7f080113;
        public static final int SUS_NOTIFICATION_ABORTUPDATE_BUTTONTEXT = 0x7f080114;
        /**
         * The two AUTOHIDPROMPTINFO parts are separate strings, 0x115 and 0x116.
         */
        public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFO_1 = 0x7f080115;
        public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFO_2 = 0x7f080116;
        public static final int SUS_NOTIFICATION_INSTALLAPK_TITLE = 0x7f080117;
        public static final int SUS_NOTIFICATION_INSTALLAPK = 0x7f080118;
        /**
         * The voice_ prompts are consecutive from 0xd9 to 0xe3.
         */
        public static final int voice_cancel = 0x7f0800d9;
        public static final int voice_return = 0x7f0800da;
        public static final int voice_ok_speak = 0x7f0800db;
        public static final int voice_ok_speaking = 0x7f0800dc;
        public static final int voice_speak_again = 0x7f0800dd;
        public static final int voice_init = 0x7f0800de;
        public static final int voice_speak_tips = 0x7f0800df;
        public static final int voice_speak_network_error = 0x7f0800e0;
        public static final int voice_speak_no_result = 0x7f0800e1;
        public static final int voice_speak_please_wait = 0x7f0800e2;
        public static final int voice_endpoint_error = 0x7f0800e3;
        /**
         * remove_from_history_failed is 0xe5. Entry 0xe4, which sits between it and
         * voice_endpoint_error, is app_name, declared much further down.
         */
        public static final int remove_from_history_failed = 0x7f0800e5;
        public static final int corpus_selection_heading = 0x7f0800e6;
        public static final int menu_settings = 0x7f0800e7;
        public static final int system_search_category_title = 0x7f0800e8;
        /**
         * clear_history (0xf2) is declared before clear_shortcuts_summary (0xe9) but has the
         * larger index.
         */
        public static final int clear_history = 0x7f0800f2;
        public static final int clear_shortcuts_summary = 0x7f0800e9;
        public static final int default_icon_description = 0x7f0800f0;
        public static final int new_setting_title = 0x7f0800f1;
        public static final int download_hint = 0x7f0800f6;
        public static final int qq_num = 0x7f0800f5;
        public static final int no_download_activity = 0x7f0800fc;
        public static final int please_input_text = 0x7f0800f3;
        /**
         * trademark is 0x0f and demo_trademark is 0x0e. They are two strings, not one string used
         * twice.
         */
        public static final int trademark = 0x7f08000f;
        public static final int action_settings = 0x7f080011;
        public static final int action_menu_refresh = 0x7f080012;
        public static final int action_menu_beer = 0x7f080014;
        public static final int action_menu_about = 0x7f080010;
        public static final int action_share = 0x7f080013;
        public static final int title_about = 0x7f08000b;
        public static final int app_name_in_setting = 0x7f0800f4;
        /**
         * The navdrawer_item_ strings take 0xd0 to 0xd5. navdrawer_item_native_cardslib is
         * declared later but holds 0xcf.
         */
        public static final int navdrawer_item_cardslib_v1 = 0x7f0800d0;
        public static final int navdrawer_item_guidelines = 0x7f0800d1;
        public static final int navdrawer_item_donate = 0x7f0800d2;
        public static final int navdrawer_item_info = 0x7f0800d3;
        public static final int navdrawer_item_github = 0x7f0800d4;
        public static final int navdrawer_item_googleplus = 0x7f0800d5;
        /**
         * From here the carddemo_, demo_ and header_ strings are scattered across 0x0b to 0xd8
         * with no ordering. Look up the field to find its id rather than inferring it from
         * neighbors.
         */
        public static final int carddemo_title_cab_list = 0x7f080031;
        public static final int header_title_subtitle_ex_gbirth = 0x7f0800b1;
        public static final int header_title_card = 0x7f0800c9;
        public static final int carddemo_title_card = 0x7f08001d;
        public static final int header_title_group5 = 0x7f0800ce;
        public static final int header_title_group1 = 0x7f0800ca;
        public static final int carddemo_title_tag_list_base_different_layout = 0x7f080049;
        public static final int carddemo_title_carwithlist_card = 0x7f080036;
        public static final int carddemo_title_dismiss_animation = 0x7f080034;
        public static final int carddemo_title_grid_cursor = 0x7f080030;
        public static final int carddemo_title_cab_list_cursor = 0x7f080033;
        public static final int carddemo_title_card_changevalue = 0x7f080026;
        public static final int carddemo_title_list_base_different_inner = 0x7f080028;
        public static final int carddemo_title_list_gplaycard_undo = 0x7f08002d;
        public static final int carddemo_title_list_color = 0x7f08002e;
        public static final int carddemo_title_tag_ex_birthday_card = 0x7f080042;
        public static final int carddemo_title_tag_ex_gnow = 0x7f080040;
        public static final int carddemo_title_tag_ex_topcolored = 0x7f080047;
        public static final int demo_header_example1_text = 0x7f080087;
        public static final int demo_card_basetitle = 0x7f08008c;
        public static final int demo_expand_customtitle1 = 0x7f080088;
        public static final int may_know_card_inner_subtitle = 0x7f080095;
        public static final int demo_section_shadow_layout = 0x7f080068;
        public static final int demo_section_material_large_image_text = 0x7f08007f;
        public static final int demo_item_medium_beer = 0x7f08009e;
        public static final int header_title_examples = 0x7f0800a8;
        public static final int header_title_cardheader = 0x7f0800aa;
        public static final int guidelines_text = 0x7f0800d8;
        public static final int navdrawer_item_native_cardslib = 0x7f0800cf;
        public static final int carddemo_title_card_expand = 0x7f08001e;
        public static final int header_title_group4 = 0x7f0800cd;
        public static final int header_title_subtitle_dismiss = 0x7f0800c8;
        public static final int carddemo_title_tag_list_base = 0x7f080048;
        public static final int carddemo_title_grid_base = 0x7f08002b;
        public static final int header_title_bigcard = 0x7f0800a9;
        public static final int carddemo_title_stock_card = 0x7f080023;
        public static final int carddemo_title_tag_base_card_expand = 0x7f08003e;
        public static final int demo_custom_card_google_maps = 0x7f08008d;
        public static final int demo_suggested_community = 0x7f08009a;
        public static final int header_title_subtitle_sectioned = 0x7f0800c7;
        public static final int carddemo_title_tag_base_header = 0x7f08003a;
        public static final int demo_section_card_expand_example6_text = 0x7f08007d;
        public static final int demo_section_overflow_single_title = 0x7f0800a3;
        public static final int purchase_cancel = 0x7f08009c;
        public static final int hello_world = 0x7f080019;
        public static final int carddemo_title_gplus = 0x7f080021;
        public static final int header_title_subtitle_ggplay = 0x7f0800be;
        public static final int carddemo_title_list_base = 0x7f080027;
        public static final int header_title_cardshadowsubtitle = 0x7f0800ad;
        public static final int may_know_card_subtitle = 0x7f080092;
        public static final int header_title_subtitle_cab_lcursor = 0x7f0800c4;
        public static final int menu_discard = 0x7f080018;
        public static final int carddemo_title_play_card = 0x7f080024;
        public static final int header_title_cardheadersubtitle = 0x7f0800af;
        public static final int carddemo_title_grid_gplay = 0x7f08002c;
        public static final int carddemo_title_shadow = 0x7f08001b;
        public static final int header_title_subtitle_gbase = 0x7f0800bd;
        public static final int demo_expand_customtitle2 = 0x7f080089;
        public static final int carddemo_title_thumbnail = 0x7f08001c;
        public static final int menu_select_all = 0x7f080015;
        public static final int carddemo_title_gnow = 0x7f080020;
        public static final int demo_card_shorttitle = 0x7f080090;
        public static final int header_title_group2 = 0x7f0800cb;
        public static final int demo_suggested_header = 0x7f080096;
        public static final int menu_reset_list = 0x7f080016;
        public static final int carddemo_title_list_cursor = 0x7f08002f;
        public static final int header_title_subtitle_ex_gplay = 0x7f0800b2;
        public static final int apps_search_activity = 0x7f080004;
        public static final int demo_section_header_inner = 0x7f080063;
        public static final int carddemo_title_header = 0x7f08001a;
        public static final int demo_section_header_overflow_dynamic = 0x7f08005d;
        public static final int demo_section_card_example_swipe = 0x7f080072;
        public static final int header_title_subtitle_recyclerview = 0x7f0800c5;
        public static final int carddemo_match = 0x7f0800d6;
        /**
         * move_to_top is 0x7f080000, entry 0 of the string type.
         */
        public static final int move_to_top = 0x7f080000;
        /**
         * google_search_base (0x05) and google_search_base_pattern (0x06) are adjacent entries.
         * google_suggest_base (0x08) and default_search_domain (0x07) are separate strings.
         */
        public static final int google_search_base_pattern = 0x7f080006;
        public static final int demo_section_card_example_clickable = 0x7f080073;
        public static final int demo_section_material_large_image = 0x7f080080;
        public static final int demo_item_large_beer = 0x7f08009f;
        public static final int header_title_subtitle_cardwithlist = 0x7f0800c6;
        public static final int carddemo_title_gplay = 0x7f08001f;
        public static final int remove = 0x7f080001;
        public static final int carddemo_title_tag_cab_grid_multichoice = 0x7f080054;
        public static final int demo_section_card_example_cab = 0x7f080076;
        public static final int demo_section_shadow_animation = 0x7f08006a;
        public static final int demo_section_material_halfcolored = 0x7f080082;
        public static final int header_title_subtitle_lcolored = 0x7f0800bf;
        /**
         * google_search_base appears here, far below its pattern at 0x06, but its id is still
         * 0x05.
         */
        public static final int google_search_base = 0x7f080005;
        public static final int demo_purchase = 0x7f08009b;
        public static final int installed_apps_component = 0x7f080002;
        public static final int carddemo_title_tag_base_thumbnail = 0x7f08003c;
        public static final int carddemo_title_tag_ex_card_changevalue = 0x7f080046;
        public static final int demo_section_card_example_expand = 0x7f080074;
        public static final int demo_header_basetitle = 0x7f080083;
        public static final int header_title_group3 = 0x7f0800cc;
        public static final int demo_header_expand_area_inside = 0x7f08008b;
        public static final int demo_section_header_overflow = 0x7f08005c;
        public static final int header_title_cardsubtitle = 0x7f0800ac;
        public static final int demo_source_code = 0x7f0800a4;
        public static final int carddemo_title_expandablelistcard = 0x7f080035;
        public static final int carddemo_title_tag_cab_multichoice = 0x7f080053;
        public static final int carddemo_title_overflow_animation = 0x7f080037;
        public static final int carddemo_title_tag_misc_dismiss = 0x7f080058;
        public static final int carddemo_title_sectioned_list = 0x7f080038;
        public static final int header_title_subtitle_lcursor = 0x7f0800c0;
        public static final int demo_section_card_example_partial_listeners = 0x7f080075;
        public static final int carddemo_title_tag_todo = 0x7f08005a;
        public static final int demo_section_card_expand_example1 = 0x7f080077;
        public static final int header_title_cardthumbnailsubtitle = 0x7f0800ae;
        public static final int demo_section_header_expand = 0x7f08005f;
        public static final int demo_section_material_progress_card = 0x7f080081;
        public static final int may_know_card_inner_title = 0x7f080094;
        public static final int demo_section_card_changevalue_title = 0x7f08007e;
        public static final int header_title_subtitle_cab_gmulti = 0x7f0800c3;
        public static final int demo_section_header_overflow_dynamic2 = 0x7f08005e;
        public static final int carddemo_title_tag_list_colored = 0x7f08004f;
        public static final int may_know_card_title = 0x7f080091;
        public static final int carddemo_title_grid_gplay_cab = 0x7f080032;
        public static final int carddemo_title_tag_misc_sectioned = 0x7f080057;
        public static final int demo_expand_basetitle = 0x7f080084;
        public static final int carddemo_title_tag_ex_play_card = 0x7f080044;
        public static final int header_title_subtitle_lgplay = 0x7f0800bb;
        public static final int carddemo_title_tag_list_swipe_undo = 0x7f08004c;
        public static final int header_title_subtitle_cab_multi = 0x7f0800c2;
        public static final int carddemo_title_tag_list_google_play = 0x7f08004b;
        public static final int may_know_card_add = 0x7f080093;
        public static final int demo_item_xlarge_beer = 0x7f0800a0;
        public static final int demo_section_card_example = 0x7f080071;
        public static final int header_title_subtitle_swipe = 0x7f0800bc;
        public static final int demo_section_header_layout = 0x7f080064;
        public static final int carddemo_title_tag_base_card = 0x7f08003d;
        public static final int carddemo_title_tag_list_cursor = 0x7f080050;
        public static final int demo_section_shadow_elevation = 0x7f080069;
        public static final int carddemo_title_tag_ex_misc_card = 0x7f080045;
        public static final int carddemo_title_tag_ex_material = 0x7f080041;
        public static final int header_title_cardexpandsubtitle = 0x7f0800b0;
        public static final int demo_section_card_expand_example4 = 0x7f08007a;
        public static final int header_title_subtitle_lexpand = 0x7f0800ba;
        public static final int demo_item_small_beer = 0x7f08009d;
        public static final int demo_section_thumb_customsource = 0x7f08006e;
        public static final int carddemo_title_tag_ex_stock_card = 0x7f080043;
        public static final int carddemo_title_tag_misc_overflow_animation = 0x7f080059;
        public static final int demo_header_exampletitle1 = 0x7f080085;
        public static final int demo_section_shadow_no = 0x7f080066;
        public static final int demo_section_header_otherButton_programmatically = 0x7f080062;
        public static final int demo_title_cab2 = 0x7f0800a2;
        public static final int header_title_subtitle_ex_misc = 0x7f0800b4;
        public static final int demo_section_thumb_id = 0x7f08006b;
        public static final int demo_section_card_expand_example5 = 0x7f08007b;
        public static final int demo_section_header_standard = 0x7f08005b;
        public static final int demo_header_exampletitle2 = 0x7f080086;
        public static final int demo_section_card_title = 0x7f08006f;
        public static final int carddemo_title_tag_list_recyclerView = 0x7f080052;
        public static final int demo_section_thumb_style = 0x7f08006d;
        public static final int carddemo_title_tag_list_grid_cursor = 0x7f080051;
        public static final int demo_section_header_otherButton = 0x7f080061;
        public static final int demo_section_card_expand_example2 = 0x7f080078;
        public static final int header_title_subtitle_lbase = 0x7f0800b8;
        public static final int header_title_subtitle_ldiff = 0x7f0800b9;
        public static final int header_title_subtitle_gcursor = 0x7f0800c1;
        public static final int carddemo_title_tag_misc_cardwithlist = 0x7f080056;
        public static final int carddemo_title_tag_base_shadow = 0x7f08003b;
        public static final int demo_expand_customtitle3 = 0x7f08008a;
        public static final int carddemo_title_tag_ex_gplay = 0x7f08003f;
        public static final int header_title_cardthumbnail = 0x7f0800ab;
        public static final int header_title_subtitle_ex_refresh = 0x7f0800b5;
        public static final int carddemo_title_tag_cab_cursor_multichoice = 0x7f080055;
        /**
         * menu_help (0xea) is grouped with the google_search_ strings at 0xeb to 0xed.
         */
        public static final int menu_help = 0x7f0800ea;
        public static final int demo_section_thumb_url = 0x7f08006c;
        public static final int header_title_subtitle_ex_topcolored = 0x7f0800b7;
        public static final int voice_helper = 0x7f0800f9;
        public static final int google_search_label = 0x7f0800eb;
        public static final int carddemo_title_tag_list_expandable_card = 0x7f08004a;
        public static final int header_title_subtitle_ex_material = 0x7f0800b6;
        public static final int demo_suggested_subtitle = 0x7f080099;
        public static final int menu_share = 0x7f080017;
        public static final int header_title_subtitle_ex_gstock = 0x7f0800b3;
        public static final int placeholder_session_title = 0x7f0800a6;
        public static final int demo_section_header_expand_custom_area = 0x7f080060;
        public static final int carddemo_title_tag_list_grid_google_play = 0x7f08004e;
        public static final int demo_suggested_title = 0x7f080097;
        public static final int carddemo_title_list_gplaycard = 0x7f08002a;
        public static final int placeholder_session_subtitle = 0x7f0800a7;
        public static final int carddemo_title_list_expand = 0x7f080029;
        public static final int guidelines_title = 0x7f0800d7;
        public static final int demo_trademark = 0x7f08000e;
        public static final int about_body = 0x7f08000d;
        public static final int about_ok = 0x7f08000c;
        /**
         * app_name is 0xe4, inside the range of the voice_ and history strings, not next to
         * app_name_in_setting at 0xf4.
         */
        public static final int app_name = 0x7f0800e4;
        public static final int browser_search_component = 0x7f080003;
        public static final int carddemo_title_birthday_card = 0x7f080022;
        public static final int carddemo_title_misc_card = 0x7f080025;
        public static final int carddemo_title_native_card = 0x7f080039;
        public static final int carddemo_title_tag_list_grid_base = 0x7f08004d;
        public static final int default_search_domain = 0x7f080007;
        public static final int demo_custom_card_googleinc = 0x7f08008e;
        public static final int demo_custom_shorttitle = 0x7f08008f;
        public static final int demo_doc = 0x7f0800a5;
        public static final int demo_section_card_expand_example3 = 0x7f080079;
        public static final int demo_section_card_expand_example6 = 0x7f08007c;
        public static final int demo_section_card_inner = 0x7f080070;
        public static final int demo_section_header_buttonleft_layout = 0x7f080065;
        public static final int demo_section_shadow_customizing = 0x7f080067;
        public static final int demo_suggested_member = 0x7f080098;
        public static final int demo_title_cab1 = 0x7f0800a1;
        public static final int font_fontFamily_drawer_item = 0x7f08000a;
        public static final int font_fontFamily_medium = 0x7f080009;
        public static final int google_search_description = 0x7f0800ed;
        public static final int google_search_hint = 0x7f0800ec;
        public static final int google_suggest_base = 0x7f080008;
        /**
         * search_go_btn_text and its _with_net_suffix form are two ids, 0xfa and 0xfb. Each must
         * be chosen explicitly.
         */
        public static final int search_go_btn_text = 0x7f0800fa;
        public static final int search_go_btn_text_with_net_suffix = 0x7f0800fb;
        public static final int search_notification_text = 0x7f0800ef;
        public static final int update_dialog_cancel = 0x7f0800f7;
        public static final int update_dialog_confirm = 0x7f0800f8;
        public static final int voice_search_hint_title = 0x7f0800ee;
    }
/**
 * Style ids, type byte 0x0d, 17 entries from 0x00 to 0x10 in order. An underscore in a field name
 * stands for a dot in the XML style name. For example, Theme_QuickSearchBox_Search is
 * Theme.QuickSearchBox.Search. Apply a theme with setTheme before any views are inflated.
 */
    public static final class style {
        public static final int Suggestion = 0x7f0d0000;
        public static final int FocusingSuggestion = 0x7f0d0001;
        public static final int SuggestionText1 = 0x7f0d0002;
        public static final int SuggestionText2 = 0x7f0d0003;
        public static final int SuggestionIcon1 = 0x7f0d0004;
        public static final int WebSuggestionIcon1 = 0x7f0d0005;
        public static final int SuggestionIcon2 = 0x7f0d0006;
        public static final int SuggestionText1_Query = 0x7f0d0007;
        public static final int SuggestionText1_Suggested = 0x7f0d0008;
        public static final int Animation_SelectSearchSource = 0x7f0d0009;
        public static final int CardTheme = 0x7f0d000a;
        public static final int PopupMenu = 0x7f0d000b;
        public static final int DropDown = 0x7f0d000c;
        /**
         * Theme_QuickSearchBox is 0x0d, and its two dotted children follow at 0x0e and 0x0f.
         */
        public static final int Theme_QuickSearchBox = 0x7f0d000d;
        public static final int Theme_QuickSearchBox_Search = 0x7f0d000e;
        public static final int Theme_QuickSearchBox_SearchWidgetConfig = 0x7f0d000f;
        public static final int Theme_SelectSearchSource = 0x7f0d0010;
    }
/**
 * For each styleable, the int[] lists R$attr ids in ascending order. Each Name_attr constant is
 * that attribute's position in the array, and obtainStyledAttributes returns a TypedArray indexed
 * the same way. The arrays are not constants, so callers read them at run time.
 */
    public static final class styleable {
        /**
         * BaseTheme has one slot: index 0 holds 0x7f010000, which is R$attr.popupItemBackground.
         */
        public static final int[] BaseTheme = { 0x7f010000 };
        public static final int BaseTheme_popupItemBackground = 0;
        /**
         * Positions follow attribute id order, not declaration order. For example, index 7 holds
         * 0x7f010008, which is R$attr.cpb_colorProgress, so
         * CircularProgressButton_cpb_colorProgress is 7.
         */
        public static final int[] CircularProgressButton = { 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e };
        public static final int CircularProgressButton_cpb_colorProgress = 7;
        public static final int CircularProgressButton_cpb_colorIndicator = 8;
        public static final int CircularProgressButton_cpb_colorIndicatorBackground = 9;
        public static final int CircularProgressButton_cpb_iconError = 10;
        public static final int CircularProgressButton_cpb_iconComplete = 11;
        public static final int CircularProgressButton_cpb_selectorIdle = 0;
        public static final int CircularProgressButton_cpb_selectorComplete = 1;
        public static final int CircularProgressButton_cpb_selectorError = 2;
        public static final int CircularProgressButton_cpb_textComplete = 3;
        /**
         * cpb_textError is 5 and cpb_textIdle is 4. R$attr.cpb_textIdle is 0x7f010005, the lower
         * id, so it sits earlier in the array.
         */
        public static final int CircularProgressButton_cpb_textError = 5;
        public static final int CircularProgressButton_cpb_textIdle = 4;
        public static final int CircularProgressButton_cpb_textProgress = 6;
        public static final int CircularProgressButton_cpb_paddingProgress = 13;
        public static final int CircularProgressButton_cpb_cornerRadius = 12;
        /**
         * Index 0 holds 0x7f01000f, which is borderWidth. Index 5 holds 0x7f010014, which is
         * animate.
         */
        public static final int[] CustomToggleButton = { 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014 };
        public static final int CustomToggleButton_onColor = 3;
        public static final int CustomToggleButton_offColor = 2;
        public static final int CustomToggleButton_offBorderColor = 1;
        public static final int CustomToggleButton_borderWidth = 0;
        public static final int CustomToggleButton_spotColor = 4;
        public static final int CustomToggleButton_animate = 5;
        public static final int[] ViewFlow = { 0x7f010015 };
        public static final int ViewFlow_sidebuffer = 0;
        /**
         * Index 8 holds 0x7f01001e, which is R$attr.snap, so CircleFlowIndicator_snap is 8.
         * Reading an index of 9 or more from this TypedArray throws.
         */
        public static final int[] CircleFlowIndicator = { 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e };
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_radius = 2;
        public static final int CircleFlowIndicator_spacing = 3;
        public static final int CircleFlowIndicator_centered = 4;
        public static final int CircleFlowIndicator_fadeOut = 5;
        public static final int CircleFlowIndicator_inactiveType = 6;
        public static final int CircleFlowIndicator_activeType = 7;
        public static final int CircleFlowIndicator_snap = 8;
    }
/**
 * XML resource ids, type byte 0x06, for use with Resources.getXml.
 */
    public static final class xml {
        /**
         * google_searchable is entry 0 and search_widget_info is entry 1. They are two separate
         * XML files.
         */
        public static final int google_searchable = 0x7f060000;
        public static final int search_widget_info = 0x7f060001;
    }
}
