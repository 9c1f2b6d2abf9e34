package com.lenovo.search.next;

/**
 * Mipmap ids, type byte 0x03. google_icon is the only entry.
 */
public final class R$mipmap {
        public static final int google_icon = 0x7f030000;
    }
