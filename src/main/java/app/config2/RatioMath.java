/*
 * Two static helpers, each returning a fixed double and ignoring every argument.
 */
package app.config2;

public final class RatioMath {

    public static double fadeRatio(boolean cond1, boolean cond2) {
        return 0.516032129368135;
    }

    public static double scaleRatio(boolean cond, String message, long length) {
        return 0.5135222032136818;
    }
}
