package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the CSJ ad SDK's self-rendered TTNativeAd: the app draws it, and the stand-in
 * reports taps on the registered views as clicks and the container reaching a window as the show.
 * The placeholder opens a landing page (interaction type 3).
 */
public class TTNativeAd {

    TTNativeAd() {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClicked(v, TTNativeAd.this);
                    }
                });
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdCreativeClick(v, TTNativeAd.this);
                    }
                });
            }
        }
        StandIn.whenShown(container, new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(TTNativeAd.this);
            }
        });
    }

    /**
     * Always 3 here, while the real SDK reports the interaction type of each ad it serves, such as
     * a download.
     */
    public int getInteractionType() {
        return 3;
    }

    /** The placeholder offers no download, so no activity is needed for one. */
    public void setActivityForDownloadApp(Activity activity) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);
    }
}
