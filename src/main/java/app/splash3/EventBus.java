/*
 * Loads and shows a native feed ad from the mediation SDK through an AdLoader keyed by this slot's
 * channel, type 0 and unit id, with this class acting as the loader's delegate. The entry points
 * setCallback and preload wait for the SDK configuration before queuing with the loader. The
 * loader then calls back requestAd to fetch one ad, showAd to hand it out, or onLoadError on
 * failure. Show and click events of the delivered ad are reported through the inherited event
 * record and trackers.
 */
package app.splash3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ads.AdLoadListener;
import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;

import app.ads.AdConfig;
import app.ads.AdRequester;
import app.ads2.DeviceUtils;
import app.ads2.DensityUtil;
import app.ads4.AdSdkManager;

import prisalor.PrisaLorTracker;

import java.util.List;

/**
 * 原生信息流广告代理类，借助 AdLoader 完成缓存加载与展示。
 */
public class EventBus extends AdEventReporter implements AdRequester, AdConfig, AdLoader.LoadCallback2<GMNativeAd, AdRequester.AdCallback> {

    /**
     * Loaders created for the same channel and unit id share one cached ad and queue, even across
     * EventBus instances.
     */
    private AdLoader cache;

    public EventBus(AdRequest adRequest, AdSlot2 adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        this.eventRecord = AdReport.create(adRequest, 0, getAdSource());
        String unitId = getAdSource().getAdId();
        // A null unit id becomes an empty string so the cache key stays well formed.
        cache = new AdLoader(getAdSource().getChannel(), 0, unitId == null ? "" : unitId);
    }

    @Override
    public void setCallback(AdRequester.AdCallback callback) {
        // When the SDK config is not ready, the load request is queued only once configLoad fires;
        // the callback unregisters itself so it runs once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cache.loadAd(EventBus.this, callback);
                }
            });
        } else {
            cache.loadAd(this, callback);
        }
    }

    @Override
    public void setListener(AdRequester.AdListener adListener) {
        // This method only signals readiness and starts no load, so a null listener has nothing to
        // notify.
        if (adListener == null) {
            return;
        }
        if (!GMMediationAdSdk.configLoadSuccess()) {
            //等待SDK配置加载完毕后再通知
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    //配置加载完毕，通知监听器
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adListener.onAdReady();
                }
            });
            return;
        }
        adListener.onAdReady();
    }

    @Override
    public void onLoadError(int code, String message, AdRequester.AdCallback callback) {
        // Reports the failure before forwarding it; with a null callback only the report happens.
        reportEvent("QFQFeedAd", "onError",message);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void showAd(GMNativeAd ad, AdRequester.AdCallback callback) {
        bindAdListener(ad, callback);
    }

    /**
     * Attaches the show and click handlers first and then passes the ad to the callback through
     * onResult, so the handlers are in place before the caller can render it.
     */
    private void bindAdListener(GMNativeAd transfer, AdRequester.AdCallback callback) {
        transfer.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                GMAdEcpmInfo info = transfer.getShowEcpm();
                String channel = null;
                String requestId = null;
                String ecpm = null;
                // Without eCPM info, channel, request id and eCPM stay null and are passed on as
                // null to the session key and the show record.
                if (info != null) {
                    channel = DeviceUtils.getPlatformCode(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // The event record gets platform and code id only when a platform code was
                    // resolved, while eCPM is set whenever info exists.
                    if (!DeviceUtils.isStringEmpty(channel)) {
                        eventRecord
                                .platform(channel)
                                .codeId(info.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = info.getRequestId();
                    ecpm = info.getPreEcpm();
                    eventRecord.ecpm(ecpm);
                }
                final String sessionKey = resolveUniqueId(channel, requestId);
                PrisaLorTracker.getInstance().recordShow(sessionKey, 5, ecpm, channel);
                dispatchEvent("QFQFeedAd", "onAdShow", "", sessionKey);
            }

            @Override
            public void onAdClick() {
                reportEvent("QFQFeedAd", "onAdClicked","");
                GMAdEcpmInfo info = transfer.getShowEcpm();
                if (info != null) {
                    String adn = DeviceUtils.getPlatformCode(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // The click reaches the SDK manager only when eCPM info is available, but the
                    // caller's callback is notified in either case.
                    AdSdkManager.getInstance().onAdClicked(adn, 0);
                }

                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
        if (callback != null) {
            callback.onResult(transfer);
        }
    }

    @Override
    public void requestAd(AdLoader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdSource().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        // Requests a single ad; the width is converted from pixels to dp while the height is
        // passed as stored, and the download type is 0 when the configured pop-confirm value is 0,
        // otherwise 1.
        GMAdSlotNative slot = builder.setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(DensityUtil.pxToDp(getActivity(), this.adInfo.getAdWidth()), this.adInfo.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        nativeAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad in the list is used; an empty result is reported as an error
                // so the loader clears its loading flag and moves on.
                if (list != null && list.size() > 0) {
                    if (callback != null) {
                        callback.onAdLoaded(getAdSource().getAdId(), list.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The text keeps the SDK's own code and message, while the code passed to the
                // loader is the same one used for an empty result.
                String message = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (callback != null) {
                    callback.onAdError(11000, message);
                }
            }
        });
    }

    @Override
    public void preload(@NonNull final AdLoadListener listener) {
        // Uses the same config wait as setCallback, but for preload requests, which only report
        // whether an ad is cached.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cache.preload(EventBus.this, listener);
                }
            });
            return;
        }
        cache.preload(this, listener);
    }

}
