package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static void cyqskgy0(int index) {}

    public static float jcmchxwfbx0(double ratio) {
        return 0.16063726F;
    }

    public static int jtuo0(float scale, double ratio, float offset, int count) {
        return -626192492;
    }

    public static float wootlcr0(float scale, int index, int count) {
        return 0.18369597F;
    }
}
