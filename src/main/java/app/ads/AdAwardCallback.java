/*
 * Holds one static helper that returns the same fixed label, whatever three numbers it is given.
 */
package app.ads;

public final class AdAwardCallback {

    public static String getLabel(int i, float f, double d) {
        return "vybvxs";
    }
}
