package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's INativeVideoListener.
 */
public interface INativeVideoListener {
    void onCompletion();

    void onError();

    void onPause();

    void onRenderingStart();

    void onResume();
}
