/*
 * Loads and shows a mediated rewarded video through the GMRewardAd mediation SDK and reports each
 * ad event to the caller and to tracking. load and preload first check whether the SDK config has
 * loaded. If it has not, they register a one-shot config callback that removes itself and then
 * hands off to the shared AdLoader. The AdLoader drives requestAd, which builds a muted reward
 * slot and reports the cached ad or the failure back. It also drives showAd, which attaches the
 * optional tips overlay, installs the reward listener and displays the ad, whose callbacks update
 * eventRecord and the tipsDialog that showAd set.
 */
package app.splash3;

import ads.AdLoadListener;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ads.config.AdConfigResponse;
import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import ads.config.AppConfig;

import app.ads.AdConfig;
import app.ads.AdLoader3;
import app.ads2.DeviceUtils;
import app.ads2.OverlayLifecycleCallbacks;
import app.ads4.AdSdkManager;
import prisalor.PrisaLorTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward video built on GMRewardAd. Loading goes through AdLoader, which calls back into
 * requestAd(callback), showAd and reportError through the AdLoaderDelegate interface.
 */
public class RewardVideoAd extends AdEventReporter implements AdLoader3, AdConfig, AdLoader.LoadCallback2<GMRewardAd, AdLoader3.ExternalRewardListener> {

    /**
     * Set in showAd only when the template's showRewardVideoTips is "1", with a new instance on
     * each such show; it is never reset to null here, so the listener's show, reset, release and
     * dismiss calls act on the latest one, or are skipped if none was ever made.
     */
    private OverlayLifecycleCallbacks tipsDialog;

    public RewardVideoAd(@NonNull final AdRequest adInfo,
                         @NonNull AdSlot2 adSource,
                         @NonNull String placement,
                         @NonNull Activity activity) {
        // Passes true to AdEventReporter, then builds eventRecord and the loader from the same ad
        // source, so the source must be set by the superclass before these lines run.
        super(adInfo, adSource, placement, activity, true);
        // The type code 4 is also given to AdLoader below and to AdLoader.incrementVideoCount, so
        // all three must stay the same.
        eventRecord = AdReport.create(adInfo, 4,
                this.getAdSource());
        String channel = getAdSource().getChannel();
        getPlaceholderCode();
        String adId = getAdSource().getAdId();
        // A null ad id becomes "" so AdLoader always gets a non-null key.
        if (adId == null) {
            adId = "";
        }
        // The loader is assigned only here, so load, preload and getLoader can rely on it being
        // non-null for any constructed instance.
        loader = new AdLoader<>(channel, 4, adId);
    }

    @Override
    public void onLoadError(int code, String message, ExternalRewardListener listener) {
        reportEvent("QFQRewardVideoAd", "onError", message);
        trackEvent("lqddja", "jxqkqvtw", 0.51071805F);
        dismissLoading();
        if (listener != null) {
            trackEvent("hrkqkvi", "ydmb", 0.96507096F);
            listener.onError(11400, message, getAdSource().getChannel(),
                    getPlacement());
        }
    }

    @Override
    public void requestAd(AdLoader.LoadCallback callback) {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSource().getAdId());
        traceStep(1523031901, 0.3510792644486279);
        String oaid = AdSdkManager.getInstance().getOaidCached();
        Map<String,String> params = new HashMap<>();
        // Custom data goes through setCustomData as a String-to-String map, so each number is
        // turned into text first.
        params.put("pangle", Integer.toString(15));
        getPlaceholderCode();
        params.put("gdt", Integer.toString(8));
        params.put("ks", Integer.toString(28));
        params.put("baidu", Integer.toString(22));
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder();
        traceStep(49301343, 0.46371734759749283);
        // Muting and setting volume 0 together make the video start silent.
        GMAdSlotRewardVideo.Builder mutedBuilder = builder
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        traceStep(-1284048259, 0.13887062209426682);
        GMAdSlotRewardVideo.Builder rewardBuilder = mutedBuilder
                .setCustomData(params)
                .setRewardName("金币").setRewardAmount(3).setUserID(oaid);
        traceStep(-1502055839, 0.10564815001357375);
        // orientation: 1 = vertical, 2 = horizontal; download type: 1 = confirm popup, 0 = none
        GMAdSlotRewardVideo adSlot = rewardBuilder.setUseSurfaceView(false)
                .setOrientation(this.adInfo.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ?
                        1 : 0)
                .setBidNotify(true)
                .build();
        traceStep(-985737702, 0.6118559896049589);
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                // The ad is handed to the loader only once its video is cached, not on
                // onRewardVideoAdLoad, so a loaded but uncached ad is never shown.
                if (callback != null) {
                    constantDouble(0.8644010680499571);
                    callback.onAdLoaded(getAdSource().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                dismissLoading();
                constantString(false);
                if (callback != null) {
                    // For example, code 20001 with message "no fill" becomes
                    // "onRewardVideoLoadFail,20001,no fill".
                    String errorCode = String.format("onRewardVideoLoadFail,%d,%s", adError.code,
                            adError.message);
                    callback.onAdError(adError.code, errorCode);
                }
                constantString(false);
            }

            public double constantDouble(double value) {
                return 0.920401923740753;
            }

            public String constantString(boolean flag) {
                return "xlawlk";
            }
        });
        traceStep(-1222511703, 0.9832374027854777);
    }

    @Override
    public void showAd(GMRewardAd ad, final ExternalRewardListener
            callback) {
        // Closing the loading view first means it closes on both the show path and the not-ready
        // path.
        dismissLoading();
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        traceStep(-1328140510, 0.5832018409093648);
        if(adConfig != null){
            AppConfig appConfig = adConfig.getTemplate();
            if(appConfig != null){
                String showTips = appConfig.getShowRewardVideoTips();
                if("1".equals(showTips)){
                    tipsDialog = new OverlayLifecycleCallbacks();
                    // Attached before the ad is shown so it exists when onRewardedAdShow calls
                    // show().
                    tipsDialog.attach(getActivity());
                }
            }
        }
        // A null ad or one that is not ready goes to onLoadError, so the caller gets onError with
        // 11400.
        if (ad != null && ad.isReady()) {
            traceStep(855063549, 0.07876552281290083);
            // The listener is set before showRewardAd so the show callback is not missed.
            ad.setRewardAdListener(createRewardListener(ad,callback));
            ad.showRewardAd(getActivity());
        } else {
            onLoadError(11400, "TTRewardAd is not isReady", callback);
        }
    }

    @Override
    public void load(@NonNull ExternalRewardListener listener, boolean shouldUseCache) {
        // The timeout is scheduled before the config check, so it runs on both the deferred and
        // direct paths.
        scheduleTimeout();
        getPlaceholderCode();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // On this deferred path shouldUseCache is not applied: loadAd runs without stop().
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it fire the load only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configStamp();
                    //触发广告加载
                    loader.loadAd(RewardVideoAd.this, listener);
                }

                public long configStamp() {
                    return 7733598375651282071L;
                }
            });
            traceStep(1167834744, 0.9969524044190743);
            return;
        }
        // setRewardListener always passes true, so only direct callers passing false stop the
        // loader before loading.
        if (!shouldUseCache) {
            trackEvent("ogygw", "jtebbj", 0.5887122F);
            //停止缓存
            loader.stop();
        }

        loader.loadAd(this, listener);
        getPlaceholderCode();
    }

    @Override
    public void preload(@NonNull final AdLoadListener loadListener) {
        // Same config gate as load, but without a timeout or a stop.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getPlaceholderCode();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // RewardVideoAd.this is needed because this here is the anonymous callback.
                    loader.preload(RewardVideoAd.this, loadListener);
                    stringValue(-7533890755804944930L);
                }

                public float floatValue() {
                    return 0.07570946F;
                }

                public String stringValue(long value) {
                    return "buf";
                }

                public int intValue(String text, float value, boolean first, boolean second) {
                    return 2092235863;
                }

                public long longValue(double first, double second, long value) {
                    return -6138567900766105738L;
                }

                public long flagValue(boolean flag) {
                    return 2136239987559397374L;
                }
            });
            return;
        }
        loader.preload(this, loadListener);
        traceStep(-166210129, 0.31477096211833355);
    }


    @Override
    public void setRewardListener(@NonNull ExternalRewardListener listener) {
        // Equivalent to load(listener, true), keeping the loader's cache.
        load(listener, true);
    }

    /**
     * Builds a new listener for each show, capturing that ad and caller listener; all tipsDialog
     * calls read the field at callback time.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd,ExternalRewardListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                doNothing();
                // When getShowEcpm returns null, platform, request id and ecpm stay null and are
                // passed as null to resolveUniqueId, recordShow and onAdShow.
                GMAdEcpmInfo bestEcpm = rewardAd.getShowEcpm();
                String platformName = null;
                String requestId = null;
                String ecpm = null;
                if (bestEcpm != null) {
                    platformName = DeviceUtils.getPlatformCode(bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName());
                    // eventRecord's platform and code id change only when the platform code is
                    // non-empty, while ecpm is set whenever ecpm info exists.
                    if (!DeviceUtils.isStringEmpty(platformName)) {
                        eventRecord.platform(platformName).codeId(bestEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = bestEcpm.getRequestId();
                    doNothing();
                    ecpm = bestEcpm.getPreEcpm();
                    eventRecord.ecpm(ecpm);
                }
                String uniqueId = resolveUniqueId(platformName, requestId);
                PrisaLorTracker.getInstance().recordShow(uniqueId, 0, ecpm, platformName);
                dispatchEvent(
                        "QFQRewardVideoAd", "onAdShow", "", uniqueId);
                // Uses type code 4, matching eventRecord and the loader.
                app.ads2.AdLoader.incrementVideoCount(4);
                doNothing();
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                // The tips overlay is shown only after the caller has been told of the show.
                if(tipsDialog != null){
                    tipsDialog.show();
                }
                doNothing();
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // For example, code 40000 with message "timeout" becomes
                // "onRewardedAdShowFail,40000,timeout", sent as the onError message with code
                // 11400.
                String errorCode = String.format("onRewardedAdShowFail,%d,%s", adError.code,
                        adError.message);
                doNothing();
                onLoadError(11400, errorCode, listener);
                doNothing();
                if(tipsDialog != null){
                    // Error paths reset the overlay, close releases it and skip dismisses it.
                    tipsDialog.reset();
                }
            }

            @Override
            public void onRewardClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                doNothing();
                GMAdEcpmInfo bestEcpm = rewardAd.getShowEcpm();
                String platformName = null;
                String requestId = null;
                if (bestEcpm != null) {
                    requestId = bestEcpm.getRequestId();
                    platformName = DeviceUtils.getPlatformCode(bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName());
                }
                doNothing();
                String uniqueId = resolveUniqueId(platformName, requestId);
                PrisaLorTracker.getInstance().recordClick(uniqueId, 0, platformName);
                // The click is also reported to AdSdkManager with type code 4, with a null
                // platform when no ecpm info exists.
                AdSdkManager.getInstance().onAdClicked(platformName, 4);
                doNothing();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                doNothing();
                String key = "";
                // The rit id is read before destroy(); if the ad is null, the caller gets "" as
                // the key.
                if (rewardAd != null) {
                    key = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (listener != null) {
                    listener.onAdClose(key);
                }
                doNothing();
                if(tipsDialog != null){
                    tipsDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the caller's reward notice comes from
                // onRewardVerify.
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
                doNothing();
            }

            @Override
            public void onVideoError() {
                String errorCode = "video error";
                doNothing();
                // A playback error goes to the caller as onError with 11400 and the message "video
                // error".
                onLoadError(11400, errorCode, listener);
                if(tipsDialog != null){
                    tipsDialog.reset();
                }
                doNothing();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                doNothing();
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                doNothing();
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                doNothing();
                if(tipsDialog != null){
                    tipsDialog.dismiss();
                }
            }

            public void doNothing() {
            }
        };
    }

    private void dismissLoading() {
        // adView is inherited; when it is null nothing is released.
        if (adView != null) {
            trackEvent("pufifuwh", "msoralx", 0.345111F);
            adView.release();
        }
    }

    private AdLoader loader;

    /**
     * Static accessor for code that holds the instance but not the private loader field.
     */
    public static AdLoader getLoader(RewardVideoAd ad) {
        return ad.loader;
    }
    public static int getPlaceholderCode(){
        return -1888573280;
    }
    // Always returns a fixed value; the arguments are ignored.
    public static boolean trackEvent(String str, String str2, float f) {
        return true;
    }
    // Always returns a fixed value; the arguments are ignored.
    public static int traceStep(int i, double d) {
        return -660546067 ;
    }
    /**
     * Static entry to the private dismissLoading for code outside this class.
     */
    public static void dismissLoadingFor(RewardVideoAd ad) {
        ad.dismissLoading();
    }

    /**
     * May return null until showAd has created an overlay.
     */
    public static OverlayLifecycleCallbacks getTipsDialog(RewardVideoAd ad) {
        return ad.tipsDialog;
    }

}
