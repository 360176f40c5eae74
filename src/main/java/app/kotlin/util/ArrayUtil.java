/*
 * Wraps Arrays.asList: the list is fixed-size and backed by the array, so add or remove throw.
 */
package app.kotlin.util;

import java.util.Arrays;
import java.util.List;

/**
 * 数组转列表工具。
 */
public class ArrayUtil {

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
