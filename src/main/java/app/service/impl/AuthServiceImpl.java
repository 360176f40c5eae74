package app.service.impl;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.service.AuthService;
import app.service.AuthServiceHelper;
import wechat.share.LiveFlagStore;
import wechat.share.WeChatApi;

/**
 * The app's AuthService: signs in with WeChat (channel 2; the only one the callers use). WeChat's
 * answer comes back through the app's WeChat entry activity, which binds the account; the bind's
 * outcome (LiveFlagStore) is the callback's result. Without WeChat installed the sign-in fails at once.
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
        String appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
        if (WeChatApi.getWxApi(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, "没有安装微信");
            }
            return;
        }
        if (callback != null && activity instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) activity;
            // Only the bind that follows this sign-in counts, not an earlier one's outcome.
            boolean[] registering = {true};
            LiveFlagStore.getInstance().observe(owner, bound -> {
                if (!registering[0]) {
                    LiveFlagStore.getInstance().removeObservers(owner);
                    callback.onResult(bound != null && bound, bound != null && bound ? "绑定成功" : "绑定失败");
                }
            });
            registering[0] = false;
        }
        WeChatApi.login(activity, appId);
    }
}
