/*
 * Sets a fixed layout in onCreate after calling deriveValue and discarding its double result. Each
 * static helper ignores its parameters and returns a literal, and no fields exist.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValueActivity.deriveValue(0.6767660478274546, 694192110, 5342688882114365254L)
                ;
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_dsqjyhrl6);
    }

    public static int chooseTarget(String prefix, float offset, String prefix1,
            boolean status) {
        return 835236178;
    }
    
    public static long sumWeights(float x, int y, double z, long result) {
        return 2423743320886642031L;
    }
    
    /**
     * Returns 0.9887502123523038 whatever value, temp and secondaryValue are, so the number is not
     * derived from the inputs passed from onCreate.
     */
    public static double deriveValue(double value, int temp, long secondaryValue) {
        return 0.9887502123523038;
    }
    
    public static String formatTitle(boolean start, long size) {
        return "vosdar";
    }
    
    public static String getTitleText() {
        return "uxrhelcug";
    }
}
