/*
 * Loads and shows full-screen interstitial ads through the mediation SDK, and reports their
 * clicks, shows and errors. preload and show first wait for the SDK config if it has not loaded,
 * then pass this adapter to the shared AdLoader as its load callback. requestAd fetches an ad and
 * reports it through the loader callback once it is cached and ready. showAd attaches a new
 * listener to that ad. The listener writes platform and eCPM into eventRecord, notifies the
 * tracker and AdSdkManager, and forwards events to the caller's RewardAdListener. Every error path
 * goes through onLoadError, which also closes the ad session.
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

import ads.AdLoadListener;
import ads.config.AdRequest;
import ads.config.AdReport;
import ads.config.AdSlot2;
import app.ads.AdConfig;
import app.ads.RewardAdViewer;
import app.ads2.DeviceUtils;
import app.ads4.AdSdkManager;
import status.StatusViewAdapter;
import prisalor.PrisaLorTracker;

/**
 * Adapter for full-screen interstitial ads. It loads ads through an AdLoader keyed by channel and
 * ad id, and shows them with a listener created for each ad.
 */
public class InterstitialFullAdapter extends AdEventReporter implements RewardAdViewer, AdConfig, AdLoader.LoadCallback2<GMInterstitialFullAd, RewardAdViewer.RewardAdListener> {

    /**
     * Built once in the constructor and shared by preload and show, so a preloaded ad can be found
     * again under the same channel, type 7 and ad id.
     */
    private AdLoader loader;



    public InterstitialFullAdapter(AdRequest req, AdSlot2 data, String str, Activity activity) {
        super(req, data, str, activity, true);
        // Uses ad type 7, the same type passed to the loader. Platform, code id and eCPM are added
        // to this record later, when an ad is shown.
        this.eventRecord = AdReport.create(req, 7, getAdSource());
        // A null ad id is stored as an empty string.
        this.loader = new AdLoader<>(this.getAdSource().getChannel(), 7, this.getAdSource().getAdId() == null ? "" : this.getAdSource().getAdId());
    }

    /**
     * Static entry point used by the anonymous listener in createAdListener to close the current
     * ad session.
     */
    public static void resetShowState(InterstitialFullAdapter adapter) {
        adapter.closeAdSession();
    }

    public static AdLoader getLoader(InterstitialFullAdapter adapter) {
        return adapter.loader;
    }

    /**
     * adView is inherited from the superclass and may be unset. When it is null this does nothing.
     * It runs once an ad is shown and on every error.
     */
    private void closeAdSession() {
        StatusViewAdapter.AdCloseListener closeListener = this.adView;
        if (closeListener != null) {
            closeListener.onClose();
        }
    }



    /**
     * A new listener is made for each shown ad. It keeps a reference to that ad so it can read the
     * winning eCPM info and destroy the ad on close.
     */
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd interstitialAd, RewardAdViewer.RewardAdListener adListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullClick() {
                InterstitialFullAdapter.this.reportEvent("QFQInteractionFullAd", "onAdClicked", "");
                // getShowEcpm may return null. In that case the platform and request id stay null
                // and are passed to resolveUniqueId and the trackers as null.
                GMAdEcpmInfo bestEcpm = interstitialAd.getShowEcpm();
                String platformName = null;
                String requestId;
                if (bestEcpm != null) {
                    requestId = bestEcpm.getRequestId();
                    platformName = DeviceUtils.getPlatformCode(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                String unique = InterstitialFullAdapter.this.resolveUniqueId(platformName, requestId);
                // Reports the click to the tracker, then to AdSdkManager with ad type 7, and only
                // then to the caller's listener.
                PrisaLorTracker.getInstance().recordClick(unique, 4, platformName);
                AdSdkManager.getInstance().onAdClicked(platformName, 7);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so it is freed even when no listener was
                // given.
                GMInterstitialFullAd interstitialAd2 = interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.destroy();
                }
                if (adListener != null) {
                    adListener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                // The ad session is closed as soon as the ad appears on screen, before any
                // reporting.
                InterstitialFullAdapter.resetShowState(InterstitialFullAdapter.this);
                GMAdEcpmInfo bestEcpm = interstitialAd.getShowEcpm();
                String platformName = null;
                String requestId = null;
                String preEcpm = null;
                if (bestEcpm != null) {
                    platformName = DeviceUtils.getPlatformCode(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id go into the record only when a platform code was
                    // resolved. The eCPM is written whenever eCPM info exists, even if its value
                    // is null.
                    if (!DeviceUtils.isStringEmpty(platformName)) {
                        InterstitialFullAdapter.this.eventRecord.platform(platformName).codeId(bestEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = bestEcpm.getRequestId();
                    preEcpm = bestEcpm.getPreEcpm();
                    InterstitialFullAdapter.this.eventRecord.ecpm(preEcpm);
                }
                String unique = InterstitialFullAdapter.this.resolveUniqueId(platformName, requestId);
                PrisaLorTracker.getInstance().recordShow(unique, 2, preEcpm, platformName);
                InterstitialFullAdapter.this.dispatchEvent("QFQInteractionFullAd", "onAdShow", "", unique);
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // For example, code 40001 with message "x" becomes
                // "onInterstitialFullShowFail,40001,x". This is reported through the same
                // onLoadError path as load failures.
                String format = String.format("onInterstitialFullShowFail,%d,%s", new Object[]{Integer.valueOf(adError.code), adError.message});
                InterstitialFullAdapter.this.onLoadError(11600, format, adListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                InterstitialFullAdapter.this.onLoadError(11600, "onVideoError", adListener);
            }
        };
    }

    /**
     * Image size is 600x600, volume 0.5 and orientation 1, with bid notification on and the cached
     * OAID as user id. Download type is 0 only when the popup-confirm config is 0; a config of 2
     * gives 1.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        return new GMAdSlotInterstitialFull.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setVolume(0.5f).setOrientation(1).setBidNotify(true).setUserID(AdSdkManager.getInstance().getOaidCached()).setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1).build();
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad is created. The error goes to the callback, or the method
        // returns silently when there is no callback.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11600, "activity is null");
                return;
            }
            return;
        }

        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), this.getAdSource().getAdId());
        interstitialAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // Success is reported here and not in onInterstitialFullAdLoad. The ad is handed
                // to the loader under the adapter's ad id only when isReady() is true; otherwise
                // the callback gets an error.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(InterstitialFullAdapter.this.getAdSource().getAdId(), interstitialAd);
                    }
                } else if (callback != null) {
                    callback.onAdError(11600, "QFQInteractionAd Not Ready Error");
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    // For example, code 20001 with message "no fill" becomes
                    // "onInterstitialLoadFail,20001,no fill".
                    String format = String.format("onInterstitialLoadFail,%d,%s", new Object[]{Integer.valueOf(adError.code), adError.message});
                    callback.onAdError(11600, format);
                }
            }
        });
    }

    @Override
    public void showAd(GMInterstitialFullAd tTInterstitialAd, RewardAdViewer.RewardAdListener adListener) {
        // A null ad or one that is not ready is reported as an error and is not shown.
        if (tTInterstitialAd == null || !tTInterstitialAd.isReady()) {
            onLoadError(11600, "TTInterstitialAd is not isReady", adListener);
        } else {
            // The listener must be set before showAd so the show and click callbacks reach this
            // adapter.
            tTInterstitialAd.setAdInterstitialFullListener(createAdListener(tTInterstitialAd, adListener));
            tTInterstitialAd.showAd(getActivity());
        }
    }

    /**
     * Whatever code is passed in, the listener receives 11600 with the message, the channel and
     * the placement.
     */
    @Override
    public void onLoadError(int i, String str, RewardAdViewer.RewardAdListener adListener) {
        closeAdSession();
        reportEvent("QFQInteractionFullAd", "onError", str);
        if (adListener != null) {
            adListener.onError(11600, str, this.getAdSource().getChannel(), getPlacement());
        }
    }

    @Override
    public void preload(@NonNull AdLoadListener adLoadListener) {
        // If the config has not loaded yet, the preload is deferred to a one-shot config callback
        // instead of starting at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so a later config event cannot start
                    // a second preload.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    InterstitialFullAdapter.this.loader.preload(InterstitialFullAdapter.this, adLoadListener);
                }
            });
        } else {
            loader.preload(this, adLoadListener);
        }
    }

    @Override
    public void show(final ViewGroup viewGroup, @NonNull final RewardAdViewer.RewardAdListener adListener) {
        // The timeout starts before the config check, so the time spent waiting for the config
        // counts toward it.
        scheduleTimeout();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Once the config arrives, the deferred load goes through the same
                    // loader.loadAd call as the direct path below.
                    loader.loadAd(InterstitialFullAdapter.this, adListener);
                }
            });
            return;
        }

        loader.loadAd(this, adListener);
    }

    /**
     * This does nothing; the ad is destroyed in the listener's close callback instead.
     */
    @Override
    public void release() {
    }

}
