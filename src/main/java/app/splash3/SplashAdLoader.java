/*
 * Loads one splash ad through the SDK's TTAdNative, puts its view into the caller's container, and
 * relays load errors, show, click, skip and time-over to a SplashAdCallback while logging each
 * step with reportEvent. show first creates the event record, then checks that the SDK manager has
 * an ad manager and that the container is visible. Only then does it request the ad. Results
 * arrive asynchronously in a SplashAdListener, and every failure reaches the callback as code 2100
 * together with getPlacement().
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
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.config.AdRequest;
import ads.config.AdReport;
import ads.config.AdSlot2;

import app.ads.SplashAdContract;

public class SplashAdLoader extends AdEventReporter implements SplashAdContract {
    // onShow is reported to the callback only once per instance
    private boolean loaded = false;

    public SplashAdLoader(AdRequest adRequest, AdSlot2 adSlot, String placement, Activity activity) {
        super(adRequest, adSlot, placement, activity, false);
    }

    /**
     * Asks for a single ad at 1080x1920 for both image and express views, with orientation 1 and
     * deep links on. The code id is the ad source's id and the user id comes from the request.
     */
    private AdSlot buildAdSlot(AdRequest adInfo, String adId) {
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adInfo.getUserId())
                .build();
    }


    @Override
    public void show(final ViewGroup container, @NonNull final SplashAdCallback callback) {
        // Delegates with cached set to false. The three-argument overload never reads cached.
        show(container, callback, false);
    }

    @Override
    public void show(final ViewGroup group, @NonNull final SplashAdCallback callback, boolean cached) {
        // Runs before either check, so a record exists even when show returns early.
        eventRecord = AdReport.create(adInfo, 1, getAdSource());
        // Without an ad manager nothing is requested. getAdManager is called again below to create
        // the TTAdNative.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            callback.onError(2100, "启动图异常", getPlacement());
            return;
        }
        // Only VISIBLE passes, so an INVISIBLE or GONE container fails at once.
        if (group.getVisibility() != View.VISIBLE) {
            reportEvent("QFQSplashAd", "onError", "容器view不可见");
            callback.onError(2100, "启动图容器必须可见", getPlacement());
            return;
        }
        TTAdNative adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        String adId = getAdSource().getAdId();
        // The final argument, 5000, is the load timeout passed to loadSplashAd. When it expires
        // the SDK calls onTimeout.
        adNative.loadSplashAd(buildAdSlot(adInfo, adId), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQSplashAd", "onError", message);
                // Only this error path reaches the callback through group.post, which runs it on
                // the container's UI thread. The timeout and load paths call the callback directly
                // on the SDK's calling thread.
                group.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(2100, message, getPlacement());
                    }
                });
            }

            @Override
            public void onTimeout() {
                reportEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
                callback.onError(2100, "csj启动图广告加载超时", getPlacement());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                // A null ad is treated as a load error, and the container is left untouched.
                if (ad == null) {
                    reportEvent("QFQSplashAd", "onError", "广告为空");
                    callback.onError(2100, "启动图异常", getPlacement());
                    return;
                }
                // Clearing first leaves the splash view as the container's only child.
                group.removeAllViews();
                View splashView = ad.getSplashView();
                group.addView(splashView);
                // Idle and progress events are not reported. Paused and failed events log
                // "total,current,file,app", for example 2048, 512, "a.apk", "App" gives
                // "2048,512,a.apk,App". Finished and installed events log only "file,app".
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    }
                });
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        reportEvent("QFQSplashAd", "onAdClicked", type + "");
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        reportEvent("QFQSplashAd", "onAdShow", type + "");
                        // onAdShow reaches the callback only while loaded is false. onStatus with
                        // the channel and 1 runs on every show event.
                        if (!loaded) {
                            callback.onAdShow(null, null);
                            loaded = true;
                        }
                        onStatus(getAdSource().getChannel(), 1);
                    }

                    @Override
                    public void onAdSkip() {
                        reportEvent("QFQSplashAd", "onAdSkip", "");
                        // A user skip ends the ad as a close.
                        callback.onAdClosed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        reportEvent("QFQSplashAd", "onAdTimeOver", "");
                        // This callback timeout means the display countdown ended. A load timeout
                        // goes to onError instead.
                        callback.onTimeout();
                    }
                });
            }
        }, 5000);
    }
}
