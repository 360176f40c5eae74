/*
 * Looks up another package's version name and turns both a missing package and a null version name
 * into an empty string.
 */
package app.ads2;

import android.content.Context;

/**
 * Versions of installed apps.
 */
public class AppVersionUtil {

    /**
     * The version name of the installed package; "" when it is not installed.
     */
    public static String getVersionNameOf(Context context, String packageName) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
