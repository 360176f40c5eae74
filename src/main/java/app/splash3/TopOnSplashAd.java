/*
 * Wraps a TopOn (AnyThink SDK) splash ad behind the app's splash contract by implementing
 * AdLoader's callbacks. requestAd builds and loads an ATSplashAd whose first listener only reports
 * load success, no-fill or timeout; showAd and onLoadError take the outcome to the caller's
 * callback. showAd swaps in a second listener by reflection that handles show, click and dismiss,
 * reporting each to the event record and tracker. The container field, set by show, is shared by
 * requestAd for sizing and error posting and by showAd as the ad's parent, and shown makes showAd
 * display at most once.
 */
package app.splash3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import ads.AdLoadListener;
import app.ads.AdConfig;
import app.ads.SplashAdContract;
import app.ads2.DeviceUtils;
import app.ads2.LogUtils;
import prisalor.PrisaLorTracker;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class TopOnSplashAd extends AdEventReporter implements SplashAdContract, AdConfig, AdLoader.LoadCallback2<ATSplashAd, SplashAdContract.SplashAdCallback> {

    /**
     * Load timeout passed to ATSplashAd, in milliseconds (10 seconds).
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set once showAd displays the ad; it blocks later showAd calls and gates the caller's
     * onAdShow. Nothing in this class resets it.
     */
    private boolean shown;
    /**
     * Assigned by show before loading; stays null during a preload, which changes how requestAd
     * sizes the ad and delivers errors.
     */
    private ViewGroup container;

    public ATSplashAd splashAd;
    private AdLoader loader;


    public TopOnSplashAd(AdRequest adRequest, AdSlot2 adSlot, String mWeiXinShareAppId, Activity activity) {
        super(adRequest, adSlot, activity, false);
        shown = false;
        // The inherited event record starts with the configured source's platform, which
        // syncAdInfo may later replace with the network that actually served.
        eventRecord = AdReport.create(adRequest, 1, getAdSource());
        // A missing ad id becomes an empty string, so the loader never gets a null id.
        loader = new AdLoader(getAdSource().getChannel(), 1, getAdSource().getAdId() == null ? "" : getAdSource().getAdId());
    }

    @Override
    public void requestAd(AdLoader.LoadCallback<ATSplashAd> callback) {
        LogUtils.logWarningMsg("Splash_TopOn", "loadAdAsync");

        // This listener serves only the load phase; showAd later replaces it through the SDK's
        // private listener field, which is why its show, click and dismiss handlers are empty.
        splashAd = new ATSplashAd(getActivity(), getAdSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // Hands the ad object itself onward; the SDK's boolean argument is ignored.
                    callback.onAdLoaded(getAdSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message reads "errCode:<code>,errMsg:<full info>".
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // With a container the error is posted to the view's UI thread queue; in a
                    // preload there is no view, so it is delivered directly.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onAdError(12100, errMsg);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onAdError(12100, errMsg);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                // Same container-or-direct routing as the no-fill case, with a fixed timeout
                // message; both paths use error code 12100.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onAdError(12100, "topon 超时");
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onAdError(12100, "topon 超时");
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, TIMEOUT_MS, null);

        // Without a container yet (as in a preload), a detached params object carries the size. A
        // set container must already have layout params.
        ViewGroup.LayoutParams layoutParams = container != null ? container.getLayoutParams() : new ViewGroup.LayoutParams(0, 0);
        // Width and height become the full screen size, so a real container's params object is
        // changed in place as well.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        // Passes the screen size in pixels to the SDK as local extras, for example 1080 by 2340 on
        // such a display, together with a click-confirm flag.
        Map<String, Object> map = new HashMap<>();
        map.put("key_width", layoutParams.width);
        map.put("key_height", layoutParams.height);
        map.put("ad_click_confirm_status", Boolean.TRUE);
        splashAd.setLocalExtra(map);
        splashAd.loadAd();
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback callback) {
        // Defaults to a foreground show, which stops the loader before loading again.
        show(container, callback, false);
    }

    @Override
    public void onLoadError(int errCode, String errMsg, SplashAdCallback callback) {
        // Reports the failure and converts it to the contract's error call with code 12100,
        // dropping the loader's own errCode.
        reportEvent("QFQSplashAd", "onError", errMsg);
        if (callback != null) {
            callback.onError(12100, errMsg, getPlacement());
        }
    }

    @Override
    public void showAd(ATSplashAd splashAdObj, SplashAdCallback callback) {
        // The shown flag turns any second call into a no-op.
        if (!shown) {
            try {
                // Replaces the SDK's private mListener with the show-phase listener bound to this
                // caller's callback; if the field is missing or inaccessible, the trace is printed
                // and the ad still shows with the load-phase listener, whose show, click and
                // dismiss handlers do nothing.
                Field mListeners = splashAdObj.getClass().getDeclaredField("mListener");
                mListeners.setAccessible(true);
                mListeners.set(splashAdObj, createListener(callback));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtils.logWarningMsg("Splash_TopOn", "showAd in");
            splashAdObj.show(getActivity(), container);
            shown = true;
        }
    }

    @Override
    public void preload(@NonNull AdLoadListener listener) {
        // Loads without a container, so requestAd uses a detached params object and delivers
        // errors directly.
        loader.preload(this, listener);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback callback, boolean fromBg) {
        // The request is reported before the visibility check, so a rejected container still
        // counts as a request.
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        // Stored before the check so that requestAd and showAd use this container.
        this.container = container;
        // Only VISIBLE is accepted; INVISIBLE or GONE fails at once with code 12100 and nothing is
        // loaded.
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(12100, "启动图容器必须可见", getPlacement());
            return;
        }
        // With fromBg true, loader.stop() is skipped and any earlier loader work keeps running.
        if (!fromBg) {
            loader.stop();
        }
        loader.loadAd(this, callback);
    }

    /**
     * Show-phase listener: its load callbacks are left empty, and only dismiss, show and click do
     * work.
     */
    private ATSplashExListener createListener(SplashAdCallback callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtils.logWarningMsg("Splash_TopOn", "onAdDismiss");
                // syncAdInfo runs before reporting so the record carries the serving network's
                // data.
                syncAdInfo(atAdInfo);
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    // A dismiss reaches the caller as onTimeout.
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdLoaded(boolean b) {

            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtils.logWarningMsg("QfqAdInfo", "AdId:" + getAdSource().getAdId() + " splash:"
                        + atAdInfo.toString());
                LogUtils.logWarningMsg("Splash_TopOn", "onAdShow");
                // The SDK's show id and the network name are combined by resolveUniqueId into one
                // token, shared by the tracker record and the dispatched event.
                String requestId = atAdInfo.getShowId();
                String price = String.valueOf(atAdInfo.getEcpm());
                String networkName = DeviceUtils.getPlatformName(atAdInfo.getNetworkFirmId());
                syncAdInfo(atAdInfo);
                String token = resolveUniqueId(networkName, requestId);
                PrisaLorTracker.getInstance().recordShow(token, 3, price, networkName);
                dispatchEvent("QFQSplashAd", "onAdShow", "", token);
                // shown becomes true only after splashAdObj.show returns, so an onAdShow fired
                // inside that call still records the show but skips the caller's callback.
                if (callback != null && shown) {
                    callback.onAdShow(null, String.valueOf(atAdInfo.getEcpm()));
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                syncAdInfo(atAdInfo);
                reportEvent("QFQSplashAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                // The click token is derived the same way as in onAdShow, so a show and its click
                // share one key.
                String adId = atAdInfo.getShowId();
                String name = DeviceUtils.getPlatformName(atAdInfo.getNetworkFirmId());
                String token = resolveUniqueId(name, adId);
                PrisaLorTracker.getInstance().recordClick(token, 3, name);
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    /**
     * Acts only while the record's platform is "top_un": the platform becomes the real network
     * name when one resolves, and code id and ecpm come from the served ad, with "top_un" kept as
     * the ext value. After one rename the platform no longer matches, so later calls leave the
     * record unchanged unless the name was empty.
     */
    private void syncAdInfo(ATAdInfo info) {
        if (info == null) {
            return;
        }
        if (eventRecord != null && "top_un".equals(eventRecord.getPlatform())) {
            String name = DeviceUtils.getPlatformName(info.getNetworkFirmId());
            if (!DeviceUtils.isStringEmpty(name)) {
                eventRecord.platform(name);
            }
            eventRecord.codeId(info.getNetworkPlacementId())
                    .ecpm(String.valueOf(info.getEcpm())).extValue("top_un");
        }
    }

}
