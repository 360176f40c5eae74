/*
 * Activity with four helpers that return constants; onCreate calls getSignature, drops the
 * returned string, and inflates its layout.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ecxgkrvs3Activity extends Activity {

    public static double normalizeValue(double value) {
        return 0.8177670378367106;
    }

    /**
     * Returns true for every input, including null or empty strings and any count or ratio.
     */
    public static boolean checkAccess(long count, float ratio, String value, String extra) {
        return true;
    }

    public static double sampleCurve(long count) {
        return 0.4718703523523837;
    }

    public static String getSignature() {
        return "kkcxhxrd";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSignature();
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_ecxgkrvs3);
    }

}
