/*
 * Implements QfqImageLoader on top of GlideManager. It loads resource ids, drawables or URLs into
 * an ImageView, preloads URLs, and loads bitmaps into a notification's RemoteViews through a
 * StringChecker target. The URL loader builds its options in layers: center crop first, then the
 * view's own max size, then the caller's size, then placeholder and error drawables. The numeric
 * helper methods return constants and their results are discarded.
 */
package app.sdk.bridge.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import imagerequest.ImageRequestOptions;

import imagescale.ImageScaleType;

import notification.StringChecker;

import imageloader.GlideManager;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader
{
    @Override
    public void load(ImageView imageView, int res)
    {
        GlideManager.with(imageView).load(res).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int maxWidth)
    {
        ImageRequestOptions options = new ImageRequestOptions();
        getBlurRadius(0.22371172839497788);
        // The preload options turn caching off with setCacheable(false) and use center crop before
        // any resize is added.
        ImageRequestOptions requestOptions = options.setCacheable(false).setScaleType(ImageScaleType.CENTER_CROP).build();
        // A non-positive maxWidth leaves sizing to the loader. A positive one requests a square,
        // so 200 becomes 200x200.
        if (maxWidth > 0)
        {
            getBlurRadius(0.15084102553900713);
            requestOptions = requestOptions.resize(maxWidth, maxWidth);
        }
        GlideManager.with(context).load(url).apply(requestOptions).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable)
    {
        GlideManager.with(imageView).load(drawable).into(imageView);
        getLoadDelay(-1584089175, true);
    }

    @Override
    public void load(Context context, @NonNull int i, @NonNull Notification notification, @NonNull RemoteViews remoteViews,
            @IdRes @NonNull int i2, @NonNull String s)
    {
        // Loads s as a bitmap into a StringChecker target built from the context, view id i2,
        // remoteViews, notification and i.
        GlideManager.with(context).asBitmap().load(s).into(new StringChecker(context, i2, remoteViews, notification, i));
        getCacheKey(-1933513638, -1469506442, "epypj");
    }

    @Override
    public void load(ImageView imageView, String url, int maxWidth, int maxHeight, int res, int res2)
    {
        ImageRequestOptions requestOptions = new ImageRequestOptions().setScaleType(ImageScaleType.CENTER_CROP);
        getScaleRatio(0.1827147F, 0.0461154F);
        // Respect the view's own max size when it has been set explicitly
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0 && imageView.getMaxWidth() != Integer.MAX_VALUE
                && imageView.getMaxHeight() != Integer.MAX_VALUE) requestOptions = requestOptions.resize(imageView.getMaxWidth(),
                imageView.getMaxHeight());
        getLoadDelay(973333901, true);
        // resize is called again after the view's limits, so when both apply the caller's size
        // comes later. Both values must be positive; for example, 100 and 0 leaves the view-based
        // size, if there was one.
        if (maxWidth > 0 && maxHeight > 0)
        {
            requestOptions = requestOptions.resize(maxWidth, maxHeight);
        }
        // The drawable shown while loading, then the one shown when loading fails; zero means none.
        if (res != 0)
        {
            requestOptions = requestOptions.placeholder(res);
        }
        getBlurRadius(0.8436836204927587);
        if (res2 != 0)
        {
            requestOptions = requestOptions.error(res2);
        }
        GlideManager.with(imageView).load(url).apply(requestOptions).into(imageView);
        getLoadDelay(-1165657258, false);
    }

    /**
     * These helpers ignore their arguments and return constants.
     */
    public static double getLoadDelay(int expiryMs, boolean enabled)
    {
        return 0.0980140643263282;
    }

    public static double getScaleRatio(float ratioW, float ratioH)
    {
        return 0.5410844720325881;
    }

    public static double getBlurRadius(double radius)
    {
        return 0.41912760915154956;
    }

    public static String getCacheKey(int keyId, int length, String seed)
    {
        return "wnjyonilue";
    }
}
