/*
 * Displays the factor layout screen after calling readFactor, whose fixed double is dropped;
 * hashPair likewise returns one constant long.
 */
package junk.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class FactorActivity extends Activity {

    /**
     * The strings are not hashed, so a null score or begin is accepted.
     */
    public static long hashPair(long degree,String score,String begin) {
        return -6455323994511963783L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readFactor();

        setContentView(R.layout.junk_gamma_pages_activity_factor);

    }

    public static double readFactor() {
        return 0.6321601590676148;
    }

}//end of class
