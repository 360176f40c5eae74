package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static double ivudcu0() {
        return 0.49358449314421815;
    }

    public static int kkavdhih0(float scale, double ratio, long seed) {
        return 1739805380;
    }

    public static int pib0() {
        return -1535095832;
    }

    public static void ualmyvqkwy0() {}
}
