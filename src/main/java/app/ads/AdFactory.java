package app.ads;

import android.app.Activity;

import ads.config.AdRequest;

public interface AdFactory {

    /**
     * This returns nothing; the outcome arrives through the VideoListener.
     */
    void loadRewardAd(Activity activity, String key, VideoListener callback);

    /**
     * Every factory method takes the request plus the host Activity; none of them is static. A
     * null result means no ad for this request. The WithSlot forms take the backup slot of the
     * type (after a failure, or with the failed and the backup channel).
     */
    AdLoader3 loadAdLoader(AdRequest scene, Activity activity);

    AdLoader3 createRewardWithSlot(AdRequest scene, String errChannel, String backupChannel, Activity activity);

    SplashAdContract createSplash(AdRequest loader, String backupChannel, Activity activity);

    SplashAdContract createSplash(AdRequest loader, Activity activity);

    InteractionAdLoader loadInteraction(AdRequest loader, Activity activity);

    BannerAdViewer createBanner(AdRequest loader, Activity activity);

    InterstitialAdViewer createInterstitialViewer(AdRequest loader, Activity activity);

    RewardAdViewer createRewardViewer(AdRequest loader, Activity activity);

    BannerAdViewer createBannerWithSlot(AdRequest loader, Activity activity);

    FullVideoAdCallback loadFullVideo(AdRequest loader, Activity activity);

    FullVideoAdCallback createFullVideoWithSlot(AdRequest loader, Activity activity);

    AdLoader2 getAdLoader(Activity activity);

    AdRequester createRequester(AdRequest loader, Activity activity);

}
