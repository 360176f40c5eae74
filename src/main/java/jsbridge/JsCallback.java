/*
 * Two ways to run script in a page: at once on the calling thread, or posted to the view's thread.
 */
package jsbridge;

/**
 * A web page that JavaScript can be run in (a WebView): loadUrl2 runs "javascript:..." at once on
 * the calling (main) thread, loadUrlOnUi posts it to the view's thread.
 */
public interface JsCallback {

    void loadUrl2(String url);

    void loadUrlOnUi(String url);
}
