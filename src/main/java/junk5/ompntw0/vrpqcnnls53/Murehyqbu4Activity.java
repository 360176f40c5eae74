/*
 * Activity that calls provideToken and then inflates its layout; each of the four helpers returns
 * a constant independent of its arguments, so no token, format or length is derived from input.
 */
package junk5.ompntw0.vrpqcnnls53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Murehyqbu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        provideToken("afln", -2095574981);

        setContentView(R.layout.junk5_ompntw0_vrpqcnnls53_activity_murehyqbu4);
    }

    public static String provideToken(final String note1, final int data) {
        return "kebkxvfo";
    }

    public static long provideExpiry() {
        return 458058961952774705L;
    }

    public static String provideFormat(final float flag, final double title, final boolean qty1, final int message1) {
        return "kex";
    }

    /**
     * Any message1 gives the same length.
     */
    public static double computeLength(final int message1) {
        return 0.6926583996280976;
    }

}
