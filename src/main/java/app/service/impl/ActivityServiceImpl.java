/*
 * Routes page and ad calls from the service interface to two static helpers. Every method that
 * opens a page passes the scheme URL to PageNavigator.openPage, and every ad method passes the
 * activity and ad code to the matching EventTracker call. The closing methods finish the given
 * activity.
 */
package app.service.impl;

import android.app.Activity;

import app.device.EventTracker;
import app.device.PageNavigator;
import app.service.ActivityService;
import app.service.PageServiceHelper;

/**
 * The app's ActivityService: the ads of an ad code go to the ad layer's per-slot loader
 * (device/EventTracker, which callers name FullScreenAdManager); pages open in the app's web page.
 */
public class ActivityServiceImpl implements ActivityService {

    @Override
    public String getName() {
        // The name is worked out by PageServiceHelper from this instance.
        return PageServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void startActivity(Activity activity, String schemeUrl) {
        PageNavigator.openPage(activity, schemeUrl);
    }

    @Override
    public void closePage(Activity activity, String schemeUrl) {
        // schemeUrl is ignored; the activity passed in is the one finished.
        activity.finish();
    }

    @Override
    public void showPage(Activity activity, String schemeUrl) {
        PageNavigator.openPage(activity, schemeUrl);
    }

    @Override
    public void openPage(Activity activity, String schemeUrl) {
        PageNavigator.openPage(activity, schemeUrl);
    }

    @Override
    public void openLink(Activity activity, String schemeUrl) {
        PageNavigator.openPage(activity, schemeUrl);
    }

    @Override
    public void finishPage(Activity activity, String schemeUrl) {
        activity.finish();
    }

    @Override
    public void showFeedAd(Activity activity, String adCode) {
        EventTracker.showFeedAd(activity, adCode);
    }

    @Override
    public void openNative(Activity activity, String adCode) {
        // Goes to the native feed loader, not the plain feed call used by showFeedAd.
        EventTracker.showNativeFeedAd(activity, adCode);
    }

    @Override
    public void showFullscreenAd(Activity activity, String adCode) {
        EventTracker.showFullScreenAd(activity, adCode);
    }

    @Override
    public void showRewardAd(Activity activity, String adCode) {
        // Reward ads go through the video-ad call.
        EventTracker.showVideoAd(activity, adCode);
    }
}
