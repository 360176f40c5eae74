package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 browser engine's DownloadListener: {@link WebView} calls it from the
 * android.webkit.DownloadListener of the android.webkit.WebView under it.
 */
public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
