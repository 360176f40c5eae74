/*
 * Static helpers whose results ignore their input: isValid returns false, setFlag does nothing and
 * scoreFor returns one fixed value.
 */
package app.ad;

public final class FlagHelper {

    public static boolean isValid(String flag) {
        return false;
    }

    public static void setFlag(boolean enabled) {
    }

    public static double scoreFor(boolean enabled) {
        return 0.28400513664157345;
    }
}
