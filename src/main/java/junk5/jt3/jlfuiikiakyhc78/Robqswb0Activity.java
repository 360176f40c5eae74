/*
 * Activity that inflates its layout and then calls checkReady, which ignores the score and always
 * returns false.
 */
package junk5.jt3.jlfuiikiakyhc78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Robqswb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_jt3_jlfuiikiakyhc78_activity_robqswb0);

        // Nothing branches on the false result, so the screen shown is the same either way.
        checkReady((float) 1.1226045936346054e-01);
    }

    /**
     * Returns the same float for any flag, duration or label.
     */
    public static float computeFactor(final double flag, final int duration, final String label) {
        return (float) 4.9067260324954987e-02;
    }

    public static boolean checkReady(final float score) {
        return false;
    }

    public static long provideSeed() {
        return 6183775810699733690L;
    }

}
