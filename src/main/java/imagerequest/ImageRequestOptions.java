package imagerequest;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import imagescale.ImageScaleType;

/**
 * Glide request options with the SDK's setters: the scale type and whether the image is cached.
 */
public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {

    public ImageRequestOptions setScaleType(ImageScaleType scaleType) {
        if (scaleType == ImageScaleType.FIT_CENTER) {
            return fitCenter();
        }
        return centerCrop();
    }

    /**
     * Without caching the image is neither kept in memory nor on disk.
     */
    public ImageRequestOptions setCacheable(boolean cacheable) {
        return skipMemoryCache(!cacheable).diskCacheStrategy(cacheable ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
    }

    public ImageRequestOptions setCacheEnabled(boolean enabled) {
        return setCacheable(enabled);
    }

    /**
     * Loads the image at this size (Glide's override).
     */
    public ImageRequestOptions resize(int width, int height) {
        return override(width, height);
    }

    public ImageRequestOptions build() {
        return this;
    }
}
