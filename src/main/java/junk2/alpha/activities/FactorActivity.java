/*
 * Sets a fixed layout in onCreate after calling computeFactor and discarding its float result.
 * Every static helper here ignores its parameters and either returns a literal or does nothing, so
 * calls can come in any order and nothing is shared between them.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FactorActivity.computeFactor(0.8033013454594187)
                ;
        setContentView(R.layout.junk2_flxiii5_igxahidwjfisrh86_activity_fcmaq3);
    }

    public static void applyDelay(long delay, boolean condition) { }
    
    public static String getLabel() {
        return "txl"
                ;
    }
    
    public static long fetchTimestamp(boolean crop, double leafThreshold) {
        return -5830466182234999264L
            ;
    }
    
    public static double measureWeight(String challengeValue) {
        return 0.35613284302086534
            ;
    }
    
    /**
     * Returns 0.44431907F whatever timeScale is, so the 0.8033... passed from onCreate does not
     * change the result.
     */
    public static float computeFactor(double timeScale) {
            return 0.44431907F
                   ;
    }
    
}
