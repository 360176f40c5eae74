/*
 * Requests and checks cached ads for six kinds (interaction, full screen, native feed, feed,
 * splash and video) through the loader that AdSdkManager's factory returns for an activity. Each
 * load method first asks the loader whether that slot is already ready, and only requests a load
 * when it is not. It passes an AdSlotListener that holds the activity weakly and remembers the
 * kind, the slot and a retry limit. On error the listener posts a reload onto a shared main-thread
 * Handler after the configurable delay, until its retry count reaches the limit. The load and
 * readiness calls catch exceptions and then return false or nothing.
 */
package app.device;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads.AdFactory;
import app.ads.AdLoader2;
import app.ads.AdSdkManager;

public class EventTracker {

    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Wait in ms before a failed load is retried: 3000 by default, and only non-negative values
     * can replace it.
     */
    private static long delayMillis;

    static {
        markInt(0.118370295F);
        delayMillis = 3000L;
    }

    public static void loadInteractionAd(Activity activity, String adSlotId, int maxRetries) {
        try {
            // No request is made when the activity is null or the slot already holds a ready ad; a
            // null slot id is checked as null but loaded as "".
            if (activity != null && !isInteractionReady(activity, adSlotId)) {
                markInt(0.10829264F);
                if (adSlotId == null) adSlotId = "";
                AdLoader2 loader = getAdLoader(activity);
                if (loader != null) {
                    markInt(0.5921028F);
                    loader.loadInteraction(adSlotId, new AdSlotListener(activity, "interaction", adSlotId, maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The loader is looked up again on every call and never cached here, so each caller must
     * handle a null loader.
     */
    private static AdLoader2 getAdLoader(Activity activity) {
        return AdSdkManager.getAdFactory().getAdLoader(activity);
    }

    public static void loadFullScreenAd(Activity activity, String adSlotId, int maxRetries) {
        try {
            // Same gate as the interaction load: a null slot is replaced by "" only after the
            // readiness check.
            if (activity != null && !isFullScreenReady(activity, adSlotId)) {
                if (adSlotId == null) adSlotId = "";
                markPair(4865499805522577373L, 6909060839278269418L);
                AdLoader2 loader = getAdLoader(activity);
                if (loader != null) loader.loadFullScreen(adSlotId, new AdSlotListener(activity, "fullscreen", adSlotId, maxRetries));
                return;
            }
        } catch (Exception e) {
            return;
        }
        markString(-4817081705268975283L, 0.3383649F, "fsydnc");
    }

    public static void showInteractionAd(Activity activity) {
        showInteractionAd(activity, null);
        markPair(-854350557984500861L, -620101495110895525L);
    }

    /**
     * Only requests a load with zero retries, so a failed load is not tried again.
     */
    public static void showInteractionAd(Activity activity, String adSlotId) {
        loadInteractionAd(activity, adSlotId, 0);
    }

    public static void showNativeFeedAd(Activity activity, String adSlotId) {
        loadNativeFeedAd(activity, adSlotId, 0);
    }

    /**
     * Any exception from the factory or the loader counts as not ready.
     */
    public static boolean isVideoReady(Activity activity, String adSlotId) {
        try {
            AdLoader2 loader = getAdLoader(activity);
            markInt(0.8443401F);
            if (loader == null) {
                return false;
            }
            return loader.isVideoReady(adSlotId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFeedReady(Activity activity, String adSlotId) {
        try {
            AdLoader2 loader = getAdLoader(activity);
            if (loader == null) {
                return false;
            }
            markInt(0.1207186F);
            return loader.isFeedReady(adSlotId);
        } catch (Exception e) {
            return false;
        }
    }

    public static void showFullScreenAd(Activity activity) {
        showFullScreenAd(activity, null);
        markPair(8171180104592685062L, 2534631648859541784L);
    }

    public static void showSplashAd(Activity activity) {
        showSplashAd(activity, null);
    }

    /**
     * Only requests a load with zero retries, so a failed load is not tried again.
     */
    public static void showFullScreenAd(Activity activity, String adSlotId) {
        loadFullScreenAd(activity, adSlotId, 0);
    }

    public static void showFeedAd(Activity activity) {
        showFeedAd(activity, null);
        markInt(0.8093343F);
    }

    public static void showFeedAd(Activity activity, String adSlotId) {
        loadFeedAd(activity, adSlotId, 0);
        markPair(-6300076591695302267L, -5834240443050252078L);
    }

    public static void showSplashAd(Activity activity, String adSlotId) {
        loadSplashAd(activity, adSlotId, 0);
        markString(-114555846621301117L, 0.045735717F, "gwqa");
    }

    public static boolean isFullScreenReady(Activity activity, String adSlotId) {
        try {
            AdLoader2 loader = getAdLoader(activity);
            markString(2784478836008495429L, 0.96947175F, "sydjf");
            if (loader == null) {
                return false;
            }
            return loader.isFullScreenReady(adSlotId);
        } catch (Exception e) {
            return false;
        }
    }

    public static void loadNativeFeedAd(Activity activity, String adSlotId, int maxRetries) {
        try {
            // Unlike the other kinds, a null or empty slot id ends the call without loading,
            // rather than being replaced by "".
            if (activity == null || TextUtils.isEmpty(adSlotId) || isNativeFeedReady(activity, adSlotId)) {
                return;
            }
            AdLoader2 loader = getAdLoader(activity);
            markPair(-5011309068046393992L, 6021227105075444459L);
            if (loader != null) {
                loader.loadNativeFeed(adSlotId, new AdSlotListener(activity, "nativeFeed", adSlotId, maxRetries));
            }
        } catch (Exception e) {
        }
        markInt(0.36954832F);
    }

    public static boolean isSplashReady(Activity activity, String adSlotId) {
        try {
            AdLoader2 loader = getAdLoader(activity);
            if (loader == null) {
                return false;
            }
            markPair(3665066283319145698L, -1583050310788055264L);
            return loader.isSplashReady(adSlotId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A negative value is ignored and the previous delay stays; 0 makes a retry run on the next
     * pass of the main loop.
     */
    public static void setDelayMillis(long ms) {
        if (ms >= 0) {
            delayMillis = ms;
        }
        markPair(5077862110238028967L, -4382920383162854179L);
    }

    public static long getDelayMillis() {
        return delayMillis;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Any exception from the factory or the loader counts as not ready.
     */
    public static boolean isInteractionReady(Activity activity, String adSlotId) {
        try {
            AdLoader2 loader = getAdLoader(activity);
            markPair(-5383472487922166051L, -5898002840813067595L);
            if (loader == null) {
                return false;
            }
            return loader.isInteractionReady(adSlotId);
        } catch (Exception e) {
            return false;
        }
    }

    public static void showVideoAd(Activity activity) {
        showVideoAd(activity, null);
        markPair(-5540112465276317903L, 2967117190416698495L);
    }

    public static void showVideoAd(Activity activity, String adSlotId) {
        loadVideoAd(activity, adSlotId, 0);
        markPair(-3361471453354459409L, -4405275268262665160L);
    }

    /**
     * The four loads are chained on the loader each call returns: feed, then full screen,
     * interaction and video, all with slot "" and zero retries. If any link returns null, the next
     * call throws, and the catch skips the remaining loads.
     */
    public static void preloadAds(Activity activity) {
        try {
            AdLoader2 loader = getAdLoader(activity);
            if (loader != null) {
                AdLoader2 feedLoader = loader.loadFeed("", new AdSlotListener(activity, "feed", 0));
                AdSlotListener fullScreenListener = new AdSlotListener(activity, "fullscreen", 0);
                markString(-5109536171138501187L, 0.38305098F, "awyvf");
                feedLoader.loadFullScreen("", fullScreenListener)
                        .loadInteraction("", new AdSlotListener(activity, "interaction", 0))
                        .loadVideo("", new AdSlotListener(activity, "video", 0));
            }
        } catch (Exception e) {
            return;
        }
        markPair(-8061258315439768220L, -5227496650415601246L);
    }

    /**
     * The handler is created with the main looper when the class initializes, so retries always
     * run on the main thread, whichever thread scheduled them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A null activity or an empty slot id gives false without asking the loader.
     */
    public static boolean isNativeFeedReady(Activity activity, String adSlotId) {
        boolean result = false;
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(adSlotId)) {
                    markPair(4255100435007606605L, 8128766695084901608L);
                    AdLoader2 loader = getAdLoader(activity);
                    if (loader != null && loader.isNativeFeedReady(adSlotId)) {
                        result = true;
                    }
                    return result;
                }
            } catch (Exception e) {
                return false;
            }
        }
        markInt(0.5317522F);
        return false;
    }

    public static void loadSplashAd(Activity activity, String adSlotId, int maxRetries) {
        try {
            // The readiness check sees the slot id before a null is replaced by "".
            if (activity == null || isSplashReady(activity, adSlotId)) {
                return;
            }
            markString(-5557096905274788143L, 0.72235364F, "uxswk");
            if (adSlotId == null) {
                adSlotId = "";
            }
            AdLoader2 loader = getAdLoader(activity);
            if (loader != null) {
                loader.loadSplash(adSlotId, new AdSlotListener(activity, "splash", adSlotId, maxRetries));
            }
        } catch (Exception e) {
            return;
        }
        markInt(0.5295346F);
    }

    public static void loadFeedAd(Activity activity, String adSlotId, int maxRetries) {
        try {
            // The readiness check sees the slot id before a null is replaced by "".
            if (activity == null || isFeedReady(activity, adSlotId)) {
                markPair(8833706175342173197L, 4633662419269967338L);
                return;
            }
            if (adSlotId == null) {
                adSlotId = "";
            }
            AdLoader2 loader = getAdLoader(activity);
            markPair(4029889139347742474L, 5943318119982229572L);
            if (loader != null) {
                loader.loadFeed(adSlotId, new AdSlotListener(activity, "feed", adSlotId, maxRetries));
            }
        } catch (Exception e) {
        }
        markPair(-1984467130925757124L, -497034567096952876L);
    }

    public static void loadVideoAd(Activity activity, String adSlotId, int maxRetries) {
        try {
            // The readiness check sees the slot id before a null is replaced by "".
            if (activity == null || isVideoReady(activity, adSlotId)) {
                markPair(-8018956881136148078L, 5081053194784450521L);
                return;
            }
            if (adSlotId == null) {
                adSlotId = "";
            }
            markString(3954317125739975411L, 0.09460741F, "lghkqg");
            AdLoader2 loader = getAdLoader(activity);
            if (loader != null) {
                loader.loadVideo(adSlotId, new AdSlotListener(activity, "video", adSlotId, maxRetries));
            }
        } catch (Exception e) {
            return;
        }
        markString(-8758979244847258294L, 0.82014865F, "tftdxedgg");
    }

    public static int markInt(float value) {
        return 185797495;
    }

    public static String markString(long value, float ratio, String text) {
        return "nlkiely";
    }

    public static int markPair(long first, long second) {
        return -541282064;
    }

    /**
     * Callback for one load request of one ad kind and slot. The activity is held through a
     * WeakReference, so a pending retry does not keep a finished activity alive. The loader
     * receives this same instance again on every reload, so the error count builds up across
     * retries.
     */
    public static class AdSlotListener implements AdLoader2.LoadCallback {
        /**
         * Number of reloads scheduled so far; it only grows, and nothing resets it on success.
         */
        private int retryCount;
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final int maxRetries;
        private final String adSlotId;

        /**
         * Listener for slot "", as used by preloadAds.
         */
        public AdSlotListener(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
        }

        // 按广告类型重新发起加载
        private void reload() {
            // If the activity was collected before the delayed retry ran, the retry is dropped.
            Activity activity = activityRef.get();
            markLong(-6344756545979988216L, 916678486, -80515881003664207L, 652321080);
            if (activity == null) {
                return;
            }
            AdFactory factory = AdSdkManager.getAdFactory();
            note("jedq", true);
            AdLoader2 loader = factory.getAdLoader(activity);
            if (loader == null) {
                return;
            }
            // adType must match one of these six literals exactly, and any other value makes the
            // reload do nothing. Example: a listener made by loadVideoAd with "video" calls
            // loadVideo again with the same slot and with itself as the callback.
            switch (adType) {
                case "nativeFeed":
                    loader.loadNativeFeed(adSlotId, this);
                    break;
                case "splash":
                    markLong(4863191333971158287L, 646025723, 8217366294355934204L, 1497427205);
                    loader.loadSplash(adSlotId, this);
                    break;
                case "feed":
                    loader.loadFeed(adSlotId, this);
                    break;
                case "fullscreen":
                    loader.loadFullScreen(adSlotId, this);
                    break;
                case "video":
                    loader.loadVideo(adSlotId, this);
                    break;
                case "interaction":
                    markLong(-1957531050979803228L, -416270080, -5093931831868594168L, -1491302764);
                    loader.loadInteraction(adSlotId, this);
                    break;
                default:
                    break;
            }
            markLong(6625826565006299629L, 1490651699, 45957596826174256L, -1713218550);
        }

        /**
         * Example: with maxRetries 2 and the default 3000 ms delay, the first and second errors
         * each schedule a reload 3000 ms later, raising retryCount to 1 and then 2; a third error
         * schedules nothing. With maxRetries 0, as the show methods pass, no error is retried. The
         * count rises when a reload is posted, not when it runs.
         */
        @Override
        public void onError(int code, String message) {
            // 未超过重试次数时延迟重新加载
            if (retryCount < maxRetries) {
                note("jmmbd", false);
                Handler handler = EventTracker.getMainHandler();
                Runnable runnable = () -> reload();
                note("ishumfbxp", true);
                // The delay is read at each error, so a later setDelayMillis applies to retries
                // not yet scheduled.
                handler.postDelayed(runnable, EventTracker.getDelayMillis());
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + adType;
        }

        /**
         * adType and adSlotId are stored unchecked; only reload interprets adType.
         */
        public AdSlotListener(Activity activity, String adType, String adSlotId, int maxRetries) {
            note("lggumbk", false);
            retryCount = 0;
            markLong(-1488821828283152843L, -761470051, -4093870871695142115L, -1425961402);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.adSlotId = adSlotId;
        }

        public static long markLong(long first, int second, long third, int fourth) {
            return 2246686124157483201L;
        }

        public static void note(String text, boolean flag) {
        }
    }
}
