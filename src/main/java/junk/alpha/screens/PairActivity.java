/*
 * Displays the pair layout screen; onCreate sets the content view before calling logPair, whose
 * body is empty, so the order of the two steps has no visible effect. The remaining static helpers
 * return fixed values.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PairActivity extends Activity {

    public static long toStamp(float note) {
        return 6705894320802473356L;
    }

    public static boolean validateRange(double note,int rate,float weight) {
        return true;
    }

    public static void logPair(double index,boolean note,String entry,String offset) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk_alpha_screens_activity_pair);
        // Both strings and the other arguments are ignored, so nothing is recorded.
        logPair(0.033059569904863806,true,"sbbpcqi","semccpt");

    }

    /**
     * Returns false for any inputs, including a null weight.
     */
    public static boolean checkToken(double flag,String weight,boolean enabled) {
        return false;
    }

    public static int sumLength(String amount,long offset,double seed) {
        return 285947089;
    }

}//end of class
