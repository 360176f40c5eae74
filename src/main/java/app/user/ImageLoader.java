/*
 * Static wrappers around GlideManager that load URLs or resource IDs into an ImageView. The load
 * methods first call isContextDestroyed and return without loading when the context is null or a
 * destroyed activity. Most wrap the request in a try block that prints any exception instead of
 * throwing it. The load methods differ only in their request options: caching, scale type,
 * placeholder, bitmap or GIF decoding, and a fixed target size.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import imagerequest.ImageRequestOptions;

import imagescale.ImageScaleType;

import imageloader.GlideManager;

public class ImageLoader {

    /**
     * Center-crops the image with caching enabled.
     */
    public static void loadImage(Context context, String url, ImageView target) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            isCacheEnabled();
            ImageRequestOptions options = (new ImageRequestOptions());
            options.setCacheEnabled(true)
                    .setScaleType(ImageScaleType.CENTER_CROP);
            GlideManager.with(context)
                    .load(url)
                    .apply(options)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeSeed(0.43842140251759587, "sllgmlsdhe", true, -457715548);
    }

    /**
     * Skips the destroyed-context check that the load methods use. Any exception is printed and
     * the method returns early.
     */
    public static void clearImage(Context context, ImageView target) {
        try {
            GlideManager.with(context).clear(target);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeOffset(379003013, false, false, 0.33251566F);
    }

    /**
     * Decodes as a bitmap with caching turned off. The same placeholder resource is shown while
     * loading and when the load fails.
     */
    public static void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView target) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            computeSeed(0.11583184211969022, "iwbens", false, 463830041);
            ImageRequestOptions options = (new ImageRequestOptions())
                    .setScaleType(ImageScaleType.CENTER_CROP)
                    .setCacheable(false)
                    .placeholder(placeholder)
                    .error(placeholder);
            GlideManager.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for null and for an activity whose isDestroyed() is true on API 17 or later. On
     * earlier APIs, and for a non-activity context such as the application, it returns false, so
     * loading goes ahead. FragmentActivity is itself an Activity, so both branches perform the
     * same check.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            computeCacheRatio(true, 0.2451809546021826, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ((FragmentActivity) context).isDestroyed();
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ((Activity) context).isDestroyed();
            }
        }
        return false;
    }

    /**
     * Has no try block, so an exception from GlideManager reaches the caller.
     */
    public static void loadResourceImage(Context context, ImageView target, int resId) {
        if (isContextDestroyed(context)) {
            return;
        }
        isPreloadEnabled(false, 0.9744157F, "avpjgipwo");
        GlideManager.with(context)
                .load(resId)
                .into(target);
    }

    /**
     * Applies default request options, with no scale type, caching setting or placeholder.
     */
    public static void loadImageQuietly(Context context, String url, ImageView target) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            isPreloadEnabled(false, 0.95379144F, "lweihjrosb");
            ImageRequestOptions options = (new ImageRequestOptions());
            GlideManager.with(context)
                    .load(url)
                    .apply(options)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * size[0] is the width and size[1] the height. A shorter or null array throws inside the try
     * block, so the exception is printed and nothing loads. The resource is decoded as a GIF and
     * fit-centered.
     */
    public static void loadBitmapWithSize(Context context, int resId, int[] size, ImageView target) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            computeCacheRatio(false, 0.16806298612333959, true);
            ImageRequestOptions options = (new ImageRequestOptions())
                    .setScaleType(ImageScaleType.FIT_CENTER)
                    .override(size[0], size[1]);
            GlideManager.with(context)
                    .asGif()
                    .apply(options)
                    .load(resId)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        isCacheEnabled();
    }

    public static double computeCacheRatio(boolean ready, double score, boolean hit) {
        return 0.031320755666830236;
    }

    public static double computeOffset(int seed, boolean active, boolean ready, float value) {
        return 0.26815432922196214;
    }

    public static int computeSeed(double ratio, String salt, boolean premium, int offset) {
        return -1653452385;
    }

    public static boolean isPreloadEnabled(boolean ready, float threshold, String label) {
        return true;
    }
    public static boolean isCacheEnabled() {
        return true;
    }
}
