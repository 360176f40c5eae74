/*
 * Looks up a sign-in provider by channel index, gives it the SDK info, and asks it to authorize.
 * The provider's success flag and message go straight to the caller's callback.
 */
package app.service.impl;

import android.app.Activity;

import app.router.ProviderRegistry;
import app.service.AuthService;
import app.service.AuthServiceHelper;
import auth.Provider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The app's AuthService: signs in with the third-party provider of the channel (ProviderRegistry;
 * channel 2, the one the callers use, is Alipay's AlipayAuth) and hands its outcome to the callback.
 */
public class AuthServiceImpl implements AuthService {

    @Override
    public String getName() {
        return AuthServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void login(Activity activity, int channelIndex, AuthCallback callback) {
        Provider provider = ProviderRegistry.getProvider(channelIndex);
        // For an unknown channel, failure is reported at once with a fixed message and no sign-in
        // starts.
        if (provider == null) {
            if (callback != null) {
                callback.onResult(false, "不支持的授权方式");
            }
            return;
        }
        // The provider asks the server for its platform's app id with the SDK's info.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        provider.setSdkInfo(sdkInfo);
        // Missing SDK info passes a null app id to the provider instead of stopping. With a null
        // callback the outcome is dropped.
        provider.authorize(activity, sdkInfo == null ? null : sdkInfo.getAppId(), channelIndex, (success, message) -> {
            if (callback != null) {
                callback.onResult(success, message);
            }
        });
    }
}
