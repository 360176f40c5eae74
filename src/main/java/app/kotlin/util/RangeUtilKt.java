/*
 * Non-instantiable class that adds nothing to what it inherits from RangePart.
 */
package app.kotlin.util;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0495/\u023f", "\u0495/\u411a", "\u0495/\u1f05"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class RangeUtilKt extends RangePart {
    private RangeUtilKt() {}
}
