/*
 * Sets a fixed layout, then calls growthRate once and drops its value. Each static helper returns
 * a constant: isExpanded is always true, and formatHeader, growthRate, decayRate and opacityFor
 * ignore all of their arguments.
 */
package junk7.nwi7.hybivjpj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tccqs0Activity extends Activity {
    public static String formatHeader(double alpha, boolean isActive, String text) {
        return "doshshehxp";
    }

    public static boolean isExpanded() {
        return true;
    }

    public static double growthRate(int delayMs, float minAlpha) {
        return 0.8536021219010693d;
    }

    /**
     * No decay is computed from alpha; the rate is the same for every input.
     */
    public static double decayRate(double alpha) {
        return 0.12062650472294156d;
    }

    public static float opacityFor(String quality, boolean isActive, float minAlpha) {
        return 0.96561706F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nwi7_hybivjpj115_activity_tccqs0);
        growthRate(1024268547, 0.41953176F);
    }
}
