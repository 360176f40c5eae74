package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.StandIn;

import java.util.Map;

/**
 * Stand-in for the TopOn SDK's ATRewardVideoAd: a load always fills, and showing plays the
 * placeholder through: play start, reward, play end, closed (or, under the GroMore stand-in's
 * early-close switch, play start then closed).
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;
    private ATAdInfo adInfo;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /**
     * The extras are kept here but never read or sent with the load.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                adInfo = StandIn.adInfo(placementId);
                ready = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    /** Ready from load until the ad is shown. */
    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    /**
     * The activity is ignored and no player opens, and every callback comes in one main-thread
     * task.
     */
    public void show(Activity activity) {
        ready = false;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ATRewardVideoExListener l = listener;
                if (l != null && com.bytedance.msdk.StandIn.closedEarly()) {
                    l.onRewardedVideoAdPlayStart(adInfo);
                    l.onRewardedVideoAdClosed(adInfo);
                } else if (l != null) {
                    l.onRewardedVideoAdPlayStart(adInfo);
                    l.onReward(adInfo);
                    l.onRewardedVideoAdPlayEnd(adInfo);
                    l.onRewardedVideoAdClosed(adInfo);
                }
            }
        });
    }
}
