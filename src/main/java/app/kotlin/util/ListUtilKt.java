/*
 * Non-instantiable class that adds nothing to what it inherits from ListUtilPart.
 */
package app.kotlin.util;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0495/\u0861", "\u0495/\u37c5"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ListUtilKt extends ListUtilPart {
    private ListUtilKt() {}
}
