/*
 * Holds one static reporting hook that takes four numeric values and does nothing with them.
 */
package app.ad;

public final class TrackHelper {

    public static void reportDuration(double score, long hours, long minutes, long offset) {
    }
}
