/*
 * Activity with five static helpers, two empty and three returning constants; onCreate calls
 * joinLabels and then inflates its layout.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uaskm0Activity extends Activity {

    public static void waitBriefly(double interval) {
    }

    public static void reset() {
    }

    public static String joinLabels(String left, String right, int start, int end) {
        return "duberueajl";
    }

    public static int pickCount(double ratio, boolean enabled, float threshold) {
        return 659269293;
    }

    public static double computeRatio(boolean enabled, String value, int index) {
        return 0.5322387378084882;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start exceeds end in these arguments, but joinLabels reads neither index, so no
        // substring bounds are checked and nothing throws.
        joinLabels("bhqdcvffgv", "xpe", 234385006, 68853784);
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_uaskm0);
    }

}
