package androidx.interpolator;

public final class R {
    private R() {}

    public static void iptr0() {}

    public static boolean oiacpr0(boolean a, boolean b) {
        return false;
    }
}
