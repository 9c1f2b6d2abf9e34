/*
 * Navigation bar under the browser: each child view is a button whose click is routed by view id
 * either to the shared WebviewSingleton or to the BrowserListener. initWithBrowserListener must
 * run before any click, because it binds the buttons, stores the listener and registers a page
 * client that keeps the forward button enabled only while the web view can go forward.
 */
package com.lenovo.search.next.newimplement.mainpage.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lenovo.search.next.R;

public class BrowserNaviBar extends LinearLayout implements View.OnClickListener {
    public BrowserNaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ImageView mBackImageButton;
    ImageView mForwardImageButton;

    private BrowserListener mBrowserListener;

    /**
     * Precondition: the layout already holds views with the back and forward ids, or the
     * setEnabled calls throw on null. Every child gets this bar as its click listener, so a child
     * whose id matches no case clicks to nothing.
     */
    void initWithBrowserListener(final BrowserListener browserListener) {
        mBackImageButton = (ImageView) findViewById(R.id.browser_navibar_back);
        mForwardImageButton = (ImageView) findViewById(R.id.browser_navibar_forward);
        mBackImageButton.setEnabled(true);
        // The forward state is rechecked at page start, at page finish and during progress.
        WebviewSingleton.INSTANCE.addWebviewClient(new IWebviewClient.EmptyWebviewClient() {
            @Override
            public void onPageFinished(IWebview view, String url) {
                mForwardImageButton.setEnabled(view.canGoForward());
            }

            @Override
            public void onPageStarted(IWebview view, String url, Bitmap favicon) {
                mForwardImageButton.setEnabled(view.canGoForward());
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress of 10 or less is skipped, so the earliest updates of a load leave the
                // button as it was.
                if (newProgress > 10) {
                    mForwardImageButton.setEnabled(view.canGoForward());
                }
            }
        });

        mBrowserListener = browserListener;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.browser_navibar_back:
                // Back walks the web history first. Only when none is left does the listener get
                // MAINPAGE_BACK_PRESS instead of MAINPAGE_WEB_BACK_PRESS.
                if (WebviewSingleton.INSTANCE.canGoBack()) {
                    WebviewSingleton.INSTANCE.goBack();
                    mBrowserListener.onCallBack(BrowserListener.MAINPAGE_WEB_BACK_PRESS, null);
                } else {
                    mBrowserListener.onCallBack(BrowserListener.MAINPAGE_BACK_PRESS, null);
                }
                break;
            case R.id.browser_navibar_forward:
                WebviewSingleton.INSTANCE.goForward();
                break;
            case R.id.browser_navibar_home:
                mBrowserListener.onCallBack(BrowserListener.MAINPAGE_MSG, null);
                break;
            case R.id.browser_navibar_view_in_browser:
                try {
                    // Any exception while building the intent or starting a viewer is caught and
                    // shown as a toast instead.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebviewSingleton.INSTANCE.getUrl())));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "打开失败", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.browser_navibar_share:
                Intent shareItent = new Intent();
                shareItent.setAction(Intent.ACTION_SEND);
                shareItent.setType("text/plain");
                shareItent.putExtra(Intent.EXTRA_TEXT, WebviewSingleton.INSTANCE.getUrl());
                // The chooser lets the user pick the app each time, and the shared text is the
                // current URL.
                getContext().startActivity(Intent.createChooser(shareItent, "分享网址"));
                break;

        }
    }
}
