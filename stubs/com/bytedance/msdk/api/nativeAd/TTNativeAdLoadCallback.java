package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

/**
 * Stand-in for the GroMore SDK's (v1 API) TTNativeAdLoadCallback, with the SDK's spelling of
 * onAdLoadedFial.
 */
public interface TTNativeAdLoadCallback {
    void onAdLoaded(List<TTNativeAd> ads);

    void onAdLoadedFial(AdError adError);
}
