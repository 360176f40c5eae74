package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Stand-in for the GroMore SDK's GMSplashAd: a load always fills, and showing puts the
 * placeholder in the container, reports it shown and then dismissed.
 */
public class GMSplashAd {
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private GMAdEcpmInfo ecpmInfo;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** The stand-in always fills, so the fallback unit is never needed. */
    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, final GMSplashAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ecpmInfo = new GMAdEcpmInfo(adUnitId, StandIn.requestId(adUnitId));
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void showAd(ViewGroup container) {
        View view = StandIn.placeholder(activity, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                GMSplashAdListener l = listener;
                if (l != null) {
                    // Show and dismiss fire together, whereas the GroMore SDK dismisses only after
                    // the splash countdown ends or the user skips.
                    l.onAdShow();
                    l.onAdDismiss();
                }
            }
        });
    }
}
