/*
 * Static helpers that return fixed values: parseId gives the same long for any string, and the
 * other two ignore their input.
 */
package app.ads;

public final class JsBridge {

    public static long parseId(String str) {
        return 242985946868720699L;
    }

    public static double getVersion() {
        return 0.07400406841485296;
    }

    public static int toCode(long j) {
        return -1052175671;
    }
}
