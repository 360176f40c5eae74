/*
 * Shows one screen that inflates its layout and then calls setMuted(false). setMuted and setDepth
 * have empty bodies and store nothing, and getVolume returns one fixed double for every id.
 */
package junk6.ovim0.yxeipfogaby126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Smiywx7Activity extends Activity {

    public static void setMuted(boolean isEnabled) {

    }

    public static double getVolume(int id) {
        double volume = 0.00959963554420784d;
        return volume;
    }

    public static void setDepth(int depth) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ovim0_yxeipfogaby126_activity_smiywx7);
        setMuted(false);
    }
}
