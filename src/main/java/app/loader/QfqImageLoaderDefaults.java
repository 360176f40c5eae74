/*
 * Static fallbacks for QfqImageLoader's two load overloads: one sets an ImageView from a resource
 * id, the other from a Drawable; the loader argument is not used.
 */
package app.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Default method bodies for {@link QfqImageLoader}.
 */
public final class QfqImageLoaderDefaults {

    public static void $default$load(QfqImageLoader qfqImageLoader, ImageView imageView, int res) {
        // A null view or a resource id of 0 leaves the view unchanged.
        if (imageView == null || res == 0) {
            return;
        }
        imageView.setImageResource(res);
    }

    public static void $default$load(QfqImageLoader qfqImageLoader, ImageView imageView, Drawable drawable) {
        if (imageView == null || drawable == null) {
            return;
        }
        imageView.setImageDrawable(drawable);
    }

}
