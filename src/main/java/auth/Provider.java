/*
 * Lets a payout flow ask for user authorization for a given platform and order. The success flag,
 * together with the auth code or an error message, comes back through ResultCallback.
 */
package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * One way of authorizing a user for payouts (Alipay ...), chosen by its platform id.
 */
public interface Provider {

    /**
     * Told whether authorization succeeded, with the auth code or an error message.
     */
    interface ResultCallback {
        void onResult(boolean success, String message);
    }

    void authorize(Activity activity, String orderId, int platform, ResultCallback callback);

    void authorizeDirect(Activity activity, String orderId, int platform, ResultCallback callback);

    void fetchThirdAppId(Activity activity, String orderId, int platform);

    void setSdkInfo(QfqSdkInfo sdkInfo);
}
