package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Stand-in for the GroMore SDK's reward video GMRewardAd: a load fills a unit the network holds (a
 * numeric unit id), and showing plays the placeholder through: shown, reward earned, video complete,
 * closed (or, under StandIn's early-close switch, shown, skipped, closed). Any other unit answers no fill.
 */
public class GMRewardAd {
    private final String adUnitId;
    private GMRewardedAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, final GMRewardedAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || !adUnitId.matches("[0-9]+")) {
                    callback.onRewardVideoLoadFail(new AdError(20001, "no fill"));
                    return;
                }
                ecpmInfo = new GMAdEcpmInfo(adUnitId, StandIn.requestId(adUnitId));
                ready = true;
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    /** Ready from load until the ad is shown or destroyed. */
    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                GMRewardedAdListener l = listener;
                // Every callback fires at once in one task with no playback, whereas in the
                // GroMore SDK the close follows the user closing the ad.
                if (l != null && StandIn.closedEarly()) {
                    l.onRewardedAdShow();
                    l.onSkippedVideo();
                    l.onRewardedAdClosed();
                } else if (l != null) {
                    l.onRewardedAdShow();
                    l.onRewardVerify(new RewardItem());
                    l.onVideoComplete();
                    l.onRewardedAdClosed();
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
