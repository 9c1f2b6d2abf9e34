/*
 * Stacks cards in a vertical LinearLayout inside a ScrollView. The constructor loads the card list
 * from the database and passes itself to hear of model changes. It shows the list and then starts
 * one CardUpdateTask for the cards whose data is stale. showCards is the only rebuild path: it
 * gives auto-install cards an index, sorts the list and creates every CardView anew. Both listener
 * callbacks end in showCards when the shown set of cards must change.
 */
package com.lenovo.search.next.newimplement.mainpage.card;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lenovo.search.next.newimplement.mainpage.card.data.CardSqlHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

/**
 * The home page's card page: one CardView per card of the card database, in index order. The
 * first build also starts the model check (CardSqlHelper) and the data refresh of stale cards
 * (CardUpdateTask). The context must be the PreSearchActivity.
 */
public class CardContainer extends ScrollView implements CardFlowChangeListener, CardListChangeListener {

    private final LinearLayout mCardLayout;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced, not cleared, on each rebuild. It holds only the cards whose views built, and
     * onCardDataChanged searches it.
     */
    private LinkedList<CardModelData> mCardModelDataList = new LinkedList<CardModelData>();

    public CardContainer(Context context) {
        super(context);
        mCardLayout = new LinearLayout(context);
        mCardLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mCardLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // this is passed as the CardListChangeListener, so later model changes come back through
        // onCardListChanged.
        showCards(CardSqlHelper.getHelper(context).getCardModelDataListAndUpdate(context, this));
        // Scans mCardModelDataList after showCards has run, so cards dropped for a view that did
        // not build are not refreshed here.
        LinkedList<CardModelData> staleList = new LinkedList<CardModelData>();
        for (CardModelData modelData : mCardModelDataList) {
            if (modelData.isDataNeedUpdate()) {
                staleList.add(modelData);
            }
        }
        if (!staleList.isEmpty()) {
            // The task reports each refreshed card back through onCardDataChanged.
            new CardUpdateTask(context, staleList, this).execute();
        }
    }

    /**
     * Auto-installed cards (index -2) are placed after the others and their new index is saved.
     * Cards whose model or data does not build are left out.
     */
    private void showCards(LinkedList<CardModelData> list) {
        // nextIndex starts one above the largest index in the list. For indexes 0, 1 and 4 plus
        // two cards at -2, the auto-install cards get 5 and 6. An empty list leaves nextIndex at
        // 0.
        int nextIndex = 0;
        for (CardModelData modelData : list) {
            nextIndex = Math.max(nextIndex, modelData.getIndex() + 1);
        }
        boolean isIndexChanged = false;
        for (CardModelData modelData : list) {
            if (modelData.getIndex() == CardModelData.SHOULD_AUTO_INSTALL_INDEX) {
                modelData.setIndex(nextIndex++);
                isIndexChanged = true;
            }
        }
        // The new indexes are written back only when some card changed, so the next load keeps the
        // same order.
        if (isIndexChanged) {
            CardSqlHelper.getHelper(getContext()).updateModelIndex(list);
        }
        // Sorts the given list in place by ascending index. Cards with equal indexes keep their
        // relative order, because Collections.sort is stable.
        Collections.sort(list, new Comparator<CardModelData>() {
            @Override
            public int compare(CardModelData lhs, CardModelData rhs) {
                return lhs.getIndex() - rhs.getIndex();
            }
        });

        mCardLayout.removeAllViews();
        mCardModelDataList = new LinkedList<CardModelData>();
        for (CardModelData modelData : list) {
            // The listener is set before the isInited check. A card whose view does not build
            // keeps the listener but is neither added to the layout nor tracked.
            modelData.setCardFlowChangeListener(this);
            CardView cardView = new CardView(getContext(), modelData);
            if (cardView.isInited()) {
                modelData.setCardView(cardView);
                mCardLayout.addView(cardView);
                mCardModelDataList.add(modelData);
            }
        }
    }

    @Override
    public void onCardDataChanged(String modelName, String newDataVersion) {
        // Only the first shown card with that name is updated. A name not in the shown list falls
        // through to a full rebuild from getNewCardModelDataList.
        for (CardModelData modelData : mCardModelDataList) {
            if (modelData.getName().equals(modelName)) {
                modelData.setDataVersion(newDataVersion);
                modelData.setDataNeedUpdate(false);
                modelData.getCardView().updateData(modelName, modelData.getLocalVersion());
                return;
            }
        }
        // a card left out for want of data now has it
        showCards(CardSqlHelper.getHelper(getContext()).getNewCardModelDataList());
    }

    @Override
    public void onCardListChanged(final Context context) {
        // Called on a worker thread, so the rebuild is posted to the main looper using the
        // caller's context.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                showCards(CardSqlHelper.getHelper(context).getNewCardModelDataList());
            }
        });
    }
}
