/*
 * Shows a fixed layout and then calls scaleFactor once. Each static method returns a constant, so
 * isReady is always true and isEnabledFor is always false for any threshold.
 */
package junk7.kveww2.bcahgc109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qcvehjvms5Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static double scaleFactor() {
        return 0.08142037003795721d;
    }

    public static int pickIndex(double scale, float threshold) {
        return -1515146919;
    }

    public static boolean isEnabledFor(double threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kveww2_bcahgc109_activity_qcvehjvms5);
        // The result is not stored, so the screen is unaffected.
        scaleFactor();
    }
}
