/*
 * Activity that calls countItems and then inflates its layout; countItems counts nothing and
 * returns a fixed int, and the other helpers likewise return constants or do nothing.
 */
package junk5.nq3.jtnfkbvfgnos60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fdliu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems();

        setContentView(R.layout.junk5_nq3_jtnfkbvfgnos60_activity_fdliu2);
    }

    public static long provideMillis(final double message1) {
        return -1208715768700523025L;
    }

    public static String provideLocale(final double count) {
        return "iqygo";
    }

    /**
     * Empty body, so none of the four inputs has any effect.
     */
    public static void applyShift(final double key, final float size1, final boolean qty1, final double delta1) {        ;
    }

    public static String provideVersion() {
        return "tsmkuslnn";
    }

    public static int countItems() {
        return 808379058;
    }

}
