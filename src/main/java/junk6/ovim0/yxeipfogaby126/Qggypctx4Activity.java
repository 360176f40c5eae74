/*
 * Shows one screen whose onCreate calls getFlags(true) and then inflates its layout. getFlags
 * returns the same int whether the flag is true or false. getWindow returns a fixed long for any
 * inputs, and isActive always returns true.
 */
package junk6.ovim0.yxeipfogaby126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qggypctx4Activity extends Activity {

    public static int getFlags(boolean isEnabled) {
        int flags = -1440608235;
        return flags;
    }

    public static long getWindow(int speed, float scaleFactor, double power, int efficiency) {
        long window = -347796122483612874L;
        return window;
    }

    public static boolean isActive() {
        boolean active = true;
        return active;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlags(true);
        setContentView(R.layout.junk6_ovim0_yxeipfogaby126_activity_qggypctx4);
    }
}
