package junk4.pogk3.mjkttsxwieetig56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gtdhkg2Activity extends Activity {

    /**
     * Returns a constant, and none of the strings is read, so null is accepted.
     */
    public static double reduceText(String offset, String budget, long rate, String text) {
        return 0.7921377935440558;
    }

    /**
     * Returns a fixed negative code for any input.
     */
    public static int tallyCode(long mask, String budget, boolean seen, String input) {
        return -190072911;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The result is discarded.
        reduceText("rwjvtif", "jvkwmky", -7979456741462417266L, "anerqa");

        setContentView(R.layout.junk4_pogk3_mjkttsxwieetig56_activity_gtdhkg2);

    }

}
