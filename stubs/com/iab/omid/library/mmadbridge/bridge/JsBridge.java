package com.iab.omid.library.mmadbridge.bridge;

import android.webkit.WebView;

/**
 * Stand-in for the OMID (IAB Open Measurement) SDK's JavaScript bridge, under the name its
 * callers use: gives a session's WebView an empty page tagged with the session id and adds each
 * measurement script to it as a script element.
 */
public final class JsBridge {

    private static final JsBridge instance = new JsBridge();

    private JsBridge() {
    }

    public static JsBridge getInstance() {
        return instance;
    }

    public void attach(WebView webView, String sessionId) {
        webView.loadDataWithBaseURL(null, "<html><head></head><body data-session=\""
                + escape(sessionId) + "\"></body></html>", "text/html", "UTF-8", null);
    }

    public void loadResource(WebView webView, String url, String resourceId) {
        webView.loadUrl("javascript:(function(){var s=document.createElement('script');s.src='"
                + escape(url) + "';s.id='" + escape(resourceId) + "';document.head.appendChild(s);})()");
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "&quot;");
    }
}
