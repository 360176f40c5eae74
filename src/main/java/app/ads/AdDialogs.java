/*
 * Static dialog helpers that keep no state: the show and log methods have empty bodies, so they
 * display nothing, and getOffset returns one fixed value.
 */
package app.ads;

public final class AdDialogs {

    public static void showMessage(String str, String str2, int i, boolean z) {
    }

    public static float getOffset(float f) {
        return 0.6298021F;
    }

    public static void logDialog(double d, boolean z, String str, String str2) {
    }

    public static void showDialog(float f, int i, String str) {
    }
}
