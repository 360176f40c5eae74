package junk5.hrwiyg7.dojoobyqtifbf40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * On creation, calls a static helper that returns a constant double and then inflates this
 * activity's layout; the class keeps no state.
 */
public class Tbgpbs3Activity extends Activity {
    /**
     * Neither string is read, so null or empty part3 and part4 still return the same value.
     */
    public static double weighValue(int factor, long part2, String part3, String part4) {
        return 0.8677479857137277;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tbgpbs3Activity.weighValue(-6820566, 314929414431304358L, "yssmyklot",
                "ngspfxnyjn");
        setContentView(R.layout.junk5_hrwiyg7_dojoobyqtifbf40_activity_tbgpbs3);
    }
}
