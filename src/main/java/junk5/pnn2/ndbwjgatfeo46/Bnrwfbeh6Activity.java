/*
 * Shows one screen from a fixed layout after calling getPanelWidth with literal values and
 * discarding its int. Every helper here ignores its arguments: the getters and isPanelOpen return
 * constants, and animatePanel does nothing.
 */
package junk5.pnn2.ndbwjgatfeo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bnrwfbeh6Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPanelWidth(0.5939972843544769, -7118474823341956971l, -1161534642, 1077819782);
        setContentView(R.layout.junk5_pnn2_ndbwjgatfeo46_activity_bnrwfbeh6);
    }
        public static void animatePanel(double type, boolean isActive, boolean isEnabled, boolean value){  }
        /**
         * Reports true for any index and duration, including zero or negative ones.
         */
        public static boolean isPanelOpen(int index, double duration){ return true; }
        public static long getPanelTimeout(float max, boolean isActive){ return 2733282103214749237L; }
        public static int getPanelWidth(double height, long max, int score, int value){ return 1368430367; }
}
