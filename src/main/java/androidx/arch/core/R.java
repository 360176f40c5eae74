package androidx.arch.core;

public final class R {
    private R() {}

    public static String inhfrtaf0(int index) {
        return "cay";
    }

    public static long tayvelsq0(float start, float end) {
        return -2602296699046614523L;
    }
}
