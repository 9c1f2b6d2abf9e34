package com.lenovo.search.next.newimplement.mainpage.browser;

/**
 * The webview calls the app makes. WebviewSingleton passes each one on to the real webview, or to
 * an EmptyWebview until one is set.
 */
public interface IWebview {
    boolean canGoForward();

    void goForward();

    boolean canGoBack();

    void goBack();

    void loadUrl(String url);

    void reload();

    void stopLoading();

    String getUrl();

    void clearHistory();

    void destroy();

    void setWebviewClient(IWebviewClient client);

    /**
     * Does nothing; getUrl returns null.
     */
    public static class EmptyWebview implements IWebview {
        @Override
        public boolean canGoForward() {
            return false;
        }

        @Override
        public void goForward() {
        }

        @Override
        public boolean canGoBack() {
            return false;
        }

        @Override
        public void goBack() {
        }

        @Override
        public void loadUrl(String url) {
        }

        @Override
        public void reload() {
        }

        @Override
        public void stopLoading() {
        }

        @Override
        public String getUrl() {
            // Callers must cope with a null url from this object.
            return null;
        }

        @Override
        public void clearHistory() {
        }

        @Override
        public void destroy() {
        }

        /**
         * The client is dropped, so no page or progress events are ever delivered through this
         * object.
         */
        @Override
        public void setWebviewClient(IWebviewClient client) {
        }
    }
}
