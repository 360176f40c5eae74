/*
 * Static helpers that each return a fixed string; they keep no counters and do not read their
 * arguments.
 */
package app.ads;

public final class CounterStore {

    public static String getKey() {
        return "ltcnak";
    }

    public static String getName(boolean z, int i) {
        return "dlurpuat";
    }

    public static String format(long j) {
        return "wsqufdhf";
    }
}
