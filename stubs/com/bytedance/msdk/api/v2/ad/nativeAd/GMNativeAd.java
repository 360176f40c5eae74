package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

/**
 * Stand-in for the GroMore SDK's GMNativeAd. Rendering makes the placeholder express view, which
 * reports its show once it reaches a window and its clicks when tapped. The placeholder opens a
 * landing page (interaction type 3) and has no dislike button.
 */
public class GMNativeAd {
    private final Context context;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private View expressView;

    /** For custom-network ads, which come from no ad unit of the stand-in. */
    protected GMNativeAd() {
        this.context = null;
        this.ecpmInfo = null;
    }

    GMNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.ecpmInfo = new GMAdEcpmInfo(adUnitId, StandIn.requestId(adUnitId));
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    /** Reports a width that fills its parent (-1) and a height that wraps the content (-2). */
    public void render() {
        if (expressView == null) {
            expressView = StandIn.placeholder(context, new Runnable() {
                @Override
                public void run() {
                    reportClick();
                }
            });
            StandIn.whenShown(expressView, new Runnable() {
                @Override
                public void run() {
                    reportShow();
                }
            });
        }
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof GMNativeExpressAdListener) {
                    ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
                }
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public boolean hasDislike() {
        return false;
    }

    /** The placeholder has no dislike button, so the callback is never called. */
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public int getInteractionType() {
        // A fixed value here, whereas the GroMore SDK reports the interaction type of the ad it
        // actually served.
        return 3;
    }

    public String getActionText() {
        // A fixed label here, whereas the GroMore SDK returns the served ad's own action text.
        return "查看详情";
    }

    protected void reportShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    protected void reportClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
