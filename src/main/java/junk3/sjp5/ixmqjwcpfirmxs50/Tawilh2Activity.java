/*
 * Activity with five helpers that each return a fixed value; onCreate calls getStep, discards the
 * int, and then inflates its layout.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tawilh2Activity extends Activity {

    public static int getIndex(double ratio) {
        return -729185183;
    }

    public static String getPrefix() {
        return "oisx";
    }

    public static float getLimit(long offset) {
        return 0.8030056F;
    }

    /**
     * The returned path is fixed: code, label, value and ratio are never read, so null or empty
     * inputs give the same string.
     */
    public static String buildPath(int code, String label, String value, double ratio) {
        return "ucynwew";
    }

    public static int getStep(int code, double ratio) {
        return 274488793;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStep(-839085313, 0.03999584713451265);
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_tawilh2);
    }

}
