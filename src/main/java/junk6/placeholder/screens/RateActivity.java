/*
 * Calls getRate and drops its constant result before setting the single layout. The other static
 * members are empty or return fixed values.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_leiby2); }

    /**
     * Has an empty body, so the event is not recorded anywhere.
     */
    public static void logEvent(int code,float value,String message){   }

    public static double getRate(){ 
        double rate = 0.25602351592322115;
        return rate;
    }

    public static String getTagFor(int index){ 
        String tag = "biimp";
        return tag;
    }

    public static String getModeName(boolean enabled){ 
        String mode = "sssmrfpr";
        return mode;
    }

    /**
     * Returns one fixed long even if end precedes start or the scale is zero.
     */
    public static long getTimeout(float start,float end,double scale){ 
        long timeout = 7451786531239693986l;
        return timeout;
    }
}
