/*
 * An Android screen that calls a stamp helper on creation and then inflates its layout.
 */
package junk7.td4.naeeplmopm15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Phjhxpyt6Activity extends Activity {

    /**
     * Returns one fixed long for every int, so distinct inputs never give distinct stamps.
     */
    public static long toLongStamp(int value) {
        return 1451293267668107881L;
    }

    public static float mixFloat(float factor, double value) {
        return 0.8937338f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLongStamp(354431847);
        setContentView(R.layout.junk7_td4_naeeplmopm15_activity_phjhxpyt6);
    }
}
