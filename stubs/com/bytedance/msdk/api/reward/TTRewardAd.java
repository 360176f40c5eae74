package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdSlot;

/**
 * Stand-in for the GroMore SDK's v1 reward video TTRewardAd: a load always fills with the
 * placeholder, which is then ready.
 */
public class TTRewardAd {
    private boolean ready;

    /**
     * Both arguments are dropped, though the SDK loads by this ad unit id.
     */
    public TTRewardAd(Activity activity, String adUnitId) {
    }

    public void loadRewardAd(AdSlot slot, final TTRewardedAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }
}
