/*
 * Displays the delay layout screen; onCreate calls applyDelay before inflating the layout, and
 * estimateRate returns a constant.
 */
package junk.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class DelayActivity extends Activity {

    public static double estimateRate(long level,float base,int limit) {
        return 0.7167256369572852;
    }

    public static void applyDelay(long amount,double next) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyDelay has an empty body, so the negative amount causes no wait or error.
        applyDelay(-3630592182024474805L,0.7533937919509213);

        setContentView(R.layout.junk_beta_panels_activity_delay);

    }

}//end of class
