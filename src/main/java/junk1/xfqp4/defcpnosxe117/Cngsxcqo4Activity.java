/*
 * Displays one fixed layout; here onCreate inflates the layout first and only then calls
 * checkToken.
 */
package junk1.xfqp4.defcpnosxe117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cngsxcqo4Activity extends Activity {
    public static void updateVolume(float value) {

    }

    public static String formatTitle(int index, double factor, float alpha, double offset) {

        return "ncivqckl";
    }

    /**
     * Ignores key, threshold and cipher and returns false on every call.
     */
    public static boolean checkToken(String key, float threshold, String cipher) {

        return false;
    }

    /**
     * Returns the same double whatever base is.
     */
    public static double computeDelay(double base) {

        return 0.12171347592733994;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_xfqp4_defcpnosxe117_activity_cngsxcqo4);
        checkToken("xljukpcb", 0.83687955f, "xgf");
    }
}
