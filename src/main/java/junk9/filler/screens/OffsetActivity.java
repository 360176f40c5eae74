/*
 * Reads a constant float from the offset getter before setting a fixed layout. The prefix, suffix
 * and hash helpers ignore their parameters and return fixed values.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class OffsetActivity extends Activity {

    public static String getPrefixText(float tau, double sigma) {
        return "xpl";
    }

    public static float getOffsetValue() {
        return 0.16402566f;
    }

    public static String getSuffixText(float alpha, double beta) {
        return "dhelhyxx";
    }

    /**
     * Any double, including NaN, yields the same int.
     */
    public static int computeHashCode(double miu) {
        return -1912526640;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetValue();
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_ckwsqvv0);
    }
}
