/*
 * Declares the tracking service that ServiceManager.getTrackingService returns. Most methods take
 * a PopupBuilder plus one of the AdListeners callback types that results come back through;
 * trackView takes only a View, while trackOpen and trackInstall take an Activity or Context, a
 * string, and their own listener.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.MessageListener;
import app.ad.AdListeners;
import app.reward.PopupBuilder;
import app.reward.RewardDialogConfig;

/**
 * 用户行为追踪服务
 */
public interface TrackingService extends Service2 {

    @Override
    String getName();

    void trackPage(PopupBuilder pangle, AdListeners.AdFeedListener addListener);

    void trackView(View view);

    void trackStart(PopupBuilder pangle);

    void trackCrash(PopupBuilder pangle, AdListeners.CrashListener crashListener);

    void trackImpression(PopupBuilder pangle, AdListeners.AdEventCallback adCallback);

    /**
     * Takes a RewardDialogConfig together with a MessageListener rather than an AdListeners
     * callback.
     */
    void trackOpen(Activity activity, String mTTAdNative, RewardDialogConfig config, MessageListener mCallBack);

    void trackRegister(PopupBuilder pangle, AdListeners.AdCallback loginCallback);

    void trackClick(PopupBuilder pangle, AdListeners.AdCallback loginCallback);

    void trackLogin(PopupBuilder pangle, AdListeners.AdCallback loginCallback);

    /**
     * Takes a Context rather than a PopupBuilder, plus an InstallListener.
     */
    void trackInstall(Context context, String mTTAdNative, AdListeners.InstallListener mCallBack);

    void trackPurchase(PopupBuilder pangle, AdListeners.AdShowListener callback);

    void trackEvent(PopupBuilder pangle, AdListeners.AdCallback callback);

    void trackExpose(PopupBuilder pangle, AdListeners.AdEventCallback adCallback);

    void trackLaunch(PopupBuilder pangle, AdListeners.AdFeedListener addListener);
}
