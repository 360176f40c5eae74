/*
 * Displays one fixed layout; onCreate calls resetState, whose body is empty, before inflating it.
 */
package junk1.sw3.mbspiuu14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kfmuv2Activity extends Activity {
    public static void resetState() {

    }

    /**
     * Returns one float regardless of mode, count or clipped.
     */
    public static float scaleFactor(int mode, int count, boolean clipped) {

        return 0.6113782f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        resetState();
        setContentView(R.layout.junk1_sw3_mbspiuu14_activity_kfmuv2);
    }
}
