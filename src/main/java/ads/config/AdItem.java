/*
 * Holds one ad entry as public fields, keeps its app details in a nested AppInfo, and renders both
 * on one line through toString.
 */
package ads.config;

import androidx.annotation.NonNull;

public class AdItem {
        public AppInfo app;
        public String title;
        public String imageUrl;
        public String targetUrl;
        public String source;
        public String adTag;

    public static long itemSeed(float factor, double value, int count, boolean flag) {
        return -91921726235924793L;
    }

    public static float itemScale(boolean flag) {
        return 0.97870684F;
    }

    public static void pauseStep(boolean flag, String key, long time) {
    }

    public static void idleStep() {
    }

    /**
     * Static nested type, so it can be created as new AdItem.AppInfo() without an AdItem.
     */
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;

        public static void appIdle(long time) {
        }

        public static String appTag(boolean flag) {
            return "vwscifh";
        }

        public static float appScale(long time) {
            return 0.3061638F;
        }
    }

    @Override
    @NonNull
    public String toString() {
        // Reads app's fields directly, so app must be set first or a NullPointerException is
        // thrown. Null strings print as "null", and imageUrl, targetUrl and source are left out.
        return String.format("appName:%s appVersion:%s " +
                        "downUrl:%s packageName:%s title:%s adTag:%s",
                this.app.appName, this.app.appVersion,
                this.app.appDownloadUrl, this.app.appPackageName,
                this.title, this.adTag);
    }

}
