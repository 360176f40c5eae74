package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/**
 * Stand-in for the X5 browser engine's WebResourceResponse. It is an android.webkit
 * WebResourceResponse, so com.tencent.smtt.sdk.WebView gives a response that a WebViewClient
 * returns from shouldInterceptRequest straight to the android.webkit.WebView under it.
 */
public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
