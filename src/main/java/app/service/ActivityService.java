package app.service;

import android.app.Activity;

/**
 * Every method takes the calling Activity and a scheme URL that names the target page.
 */
public interface ActivityService extends Service2 {

    @Override
    String getName();

    void startActivity(Activity activity, String schemeUrl);

    void closePage(Activity activity, String schemeUrl);

    void showPage(Activity activity, String schemeUrl);

    void openPage(Activity activity, String schemeUrl);

    void openLink(Activity activity, String schemeUrl);

    void finishPage(Activity activity, String schemeUrl);

    /**
     * These load the ad of the given ad code into the ad cache, so that it shows at once when the
     * page asks for it later: a feed ad, a native feed ad, a full-screen video, a reward video.
     */
    void showFeedAd(Activity activity, String adCode);

    void openNative(Activity activity, String adCode);

    void showFullscreenAd(Activity activity, String adCode);

    void showRewardAd(Activity activity, String adCode);

}
