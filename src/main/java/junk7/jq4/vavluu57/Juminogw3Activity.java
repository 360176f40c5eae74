/*
 * Displays one screen from its layout resource after calling configure with fixed values.
 * configure and reset have empty bodies, and isVisible and isLocked return constants, so no state
 * is kept between calls.
 */
package junk7.jq4.vavluu57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Juminogw3Activity extends Activity {

    public static boolean isVisible(int count, boolean flag) {
        return true;
    }

    public static void configure(double first, double second, boolean flag, float ratio) {
    
    }

    /**
     * Returns false every time; no field holds a lock state.
     */
    public static boolean isLocked() {
        return false;
    }

    public static void reset() {
    
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configure(0.9987688610794312, 0.02613793219936489, false, 0.4650032F);
        setContentView(R.layout.junk7_jq4_vavluu57_activity_juminogw3);
    }
}
