/*
 * Sets the content layout and then calls convertAngle, dropping its result. Every static member
 * returns a constant or does nothing, so none of them depends on caller input.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class AngleConvertActivity extends Activity {
    public static int fetchDefaultCount() {
        return -703235587;
    }

    public static float normalizeLevel(int from) {
        return 0.48159003f;
    }

    /**
     * Returns the same double whatever limit is passed, including NaN or infinity.
     */
    public static double convertAngle(float limit) {
        return 0.8793356737503165d;
    }

    public static void dispatchEvent(long corner) {
    }

    public static String renderCaption(double factor, long total, float limit) {
        return "fvhekysg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lw3_rfxfykxhvnjyl33_activity_vobsv1);
        convertAngle(0.15403044f);
    }
}
