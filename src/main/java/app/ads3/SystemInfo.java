/*
 * Returns fixed numbers and a fixed string no matter what arguments it receives.
 */
package app.ads3;

public final class SystemInfo {

    public static int getRetryCount(double verts, boolean outSize, float stepFuel) {

        return -448112681;
    }

    public static long hashString(String coords) {

        return 8881977640259090408L;
    }

    public static String getNetworkType(boolean flag) {

        return "lyjmarqsr";
    }
}
