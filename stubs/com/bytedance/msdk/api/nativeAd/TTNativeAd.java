package com.bytedance.msdk.api.nativeAd;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.StandIn;

/**
 * Stand-in for the GroMore SDK's v1 native express ad TTNativeAd: rendering makes the placeholder
 * view, which reports its show once it reaches a window and its clicks when tapped.
 */
public class TTNativeAd {
    private final Context context;
    private TTNativeExpressAdListener listener;
    private View expressView;

    TTNativeAd(Context context) {
        this.context = context;
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    /** Reports a width that fills its parent (-1) and a height that wraps the content (-2). */
    public void render() {
        if (expressView == null) {
            expressView = StandIn.placeholder(context, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }
            });
            StandIn.whenShown(expressView, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }
            });
        }
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess(-1, -2);
                }
            }
        });
    }
}
