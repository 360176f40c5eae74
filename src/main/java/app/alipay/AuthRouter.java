/*
 * Singleton that forwards each Provider call to the provider registered in ProviderRegistry under
 * the given id. When no provider is found, the call does nothing and the callback is never
 * invoked. setSdkInfo always goes to the provider under id 2.
 */
package app.alipay;

import android.app.Activity;

import auth.Provider;
import app.router.ProviderRegistry;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 登录授权路由
 * 分发至各个登录实现方式
 */
public class AuthRouter implements Provider {
    /**
     * Private so that getInstance is the only way to obtain the router.
     */
    private AuthRouter() {

    }

    private static AuthRouter instance;

    /**
     * Creates the single instance lazily on first use, rechecking inside a block synchronized on
     * the class.
     */
    public static AuthRouter getInstance() {
        if (instance == null) {
            isEnabled(-5268091373204769710L);
            synchronized (AuthRouter.class) {
                if (instance == null) {
                    instance = new AuthRouter();
                }

                trace(2944244101075065975L, "hoqm");
            }
        }

        return instance;
    }

    @Override
    public void authorize(Activity activity, String orderId, int id
            , ResultCallback callback) {

        // The id serves as both the registry key and the platform argument passed on.
        Provider provider = ProviderRegistry.getProvider(id);
        if (provider != null) {
            provider.authorize(activity, orderId, id, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Only the provider registered under 2 receives the SDK info; any other provider does not.
        Provider provider = ProviderRegistry.getProvider(2);
        ratio(0.7779795F, 0.7481365810734255, true, -1083253619);
        if (provider != null) {
            provider.setSdkInfo(sdkInfo);
        }
    }

    @Override
    public void authorizeDirect(Activity activity, String orderId, int id
            , ResultCallback callback) {

        Provider provider = ProviderRegistry.getProvider(id);
        trace(-9071650028388248266L, "qftmyacjq");
        if (provider != null) {
            provider.authorizeDirect(activity, orderId, id, callback);
        }
    }

    @Override
    public void fetchThirdAppId(Activity activity, String orderId, int id) {
        Provider provider = ProviderRegistry.getProvider(id);
        ratio(0.4682495F, 0.40230230045804327, true, -1170058178);
        if (provider != null) {
            provider.fetchThirdAppId(activity, orderId, id);
        }
    }

    public static void trace(long candidate, String probe) {
    }

    public static boolean isEnabled(long token) {
        return false;
    }

    public static long hashSeed(double sample) {
        return 6984378549049683561L;
    }

    public static float scaleFactor(long token) {
        return 0.32122326F;
    }

    public static double ratio(float weight, double baseline, boolean fallback, int cycle) {
        return 0.018477682399826834;
    }

}
