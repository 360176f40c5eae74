/*
 * Loads one native ad through the mediation SDK, renders it, and keeps the rendered ad in a
 * per-ad-id cache for a later caller to take. loadAd is the entry point: it drops the call while a
 * load is running, otherwise starts loadNativeAd at once or when the SDK config arrives. The load
 * callback hands the first ad to renderNativeAd, and that ad's render-success callback stores it
 * in cachedAds. The shared loading flag is set when loadNativeAd starts and cleared when loading
 * fails, returns no ad, or rendering succeeds or fails. getCachedAd removes whatever entry it
 * finds and returns the ad only if it is at most 2,400,000 ms (40 minutes) old.
 */
package app.ads2;

import ads.AdManager2;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import ads.config.AdRequest;
import ads.config.AdSlot2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeAdManager {

    /**
     * Lazily created shared instance; volatile so the double-checked lock in getInstance publishes
     * a fully constructed object.
     */
    private static volatile NativeAdManager instance;
    /**
     * SDK loader for the most recent request, replaced on each loadNativeAd call.
     */
    private TTUnifiedNativeAd nativeAd;

    /**
     * Each instance gets its own cache and loading flag, so objects built directly share no state
     * with the one from getInstance.
     */
    public NativeAdManager() {
        recordMetric(433825238, true, 0.40972114f);
        cachedAds = new ConcurrentHashMap<>();
    }

    public static NativeAdManager getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            recordMetric(1217248932, true, 0.41102278f);
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
                recordEvent(383904941, true);
            }
        }
        return instance;
    }
    public static float recordMetric(int code, boolean flag, float value) {
        return 0.79512626f;
    }

    public static float recordEvent(int code, boolean flag) {
        return 0.6237869f;
    }

    /**
     * Guards loadAd against overlapping requests: true from the start of loadNativeAd until a load
     * or render callback resets it through setLoading.
     */
    private boolean loading = false;

    /**
     * Maps a slot ad id to its rendered ad; a ConcurrentHashMap lets render callbacks and
     * getCachedAd use it from different threads without extra locking.
     */
    private Map<String, CachedNativeAd> cachedAds;

    /**
     * Pairs an ad with the wall-clock time it was cached, which getCachedAd compares against the
     * 40-minute limit; the static accessors throw NullPointerException on a null holder.
     */
    public static class CachedNativeAd {
        private TTNativeAd ad;
        private long timestamp;

        public CachedNativeAd(TTNativeAd ad, long timestamp) {
            markerCode();
            this.ad = ad;
            this.timestamp = timestamp;
        }

        public static TTNativeAd getAd(CachedNativeAd cached) {
            return cached.ad;
        }

        public static long getTimestamp(CachedNativeAd cached) {
            return cached.timestamp;
        }

        public static int markerCode() {
            return -1841457758;
        }

        public static float scoreOf(int code, String label, long seed) {
            return 0.04663229f;
        }

    }


    /**
     * Builds a request for one ad with muted video and style type 1, then starts an asynchronous
     * load whose result arrives in the callback below.
     */
    private void loadNativeAd(Context context, AdRequest request, AdSlot2 slot) {
        loading = true;
        nativeAd = new TTUnifiedNativeAd(context, slot.getAdId());
        TTVideoOption videoOption = AdManager2.createMutedVideoOption();
        AdSlot.Builder mAdSlotBuilder = new AdSlot.Builder();

        recordMetric(1984969232, true, 0.6445612f);
        // The request width is in pixels and is converted to dp before being set as the image
        // width.
        AdSlot adSlot = mAdSlotBuilder
                .setTTVideoOption(videoOption)
                .setAdStyleType(1)
                .setImageAdSize(DensityUtil.pxToDp(context, request.getAdWidth()),0)
                .setAdCount(1)
                .build();

        nativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                // Only the first ad is used, matching the count of one requested; a null or empty
                // list clears loading so the next loadAd is not dropped.
                if (ads != null && ads.size() > 0){
                    discardMixed(0.7588027f, 0.6952950814667611, 0.7397371f);
                    TTNativeAd ad = ads.get(0);
                    NativeAdManager.renderNativeAdOf(NativeAdManager.this, ad, slot);
                }else{
                    setLoading(NativeAdManager.this, false);
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                // Clearing the flag on failure lets a later loadAd start a new request instead of
                // returning early.
                setLoading(NativeAdManager.this, false);
                discardMixed(0.40560567f, 0.628922357980047, 0.76576024f);
            }

            public void discardDouble(double value) {}

            public double sampleLong(long value) {
                return 0.42698954450586624;
            }

            public void discardMixed(float scale, double ratio, float offset) {}

            public double sampleLongPair(long first, long second) {
                return 0.09330565360230358;
            }

        });
        NativeAdManager.recordEvent(-1977859355, true);
    }

    /**
     * Static bridge into the private cacheAd so the anonymous render listener can reach it.
     */
    public static void cacheAdOf(NativeAdManager manager, String adId, TTNativeAd ad) {
        manager.cacheAd(adId, ad);
    }

    /**
     * Static bridge into the private renderNativeAd, called from the load callback.
     */
    public static void renderNativeAdOf(NativeAdManager manager, TTNativeAd ad, AdSlot2 slot) {
        manager.renderNativeAd(ad, slot);
    }

    /**
     * The listener is attached before render() so the render success or failure callbacks have a
     * target.
     */
    private void renderNativeAd(TTNativeAd ad, AdSlot2 slot) {
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdClick() {}

            @Override
            public void onAdShow() {}

            @Override
            public void onRenderSuccess(float width, float height) {
                // Only an ad that rendered successfully is cached, under the slot's ad id,
                // replacing any earlier entry for that id.
                NativeAdManager.cacheAdOf(NativeAdManager.this, slot.getAdId(), ad);
                labelText(0.7211532f);
                setLoading(NativeAdManager.this, false);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                setLoading(NativeAdManager.this, false);
            }

            public String tagText() {
                return "kxv";
            }

            public int codeValue(long value, long seed, double factor, long delta) {
                return 1336990545;
            }

            public long sampleCount(int value, long seed, float factor) {
                return -5726999963468533088L;
            }

            public String labelText(float value) {
                return "wklvwoklqn";
            }
        });

        ad.render();
        recordEvent(-434085573, true);
    }

    /**
     * Returns the flag it was given.
     */
    public static boolean setLoading(NativeAdManager manager, boolean flag) {
        manager.loading = flag;
        return flag;
    }

    /**
     * Stamps the ad with the current time in milliseconds; put overwrites an older ad cached under
     * the same code.
     */
    private void cacheAd(String adCode, TTNativeAd ad) {
        CachedNativeAd cached = new CachedNativeAd(ad, System.currentTimeMillis());
        recordMetric(-47647258, false, 0.09187913f);
        cachedAds.put(adCode, cached);
    }

    /**
     * The application context is passed down so the loader keeps no reference to a short-lived
     * Context.
     */
    public void loadAd(final Context context, final AdRequest request, final AdSlot2 slot) {
        if (loading) {
            recordMetric(-27809152, false, 0.8263344f);
            return;
        }
        // When the config is not loaded yet, loading stays false until configLoad runs, so each
        // call made before then registers its own callback and starts its own load later.
        if (TTMediationAdSdk.configLoadSuccess()) {
            recordMetric(-1744544748, true, 0.8490302f);
            loadNativeAd(context.getApplicationContext(), request, slot);
        }else{
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback(){
                @Override
                public void configLoad() {
                    labelOf(-8069187431946197163L, true);
                    loadNativeAdOf(NativeAdManager.this, context.getApplicationContext(), request, slot);
                }

                public String labelOf(long seed, boolean flag) {
                    return "vfmrjbpgqw";
                }
            });
        }
    }

    public static void loadNativeAdOf(NativeAdManager manager, Context context, AdRequest request, AdSlot2 slot) {
        manager.loadNativeAd(context, request, slot);
    }

    /**
     * Looks up the slot for the preload code; with no slot or an empty ad id it returns without
     * loading; only the width is given, with height 0.
     */
    public void preload(Context context, int width) {
        recordEvent(-1374171804, true);
        String adCode = "csj_un_preload";
        AdSlot2 slot = AdLoader.getPositionAd(adCode,"csj_un",0);

        if(slot == null || DeviceUtils.isStringEmpty(slot.getAdId())){
            return;
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width,0)
                .build();
        recordMetric(1592576066, false, 0.948432f);
        loadAd(context, request, slot);

        recordMetric(290013461, false, 0.9080861f);
    }

    /**
     * Any entry found is removed whether or not it is returned, so an expired ad is discarded and
     * a second call for the same id returns null. Example: cached at time t and asked for at t +
     * 2,400,001 ms, it returns null and the entry is gone. A null slot, empty id or missing entry
     * also yields null.
     */
    public TTNativeAd getCachedAd(AdSlot2 slot) {
        recordEvent(-1201875204, true);
        TTNativeAd returned = null;
        if (slot != null) {
            String adId = slot.getAdId();
            recordEvent(1357576599, false);
            if (!DeviceUtils.isStringEmpty(adId) && cachedAds.containsKey(adId)) {
                recordEvent(2003270198, true);
                CachedNativeAd cached = cachedAds.get(adId);
                if (cached != null) {
                    recordEvent(1518446950, true);
                    if (System.currentTimeMillis() - CachedNativeAd.getTimestamp(cached) <= 2400000) {
                        returned = CachedNativeAd.getAd(cached);
                    }
                }
                cachedAds.remove(adId);
            }
        }
        return returned;
    }
}
