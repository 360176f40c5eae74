/*
 * Shows one screen: onCreate calls getForecastCode with a fixed float before inflating its layout.
 * All four helpers return constants for any arguments: getForecastCode and getForecastTemp give
 * negative values, and getForecastSummary gives one fixed string.
 */
package junk2.wme3.dbvaaf6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ufwtoisq1Activity extends Activity {

    public static int getForecastCode(float f) {
        return -1428628506;
    }

    public static double getForecastHumidity(float f, double d, String s, long l) {
        return 0.347556112962895;
    }

    public static long getForecastTemp(boolean z) {
        return -2904516491073418231L;
    }

    public static String getForecastSummary(int i) {
        return "bee";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ufwtoisq1Activity.getForecastCode(0.22375256f);

        setContentView(R.layout.junk2_wme3_dbvaaf6_activity_ufwtoisq1);
    }
}
