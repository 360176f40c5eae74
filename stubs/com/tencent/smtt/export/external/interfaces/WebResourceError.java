package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the X5 browser engine's WebResourceError: the load error that
 * com.tencent.smtt.sdk.WebView hands on from the android.webkit.WebView under it.
 */
public abstract class WebResourceError {
    /**
     * Only the code is declared; X5's error also has getDescription.
     */
    public abstract int getErrorCode();
}
