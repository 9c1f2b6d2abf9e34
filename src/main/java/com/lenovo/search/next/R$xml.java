package com.lenovo.search.next;

/**
 * XML resource ids, type byte 0x06, for use with Resources.getXml.
 */
public final class R$xml {
        /**
         * google_searchable is entry 0 and search_widget_info is entry 1. They are two separate
         * XML files.
         */
        public static final int google_searchable = 0x7f060000;
        public static final int search_widget_info = 0x7f060001;
    }
