package com.lenovo.search.next.newimplement.mainpage.card;

import android.content.Context;

/**
 * Told when a card model was added or updated; called on a worker thread.
 */
public interface CardListChangeListener {

    void onCardListChanged(Context context);
}
