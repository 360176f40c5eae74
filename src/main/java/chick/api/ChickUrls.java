package chick.api;

import app.core.sdk.login.SdkManager;
import app.user.UrlConfig;

/**
 * 地址配置
 */
public class ChickUrls extends UrlConfig {

    public static String getWebServiceUrl() {
        return isTestEnv() ? "http://service-test.example/" : "https://service.example/v2/";
    }

    public static String getApiUrl2() {
        return isTestEnv() ? "http://app-test.example/api/" : "https://app.example/api/";
    }

    /**
     * The production base equals getWebServiceUrl's; only the test hosts differ.
     */
    public static String getWithdrawUrl() {
        return isTestEnv() ? "http://payout-test.example/v2/" : "https://service.example/v2/";
    }

    public static String getGameUrl() {
        return isTestEnv() ? "http://play-test.example/" : "https://app.example/";
    }

    /**
     * Read on every call, so a config change applies to the next request.
     */
    private static boolean isTestEnv() {
        return SdkManager.getInstance().getConfig().isTestEnv();
    }
}
