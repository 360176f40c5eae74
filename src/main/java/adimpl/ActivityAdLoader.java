/*
 * Implements AdLoader2 for one Activity. Each load method builds a fixed-size request, gets a
 * loader from an AdLoaderFactory method and passes it to preload, which preloads it or reports an
 * error. Each ready check instead looks up the slot for the code and type and asks
 * app.splash3.AdLoader whether a valid cached ad exists for its channel, type and ad id. Loading
 * and checking share no state in this class, so readiness reflects only the cache.
 */
package adimpl;

import android.app.Activity;

import ads.AdLoadListener;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import ads.loader2.AdLoaderFactory;
import app.ads.AdConfig;
import app.ads.AdLoader2;
import app.ads2.AdLoader;

/**
 * Preloads ads for an Activity through the loaders AdLoaderFactory makes: each loader that can
 * preload (AdConfig) fills the shared cache, and readiness is read from that cache by the slot's
 * channel, type and ad id. Slot types: 0 feed, 1 splash, 3 interaction, 4 reward video,
 * 5 full-screen video.
 */
public class ActivityAdLoader implements AdLoader2 {

    /**
     * The activity every loader is created against.
     */
    private final Activity activity;

    public ActivityAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AdLoader2 loadFeed(String adCode, LoadCallback callback) {
        AdRequest request = request(adCode);
        preload(AdLoaderFactory.loadSplash(request, activity), callback);
        // Each load method returns this, so calls can chain; the outcome arrives only through the
        // callback.
        return this;
    }

    @Override
    public AdLoader2 loadNativeFeed(String adCode, LoadCallback callback) {
        AdRequest request = request(adCode);
        preload(AdLoaderFactory.createPreloadLoader(request, activity), callback);
        return this;
    }

    @Override
    public AdLoader2 loadFullScreen(String adCode, LoadCallback callback) {
        preload(AdLoaderFactory.loadRewardAd(request(adCode), activity), callback);
        return this;
    }

    @Override
    public AdLoader2 loadInteraction(String adCode, LoadCallback callback) {
        preload(AdLoaderFactory.createInstallLoader(request(adCode), activity), callback);
        return this;
    }

    @Override
    public AdLoader2 loadVideo(String adCode, LoadCallback callback) {
        preload(AdLoaderFactory.createFeedLoaderPlaceholder(request(adCode), activity), callback);
        return this;
    }

    @Override
    public AdLoader2 loadSplash(String adCode, LoadCallback callback) {
        preload(AdLoaderFactory.loadInterstitialAd(request(adCode), activity), callback);
        return this;
    }

    @Override
    public boolean isFeedReady(String adCode) {
        return isCached(adCode, 0);
    }

    @Override
    public boolean isNativeFeedReady(String adCode) {
        // Native feed readiness looks the slot up with getCsjUnAd rather than loadAd, but checks
        // the same type-0 cache.
        AdSlot2 slot = AdLoader.getCsjUnAd(adCode, 0);
        return slot != null && app.splash3.AdLoader.isCacheValid(slot.getChannel(), 0, idOf(slot));
    }

    @Override
    public boolean isFullScreenReady(String adCode) {
        return isCached(adCode, 5);
    }

    @Override
    public boolean isInteractionReady(String adCode) {
        return isCached(adCode, 3);
    }

    @Override
    public boolean isVideoReady(String adCode) {
        return isCached(adCode, 4);
    }

    @Override
    public boolean isSplashReady(String adCode) {
        return isCached(adCode, 1);
    }

    private AdRequest request(String adCode) {
        // Every request asks for a fixed 1080×1920 size, whatever the slot type.
        return new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
    }

    /**
     * Loaders that cannot preload, and requests with no loader (ads off, no slot), report an
     * error to the callback.
     */
    private void preload(Object loader, final LoadCallback callback) {
        // A null loader also fails this check, so it reports "no ad for this slot" with code -1.
        if (!(loader instanceof AdConfig)) {
            if (callback != null) {
                callback.onError(-1, loader == null ? "no ad for this slot" : "this ad cannot be preloaded");
            }
            return;
        }
        ((AdConfig) loader).preload(new AdLoadListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    private boolean isCached(String adCode, int type) {
        AdSlot2 slot = AdLoader.loadAd(adCode, type);
        // For example, isVideoReady("x") loads the type-4 slot for "x" and checks the cache for
        // that slot's channel, type 4 and ad id. A missing slot means not ready.
        return slot != null && app.splash3.AdLoader.isCacheValid(slot.getChannel(), type, idOf(slot));
    }

    private static String idOf(AdSlot2 slot) {
        // A null ad id is turned into an empty string before the cache lookup.
        return slot.getAdId() == null ? "" : slot.getAdId();
    }
}
