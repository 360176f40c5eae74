package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import app.loader.QfqImageLoaderDefaults;

/**
 * The image loader the host app hands to the common SDK (see QfqImageUtil.init). Loading a
 * resource or a drawable is optional; the default bodies are the host's
 * {@link QfqImageLoaderDefaults}.
 */
public interface QfqImageLoader {

    default void load(ImageView imageView, int res) {
        QfqImageLoaderDefaults.$default$load(this, imageView, res);
    }

    default void load(ImageView imageView, Drawable drawable) {
        QfqImageLoaderDefaults.$default$load(this, imageView, drawable);
    }

    /**
     * Loads url into imageView. maxWidth/maxHeight bound the size when both are positive; the two
     * drawable ids after them show while it loads and when it fails (0 for none).
     */
    void load(ImageView imageView, String url, int maxWidth, int maxHeight, int res, int res2);

    /**
     * Loads url as a bitmap into the view viewId of a notification's RemoteViews.
     */
    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int viewId,
              String url);

    void preload(Context context, String url, int maxWidth);
}
