package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Stand-in for the GroMore SDK's GMInterstitialFullAd: a load always fills, and showing plays the
 * placeholder through: shown, video complete, closed.
 */
public class GMInterstitialFullAd {
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, final GMInterstitialFullAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ecpmInfo = new GMAdEcpmInfo(adUnitId, StandIn.requestId(adUnitId));
                ready = true;
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
        });
    }

    /** Ready from load until the ad is shown or destroyed. */
    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                // Show, video complete and closed fire back to back in one task with no playback,
                // whereas the GroMore SDK reports the close only when the user closes the ad.
                GMInterstitialFullAdListener l = listener;
                if (l != null) {
                    l.onInterstitialFullShow();
                    l.onVideoComplete();
                    l.onInterstitialFullClosed();
                }
            }
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
