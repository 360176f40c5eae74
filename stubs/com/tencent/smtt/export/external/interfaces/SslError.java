package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the X5 browser engine's SslError. The code only receives it in
 * WebViewClient.onReceivedSslError and passes it to the base class, so it declares nothing.
 */
public interface SslError {
}
