/*
 * Displays a screen from one layout resource. The static helpers return fixed numbers or false no
 * matter what they are passed, and onCreate calls computeRate without keeping its result.
 */
package junk9.klp1.tyrdq97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qpeijgwa0Activity extends Activity {

    public static int countItems() {
        return -1396941242;
    }

    public static double computeRate() {
        return 0.9447653002176105;
    }

    public static boolean isReady() {
        return false;
    }

    public static double scaleValue(int count, boolean flag, double amount, float factor) {
        return 0.8531583771199513;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate();
        setContentView(R.layout.junk9_klp1_tyrdq97_activity_qpeijgwa0);
    }
}
