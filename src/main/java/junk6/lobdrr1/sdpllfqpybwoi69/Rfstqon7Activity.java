/*
 * Shows one screen whose onCreate calls getGain and then inflates its layout. getGain returns the
 * same float for any value, multiplier or flag.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rfstqon7Activity extends Activity {
    public static float getGain(int value, float multiplier, boolean isActive) {
        float gain = 0.3924799f;
        return gain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain(1560108884, 0.45692348f, false);
        setContentView(R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_rfstqon7);
    }
}
