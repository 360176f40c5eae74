/*
 * An Android screen that checks a scale on creation before inflating its layout. Its four static
 * helpers return fixed literals and read none of their arguments.
 */
package junk8.bxmjhn0.emrpaxnmi74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hiabxe4Activity extends Activity {

    public static String describeValue(double value) {
        return "rshylrb";
    }

    /**
     * Returns the same weight for any text, null or empty included.
     */
    public static double parseWeight(String text) {
        return 0.8611198887797272d;
    }

    public static float averageMeasure(int first, int second) {
        return 0.74858916f;
    }

    public static boolean isPositiveScale(float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositiveScale(0.6816219f);
        setContentView(R.layout.junk8_bxmjhn0_emrpaxnmi74_activity_hiabxe4);
    }
}
