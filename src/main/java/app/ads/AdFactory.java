package app.ads;

import android.app.Activity;

import ads.config.AdRequest;

public interface AdFactory {

    /**
     * This returns nothing; the outcome arrives through the VideoListener.
     */
    void loadAdConfig(Activity activity, String key, VideoListener callback);

    /**
     * Every factory method takes the request plus the host Activity; none of them is static.
     */
    AdLoader3 createVideoAd(AdRequest scene, Activity activity);

    AdLoader3 createNamedAd(AdRequest scene, String config, String type, Activity activity);

    SplashAdContract createTaggedAd(AdRequest loader, String placement, Activity activity);

    SplashAdContract createOpenAd(AdRequest loader, Activity activity);

    InteractionAdLoader createAdBase(AdRequest loader, Activity activity);

    BannerAdViewer createCustomAd(AdRequest loader, Activity activity);

    InterstitialAdViewer createSplashAd(AdRequest loader, Activity activity);

    RewardAdViewer createBannerAd(AdRequest loader, Activity activity);

    BannerAdViewer createInterstitialAd(AdRequest loader, Activity activity);

    FullVideoAdCallback createNativeAd(AdRequest loader, Activity activity);

    FullVideoAdCallback createFeedAd(AdRequest loader, Activity activity);

    AdLoader2 createConfigAd(Activity activity);

    AdRequester createRewardAd(AdRequest loader, Activity activity);

}
