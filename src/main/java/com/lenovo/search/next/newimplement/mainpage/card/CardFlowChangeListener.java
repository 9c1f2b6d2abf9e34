/*
 * Lets CardContainer learn a card's new data version by model name, so it can mark that card fresh
 * and refresh its view.
 */
package com.lenovo.search.next.newimplement.mainpage.card;

/**
 * Told on the UI thread when a card's data was downloaded anew.
 */
public interface CardFlowChangeListener {

    void onCardDataChanged(String modelName, String newDataVersion);
}
