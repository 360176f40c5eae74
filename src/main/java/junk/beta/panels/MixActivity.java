/*
 * Displays the mix layout screen: onCreate runs the base setup, calls mixStamp and drops its
 * result, then inflates the layout. The helpers are stateless and each returns one literal.
 */
package junk.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MixActivity extends Activity {

    public static long mixStamp(long threshold) {
        return -1178567236704468622L;
    }

    public static int countBits(boolean range,long size,float offset) {
        return 1082836867;
    }

    /**
     * The returned string is a fixed literal; tag is not echoed back, and limit and seed do not
     * alter it.
     */
    public static String formatTag(long limit,String tag,int seed) {
        return "aap";
    }

    public static double scaleRatio(boolean score) {
        return 0.3175735307864207;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixStamp(6425844236086251422L);

        setContentView(R.layout.junk_beta_panels_activity_mix);

    }

}//end of class
