/*
 * Calls getConstantInt before setContentView and discards the result, so swapping the two lines
 * would not change what is shown. Each static method returns a fixed value regardless of its
 * arguments.
 */
package junk8.tgydmr3.lgivo83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hqdmgm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getConstantInt(0.49857426F);

        setContentView(R.layout.junk8_tgydmr3_lgivo83_activity_hqdmgm1);
    }

    public static double getConstantDouble(boolean a){
        return 0.35434247441350075;
    }

    public static int getConstantInt(float a){
        return -1461206400;
    }

    public static int getDefaultInt(){
        return 744001039;
    }

    /**
     * A null c is accepted because the parameter is never read.
     */
    public static int computeInt(double a, boolean b, String c){
        return -2098897098;
    }

}
