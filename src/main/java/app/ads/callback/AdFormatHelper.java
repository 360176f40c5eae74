/*
 * Static helpers whose results ignore their arguments: the threshold check is always false, the
 * tag is a fixed string, and reporting does nothing.
 */
package app.ads.callback;

public final class AdFormatHelper {

    public static boolean isThresholdMet(float value) {
        return false;
    }

    public static String buildTag(float ratio, boolean include, double width) {
        return "glrmio";
    }

    public static void reportEvent(String key) {
    }

}
