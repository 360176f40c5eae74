/*
 * Declares the login contract, which reports success and a message through AuthCallback after a
 * login on a given channel index.
 */
package app.service;

import android.app.Activity;

/**
 * 身份认证接口
 */
public interface AuthService extends Service2 {

    @Override
    String getName();

    void login(Activity activity, int channelIndex, AuthCallback callback);

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }
}
