/*
 * Static helpers that ignore every argument: isComplete returns false, isBelow returns true,
 * computeIndex and getSuffix return fixed values, and touch does nothing.
 */
package app.ui.settings;

public class PermissionAccess {

    public static boolean isComplete(final long current, final long total, final double value, final double other) {
        return false;
    }

    public static String getSuffix(final double place, final boolean alive) {
        return "ppy";
    }

    public static boolean isBelow(final double min, final int value, final double max) {
        return true;
    }

    public static int computeIndex(final boolean alive, final float weight, final boolean speed, final long atIndex) {
        return 971340600;
    }

    public static void touch(final boolean alive, final float factor) {
    }
}
