/*
 * Activity with four constant-returning helpers; onCreate inflates the layout first and calls
 * estimateSpan afterwards.
 */
package junk3.pfa5.sojxddtpuprumm119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mxfcyp4Activity extends Activity {

    public static float estimateSpan(long startTime, long endTime) {
        return 0.7749663F;
    }

    public static double convertAngle(float angle) {
        return 0.36905017422961917;
    }

    public static double computeWeight(double base, float scale, long index, float offset) {
        return 0.9996186800549808;
    }

    public static double parseRate(String text) {
        return 0.6987592291896949;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pfa5_sojxddtpuprumm119_activity_mxfcyp4);
        // Runs after setContentView; since estimateSpan ignores both timestamps and returns a
        // constant, swapping the order would not change the screen.
        estimateSpan(-4308769126380475572L, 7898585070160435586L);
    }

}
