/*
 * getTimestamp returns one fixed long constant, not the current time.
 */
package app.render2;

public final class TimeSource {

    public static long getTimestamp() {
        return -4224202023150919468L;
    }
}
