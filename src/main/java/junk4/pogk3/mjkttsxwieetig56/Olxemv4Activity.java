package junk4.pogk3.mjkttsxwieetig56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Olxemv4Activity extends Activity {

    /**
     * Always returns "nrfntic", and the arguments are never formatted.
     */
    public static String renderHeader(float name, long amount, double delta) {
        return "nrfntic";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned string is discarded.
        renderHeader(0.02265352F, 7282451373706764919L, 0.8341776493485046);

        setContentView(R.layout.junk4_pogk3_mjkttsxwieetig56_activity_olxemv4);

    }

}
