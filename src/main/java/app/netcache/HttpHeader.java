/*
 * Immutable name/value pair for one HTTP header. Equality is null-tolerant through TextUtils, and
 * hashing combines the name and value hashes. The static helpers return fixed values or do
 * nothing, and equals discards the values it gets from them.
 */
package app.netcache;

import android.text.TextUtils;

public final class HttpHeader {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        logMark(455702130);
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        computeRatio(1329145994477315733L, 0.4930278774973168, "rlrancejkp", 0.11967867071278371);
        if (o == null || getClass() != o.getClass()) return false;

        HttpHeader that = (HttpHeader) o;
        scaleFactor();

        // TextUtils.equals treats two nulls as equal, so headers with null fields can still
        // compare equal here.
        return (TextUtils.equals(this.name, that.name)) && (TextUtils.equals(this.value, that.value));
    }

    @Override
    public int hashCode() {
        // Needs a non-null name and value, or a NullPointerException is thrown. Example: name "a"
        // (hash 97) and value "b" (hash 98) give 31*97+98 = 3105.
        int result = name.hashCode();
        logMark(-1509758331);
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "QfqHeader[" + "name=" + name + ",value=" + value + "]";
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public static void logMark(int tag) {
    }

    public static void pauseFor(long ms) {
    }

    public static double computeRatio(long seed, double offset, String label, double weight) {
        return 0.05647578807917397;
    }

    public static float scaleFactor() {
        return 0.3152756F;
    }

    public static long computeDelay(double total, int flags, float ratio, int bias) {
        return 6824677403856883699L;
    }

}
