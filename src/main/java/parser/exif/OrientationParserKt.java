/*
 * Has only a private constructor, so it cannot be created elsewhere and adds nothing beyond
 * OrientationParserPart.
 */
package parser.exif;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u03dc/\u3d10", "\u03dc/\u10ad"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class OrientationParserKt extends OrientationParserPart {
    private OrientationParserKt() {
    }
}
