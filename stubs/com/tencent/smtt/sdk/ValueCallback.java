package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 browser engine's ValueCallback: the file-chooser answer that
 * {@link WebView} hands on to the android.webkit.ValueCallback it was given.
 */
public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
