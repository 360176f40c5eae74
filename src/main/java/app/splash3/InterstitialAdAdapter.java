/*
 * Adapts a mediation SDK full-screen interstitial ad to the app's InteractionAdLoader contract.
 * show and preload hand this object to an AdLoader as its callback, first waiting for the
 * mediation config if it has not finished loading. This class supplies requestAd, which loads an
 * ad and reports readiness, and showAd, which attaches a listener and displays the ad. The
 * listener reports clicks and shows to tracking and to the shared event record, and destroys the
 * ad on close. Every failure reaches the caller's listener as code 11300.
 */
package app.splash3;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.config.AdRequest;
import ads.config.AdReport;
import ads.config.AdSlot2;

import app.ads.AdConfig;
import app.ads.InteractionAdLoader;
import app.ads2.DeviceUtils;
import app.ads4.AdSdkManager;
import ads.AdLoadListener;
import prisalor.PrisaLorTracker;

public class InterstitialAdAdapter extends AdEventReporter implements InteractionAdLoader, AdConfig, AdLoader.LoadCallback2<GMInterstitialFullAd, InteractionAdLoader.InteractionListener> {
    /**
     * Loader built once in the constructor from the channel, type 3 and the ad id; show and
     * preload both go through it.
     */
    private AdLoader loader;

    public InterstitialAdAdapter(AdRequest adRequest, AdSlot2 adSlot, Activity activity) {
        super(adRequest, adSlot, activity, false);
        // The event record uses the same type value 3 as the loader below and as the click report
        // in onInterstitialFullClick.
        this.eventRecord = AdReport.create(adRequest, 3, getAdSource());
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        // A null ad id becomes the empty string, so the loader never receives null.
        this.loader = new AdLoader(channel, 3, adId == null ? "" : adId);
    }

    public static AdLoader getLoader(InterstitialAdAdapter adapter) {
        return adapter.loader;
    }
    
    /**
     * Nothing is freed here; each shown ad is destroyed in onInterstitialFullClosed instead.
     */
    @Override
    public void release() {
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback<GMInterstitialFullAd> loadCallback) {
        // The SDK ad is built from the activity, so without one the request fails at once with
        // 11300 and nothing is loaded.
        if (getActivity() == null) {
            if (loadCallback != null) {
                loadCallback.onAdError(11300, "activity is null");
            }
            return;
        }
        
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getAdSource().getAdId());
        interstitialAd.loadAd(
                buildSlot(),
                new GMInterstitialFullAdLoadCallback() {
                    @Override
                    public void onInterstitialFullCached() {
                        // Only a ready ad is passed to onAdLoaded; a cached ad that is not ready
                        // is reported as an error.
                        if (interstitialAd != null && interstitialAd.isReady()) {
                            if (loadCallback != null) {
                                loadCallback.onAdLoaded(getAdSource().getAdId(), interstitialAd);
                            }
                        } else if (loadCallback != null) {
                            loadCallback.onAdError(11300, "QFQInteractionAd Not Ready Error");
                        }
                    }

                    @Override
                    public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                        if (loadCallback != null) {
                            // For example, an error with code 5 and message "timeout" becomes
                            // "onInterstitialLoadFail,5,timeout".
                            String message = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                            loadCallback.onAdError(11300, message);
                        }
                    }

                    // Left empty because success is reported from onInterstitialFullCached, once
                    // the ad is ready.
                    @Override
                    public void onInterstitialFullAdLoad() {

                    }

                });

    }
    
    @Override
    public void show(ViewGroup container, @NonNull final InteractionListener callback) {
        
        // If the mediation config is not loaded yet, the load is deferred to a one-shot config
        // callback. The return keeps it from also loading right away.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Wait for the mediation config before loading
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback run once, so a later config load
                    // cannot start a second loadAd with the same listener.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    InterstitialAdAdapter.getLoader(InterstitialAdAdapter.this).loadAd(InterstitialAdAdapter.this, callback);
                }
            });
            return;
        }
        loader.loadAd(this, callback);
    }

    /**
     * The code argument is ignored: the event is reported with the message, and the caller always
     * receives 11300.
     */
    @Override
    public void onLoadError(int code, String msg, InteractionListener callback) {
        reportEvent("QFQInteractionAd", "onError", msg);
        if (callback != null) {
            callback.onError(11300, msg);
        }
    }
    
    
    @Override
    public void showAd(GMInterstitialFullAd nativeAd, InteractionListener callback) {
        // A missing or unready ad takes the error path instead of being shown.
        if (nativeAd == null || !nativeAd.isReady()) {
            onLoadError(11300, "TTInterstitialAd is not isReady", callback);
        } else {
            GMInterstitialFullAdListener listener = createListener(nativeAd, callback);
            // The listener is attached before showAd so the show and click callbacks for this
            // display are not missed.
            nativeAd.setAdInterstitialFullListener(listener);
            nativeAd.showAd(getActivity());
        }
    }

    @Override
    public void preload(@NonNull AdLoadListener listener) {
        // Same deferral as in show: preload runs only after the mediation config has loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    InterstitialAdAdapter.getLoader(InterstitialAdAdapter.this).preload(InterstitialAdAdapter.this, listener);
                }
            });
            return;
        }
        loader.preload(this, listener);
    }
    
    
    
    
    /**
     * Builds the load slot: a 600x600 image, volume 0.5, orientation 1, bid notify on, and the
     * cached OAID as user id. The download type is 0 only when getAdPopConfirm returns 0; any
     * other value, such as 2, gives 1.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getOaidCached())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }
    
    
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd interstitialAd, InteractionListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullClick() {
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                
                // Without ecpm info both stay null, and resolveUniqueId and the trackers receive
                // nulls.
                String requestId = null;
                String platform = null;
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = DeviceUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String uniqueId = resolveUniqueId(platform, requestId);
                // The same uniqueId derivation is used in onInterstitialFullShow, so a click and
                // its show can share an id.
                PrisaLorTracker.getInstance().recordClick(uniqueId, 2, platform);
                
                AdSdkManager.getInstance().onAdClicked(platform, 3);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                String platform = null;
                String ecpmPercent = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                if (showEcpm != null) {
                    platform = DeviceUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The platform and code id are written to the event record only for a
                    // non-empty platform code, but the ecpm below is written whenever ecpm info
                    // exists.
                    if (!DeviceUtils.isStringEmpty(platform)) {
                        eventRecord.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpmPercent = showEcpm.getPreEcpm();
                    eventRecord.ecpm(ecpmPercent);
                }
                String uniqueId = resolveUniqueId(platform, requestId);
                // The uniqueId computed once here goes both to the tracker and to dispatchEvent,
                // keeping the two reports keyed alike.
                PrisaLorTracker.getInstance().recordShow(uniqueId, 2, ecpmPercent, platform);
                
                dispatchEvent("QFQInteractionAd", "onAdShow", "", uniqueId);
                
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // A show failure is reported the same way as a load failure, with the SDK code and
                // message in the text.
                String message = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                onLoadError(11300, message, callback);
            }

            // These SDK callbacks are left empty; only click, show, show failure, close and video
            // error are forwarded to the caller.
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss is called, so the caller must not reuse
                // this ad object after dismissal.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // A video playback error is reported through the load-error path with a fixed
                // message, not through onDismiss.
                onLoadError(11300, "onVideoError", callback);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }
    
}
