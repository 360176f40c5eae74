package junk4.pogk3.mjkttsxwieetig56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hcgmobxs0Activity extends Activity {

    /**
     * Does nothing, so nothing is stored.
     */
    public static void storeSample(long budget, double cap, double rate, long step) {
    }

    /**
     * Always returns 1226717021, whatever cap is.
     */
    public static int countRounds(float cap) {
        return 1226717021;
    }

    /**
     * Does nothing, so nothing is emitted.
     */
    public static void emitRecord(String budget, long total) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        countRounds(0.24421734F);

        setContentView(R.layout.junk4_pogk3_mjkttsxwieetig56_activity_hcgmobxs0);

    }

}
