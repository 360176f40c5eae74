/*
 * Shows one screen that inflates its layout and then calls getDuration, which returns a fixed long
 * without reading any argument.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fwrrmjbi1Activity extends Activity {

    public static long getDuration( double origDurationM, String t, boolean show, float showDelayM ) {

        long l_duration = -2785195544721885649L;

        return l_duration;
    }



    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_fwrrmjbi1 );
        // Runs after setContentView, but getDuration touches no views, so the order has no visible
        // effect.
        getDuration( 0.3333140329941344d, "nrtsanelj", true, 0.83645964f );
    }
}
