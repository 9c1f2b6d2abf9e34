/*
 * Page-loading callbacks sent by a web view wrapper. Two of them pass the IWebview wrapper and two
 * pass the platform WebView. EmptyWebviewClient implements all four as no-ops, so a listener
 * overrides only the ones it needs.
 */
package com.lenovo.search.next.newimplement.mainpage.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface IWebviewClient {
    boolean shouldOverrideUrlLoading(final WebView webview, final String url);

    void onPageFinished(IWebview webview, String url);

    void onPageStarted(IWebview webview, String url, Bitmap favicon);

    void onProgressChanged(WebView view, int newProgress);

    public class EmptyWebviewClient implements IWebviewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            // False means this client does not claim the URL; WebviewSingleton combines the
            // answers of all its clients.
            return false;
        }

        @Override
        public void onPageFinished(IWebview view, String url) {
        }

        @Override
        public void onPageStarted(IWebview view, String url, Bitmap favicon) {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }
}
