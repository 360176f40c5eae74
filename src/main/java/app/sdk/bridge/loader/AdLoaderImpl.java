/*
 * Bridges the QfqAdLoader interface onto static calls in EventTracker and AdHelper. cacheAd and
 * isAdCached switch on the integer ad type to pick one EventTracker method. The load methods pass
 * the request to AdHelper and translate its listener events into calls on the Qfq callback the
 * caller supplied. Where the class wraps a callback in its own listener, it null-checks that
 * callback first, so a null callback still starts the load but nothing is reported back. The class
 * holds no fields, so each call is independent. The static helpers at the end return fixed values
 * or do nothing, so calls to them never change the flow.
 */
package app.sdk.bridge.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.device.EventTracker;

import app.ad.ShowAdAdapter;
import app.ad.VideoResponseListener;

import ads.loader.AdHelper;

import app.ads.InteractionAdLoader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Maps ad requests onto EventTracker and AdHelper. The integer ad type selects the path:
 * 0 feed, 1 splash, 3 interaction, 4 video, 5 full screen, 6 native feed.
 */
public class AdLoaderImpl implements QfqAdLoader
{
    /**
     * Each type code calls the matching show method of EventTracker. Codes without a case,
     * such as 2 or 7, do nothing. Every Throwable, Errors included, is caught. A failing ad call
     * therefore returns normally to the caller, with no sign of the failure.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adId)
    {
        // A switch runs at most one case, and each case returns right after its try/catch. Each
        // invocation therefore makes at most one EventTracker show call.
        switch (adType)
        {
            case 5:
                try
                {
                    EventTracker.showFullScreenAd(activity, adId);
                }
                catch (Throwable th)
                {
                    // The failure text is only stored in a local variable and is neither logged
                    // nor rethrown, so the method returns as if the call had succeeded.
                    String str = "cacheAd error:" + th;
                }
                return;
            case 4:
                try
                {
                    EventTracker.showVideoAd(activity, adId);
                    // This logAdEvent call comes after showVideoAd, so it is skipped when the show
                    // call throws. Its body is empty, so it has no effect either way.
                    logAdEvent("pafyycs", 0.6076997189863445D, 1529740166, true);
                }
                catch (Throwable th2)
                {
                    String str = "cacheAd error:" + th2;
                }
                return;
            case 6:
                try
                {
                    // Here the log call comes before the show call, so a throw from
                    // showNativeFeedAd happens after the log call has already run.
                    logAdEvent("isbpqd", 0.4224917160871623D, 105932634, true);
                    EventTracker.showNativeFeedAd(activity, adId);
                }
                catch (Throwable th4)
                {
                    String str = "cacheAd error:" + th4;
                }
                return;
            case 1:
                try
                {
                    EventTracker.showSplashAd(activity, adId);
                }
                catch (Throwable th3)
                {
                    String str = "cacheAd error:" + th3;
                }
                return;
            case 0:
                try
                {
                    // isAdEnabled returns true for any input and its result is discarded, so
                    // showFeedAd always runs next.
                    isAdEnabled(false, -3428553207604965790L);
                    EventTracker.showFeedAd(activity, adId);
                }
                catch (Throwable th5)
                {
                    String str = "cacheAd error:" + th5;
                }
                return;
            case 3:
                try
                {
                    // getAdStrategyTag returns a fixed string that is discarded, so the
                    // interaction ad is shown whatever the arguments.
                    getAdStrategyTag(75373219, 0.021872524017550465D, 0.5738263F);
                    EventTracker.showInteractionAd(activity, adId);
                }
                catch (Throwable th6)
                {
                    String str = "cacheAd error:" + th6;
                }
                return;
            default:
        }
    }

    /**
     * Uses the same type codes as cacheAd to ask EventTracker whether an ad is ready for adId. A
     * thrown Throwable gives false, and so does an unknown code, so false can mean not ready,
     * failed or unsupported. For example, type 2 falls to default and returns false, while type 4
     * returns whatever isVideoReady reports.
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adId)
    {
        switch (adType)
        {
            case 5:
                try
                {
                    return EventTracker.isFullScreenReady(activity, adId);
                }
                catch (Throwable th)
                {
                    String str = "check ad cached error:" + th;
                    return false;
                }
            case 4:
                try
                {
                    logAdEvent("fjl", 0.5149542351034019D, -962759229, false);
                    return EventTracker.isVideoReady(activity, adId);
                }
                catch (Throwable th2)
                {
                    String str = "check ad cached error:" + th2;
                    return false;
                }
            case 6:
                try
                {
                    // The isAdEnabled result is not checked, so the readiness check on the next
                    // line always runs.
                    isAdEnabled(false, 359839048670086431L);
                    return EventTracker.isNativeFeedReady(activity, adId);
                }
                catch (Throwable th4)
                {
                    String str = "check ad cached error:" + th4;
                    return false;
                }
            case 1:
                try
                {
                    isAdEnabled(false, -116256194139060635L);
                    return EventTracker.isSplashReady(activity, adId);
                }
                catch (Throwable th3)
                {
                    String str = "check ad cached error:" + th3;
                    return false;
                }
            case 0:
                try
                {
                    return EventTracker.isFeedReady(activity, adId);
                }
                catch (Throwable th5)
                {
                    String str = "check ad cached error:" + th5;
                    return false;
                }
            case 3:
                try
                {
                    return EventTracker.isInteractionReady(activity, adId);
                }
                catch (Throwable th6)
                {
                    String str = "check ad cached error:" + th6;
                    return false;
                }
            default:
                // logAdEvent has an empty body, so the default case just reports not cached.
                logAdEvent("cmcu", 0.955831452762188D, -1945944878, true);
                return false;
        }
    }

    /**
     * Delegates with a null callback, so the feed is shown but its show and error events reach no
     * caller. The logAdMetrics call after it does nothing.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String extra)
    {
        loadFeed(activity, adContainer, extra, null);
        logAdMetrics(-8507127716958039984L, -4644014777296517273L);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String extra, QfqFeedCallback feedCallback)
    {
        // The ShowAdAdapter subclass calls super first in each override, so the adapter's own
        // handling runs before the caller's callback is notified.
        AdHelper.loadFeed(activity, adContainer, extra, new ShowAdAdapter()
        {
            @Override
            public void onAdShow()
            {
                super.onAdShow();
                getFeedTag(-73617163);
                // Skipping a null callback is what lets the three-argument overload pass null
                // safely.
                if (feedCallback != null) feedCallback.onAdShow();
            }

            @Override
            public void onError(int errorCode, String error)
            {
                super.onError(errorCode, error);
                getFeedTag(370533727);
                // The error code and message are forwarded exactly as AdHelper supplied them.
                if (feedCallback != null) feedCallback.onAdError(errorCode, error);
            }

            // getFeedTimeout and getFeedTag return fixed values whatever their input. getFeedTag's
            // result is discarded by both overrides above.
            public long getFeedTimeout()
            {
                return 4505887297223471187L;
            }

            public String getFeedTag(int maxRetries)
            {
                return "vdonny";
            }
        });
    }

    /**
     * Passes 0 for both width and height. How AdHelper treats a zero size decides the rendered
     * size.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, String extra, QfqFeedCallback feedCallback)
    {
        loadNativeFeed(activity, adType, adContainer, 0, 0, extra, feedCallback);
        logAdMetrics(38449821548960732L, 6974934792422579797L);
    }

    /**
     * Every argument goes to AdHelper unchanged, including a null feedCallback, so AdHelper
     * decides how null is handled.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int width, int height, String extra, QfqFeedCallback feedCallback)
    {
        AdHelper.loadFeedAdWithSize(activity, adType, adContainer, width, height, extra, feedCallback);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String extra, QfqSplashGoCallback callback)
    {
        // The splash callback goes straight to AdHelper without a null check. The isAdEnabled call
        // after it returns true and changes nothing.
        AdHelper.loadSplashAd(activity, adContainer, extra, callback);
        isAdEnabled(true, -1876940249412493622L);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String extra, QfqVideoCallback callback)
    {
        // Only the success flag reaches the callback. The error value from AdHelper is dropped.
        AdHelper.loadAdForType(activity, adType, extra, (success, error) -> {
            if (callback != null) {
                isAdEnabled(true, -3571009034766583478L);
                callback.onFinish(success);
            }
        });
        logAdMetrics(1209603736523695144L, -2958900021759343213L);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String extra, QfqVideoCallback2 callback)
    {
        // A full VideoResponseListener is used instead of a lambda, so show events reach
        // QfqVideoCallback2 as well as the final result.
        AdHelper.loadAdForType(activity, adType, extra, new VideoResponseListener()
        {
            @Override
            public void onResponse(boolean success, String message)
            {
                // Only success is forwarded; the message is not passed on. isVideoRewarded returns
                // true and its result is discarded, so it does not gate onFinish.
                if (callback != null)
                {
                    isVideoRewarded();
                    callback.onFinish(success);
                }
            }

            @Override
            public void onVideoShow()
            {
                if (callback != null)
                {
                    // logVideoShow returns a fixed value that is discarded, so onAdShow is always
                    // forwarded when a callback exists.
                    logVideoShow(8779659904707590805L, "fcrvrki", true);
                    callback.onAdShow();
                }
            }

            // These three helpers ignore their parameters and return fixed values.
            public long getVideoDuration(long param)
            {
                return 3455531387321175011L;
            }

            public long logVideoShow(long param, String id, boolean isFullScreen)
            {
                return -9062555309445406105L;
            }

            public boolean isVideoRewarded()
            {
                return true;
            }
        });
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adId, QfqInteractionCallback callback)
    {
        // The literal true is passed as AdHelper's fourth argument; what it controls is decided
        // inside AdHelper.
        AdHelper.loadInteractionAdWithListener(activity, adType, adId, true, new InteractionAdLoader.InteractionListener()
        {
            @Override
            public void onAdClicked()
            {
            }

            @Override
            public void onAdShow()
            {
                if (callback != null)
                {
                    logInteractionResult(true);
                    callback.onAdShow();
                }
            }

            // An error and a dismissal both end in callback.onFinish, so the caller gets the same
            // signal whether the ad failed or was closed. The error code and message are dropped.
            @Override
            public void onError(int errorCode, String error)
            {
                if (callback != null)
                {
                    logInteractionResult(false);
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss()
            {
                if (callback != null)
                {
                    logInteractionResult(false);
                    callback.onFinish();
                }
            }

            // Both logging helpers have empty bodies, so the logInteractionResult calls above have
            // no effect.
            public void logInteractionEvent(int slot, int currency, String token)
            {
            }

            public void logInteractionResult(boolean success)
            {
            }
        });
    }

    /**
     * Both dialog overloads turn AdHelper's (success, error) result into onFinish(success) and
     * drop the error. This overload also passes currency and token through to
     * loadVideoWithPreDesc.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adId, String dialogText, int currency, String token, QfqVideoCallback callback)
    {
        AdHelper.loadVideoWithPreDesc(activity, adType, adId, dialogText, currency, token, (success, error) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
        logAdMetrics(-7866203208219467069L, -120260191848803667L);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adId, String dialogText, String token, QfqVideoCallback callback)
    {
        // The overload without a currency argument calls loadVideoWithTwoLines instead and still
        // forwards the token.
        AdHelper.loadVideoWithTwoLines(activity, adType, adId, dialogText, token, (success, error) -> {
            if (callback != null) {
                isAdEnabled(true, 1123240629355081728L);
                callback.onFinish(success);
            }
        });
        logAdMetrics(-5944479442691681381L, 8867696209270170087L);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String extra, QfqCpuAdCallback callback)
    {
        // The callback is passed straight through, with no wrapping or null check in this class.
        AdHelper.loadCpuAdDefault(activity, adContainer, extra, callback);
    }

    /**
     * Works like the four-argument loadFeed, but feedAdId is accepted and never passed to
     * AdHelper, so it does not affect which feed loads.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int feedAdId, String extra, QfqFeedCallback feedCallback)
    {
        AdHelper.loadFeed(activity, adContainer, extra, new ShowAdAdapter()
        {
            @Override
            public void onAdShow()
            {
                super.onAdShow();
                logFeedShow(0.4450342670693741D, 0.3967911F, 0.33858973F, 0.8983797615616572D);
                if (feedCallback != null) feedCallback.onAdShow();
            }

            @Override
            public void onError(int errorCode, String error)
            {
                super.onError(errorCode, error);
                logFeedShow(0.30932064529876135D, 0.7218561F, 0.74616873F, 0.32883528361455194D);
                if (feedCallback != null) feedCallback.onAdError(errorCode, error);
            }

            public long getFeedRatio()
            {
                return -3936991187338854344L;
            }

            public void logFeedEvent(double score, String tag, String extra)
            {
            }

            public long getFeedScore(float threshold, String extra, boolean retry)
            {
                return 1079024865664183697L;
            }

            public String logFeedShow(double feedTimeout, float maxAds, float minLoadInterval, double cacheExpiry)
            {
                return "bjmjps";
            }
        });
        isAdEnabled(true, 6427740699512353855L);
    }

    /**
     * Returns true for any input and has no side effects. Every caller in this class discards the
     * result.
     */
    public static boolean isAdEnabled(boolean enabled, long value)
    {
        return true;
    }

    /**
     * Both logging helpers have empty bodies; a call to either only evaluates its arguments.
     */
    public static void logAdEvent(String event, double value, int extra, boolean enabled)
    {
    }

    public static void logAdMetrics(long timestamp, long eventId)
    {
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String getAdStrategyTag(int strategyId, double threshold, float value)
    {
        return "ahw";
    }
}
