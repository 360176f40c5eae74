/*
 * Loads and shows a Pangle template interstitial (popup) ad for the app's InteractionAdLoader
 * interface. show() lazily creates the SDK loader and, for render type 1, builds an AdSlot whose
 * view size depends on the requested interaction type. The load callback keeps the first ad, binds
 * its listeners and renders it. On render success the ad is shown over the activity; dismissal
 * destroys the ad and notifies the caller. Events go both to reportEvent and to the caller's
 * listener, and release() frees the stored ad.
 */
package app.splash3;

import app.ads4.AdSdkManager;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.config.AdRequest;
import app.ads.InteractionAdLoader;
import ads.config.AdReport;
import ads.config.AdSlot2;

import java.util.List;

import app.ads2.DensityUtil;

public class InteractionAd extends AdEventReporter implements InteractionAdLoader {

    /**
     * Most recently loaded interstitial, shared between the load callback, the interaction
     * listener and release().
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first show() and reused afterwards.
     */
    private TTAdNative adNative;

    public InteractionAd(AdRequest adInfo, AdSlot2 adSlot, Activity activity) {
        super(adInfo, adSlot, activity, false);
        isEnabled(324362827, 0.72346455f, false);
    }

    /**
     * Always returns true; the constructor ignores the result.
     */
    public static boolean isEnabled(int value, float ratio, boolean flag) {
        return true;
    }

    @Override
    public void show(ViewGroup container, @NonNull InteractionListener callback) {
        if (adNative == null){
            fixedRatio(false, 7322769006416341718L, 406608602, -7945353372125230295L);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A new report record per show, with 3 marking an interstitial request.
        this.eventRecord = AdReport.create(adInfo, 3, getAdSource());
        doNothing(false);
        // Only template rendering (type 1) is handled; other types fail at once with 2301.
        if (getAdSource().getRenderType() == 1){
            loadAd(callback);
        }else {
            callback.onError(2301, "渲染方式异常");
        }
        doNothing(true);
    }

    private void loadAd(InteractionListener callback) {

        adNative.loadInteractionExpressAd(buildAdSlot(this.adInfo, getAdSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent("QFQInteractionAd", "onError", s);
                callback.onError(2300, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null list is reported as error 2300 and nothing is stored.
                if (list == null || list.size() == 0) {
                    callback.onError(2300, "插屏广告异常");
                    return;
                }
                expressAd = list.get(0);
                // Listeners go on before render() because the render callback is what shows the
                // ad.
                bindAd(InteractionAd.this, expressAd, callback);
                expressAd.render();
            }
        });
        fixedId(true);
    }

    /**
     * Static accessors for the private ad field, used by the anonymous listener below.
     */
    public static TTNativeExpressAd setExpressAd(InteractionAd interactionAd, TTNativeExpressAd expressAd) {
        interactionAd.expressAd = expressAd;
        return expressAd;
    }

    public static TTNativeExpressAd getExpressAd(InteractionAd interactionAd) {
        return interactionAd.expressAd;
    }

    /**
     * These helpers return fixed constants or do nothing; every call site here ignores them.
     */
    public static long fixedId(boolean flag) {
        return -3218637541183247628L;
    }

    public static double fixedRatio(boolean flag, long first, int count, long second) {
        return 0.3481549752878149;
    }

    public static float fixedScale(boolean flag, int count, float ratio, String tag) {
        return 0.15199256f;
    }

    public static void doNothing(boolean flag) {
    }

    /**
     * Asks for one ad with a 640x320 image size and deeplinks; the template view size is set only
     * for interaction types 1 to 3.
     */
    private AdSlot buildAdSlot(AdRequest adInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        fixedScale(true, -1453143964, 0.49723458f, "dnuodt");

        //广告id
        builder.setCodeId(codeId)
                //每次加载广告的条数
                .setAdCount(1)
                //广告图片
                .setImageAcceptedSize(640, 320)
                //支持Deeplink
                .setSupportDeepLink(true);
        //若支持模板广告需要设置期望的广告view大小,单位dp
        fixedRatio(false, 5848690945567794133L, 1445497734, 463734372115017341L);

        // Usable width is the screen width minus 20dp of padding on each side, converted to dp.
        int scrWidthPx = DensityUtil.getScreenWidth(getActivity());
        int paddingPx = DensityUtil.dpToPx(getActivity(), 20.0f);
        int dPWidth = DensityUtil.pxToDp(getActivity(), scrWidthPx - paddingPx * 2);
        // Type 1 is square: with dPWidth 320 the size is 320x320.
        if (adInfo.getInteractionType() == 1) {
            float w = dPWidth;
            fixedRatio(false, 6880162138322748990L, 1366319358, -6076431844050050926L);
            builder.setExpressViewAcceptedSize(w, w);
        } else if (adInfo.getInteractionType() == 2) {
            // Integer division runs before the multiply: 320 gives 320/2*3 = 480, and for type 3,
            // 320/3*2 = 106*2 = 212 rather than 213.
            builder.setExpressViewAcceptedSize(dPWidth, dPWidth / 2 * 3);
        } else if (adInfo.getInteractionType() == 3) {
            fixedRatio(false, -6355140972882449574L, -109823205, -7686496297773007462L);
            builder.setExpressViewAcceptedSize(dPWidth, dPWidth / 3 * 2);
        }
        return builder.build();
    }

    /**
     * Static bridge from the anonymous load listener to the private binder.
     */
    public static void bindAd(InteractionAd interactionAd, TTNativeExpressAd expressAd, InteractionListener callback) {
        interactionAd.bindInteraction(expressAd, callback);
    }

    private void bindInteraction(TTNativeExpressAd expressAd, InteractionListener callback) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                // The stored ad is destroyed on dismiss before the caller hears about it.
                if (getExpressAd(InteractionAd.this) != null) {
                    getExpressAd(InteractionAd.this).destroy();
                }
                callback.onDismiss();
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // A rendered template is not placed in a container; it is shown as a popup over
                // the activity.
                getExpressAd(InteractionAd.this).showInteractionExpressAd(getActivity());
            }

            @Override
            public void onAdShow(View view, int i) {
                reportEvent("QFQInteractionAd","onAdShow", "");
                callback.onAdShow();
            }

            @Override
            public void onAdClicked(View view, int i) {
                reportEvent("QFQInteractionAd","onAdClicked", "");
                callback.onAdClicked();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportEvent("QFQInteractionAd","onRenderFail", s);
                // Loading already succeeded at this point, so the message reports a fill that
                // could not be displayed.
                callback.onError(2300, "填充成功，展示失败");
            }
        });
        fixedScale(true, -2144131804, 0.14944798f, "nxw");
        //下载类广告，监听下载状态
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    reportEvent("QFQInteractionAd","onDownloadFailed", String.format("%s,%s", s, s1));
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    reportEvent("QFQInteractionAd","onDownloadFinished", String.format("%s,%s", s, s1));
                }

                @Override
                public void onInstalled(String s, String s1) {
                    reportEvent("QFQInteractionAd","onInstalled", String.format("%s,%s", s, s1));
                }
            });
        }
        doNothing(false);
    }

    /**
     * Does nothing when no ad was ever loaded.
     */
    @Override
    public void release() {
        if (expressAd != null){
            fixedRatio(false, 997830123864173510L, -2111197720, -6621204177841410892L);
            expressAd.destroy();
        }

    }
}
