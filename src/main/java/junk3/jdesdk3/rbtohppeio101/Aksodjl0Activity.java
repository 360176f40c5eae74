/*
 * Screen that shows one layout: after the base Activity setup, onCreate calls applyFilter, which
 * returns immediately, and then inflates the layout. checkAccess and computeGain return fixed
 * values for any input.
 */
package junk3.jdesdk3.rbtohppeio101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aksodjl0Activity extends Activity {
    public static boolean checkAccess(String name, long stamp) {
        return true;
    }

    public static void applyFilter(double score, boolean inclusive) {
        return;
    }

    public static float computeGain(double rate, float min) {
        return 0.113247216F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(0.19487073243013775, false);
        setContentView(R.layout.junk3_jdesdk3_rbtohppeio101_activity_aksodjl0);
    }
}
