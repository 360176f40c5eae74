/*
 * flagCheck always returns true, and noop does nothing.
 */
package common;

public class CacheToken {
    public static boolean flagCheck(float value, long stamp, String tag, boolean flag) {
        return true;
    }

    public static void noop() {
        return;
    }
}
