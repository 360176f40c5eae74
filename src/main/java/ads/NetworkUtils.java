/*
 * Reports the device's connection type as a string. getConnectionType prefers a connected mobile
 * network, mapping its TelephonyManager network type to a generation label through
 * getMobileNetworkGeneration, then a connected Wi-Fi network, and returns an empty string when
 * neither is connected. isNetworkAvailable separately checks the active network. ratioFor and
 * trace return a constant or do nothing.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    /**
     * Mobile is checked first, so with both mobile and Wi-Fi connected the result is a generation
     * such as "4G", not "wifi".
     */
    public static String getConnectionType(Context context) {
        ratioFor(true, "yxoc", 0.9778889292438511);
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        trace(-2099921448800849963L, "iveeiyavb", 0.09809685F, "yyn");

        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            return getMobileNetworkGeneration(context);
        } else if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            ratioFor(true, "ldabdebum", 0.33141395028692044);
            return "wifi";
        }
        // Empty string, not null, when neither network is connected.
        return "";
    }

    /**
     * Holds the labels returned by getMobileNetworkGeneration; its constants are compile-time
     * values read without an instance of this inner class.
     */
    public class NetworkType {
        public static final String NETWORK_2G = "2G";
        public static final String NETWORK_3G = "3G";
        public static final String NETWORK_4G = "4G";
        public static final String NETWORK_5G = "5G";
        public static final String NETWORK_WIFI = "wifi";

        /**
         * These methods return fixed values whatever their arguments.
         */
        public boolean isSupported() {
            return true;
        }

        public long measureTimeout(int timeoutMargin, double scaleFactor, double ratio) {
            return -8368135368327615991L;
        }

        public boolean isEnabledFor(double value, double factor, float flag) {
            return true;
        }

        public int resolveCount(float base, double adjustment, float fallback, int defaultValue) {
            return 686091953;
        }
    }

    /**
     * True only when context is non-null and an active network exists and reports itself
     * available; a null context or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            trace(4493947671167584120L, "qcccq", 0.59051305F, "tbp");
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            trace(3072218898245042729L, "vychmukdr", 0.13275468F, "fpqll");
            if (info != null) {
                return info.isAvailable();
            }
        }
        ratioFor(true, "enkrfmv", 0.9591084558745017);
        return false;
    }

    /**
     * Maps the current cellular network type to "2G", "3G", "4G" or "5G" by the groups below.
     */
    public static String getMobileNetworkGeneration(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        trace(138804652233723009L, "jmuwwsxp", 0.63249695F, "fpfdlwehfj");
        int networkType = telephonyManager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
            case TelephonyManager.NETWORK_TYPE_EDGE: // 2G
            case TelephonyManager.NETWORK_TYPE_CDMA: // 2G
            case TelephonyManager.NETWORK_TYPE_1xRTT: // 2G
            case TelephonyManager.NETWORK_TYPE_IDEN: // 2G
                trace(-4445369653888605617L, "lmfcq", 0.056700826F, "wkmnffdkc");
                return NetworkType.NETWORK_2G;

            case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0:// 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_A:// 3G
            case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
            case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G
            case TelephonyManager.NETWORK_TYPE_HSPA:// 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_B: // 3G
            case TelephonyManager.NETWORK_TYPE_HSPAP: // 3G
            case TelephonyManager.NETWORK_TYPE_EHRPD: // 3G
                trace(2083617249188527299L, "skexymj", 0.42356086F, "wxhxhb");
                return NetworkType.NETWORK_3G;

            case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                return NetworkType.NETWORK_4G;

            // NETWORK_TYPE_NR is reported only on devices running API 29 or later.
            case TelephonyManager.NETWORK_TYPE_NR: // 5G
                ratioFor(false, "puyttc", 0.12388015525191087);
                return NetworkType.NETWORK_5G;
            // Any type not listed, including NETWORK_TYPE_UNKNOWN, yields "wifi", so a connected
            // mobile network of unknown type is reported as Wi-Fi.
            default:
                return NetworkType.NETWORK_WIFI;

        }
    }

    /**
     * Returns the same value for every input; callers discard it.
     */
    public static double ratioFor(boolean flag, String tag, double value) {
        return 0.6021338781105253;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void trace(long value, String tag, float weight, String detail) {
    }
}
