package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the CSJ ad SDK's TTNativeExpressAd (banner, interstitial and feed templates).
 * Rendering makes the placeholder view; it is reported shown once it reaches a window, or when it
 * is shown as an interstitial, which is then dismissed. A tap is reported as a click.
 */
public class TTNativeExpressAd {
    /** The placeholder opens a landing page (interaction type 3). */
    private static final int INTERACTION_TYPE = 3;

    private final Context context;
    private ExpressAdInteractionListener listener;
    private View expressView;
    private boolean shown;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder has no dislike button, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** The placeholder offers no download, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    /** Reports a width that fills its parent (-1) and a height that wraps the content (-2). */
    public void render() {
        if (expressView == null) {
            expressView = StandIn.placeholder(context);
            expressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(v, INTERACTION_TYPE);
                    }
                }
            });
            StandIn.whenShown(expressView, new Runnable() {
                @Override
                public void run() {
                    reportShow();
                }
            });
        }
        // onRenderFail is never called here, while the real SDK reports a template that fails to
        // render through it.
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess(expressView, -1, -2);
                }
            }
        });
    }

    /**
     * The activity is ignored and no dialog opens, so show and dismissal are reported together at
     * once. The real SDK shows the interstitial until the user closes it.
     */
    public void showInteractionExpressAd(Activity activity) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ExpressAdInteractionListener l = listener;
                reportShow();
                if (l instanceof AdInteractionListener) {
                    ((AdInteractionListener) l).onAdDismiss();
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    private void reportShow() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow(expressView, INTERACTION_TYPE);
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** The listener of an interstitial, which also hears when it is dismissed. */
    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
