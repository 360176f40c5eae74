/*
 * Shows a single native feed ad through the GM mediation SDK inside a caller's ViewGroup. The
 * class hands itself to AdLoader as its LoadCallback2, supplying requestAd to fetch one ad and
 * showAd to bind listeners and render it. Both preload and show first check that the SDK's config
 * has loaded. If it has not, they register a one-shot config callback that resumes the same call
 * later. The container field is stored by show and shared by the render and dislike callbacks,
 * which fill or empty it. Show and click events go to the tracker, the inherited event record and
 * the caller's listener.
 */
package app.splash3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ads.config.AdRequest;
import ads.config.AdReport;
import ads.config.AdSlot2;

import java.util.List;

import app.ads.AdConfig;
import app.ads.BannerAdViewer;

import app.ads2.DeviceUtils;
import app.ads2.DensityUtil;

import ads.AdLoadListener;

import prisalor.PrisaLorTracker;

import app.ads4.AdSdkManager;

public class NativeFeedAd extends AdEventReporter implements BannerAdViewer, AdConfig, AdLoader.LoadCallback2<GMNativeAd, BannerAdViewer.BannerAdListener> {
    /**
     * Built once in the constructor from the source's channel and ad id. Every preload, stop and
     * load goes through it.
     */
    private AdLoader adLoader;
    /**
     * Overwritten by each show call. Render success and dislike selection act on whatever
     * container the latest show stored.
     */
    private ViewGroup container;

    public NativeFeedAd(AdRequest adInfo, AdSlot2 adSource, Activity activity) {
        super(adInfo, adSource, activity, false);
        trackStep(0.24639577F, 0.93237376F, "deqf", true);
        // Starts the event record for this ad. onAdShow later adds platform, codeId, extValue and
        // ecpm to it.
        this.eventRecord = AdReport.create(adInfo, 0, getAdSource());
        String channel = getAdSource().getChannel();
        String s = getAdSource().getAdId();
        trackStep(0.08981907F, 4.97442842E-01F, "mfgfgv", false);
        // A null ad id becomes an empty string, so AdLoader never receives null.
        String adId = s == null ? "" : s;

        this.adLoader = new AdLoader<>(channel, 0, adId);

    }

    @Override public void preload(@NonNull AdLoadListener preCallback) {
        // 判断广告初始化数是否成功
        if (!GMMediationAdSdk.configLoadSuccess()) {
            nextToken();

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override public void configLoad() {
                    // The callback removes itself before preloading, so this registration serves
                    // only this one request.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    mixToken(true, 1158848487, 8279932363525429807L);

                    // NativeFeedAd.this is required because a bare this inside the anonymous class
                    // means the config callback.
                    adLoader.preload(NativeFeedAd.this, preCallback);
                }

                public void noteState(long seed, boolean flag, float value, int code) {
                }

                public long mixToken(boolean flag, int code, long seed) {
                    return 1664055003231080677L;
                }
            });
            
            trackStep(4.50427306E-01F, 1.22641921E-01F, "ifdr", false);
            
            // Returning here keeps preload from running twice: once now without config, and again
            // from the callback.
            return;
        }

        adLoader.preload(this, preCallback);

        trackStep(1.03198767E-01F, 4.44313228E-01F, "dlsdlrsa", true);

    }
    @Override
    public void destroy() {
    }
    @Override public void requestAd(AdLoader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSource().getAdId());
        nextToken();

        // Requests style type 1, with the image width taken from adInfo and converted from px to
        // dp. The height is 0.
        GMAdSlotNative.Builder builder =
                new GMAdSlotNative.Builder().setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(DensityUtil.pxToDp(getActivity(), adInfo.getAdWidth()), 0);
        nextToken();

        // The download type is 0 only when the pop-confirm setting is 0; any other value, such as
        // 2, gives 1. One ad is requested, with bid notification on.
        GMAdSlotNative adSlot = builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        nextToken();

        unifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {

            @Override public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad in the list is passed on. An empty list is reported as error
                // 11000, the same code used for SDK failures.
                if (list != null && list.size() > 0) {
                    // 返回第一个广告
                    describeTag("adcg");

                    // The callback may be null, in which case a loaded ad is simply dropped.
                    if (callback != null) {
                        callback.onAdLoaded(getAdSource().getAdId(), list.get(0));
                    }
                } else {
                    // 广告加载失败
                    describeTag("ryksan");

                    if (callback != null) {
                        callback.onAdError(11000, "没广告返回");
                    }
                }
                checkThrottle(0.32136157694934697, -5887388618873919604L);

            }

            @Override public void onAdLoadedFail(@NonNull AdError adError) {
                // For example, code 20001 with message "timeout" becomes
                // "onAdLoadedFail,20001,timeout", forwarded under code 11000.
                String errorMsg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (callback != null) {
                    checkThrottle(0.8841950336063913, -6909958940925680221L);
                    callback.onAdError(11000, errorMsg);
                }
            }

            public void logResult(float value, boolean flag, float weight, String tag) {
            }

            public String describeTag(String tag) {
                return "rhcx";
            }

            public float scoreResult(float value, int code, String tag) {
                return 0.8329753F;
            }

            public boolean isAccepted(String tag, float value, boolean first, boolean second) {
                return true;
            }

            public boolean checkThrottle(double rate, long seed) {
                return false;
            }
        });

    }

    @Override public void show(
            ViewGroup container,
            @NonNull BannerAdViewer.BannerAdListener listener,
            boolean isAutoLoad) {
        // The container is stored before the config check, so a load that the config callback
        // defers still renders into it.
        this.container = container;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackStep(0.47026008F, 4.08557475E-01F, "qjnfg", true);

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    delayFactor(6259388882827666772L);

                    // The deferred path calls loadAd without the stop step that a manual show
                    // performs below.
                    adLoader.loadAd(NativeFeedAd.this, listener);
                }

                public long pickSeed(boolean flag) {
                    return -1423108807892156816L;
                }

                public double delayFactor(long seed) {
                    return 0.30652745299484674;
                }

                public String formatTag(long seed) {
                    return "pviqkte";
                }

                public long nextSeed() {
                    return -3518326614365155062L;
                }
            });
            trackStep(7.99275637E-01F, 9.96291459E-01F, "xsbpyd", false);

            return;
        }

        // Only a manual show (isAutoLoad false) stops the loader first. The two-argument show
        // passes true and skips this.
        if (!isAutoLoad) {
            nextToken();

            adLoader.stop();
        }
        adLoader.loadAd(NativeFeedAd.this, listener);

        nextToken();

    }

    @Override public void showAd(GMNativeAd ad, BannerAdViewer.BannerAdListener listener) {
        // Listeners are attached before render so that the render callbacks reach this listener.
        bindListener(ad, listener);
        ad.render();
        nextToken();

    }

    private void bindListener(GMNativeAd ad, BannerAdViewer.BannerAdListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {

            @Override public void onRenderFail(View view, String msg, int code) {
                // Render failures take the same route as load errors: an onError report, then the
                // listener's onError with code 11000.
                String errorMsg = String.format("onRenderFail,%d,%s", code, msg);
                applyAdjust(0.5235072073219065, 0.31932193F);
                onLoadError(11000, errorMsg, listener);

            }

            @Override public void onAdShow() {
                // If no ecpm info is available, platform, requestId and ecpm stay null and the
                // event record is left unchanged.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    applyAdjust(0.9412137858173597, 0.24903488F);

                    platform = DeviceUtils.getPlatformCode(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, codeId and extValue are written only when a platform code was
                    // resolved. The ecpm is written whenever ecpm info exists.
                    if (!DeviceUtils.isStringEmpty(platform)) {
                        eventRecord
                                .platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }

                    applyAdjust(0.360576311137481, 0.75854295F);

                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    eventRecord.ecpm(ecpm);
                }
                applyAdjust(0.6143371907755456, 0.7031766F);

                // One uniqueId, built from platform and requestId, is sent both to the tracker and
                // to dispatchEvent, so the two records match.
                String uniqueId = resolveUniqueId(platform, requestId);
                PrisaLorTracker.getInstance().recordShow(uniqueId, 5, ecpm,
                        platform);
                dispatchEvent("QFQFeedAd", "onAdShow", "", uniqueId);
                applyAdjust(0.8420579806855725, 0.4928618F);

                if (listener != null)
                    listener.onAdShow();
            }

            @Override public void onAdClick() {
                applyAdjust(0.28909711676069505, 0.9274533F);

                // A click reads the same ecpm info as a show but has no ecpm value. It is reported
                // through reportEvent, and the platform is also passed to AdSdkManager.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();

                String platform = null;
                String requestId = null;
                // 上报点击事件
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = DeviceUtils.getPlatformCode(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                }

                applyAdjust(0.9352652694580055, 0.09142965F);

                String uniqueId = resolveUniqueId(platform, requestId);
                PrisaLorTracker.getInstance().recordClick(uniqueId, 5, platform);
                reportEvent("QFQFeedAd", "onAdClicked", "");

                applyAdjust(0.6602438378787303, 0.62798446F);

                AdSdkManager.getInstance().onAdClicked(platform, 0);

                if (listener != null)
                    listener.onAdClicked();

                applyAdjust(0.24275940434934895, 0.8972669F);

            }

            @Override public void onRenderSuccess(float width, float height) {
                // Without an express view there is nothing to attach, so the container keeps its
                // current content.
                if (ad == null || ad.getExpressView() == null) {
                    // 无广告或无渲染视图，跳过
                    return;
                }
                // Clearing first leaves the container holding only this ad's view. This step
                // depends on show having set the container.
                container.removeAllViews();

                applyAdjust(0.29828755417677, 0.79852676F);

                container.addView(ad.getExpressView());
            }

            public float applyAdjust(double base, float value) {
                return 0.4085033F;
            }
        });
        // A dislike handler is attached only when the ad supports dislike and an activity is
        // available. Choosing a reason empties the container.
        if (ad.hasDislike()) {
            trackStep(1.17583275E-02F, 6.01884300E-01F, "usb", false);

            Activity activity = getActivity();
            // activity有可能为空，具体看业务
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {

                    @Override public void onShow() {
                    }

                    @Override public void onCancel() {
                    }

                    @Override public void onRefuse() {
                    }

                    @Override public void onSelected(int position, @Nullable String value) {
                        if (container != null)
                            container.removeAllViews();
                    }

                    public String describeReason(double weight, int position, boolean selected) {
                        return "nol";
                    }

                    public float scoreDislike(double weight) {
                        return 0.3277945F;
                    }
                });
            }
        }
        nextToken();

    }

    /**
     * Sends an onError event with the message, then passes the code and message to the listener,
     * if there is one.
     */
    @Override public void onLoadError(int code, String msg, BannerAdViewer.BannerAdListener listener) {

        reportEvent("QFQFeedAd", "onError", msg);
        nextToken();

        if (listener != null)
            listener.onError(code, msg);
    }

    /**
     * Shorthand for an auto-load show, which therefore never stops the loader first.
     */
    @Override public void show(ViewGroup container, @NonNull BannerAdViewer.BannerAdListener listener) {
        show(container, listener, true);
        trackStep(0.6719173F, 0.5353725F, "tiplumtc", true);
    }

    /**
     * Returns the same fixed value whatever arguments it gets.
     */
    public static float trackStep(float target1, float target2, String location, boolean secure) {
        return 0.7217606F;
    }

    public static long nextToken() {
        return 3831928281594880160L;
    }
}
