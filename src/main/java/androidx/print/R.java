package androidx.print;

public final class R {
    private R() {}

    public static boolean dasv0(int index) {
        return false;
    }

    public static String fsjhea0(long seed, int count, double ratio, boolean flag) {
        return "ojhfqr";
    }

    public static int nsjc0() {
        return -2011297054;
    }

    public static double sbsqjvvegj0(int index, boolean a, boolean b) {
        return 0.4386745672458888;
    }

    public static void udpxq0(long seed) {}
}
