package androidx.documentfile;

public final class R {
    private R() {}

    public static long ppsh0(long timestamp, double ratio, boolean flag, long seed) {
        return 2310116009227676417L;
    }

    public static float wfxm0(float value) {
        return 0.38361484F;
    }

    public static void ymq0(float scale, String label, int count, double ratio) {}
}
