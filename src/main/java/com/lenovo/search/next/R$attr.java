package com.lenovo.search.next;

/**
 * Attribute ids, type byte 0x01. R$styleable repeats these exact values inside its int[] arrays.
 * If a value changes here, the matching array entry must change too, or TypedArray lookups return
 * the wrong attribute.
 */
public final class R$attr {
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
