/*
 * A WebView with JavaScript turned on that also implements IWebview, so WebView's own methods
 * supply most of the interface. setWebviewClient installs one WebViewClient and one
 * WebChromeClient, which pass url overriding, page start and finish, and progress to a single
 * IWebviewClient. Calling it again replaces both clients.
 */
package com.lenovo.search.next.newimplement.mainpage.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser's webview. The IWebview calls are WebView's own; setWebviewClient hands the
 * page and progress events on to the given client.
 */
@SuppressLint("SetJavaScriptEnabled")
public class CustomWebview extends WebView implements IWebview {

    public CustomWebview(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void setWebviewClient(final IWebviewClient client) {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The page start and finish calls pass this instance, while the override and
                // progress calls pass on the view argument as received.
                client.onPageStarted(CustomWebview.this, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(CustomWebview.this, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                client.onProgressChanged(view, newProgress);
            }
        });
    }
}
