package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the GroMore SDK's GMDislikeCallback.
 */
public interface GMDislikeCallback {
    void onShow();

    void onCancel();

    void onRefuse();

    void onSelected(int position, String value);
}
