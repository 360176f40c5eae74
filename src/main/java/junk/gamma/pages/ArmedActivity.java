/*
 * Displays the armed layout screen: after the base setup, onCreate calls isArmed, drops the
 * result, and inflates the layout. The static helpers keep no state and each returns one literal.
 */
package junk.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ArmedActivity extends Activity {

    public static boolean isMatched(String range,boolean rate) {
        return true;
    }

    public static double weighEntry(String amount,int end,long score,float factor) {
        return 0.9674753272902528;
    }

    public static double readWeight() {
        return 0.6941790527500074;
    }

    /**
     * Returns false whether amount is true or false.
     */
    public static boolean isArmed(boolean amount) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isArmed(false);

        setContentView(R.layout.junk_gamma_pages_activity_armed);

    }

    /**
     * No sum is computed; the same int comes back for any weight, size and offset.
     */
    public static int sumTriple(int weight,int size,int offset) {
        return 1495091273;
    }

}//end of class
