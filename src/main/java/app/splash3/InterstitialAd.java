/*
 * Drives one interstitial slot through the AnyThink ATInterstitial SDK and reports its life cycle
 * through inherited AdEventReporter state (eventRecord, adView, adInfo). The constructor builds an
 * AdReport and an AdLoader, both for ad type 5. loadAd, setListener and preload hand this object
 * to that loader, whose callback contract is served by requestAd (create and load an
 * ATInterstitial) and showAd (swap in a display listener and show). Load results reach the
 * AdLoader.LoadCallback with error code 12300, while display failures go through onLoadError,
 * which reports, releases adView and passes 12500 to the Listener. Clicks and shows also feed
 * PrisaLorTracker and rewrite eventRecord for "top_un" records.
 */
package app.splash3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdLoadListener;
import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;

import app.ads.AdConfig;
import app.ads.FullVideoAdCallback;

import app.ads2.DeviceUtils;
import app.ads2.LogUtils;

import prisalor.PrisaLorTracker;

/**
 * 插屏广告管理
 */
public class InterstitialAd extends AdEventReporter implements FullVideoAdCallback, AdConfig, AdLoader.LoadCallback2<ATInterstitial, FullVideoAdCallback.Listener> {

    /**
     * Created once in the constructor from type 5 and this slot's channel and ad id; every load,
     * stop and preload goes through it.
     */
    private AdLoader adLoader;

    /**
     * Replaced by requestAd on every request; the load listener reads this field, so a newer
     * request changes what an older callback inspects.
     */
    public ATInterstitial interstitial;

    public InterstitialAd(AdRequest adRequest, AdSlot2 adInfo, String requestId, Activity activity) {
        super(adRequest, adInfo, requestId, activity, true);
        // Type 5 here matches the loader type and the count passed to incrementVideoCount on show.
        this.eventRecord = AdReport.create(adRequest, 5, getAdSource());
        recordMetric(0.9902514F, 0.4304073592232419, 404226415, 0.6258912034112276);
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        // A null ad id becomes the empty string so the loader always gets a non-null id; the
        // ATInterstitial in requestAd still reads the raw getAdId().
        if (adId == null) {
            adId = "";
        }
        this.adLoader = new AdLoader<>(channel, 5, adId);
        recordMetric(0.1784398F, 0.7310967845550531, 1829093579, 0.1070524454546058);
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback<ATInterstitial> callback) {
        interstitial = new ATInterstitial(getActivity(), getAdSource().getAdId());

        getStatusTag(true);

        // The listener is attached before load() is called at the end of this method, so it is
        // already in place when loading starts.
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                // A load event alone is not treated as success: the field must be non-null and
                // report ready, otherwise the caller gets error 12300; with a null callback
                // neither branch reports anything.
                if (interstitial != null && interstitial.isAdReady()) {

                    traceLoad(1530579877, false, -1127362523, 0.47491848F);

                    // 加载成功
                    if (null != callback) {
                        callback.onAdLoaded(getAdSource().getAdId(), interstitial);
                    }

                } else if (null != callback) {

                    // 广告无效,加载失败
                    traceLoad(-1279578810, true, 1831219756, 0.11049056F);
                    callback.onAdError(12300, "QFQInteractionAd Not Ready Error");
                }
                finishLoad(0.46074144981748133, 0.1166265F, 892205240);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Any adView left from an earlier show is released before the failure is reported.
                releaseFromListener(InterstitialAd.this);

                traceLoad(-197717805, true, 449581910, 0.29020697F);

                // 加载失败
                if (null != callback) {
                    // For example, code 3001 with info "x" becomes "errCode:3001,errMsg:x"; the
                    // code passed on is always 12300.
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12300, msg);
                }
            }

            public long loadMark() {
                return 7116459176877446918L;
            }

            public boolean finishLoad(double ratio, float weight, int code) {
                return true;
            }

            public boolean checkCode(int code) {
                return true;
            }

            public void traceLoad(int code, boolean flag, int extra, float ratio) {}

            public int resultCode(long time, String tag) {
                return 80176001;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }
            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });

        recordMetric(0.80651456F, 0.28394891258219324, 1157234393, 0.06473226974425839);

        interstitial.load();
    }

    /**
     * 加载视频广告
     *
     * @param listener 回调监听
     */
    public void loadAd(Listener listener, boolean autoCancel) {
        scheduleTimeout();

        getStatusTag(true);

        // With autoCancel false the loader is stopped before this new load; setListener always
        // takes this path.
        if (!autoCancel) {
            adLoader.stop();
        }

        // 加载广告
        adLoader.loadAd(this, listener);

        trackEvent("foxfv", 7223799798539995158L, true, 7163096388813799872L);
    }

    /**
     * 展示广告
     *
     * @param adObject 广告视频加载类
     * @param listener 回调监听
     */
    @Override
    public void showAd(ATInterstitial adObject, Listener listener) {
        // Any previous adView is released first, whether or not the new ad can be shown.
        releaseAd();

        recordMetric(0.8572651F, 0.5887414423844223, -546082082, 0.5843253160674801);

        // A null or not-ready object is never shown; it is reported through onLoadError, which
        // passes 12500 to the listener's onError.
        if (null != adObject && adObject.isAdReady()) {

            // The load listener set in requestAd is replaced here, so show, click, close and
            // video-error events reach createAdListener's handlers instead.
            adObject.setAdListener(createAdListener(listener));
            adObject.show(getActivity());

        } else {
            // 失败回调
            recordMetric(0.83044136F, 0.17138576907758374, -629002831, 0.6243020998286963);
            onLoadError(12500, "ATInterstitial is not isReady", listener);
        }

        logEvent("fvu", 0.25687282625954055);
    }

    @Override
    public void onLoadError(int code, String error, Listener listener) {
        // The reporter event is sent before adView is released and before the listener hears of
        // it; the listener gets 12500 whatever code was passed in.
        reportEvent("QFQFullScreenVideoAd", "onError", error);

        getStatusTag(false);

        releaseAd();

        if (null != listener) {
            listener.onError(12500, error);
        }

        recordMetric(0.9942368F, 0.41197830314947603, 2077411847, 0.9084666707395871);
    }

    @Override
    public void setListener(Listener listener) {
        // Setting a listener starts a load at once, stopping the loader first because autoCancel
        // is false.
        loadAd(listener, false);

        recordMetric(0.50793487F, 0.38022322830419875, 396683486, 0.4083629847885367);
    }

    @Override
    public void preload(@NonNull AdLoadListener listener) {
        // Preloading passes this object to the same loader as loadAd, reporting to an
        // AdLoadListener rather than a Listener.
        adLoader.preload(this, listener);

        recordMetric(0.75661886F, 0.6189244875422014, 1849452535, 0.11408816299671554);
    }

    private void releaseAd() {
        if (null != adView) { // 释放广告对象
            adView.release();
        }

        logEvent("hmugsqbw", 0.24532232761675665);
    }

    /**
     * Static route to the private releaseAd, used by the load-failure callback in requestAd.
     */
    public static void releaseFromListener(InterstitialAd interstitialAd) {
        interstitialAd.releaseAd();
    }

    /**
     * Static route to applyPlatformInfo, used by the click and show callbacks.
     */
    public static void updateAdInfo(InterstitialAd interstitialAd, ATAdInfo entity) {

        interstitialAd.applyPlatformInfo(entity);
    }

    /**
     * Only records whose platform is "top_un" are rewritten; records with any other platform, and
     * a null eventRecord, are left unchanged.
     */
    private void applyPlatformInfo(ATAdInfo entity) {
        if (entity == null) {
            trackEvent("jxmmjw", 6764717619500914125L, false, 8860453201137326457L);
            return;
        }

        if (eventRecord != null) { // 打底
            if ("top_un".equals(eventRecord.getPlatform())) {
                // The platform name is mapped from the network firm id and replaces "top_un" only
                // when non-empty; code id and ecpm are written either way.
                String platformName = DeviceUtils.getPlatformName(entity.getNetworkFirmId());
                if (!DeviceUtils.isStringEmpty(platformName)) { // 广告平台
                    logEvent("dwyptuer", 0.39121779231759524);
                    eventRecord.platform(platformName);
                }
                // ecpm is stored as text, e.g. 1.5 becomes "1.5"; extValue keeps "top_un" after
                // the platform has been replaced.
                String ecpm = String.valueOf(entity.getEcpm());
                getStatusTag(true);
                eventRecord.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
            }
        }
    }

    private ATInterstitialExListener createAdListener(final Listener listener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logWarningMsg("InteractionAd_TAG", "onInterstitialAdLoaded");

                sampleRate();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Order on click: eventRecord update, reporter event, listener callback, then a
                // PrisaLorTracker click.
                InterstitialAd.updateAdInfo(InterstitialAd.this, entity);

                markEvent(0.4680645F, 353593479, true);

                reportEvent("QFQFullScreenVideoAd", "onAdClicked", "");

                if (null != listener) {
                    listener.onAdVideoBarClick();
                }

                clickMark(0.412301518602439, true, 0.026711702F, -1067488909);

                // The tracker key combines the mapped platform name and the show id via the
                // inherited resolveUniqueId; the same key is built in onInterstitialAdShow.
                String adCode = entity.getShowId();
                String platform = DeviceUtils.getPlatformName(entity.getNetworkFirmId());
                String host = resolveUniqueId(platform, adCode);
                PrisaLorTracker.getInstance().recordClick(host, 1, platform);

                sampleRate();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                LogUtils.logWarningMsg("QfqAdInfo", "fullscreen:" + entity.toString());
                showMark(0.118845046F, 0.11264443927363221, 0.35952018059041657, -6896131319651465233L);
                LogUtils.logWarningMsg("QfqAdInfo", "fullscreen adcode:" + adInfo.getAdCode() + " code:" + getAdSource().getAdId());

                String adCode = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = DeviceUtils.getPlatformName(entity.getNetworkFirmId());

                showMark(0.004496038F, 0.32690225011740925, 0.7277065964427202, -1428761231407617891L);

                // eventRecord is updated after ecpm and platform are read from entity but before
                // the tracker and dispatchEvent calls.
                InterstitialAd.updateAdInfo(InterstitialAd.this, entity);

                String host = resolveUniqueId(platform, adCode);
                PrisaLorTracker.getInstance().recordShow(host, 1, ecpm, platform);
                dispatchEvent("QFQFullScreenVideoAd", "onAdShow", "", host);

                sampleRate();

                // Counts one more shown video for ad type 5 before the listener hears of the show.
                app.ads2.AdLoader.incrementVideoCount(5);

                if (null != listener) {
                    // The listener receives ecpm as a string, the same text sent to recordShow.
                    listener.onAdShow(String.valueOf(entity.getEcpm()));
                }

                showMark(0.31723732F, 0.823014915093274, 0.10692413978860804, 5178531137343769069L);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // onAdClose carries the slot's ad id, not anything from entity; with no listener
                // the close is ignored.
                if (null != listener) {

                    markEvent(0.39467132F, -232300434, false);
                    listener.onAdClose(getAdSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

                // A playback error is handled like a show failure: onLoadError reports it,
                // releases adView and passes 12500 with this message to the listener.
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());

                LogUtils.logWarningMsg("QfqAdInfo", "msg:" + msg);

                onLoadError(12500, msg, listener);

                errorMark();
            }

            public int markEvent(float ratio, int code, boolean flag) {
                return -910681117;
            }

            public float sampleRate() {
                return 0.26646352F;
            }

            public int errorMark() {
                return -524333525;
            }

            public long showMark(float ratio, double weight, double factor, long time) {
                return 3173368672387188725L;
            }

            public long clickMark(double ratio, boolean flag, float weight, int code) {
                return 3450792818166295330L;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    public static boolean logEvent(String tag, double value) {
        return true;
    }

    public static int trackEvent(String tag, long start, boolean flag, long end) {
        return -243977617;
    }

    public static void recordMetric(float ratio, double weight, int code, double factor) {}

    public static String getStatusTag(boolean enable) {
        return "pirwbj";
    }
}
