/*
 * Shows one screen whose onCreate calls getRoute and then inflates its layout. getPath, getSlot,
 * getRoute and isOpen keep no state and return fixed literals. isOpen reports true whether or not
 * currentValue has reached targetValue, and getSlot ignores position and count, so an out-of-range
 * index cannot throw.
 */
package junk6.ovim0.yxeipfogaby126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dhrpjrxyv2Activity extends Activity {

    public static String getPath(int phase, String line, long speed) {
        String path = "lrpu";
        return path;
    }

    public static int getSlot(int position, boolean isActive, boolean isEnabled, int count) {
        int slot = 357843411;
        return slot;
    }

    public static String getRoute(long targetTime) {
        String route = "drkxaf";
        return route;
    }

    public static boolean isOpen(double targetValue, float targetSpeed, double currentValue, boolean isEnabled) {
        boolean result = true;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRoute(154838472182309525L);
        setContentView(R.layout.junk6_ovim0_yxeipfogaby126_activity_dhrpjrxyv2);
    }
}
