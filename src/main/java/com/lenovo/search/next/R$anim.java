package com.lenovo.search.next;

/**
 * Animation resource ids. Every value has the form 0x7fTTEEEE: 0x7f is the app package, TT (0x05
 * here) is the resource type, and EEEE is the entry index. An id from another type can therefore
 * never equal one of these.
 */
public final class R$anim {
        /**
         * Each field is a constant int, so Java copies its value into every class that uses it.
         * Any class that references it must be recompiled when the value changes.
         */
        public static final int corpus_selector_close = 0x7f050000;
        public static final int corpus_selector_open = 0x7f050001;
        public static final int rotate_around_center_point = 0x7f050002;
        public static final int scale = 0x7f050003;
    }
