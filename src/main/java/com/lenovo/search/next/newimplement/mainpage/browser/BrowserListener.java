/*
 * Base for browser-screen callbacks: it inherits no-op web view events and adds onCallBack, which
 * the navigation bar calls with one of these codes.
 */
package com.lenovo.search.next.newimplement.mainpage.browser;

public abstract class BrowserListener extends IWebviewClient.EmptyWebviewClient {

    public static final int MAINPAGE_WEB_BACK_PRESS = 20;
    public static final int MAINPAGE_BACK_PRESS = 10;
    protected static final int MAINPAGE_MSG = 0;

    protected abstract void onCallBack(int what, Object argument);
}
