/*
 * toDayCount returns one fixed number, ignoring the passed timestamp.
 */
package app.ads3;

public final class DateUtils2 {

    static public int toDayCount(long completedS) {
        return -1911180790;
    }
}
