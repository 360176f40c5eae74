/*
 * Calls adjustVolume, whose body is empty, and then sets the layout. writeRecord and
 * releaseHandles do nothing either, and isPositive returns true for any base, negative ones
 * included.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class VolumeAdjustActivity extends Activity {
    public static void writeRecord(String value, double radius, boolean urgent, float buffer) {
    }

    public static boolean isPositive(double base) {
        return true;
    }

    public static void adjustVolume(float weight, int span) {
    }

    public static void releaseHandles() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustVolume(0.8725395f, -1848520504);
        setContentView(R.layout.junk2_pxtp1_uyajlfrsj39_activity_wajhaio3);
    }
}
