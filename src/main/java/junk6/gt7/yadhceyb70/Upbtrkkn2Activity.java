/*
 * Shows one screen: onCreate calls getSeed and then inflates its layout. getSeed and getFactor
 * each return a fixed literal and never read their arguments, so the result does not depend on the
 * flags or seed passed in.
 */
package junk6.gt7.yadhceyb70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Upbtrkkn2Activity extends Activity {

    public static long getSeed(boolean isEnabled, boolean shouldSave) {
        long seed = -8010193445474144655L;
        return seed;
    }

    public static double getFactor(long seed, String title, long threshold, int weight) {
        double factor = 0.7553412552408186d;
        return factor;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(false, true);
        setContentView(R.layout.junk6_gt7_yadhceyb70_activity_upbtrkkn2);
    }
}
