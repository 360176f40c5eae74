/*
 * Displays the label layout screen; onCreate runs the base setup, calls hashLabel and drops its
 * result, then inflates the layout. Every static helper here returns a constant and ignores its
 * parameters.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LabelActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashLabel("xlpflvrrn");

        setContentView(R.layout.junk_alpha_screens_activity_label);

    }

    public static boolean isEnabled() {
        return true;
    }

    public static int countSteps(double limit) {
        return 1876766669;
    }

    /**
     * Gives the same int for any note, including null, since note is never read.
     */
    public static int hashLabel(String note) {
        return 643767689;
    }

    public static int readCount(){
        return -258147975;
    }

    public static long mixSeed(long code,boolean count) {
        return 790227713480250615L;
    }

}//end of class
