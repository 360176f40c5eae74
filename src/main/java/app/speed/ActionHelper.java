/*
 * One static method whose empty body ignores the long and both flags it is given.
 */
package app.speed;

public final class ActionHelper {

    public static void run(long i, boolean z, boolean z1) {
    }
}
