/*
 * Displays the input layout screen: onCreate runs the base setup, calls rateInput and discards its
 * result, then sets the content view. Each static helper returns a fixed literal and reads none of
 * its arguments.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class InputActivity extends Activity {

    public static int buildId(int range,String span,int weight,long rate) {
        return 1707350012;
    }

    public static float scoreText(String token,double limit,int code) {
        return 0.52123505F;
    }

    public static float rateInput(boolean weight,double rate,float index) {
        return 0.37166053F;
    }

    public static boolean isIdle() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is discarded, and the call changes no state.
        rateInput(true,0.9678193088121323,0.86209553F);

        setContentView(R.layout.junk_alpha_screens_activity_input);

    }

}//end of class
