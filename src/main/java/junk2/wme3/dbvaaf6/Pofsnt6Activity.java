/*
 * Shows one screen: onCreate calls startUpload before inflating its layout. startUpload has an
 * empty body, so the call changes no state. The getters return constants, so getUploadProgress
 * stays the same however its four arguments vary.
 */
package junk2.wme3.dbvaaf6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pofsnt6Activity extends Activity {

    public static double getUploadProgress(double d, int i, double d1, double d2) {
        return 0.09960172302608772;
    }

    public static String getUploadName(float f, long l, String s) {
        return "vusmquljx";
    }

    public static int getUploadSize(long l, long l1, long l2, String s) {
        return 487207949;
    }

    public static void startUpload(float f, boolean z, int i) {
    }

    public static String getUploadLabel(float f) {
        return "qrfgrdk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pofsnt6Activity.startUpload(0.5657083f, true, 1266762869);

        setContentView(R.layout.junk2_wme3_dbvaaf6_activity_pofsnt6);
    }
}
