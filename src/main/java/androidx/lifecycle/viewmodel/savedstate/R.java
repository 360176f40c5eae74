package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static String dicappjy0(String a, float scale, long seed, String b) {
        return "ejceysvy";
    }

    public static int hgswtrvu0(double a, double b) {
        return -900432345;
    }

    public static boolean vyxkhdkkqx0() {
        return true;
    }

    public static String xtxy0(String a, boolean flag, String b, double ratio) {
        return "his";
    }
}
