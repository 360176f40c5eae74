/*
 * Picks the base address for each group of ChickApi endpoints. A server URL from EventTracker,
 * when set, overrides the hosts and gets a fixed suffix; otherwise the config's test flag chooses
 * between a test and a production host.
 */
package chick.api;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.user.EventTracker;

/**
 * 地址配置
 */
public class ChickUrls extends EventTracker {

    public static String getWebServiceUrl() {
        // With a server base S, this method and getWithdrawUrl both yield S plus "service/v2/".
        if (getServerUrl() != null) return getServerUrl() + "service/v2/";
        return isTestEnv() ? "http://service-test.example/" : "https://service.example/v2/";
    }

    public static String getApiUrl2() {
        if (getServerUrl() != null) return getServerUrl() + "app/api/";
        return isTestEnv() ? "http://app-test.example/api/" : "https://app.example/api/";
    }

    public static String getWithdrawUrl() {
        if (getServerUrl() != null) return getServerUrl() + "service/v2/";
        return isTestEnv() ? "http://payout-test.example/v2/" : "https://service.example/v2/";
    }

    public static String getGameUrl() {
        if (getServerUrl() != null) return getServerUrl() + "app/";
        return isTestEnv() ? "http://play-test.example/" : "https://app.example/";
    }

    private static boolean isTestEnv() {
        return QfqSdkManager.getInstance().getConfig().isTestEnv();
    }
}
