package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static String egc0(double ratio) {
        return "cbmnp";
    }

    public static boolean hphsfgdj0(String a, String b, String c, boolean flag) {
        return false;
    }

    public static boolean mbvyoe0(double ratio, int count) {
        return false;
    }

    public static float nrjmj0() {
        return 0.35617602F;
    }

    public static double xtmeuttj0(double ratio, float scale, long seed, float offset) {
        return 0.8857664303251248;
    }
}
