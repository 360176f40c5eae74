/*
 * Displays a fixed layout, calling rollToken once beforehand; all three static helpers return
 * constants and ignore their arguments, so the order in which they are called does not matter.
 */
package junk5.qjqp7.sdufufhpd81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qogopfr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rollToken(true, 0.15282583F);
        setContentView(R.layout.junk5_qjqp7_sdufufhpd81_activity_qogopfr5);
    }

    public static double baseWeight() {
        return 0.8500442066714944;
    }

    public static long pickStamp(boolean offset) {
        return 1776640793807941510L;
    }

    /**
     * Neither the flag nor the amount changes the returned long.
     */
    public static long rollToken(boolean ratio, float amount) {
        return 3461471433424817406L;
    }
}
