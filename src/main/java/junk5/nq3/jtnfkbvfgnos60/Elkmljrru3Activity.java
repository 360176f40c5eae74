/*
 * Activity that calls applyMode, whose body is empty, and then inflates its layout; recordTrace is
 * empty too, and the other three helpers return constants.
 */
package junk5.nq3.jtnfkbvfgnos60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Elkmljrru3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyMode(true, "fyvapmo", 0.36400826822188526);

        setContentView(R.layout.junk5_nq3_jtnfkbvfgnos60_activity_elkmljrru3);
    }

    public static String provideMessage(final int limit, final String total, final int count, final String version1) {
        return "ejpj";
    }

    /**
     * Nothing is traced: none of the four arguments is read.
     */
    public static void recordTrace(final int count, final long speed1, final long offset1, final String flag) {        ;
    }

    public static long provideDelay() {
        return -7204841208410711181L;
    }

    public static void applyMode(final boolean qty1, final String flag, final double speed1) {        ;
    }

    /**
     * The same average comes back for any duration, zero or negative included.
     */
    public static double computeAverage(final int duration) {
        return 0.6364043053944973;
    }

}
