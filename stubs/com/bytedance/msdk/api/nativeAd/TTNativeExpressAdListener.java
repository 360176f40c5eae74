package com.bytedance.msdk.api.nativeAd;

import android.view.View;

/**
 * Stand-in for the GroMore SDK's (v1 API) TTNativeExpressAdListener.
 */
public interface TTNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderSuccess(float width, float height);

    void onRenderFail(View view, String msg, int code);
}
