/*
 * Builds the "再来一波" text button for the more view. Clicking it reports the event and then calls
 * back the given MoreHotChangeListener; it gets a card background, dp-based margins and padding,
 * and sits at the right of its row.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.utils.DimenUtils;
import com.lenovo.search.next.newimplement.utils.SdkUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

@SuppressLint("ViewConstructor")
class ChangeHotButton extends TextView {
    private static final int MARGIN_DP = 2;
    private static final int PADDING_DP = 10;
    private static final String TEXT = "再来一波";
    /**
     * Passed directly to setTextColor as a packed ARGB int.
     */
    private static final int TEXT_COLOR = -16738072;
    private static final int TEXT_SIZE_SP = 13;

    public ChangeHotButton(Context context, final MoreHotChangeListener listener) {
        super(context);
        setText(TEXT);
        setTextSize(TEXT_SIZE_SP);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(TEXT_COLOR);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadData.Hot.upChange();
                // The listener is captured once at construction; a null listener would throw on
                // click, after the upload call.
                listener.onChangeHot();
            }
        });
        setClickable(true);
        SdkUtils.setViewBackGr(this, getContext().getResources().getDrawable(R.drawable.more_card_bg));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // This places the button at the right of its row.
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        // Both margin and padding are converted from dp, so the spacing keeps its physical size
        // across screen densities.
        int margin = DimenUtils.getPixelByDp(MARGIN_DP);
        params.setMargins(margin, margin, margin, margin);
        int padding = DimenUtils.getPixelByDp(PADDING_DP);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(params);
    }
}
