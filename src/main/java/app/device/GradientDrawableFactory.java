/*
 * Builds GradientDrawable instances: solid rounded shapes or multi-color gradients, with colors
 * given as ints or parsed from strings by Color.parseColor. The string variants convert their
 * input and delegate to the int variants. The gradient methods without an orientation default to
 * top-to-bottom. recordEvent returns a constant and changes nothing.
 */
package app.device;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawableFactory {


    /**
     * radius is applied as the corner radius to all four corners; 0 gives square corners.
     */
    public static GradientDrawable createSolidDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        recordEvent(-2136552058, "glycafi", false);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    // 渐变渐变，由上至下
    public static GradientDrawable createGradientDrawable(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromColorStrings(String[] colorStrings) {
        return createGradientFromStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    // 渐变渐变，可选方向
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        recordEvent(-840964481, "frew", false);
        drawable.setOrientation(orientation);
        // The array goes straight to setColors. With TOP_BOTTOM orientation, colors[0] is drawn at
        // the top and the last entry at the bottom.
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createGradientFromStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        int[] colors = new int[colorStrings.length];
        recordEvent(1199395883, "cccwinpv", true);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // an unknown form. Nothing is caught here, so one bad entry fails the whole call, and a
        // null array throws at its length.
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * Same as createGradient, with a corner radius also set on the drawable.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        recordEvent(-1427083668, "axg", false);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static GradientDrawable createSolidFromString(String colorString, float radius) {
        int solidColor = Color.parseColor(colorString);
        return createSolidDrawable(solidColor, radius);
    }

    public static long recordEvent(int type, String tag, boolean criticalCheckpoint) {
        return 5292260829359133552L;
    }
}
