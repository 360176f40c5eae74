/*
 * Shows a fixed layout after calling estimateRatio, whose result is the same constant for any
 * arguments and is not kept.
 */
package junk7.kveww2.bcahgc109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tbkbfrrr2Activity extends Activity {
    /**
     * Has no statements, so calling it changes no state.
     */
    public static void resetState(boolean active) {
    }

    public static double estimateRatio(long intensity, double scale, boolean active, float level) {
        return 0.8309151372275192d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(-7793325075445265206L, 0.6253343741885776d, false, 0.4952029F);
        setContentView(R.layout.junk7_kveww2_bcahgc109_activity_tbkbfrrr2);
    }
}
