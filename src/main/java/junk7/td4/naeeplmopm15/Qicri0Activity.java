/*
 * An Android screen that inflates its layout first and then fetches a serial number.
 */
package junk7.td4.naeeplmopm15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qicri0Activity extends Activity {

    /**
     * Returns false even for identical strings, since neither argument is compared.
     */
    public static boolean sameText(String first, String second) {
        return false;
    }

    /**
     * Returns the same value on every call; no counter advances.
     */
    public static long nextSerial() {
        return 2141664982915362959L;
    }

    public static boolean isEnabledFlag(boolean first, int value, boolean second, float factor) {
        return true;
    }

    public static String buildTag(double first, double second, double third, String label) {
        return "vmqigcja";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_td4_naeeplmopm15_activity_qicri0);
        nextSerial();
    }
}
