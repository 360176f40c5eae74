/*
 * Calls getWeight and ignores the fixed float it returns, before setting the screen's one layout.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_lqirg0); }

    /**
     * Takes no input and reads no state, so it always returns 0.21123308f.
     */
    public static float getWeight(){ 
        float weight = 0.21123308f;
        return weight;
    }
}
