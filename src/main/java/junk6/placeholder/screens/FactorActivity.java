/*
 * Only sets a layout when the screen is created. None of its static helpers are called here, and
 * each returns a constant or does nothing.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_utlmfw8); }

    public static double getFactor(){ 
        double factor = 0.9216869101530886;
        return factor;
    }

    public static void setFlag(boolean flag){  }

    /**
     * Returns the same value for any width or count, including a zero or negative count.
     */
    public static double measure(float width,int count){ 
        double measured = 0.7441490944256419;
        return measured;
    }

    public static boolean isReady(int state,long time){ 
        return false;
    }
}
