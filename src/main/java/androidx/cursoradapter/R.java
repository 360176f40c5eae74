package androidx.cursoradapter;

public final class R {
    private R() {}

    public static String ghmswc0(long timestamp, double min, double max, boolean flag) {
        return "ygu";
    }

    public static void qpxen0(double ratio, long seed, float scale, int count) {}

    public static void stlquhnwr0(float start, float end, String label) {}

    public static float xhuonufp0(boolean a, boolean b, boolean c, long seed) {
        return 0.1704402F;
    }

    public static boolean xqrnfv0(float value) {
        return true;
    }
}
