/*
 * A plain EditText subclass with only the inflation constructor, so layouts can name the query box
 * by its own type.
 */
package com.lenovo.search.next.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The query box. SearchPlanView sends its text when the keyboard's search action is pressed, and
 * Quickdroid follows its text changes for the suggestions.
 */
public class QueryTextView extends EditText {
    public QueryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
