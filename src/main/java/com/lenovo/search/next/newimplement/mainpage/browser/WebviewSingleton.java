/*
 * Process-wide front for one web view. Callers use INSTANCE, which forwards navigation to the
 * IWebview that setWebview last installed and passes page events on to every client added, in the
 * order they were added. Until setWebview runs, calls go to an EmptyWebview. URLs are reported
 * through UploadData, and loadUrlAndClearHistory flags the history to be cleared as the next load
 * proceeds.
 */
package com.lenovo.search.next.newimplement.mainpage.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.lenovo.search.next.newimplement.utils.UploadData;

import java.util.ArrayList;

public enum WebviewSingleton implements IWebview{
    INSTANCE;
    /**
     * Starting with an EmptyWebview gives calls made before setWebview a target instead of null.
     */
    private IWebview mRealWebView = new IWebview.EmptyWebview();

    private static final String ABOUT_BLANK = "about:blank";
    /**
     * Set by loadUrlAndClearHistory and reset only in onPageFinished, so until then every progress
     * step above 10 clears the history again.
     */
    boolean mNeedClear = false;
    final ArrayList<IWebviewClient> mWebviewClients = new ArrayList<IWebviewClient>();

    private final IWebviewClient mCombineWebviewClient = new IWebviewClient() {
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            UploadData.Webview.upAccess(url);
            boolean result = false;
            // Because of the short-circuit ||, once one client returns true the later clients are
            // not asked; the load is overridden if any client says so.
            for (IWebviewClient client : mWebviewClients) {
                result = result || client.shouldOverrideUrlLoading(view, url);
            }
            return result;
        }

        public void onProgressChanged(final WebView view, int progress) {
            // While a flagged load is under way, history is cleared at each progress step above
            // 10, and once more when the page finishes.
            if(mNeedClear && progress > 10){
                clearHistory();
            }
            for (IWebviewClient client : mWebviewClients) {
                client.onProgressChanged(view, progress);
            }
        }

        @Override
        public void onPageFinished(final IWebview view, final String url) {
            if(mNeedClear){
                clearHistory();
                mNeedClear = false;
            }
            for (IWebviewClient client : mWebviewClients) {
                client.onPageFinished(view, url);
            }
        }

        @Override
        public void onPageStarted(final IWebview view, final String url, final Bitmap favicon) {
            for (IWebviewClient client : mWebviewClients) {
                client.onPageStarted(view, url, favicon);
            }
        }
    };

    /**
     * The new view gets the combined client. Clients added earlier stay in the list, so they also
     * hear this view's events unless the list is cleared.
     */
    public void setWebview(IWebview webview){
        mRealWebView = webview;
        mRealWebView.setWebviewClient(mCombineWebviewClient);
    }

    public IWebview getWebview(){
        return mRealWebView;
    }

    @Override
    public boolean canGoForward() {
        return mRealWebView.canGoForward();
    }

    @Override
    public void goForward() {
        mRealWebView.goForward();
    }

    @Override
    public boolean canGoBack() {
        return mRealWebView.canGoBack();
    }

    @Override
    public void goBack() {
        mRealWebView.goBack();
    }

    @Override
    public void loadUrl(String url) {
        UploadData.Webview.upAccess(url);
        // A URL equal to the current one is reported but not loaded again; for example, with
        // about:blank showing, loadEmptyUrl loads nothing.
        if(!url.equals(getUrl())) {
            mRealWebView.loadUrl(url);
        }
    }

    @Override
    public void reload() {
        mRealWebView.reload();
    }

    @Override
    public void stopLoading() {
        mRealWebView.stopLoading();
    }

    @Override
    public String getUrl() {
        return mRealWebView.getUrl();
    }

    @Override
    public void clearHistory() {
        mRealWebView.clearHistory();
    }

    @Override
    public void destroy() {
        mRealWebView.destroy();
    }

    @Override
    public void setWebviewClient(IWebviewClient client) {
        // Clients join through addWebviewClient, so the combined client stays the only one the
        // real view calls.
        throw new UnsupportedOperationException("use addWebViewClient instead");
    }

    public void addWebviewClient(IWebviewClient client){
        mWebviewClients.add(client);
    }

    /**
     * The flag is set only after loadUrl returns, and it acts on the progress and finish events of
     * that load.
     */
    public void loadUrlAndClearHistory(String url){
        loadUrl(url);
        mNeedClear = true;
    }

    public void loadEmptyUrl(){
        loadUrl(ABOUT_BLANK);
    }
}
