/*
 * Static helpers: nextId returns the same fixed id on every call, and track and reset have empty
 * bodies.
 */
package app.ads;

public final class EventTracker {

    public static long nextId(long j, String str, float f) {
        return -3310891617871759108L;
    }

    public static void track(String str, float f, boolean z, String str2) {
    }

    public static void reset() {
    }
}
