/*
 * Calls getSummary, drops the string, then sets one layout. The other helpers are empty or return
 * fixed booleans and strings.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary();
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_qfvfft3); }

    public static void applyOptions(int mode,String label,boolean enabled){   }

    public static boolean isEnabled(){ 
        return true;
    }

    public static String getSummary(){ 
        String summary = "nhcgpl";
        return summary;
    }

    /**
     * Returns false for any value, whether strict or not.
     */
    public static boolean isValid(boolean strict,int value){ 
        return false;
    }

    /**
     * Has nothing to reset, because the class keeps no fields.
     */
    public static void reset(){ } 
}
