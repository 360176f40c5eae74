/*
 * Calls computeIndex with fixed literals and drops its result, then inflates the activity's
 * layout.
 */
package junk8.cndyem8.lfsduwcue90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fwhioqdxj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.70982295f, 0.09471980519927947, 0.7928535867451533, true);
        setContentView(R.layout.junk8_cndyem8_lfsduwcue90_activity_fwhioqdxj3);
    }

    /**
     * Returns the same constant for every input, so none of the four parameters affects the
     * result.
     */
    public static int computeIndex(float value, double ratio, double scale, boolean flag) {
        return -595214091;
    }
}
