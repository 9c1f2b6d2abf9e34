package com.lenovo.search.next;

/**
 * Array resource ids, type byte 0x0a. Read them with the array getters of Resources, not
 * getString.
 */
public final class R$array {
        /**
         * default_corpora and default_corpora_suggest_uris are separate entries, 0x0000 and
         * 0x0001. Nothing in this class ties their lengths or order together.
         */
        public static final int default_corpora = 0x7f0a0000;
        public static final int default_corpora_suggest_uris = 0x7f0a0001;
        public static final int hidden_corpora = 0x7f0a0002;
    }
