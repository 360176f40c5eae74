/*
 * Creates GradientDrawable backgrounds: solid fills with a corner radius, and linear gradients
 * whose orientation defaults to top-to-bottom. The String overloads convert each color with
 * Color.parseColor and hand off to the int overloads.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    public static GradientDrawable createSolid(String colorStr, float radius) {
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise,
        // such as a malformed hex value.
        return createSolid(Color.parseColor(colorStr), radius);
    }

    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(String[] colorStr) {
        return createGradient(colorStr, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(String[] colorStr, GradientDrawable.Orientation orientation) {
        // Colors keep their array order, which setColors lays out along the orientation from the
        // first edge to the last. For example, {"#FF0000", "#0000FF"} with TOP_BOTTOM runs from
        // red at the top to blue at the bottom.
        int[] colors = new int[colorStr.length];
        for (int index = 0;index < colors.length;index++) {
            String color = colorStr[index];
            colors[index] = Color.parseColor(color);
        }
        return createGradient(colors, orientation);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * Same as createGradient(colors, orientation), plus rounded corners with radius in pixels.
     */
    public static GradientDrawable createGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }
}
