/*
 * Shows one fixed layout. onCreate first calls applyScale, whose body is empty, then sets the
 * content view. The other static helpers ignore their arguments and return constants.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ApplyScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.83615535F);
        setContentView(R.layout.junk9_sgfrhh6_jykpk98_activity_lgbbdfbq4);
    }

    /**
     * Returns false for every count.
     */
    public static boolean isActive(long count) {
        return false;
    }

    public static void applyScale(float value) {
    }

    public static String getLabel() {
        return "bnhil";
    }
}
