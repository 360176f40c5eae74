package com.tencent.smtt.sdk;

import android.net.Uri;

/**
 * Stand-in for the X5 browser engine's WebChromeClient. {@link WebView} calls these from the
 * android.webkit.WebChromeClient that it sets on the android.webkit.WebView under it.
 */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /**
     * Returning false leaves the choice to {@link #openFileChooser}, which the WebView calls
     * next.
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /**
     * The older single-file chooser. By default no file is chosen.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        uploadFile.onReceiveValue(null);
    }

    /**
     * The parameters of a file chooser request. The code receives it and reads nothing from it.
     */
    public static class FileChooserParams {
        /**
         * Declares none of X5's getters, such as getAcceptTypes. WebView hands the accept types to
         * openFileChooser instead.
         */
        FileChooserParams() {
        }
    }
}
