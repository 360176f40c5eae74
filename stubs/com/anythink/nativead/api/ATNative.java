package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.StandIn;

import java.util.Map;

/**
 * Stand-in for the TopOn SDK's native loader ATNative: a request always fills with one
 * placeholder ad, which getNativeAd hands out once.
 */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The extras are kept here but never read or sent with the request.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                nativeAd = new NativeAd(context, StandIn.adInfo(placementId));
                if (listener != null) {
                    listener.onNativeAdLoaded();
                }
            }
        });
    }

    /** The loaded ad, or null when none is waiting. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
