/*
 * Activity that calls computeScale and then inflates its layout; every static helper here returns
 * a constant or does nothing, whatever it is given.
 */
package junk5.jt3.jlfuiikiakyhc78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hudlcckv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(-291723539, "bwfsbn");

        setContentView(R.layout.junk5_jt3_jlfuiikiakyhc78_activity_hudlcckv1);
    }

    public static double provideRate() {
        return (double) 2.3142347918951078e-01;
    }

    /**
     * Empty body: neither total nor budget1 is read.
     */
    public static void applyBudget(final long total, final float budget1) {        ;
    }

    public static double computeScale(final int length, final String version) {
        return (double) 8.8346576537663330e-01;
    }

}
