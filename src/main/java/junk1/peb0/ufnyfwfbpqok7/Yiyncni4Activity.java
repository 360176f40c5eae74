/*
 * Inflates its layout and then calls computeChecksum with two longs and two strings, ignoring the
 * result; the other helpers report no pending work and record nothing.
 */
package junk1.peb0.ufnyfwfbpqok7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yiyncni4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_peb0_ufnyfwfbpqok7_activity_yiyncni4);
        computeChecksum(592779338466170051L, "nwqmpgnu", 5309883672341793865L, "ukumhlarti");
    }

    /**
     * The checksum does not depend on any argument, so different inputs give the same value.
     */
    public static long computeChecksum(long first, String firstText, long second, String secondText){return -3183739082980498287L;}
    public static boolean hasPendingWork(){return false;}
    /**
     * Empty body; the sample is not stored.
     */
    public static void recordSample(boolean flag, double value){}
}
