package androidx.sqlite.db;

public final class R {
    private R() {}

    public static void niegyb0(boolean a, boolean b, long seed, String label) {}

    public static int olfoxkq0(String label, int index) {
        return -1713507356;
    }

    public static float qpoqhqlq0(double ratio, boolean flag) {
        return 0.64958185F;
    }

    public static double rvotyesj0(long seed, boolean flag, long other) {
        return 0.22726995415883777;
    }

    public static String siwm0(long seed, float scale) {
        return "hvetuxaxgf";
    }
}
