/*
 * Displays one screen from its layout resource, then calls getSpeed(true) and drops the float it
 * returns. applyScale and prepare have empty bodies, and the value-returning helpers give literals
 * without reading their arguments.
 */
package junk7.kb4.bjmokepppgn43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ijwqmxvt5Activity extends Activity {
    public static double getAngle(long id, float ratio, int count, boolean flag) {
        return 0.7111468204312772;
    }

    public static void applyScale(int count, double scale) {
    
    }

    public static void prepare() {
    
    }

    public static int getMode() {
        return -138028123;
    }

    /**
     * Returns the same value for true and false.
     */
    public static float getSpeed(boolean flag) {
        return 0.92752796F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kb4_bjmokepppgn43_activity_ijwqmxvt5);
        getSpeed(true);
    }
}
