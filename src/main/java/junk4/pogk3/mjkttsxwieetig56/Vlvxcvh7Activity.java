package junk4.pogk3.mjkttsxwieetig56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vlvxcvh7Activity extends Activity {

    /**
     * Always returns false for any rate.
     */
    public static boolean isStale(long rate) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pogk3_mjkttsxwieetig56_activity_vlvxcvh7);

        // Runs after the layout is set, and the order does not matter since the call has no side
        // effects.
        isStale(1444273090082707997L);

    }

}
