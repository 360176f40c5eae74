/*
 * Activity with three no-argument constant helpers; onCreate calls isReady and then inflates its
 * layout.
 */
package junk3.pfa5.sojxddtpuprumm119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pjarryy5Activity extends Activity {

    public static double getScore() {
        return 0.778004986152828;
    }

    public static boolean isReady() {
        return true;
    }

    public static float getRatio() {
        return 0.1634599F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true returned here is not checked, so the layout is set in every case.
        isReady();
        setContentView(R.layout.junk3_pfa5_sojxddtpuprumm119_activity_pjarryy5);
    }

}
