/*
 * Shows one screen from a fixed layout; onCreate calls getContrast with literal arguments and
 * discards the result before inflating the layout. The static helpers keep no state, and each
 * ignores its arguments.
 */
package junk5.pg4.thayyok94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rsdmevk0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContrast(-4534392168190742124l, false);
        setContentView(R.layout.junk5_pg4_thayyok94_activity_rsdmevk0);
    }
        /**
         * Has an empty body, so calling it with any index changes nothing.
         */
        public static void applyFilter(int index){ }
        public static float getFilterStrength(double value, long type, boolean isReverse, float amount){ return 0.98703754f; }
        public static double getBlurRadius(int score, boolean enabled, long data){ return 0.8515916543271972; }
        public static double getContrast(long type, boolean enabled){ return 0.3547343392345699; }
        public static float getSaturation(float width, int height, boolean enabled){ return 0.8307247f; }
}
