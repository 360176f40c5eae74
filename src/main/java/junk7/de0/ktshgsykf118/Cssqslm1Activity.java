/*
 * Inflates one layout on creation after calling getRetryCount. The three static getters each take
 * no arguments and return a fixed value, and the retry count they give is negative.
 */
package junk7.de0.ktshgsykf118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cssqslm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int tmp = getRetryCount();

        setContentView(R.layout.junk7_de0_ktshgsykf118_activity_cssqslm1);
    }

    public static int getRetryCount() {
        return -79125982;
    }

    public static long getCacheTtl() {
        return -1115541296555144895L;
    }

    public static int computeChecksum() {
        return -419503297;
    }
}
