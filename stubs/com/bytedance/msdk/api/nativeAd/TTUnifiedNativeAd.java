package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdSlot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore SDK's v1 native loader TTUnifiedNativeAd: a load fills the slot's ad
 * count with placeholder ads.
 */
public class TTUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public TTUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * The ad unit id is never read here, though the SDK requests by it.
     */
    public void loadAd(final AdSlot slot, final TTNativeAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                List<TTNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTNativeAd(context));
                }
                callback.onAdLoaded(ads);
            }
        });
    }
}
