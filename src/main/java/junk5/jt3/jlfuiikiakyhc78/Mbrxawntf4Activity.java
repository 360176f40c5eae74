/*
 * Activity that calls provideSummary, discards its string and inflates its layout; the four static
 * helpers each return a fixed value without reading their arguments.
 */
package junk5.jt3.jlfuiikiakyhc78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mbrxawntf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        provideSummary("spmek", "sphnan", (float) 1.8721086457371712e-01);

        setContentView(R.layout.junk5_jt3_jlfuiikiakyhc78_activity_mbrxawntf4);
    }

    public static String provideKey(final double budget) {
        return "facyyg";
    }

    public static int provideTotal() {
        return 28329267;
    }

    /**
     * Returns the same negative long for any label or limit.
     */
    public static long computeTimeout(final String label, final long limit) {
        return -9010481301230715054L;
    }

    /**
     * Title, label and total are all ignored.
     */
    public static String provideSummary(final String title, final String label, final float total) {
        return "isdmlv";
    }

}
