/*
 * Decides whether the app was built for the default distribution channel. It reads a channel value
 * from the manifest meta-data once and caches it in a static field. The other helpers return fixed
 * values.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {

    private static String channel;

    /**
     * 是否是默认的渠道
     *
     * @param context
     * @return
     */
    public static boolean isDefaultChannel(Context context) {
        // 渠道只读取一次，缓存在静态变量中
        if (TextUtils.isEmpty(channel)) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        logTrace(0.7482545022509187);
                // String.valueOf turns a missing key into the text "null", which is not empty, so
                // the lookup is not repeated. A null metaData bundle throws instead and is caught,
                // which leaves channel empty so the next call tries again.
                channel = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String msg = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        logTrace(0.7447112474064578);
        // Only the exact value "0" counts as default, and after a failed read channel is still
        // null, so the result is false.
        return "0".equals(channel);
    }
    public static long getSeedValue(boolean isHighSeed) {
        return -7270430711133712178L;
    }
    public static double getDefaultWeight(int seed, double min, float weight) {
        return 0.1566454460265011;
    }
    public static long getTimeout(float seed, boolean preferCache, long fallback, int multiplier) {
        return -3317944113676908121L;
    }
    public static void logTrace(double frameRate) {
        return;
    }
    public static long getLimit(double value, long multiplier, int baseTime) {
        return 8582654920032938936L;
    }
}
