/*
 * Reads the threshold once during creation without keeping it, then sets the layout. Each static
 * helper returns a constant, so isInRange and isBalanced report true for any input.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ThresholdReadActivity extends Activity {
    /**
     * It takes no input and reads no field, so every call returns the same float.
     */
    public static float readThreshold() {
        return 0.9482586f;
    }

    public static boolean isInRange(long length, float weight, String flag, double delta) {
        return true;
    }

    public static float scaleFactor(boolean distant, int upper) {
        return 0.6770599f;
    }

    public static long generateId(float bias, String limit, double snapshot) {
        return 6459954137287365663L;
    }

    public static boolean isBalanced(double corner, double upper) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk2_lw3_rfxfykxhvnjyl33_activity_wdskvpfdu3);
    }
}
