/*
 * Implements AdFactory by handing each ad-type request to a static AdLoaderFactory method together
 * with the caller's AdRequest and Activity, so the factory keeps no state of its own. Most methods
 * pass their arguments straight through. The two slot-aware variants first mark the request with
 * setParam(1), and the reward one also records the error channel, before delegating with a channel
 * id. loadRewardAd is the only method that builds its own request: it picks an ad code and user
 * id, gets a loader from the factory registered with AdSdkManager, and maps that loader's reward
 * events onto a simpler VideoListener.
 */
package app.splash3;

import android.app.Activity;

import ads.config.AdRequest;

import app.ads.AdFactory;
import app.ads.AdSdkManager;
import app.ads.AdLoader2;
import app.ads.AdLoader3;
import app.ads.AdRequester;
import app.ads.BannerAdViewer;
import app.ads.FullVideoAdCallback;
import app.ads.InteractionAdLoader;
import app.ads.InterstitialAdViewer;
import app.ads.RewardAdViewer;
import app.ads.SplashAdContract;
import app.ads.VideoListener;
import app.ads2.DeviceUtils;
import ads.loader2.AdLoaderFactory;

/**
 * 广告工厂类
 */
public class RewardVideoAdFactory implements AdFactory {

    @Override
    public RewardAdViewer createRewardViewer(AdRequest uploadParams, Activity activity) {
        return AdLoaderFactory.loadUnionAdWithChannel(uploadParams, activity);
    }

    @Override
    public InterstitialAdViewer createInterstitialViewer(AdRequest uploadParams, Activity activity) {
        return AdLoaderFactory.createBannerLoader(uploadParams, activity);
    }

    @Override
    public BannerAdViewer createBanner(AdRequest uploadParams, Activity activity) {
        return AdLoaderFactory.loadSplash(uploadParams, activity);
    }

    @Override
    public FullVideoAdCallback createFullVideoWithSlot(AdRequest uploadParams, Activity activity) {
        return AdLoaderFactory.loadRewardAdGuarded(uploadParams, activity);
    }

    @Override
    public AdRequester createRequester(AdRequest uploadParams, Activity activity) {
        return AdLoaderFactory.createPreloadLoader(uploadParams, activity);
    }

    @Override
    public FullVideoAdCallback loadFullVideo(AdRequest uploadParams, Activity activity) {
        return AdLoaderFactory.loadRewardAd(uploadParams, activity);
    }

    @Override
    public AdLoader2 getAdLoader(Activity activity) {
        return AdLoaderFactory.createAdapter(activity);
    }

    @Override
    public void loadRewardAd(Activity activity, String posId, final VideoListener listener) {
        // An empty posId leaves adCode null rather than passing the empty string on, so posId ""
        // yields a request with a null ad code.
        String adCode = null;
        if (!DeviceUtils.isStringEmpty(posId)) {
            adCode = posId;
        }
        // The cached OAID from the ads4 manager serves as the user id; when it is empty a fixed
        // literal is used, so the request always carries a non-empty user id.
        String oaid = app.ads4.AdSdkManager.getInstance().getOaidCached();
        String userId = oaid;
        if (DeviceUtils.isStringEmpty(userId)) {
            userId = "userId123";
        }
        // The accepted size is fixed at 1080 by 1920 whatever the activity's real dimensions.
        AdRequest loadAdParams = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(userId).build();
        // The loader comes from whichever factory AdSdkManager returns, which need not be this
        // instance, and the anonymous listener adapts its events for the VideoListener.
        AdSdkManager.getAdFactory().loadAdLoader(loadAdParams, activity).setRewardListener(new AdLoader3.ExternalRewardListener() {

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            // Skipping and closing both end in onVideoClose, so the VideoListener sees the same
            // call for a skipped video as for a closed one.
            @Override
            public void onSkippedVideo() {
                listener.onVideoClose();
            }

            @Override
            public void onAdShow(String price) {
                listener.onVideoShow();
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdFailed(int code, String msg) {

            }

            @Override
            public void onAdClose(String msg) {
                listener.onVideoClose();
            }

            // Only this callback maps to onVideoError; onAdFailed, download, install, reward and
            // bar-click events produce no VideoListener call.
            @Override
            public void onError(int code, String msg, String platform, String codeId) {
                listener.onVideoError();
            }
        });
    }

    @Override
    public InteractionAdLoader loadInteraction(AdRequest mLoadAdParams, Activity activity) {
        return AdLoaderFactory.createInstallLoader(mLoadAdParams, activity);
    }

    @Override
    public AdLoader3 loadAdLoader(AdRequest mLoadAdParams, Activity activity) {
        return AdLoaderFactory.createFeedLoaderPlaceholder(mLoadAdParams, activity);
    }

    @Override
    public BannerAdViewer createBannerWithSlot(AdRequest mLoadAdParams, Activity activity) {
        return AdLoaderFactory.loadSplashAdDirect(mLoadAdParams, activity);
    }

    @Override
    public SplashAdContract createSplash(AdRequest mLoadAdParams, Activity activity) {
        return AdLoaderFactory.loadInterstitialAd(mLoadAdParams, activity);
    }

    @Override
    public AdLoader3 createRewardWithSlot(AdRequest mLoadAdParams, String channel, String channelId, Activity activity) {
        // setParam and setErrChannel change the caller's AdRequest object itself, so a request
        // reused afterwards still carries these values.
        mLoadAdParams.setParam(1);
        mLoadAdParams.setErrChannel(channel);
        return AdLoaderFactory.loadFeedBackup(mLoadAdParams, channelId, activity);
    }

    @Override
    public SplashAdContract createSplash(AdRequest mLoadAdParams, String channelId, Activity activity) {
        // Unlike createRewardWithSlot, this variant sets only the param and leaves the error
        // channel as it was.
        mLoadAdParams.setParam(1);
        return AdLoaderFactory.loadSplashAd(mLoadAdParams, channelId, activity);
    }
}
