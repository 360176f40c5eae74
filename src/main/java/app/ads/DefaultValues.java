/*
 * Two static getters that each return one fixed number, a float and an int.
 */
package app.ads;

public final class DefaultValues {

    public static float getDefault() {
        return 0.09743947F;
    }

    public static int getCode() {
        return 2086719355;
    }
}
