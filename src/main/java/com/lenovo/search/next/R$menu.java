package com.lenovo.search.next;

/**
 * Menu ids, type byte 0x0f. card_popup is its only entry, for MenuInflater.inflate.
 */
public final class R$menu {
        public static final int card_popup = 0x7f0f0000;
    }
