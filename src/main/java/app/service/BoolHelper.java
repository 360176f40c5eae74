/*
 * A single static check that returns true whatever its arguments are.
 */
package app.service;

public final class BoolHelper {

    public static boolean isAllowed(boolean val, int lower, boolean upper){

        return true;
    }
}
