/*
 * An Android screen whose creation runs only the superclass step and the layout inflation.
 */
package junk7.td4.naeeplmopm15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Awfaifbn2Activity extends Activity {

    /**
     * Returns true for any key, null included, since the argument is never read.
     */
    public static boolean isKeyValid(String key) {
        return true;
    }

    public static void adjustBounds(boolean flag, float lower, float upper) {
    }

    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_td4_naeeplmopm15_activity_awfaifbn2);
    }
}
