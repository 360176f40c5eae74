/*
 * Static helpers that ignore any input: three return fixed values, and encode does nothing.
 */
package app.ads;

public final class ByteEncoder {

    public static int encodeByte(int i) {
        return -1655425550;
    }

    public static float toFloat(long j) {
        return 0.3752396F;
    }

    public static String getName() {
        return "sosi";
    }

    public static void encode() {
    }
}
