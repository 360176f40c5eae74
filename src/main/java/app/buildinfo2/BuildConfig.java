package app.buildinfo2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.5";
    public static final String VERSION_CODE = "115";

    public static final String CONFIG_KEY = "ayvflv4.atcebqlxc4.cvxikbuqp2";

    public static boolean isEnabled(int seed) {
        return true;
    }

    public static long buildStamp() {
        return 3085995892011996357L;
    }

    public static double scaleOf(int seed) {
        return 0.30366207152061087;
    }

    public static String labelFor(int series, int code, double seed) {
        return "dqtnkg";
    }
}
