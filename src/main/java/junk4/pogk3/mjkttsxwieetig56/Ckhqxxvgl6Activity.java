package junk4.pogk3.mjkttsxwieetig56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ckhqxxvgl6Activity extends Activity {

    /**
     * Always returns false.
     */
    public static boolean isClosed() {
        return false;
    }

    /**
     * Returns a constant rate, and the score string is never read.
     */
    public static double computeRate(float base, String score, float weight) {
        return 0.60209703437192;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned rate is dropped.
        computeRate(0.34486938F, "dmoxbs", 0.8653823F);

        setContentView(R.layout.junk4_pogk3_mjkttsxwieetig56_activity_ckhqxxvgl6);

    }

}
