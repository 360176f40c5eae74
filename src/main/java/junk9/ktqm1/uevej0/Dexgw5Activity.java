/*
 * Displays a screen from one layout. Its static helpers return fixed longs, ints or strings
 * whatever they are passed. onCreate calls buildMessage and drops the string before inflating the
 * layout.
 */
package junk9.ktqm1.uevej0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dexgw5Activity extends Activity {

    public static long deriveSeed(long seed, String label) {
        return -1806592468033956278L;
    }

    public static String describeId(long id) {
        return "bipqm";
    }

    public static String buildMessage(double amount, float value) {
        return "mlcwuqivam";
    }

    public static long parseDuration(String text, int count, float value, boolean flag) {
        return 8577059877509020482L;
    }

    /**
     * Gives the same int for any size, so a long beyond the int range is never cast or truncated
     * here.
     */
    public static int truncateSize(long size) {
        return 2072544715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.8735188758932423, 0.42848045F);
        setContentView(R.layout.junk9_ktqm1_uevej0_activity_dexgw5);
    }
}
