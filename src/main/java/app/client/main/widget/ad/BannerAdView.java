/*
 * Hosts a banner ad inside a FrameLayout. setListen builds the ad request for the slot, asks the
 * shared ad factory for a banner viewer and shows it inside this view. Detaching from the window
 * destroys that viewer.
 */
package app.client.main.widget.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import adslot.AdSlot2;
import ads.config.AdRequest;
import app.ads.AdSdkManager;
import app.ads.BannerAdViewer;
import app.device.ScreenUtil;

/**
 * A feed ad that a web page places over itself: loads the slot's ad, as wide as the screen, into
 * this view once a listener is set.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdSlot2 slot;
    /**
     * Null until setListen runs, and it stays null when the factory has no banner.
     * onDetachedFromWindow checks for that.
     */
    private BannerAdViewer viewer;

    public BannerAdView(Activity activity, AdSlot2 slot) {
        super(activity);
        this.activity = activity;
        this.slot = slot;
    }

    /**
     * Starts loading; the listener hears the ad shown, clicked or failed.
     */
    public void setListen(BannerAdViewer.BannerAdListener listener) {
        // The width is whatever ScreenUtil reports as the activity's screen width, and the height
        // is passed as 0.
        AdRequest request = new AdRequest.Builder()
                .adCode(slot.slotId)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .build();
        viewer = AdSdkManager.getAdFactory().createBanner(request, activity);
        if (viewer == null) {
            // When the factory returns nothing, the listener gets error -1 at once, inside
            // setListen, and nothing is shown.
            listener.onError(-1, "no banner ad for " + slot.slotId);
            return;
        }
        viewer.show(this, listener, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewer != null) {
            viewer.destroy();
        }
        super.onDetachedFromWindow();
    }
}
