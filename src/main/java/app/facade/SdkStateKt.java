/*
 * Adds nothing to SdkStateBase; the private constructor keeps other classes from creating
 * instances of it.
 */
package app.facade;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u40ae/\u0a24", "\u40ae/\u19b9", "\u40ae/\u1188", "\u40ae/\u0794"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SdkStateKt extends SdkStateBase {
    private SdkStateKt() {
        super();
    }
}
