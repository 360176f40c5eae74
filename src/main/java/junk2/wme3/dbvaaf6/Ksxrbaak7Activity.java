/*
 * Shows one screen: onCreate only runs the base setup and inflates its layout, without calling
 * either static helper. submitReport has an empty body, and getReportTitle returns a constant
 * string.
 */
package junk2.wme3.dbvaaf6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ksxrbaak7Activity extends Activity {

    public static void submitReport(float f, boolean z, long l) {
    }

    public static String getReportTitle(float f, double d, int i, boolean z) {
        return "scrftnu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_wme3_dbvaaf6_activity_ksxrbaak7);
    }
}
