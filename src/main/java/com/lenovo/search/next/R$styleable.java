package com.lenovo.search.next;

/**
 * For each styleable, the int[] lists R$attr ids in ascending order. Each Name_attr constant is
 * that attribute's position in the array, and obtainStyledAttributes returns a TypedArray indexed
 * the same way. The arrays are not constants, so callers read them at run time.
 */
public final class R$styleable {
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
