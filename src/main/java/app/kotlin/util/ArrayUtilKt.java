/*
 * Non-instantiable class that only carries what it inherits from ArraysKt___ArraysKt.
 */
package app.kotlin.util;

import kotlin.collections.ArraysKt___ArraysKt;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0495/\u0801", "\u0495/\u3132", "\u0495/\u1f27",
        "kotlin/collections/ArraysKt___ArraysKt"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ArrayUtilKt extends ArraysKt___ArraysKt {
    private ArrayUtilKt() {}
}
