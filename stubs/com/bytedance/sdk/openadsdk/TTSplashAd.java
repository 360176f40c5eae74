package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the CSJ ad SDK's TTSplashAd: the placeholder splash view. Once it reaches a window
 * it is reported shown and then its time as over; a tap is reported as a click.
 */
public class TTSplashAd {
    /** The placeholder opens a landing page (interaction type 3). */
    private static final int INTERACTION_TYPE = 3;

    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        splashView = StandIn.placeholder(context);
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, INTERACTION_TYPE);
                }
            }
        });
        // onAdTimeOver follows onAdShow at once, with no countdown, and onAdSkip is never called;
        // the real SDK counts down first and reports skip taps.
        StandIn.whenShown(splashView, new Runnable() {
            @Override
            public void run() {
                AdInteractionListener l = listener;
                if (l != null) {
                    l.onAdShow(splashView, INTERACTION_TYPE);
                    l.onAdTimeOver();
                }
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    /** The placeholder offers no download, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
