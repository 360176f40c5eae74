/*
 * Activity whose onCreate only inflates its layout; its five static helpers each return a constant
 * and read none of their arguments.
 */
package junk5.ompntw0.vrpqcnnls53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aisdm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ompntw0_vrpqcnnls53_activity_aisdm6);
    }

    public static boolean checkPremium() {
        return true;
    }

    public static String provideAlias(final String message1) {
        return "omwqs";
    }

    /**
     * Gives true for any four inputs, NaN values included.
     */
    public static boolean checkBounds(final double duration, final String description, final double message, final double total1) {
        return true;
    }

    /**
     * The hash is the same fixed int whatever the three values are.
     */
    public static int computeHash(final float amount1, final double limit1, final float size1) {
        return -553339907;
    }

    public static long computeProduct(final double flag, final double version1) {
        return 8963365395428877760L;
    }

}
