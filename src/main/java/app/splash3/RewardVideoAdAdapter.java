/*
 * Shows a rewarded video ad for one placement and forwards its events to an
 * ExternalRewardListener. setRewardListener, which load also calls, checks that the SDK's ad
 * manager exists and creates the event record. It then takes a cached TTRewardVideoAd from
 * VideoAdManager, or schedules a timeout and preloads one. showRewardVideo may attach a tips
 * overlay, depending on the remote template, and wires interaction and download listeners that
 * report each event and pass it on. It then shows the ad on the UI thread. The query helpers read
 * the downloaded archive lazily and keep the results in fields.
 */
package app.splash3;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.RewardVideoAdLoadListener;
import ads.config.AdConfigResponse;
import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import ads.config.AppConfig;
import app.ads2.DeviceUtils;
import app.ads2.OverlayLifecycleCallbacks;
import app.ads2.VideoAdManager;
import app.ads4.AdSdkManager;
import app.ads.AdLoader3;

public class RewardVideoAdAdapter extends AdEventReporter implements AdLoader3 {
    /**
     * Set either from the VideoAdManager cache or from the preload callback, and always set before
     * showRewardVideo dereferences it.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Stays null unless the template enables tips, so every use below is null-checked.
     */
    private OverlayLifecycleCallbacks tipsDialog;
    /**
     * These three caches are filled on first use by the query helpers, so onDownloadFinished and
     * onInstalled report the same package name and label.
     */
    private String appName = null;
    private String packageName = null;
    private PackageInfo packageInfo = null;

    public RewardVideoAdAdapter(AdRequest adRequest,
                               AdSlot2 adSlot,
                               String placement,
                               Activity activity) {
        super(adRequest, adSlot, placement, activity, true);
    }

    @Override
    public void load(@NonNull ExternalRewardListener listener, boolean vararg) {
        // The boolean argument is ignored; loading and showing both go through setRewardListener.
        setRewardListener(listener);
    }

    @Override
    public void setRewardListener(@NonNull ExternalRewardListener listener) {
        // Fails fast with code 2400 before an event record is created or a preload is started.
        if (null == AdSdkManager.getInstance().getAdManager()) {
            listener.onError(2400,
                    "sdk is uninitialized",
                    getAdSource().getChannel(),
                    getPlacement());
            return;
        }

        eventRecord = AdReport.create(adInfo, 4, getAdSource());

        // Returns an ad already cached for this source, or null, which sends control to the
        // preload path.
        rewardVideoAd = VideoAdManager.getInstance().takeRewardVideo(getAdSource());
        if (null != rewardVideoAd) {
            showRewardVideo(listener);
        } else {
            // The timeout is armed only when no cached ad exists, just before the asynchronous
            // preload starts.
            scheduleTimeout();
            VideoAdManager.getInstance().preload(adInfo, getAdSource(), 4,
                    new RewardVideoAdLoadListener() {
                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            rewardVideoAd = ad;
                            showRewardVideo(listener);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            // adView is inherited, and it is closed on failure so it is not left
                            // open.
                            if (null != adView) {
                                adView.onClose();
                            }
                            reportEvent("QFQRewardVideoAd", "onError", errMsg);
                            listener.onError(2400,
                                    errMsg, getAdSource().getChannel(), getPlacement());
                        }
                    });
        }
    }

    private void showRewardVideo(@NonNull ExternalRewardListener listener) {
        //需要的话展示提示框
        AdConfigResponse.AdConfigModel currentConfig = AdSdkManager.getInstance().getAdConfig();
        if (null != currentConfig) {
            AppConfig template = currentConfig.getTemplate();
            // Tips show only when both config and template exist and the flag is exactly the
            // string "1". Any other value, including null, skips the overlay.
            if (null != template && "1".equals(template.getShowRewardVideoTips())) {
                tipsDialog = new OverlayLifecycleCallbacks();
                tipsDialog.attach(getActivity());
            }
        }

        // Listeners are registered before the show call below, so no early callback is missed.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onAdShow(null);
                if (null != adView) {
                    adView.onClose();
                }
                onStatus(getAdSource().getChannel(), 4);
                if (null != tipsDialog) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (null != adView) {
                    adView.onClose();
                }
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onAdClose(null);
                //在当前广告关闭时就去拉取下一次广告进行缓存
                VideoAdManager.getInstance().preload(adInfo, getAdSource(), 4, null);
                if (null != tipsDialog) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                if (null != adView) {
                    adView.onClose();
                }
                // The message says the ad was filled but failed to display. It goes both to the
                // report and to the listener.
                String errMsg = "填充成功，展示失败";
                reportEvent("QFQRewardVideoAd", "onError", errMsg);
                listener.onError(2400,
                        errMsg, getAdSource().getChannel(), getPlacement());
                if (null != tipsDialog) {
                    tipsDialog.reset();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errMsg) {
                String info = rewardName;
                reportEvent("QFQRewardVideoAd", "onRewardVerify", info);
                // rewardName is reported whatever the outcome, but the listener is told only when
                // rewardVerify is true. rewardAmount, errorCode and errMsg are not used.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
                if (null != tipsDialog) {
                    tipsDialog.dismiss();
                }
            }
        });

        //广告下载过程的回调
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                // A failed app download reaches the listener as an ad failure with the same 2400
                // code used for load errors.
                listener.onAdFailed(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long l, String fileName, String appName) {
                // fileName is used as the archive path for reading the package name and app label.
                reportEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, queryPackageName(fileName), queryAppLabel(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, queryPackageName(fileName), queryAppLabel(fileName, appName)));
                listener.onInstalled();
            }
        });

        // Posted with runOnUiThread so the show call runs on the main thread, whichever thread
        // delivered the loaded ad.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }


    //从安装包读取包名并缓存，读不到时为 "-"
    private String queryPackageName(String path) {
        try {
            // Once packageName is non-empty, and "-" counts as non-empty, later calls return it
            // without reading any path. For example, a first call with a.apk that yields com.x
            // makes a later call with b.apk also return com.x.
            if (DeviceUtils.isStringEmpty(packageName)) {
                // packageInfo is shared with queryAppLabel, so whichever helper runs first parses
                // the archive and the other reuses it.
                if (null == packageInfo) {
                    packageInfo = DeviceUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), path);
                }
                if (null != packageInfo) {
                    packageName = packageInfo.packageName;
                }
                if (DeviceUtils.isStringEmpty(packageName)) {
                    packageName = "-";
                }
            }
        } catch (Exception ignored) {

        }
        // An exception is swallowed here, so the result is whatever packageName held when it was
        // thrown.
        return packageName;
    }

    //从安装包读取应用名并缓存，读不到时用 defValue
    private String queryAppLabel(String path, String defValue) {
        try {
            if (DeviceUtils.isStringEmpty(appName)) {
                if (null == packageInfo) {
                    packageInfo = DeviceUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), path);
                }
                if (null != packageInfo) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    // The label is resolved through the host context's PackageManager from the
                    // archive's applicationInfo.
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (DeviceUtils.isStringEmpty(appName)) {
                    appName = defValue;
                }
            }
        } catch (Exception ignored) {
            // On an exception the label falls back to defValue, so this helper returns defValue
            // whenever the lookup throws.
            appName = defValue;
        }
        return appName;
    }
}
