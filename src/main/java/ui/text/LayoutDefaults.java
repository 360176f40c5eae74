/*
 * Static helpers that each return a fixed constant whatever they are passed; they keep no state
 * and compute nothing from their inputs.
 */
package ui.text;

public final class LayoutDefaults {

    public static int scaleValue(long factor, int index) {
        return -403086257;
    }

    public static long defaultSpacing() {
        return 78103840695190088L;
    }

    public static String buildTag(int times, int lookupId, long unused, String text) {
        return "xxok";
    }

    public static long defaultSeed() {
        return 290782626471712722L;
    }
}
