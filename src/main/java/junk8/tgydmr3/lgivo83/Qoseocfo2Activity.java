/*
 * Calls computeLong with literal arguments before setting the layout and discards what it returns.
 * The three static methods each return one literal and share no state.
 */
package junk8.tgydmr3.lgivo83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qoseocfo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeLong(0.6543541F, 6062739782317113352L, 0.6105360780838935, "xbluht");

        setContentView(R.layout.junk8_tgydmr3_lgivo83_activity_qoseocfo2);
    }

    public static long getConstantLong(){
        return -4780280651288264690L;
    }

    public static String getConstantString(long a){
        return "ivbmxb";
    }

    /**
     * Performs no computation on its four inputs: the result is 3016836703835499682L for every
     * call, including one with a null d.
     */
    public static long computeLong(float a, long b, double c, String d){
        return 3016836703835499682L;
    }

}
