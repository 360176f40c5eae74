/*
 * Shows one screen: onCreate calls getVersionLabel with a fixed string, then inflates its layout.
 * isDebugMode is always false, and getVersionLabel returns the same string for any argument.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uxpgfr7Activity extends Activity {

    public static boolean isDebugMode(boolean z) {
        return false;
    }

    public static String getVersionLabel(String s) {
        return "ympyxx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uxpgfr7Activity.getVersionLabel("dumjufrw");
        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_uxpgfr7);
    }
}
