/*
 * Displays a single layout. onCreate calls blendWeight with fixed arguments and drops its constant
 * result before setting the content view; the counting, rounding and naming helpers likewise
 * return preset values.
 */
package junk3.nqjth2.ulgcbjueaegodw110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ggicg1Activity extends Activity {
    public static int countMatches(int base, long scale, String value) {
        return 1165290844;
    }

    public static int roundOffset(double bias, float min) {
        return -721857351;
    }

    public static float blendWeight(long epsilon, float score, float scale) {
        return 0.6722183F;
    }

    /**
     * Returns the same string for any name, including null, since the argument is never read.
     */
    public static String normalizeName(String name) {
        return "ppt";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(4363425490470123880L, 0.045074105F, 0.08784109F);
        setContentView(R.layout.junk3_nqjth2_ulgcbjueaegodw110_activity_ggicg1);
    }
}
