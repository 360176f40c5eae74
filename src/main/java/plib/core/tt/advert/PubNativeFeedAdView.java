/*
 * A native ad slot. The listener is read when loadAd runs, so it must be set first. Each loadAd
 * call makes a new request. A context that is not an Activity loads nothing and leaves the
 * listener untold.
 */
package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ad.AdListeners;
import app.reward.PopupBuilder;
import app.service.ServiceManager;

/**
 * A page's native feed ad: loadAd asks the tracking service for the native ad of the page (its
 * class name is the ad code) and renders it inside this view, telling the listener the ad's
 * interaction type and action text. Only a view in an Activity loads.
 */
public class PubNativeFeedAdView extends FrameLayout {

    private AdListeners.AdShowListener listener;

    public PubNativeFeedAdView(Context context) {
        super(context);
    }

    public PubNativeFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.AdShowListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (getContext() instanceof Activity) {
            // No ad code is passed, unlike the feed view's loadAd.
            ServiceManager.getTrackingService().trackPurchase(new PopupBuilder((Activity) getContext(), this), listener);
        }
    }
}
