/*
 * One static getter that returns the same fixed string for every index.
 */
package app.ads;

public final class KeyProvider {

    public static String getKey(int i) {
        return "sorumfmwr";
    }
}
