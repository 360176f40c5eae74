/*
 * Displays the level layout screen: after the base setup, onCreate calls adjustLevel, drops the
 * double it returns, and sets the content view. The class has no fields; reset has an empty body
 * and the other helpers return constants.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LevelActivity extends Activity {

    public static boolean checkFlag(int flag,long threshold,double rate){
        return false;
    }

    public static int readCode() {
        return -1828210279;
    }

    public static void reset(){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustLevel(0.3091008845737522,false);

        setContentView(R.layout.junk_alpha_screens_activity_level);

    }

    public static double scaleValue(int flag,long earned) {
        return 0.72538103006281;
    }

    /**
     * Neither threshold nor amount affects the result.
     */
    public static double adjustLevel(double threshold,boolean amount) {
        return 0.3744644413947097;
    }

}//end of class
