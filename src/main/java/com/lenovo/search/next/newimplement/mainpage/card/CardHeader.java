/*
 * Builds a card's title row from the header JSON through ModelViewFactory and copies the header's
 * edit and refresh flags into the CardModelData. When refresh is on, a change button steps through
 * numbered data files. Their name, count, version and current position are kept per card in
 * ServerUtils' auto-show storage under the four keys below. Each click advances the position,
 * saves it, asks the CardView to reload with the new number and reports the click.
 */
package com.lenovo.search.next.newimplement.mainpage.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.card.model.ModelJsonKey;
import com.lenovo.search.next.newimplement.mainpage.card.model.ModelViewFactory;
import com.lenovo.search.next.newimplement.utils.ServerUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

import org.json.JSONObject;

/**
 * The card's title row, built from the model's "cardHeader" like the body. With "autorefresh" it
 * has a change button that shows the next numbered data file of an auto-show card.
 */
@SuppressLint("ViewConstructor")
public class CardHeader extends LinearLayout {

    /**
     * Keys for the per-card auto-show values. This class writes only the current position and
     * reads the other three.
     */
    private static final String NAME_KEY = "card_name_key";
    private static final String LENGTH_KEY = "card_length_key";
    private static final String VERSION_KEY = "card_version_key";
    private static final String CURRENT_KEY = "card_current_key";

    private final CardModelData mModelData;

    /**
     * Marks the listener's header inited only when the header view built; a null or bad header
     * json leaves it unmarked, and CardView then drops the card.
     */
    public CardHeader(Context context, JSONObject headerJson, CardListener cardListener, CardModelData modelData) {
        super(context);
        mModelData = modelData;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (headerJson == null) {
            return;
        }
        View headerView = ModelViewFactory.getInstance().createViewByModelJson(context, cardListener, headerJson);
        if (headerView == null) {
            return;
        }
        // Zero width with weight 1 lets the header view take all the width left over after the
        // fixed-size change button.
        addView(headerView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The flags are set only when the header view built; optBoolean gives false for a missing
        // key.
        modelData.setEditable(headerJson.optBoolean(ModelJsonKey.CAN_EDIT));
        modelData.setRefreshFlag(headerJson.optBoolean(ModelJsonKey.CARD_REFRESH));
        if (modelData.getRefreshFlag()) {
            addChangeButton(context);
        }
        // Called last, so a header that returned early above never marks itself inited.
        cardListener.setIsHeaderModelInited();
    }

    private void addChangeButton(Context context) {
        ImageView changeButton = new ImageView(context);
        changeButton.setImageResource(R.drawable.card_change_button);
        changeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A square button whose side is the card_change_button_size dimension.
        int size = context.getResources().getDimensionPixelSize(R.dimen.card_change_button_size);
        addView(changeButton, new LinearLayout.LayoutParams(size, size));
        changeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextData();
            }
        });
    }

    /**
     * Steps to the next numbered data file that the last download stored; nothing to step through
     * before the first download.
     */
    private void showNextData() {
        Context context = getContext();
        String cardName = mModelData.getName();
        String name = ServerUtils.getCardAutoShowSP(context, cardName, NAME_KEY);
        String length = ServerUtils.getCardAutoShowSP(context, cardName, LENGTH_KEY);
        String version = ServerUtils.getCardAutoShowSP(context, cardName, VERSION_KEY);
        String current = ServerUtils.getCardAutoShowSP(context, cardName, CURRENT_KEY);
        // Any missing value, or a count of zero or less, stops here, so the modulo below never
        // divides by zero. A stored value that is not a number makes parseInt throw
        // NumberFormatException.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(length) || TextUtils.isEmpty(version)
                || Integer.parseInt(length) <= 0) {
            return;
        }
        // Advances and wraps around. With a length of 3, the position goes 0, 1, 2, 0. An empty
        // current counts as 0, so the first click shows file 1.
        int next = ((TextUtils.isEmpty(current) ? 0 : Integer.parseInt(current)) + 1) % Integer.parseInt(length);
        ServerUtils.setCardAutoShowSP(context, cardName, CURRENT_KEY, String.valueOf(next));
        // Uses the card view recorded on the model, and falls back to this header's parent cast to
        // CardView.
        CardView cardView = mModelData.getCardView() != null ? mModelData.getCardView() : (CardView) getParent();
        cardView.refreshData(name, version, String.valueOf(next));
        // The report label is the card name and the new position, so a card named weather moving
        // to 2 sends weather:2.
        UploadData.CardRefresh.upClick(cardName + ":" + next);
    }
}
