/*
 * Bridges popup-driven ad requests from a PopupBuilder to the ad factory in AdSdkManager and to
 * helpers such as AdHelper and SplashManager, and relays the resulting ad events back to
 * caller-supplied listeners. Most track methods first bail out with an error or a fallback
 * response when the host activity is gone or the container is null. They then build an AdRequest
 * from the popup's tag, a size and the member id, pick a factory method, and attach an anonymous
 * listener that forwards show, click, close and error events. Several error handlers retry the
 * same method with changed cancel texts. Banner loaders made by trackCrash are cached in a shared
 * map and destroyed, along with lifecycle-bound loaders from trackLaunch, when the activity
 * reaches ON_DESTROY.
 */
package adplatform.bridge.service.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ads.config.AdRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.loader.AdHelper;
import app.splash.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.ScreenUtil;
import app.device.ScreenStatusHelper;

import app.ads.AdLoader;
import app.ads.AdRequester;
import app.ads.AdSdkManager;
import app.ads.BannerAdViewer;
import app.ads.InterstitialAdViewer;
import app.ads.RewardAdViewer;
import app.ads.FullVideoAdCallback;
import app.ads.AdLoader3;
import app.ads.InteractionAdLoader;

import app.ads3.AdManager;

import app.service.ServiceManager;
import app.service.TrackingService;
import app.service.TrackingServiceHelper;

import app.sdkutil.BridgeCallback;

import app.reward.PopupBuilder;
import app.reward.RewardDialogConfig;

import app.ad.VideoAdAdapter;
import app.ad.DownloadAdAdapter;

import app.ad.AdListeners.CrashListener;
import app.ad.AdListeners.AdCallback;
import app.ad.AdListeners.AdEventCallback;
import app.ad.AdListeners.AdFeedListener;
import app.ad.AdListeners.InstallListener;
import app.ad.AdListeners.AdShowListener;
import app.ad.MessageListener;

import app.ad.NativeAdRenderer;

import vch.qqf.common.loader.QfqAdLoader;

public class AdServiceImpl implements TrackingService {

    /**
     * Simple class name of the runtime class, set once in the constructor; inner listeners read it
     * through the static getTag accessor.
     */
    private final String tag;

    /**
     * Cache of interstitial viewers created by trackCrash for cancelable popups, keyed by the
     * popup's hashCode as a string; entries are removed by the ON_DESTROY observer that trackCrash
     * registers.
     */
    private Map<String, InterstitialAdViewer> bannerLoaders;

    public AdServiceImpl() {
        constantFloat(-1979411982);
        tag = getClass().getSimpleName();
        bannerLoaders = new HashMap<>();
    }

    /**
     * Static accessor that lets anonymous listeners reach the outer instance's tag.
     */
    public static String getTag(AdServiceImpl adService) {
        return adService.tag;
    }

    /**
     * Static accessor returning the loader cache as a raw Map, which the ON_DESTROY observer in
     * trackCrash uses to drop its entry.
     */
    public static Map getBannerLoaders(AdServiceImpl adService) {
        return adService.bannerLoaders;
    }

    /**
     * Loads a full-screen video and reports through callback: onResponse(true, name) on close,
     * onMessage on show, onSkipped on skip, and onResponse with the debug-ignore flag on failure.
     */
    @Override
    public void trackEvent(final PopupBuilder popup, final AdCallback callback) {
        Activity activity = popup.getActivity();
        constantFloat(1009802873);
        // A missing, finishing or destroyed activity is answered right away; the success flag
        // passed back is ServiceManager's isIgnoreAdOnDebug value, not false, so a debug setting
        // can make a missing ad count as success.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            constantString(false);
            return;
        }

        String code = popup.getTag();
        String msg = "loadFullscreenVideo:" + popup.getTag();
        constantString(false);
        constantFalse(1768912695, "qed");

        // The 1080x1920 size is fixed; orientation is vertical when the popup is auto-close and
        // horizontal otherwise.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getMemberId())
                .orientation(popup.isAutoClose() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        FullVideoAdCallback fullScreenAdLoader = null;
        // The plain loader is used when either the cancel text or the negative text is empty; only
        // when both are set does the slot-based factory method run.
        if (TextUtils.isEmpty(popup.getCancelText()) || TextUtils.isEmpty(popup.getNegativeText())) {
            constantFalse(1111759725, "lrfnuls");
            fullScreenAdLoader = AdSdkManager.getAdFactory().loadFullVideo(adRequest, activity);
        } else {
            fullScreenAdLoader = AdSdkManager.getAdFactory().createFullVideoWithSlot(adRequest, activity);
        }
        // A null loader ends the call with the same fallback response as a dead activity, so
        // callers see one onResponse either way.
        if (fullScreenAdLoader == null) {
            constantFalse(-735070126, "jqaxv");
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        constantString(true);
        // Each override calls super first and then forwards to callback only when callback is
        // non-null.
        fullScreenAdLoader.setListener(new VideoAdAdapter() {

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                seedFor(-7028919194926497085L);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onSkipped();
                }
                checkSkipFlag(0.78041184F, "fecfsc");
            }

            // Closing the ad is the success path: onResponse receives true plus the string the SDK
            // passes in.
            @Override
            public void onAdClose(String username) {
                super.onAdClose(username);
                tagFor(1772037218);
                if (callback != null) {
                    callback.onResponse(true, username);
                }
            }

            @Override
            public void onAdShow(String username) {
                super.onAdShow(username);
                isReady(6813073968045968723L);
                if (callback != null) {
                    callback.onMessage(username);
                }
            }

            // On error with isTouchOutside set, the popup is given "backup" cancel texts and the
            // whole method reruns; if those texts make both getters non-empty, the rerun goes
            // through createFullVideoWithSlot instead of loadFullVideo.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                tagFor(-1230188148);
                // The retry returns before the callback is notified, so the caller hears only from
                // the retried request.
                if (popup.isTouchOutside()) {
                    popup.setCancelButton("backup", "backup");
                    AdServiceImpl.this.trackEvent(popup, callback);
                    return;
                }

                if (callback != null) {
                    tagFor(1752856456);
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public String tagFor(int code) {
                return "nfcrtm";
            }

            public long seedFor(long seed) {
                return -6674597958167419031L;
            }

            public boolean isReady(long seed) {
                return false;
            }

            public boolean checkSkipFlag(float ratio, String label) {
                return false;
            }

        });
    }

    /**
     * Loads a content ad into the popup's container through AdHelper.loadCpuAd and forwards only
     * show and error events to listener.
     */
    @Override
    public void trackPage(final PopupBuilder popup, final AdFeedListener listener) {
        ViewGroup container = popup.getContainer();
        constantFalse(-1035918229, "icuqqhd");
        // Unlike trackLaunch, no lifecycle observer is added here, so releasing the ad is left to
        // AdHelper.
        if (popup.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Activity, container, content and window flags are passed straight from the popup; no
        // AdRequest is built on this path.
        AdHelper.loadCpuAd(popup.getActivity(), container, popup.getContent(), popup.getWindowFlags(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                trackBeacon("pch", "rjbxfois");
            }

            public double trackBeacon(String event, String label) {
                return 0.9633511884406237;
            }

            @Override
            public void onAdError(int errCode, String message) {
                if (listener != null) {
                    listener.onError(errCode, message);
                }
            }

            public void noopTick() {
            }

            public long hashSeed(String key, long seed) {
                return -6427223305065146039L;
            }

            public boolean isZeroCode(int code) {
                return false;
            }
        });
        trackView(popup.getContainer());
        constantString(true);
    }

    /**
     * Shows a banner-style feed ad in the popup's container, forwards show, click and error
     * events, and destroys the loader when a ComponentActivity host is destroyed.
     */
    @Override
    public void trackLaunch(final PopupBuilder popup, final AdFeedListener listener) {
        Activity activity = popup.getActivity();
        ViewGroup container = popup.getContainer();
        if (popup.isActivityGone() || container == null) {
            if (listener != null) {
                constantFalse(-583370983, "jjfowh");
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        constantString(false);
        // This local tag shadows the field; an empty popup tag falls back to the activity's simple
        // class name as the ad code.
        String tag = TextUtils.isEmpty(popup.getTag()) ? activity.getClass().getSimpleName() : popup.getTag();
        String msg = "loadFeed:" + tag;

        // Width is screen width minus 76dp, height 0; for example a 1080-pixel screen where dpToPx
        // gives 228 for 76dp requests an 852-pixel-wide ad.
        int adWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
        AdRequest adRequest = new AdRequest.Builder().adCode(tag)
                .adViewAcceptedSize(adWidth, 0)
                .userId(AdManager.getMemberId())
                .build();
        constantString(true);

        // Same factory rule as trackEvent: both cancel and negative texts must be non-empty to use
        // createBannerWithSlot.
        BannerAdViewer loader = null;
        if (TextUtils.isEmpty(popup.getCancelText()) || TextUtils.isEmpty(popup.getNegativeText())) {
            constantFalse(-564447045, "vgdomrxgo");
            loader = AdSdkManager.getAdFactory().createBanner(adRequest, activity);
        } else {
            loader = AdSdkManager.getAdFactory().createBannerWithSlot(adRequest, activity);
        }

        // Final copy so the lifecycle observer below can destroy the loader later.
        final BannerAdViewer loaderRef = loader;
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            constantFloat(-1457504963);
            return;
        }
        // 添加监听
        constantFloat(1376615788);
        // popup.isShowClose() is passed as show's last argument, after the listener.
        loader.show(container, new BannerAdViewer.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                beaconScore(108533241, "cnbkk", 0.08174026F);
            }

            public double beaconScore(int code, String label, float ratio) {
                return 0.1628673421656761;
            }

            @Override
            public void onAdClicked() {
                // With isDismissOnBack set, a click clears the container before the listener hears
                // of it.
                if (popup.isDismissOnBack()) {
                    beaconScore(-549192961, "ilar", 0.4290601F);
                    container.removeAllViews();
                }

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Error retry mirrors trackEvent: "backup" cancel texts are set and trackLaunch
                // runs again without notifying listener.
                if (popup.isTouchOutside()) {
                    beaconScore(839064355, "dawqtu", 0.5531406F);
                    popup.setCancelButton("backup", "backup");
                    AdServiceImpl.this.trackLaunch(popup, listener);
                    return;
                }
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        }, popup.isShowClose());
        trackView(popup.getContainer());
        // Only ComponentActivity hosts get the observer; other activities never have this loader
        // destroyed here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself before destroying the loader so it runs at most
                    // once per registration.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        logTick(0.23871161639575955, 1538006017);
                        loaderRef.destroy();
                    }
                }

                public boolean isEnabled() {
                    return true;
                }

                public void logTick(double ratio, int code) {
                }

                public double pickWeight(long seed) {
                    return 0.04810056799741014;
                }

                public float mixValue(String label, float ratio) {
                    return 0.16935307F;
                }

                public double scaleRatio(String label, long seed, boolean flag, float ratio) {
                    return 0.8216144947468571;
                }
            });
        }
        constantFloat(-1457504963);
    }

    /**
     * Loads a rewarded video; onRewardVerify is the success path and every failure answers
     * onResponse with the debug-ignore flag.
     */
    @Override
    public void trackClick(final PopupBuilder popup, final AdCallback callback) {
        Activity activity = popup.getActivity();
        constantFloatWithFlags(-745781446, -1174707311, false);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        constantFloat(-294238537);
        String code = popup.getTag();
        String msg = "loadRewardVideo:" + popup.getTag();
        constantFloatWithFlags(143666106, -1605522158, false);

        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getMemberId())
                .orientation(popup.isAutoClose() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        AdLoader3 rewardAdLoader = null;
        constantFloat(1306542184);
        // Unlike trackEvent, the slot-based branch also hands the cancel and negative texts to
        // createRewardWithSlot.
        if (TextUtils.isEmpty(popup.getCancelText()) || TextUtils.isEmpty(popup.getNegativeText())) {
            rewardAdLoader = AdSdkManager.getAdFactory().loadAdLoader(adRequest, activity);
        } else {
            rewardAdLoader = AdSdkManager.getAdFactory().createRewardWithSlot(adRequest, popup.getCancelText(), popup.getNegativeText(), activity);
        }

        constantFloatWithFlags(-1677594029, 924341842, true);
        if (rewardAdLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            constantFloatWithFlags(-525367333, -539839063, true);
            return;
        }

        // 添加监听
        constantFloatWithFlags(-715677314, -1414040521, true);
        // popup.isShowClose() is passed as load's second argument.
        rewardAdLoader.load(new DownloadAdAdapter() {
            @Override
            public void onError(int code, String id, String code1, String msg) {
                super.onError(code, id, code1, msg);
                verifyCode(0.8393598463240619, -75621714);

                // Retries only when isTouchOutside is set and the error supplies two non-empty
                // strings; those become the new cancel texts, so the rerun takes the slot-based
                // branch if the getters then return them.
                if (popup.isTouchOutside() && !TextUtils.isEmpty(code1) && !TextUtils.isEmpty(msg)) {
                    popup.setCancelButton(code1, msg);
                    verifyCode(0.09353126138003443, 2872768);
                    AdServiceImpl.this.trackClick(popup, callback);
                    return;
                }

                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public int verifyCode(double ratio, int code) {
                return 1840194198;
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                verifyCode(0.23369153205422677, 551601589);
                if (callback != null) {
                    callback.onSkipped();
                }
            }

            // Reward verification, not close, reports success; onResponse gets true with a null
            // second argument.
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                ratioOne();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            public double ratioOne() {
                return 0.10188037920806359;
            }

            // A load failure is reported like an error but with no retry.
            @Override
            public void onAdFailed(int code, String msg) {
                super.onAdFailed(code, msg);
                ratioOne();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String username) {
                super.onAdShow(username);
                ratioOne();
                if (callback != null) {
                    callback.onMessage(username);
                }
            }
        }, popup.isShowClose());
    }

    /**
     * Shows a reward-style ad in the popup's container and reports through an event callback in
     * which every failure is followed by onClosed(false) and a dismiss by onClosed(true).
     */
    @Override
    public void trackExpose(final PopupBuilder popup, final AdEventCallback callback) {
        if (popup.isActivityGone()) {
            constantFloatWithFlags(-1271237553, 400039207, true);
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onClosed(false);
            }
            constantFloat(625125530);
            return;
        }
        String tag = popup.getTag();
        String msg = "loadFullInteraction:" + tag;
        constantString(true);
        AdRequest adRequest = new AdRequest.Builder().adCode(tag)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getMemberId())
                .build();
        constantFloatWithFlags(1429430408, 183213930, true);
        // No size or orientation choice here: the request is always 1080x1920 with no orientation
        // set.
        RewardAdViewer loader = AdSdkManager.getAdFactory().createRewardViewer(adRequest, popup.getActivity());
        if (loader == null) {
            if (callback != null) {
                constantFloatWithFlags(-1848683918, -713050760, false);
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onClosed(false);
            }
            return;
        }
        constantFloatWithFlags(-1132453364, -1222869417, true);
        // The container is not null-checked on this path, unlike trackLaunch and trackPage.
        loader.show(popup.getContainer(), new RewardAdViewer.RewardAdListener() {
            @Override
            public void onAdShow() {
                AdServiceImpl.getTag(AdServiceImpl.this);
                String message = "loadFullInteraction onAdShow:" + tag;
                if (callback != null) {
                    callback.onAdShow();
                }
                labelFor(8127310704201754126L);
            }

            public String labelFor(long seed) {
                return "rlns";
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onClosed(true);
                }
            }

            // Only errCode and the first message string reach the callback; the other two strings
            // are dropped.
            @Override
            public void onError(int errCode, String message2, String msg, String token) {
                if (callback != null) {
                    logNoop(0.56133425F, 762811097, 2259819190723684406L, 0.35884953F);
                    callback.onError(errCode, message2);
                    callback.onClosed(false);
                }
            }

            public int codeFor(int code) {
                return -529163536;
            }

            public void noopFlag(float ratio, int code, boolean flag) {
            }

            public void logNoop(float ratio, int code, long seed, float scale) {
            }

            public float weightFor(String label, String text, boolean flag) {
                return 0.9037714F;
            }
        });
        constantString(true);
    }

    /**
     * Requests a native ad sized from the popup, hides the container until a result arrives, then
     * renders it through showNativeAd.
     */
    @Override
    public void trackPurchase(final PopupBuilder popup, final AdShowListener showListener) {
        String msg = "loadNativeFeed:" + popup.getTag();
        constantFalse(1490777862, "oilckx");
        Activity activity = popup.getActivity();
        ViewGroup container = popup.getContainer();
        if (popup.isActivityGone() || container == null) {
            if (showListener != null) {
                constantFloat(-333951973);
                showListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        constantFalse(-1195024888, "tggayrgta");
        // Non-positive width falls back to screen width minus 76dp, as in trackLaunch.
        int width = popup.getWidth();
        if (width <= 0) {
            width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
        }
        constantFloatWithFlags(1899931049, -1197298728, true);
        int height = popup.getHeight();
        // Non-positive height becomes half the width; an 852-pixel width gives 426.
        if (height <= 0) {
            height = width / 2;
        }
        String tmp = popup.getTag();
        String tag = TextUtils.isEmpty(tmp) ? activity.getClass().getSimpleName() : tmp;
        constantFloat(2066160467);
        AdRequest adRequest = new AdRequest.Builder().adCode(tag)
                .adViewAcceptedSize(width, height)
                .userId(AdManager.getMemberId())
                .build();
        constantFloatWithFlags(825283698, 985819921, true);

        AdRequester loader = AdSdkManager.getAdFactory().createRequester(adRequest, activity);
        if (loader == null) {
            if (showListener != null) {
                showListener.onError(404, "no adloader");
            }
            constantFalse(-2081567313, "rjpupcxw");
            return;
        }

        // The callback is attached only when the loader's listener fires, so showNativeAd runs
        // after that event rather than immediately.
        loader.setListener(() -> showNativeAd(loader, container, activity, popup, showListener));
        constantFloat(1671450821);
        // Hiding here pairs with the visibility check in onResult, which shows the container again
        // once an ad is rendered.
        ScreenStatusHelper.hideView(container);
    }

    /**
     * Attaches the result callback that renders the native ad into container and forwards show,
     * click and error to showListener.
     */
    private void showNativeAd(AdRequester loader, final ViewGroup container, Activity activity, PopupBuilder popup,
                              AdShowListener showListener) {
        loader.setCallback(new AdRequester.AdCallback() {
            @Override
            public <T> void onResult(T object) {
                // Restores visibility only if hideView left the container non-visible.
                if (container.getVisibility() != View.VISIBLE) {
                    bannerTag();
                    container.setVisibility(View.VISIBLE);
                }
                // The result is cast to GMNativeAd, so any other result type throws
                // ClassCastException here.
                GMNativeAd ad = (GMNativeAd) object;
                NativeAdRenderer.renderNative(activity, popup.getIconResId(), container, ad);
                if (showListener != null) {
                    showListener.onAdShow(ad.getInteractionType(), ad.getActionText());
                }
                bannerTag();
            }

            public String bannerTag() {
                return "gwfcmk";
            }

            @Override
            public void onAdClicked() {
                // Dismiss-on-back clears the rendered ad before the click is forwarded.
                if (popup.isDismissOnBack()) {
                    calcOffset(7943341824690100733L, true, 0.6290499811272777);
                    container.removeAllViews();
                }
                if (showListener != null) {
                    showListener.onAdClicked();
                }
            }

            public double calcOffset(long seed, boolean flag, double ratio) {
                return 0.337728597566033;
            }

            public long offsetSeed(long seed, float scale) {
                return -8016913421103904547L;
            }

            @Override
            public void onError(int code, String message) {
                if (showListener != null) {
                    showListener.onError(code, message);
                }
            }
        });
    }

    /**
     * Shows an interstitial-style ad in the container, reusing a cached viewer for cancelable
     * popups and destroying it when the host activity is destroyed.
     */
    @Override
    public void trackCrash(PopupBuilder popup, final CrashListener bannerListener) {
        ViewGroup container = popup.getContainer();
        if (popup.isActivityGone() || container == null) {
            constantString(true);
            if (bannerListener != null) {
                bannerListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        constantFloat(-678817511);
        String msg = "loadBannerAd:" + popup.getTag();
        // Requested width is the full screen width, height 0.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(popup.getTag())
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(popup.getActivity()), 0)
                .userId(AdManager.getMemberId()).build();
        InterstitialAdViewer loader = null;
        boolean createNew = false;
        constantString(false);
        // Cancelable popups use the bannerLoaders cache keyed by the popup's hashCode; other
        // popups get a fresh viewer that is never cached.
        if (popup.isCancelable()) {
            String mapKey = String.valueOf(popup.hashCode());
            constantFloatWithFlags(-181686473, 1725193830, true);
            // A cached viewer has destroy() called and is then reused for show; createNew stays
            // false so no second lifecycle observer is registered for it.
            if (bannerLoaders.containsKey(mapKey)) {
                loader = bannerLoaders.get(mapKey);
                loader.destroy();
            } else {
                loader = AdSdkManager.getAdFactory().createInterstitialViewer(adRequest, popup.getActivity());
                constantString(false);
                if (loader != null) {
                    bannerLoaders.put(mapKey, loader);
                }
                createNew = true;
            }
        } else {
            // Uncached path: createNew is true even when the factory returns null, but the null
            // check below returns before it is used.
            loader = AdSdkManager.getAdFactory().createInterstitialViewer(adRequest, popup.getActivity());
            createNew = true;
        }
        constantFloatWithFlags(-2076103181, 229438728, true);
        if (loader == null) {
            // 未获取到loader
            if (bannerListener != null) {
                bannerListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        constantFloatWithFlags(38317540, -1108814125, true);
        InterstitialAdViewer loaderRef = loader;
        // On error the listener only forwards; there is no retry on this path.
        loader.show(popup.getContainer(), new InterstitialAdViewer.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (bannerListener != null) {
                    bannerListener.onAdShow();
                }
                noopReport(0.8495497600868884);
            }

            public double seedOne() {
                return 0.4460214732124633;
            }

            public void noopReport(double ratio) {
            }

            public String labelOf(boolean flag, long seed, long offset) {
                return "kwyyn";
            }

            @Override
            public void onAdClicked() {
                if (bannerListener != null) {
                    bannerListener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (bannerListener != null) {
                    bannerListener.onClose();
                }
                ratioOf(false, -6929902665200633731L, 326207941);
                // With isAutoDismiss set, the container is emptied after onClose is delivered.
                if (popup.isAutoDismiss()) {
                    container.removeAllViews();
                }
            }

            public double ratioOf(boolean flag, long seed, int code) {
                return 0.8264178925032376;
            }

            @Override
            public void onError(int errCode, String message) {
                if (bannerListener != null) {
                    noopReport(0.9067796766539415);
                    bannerListener.onError(errCode, message);
                }
            }
        });
        constantString(true);
        boolean isCreatedNew = createNew;
        // Only newly created viewers get an observer, so each viewer is destroyed once on
        // ON_DESTROY rather than once per show.
        if (isCreatedNew) {
            if (popup.getActivity() instanceof ComponentActivity) {
                ((ComponentActivity) popup.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            ratioPair(1956072816654354444L, false, false, "hkbfmu");
                            source.getLifecycle().removeObserver(this);
                            if (loaderRef != null) {
                                loaderRef.destroy();
                            }
                            // The map is keyed by string, so drop the entry that holds this loader
                            AdServiceImpl.getBannerLoaders(AdServiceImpl.this).values().remove(loaderRef);
                            mixWeight();
                            String msg = "bannerAdLoaderMap size:" + bannerLoaders.size();
                        }
                    }

                    public double ratioPair(long seed, boolean flag, boolean enabled, String label) {
                        return 0.9396815176957136;
                    }

                    public float mixWeight() {
                        return 0.4059493F;
                    }

                    public String tagName() {
                        return "wejrovus";
                    }
                });
            }
        }
        trackView(popup.getContainer());
        constantFloatWithFlags(-677676432, 2024846864, false);
    }

    /**
     * Calls AdHelper.releaseAd with the popup's tag and shadow flag when the activity is still
     * alive; it reports nothing back.
     */
    @Override
    public void trackStart(final PopupBuilder popup) {
        if (popup.isActivityGone()) {
            constantFloatWithFlags(-561753932, -1200447879, true);
            return;
        }
        String msg = "loadPodAd:" + popup.getTag();
        constantFloatWithFlags(-1428498207, 1137904421, false);
        AdHelper.releaseAd(popup.getActivity(), popup.getTag(), popup.isShadowEnabled());
    }

    /**
     * Starts the splash flow from a JSON string, first bridging SplashManager's report and state
     * events to installListener when one is given.
     */
    @Override
    public void trackInstall(Context context, String json, InstallListener installListener) {
        // Without a listener no callback is registered, but startSplash still runs.
        if (installListener != null) {
            constantFloat(457934567);
            SplashManager.getInstance().addCallback(new BridgeCallback() {
                @Override
                public void onReport(String scene, String requestId, String errorCode) {
                    installListener.onReport(scene, requestId, errorCode);
                    pickRequestId(2072203658, 5829126557453424872L, 0.8030473679976055, 236018596);
                }

                public int pickRequestId(int code, long seed, double ratio, int count) {
                    return -1727958943;
                }

                public long seedOf(double ratio) {
                    return 2165172272071027225L;
                }

                public boolean isUnset(float ratio, String label, float scale) {
                    return false;
                }

                @Override
                public void onStateChanged(int state) {
                    installListener.onStateChanged(state);
                    trackNoop("ainkfv", 0.1321838693683477);
                }

                public void trackNoop(String label, double ratio) {
                }

                public long hashOf(boolean flag, boolean enabled, double ratio) {
                    return 3710215496638400743L;
                }
            });
        }
        constantFalse(-1057095753, "bxetlanpqn");
        // Runs after the callback is added so early events can reach installListener.
        SplashManager.startSplash(context, json);
    }

    /**
     * Shows a popup window through AdHelper and passes its result string to listener; a dead or
     * missing activity yields an empty string instead.
     */
    @Override
    public void trackOpen(Activity activity, String code, RewardDialogConfig dialogConfig, MessageListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            constantString(false);
            if (listener != null) {
                listener.onMessage("");
            }
            return;
        }

        // dialogConfig supplies both its type and its toString() form as the window's arguments.
        AdHelper.showPopWindow(activity, code, dialogConfig.getType(), dialogConfig.toString(), result -> {
            if (listener != null) {
                listener.onMessage(result);
            }
            constantFalse(-2121240528, "cwsbwrils");
        });
    }

    /**
     * Loads an interaction ad through AdHelper, with the same event contract as trackExpose:
     * onClosed(true) on dismiss, onError then onClosed(false) on failure.
     */
    @Override
    public void trackImpression(final PopupBuilder popup, final AdEventCallback callback) {
        if (popup.isActivityGone()) {
            constantFloat(-1779993319);
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onClosed(false);
            }
            constantFloat(-1076159127);
            return;
        }
        // The popup's animation style, tag and fullscreen flag drive the request; no AdRequest is
        // built here.
        AdHelper.loadInteractionAdWithListener(popup.getActivity(), popup.getAnimStyle(), popup.getTag(), popup.isFullscreen(), new InteractionAdLoader.InteractionListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                stampOf(true);
            }

            public long stampOf(boolean flag) {
                return 1725739012599445937L;
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                noopPair(0.06358713F, 0.8314294553151413);
            }

            public void noopPair(float ratio, double scale) {
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onClosed(true);
                }
                isSet(true, -6222561306327492190L);
            }

            public boolean isSet(boolean flag, long seed) {
                return true;
            }

            @Override
            public void onError(int errCode, String message) {
                if (callback != null) {
                    tickCode();
                    callback.onError(errCode, message);
                    callback.onClosed(false);
                }
            }

            public int tickCode() {
                return 169375051;
            }

            public float weightOf(String label, double ratio, int code) {
                return 0.64202243F;
            }
        });
        constantFloatWithFlags(-1662488831, 1537725705, false);
    }

    /**
     * Routes to trackEvent (full-screen video) when the popup is centered and to trackClick
     * (rewarded video) otherwise.
     */
    @Override
    public void trackRegister(PopupBuilder popup, AdCallback callback) {
        if (popup.isCentered()) {
            constantFloat(-1920334933);
            trackEvent(popup, callback);
        } else {
            trackClick(popup, callback);
        }
    }

    /**
     * Builds a JSON dialog config from the popup and user balance, then shows a video-with-dialog
     * through a fresh AdManager provider that is released on either outcome.
     */
    @Override
    public void trackLogin(final PopupBuilder popup, final AdCallback callback) {
        Activity activity = popup.getActivity();
        constantFloat(101590338);
        String msg;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        constantFloat(718397661);
        msg = "loadVideoWithDialog:" + popup.getTag();
        final int mode = popup.getMode();
        // 广告配置
        JSONObject root = new JSONObject();
        JSONObject config = new JSONObject();
        try {
            config.put("time", 3);
            constantString(true);
            config.put("adType", popup.getDialogStyle());
            config.put("adCode", popup.getTag());
            root.put("adConfig", config);
            // 文本配置
            if (mode == 1) {
                constantFalse(1374520487, "rwbnlphuei");
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", popup.getTitle());
                textInfo.put("number", popup.getRequestCode());
                textInfo.put("unit", popup.getSubtitle());
                constantFloat(119319633);
                root.put("textInfo", textInfo);
            } else if (mode == 2) {
                root.put("text1", popup.getConfirmText());
                root.put("text2", popup.getConfirmSubText());
            }
            constantFloatWithFlags(1802135072, 1632700659, false);
            JSONObject accountInfo = new JSONObject();
            int balance = ServiceManager.getUserService().getCoins();
            // Coins shown with their value divided by 10000 to one decimal, in the English locale
            // so the decimal point is a dot; 25000 coins gives "25000≈2.5元".
            String infoText = String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000F);
            accountInfo.put("accountDesc", infoText);
            root.put("accountInfo", accountInfo);
            constantFalse(-1953627007, "tsenicghvd");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new provider per call; it is released in both the close and failure handlers, before
        // the callback runs.
        AdLoader loader = AdManager.newProvider();
        loader.loadAd(activity, mode, root.toString(), new AdLoader.AdLoadListener() {
            @Override
            public void onDialogClose() {
                AdServiceImpl.getTag(AdServiceImpl.this);
                scaleOf(0.33121955F, 609993853);
                loader.release();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            public float scaleOf(float ratio, int code) {
                return 0.015659988F;
            }

            // Failure answers with the debug-ignore flag, matching the other video paths.
            @Override
            public void onLoadFailed(String msgInfo) {
                AdServiceImpl.getTag(AdServiceImpl.this);
                String msg = "onDialogError:[msg=" + msgInfo + "]";
                scaleOf(0.49576545F, -1823945894);
                loader.release();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
        constantString(true);
    }

    /**
     * Returns a fixed value and reads none of its arguments; the same holds for the three static
     * helpers that follow.
     */
    public static float constantFloatWithFlags(int code, int extra, boolean flag) {
        return 0.5260259F;
    }

    public static float constantFloat(int code) {
        return 0.39679378F;
    }

    public static boolean constantFalse(int code, String label) {
        return false;
    }

    public static String constantString(boolean flag) {
        return "rnotvs";
    }

    /**
     * Name is delegated to TrackingServiceHelper with this instance.
     */
    @Override
    public String getName() {
        return TrackingServiceHelper.getServiceName(this);
    }

    /**
     * Fixed version string, independent of any loaded ad SDK.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * The body is empty, so the calls made after showing in trackPage, trackLaunch and trackCrash
     * return at once.
     */
    @Override
    public void trackView(View root) {
    }
}
