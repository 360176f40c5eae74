package app.user;

import app.core.sdk.login.SdkManager;

/**
 * Each getter picks the staging or production base from the SDK config on every call, so a config
 * change applies at the next request. Every base ends with a slash, so relative paths such as
 * "v2/Withdraw/WithdrawList" are appended directly.
 */
public class EventTracker {
    public static String getStaticUrl() {
        return isTestEnv() ? "https://web3.static.staging.example/" : "https://web3.service.example/";
    }

    public static String getApiUrl() {
        return isTestEnv() ? "http://beta-webapplication.staging.example/api/" : "https://api4.service.example/api/";
    }

    public static String getWebServiceUrl() {
        return isTestEnv() ? "http://beta-webservice.staging.example/v2/" : "https://main.service.example/v2/";
    }

    public static String getMainUrl() {
        return isTestEnv() ? "http://main.test.service.example/" : "https://main.service.example/";
    }

    public static String getWebUrl() {
        return isTestEnv() ? "https://web.test.service.example/" : "https://web.service.example/";
    }

    public static String getHongbaoApiUrl() {
        return isTestEnv() ? "http://beta-hongbao.staging.example/api/" : "https://api2.service.example/api/";
    }

    private static boolean isTestEnv() {
        return SdkManager.getInstance().getConfig().isTestEnv();
    }

    public static void trackEvent(boolean success, long timestamp, long elapsedTime) {
    }

    // Always returns a fixed value.
    public static int resolveCode(float first, float second, boolean flag, double value) {
        return 1511199915;
    }
}
