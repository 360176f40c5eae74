/*
 * Sets a fixed layout, then calls countWords once and does not keep its value. Each of the five
 * static helpers returns a constant and ignores its inputs, so both caption checks answer false,
 * and buildCaption and hashCaption never depend on their text or sizes.
 */
package junk7.nwi7.hybivjpj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nomkcvuyw1Activity extends Activity {
    public static int countWords(long count, long durationMs, double alpha, boolean isActive) {
        return 743775059;
    }

    /**
     * Any text, null included, gives the same hash.
     */
    public static int hashCaption(String text, boolean isActive, long durationMs, double alpha) {
        return 793200153;
    }

    public static String buildCaption(float minAlpha, double alpha, float imageSizeDp, float screenSizeDp) {
        return "gqkaahjqa";
    }

    public static boolean isCaptionValid(double alpha, double alpha2, double alpha3, String captionText) {
        return false;
    }

    public static boolean shouldShowCaption(float minAlpha, boolean isActive, String text, float alpha) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nwi7_hybivjpj115_activity_nomkcvuyw1);
        countWords(6753498441143799088L, -1088103470209239662L, 0.9125329205300051d, false);
    }
}
