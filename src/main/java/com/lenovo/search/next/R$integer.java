package com.lenovo.search.next;

/**
 * Integer ids, type byte 0x0b. Read the values with Resources.getInteger; the number itself is not
 * in this class.
 */
public final class R$integer {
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
