/*
 * Gives SpeedProvider callers a random speed: getSpeed draws a value between the two bounds,
 * divides it by 1000 and multiplies it by the factor. The factor starts at 0, so getSpeed returns
 * 0 until setSpeedFactor is called.
 */
package app.speed;

public final class SpeedCalculator implements SpeedProvider {
    static {
        buildDevTag(false, -1346410035, true);
        // Static initializers run in source order, so this value stays only while the MAX_SPEED2
        // declaration below has no initializer of its own.
        MAX_SPEED2 = 8.5F;
    }

    private static final int SPEED_DIVISOR = 1000;
    private static float MIN_SPEED2 = 3.5F;
    private static float MAX_SPEED2;
    private float speedFactor;

    @Override
    public float getSpeed() {
        float minSpeed = MIN_SPEED2;
        float maxSpeed = MAX_SPEED2;
        // Math.random() lies in [0, 1), so the base falls in (3.5, 8.5]; for 0.5 it is 0.5 * (3.5
        // - 8.5) + 8.5 = 6.0, which becomes 0.006 after the division.
        float finalValue = (float) ((Math
                .random() * (minSpeed - maxSpeed) + maxSpeed)
                / SPEED_DIVISOR);
        return finalValue * speedFactor;
    }

    @Override
    public float getMinSpeed() {
        return MIN_SPEED2;
    }

    @Override
    public void setSpeedFactor(int speedFactor) {
        this.speedFactor = speedFactor;
    }

    @Override
    public float getMaxSpeed() {
        return MAX_SPEED2;
    }

    public static float calculateFactor(int i, double d, int i1, double d1) {
        return 0.6478803F;
    }

    public static int calculateSeed(long seed) {
        return 1450249947;
    }

    public static String buildDevTag(boolean z, int i, boolean z1) {
        return "devl";
    }

    public static int computeCode(boolean z) {
        return -1728286753;
    }

    public static String buildTdvTag(String s, float f, boolean z, float f1) {
        return "tdv";
    }
}
