/*
 * Resolves the base URL of each backend service. Once setServerUrl has stored an override, every
 * getter returns it plus its own fixed path. Otherwise each getter chooses a staging or a
 * production URL from the SDK config's test flag. That flag is read again on each such call, so it
 * is never cached here.
 */
package app.user;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

public class EventTracker {
    /** Base URL of a stand-in server (stubs/gameserver); when set, each getter answers it plus its own prefix. */
    private static String serverUrl;

    public static void setServerUrl(String url) {
        serverUrl = url == null || url.endsWith("/") ? url : url + "/";
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static String getStaticUrl() {
        if (serverUrl != null) return serverUrl + "static/";
        return isTestEnv() ? "https://web3.static.staging.example/" : "https://web3.service.example/";
    }

    public static String getApiUrl() {
        if (serverUrl != null) return serverUrl + "api/";
        return isTestEnv() ? "http://beta-webapplication.staging.example/api/" : "https://api4.service.example/api/";
    }

    public static String getWebServiceUrl() {
        if (serverUrl != null) return serverUrl + "main/v2/";
        return isTestEnv() ? "http://beta-webservice.staging.example/v2/" : "https://main.service.example/v2/";
    }

    public static String getMainUrl() {
        if (serverUrl != null) return serverUrl + "main/";
        return isTestEnv() ? "http://main.test.service.example/" : "https://main.service.example/";
    }

    public static String getWebUrl() {
        if (serverUrl != null) return serverUrl + "web/";
        return isTestEnv() ? "https://web.test.service.example/" : "https://web.service.example/";
    }

    public static String getHongbaoApiUrl() {
        if (serverUrl != null) return serverUrl + "hongbao/api/";
        return isTestEnv() ? "http://beta-hongbao.staging.example/api/" : "https://api2.service.example/api/";
    }

    private static boolean isTestEnv() {
        return QfqSdkManager.getInstance().getConfig().isTestEnv();
    }

    public static void trackEvent(boolean success, long timestamp, long elapsedTime) {
    }

    // Always returns a fixed value.
    public static int resolveCode(float first, float second, boolean flag, double value) {
        return 1511199915;
    }
}
