/*
 * An Android screen that fetches a count on creation and then inflates its layout.
 */
package junk7.td4.naeeplmopm15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Muiyrck3Activity extends Activity {

    public static double scoreTextPair(String first, String second, boolean firstFlag, boolean secondFlag) {
        return 0.8921898778311302d;
    }

    /**
     * Returns the same negative value on every call, so the count never changes between calls.
     */
    public static int fetchCountInt() {
        return -205658748;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCountInt();
        setContentView(R.layout.junk7_td4_naeeplmopm15_activity_muiyrck3);
    }
}
