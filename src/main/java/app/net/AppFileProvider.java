/*
 * Extends the androidx FileProvider without overriding any of its behaviour; its two static
 * methods ignore their arguments, one doing nothing and one returning a fixed string.
 */
package app.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static void reportUsage(final long value, final int index, final double max) {
    }

    public static String getProviderTag(final long limit, final long min) {
        return "rrxwpjguko";
    }
}
