package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

/**
 * Stand-in for the TopOn SDK's ATInterstitial: a load always fills, and showing plays the
 * placeholder through: shown, video start, video end, closed.
 */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo adInfo;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                adInfo = StandIn.adInfo(placementId);
                ready = true;
                if (listener != null) {
                    listener.onInterstitialAdLoaded();
                }
            }
        });
    }

    /** Ready from load until the ad is shown. */
    public boolean isAdReady() {
        return ready;
    }

    /**
     * The activity is ignored and no ad screen opens, and all four callbacks come in one
     * main-thread task.
     */
    public void show(Activity activity) {
        ready = false;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ATInterstitialExListener l = listener;
                if (l != null) {
                    l.onInterstitialAdShow(adInfo);
                    l.onInterstitialAdVideoStart(adInfo);
                    l.onInterstitialAdVideoEnd(adInfo);
                    l.onInterstitialAdClose(adInfo);
                }
            }
        });
    }
}
