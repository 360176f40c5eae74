/*
 * Three aliases over one accessor: every method returns AdSdkManager.getConfigFactory, so all of
 * them hand back the same AdLoader and none creates one.
 */
package app.ads3;

import app.ads.AdSdkManager;

/**
 * The web-service bridge (the app's GET/POST requests and the SDK's state), under the names its
 * callers use: each returns the one bridge AdSdkManager.getConfigFactory holds.
 */
public class Services {

    public static AdLoader getWebBridge() {
        return AdSdkManager.getConfigFactory();
    }

    public static AdLoader getInstance() {
        return AdSdkManager.getConfigFactory();
    }

    public static AdLoader nativeApi() {
        return AdSdkManager.getConfigFactory();
    }
}
