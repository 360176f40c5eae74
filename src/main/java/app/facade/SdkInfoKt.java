/*
 * Adds no members to SdkInfoBase; its private constructor prevents outside instantiation.
 */
package app.facade;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u40ae/\u3e48", "\u40ae/\u1137"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SdkInfoKt extends SdkInfoBase {
    private SdkInfoKt() {
        super();
    }
}
