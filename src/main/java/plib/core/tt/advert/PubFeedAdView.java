/*
 * A feed ad slot. The ad code and the listener are stored on the view and handed to the tracking
 * service each time loadAd runs, so setListener must come before loadAd. A context that is not an
 * Activity, such as a wrapped context, loads nothing and tells the listener nothing.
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
 * A page's feed ad: loadAd asks the tracking service for the feed ad of the given code (the
 * page's class name when none is given) and shows it inside this view, telling the listener.
 * Only a view in an Activity loads.
 */
public class PubFeedAdView extends FrameLayout {

    private String adCode;
    private AdListeners.AdFeedListener listener;

    public PubFeedAdView(Context context) {
        super(context);
    }

    public PubFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.AdFeedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the code, so a later loadAd() reuses it.
     */
    public void loadAd(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        if (getContext() instanceof Activity) {
            // adCode is null if it was never set, which gives the page-name fallback.
            ServiceManager.getTrackingService().trackLaunch(
                    new PopupBuilder((Activity) getContext(), this).setTag(adCode), listener);
        }
    }
}
