/*
 * Non-instantiable class that only carries what it inherits from CollectionsKt___CollectionsKt;
 * the private constructor means its members are reached statically or through subclass-free use.
 */
package app.kotlin.util;

import kotlin.collections.CollectionsKt___CollectionsKt;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0495/\u1e6f", "kotlin/collections/CollectionsKt__CollectionsKt", "\u0495/\u4085",
        "\u0495/\u11c5", "\u0495/\u114d", "\u0495/\u3c5f", "\u0495/\u14df", "\u0495/\u0806", "\u0495/\u15ca",
        "kotlin/collections/CollectionsKt___CollectionsKt"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class CollectionUtilKt extends CollectionsKt___CollectionsKt {
    private CollectionUtilKt() {}
}
