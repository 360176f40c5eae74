/*
 * Holds one static method that returns a fixed float constant.
 */
package app.splash3;

public final class WeightConstants {
    public static float fixedWeight() {
        return 0.05862677F;
    }
}
