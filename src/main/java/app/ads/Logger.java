/*
 * One static debug method whose empty body discards the message it is given.
 */
package app.ads;

public final class Logger {

    public static void debug(String str) {
    }
}
