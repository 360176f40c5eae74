/*
 * Displays one fixed layout; onCreate inflates it first and then calls isActive, which always
 * returns false.
 */
package junk1.xfqp4.defcpnosxe117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xysqkxec5Activity extends Activity {
    public static long nextTimestamp() {

        return 5703976151926704330L;
    }

    /**
     * Returns the same float for any index.
     */
    public static float mapRatio(long index) {

        return 0.60515416f;
    }

    /**
     * None of the four parameters are read; the result is a fixed float.
     */
    public static float sampleRate(double samples, long base, float drift, int mode) {

        return 0.61800325f;
    }

    public static boolean isActive(int flags) {

        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_xfqp4_defcpnosxe117_activity_xysqkxec5);
        isActive(1977894636);
    }
}
