package app.service;

import android.app.Activity;
import android.content.Context;

import app.social.InitCallback;

/**
 * Social sharing and login. Each share or auth method takes the calling Activity, and the getters
 * return values of the current session.
 */
public interface SocialService extends Service2 {

    @Override
    String getName();

    /**
     * Completion is reported through InitCallback.
     */
    void initSdk(Context context, InitCallback callback);

    void shareWechat(Activity activity);

    void shareQq(Activity activity);

    void shareWeibo(Activity activity);

    void shareLink(Activity activity);

    void shareText(Activity activity);

    void shareDingTalk(Activity activity);

    void shareImage(Activity activity);

    void authorize(Activity activity);

    void logout(Activity activity);

    String getToken();

    String getNickname();

    String getAvatarUrl();

    Class getHandlerClass();

    String getRedirectUrl();

    String getAppId();

    String getAppSecret();

    String getOpenId();

    String getUid();

    String getSchema();

    /**
     * The activity on top, which the web bridge opens inner pages on.
     */
    Activity getTopActivity();

    /**
     * Builds a share URL from the given link URL.
     */
    String getShareUrl(String linkUrl);

    /**
     * Base URLs of the server: the web service (Home/..., Charge/..., Withdraw/...), the user
     * service (v1/getuser) and the withdraw-list service.
     */
    String getBaseUrl();

    String getUserUrl();

    String getListUrl();

}
