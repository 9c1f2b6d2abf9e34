/*
 * TextView that colors matched substrings. Each index entry gives a start position and the matched
 * string, and the span covers that string's length from the position.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import vu.de.urpool.quickdroid.Launchable;

public class HighLightLauncherTextView extends TextView {
    private static final int HIGH_LIGHT_COLOR = 0xff0077cb;

    public HighLightLauncherTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextAndHighIndexes(String text, List highLightIndexes) {
        SpannableString spannableString = new SpannableString(text);

        // A null list shows the text with no highlighting.
        if (highLightIndexes != null) {
            for (Object o : highLightIndexes) {
                Launchable.index index = (Launchable.index) o;
                // E.g. position 2 with s "ab" colors characters 2 and 3, since the end of 4 is
                // exclusive. A range past the text length makes setSpan throw
                // IndexOutOfBoundsException.
                spannableString
                        .setSpan(new ForegroundColorSpan(HIGH_LIGHT_COLOR), index.position, index.position + index.s.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannableString);
    }

    public void setHighLightData(HighLightData highLightData) {
        setTextAndHighIndexes(highLightData.getText(), highLightData.getIndexes());
    }
}
