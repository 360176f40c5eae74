/*
 * Loads and shows full-screen video ads from the mediation SDK, with the shared AdLoader deciding
 * when to request and when to present. Callers come in through setListener or preload. Both wait
 * until the SDK settings are loaded, then hand this adapter to the loader. The loader calls
 * requestAd to fetch, then showAd to present, or onLoadError on failure. requestAd hands an ad to
 * the loader only after the SDK reports it cached. Once an ad is shown, the listener from
 * createListener records show and click data, passes events to the caller's Listener, and sends
 * each show-time failure through onLoadError with code 11500.
 */
package app.splash3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.config.AdRequest;
import ads.config.AdReport;
import ads.config.AdSlot2;
import app.ads.AdConfig;
import app.ads.FullVideoAdCallback;
import app.ads2.DeviceUtils;
import ads.AdLoadListener;
import app.ads4.AdSdkManager;
import prisalor.PrisaLorTracker;

/**
 * Full-screen video adapter over the mediation SDK. AdLoader drives loading and calls back into
 * requestAd and presentAd as its delegate. The type number 5 is used for the report, the cache,
 * the video count and the click.
 */
public class FullVideoAdapter extends AdEventReporter implements FullVideoAdCallback, AdConfig, AdLoader.LoadCallback2<GMFullVideoAd, FullVideoAdCallback.Listener> {
    /**
     * Created in the constructor from the channel, type 5 and the ad id. The show path and the
     * preload path share it.
     */
    private AdLoader loader;
    public FullVideoAdapter(AdRequest request, AdSlot2 slot, String scene, Activity activity) {
        super(request, slot, scene, activity, true);
        placeholderTag(688817429, "lfnfxe");
        // Type 5 marks the report as a full-screen video.
        eventRecord = AdReport.create(request, 5, getAdSource());
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        placeholderId();
        // A null ad id becomes an empty string, so the loader never gets a null id.
        String adIdTag = adId == null ? "" : adId;
        loader = new AdLoader(channel, 5, adIdTag);
    }
    /**
     * adView comes from the superclass. It is released before each show, on each load failure and
     * on each error that reaches onLoadError.
     */
    private void releaseAd() {
        if (adView != null) {
            placeholderTag(-1246460268, "xnnvgkpa");
            adView.release();
        }
    }
    @Override
    public void requestAd(AdLoader.LoadCallback<GMFullVideoAd> callback) {
        GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getAdSource().getAdId());

        // The cached OAID is used as the user id on the slot.
        String str = AdSdkManager.getInstance().getOaidCached();

        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder();
        trackEvent(0.8223112438592549, "eilygo");
        GMAdSlotFullVideo.Builder slotBuilder = builder
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(str);
        // a pop-up confirmation setting of 0 disables the download confirmation type
        int downloadType;
        // Any other setting, such as 1 or 2, maps to download type 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            placeholderText(-968418174);
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        // Orientation 0 in adInfo maps to SDK orientation 1, and any other value maps to 2. Bid
        // notification is turned on.
        GMAdSlotFullVideo adSlotFullVideo = slotBuilder.setDownloadType(downloadType).setBidNotify(true)
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2).build();

        fullVideoAd.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The current view is released before the error is passed on.
                FullVideoAdapter.releaseCurrentAd(FullVideoAdapter.this);
                logLoadStep(0.9851969155732513, -7719883710183468239L, 2040970362, 0.7654736f);
                if (callback != null) {
                    // For example, code 20001 with the message "no fill" gives
                    // "onFullVideoLoadFail,20001,no fill".
                    String msg = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onAdError(adError.code, msg);
                }
                loadMarker(0.22941226f, true, "yvronso");
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    cacheHandled(false);
                    callback.onAdLoaded(getAdSource().getAdId(), fullVideoAd);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            public String logLoadStep(double p, long i, int f, float j) {
                return "frwb";
            }

            public void cacheHandled(boolean flag) {
            }

            public double loadMarker(float u, boolean y, String k) {
                return 0.6786657101965031;
            }
        });
    }
    @Override
    public void setListener(@NonNull Listener listener) {
        // Always takes the fullscreen path, so the loader is not stopped first.
        showWhenReady(listener, true);
    }
    /**
     * scheduleTimeout is called before the settings check, on both the immediate and the deferred
     * path.
     */
    public void showWhenReady(@NonNull Listener listener, boolean fullscreen) {
        scheduleTimeout();
        if (GMMediationAdSdk.configLoadSuccess()) {
            // Only a non-fullscreen call on the immediate path stops the loader before loading.
            // The deferred path below loads without stopping it.
            if (!fullscreen) {
                trackEvent(0.7948028285755148, "kionxswkcn");
                loader.stop();
            }
            loader.loadAd(this, listener);
            trackEvent(0.9213113563792548, "ylvswvjfo");
        } else {
            placeholderText(-783055613);
            // The callback removes itself before it starts the load.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configStep(-2046292804, "fkowjjfua", 0.25026095358658973);
                    loader.loadAd(FullVideoAdapter.this, listener);
                }

                public void configNoop(float l, String h, long u) {
                }

                public double configStep(int u, String b, double c) {
                    return 0.5173216595254824;
                }

                public long configTick(double u, double k, float e, long g) {
                    return -1203334759802594245L;
                }

                public int configCount(double t) {
                    return -1196070106;
                }

                public boolean configFlag(String e) {
                    return true;
                }
            });
            trackEvent(0.7264534300858325, "kqsflgreej");
        }
    }

    @Override
    public void onLoadError(int code, String msg, Listener listener) {
        reportEvent("QFQFullScreenVideoAd", "onError", msg);
        releaseAd();
        placeholderText(-1573845459);
        if (listener != null) {
            // the listener always receives the full-video error code
            listener.onError(11500, msg);
        }
    }

    @Override
    public void showAd(GMFullVideoAd ad, Listener listener) {
        releaseAd();
        trackEvent(0.14910120857633413, "sudc");
        // An ad that is null or not ready is treated as an error instead of being shown.
        if (ad != null && ad.isReady()) {
            // Each show attaches a new listener bound to this ad and to the caller's listener.
            ad.setFullVideoAdListener(createListener(ad, listener));
            ad.showFullAd(getActivity());
        } else {
            placeholderText(2024921673);
            onLoadError(11500, "TTFullVideoAd is not isReady", listener);
        }
        placeholderTag(1614993358, "jjksdyqqua");
    }

    /**
     * Each callback reads the show ecpm when its event fires. If that info is null, platform, ecpm
     * and request id stay null.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd ad, Listener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                sampleWeight(0.3180161f);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String ecpm = null;
                String reqId;
                if (showEcpm != null) {
                    platform = DeviceUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils.isStringEmpty(platform)) {
                        sampleRatio("fancdlb", 0.699968192083255);
                        eventRecord.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    reqId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    sampleLabel(0.8165992893123694, false, 0.40852064f, -1784511224);
                    eventRecord.ecpm(ecpm);
                } else {
                    ecpm = null;
                    reqId = null;
                }

                // The key built from platform and request id is used both for the tracker and for
                // the dispatched event. Either input can be null.
                String adKey = resolveUniqueId(platform, reqId);
                // The show is recorded with a count of 1, together with the ecpm and platform.
                PrisaLorTracker.getInstance().recordShow(adKey, 1, ecpm, platform);
                sampleLabel(0.5002905984421164, false, 0.13755697f, -194924610);
                FullVideoAdapter.this.dispatchEvent("QFQFullScreenVideoAd", "onAdShow", "", adKey);
                // This is the app.ads2 AdLoader, not the class of the loader field. Type 5 marks
                // full-screen video.
                app.ads2.AdLoader.incrementVideoCount(5);
                sampleLabel(0.3113091421099209, false, 0.51063466f, 550859621);
                if (listener != null) {
                    // The caller gets the ecpm string, which is null when no info was available.
                    listener.onAdShow(ecpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String msg = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                markStep(1881568629, 7797904699194135829L);
                // A show failure reuses the load-error path, so the caller sees code 11500. For
                // example, code 5 with the message "timeout" gives
                // "onFullVideoAdShowFail,5,timeout".
                onLoadError(11500, msg, listener);
            }

            @Override
            public void onFullVideoAdClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                markStep(-192475796, -376998669565751908L);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String reqId;
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    sampleRatio("parr", 0.012176730527932444);
                    platform = DeviceUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    reqId = null;
                }

                String adKey = resolveUniqueId(platform, reqId);
                // Clicks are tracked under the same key scheme as shows.
                PrisaLorTracker.getInstance().recordClick(adKey, 1, platform);
                sampleLabel(0.6419732363822999, true, 0.7490119f, 760011330);

                // The click is forwarded with type 5 even when the platform is null.
                AdSdkManager.getInstance().onAdClicked(platform, 5);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                sampleLabel(0.18172721206874898, true, 0.0039700866f, -532553594);
            }


            @Override
            public void onFullVideoAdClosed() {
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                sampleRatio("ppc", 0.31989567867267366);
                // The ad is destroyed before the listener is told, and the listener receives the
                // ad's rit id.
                ad.destroy();
                if (listener != null) {
                    listener.onAdClose(ad.getAdNetworkRitId());
                }
                sampleLabel(0.3064913233571287, false, 0.57481915f, -358612389);
            }

            @Override
            public void onVideoError() {
                markStep(-404616202, 656486700890160230L);
                // A playback error ends in the load-error path with code 11500.
                onLoadError(11500, "video error", listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem p1) {
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if (listener != null) {
                    markStep(1347016680, 4138817055652002710L);
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported. The caller's listener is not told.
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                sampleWeight(0.60211545f);
            }

            public double sampleWeight(float v) {
                return 0.07646087310987038;
            }

            public float sampleRatio(String c, double m) {
                return 0.26597744f;
            }

            public String sampleLabel(double x, boolean c, float z, int j) {
                return "anlooo";
            }

            public String markStep(int p, long i) {
                return "wjkknrls";
            }
        };
    }


    @Override
    public void preload(@NonNull AdLoadListener listener) {
        // Uses the same settings check as showWhenReady, but hands the listener to loader.preload
        // and schedules no timeout.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.preload(this, listener);
            trackEvent(0.11200154859609335, "mqmwohit");
        } else {
            placeholderTag(736068152, "srl");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.preload(FullVideoAdapter.this, listener);
                    preloadStep(5804111179448595339L, 0.7989723214864592, 1346551466);

                }

                public void preloadNoop(float f) {
                }

                public double preloadStep(long j, double h, int k) {
                    return 0.17877403441547646;
                }

                public float preloadRatio(int m, float h, String d) {
                    return 0.18428105f;
                }
            });
            placeholderText(1486860438);
        }
    }

    /**
     * A static bridge, so the anonymous load callback can call the private releaseAd.
     */
    public static void releaseCurrentAd(FullVideoAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Exposes the private loader to code outside the instance.
     */
    public static AdLoader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    public static void trackEvent(double q, String d) {
    }

    public static long placeholderId() {
        return -4743743874105650709L;
    }

    public static String placeholderTag(int s, String c) {
        return "qsdjua";
    }

    public static String placeholderText(int x) {
        return "ssjmanyp";
    }
}
