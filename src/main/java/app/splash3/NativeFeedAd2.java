/*
 * Loads one native feed ad, sizes it to the screen, renders it into a reusable ATNativeAdView
 * placed in a caller-supplied container, and reports impressions and clicks. show stores the
 * container and passes this object and the listener to an AdLoader, whose callback interface this
 * class implements through requestAd, showAd and onLoadError. The container field is shared by
 * show, showAd and the dislike listener, so show must run before showAd mounts the view.
 * Impression and click callbacks first update eventRecord through applyAdInfo, then record to
 * PrisaLorTracker and notify the caller's listener.
 */
package app.splash3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import app.ads.AdConfig;
import app.ads.BannerAdViewer;
import app.ads2.DeviceUtils;
import app.ads2.DensityUtil;
import ads.AdLoadListener;
import prisalor.PrisaLorTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * 原生信息流广告
 */
public class NativeFeedAd2 extends AdEventReporter implements BannerAdViewer, AdConfig, AdLoader.LoadCallback2<NativeAd, BannerAdViewer.BannerAdListener> {

    /**
     * Set by show. showAd adds adView2 to it and the dislike listener empties it. It is null until
     * show runs.
     */
    private ViewGroup container;
    /**
     * Created fresh on each requestAd. Its listener reads the loaded ad back through this field.
     */
    public ATNative nativeLoader = null; // 信息流广告对象
    /**
     * Holds the last ad that loaded successfully. It is left unchanged when a load returns no ad.
     */
    public NativeAd nativeAd = null;
    /**
     * A single view is created in the constructor and reused for every render. showAd clears it
     * before each render.
     */
    private ATNativeAdView adView2; // 信息流广告容器

    private AdLoader loadHelper;

    /**
     * Builds the report record and the reusable ad view up front. A missing ad id is replaced by
     * an empty string, so loadHelper never receives a null id.
     */
    public NativeFeedAd2(AdRequest adRequest, AdSlot2 adSlot2, Activity activity) {
        super(adRequest, adSlot2, activity, false);
        eventRecord = AdReport.create(adRequest, 0, getAdSource());
        adView2 = new ATNativeAdView(getActivity());
        String sourceId = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        if (adId == null) {
            adId = "";
        }
        loadHelper = new AdLoader(sourceId, 0, adId);
    }

    /**
     * Called by showAd right before rendering, so listeners are attached to the exact ad being
     * rendered. The dislike listener only touches the container.
     */
    private void setAdListeners(final NativeAd nativeAd, final BannerAdViewer.BannerAdListener listener) {
        // 广告的点击及展示监听
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String uniqueId = atAdInfo.getShowId();
                // The eCPM is turned into text for the tracker. For example, 12.5 becomes "12.5".
                String cid = String.valueOf(atAdInfo.getEcpm());

                String realm = DeviceUtils.getPlatformName(atAdInfo.getNetworkFirmId());

                // Runs before tracking and reporting, so eventRecord already holds this
                // impression's platform, placement and eCPM when reportEvent runs.
                applyAdInfo(atAdInfo);

                // The raw show id is passed through resolveUniqueId together with the network's
                // platform name before it is recorded, so the tracking key depends on both.
                uniqueId = resolveUniqueId(realm, uniqueId);

                // The same code 5 is passed to recordClick below. Keep the two in step if it
                // changes.
                PrisaLorTracker.getInstance().recordShow(uniqueId, 5, cid, realm);

                reportEvent("QFQFeedAd", "onAdShow", "");

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                applyAdInfo(atAdInfo);

                reportEvent("QFQFeedAd", "onAdClicked", "");

                // Unlike onAdImpressed, the caller's listener is notified here before the click is
                // tracked.
                if (listener != null) {
                    listener.onAdClicked();
                }
                String id = atAdInfo.getShowId();
                String realm = DeviceUtils.getPlatformName(atAdInfo.getNetworkFirmId());

                id = resolveUniqueId(realm, id);

                PrisaLorTracker.getInstance().recordClick(id, 5, realm);
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }
        });

        // 广告dislike关闭按钮的监听
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // 关闭广告
                if (container != null) {
                    // Closing only empties the container. adView2 is kept and becomes parentless,
                    // so the next showAd adds it back.
                    container.removeAllViews();
                }
            }
        });
        adReady();
    }

    @Override
    public void showAd(final NativeAd nativeAd, final BannerAdViewer.BannerAdListener listener) {
        // 清空广告容器，未挂载时加入外部容器
        if (adView2 != null) {
            adView2.removeAllViews();
            // The view is added only when it has no parent, because adding a view that already has
            // a parent throws. Repeated renders therefore reuse the mounted view.
            if (adView2.getParent() == null) {
                adReady();
                // 广告容器宽度为屏幕宽度减去 76dp
                int width = DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dpToPx(getActivity(), 76.0F);
                int height = (int) (width * 0.8); // 高度为宽度的 0.8
                container.addView(adView2, new ViewGroup.LayoutParams(width, height));
            }
        }
        adReady();
        setAdListeners(nativeAd, listener);
        try {
            // If rendering throws, the view is still made visible and prepared without the
            // rendered template, and the method returns early.
            nativeAd.renderAdContainer(adView2, null);
        } catch (Exception e) {
            adView2.setVisibility(View.VISIBLE);
            adReady();
            nativeAd.prepare(adView2, (ATNativePrepareInfo) null);
            return;
        }
        adReady();
        adView2.setVisibility(View.VISIBLE);
        adReady();
        nativeAd.prepare(adView2, (ATNativePrepareInfo) null);
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback<NativeAd> callback) {
        // 广告请求回调
        nativeLoader = new ATNative(getActivity(), getAdSource().getAdId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                // nativeLoader is read when the callback fires. A null result from getNativeAd is
                // treated as an empty fill and reported with code 12000.
                NativeAd loadedAd = nativeLoader != null ? nativeLoader.getNativeAd() : null;
                if (loadedAd != null) {
                    nativeAd = loadedAd;
                    if (callback != null) {
                        callback.onAdLoaded(getAdSource().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(12000, "没广告返回");
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                //广告加载失败回调
                String errorInfo = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onAdError(12000, errorInfo);
                }
            }
        });
        adReady();
        // ----广告展示设置--
        int width = DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dpToPx(getActivity(), 76.0F);
        int adViewWidth = width; // 广告宽度
        int adViewHeight = (int) (adViewWidth * 0.8); // 高度为宽度的 0.8
        Map<String, Object> localMap = new HashMap<String, Object>();
        localMap.put("key_width", adViewWidth);
        localMap.put("key_height", adViewHeight);
        localMap.put("gdtad_height", -2);
        // The extras are attached before makeAdRequest is called below.
        nativeLoader.setLocalExtra(localMap);

        // 拉取广告
        nativeLoader.makeAdRequest();
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerAdViewer.BannerAdListener listener, boolean byHand) {
        // Stored before loading so that showAd has a container to mount into.
        this.container = container;
        adReady();
        // Only non-manual shows call loadHelper.stop() before loading. Manual shows go straight to
        // loadAd.
        if (!byHand) {
            loadHelper.stop();
        }
        adReady();
        loadHelper.loadAd(this, listener);
    }

    @Override
    public void onLoadError(int code, String message, BannerAdViewer.BannerAdListener listener) {
        // The error is reported first, then the code and message are forwarded unchanged to the
        // caller.
        reportEvent("QFQFeedAd", "onError", message);
        adReady();
        if (listener != null) {
            listener.onError(code, message);
        }
        adReady();
    }

    /**
     * 预加载
     */
    @Override
    public void preload(@NonNull AdLoadListener listener) {
        // Shares loadHelper with show, so preload and show work on the same AdLoader state.
        loadHelper.preload(this, listener);
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerAdViewer.BannerAdListener listener) {
        // The two-argument form counts as non-manual, so it always stops the helper before
        // loading.
        show(container, listener, false);
    }

    /**
     * Updates eventRecord only when its platform is "top_un". In that case the network's platform
     * name replaces it unless empty, and the placement id, eCPM text and ext value are set. If
     * either the info or the record is null, the method does nothing.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null || eventRecord == null) {
            adReady();
            return;
        }
        if ("top_un".equals(eventRecord.getPlatform())) {
            final String platform = DeviceUtils.getPlatformName(adInfo.getNetworkFirmId());
            if (!DeviceUtils.isStringEmpty(platform)) {
                eventRecord.platform(platform);
            }
            adReady();
            eventRecord.codeId(adInfo.getNetworkPlacementId()).ecpm(String.valueOf(adInfo.getEcpm())).extValue("top_un");
        }
    }

    private static float adReady() {
        return 0.8366603f;
    }

    @Override
    public void destroy() {
    }
}
