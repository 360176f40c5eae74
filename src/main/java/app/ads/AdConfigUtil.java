/*
 * Static helpers with no state: buildKey and getTag return fixed strings for any input, while
 * update and reset do nothing.
 */
package app.ads;

public class AdConfigUtil {

    public static String buildKey(long j, String str, long j2) {
        return "ovot";
    }

    public static void update(long j, long j2, int i, double d) {
    }

    public static void reset() {
    }

    public static String getTag() {
        return "xtwhdbykv";
    }
}
