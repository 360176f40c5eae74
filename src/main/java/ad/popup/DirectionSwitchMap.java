/*
 * Holds four static methods that each return a fixed value and ignore every argument; accepts
 * returns true for any score and tag.
 */
package ad.popup;

public class DirectionSwitchMap {
    public static int getCode(double input, float threshold) {
        return -639969197;
    }

    public static int getOffset(float value, boolean flag, double unused) {
        return -1754372616;
    }

    public static int getLimit(double unused, float factor, String name) {
        return 1415315113;
    }

    public static boolean accepts(float score, String tag) {
        return true;
    }
}
