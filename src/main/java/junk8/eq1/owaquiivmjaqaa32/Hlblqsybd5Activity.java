/*
 * Runs checkRange on fixed literals, drops its boolean, then inflates the layout; applyOffset is
 * an empty static method.
 */
package junk8.eq1.owaquiivmjaqaa32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hlblqsybd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(1329045350, 2135059054, false, 0.83083576f);
        setContentView(R.layout.junk8_eq1_owaquiivmjaqaa32_activity_hlblqsybd5);
    }

    /**
     * Reports true even when valid is false, since no argument is read.
     */
    public static boolean checkRange(int id, int offset, boolean valid, float value) {
        return true;
    }

    public static void applyOffset(float scale, boolean active) {
    }
}
