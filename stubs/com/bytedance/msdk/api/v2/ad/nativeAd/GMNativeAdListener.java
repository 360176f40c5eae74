package com.bytedance.msdk.api.v2.ad.nativeAd;

/**
 * Stand-in for the GroMore SDK's GMNativeAdListener.
 */
public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
