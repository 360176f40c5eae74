/*
 * Shows one screen: onCreate calls getFormatPattern with a fixed float, then inflates its layout.
 * recordSample has an empty body, and the other helpers return constants regardless of input.
 */
package junk2.qqryho9.sbkwriuecqndo72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ooqubho2Activity extends Activity {

    /**
     * Takes a long and a string but does nothing with either.
     */
    public static void recordSample(long l, String s) {
    }

    public static double getThresholdValue() {
        return 0.4319066069978271;
    }

    public static String getFormatPattern(float f) {
        return "qjsrehdpwd";
    }

    public static String getSourceName() {
        return "nsg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFormatPattern(0.69219357f);

        setContentView(R.layout.junk2_qqryho9_sbkwriuecqndo72_activity_ooqubho2);
    }
}
