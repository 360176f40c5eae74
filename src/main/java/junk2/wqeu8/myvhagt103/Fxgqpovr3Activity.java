/*
 * Displays a single fixed layout. onCreate runs the base Activity setup, makes one call to a
 * static helper without keeping its result, then inflates the layout. The helpers share no state,
 * and each one either returns a constant or does nothing, whatever its arguments.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fxgqpovr3Activity extends Activity {
    public static int computeSeed(int input, long seed) {
        return 759702545;
    }

    public static boolean applyOption(String option, int iterations) {
        return true;
    }

    public static float scaleFactor(long seed, String tag) {
        return 0.8039166f;
    }

    public static String buildLabel(int count, double value, long seed) {
        return "pbdnpm";
    }

    public static void resetTimer(long duration) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Fxgqpovr3Activity.applyOption("pljgpjq", -1811484288);
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_fxgqpovr3);
        return;
    }
}
