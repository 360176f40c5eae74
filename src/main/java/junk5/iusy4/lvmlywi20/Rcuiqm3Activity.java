/*
 * Activity that passes two strings to recordPair, whose body is empty, and then inflates its
 * layout.
 */
package junk5.iusy4.lvmlywi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rcuiqm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordPair("nutqse", "dgqwrj");

        setContentView(R.layout.junk5_iusy4_lvmlywi20_activity_rcuiqm3);
    }

    /**
     * Records nothing: the body holds only an empty statement.
     */
    public static void recordPair(final String message1, final String label) {        ;
    }

}
