/*
 * The ad API the SDK calls without knowing the ad networks behind it. Every method takes the
 * calling Activity. Apart from isAdCached, results come back only through the nested callback
 * interfaces, never as return values. Overloads of one method differ only in which extra arguments
 * and callback they carry.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The ad loader the host app hands to the common SDK (see QfqSdkInfo.setQfqAdLoader). The integer
 * ad type selects the kind of ad: 0 feed, 1 splash, 3 interaction, 4 video, 5 full screen, 6
 * native feed.
 */
public interface QfqAdLoader {

    /**
     * Takes the same three arguments as isAdCached, so a caller can ask for the same ad it cached.
     */
    void cacheAd(Activity activity, int adType, String adId);

    boolean isAdCached(Activity activity, int adType, String adId);

    /**
     * The shortest loadFeed form has no ad id and no callback, so the caller learns nothing about
     * the result.
     */
    void loadFeed(Activity activity, ViewGroup adContainer, String extra);

    void loadFeed(Activity activity, ViewGroup adContainer, String extra, QfqFeedCallback feedCallback);

    /**
     * Adds a feed ad id. Here the id is an int, unlike the String ids of cacheAd and
     * loadInteraction.
     */
    void loadFeed(Activity activity, ViewGroup adContainer, int feedAdId, String extra, QfqFeedCallback feedCallback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, String extra, QfqFeedCallback feedCallback);

    /**
     * Same as the form above, with a width and height added for the ad.
     */
    void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int width, int height, String extra,
                        QfqFeedCallback feedCallback);

    /**
     * The splash result comes only through QfqSplashGoCallback, which carries no error details.
     */
    void loadSplash(Activity activity, ViewGroup adContainer, String extra, QfqSplashGoCallback callback);

    void loadVideo(Activity activity, int adType, String extra, QfqVideoCallback callback);

    /**
     * Same as the form above, but takes QfqVideoCallback2, which also reports when the video
     * appears.
     */
    void loadVideo(Activity activity, int adType, String extra, QfqVideoCallback2 callback);

    void loadInteraction(Activity activity, int adType, String adId, QfqInteractionCallback callback);

    /**
     * The two dialog forms differ only in the int currency argument. Both report through
     * QfqVideoCallback.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adId, String dialogText, int currency, String token,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adId, String dialogText, String token,
                             QfqVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String extra, QfqCpuAdCallback callback);

    /**
     * Feed and native feed ads: shown, or failed with a code and message.
     */
    interface QfqFeedCallback {
        void onAdShow();

        /**
         * No error codes are defined here; their values come from the host's implementation.
         */
        void onAdError(int errorCode, String msg);
    }

    /**
     * Splash ads: clicked, closed (skipped or timed out) or failed.
     */
    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    /**
     * Reward and full-screen videos: only whether the video was watched through.
     */
    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    /**
     * Like QfqVideoCallback, and also told when the video starts showing.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    /**
     * Interaction ads: shown, then finished (closed or failed).
     */
    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    /**
     * Content (CPU) ads: shown, or failed with a code and message.
     */
    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int errorCode, String msg);
    }
}
