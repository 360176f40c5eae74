package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore SDK's native loader GMUnifiedNativeAd: a load fills the slot's ad
 * count with placeholder ads.
 */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                List<GMNativeAd> ads = new ArrayList<>();
                // Always yields exactly the slot's ad count, whereas the GroMore SDK may return
                // fewer ads or report a load failure.
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new GMNativeAd(context, adUnitId));
                }
                callback.onAdLoaded(ads);
            }
        });
    }
}
