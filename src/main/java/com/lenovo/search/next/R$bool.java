package com.lenovo.search.next;

/**
 * Boolean resource ids, type byte 0x0c. Only the id lives here; read the true or false value with
 * Resources.getBoolean.
 */
public final class R$bool {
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
