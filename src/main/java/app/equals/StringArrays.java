/*
 * Copies a possibly null collection of names into a String array, skipping null entries.
 */
package app.equals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns the field names to exclude into the array form ReflectionEquals compares with.
 */
public class StringArrays {

    /**
     * The non-null names in iteration order; an empty array for null.
     */
    public static String[] toArray(Collection<String> names) {
        List<String> result = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                if (name != null) {
                    result.add(name);
                }
            }
        }
        // For example, ["a", null, "b"] becomes {"a", "b"}, and a null or all-null collection
        // gives a zero-length array.
        return result.toArray(new String[0]);
    }
}
