package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

/**
 * Stand-in for the TopOn SDK's NativeAd: a loaded native ad. Rendering puts the placeholder in the
 * ad view; once prepared, the ad view reaching a window counts as the impression and a tap on it
 * as a click.
 */
public class NativeAd {
    private final Context context;
    private final ATAdInfo adInfo;
    private ATNativeEventExListener eventListener;

    NativeAd(Context context, ATAdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    /** The placeholder has no close button, so the listener is never called. */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    /** The app's own view, when it gives one, is drawn instead of the placeholder. */
    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        adView.removeAllViews();
        adView.addView(selfRenderView != null ? selfRenderView : StandIn.placeholder(context));
    }

    /**
     * The prepare info is ignored: the whole ad view takes clicks, not just the views the info
     * names.
     */
    public void prepare(final ATNativeAdView adView, ATNativePrepareInfo prepareInfo) {
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onAdClicked(adView, adInfo);
                }
            }
        });
        StandIn.whenShown(adView, new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    eventListener.onAdImpressed(adView, adInfo);
                }
            }
        });
    }
}
