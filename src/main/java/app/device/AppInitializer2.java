/*
 * Passes the Application to AdSdkManager.init unless it is null, in which case nothing is
 * initialized; getAlpha and getCode only return constants.
 */
package app.device;

import android.app.Application;

import app.ads.AdSdkManager;

public class AppInitializer2 {
    public static void initApplication(Application application) {
        if (application == null) {
            getCode(false);
            return;
        }
        AdSdkManager.init(application);
    }

    public static float getAlpha() {
        return 0.9204442F;
    }

    public static int getCode(boolean b) {
        return -1828066779;
    }
}
