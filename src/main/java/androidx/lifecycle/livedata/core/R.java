package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static void amrllyxmwy0(double ratio) {}

    public static int aqnpyx0(float scale, double ratio) {
        return 16048470;
    }

    public static boolean cvohtlopmu0(float value, boolean flag, float min, float max) {
        return false;
    }

    public static float evyyhhwrce0(double ratio) {
        return 0.32596177F;
    }
}
