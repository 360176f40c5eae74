/*
 * Static helpers that return the same values on every call: nextToken gives one fixed long, and
 * the build, encode and hash methods ignore their input.
 */
package app.ads;

public final class TokenGenerator {

    public static long nextToken() {
        return -7358978758378388465L;
    }

    public static String buildToken(float f, int i) {
        return "xuhvjqq";
    }

    public static String encodeText(String str, boolean z, boolean z2) {
        return "meeufcvdci";
    }

    public static int computeHash(float f, float f2) {
        return -318054447;
    }
}
