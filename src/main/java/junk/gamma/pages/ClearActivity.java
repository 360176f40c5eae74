/*
 * Displays the clear layout screen, then calls clearState; because the class has no fields and
 * clearState is empty, nothing is reset.
 */
package junk.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ClearActivity extends Activity {

    public static void clearState() {
    }

    public static double readDelta(int delta) {
        return 0.4726791475079295;
    }

    /**
     * Returns a constant, so no ratio of payload to distance is taken and a zero distance causes
     * no division error.
     */
    public static float calcRatio(long payload,long distance,float limit,String name) {
        return 0.65204036F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk_gamma_pages_activity_clear);
        clearState();

    }

}//end of class
