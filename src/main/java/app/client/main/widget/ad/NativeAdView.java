/*
 * Hosts a native ad inside a FrameLayout. setListen builds the ad request for the slot, asks the
 * shared ad factory for an interstitial-type viewer and shows it inside this view. Detaching from
 * the window destroys that viewer.
 */
package app.client.main.widget.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import adslot.AdSlot2;
import ads.config.AdRequest;
import app.ads.AdSdkManager;
import app.ads.InterstitialAdViewer;
import app.device.ScreenUtil;

/**
 * A native (banner-style) ad that a web page places over itself: shows the slot's ad, as wide as
 * the screen, in this view once a listener is set.
 */
public class NativeAdView extends FrameLayout {

    private final Activity activity;
    private final AdSlot2 slot;
    /**
     * Null until setListen runs, and it stays null when the factory returns no viewer.
     * onDetachedFromWindow checks for that.
     */
    private InterstitialAdViewer viewer;

    public NativeAdView(Activity activity, AdSlot2 slot) {
        super(activity);
        this.activity = activity;
        this.slot = slot;
    }

    /**
     * Starts loading; the listener hears the ad shown, clicked, dismissed or failed.
     */
    public void setListen(InterstitialAdViewer.InterstitialAdListener listener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(slot.slotId)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .build();
        viewer = AdSdkManager.getAdFactory().createInterstitialViewer(request, activity);
        if (viewer == null) {
            // When the factory returns nothing, the listener gets error -1 at once, inside
            // setListen, and nothing is shown.
            listener.onError(-1, "no native ad for " + slot.slotId);
            return;
        }
        viewer.show(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewer != null) {
            viewer.destroy();
        }
        super.onDetachedFromWindow();
    }
}
