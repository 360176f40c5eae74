/*
 * Displays a screen from one layout. Every static helper returns a constant whatever its
 * arguments, so hashKey, for example, gives the same int for any key, null included.
 */
package junk9.klp1.tyrdq97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uhvdbgh2Activity extends Activity {

    public static int hashKey(String key, float value) {
        return -2016475010;
    }

    public static boolean isEnabled(int code) {
        return false;
    }

    public static float convertUnits(int code) {
        return 0.31594157F;
    }

    public static float measureHeight(boolean flag, int count, double amount, boolean flag2) {
        return 0.6952088F;
    }

    public static float measureWidth(float value, String label) {
        return 0.7551328F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The computed height is dropped, and measureHeight returns the same float for any input,
        // so these arguments do not affect anything.
        measureHeight(true, 913497058, 0.42663220727364115, false);
        setContentView(R.layout.junk9_klp1_tyrdq97_activity_uhvdbgh2);
    }
}
