/*
 * Shows a single screen: onCreate inflates the layout, then calls isOpen and ignores its boolean.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ofhctf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_ofhctf5);
        isOpen();
    }

    public static boolean isOpen() {
        return true;
    }

    /**
     * Returns one fixed float for either value of size.
     */
    public static float readMargin(boolean size) {
        return 0.35285586f;
    }
}
