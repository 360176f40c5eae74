package junk4.hxmyj3.ilpvpcouwymqmv3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xrfcusuvq3Activity extends Activity {

    /**
     * Yields the same factor for every input, so any long total is accepted.
     */
    public static double computeFactor(boolean limit, boolean enabled, float base, long total) {
        return 0.603139501126419;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The result is discarded, and the call changes no state.
        computeFactor(false, true, 0.17731631F, -2749850575052181002L);

        setContentView(R.layout.junk4_hxmyj3_ilpvpcouwymqmv3_activity_xrfcusuvq3);

    }

}
