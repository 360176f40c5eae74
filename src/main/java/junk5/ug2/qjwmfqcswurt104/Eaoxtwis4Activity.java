/*
 * Builds alert text before inflating its layout; the four static alert helpers each return one
 * constant for any input, so the estimated level never changes what isAlertActive reports.
 */
package junk5.ug2.qjwmfqcswurt104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Eaoxtwis4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildAlertText(true, false, -7390867377093517589L, "nebcfnhr");
        setContentView(R.layout.junk5_ug2_qjwmfqcswurt104_activity_eaoxtwis4);
    }

    public static float estimateAlertLevel(String typeWeightsAverage, double highLowBalance, double frequencyImportance, long totalLengthHours) {
        return 0.10253537F;
    }

    /**
     * Reports false for every level and correction, so alerts never count as active.
     */
    public static boolean isAlertActive(double level, boolean average, double correction) {
        return false;
    }

    public static double alertWeight(long tokens, boolean normalize) {
        return 0.24757656772369896;
    }

    /**
     * The flags and the interval leave the text unchanged.
     */
    public static String buildAlertText(boolean includeHigh, boolean includeLow, long intervalMin, String text) {
        return "kfhotip";
    }
}
