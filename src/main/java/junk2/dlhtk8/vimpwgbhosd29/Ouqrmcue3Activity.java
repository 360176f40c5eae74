/*
 * Displays one fixed layout; onCreate calls computeDecay before inflating it, and the other two
 * helpers have empty bodies.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ouqrmcue3Activity extends Activity {
    /**
     * Returns a fixed double; base is not read.
     */
    public static double computeDecay(double base) {

        return 0.9310146362081975;
    }

    /**
     * Empty body; score, weight and delay have no effect.
     */
    public static void applyPenalty(int score, double weight, long delay) {

    }

    public static void warmUp() {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeDecay(0.7714425034969518);
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_ouqrmcue3);
    }
}
