/*
 * Hosts the browser screen. init creates a fresh web view, makes it the view the shared
 * WebviewSingleton drives, places it above the navigation bar taken from the layout, and wires the
 * given listener to both the singleton and the bar. hide stops the page and blanks it; show only
 * changes visibility.
 */
package com.lenovo.search.next.newimplement.mainpage.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lenovo.search.next.R;

public class BrowserHome extends RelativeLayout {
    public BrowserHome(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(final BrowserListener listener) {
        final CustomWebview webview = new CustomWebview(getContext());
        WebviewSingleton.INSTANCE.setWebview(webview);
        final LayoutParams webviewParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // The ABOVE rule names the bar by id, so the bar must already be a child of this layout,
        // as the findViewById below also requires.
        webviewParams.addRule(RelativeLayout.ABOVE, R.id.browser_navibar);
        webviewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        webview.setLayoutParams(webviewParams);
        addView(webview);
        final BrowserNaviBar browserNaviBar = (BrowserNaviBar) findViewById(R.id.browser_navibar);

        // The clients of an earlier BrowserHome (a screen built before, as on a rotation) hold its
        // views, so they go with its webview.
        WebviewSingleton.INSTANCE.mWebviewClients.clear();
        WebviewSingleton.INSTANCE.addWebviewClient(listener);
        browserNaviBar.initWithBrowserListener(listener);
    }

    public void hide() {
        // The guard means a repeated hide does not stop the view or reload the blank page again.
        if (getVisibility() != View.GONE) {
            setVisibility(View.GONE);

            WebviewSingleton.INSTANCE.stopLoading();
            WebviewSingleton.INSTANCE.loadEmptyUrl();
        }
    }

    public void show() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    public void setDisplayState(boolean isDisplayPager) {

    }
}
