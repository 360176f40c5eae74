package chick.api;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.user.EventTracker;

/**
 * 地址配置
 */
public class ChickUrls extends EventTracker {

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
        return QfqSdkManager.getInstance().getConfig().isTestEnv();
    }
}
