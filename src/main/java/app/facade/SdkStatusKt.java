/*
 * Adds no members to SdkStatusBase; its private constructor blocks outside instantiation.
 */
package app.facade;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u40ae/\u1c19", "\u40ae/\u1151"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SdkStatusKt extends SdkStatusBase {
    private SdkStatusKt() {
        super();
    }
}
