/*
 * Supplies the server base URLs from EventTracker and ChickUrls, and the top activity from
 * ActivityUtils. Every other member returns a fixed value and shares no state.
 */
package app.service.impl;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.service.ReportHelper;
import app.service.SocialService;
import app.social.InitCallback;
import app.user.EventTracker;
import chick.api.ChickUrls;

/**
 * The app's SocialService: the server's base URLs for the check-in and withdraw requests (web
 * service, user service, the game's API for the day-withdraw list) and the activity on top. The
 * sharing and third-party sign-in members have no caller; they share nothing and answer empty.
 */
public class SocialServiceImpl implements SocialService {

    @Override
    public String getName() {
        return ReportHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getBaseUrl() {
        return EventTracker.getWebServiceUrl();
    }

    @Override
    public String getUserUrl() {
        return EventTracker.getMainUrl();
    }

    @Override
    public String getListUrl() {
        return ChickUrls.getApiUrl2();
    }

    @Override
    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    @Override
    public void initSdk(Context context, InitCallback callback) {
        // Reports success at once without doing any work; a null callback is allowed.
        if (callback != null) {
            callback.onInitComplete(true);
        }
    }

    @Override
    public void shareWechat(Activity activity) {
    }

    @Override
    public void shareQq(Activity activity) {
    }

    @Override
    public void shareWeibo(Activity activity) {
    }

    @Override
    public void shareLink(Activity activity) {
    }

    @Override
    public void shareText(Activity activity) {
    }

    @Override
    public void shareDingTalk(Activity activity) {
    }

    @Override
    public void shareImage(Activity activity) {
    }

    @Override
    public void authorize(Activity activity) {
    }

    @Override
    public void logout(Activity activity) {
    }

    @Override
    public String getToken() {
        // This and the other string getters return an empty string rather than null.
        return "";
    }

    @Override
    public String getNickname() {
        return "";
    }

    @Override
    public String getAvatarUrl() {
        return "";
    }

    @Override
    public Class getHandlerClass() {
        // The only getter here that returns null.
        return null;
    }

    @Override
    public String getRedirectUrl() {
        return "";
    }

    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getAppSecret() {
        return "";
    }

    @Override
    public String getOpenId() {
        return "";
    }

    @Override
    public String getUid() {
        return "";
    }

    @Override
    public String getSchema() {
        return "";
    }

    @Override
    public String getShareUrl(String linkUrl) {
        // Returns the link unchanged.
        return linkUrl;
    }
}
