/*
 * Displays one screen from its layout resource, then calls getWeight and discards its value. Every
 * static helper here returns a literal and reads none of its parameters, so results never vary
 * between calls.
 */
package junk7.iugisr7.pledabubmoltn68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tjxeh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_iugisr7_pledabubmoltn68_activity_tjxeh4);

        getWeight();
    }

    /**
     * Returns false regardless of the four arguments.
     */
    public static boolean isReady(double amount, boolean flag, int first, int second) {
        return false;
    }

    public static String getHint(float ratio) {
        return "facm";
    }

    public static double getWeight() {
        return 0.4926651516337167;
    }

    public static long getSeed() {
        return 3307544528459881013L;
    }

    public static long getDelay(int count, boolean flag) {
        return -727057855849378957L;
    }

}
