/*
 * Loads and shows TopOn rewarded video ads for one ad slot, reporting each stage to event tracking
 * and to an ExternalRewardListener. load and setRewardListener arm a timeout and give this object,
 * as its load callback, to an AdLoader; requestAd and showAd are the callback methods that fetch
 * an ATRewardVideoAd and display a loaded one. Showing replaces the load-time SDK listener with
 * one from createAdListener, which records show and click events, forwards them to the caller and
 * drives an optional overlay tip. The inherited eventRecord and adView are shared state:
 * fillPlatformAndEcpm rewrites the record and releaseAd closes the view on failure, show and
 * close.
 */
package app.splash3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ads.AdLoadListener;
import ads.config.AdConfigResponse;
import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import ads.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdConfig;
import app.ads.AdLoader3;
import app.ads2.DeviceUtils;
import app.ads2.LogUtils;
import app.ads2.OverlayLifecycleCallbacks;
import prisalor.PrisaLorTracker;
import app.ads4.AdSdkManager;

/**
 * TopOn 融合平台激励视频广告类。
 *
 * <p>基于 TopOn SDK 实现激励视频加载、展示和事件追踪。
 */
public class TopOnRewardVideoAd extends AdEventReporter implements AdLoader3, AdConfig, AdLoader.LoadCallback2<ATRewardVideoAd, AdLoader3.ExternalRewardListener> {

    private static final String TAG = "\u0794";

    /**
     * Created once per instance and reused for every load and preload.
     */
    private AdLoader adLoader;
    /**
     * Set only when the remote template asks for reward video tips; otherwise it stays null, which
     * is why each use is null-checked.
     */
    private OverlayLifecycleCallbacks overlayView;

    /**
     * A slot without an ad id gives the loader an empty string instead of null; the report record
     * and the loader both receive vendor type 4.
     */
    public TopOnRewardVideoAd(AdRequest mLoadAdParams, AdSlot2 adSlot2, String tag, Activity activity) {
        super(mLoadAdParams, adSlot2, tag, activity, true);
        eventRecord = AdReport.create(mLoadAdParams, 4, getAdSource());
        String channel = getAdSource().getChannel();
        int vendorType = 4;
        this.adLoader = new AdLoader<>(channel, vendorType, getAdSource().getAdId() != null ? getAdSource().getAdId() : "");
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback callback) {
        // The ad sits in a one-element array that the anonymous listener reads, so onAdLoaded
        // hands back the same instance that was loaded.
        final ATRewardVideoAd[] ad = {new ATRewardVideoAd(getActivity(), getAdSource().getAdId())};

        // This listener reacts only to load success or failure; showAd replaces it before showing,
        // so its play, click and reward callbacks do nothing.
        ad[0].setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) callback.onAdLoaded(getAdSource().getAdId(), ad[0]);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The inherited adView is closed before the failure is reported, whether or not a
                // callback is present.
                releaseAd();
                if (callback != null) {
                    // For example an SDK error with code 2001 reaches the callback as
                    // "errCode:2001,errMsg:" plus the full error info, always under code 12400.
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12400, errMsg);
                    LogUtils.logWarningMsg("QfqAdInfo", "onRewardedVideoAdFailed:" + errMsg);
                    LogUtils.logWarningMsg(TAG, "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtils.logWarningMsg(TAG, "onRewardedVideoAdFailed callback is null");
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isDeeplinkSuccess) {

            }
        });

        // The cached OAID is handed to TopOn as the user_id local extra, attached before load() is
        // called.
        Map<String, Object> serverSideVerificationOptions = new HashMap<>();
        //标识用户信息
        serverSideVerificationOptions.put("user_id", AdSdkManager.getInstance().getOaidCached());
        ad[0].setLocalExtra(serverSideVerificationOptions);
        ad[0].load();
    }

    @Override
    public void load(@NonNull final ExternalRewardListener listener, final boolean bCache) {
        // scheduleTimeout, from the base class, is armed on every call, whether a cached ad is
        // allowed or not.
        scheduleTimeout();
        // With bCache false the loader is stopped before loading again; setRewardListener always
        // passes false, so this happens on every call through it.
        if (!bCache) {
            adLoader.stop();
        }
        adLoader.loadAd(this, listener);
    }

    @Override
    public void showAd(final ATRewardVideoAd rewardVideoAd, final ExternalRewardListener listener) {
        // The overlay tip is created only when the config, its template and the flag "1" are all
        // present; a missing level at any point skips it without error.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null) {
                if ("1".equals(appConfig.getShowRewardVideoTips())) {
                    // 显示视频广告浮层提示
                    overlayView = new OverlayLifecycleCallbacks();
                    overlayView.attach(getActivity());
                }
            }
        }

        // A null ad or one whose status is not ready goes to onLoadError with code 12400 instead
        // of being shown.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
            releaseAd();
            // The show-time listener is set before show() so that play, click, reward and close
            // events from this showing reach the caller rather than the load listener.
            rewardVideoAd.setAdListener(createAdListener(listener));
            rewardVideoAd.show(getActivity());
        } else {
            onLoadError(12400, "TopOnRewardAd is not isReady", listener);
        }
    }

    private ATRewardVideoExListener createAdListener(final ExternalRewardListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                LogUtils.logWarningMsg("QfqAdInfo", "reward:" + entity.toString());
                // The show id and the network firm id feed resolveUniqueId, and the result is used
                // for both tracker recording and event dispatch.
                String token = entity.getShowId();
                double ecpm = entity.getEcpm();
                String pf = DeviceUtils.getPlatformName(entity.getNetworkFirmId());
                // fillPlatformAndEcpm runs before the show is dispatched, so the event record
                // already carries the serving network and eCPM.
                fillPlatformAndEcpm(entity);
                String uniqueId = resolveUniqueId(pf, token);
                PrisaLorTracker.getInstance().recordShow(uniqueId, 0, String.valueOf(ecpm), pf);
                dispatchEvent("QFQRewardVideoAd", "onAdShow", "", uniqueId);
                // The video count is incremented with the same vendor type 4 used for this loader.
                app.ads2.AdLoader.incrementVideoCount(4);

                if (listener != null) {
                    listener.onAdShow(String.valueOf(entity.getEcpm()));
                    LogUtils.logWarningMsg(TAG, "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtils.logWarningMsg(TAG, "onRewardedVideoAdPlayStart listener is null");
                }

                // releaseAd and the overlay come after the caller is told of the show, so the tip
                // appears only once playback has started.
                releaseAd();
                if (overlayView != null) {
                    overlayView.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogUtils.logWarningMsg(TAG, "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                // A play failure is reported like a load failure under 12400; the overlay is reset
                // here, while a close releases it.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                onLoadError(12400, errMsg, listener);
                if (overlayView != null) {
                    overlayView.reset();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                releaseAd();
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    // The caller's onAdClose receives the network placement id as its message
                    // argument.
                    listener.onAdClose(entity.getNetworkPlacementId());
                    LogUtils.logWarningMsg(TAG, "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtils.logWarningMsg(TAG, "onRewardedVideoAdClosed listener is null");
                }
                if (overlayView != null) {
                    overlayView.release();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                fillPlatformAndEcpm(entity);
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtils.logWarningMsg(TAG, "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtils.logWarningMsg(TAG, "onRewardedVideoAdPlayClicked listener is null");
                }

                // The same show id and platform derivation as at play start is used, so a click
                // resolves to the same unique id as its impression.
                String showId = entity.getShowId();
                String platform = DeviceUtils.getPlatformName(entity.getNetworkFirmId());
                String uniqueId = resolveUniqueId(platform, showId);
                PrisaLorTracker.getInstance().recordClick(uniqueId, 0, platform);
            }

            @Override
            public void onReward(ATAdInfo entity) {
                // Reward verification is reported before the listener is told, and a null listener
                // only skips the callback.
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isDeeplinkSuccess) {

            }
        };
    }

    /**
     * Only a record whose platform is "top_un" is rewritten: the platform becomes the serving
     * network's name when that is non-empty, and the code id, eCPM and ext value come from the ad
     * info, with extValue keeping "top_un". Once the platform has been replaced, a later call,
     * such as a click after the show, no longer matches and leaves the record as set at show time.
     */
    private void fillPlatformAndEcpm(ATAdInfo entity) {
        if (entity == null) {
            return;
        }
        if (eventRecord != null && "top_un".equals(eventRecord.getPlatform())) {
            String s = DeviceUtils.getPlatformName(entity.getNetworkFirmId());
            if (!DeviceUtils.isStringEmpty(s)) {
                eventRecord.platform(s);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            eventRecord.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
    }

    @Override
    public void onLoadError(int code, String message, ExternalRewardListener listener) {
        // The reported message is the caller's, but the listener always gets 12400 whatever code
        // was passed, along with the slot's channel and placement.
        reportEvent("QFQRewardVideoAd", "onError", message);
        releaseAd();
        if (listener != null) {
            String channel = getAdSource().getChannel();
            listener.onError(12400, message, channel, getPlacement());
        }
    }

    @Override
    public void preload(@NonNull AdLoadListener listener) {
        // Preloading shares the same AdLoader as load, with this object again as the callback.
        adLoader.preload(this, listener);
    }

    @Override
    public void setRewardListener(@NonNull ExternalRewardListener listener) {
        // Registering a listener starts a non-cached load at once.
        load(listener, false);
    }

    private void releaseAd() {
        // adView is inherited and may be null; releaseAd runs on load failure, before show, at
        // play start, on close and on errors, so each of those paths relies on this guard.
        if (adView != null) {
            adView.onClose();
        }
    }
}
