/*
 * Singleton holding the search view that other code reaches through INSTANCE. init must run before
 * getStatus or showBrowserAndLoadUrl, which use the view without a null check.
 */
package com.lenovo.search.next.newimplement.mainpage;

import com.lenovo.search.next.ui.SearchPlanView;

public enum  MainViewWrapper {
    INSTANCE;
    
    private SearchPlanView mSearchPlanView;
    public void init( SearchPlanView searchPlanView) {
        this.mSearchPlanView = searchPlanView;
    }
    public String getQueryText() {
        // Only this getter allows for a missing view, returning an empty string.
        return mSearchPlanView == null ? "" : mSearchPlanView.getQuery();
    }
    
    public String getStatus() {
        return mSearchPlanView.getStatus();
    }
    
    public void showBrowserAndLoadUrl( String url ) {
        mSearchPlanView.showBrowserAndLoadUrl(url);
    }
}
