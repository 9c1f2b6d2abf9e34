/*
 * Constant key names looked up in a card's data JSON; the package-private keys are read by the
 * wrappers' setData methods.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

public class DataJsonKey {

    public static final String DATA = "data";
    public static final String NAME = "name";

    static final String TEXT_COLOR = "textColor";
    static final String TEXT_BOLD = "textBold";
    static final String TEXT = "text";
    static final String IMAGE_URL = "imageUrl";
    static final String URL = "url";
}
