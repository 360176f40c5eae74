package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the X5 browser engine's WebResourceRequest: the request that
 * com.tencent.smtt.sdk.WebView hands on from the android.webkit.WebView under it.
 */
public interface WebResourceRequest {
    /**
     * X5's request also has getMethod, isRedirect and hasGesture, which are absent here.
     */
    Uri getUrl();

    boolean isForMainFrame();

    Map<String, String> getRequestHeaders();
}
