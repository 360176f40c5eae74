/*
 * A static front for the host's image loader. Callers pass a view and a URL, and the call falls
 * back to a local resource when there is no loader or no URL.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading of the common SDK, handed to the loader the host registers with init.
 */
public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * Loads url into imageView through the registered loader. Without a loader (or without a url)
     * the view shows defaultRes when it is set.
     */
    public static void load(ImageView imageView, String url, int maxWidth, int maxHeight, int res, int defaultRes) {
        if (imageView == null) {
            return;
        }
        // Read once, so that the null check and the call use the same loader.
        QfqImageLoader loader = imageLoader;
        if (loader == null || url == null || url.isEmpty()) {
            // A defaultRes of 0 means no fallback, and the view keeps its current image.
            if (defaultRes != 0) {
                imageView.setImageResource(defaultRes);
            }
            return;
        }
        // res and defaultRes reach the loader's last two parameters unchanged.
        loader.load(imageView, url, maxWidth, maxHeight, res, defaultRes);
    }
}
