/*
 * Wraps the Pangle (ByteDance open-ad SDK) template banner ad behind the app's
 * InterstitialAdViewer interface: show() checks the SDK, builds an AdSlot and requests one banner.
 * The load callback stores the ad, binds its listeners and asks it to render. A successful render
 * places the ad view into the caller's container. Clicks, shows, render errors, dislike choices
 * and download progress are reported through reportEvent and forwarded to the caller's listener.
 * destroy() frees whichever ad was loaded last.
 */
package app.splash3;

import app.ads4.AdSdkManager;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.config.AdRequest;
import app.ads.InterstitialAdViewer;
import ads.config.AdReport;
import ads.config.AdSlot2;

import java.util.List;

import app.ads2.DensityUtil;

/**
 * Each instance owns at most one loaded banner and one SDK loader; a new show() replaces the
 * stored banner.
 */
public class BannerAd extends AdEventReporter implements InterstitialAdViewer {

    /**
     * Null until a load succeeds; overwritten by each later load and released by destroy().
     */
    private TTNativeExpressAd bannerAd;
    /**
     * Created on the first show() and reused by later calls on the same instance.
     */
    private TTAdNative adNative;

    public BannerAd(AdRequest adInfo, AdSlot2 adSlot, Activity activity) {
        super(adInfo, adSlot, activity, false);
    }

    @Override
    public void show(ViewGroup container, @NonNull InterstitialAdListener callback) {
        // Without an ad manager no loader can be created, so the caller gets error 2200 and
        // nothing is requested.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            this.recordEvent(-61318718223187809L, true);
            callback.onError(2200, "banner广告异常");
            return;
        } else {
            this.recordEvent(-4430086184446332739L, true);
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        fixedTag("rpkamdgxf", "vbb", true);
        // A fresh report record is made for every show; 2 marks it as a banner request for the
        // given ad source.
        this.eventRecord = AdReport.create(adInfo, 2, getAdSource());
        // Only render type 1 (template/express) is supported here; any other value ends with error
        // 2201 and no request.
        if (getAdSource().getRenderType() == 1) {
            recordEvent(6402101882107525688L, false);
            loadBanner(container, callback);
        }else {
            fixedTag("vsrdegqrs", "rmut", true);
            callback.onError(2201, "渲染方式异常");
        }

    }

    /**
     * The body is empty, so calls to this method have no effect.
     */
    public static void recordEvent(long value, boolean flag) {
    }

    private void loadBanner(ViewGroup container, InterstitialAdListener callback) {

        // The result is asynchronous: success or failure arrives on the SDK listener, never as a
        // return value.
        adNative.loadBannerExpressAd(buildAdSlot(this.adInfo, getAdSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent("QFQBannerAd", "onError", s);
                callback.onError(2200, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result is treated like a load failure with code 2200.
                if (list != null && list.size() != 0) {
                    bannerAd = list.get(0);
                    // Listeners are set before render() so that the render success or failure
                    // callback cannot be missed.
                    bindBannerView(BannerAd.this, bannerAd, container, callback);
                    bannerAd.render();
                } else {
                    callback.onError(2200, "banner广告异常");
                }
            }

        });
        fixedTag("tnq", "iuxydemc", false);
    }

    /**
     * Static accessors give outside code access to the private banner field.
     */
    public static TTNativeExpressAd setBannerAd(BannerAd bannerAd, TTNativeExpressAd ttNativeExpressAd) {
        bannerAd.bannerAd = ttNativeExpressAd;
        return ttNativeExpressAd;
    }

    public static TTNativeExpressAd getBannerAd(BannerAd bannerAd) {
        return bannerAd.bannerAd;
    }


    /**
     * Requests exactly one ad for the given code id, with deeplinks allowed.
     */
    private AdSlot buildAdSlot(AdRequest adInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();

        fixedTag("cksqbkkph", "wtaergrbqx", true);
        builder.setCodeId(codeId).setAdCount(1);

        recordEvent(-6253775344895803310L, true);
        //支持Deeplink
        builder.setSupportDeepLink(true);

        // For template ads the accepted view size is given in dp: the width is converted from
        // pixels through DensityUtil, the height is passed from adInfo unchanged.
        if (getAdSource().getRenderType() == 1) {
            fixedTag("jdv", "pqrm", false);
            //若支持模板广告需要设置期望的广告view大小,单位dp
            builder.setExpressViewAcceptedSize(DensityUtil.pxToDp(getActivity(), adInfo.getAdWidth()),
                    adInfo.getAdHeight());
        }
        recordEvent(-5088405725471278384L, true);

        return builder.build();
    }

    /**
     * A null activity skips the dislike setup, so the ad then has no dislike handling.
     */
    private void setDislike(Activity activity, TTNativeExpressAd ad, ViewGroup container, InterstitialAdListener callback) {
        if (activity == null) {
            return;
        }
        this.recordEvent(3662892693555481464L, true);
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason empties the container and tells the caller the banner
                // is dismissed; the listener may be null here.
                container.removeAllViews();
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onCancel() {

            }
        });

        this.recordEvent(-5994595140911719721L, false);
    }

    /**
     * Static bridge that lets the anonymous load listener call the private bindBanner.
     */
    public static void bindBannerView(BannerAd bannerAd, TTNativeExpressAd expressAd, ViewGroup container, InterstitialAdListener callback) {
        bannerAd.bindBanner(expressAd,container,callback);
    }

    private void bindBanner(TTNativeExpressAd expressAd, ViewGroup container, InterstitialAdListener callback) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                reportEvent("QFQBannerAd", "onAdShow", "");
                callback.onAdShow();
                // Besides the callback, records show status 2 for the ad source's channel.
                onStatus(getAdSource().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportEvent("QFQBannerAd", "onRenderFail", s);
                callback.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Clearing first keeps only the newest rendered banner in the container, so a
                // re-render does not stack views.
                container.removeAllViews();
                container.addView(view);
            }

        });
        setDislike(getActivity(), expressAd, container, callback);
        fixedTag("blo", "omcgriuddo", true);
        //如果想监听下载状态，调用它
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes,
                                             String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes,
                                             String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes,
                                             String fileName, String appName) {
                    // Details are sent as "fileName,appName".
                    reportEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes,
                                               String fileName, String appName) {
                    reportEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }
            });
        }
        recordEvent(5851189433561728091L, true);
    }

    /**
     * Always returns the same constant; callers here ignore it.
     */
    public static String fixedTag(String first, String second, boolean flag) {
        return "kvhtklbuov";
    }

    /**
     * Safe to call before any load, since the null check skips the SDK call.
     */
    @Override
    public void destroy() {
        if (bannerAd != null){
            bannerAd.destroy();
        }
        fixedTag("tnluvfow", "totrr", true);
    }
}
