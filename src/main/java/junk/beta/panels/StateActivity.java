/*
 * Displays the state layout screen after a call to labelState, whose fixed string result is
 * dropped.
 */
package junk.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class StateActivity extends Activity {

    /**
     * Returns the same string for any length and start.
     */
    public static String labelState(boolean length,float start) {
        return "omaisgeu";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelState(false,0.23677361F);

        setContentView(R.layout.junk_beta_panels_activity_state);

    }

}//end of class
