/*
 * One static method that returns the same double for any float it is given.
 */
package app.ads;

public final class ValueConverter {

    public static double convert(float f) {
        return 0.4357607417695416;
    }
}
