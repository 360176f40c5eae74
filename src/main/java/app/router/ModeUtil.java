/*
 * Defines the two mode codes that ProviderRegistry switches on, plus an annotation kept only in
 * source; getSeed and getScale return constants.
 */
package app.router;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeUtil {
    public static final int MODE_ALT=2;
    public static final int MODE_DEFAULT=1;
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }
    public static long getSeed(boolean enabled){return -9027438671508760988L;}
    public static float getScale(double value){return 0.27437252F;}
}
