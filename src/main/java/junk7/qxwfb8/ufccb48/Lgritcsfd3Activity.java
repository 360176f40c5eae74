/*
 * An Android screen that runs a label check on creation and then inflates its layout.
 */
package junk7.qxwfb8.ufccb48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lgritcsfd3Activity extends Activity {

    /**
     * Returns false whatever the label or threshold, null label included, since neither argument
     * is read.
     */
    public static boolean checkLabelThreshold(String label, float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLabelThreshold("gsvfmyobut", 0.86861706f);
        setContentView(R.layout.junk7_qxwfb8_ufccb48_activity_lgritcsfd3);
    }
}
