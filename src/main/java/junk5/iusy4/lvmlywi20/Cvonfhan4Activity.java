/*
 * Activity that inflates its layout in onCreate; its static helpers return fixed numbers whatever
 * their arguments.
 */
package junk5.iusy4.lvmlywi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cvonfhan4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_iusy4_lvmlywi20_activity_cvonfhan4);

        // provideStamp only returns a constant, so calling it after setContentView leaves the
        // inflated layout untouched, and its result is dropped.
        provideStamp();
    }

    public static int provideCount() {
        return (int) -2041351400;
    }

    public static float computeWeight(final String key1, final String value1, final boolean flag) {
        return (float) 5.105899810791016e-01;
    }

    public static long provideStamp() {
        return 4306866889845528729L;
    }

}
