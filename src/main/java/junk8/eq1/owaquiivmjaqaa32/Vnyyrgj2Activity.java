/*
 * Calls getDelta during onCreate, drops the result, then inflates the layout. Four helpers return
 * literals; notifyUpdate has an empty body and notifies nothing.
 */
package junk8.eq1.owaquiivmjaqaa32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vnyyrgj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelta();
        setContentView(R.layout.junk8_eq1_owaquiivmjaqaa32_activity_vnyyrgj2);
    }

    public static float getMargin() {
        return 0.14530396f;
    }

    public static double getDelta() {
        return 0.8664431337524325;
    }

    /**
     * The tag string is never dereferenced, so null is accepted and gives the same result.
     */
    public static float computeBias(boolean flag, String tag, long value) {
        return 0.7165646f;
    }

    public static int computeIndexValue(boolean flag, double rate) {
        return -1515217076;
    }

    public static void notifyUpdate(long value, int flag) {
    }
}
