/*
 * Inflates the layout first, then calls startTimer with a literal interval.
 */
package junk8.eq1.owaquiivmjaqaa32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lxseln3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eq1_owaquiivmjaqaa32_activity_lxseln3);
        startTimer(-8302993182988007054l);
    }

    /**
     * Empty body, so no timer is scheduled and interval is unread.
     */
    public static void startTimer(long interval) {
    }
}
