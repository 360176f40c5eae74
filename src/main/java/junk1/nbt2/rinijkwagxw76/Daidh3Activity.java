/*
 * Shows one fixed layout when the Activity is created, after calling a static helper whose float
 * result is discarded.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Daidh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(true, "eajxydo");
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_daidh3);
    }

    /**
     * Returns the same float for every argument; applyDelay below has an empty body.
     */
    public static float computeScale(boolean r, String t){return 0.31181067f;}
    public static void applyDelay(double v, boolean f, long x){}
}
