/*
 * Conversions from a Context's display metrics that accept null. A null context gives density 1
 * for dip2px and 0 for both screen sizes.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes from the display metrics of a context.
 */
public class QfqDensityUtil {

    /**
     * dp to pixels, rounded: 20dp at density 3 is 60px.
     */
    public static int dip2px(Context context, float dp) {
        if (context == null) {
            return (int) (dp + 0.5f);
        }
        // Adding 0.5 and then casting rounds half up for positive values. For example, 1.5dp at
        // density 1.5 is 2.25, plus 0.5 is 2.75, which casts to 2. Negative values round toward
        // zero instead.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
