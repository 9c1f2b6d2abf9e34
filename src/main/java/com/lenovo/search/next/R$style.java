package com.lenovo.search.next;

/**
 * Style ids, type byte 0x0d, 17 entries from 0x00 to 0x10 in order. An underscore in a field name
 * stands for a dot in the XML style name. For example, Theme_QuickSearchBox_Search is
 * Theme.QuickSearchBox.Search. Apply a theme with setTheme before any views are inflated.
 */
public final class R$style {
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
