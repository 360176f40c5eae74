package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

import java.util.Map;

/**
 * Stand-in for the TopOn SDK's ATSplashAd: a load always fills, and showing puts the placeholder
 * in the container, reports it shown and then dismissed. Every event goes to the listener held in
 * mListener at that moment, the field callers swap by reflection before showing.
 */
public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener mListener;
    private ATAdInfo adInfo;
    private Map<String, Object> localExtra;

    /**
     * The context, fetch timeout and default ad source config are ignored, so the load never times
     * out and onAdLoaded always gets false.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                adInfo = StandIn.adInfo(placementId);
                if (mListener != null) {
                    mListener.onAdLoaded(false);
                }
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        View view = StandIn.placeholder(activity);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick(adInfo);
                }
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Shown and dismissed come in the same task, with no display time between them.
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ATSplashExListener l = mListener;
                if (l != null) {
                    l.onAdShow(adInfo);
                    l.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
                }
            }
        });
    }
}
