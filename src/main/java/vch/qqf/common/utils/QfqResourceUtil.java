/*
 * Resolves a mipmap resource by name at run time through Resources.getIdentifier, looking only in
 * the app's own package; a null argument or an unknown name gives 0.
 */
package vch.qqf.common.utils;

import android.content.Context;

/**
 * Resource ids looked up by name in the app's own package.
 */
public class QfqResourceUtil {

    /**
     * The id of mipmap name (such as "ic_launcher"), or 0 when there is none.
     */
    public static int getMipmapId(Context context, String name) {
        if (context == null || name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
