/*
 * Plays one full-screen video for a slot. setListener starts a new event record and reports the
 * request. It then plays a video that VideoAdManager already holds for the slot, or schedules the
 * timeout and asks VideoAdManager to load one. play wires the video's callbacks to both the event
 * reports and the caller's listener, and starts a fresh preload when the video closes, so the next
 * request can take a cached one.
 */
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
 * cached for the slot, else loads one, and plays it, reporting each event.
 */
public class CsjSplashAdapter extends AdEventReporter implements FullVideoAdCallback {

    /**
     * The name passed with every reported event.
     */
    private static final String CLASS_NAME = "QFQFullScreenVideoAd";

    public CsjSplashAdapter(AdRequest adRequest, AdSlot2 adSlot, Activity activity) {
        super(adRequest, adSlot, activity, true);
    }

    @Override
    public void setListener(@NonNull final Listener listener) {
        // A new type-5 record for each call, so events from separate plays are never mixed.
        eventRecord = AdReport.create(adInfo, 5, getAdSource());
        reportEvent(CLASS_NAME, "OnAdRequest", "");
        TTFullScreenVideoAd cached = VideoAdManager.getInstance().takeFullScreenVideo(getAdSource());
        // A cached video plays at once, without a timeout or a load.
        if (cached != null) {
            play(cached, listener);
            return;
        }
        // The timeout is armed before the load starts, covering only the loaded path.
        scheduleTimeout();
        VideoAdManager.getInstance().preload(adInfo, getAdSource(), 5, new FullScreenVideoAdLoadListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                play(ad, listener);
            }

            @Override
            public void onError(int code, String message) {
                // A failed load also closes the base's adView, if it has one, before the error is
                // reported.
                if (adView != null) {
                    adView.onClose();
                }
                reportEvent(CLASS_NAME, "onError", message);
                // Load failures reach the listener with code 2500 and the load message.
                listener.onError(2500, message);
            }
        });
    }

    /**
     * Plays the video on the activity's UI thread; every event is reported, and the listener hears
     * show, click, skip and close.
     */
    private void play(final TTFullScreenVideoAd ad, final Listener listener) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The adView is closed once the video is actually on screen.
                if (adView != null) {
                    adView.onClose();
                }
                reportEvent(CLASS_NAME, "onAdShow", "");
                onStatus(getAdSource().getChannel(), 5);
                // Null is passed for the show info.
                listener.onAdShow(null);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(CLASS_NAME, "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                reportEvent(CLASS_NAME, "onAdClose", "");
                // The listener gets the slot's ad id on close.
                listener.onAdClose(getAdSource().getAdId());
                // The next video for the slot is fetched as soon as this one closes.
                VideoAdManager.getInstance().preload(adInfo, getAdSource(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the listener is not told.
                reportEvent(CLASS_NAME, "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(CLASS_NAME, "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });
        // runOnUiThread runs at once when already on the main thread and posts otherwise, so show
        // is always called there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.showFullScreenVideoAd(getActivity());
            }
        });
    }
}
