/*
 * Shows one screen whose onCreate calls getOffset and then inflates its layout. The static helpers
 * keep no fields and return fixed literals. isEnabled reports false, and the others ignore every
 * parameter, so any input gives the same result, null strings included.
 */
package junk6.gt7.yadhceyb70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Herledud1Activity extends Activity {

    public static boolean isEnabled() { return false; }
    public static double getDelay(long startTime, int count, boolean isActive) {
        double ratio = 0.9119318575975499d;
        return ratio;
    }

    public static double getRatio(float limit) {
        double factor = 0.2698960191351183d;
        return factor;
    }

    public static float getOffset(float speed, long interval, String title, String metadata) {
        float offset = 0.015506744f;
        return offset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(0.7649475f, -7498507268907327509L, "fii", "fjbjmpi");
        setContentView(R.layout.junk6_gt7_yadhceyb70_activity_herledud1);
    }
}
