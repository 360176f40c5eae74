/*
 * Displays one screen from its layout resource; onCreate calls getOffsetX with a fixed number
 * first and ignores the float it returns.
 */
package junk7.jq4.vavluu57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gpjtg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffsetX(-1654247177);
        setContentView(R.layout.junk7_jq4_vavluu57_activity_gpjtg4);
    }

    public static float getOffsetX(int value) {
        return 0.08190882F;
    }


    /**
     * Empty body, so the level passed in is not stored or used.
     */
    public static void setLevel(double level) {
    
    }

    public static double getFactor(boolean flag, int count) {
        return 0.8588960368222964;
    }
}
