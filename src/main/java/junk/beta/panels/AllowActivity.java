/*
 * Displays the allow layout screen after a call to isAllowed whose result is dropped.
 */
package junk.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class AllowActivity extends Activity {

    /**
     * Returns true for every combination of arguments, null rate included.
     */
    public static boolean isAllowed(boolean delta,String rate,int amount) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(true,"mqcdmteo",547843447);

        setContentView(R.layout.junk_beta_panels_activity_allow);

    }

}//end of class
