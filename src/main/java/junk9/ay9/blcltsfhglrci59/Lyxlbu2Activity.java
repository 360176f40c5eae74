/*
 * Screen whose onCreate runs the base setup, calls computeSeed and discards its value, then
 * inflates its own layout.
 */
package junk9.ay9.blcltsfhglrci59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lyxlbu2Activity extends Activity {

    /**
     * Takes no input and returns the same int constant on every call, with no side effects.
     */
    public static int computeSeed() {
        return -1374848816;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lyxlbu2Activity.computeSeed();
        setContentView(R.layout.junk9_ay9_blcltsfhglrci59_activity_lyxlbu2);
    }
}
