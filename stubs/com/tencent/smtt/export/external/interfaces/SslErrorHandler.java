package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the X5 browser engine's SslErrorHandler: hands the answer on to the
 * android.webkit.SslErrorHandler of the android.webkit.WebView under com.tencent.smtt.sdk.WebView.
 */
public interface SslErrorHandler {
    /**
     * Only cancel is declared; the X5 handler also offers proceed.
     */
    void cancel();
}
