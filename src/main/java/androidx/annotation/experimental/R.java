package androidx.annotation.experimental;

public final class R {
    private R() {}

    public static int anqjmql0(long timestamp) {
        return -912305056;
    }

    public static int evohqowyg0() {
        return 1599335715;
    }

    public static String hlqhecnqov0() {
        return "ivjgwakrab";
    }

    public static float ibaeg0(int count, int index, long seed) {
        return 0.78115076F;
    }

    public static int uncrwyw0() {
        return 174834628;
    }
}
