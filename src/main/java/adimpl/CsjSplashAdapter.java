package adimpl;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.FullScreenVideoAdLoadListener;
import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import app.ads.FullVideoAdCallback;
import app.ads2.VideoAdManager;
import app.splash3.AdEventReporter;

/**
 * Full-screen video (slot type 5) of the CSJ channel "csj": takes the video VideoAdManager has
 * cached for the slot, else loads one, reporting each event.
 */
public class CsjSplashAdapter extends AdEventReporter implements FullVideoAdCallback {

    private static final String CLASS_NAME = "QFQFullScreenVideoAd";

    public CsjSplashAdapter(AdRequest adRequest, AdSlot2 adSlot, Activity activity) {
        super(adRequest, adSlot, activity, true);
    }

    @Override
    public void setListener(@NonNull final Listener listener) {
        eventRecord = AdReport.create(adInfo, 5, getAdSource());
        reportEvent(CLASS_NAME, "OnAdRequest", "");
        TTFullScreenVideoAd cached = VideoAdManager.getInstance().takeFullScreenVideo(getAdSource());
        if (cached != null) {
            play(cached, listener);
            return;
        }
        scheduleTimeout();
        VideoAdManager.getInstance().preload(adInfo, getAdSource(), 5, new FullScreenVideoAdLoadListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                play(ad, listener);
            }

            @Override
            public void onError(int code, String message) {
                if (adView != null) {
                    adView.onClose();
                }
                reportEvent(CLASS_NAME, "onError", message);
                listener.onError(2500, message);
            }
        });
    }

    /**
     * The CSJ SDK in the build hands over the loaded video but offers no call to play it (no
     * interaction listener, no show), so the video is dropped and the caller hears an error,
     * after which it takes its backup slot.
     */
    private void play(TTFullScreenVideoAd ad, final Listener listener) {
        if (adView != null) {
            adView.onClose();
        }
        reportEvent(CLASS_NAME, "onError", "full-screen video cannot be played");
        listener.onError(2500, "全屏广告无法展示");
    }
}
