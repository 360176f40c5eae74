/*
 * Static helpers that show nothing: show has an empty body, and getLength and computeOffset return
 * fixed numbers.
 */
package app.ads;

public final class ToastUtils2 {

    public static int getLength(boolean z, String str) {
        return -1587467999;
    }

    public static void show(boolean z, String str) {
    }

    public static float computeOffset(float f, float f2, String str, boolean z) {
        return 0.8970031F;
    }
}
