/*
 * Shows one screen: onCreate calls getPaymentCode with fixed arguments before inflating its
 * layout. logPaymentAmount has an empty body, and the other helpers return constants without
 * reading their parameters, so getPaymentFee and getPaymentRatio never change between calls.
 */
package junk2.wme3.dbvaaf6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pkdlrn3Activity extends Activity {

    public static void logPaymentAmount(int i, double d, double d1, double d2) {
    }

    public static String getPaymentLabel(long l) {
        return "afrjnxakjw";
    }

    public static float getPaymentRatio(String s, double d, boolean z) {
        return 0.00036495924f;
    }

    public static int getPaymentCode(String s, int i, double d, boolean z) {
        return 1020993838;
    }

    public static double getPaymentFee() {
        return 0.14628089927645826;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is not stored, so the layout is unaffected.
        Pkdlrn3Activity.getPaymentCode("qdalejrxv", 1298134951, 0.8262521617204098, false);

        setContentView(R.layout.junk2_wme3_dbvaaf6_activity_pkdlrn3);
    }
}
