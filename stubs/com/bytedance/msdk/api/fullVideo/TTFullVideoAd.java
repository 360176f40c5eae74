package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdSlot;

/**
 * Stand-in for the GroMore SDK's v1 full-screen video TTFullVideoAd: a load always fills with the
 * placeholder, which is then ready.
 */
public class TTFullVideoAd {
    private boolean ready;

    /**
     * Both arguments are dropped, though the SDK loads by this ad unit id.
     */
    public TTFullVideoAd(Activity activity, String adUnitId) {
    }

    public void loadFullAd(AdSlot slot, final TTFullVideoAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }
}
