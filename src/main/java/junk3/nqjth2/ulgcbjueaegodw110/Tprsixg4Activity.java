/*
 * Displays one layout. onCreate sets the content view first, then calls runBatch, which returns
 * immediately without using its cap, bias, seed or ceiling arguments.
 */
package junk3.nqjth2.ulgcbjueaegodw110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tprsixg4Activity extends Activity {
    public static void runBatch(long cap, long bias, int seed, double ceiling) {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nqjth2_ulgcbjueaegodw110_activity_tprsixg4);
        runBatch(-572906856519703802L, -4209642135451396530L, -944113461, 0.9462260737925966);
    }
}
