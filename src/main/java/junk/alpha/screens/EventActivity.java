/*
 * Displays the event layout screen; onCreate runs the base setup, then calls recordEvent, which
 * has an empty body, then sets the content view. The class keeps no fields.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class EventActivity extends Activity {

    public static void prepareRun() {
    }

    /**
     * Returns the same constant whatever range and base are.
     */
    public static double weighValue(float range,long base) {
        return 0.17307078542783605;
    }

    public static void recordEvent(String label,double limit) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent("difvhll",0.7450441952696129);
        setContentView(R.layout.junk_alpha_screens_activity_event);

    }

}//end of class
