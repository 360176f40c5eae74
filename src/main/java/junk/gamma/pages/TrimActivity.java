/*
 * Displays the trim layout screen: onCreate sets the content view first, then calls applyTrim,
 * whose empty body leaves the layout unchanged. The other helpers each return a fixed value.
 */
package junk.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TrimActivity extends Activity {

    public static float measureGain(double amount,long note,int size) {
        return 0.8282813F;
    }

    /**
     * Returns true for every score and range.
     */
    public static boolean checkFlagged(boolean score,String range) {
        return true;
    }

    public static void applyTrim(float range,boolean amount) {
    }

    public static float readScale(boolean base) {
        return 0.88603973F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk_gamma_pages_activity_trim);
        applyTrim(0.73174554F,true);

    }

}//end of class
