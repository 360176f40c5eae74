/*
 * Adds nothing to SdkSettingsBase except a private constructor, so outside code cannot create it.
 */
package app.facade;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u40ae/\u37a5", "\u40ae/\u0494"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SdkSettingsKt extends SdkSettingsBase {
    private SdkSettingsKt() {
        super();
    }
}
