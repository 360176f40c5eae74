/*
 * Non-instantiable class that adds nothing to what it inherits from MapUtilPart.
 */
package app.kotlin.util;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0495/\u2cee", "\u0495/\u3e45", "\u0495/\u1f7b", "\u0495/\u3555"}, d2 = {}, k = 4, mv = {1,
        4, 0})
public final class IterableUtilKt extends MapUtilPart {
    private IterableUtilKt() {}
}
