package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/**
 * Stand-in for the GroMore SDK's full-screen video GMFullVideoAd: a load always fills, and
 * showing plays the placeholder through: shown, video complete, closed.
 */
public class GMFullVideoAd {
    private final String adUnitId;
    private GMFullVideoAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotFullVideo slot, final GMFullVideoAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ecpmInfo = new GMAdEcpmInfo(adUnitId, StandIn.requestId(adUnitId));
                ready = true;
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }
        });
    }

    /** Ready from load until the ad is shown or destroyed. */
    public boolean isReady() {
        return ready;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and nothing is drawn; where the SDK opens a full-screen ad, this
     * only fires show, complete and close on the next post.
     */
    public void showFullAd(Activity activity) {
        ready = false;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                GMFullVideoAdListener l = listener;
                if (l != null) {
                    l.onFullVideoAdShow();
                    l.onVideoComplete();
                    l.onFullVideoAdClosed();
                }
            }
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
