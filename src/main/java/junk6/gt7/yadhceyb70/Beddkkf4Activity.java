/*
 * Shows one screen: onCreate restores the base state, calls getLabel and then inflates its layout.
 * The four static helpers share no state, and each one returns the same literal whatever arguments
 * it is given.
 */
package junk6.gt7.yadhceyb70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Beddkkf4Activity extends Activity {

    public static String getShortName() {
        return "shu";
    }

    public static String getLabel(long timestamp, boolean flag, float value, float threshold) {
        String label = "fnuwbi";
        return label;
    }


    public static float getWeight(boolean isValid, boolean useFlag) {
        float weight = 0.22350156f;
        return weight;
    }
    public static float getScaleFactor(boolean state, double level) {
        float factor = 0.90881836f;
        return factor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because Activity throws if an override skips super.onCreate.
        super.onCreate(savedInstanceState);
        getLabel(-4650283183199905637L, false, 0.025972545f, 0.15708816f);
        setContentView(R.layout.junk6_gt7_yadhceyb70_activity_beddkkf4);
    }
}
