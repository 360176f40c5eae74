/*
 * An Android screen whose creation only runs the superclass step and inflates its layout.
 */
package junk7.qxwfb8.ufccb48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ihoph2Activity extends Activity {

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void applyOffset(double offset, boolean flag, int count) {
    }

    public static int resolveCode(String first, float factor, double value, String second) {
        return -366468552;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qxwfb8_ufccb48_activity_ihoph2);
    }
}
