/*
 * The two ways an image can be fitted into its view.
 */
package imagescale;

/**
 * How an image is fitted into its view (Glide's centerCrop / fitCenter).
 */
public enum ImageScaleType {
    CENTER_CROP,
    FIT_CENTER
}
