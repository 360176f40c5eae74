/*
 * Sets one layout, then passes literal values to handleUpdate, whose empty body does nothing with
 * them. The other helpers return constants.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class UpdateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_bfmntm6);
        handleUpdate(-91103240,0.24756354f,7749661503757334456l,4436410205190550638l); }

    public static void handleUpdate(int code,float progress,long start,long end){  }

    public static double getDelay(){ 
        double delay = 0.3828780544860778;
        return delay;
    }

    /**
     * Returns false for any attempt count or factor, so a loop conditioned on it would never
     * repeat.
     */
    public static boolean shouldRetry(float factor,boolean first,boolean second,long attempts){ 
        return false;
    }
}
