/*
 * Names of the keys read from a card's model JSON, which describes the view tree. ViewWrapper, its
 * subclasses, LayoutParamsCreator and ModelViewFactory read the package-private keys, and the
 * public keys are available to other packages.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

public class ModelJsonKey {

    /**
     * Picks the wrapper class: "textView", "imageView", "LinearLayout" or "RelativeLayout",
     * matched exactly.
     */
    static final String VIEW_TYPE = "viewType"; //String

    static final String NAME = "name";    //String
    /**
     * Any value other than these two leaves the view with plain MarginLayoutParams.
     */
    static final String LAYOUT_TYPE = "layoutType"; // "linear" or "relative"
    public static final String CARD_HEADER = "cardHeader";
    public static final String CARD_BODY = "cardBody";
    public static final String CARD_REFRESH = "autorefresh";
    public static final String CAN_EDIT = "canEdit";

    static final String CHILDREN = "children";

    /**
     * Keys inside each object of the rule array used for RelativeLayout params.
     */
    static final String VERB_KEY = "verb";
    static final String ANCHOR_KEY = "anchor";
    static final String RULE_KEY = "rule";

    /**
     * Margins are in dp, and only positive values take effect.
     */
    static final String LEFT_MARGIN = "leftMargin";
    static final String RIGHT_MARGIN = "rightMargin";
    static final String TOP_MARGIN = "topMargin";
    static final String BOTTOM_MARGIN = "bottomMargin";
    /**
     * Non-negative values are in dp, and negative values are layout constants.
     */
    static final String WIDTH = "width";
    static final String HEIGHT = "height";
    static final String WEIGHT = "weight";
    static final String GRAVITY = "gravity";//Linear
    static final String RELATIVE_GRAVITY = "relativeGravity";
    static final String LINEAR_GRAVITY = "linearGravity";
    static final String CLICKABLE = "clickable";
    static final String ALPHA = "alpha";// float
    static final String BACK_COLOR = "backColor"; //int
    static final String ID = "id";//int
    /**
     * Read as an int colour used to tint an ImageView.
     */
    static final String COLOR_FILTER = "colorType";
    static final String ADJUST_BOUNDS = "adjustBounds";
    static final String IMAGE_ALPHA = "imageAlpha"; // int
    static final String IMAGE_LEVEL = "imageLevel"; // int
    /**
     * An id from 1 to 7, and any other value gives MATRIX.
     */
    static final String SCALE_TYPE = "scaleType"; // int

    static final String TEXT_SIZE = "textSize"; // float
    static final String TEXT_LINE_SPACE_ADD = "textLineSpaceAdd"; // float
    static final String TEXT_LINE_SPACE_MULT = "textLineSpaceMult"; // float
    static final String TEXT_BOLD = "textBold"; // bool
    static final String TEXT_COLOR = "textColor"; // int
    static final String TEXT_ITALIC = "textItalic"; // bool
    static final String TEXT_UNDERLINE = "textUnderline"; // bool
    /**
     * Maximum line count, and a value of 1 or less means single line.
     */
    static final String TEXT_MULTI_LINE = "textMultiLine";
    static final String TEXT_GRAVITY = "textGravity"; // int

    static final String SHOW_DIVIDERS = "showDividers"; // boolean
    /**
     * A divider mode flag value from 0 to 7, used only when showDividers is true.
     */
    static final String DIVIDER_MODE = "dividerModel";
    static final String ORIENTATION = "orientation"; // 水平(0)/垂直(1)模式
    /**
     * Divider padding is in pixels.
     */
    static final String DIVIDER_PADDING = "dividerPadding";
    static final String WEIGHT_SUM = "weightSum";


}
