/*
 * Displays one screen. onCreate calls lookupCode, discards its int, then inflates the layout.
 * readCounter and accumulateTotal return fixed longs, so the reset flag or running total passed in
 * has no effect on the result.
 */
package junk7.iifn8.jtawf54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jwoeyjjex0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(true,"bma");
        setContentView(R.layout.junk7_iifn8_jtawf54_activity_jwoeyjjex0);
    }

    public static long readCounter(boolean reset){
        return -3752598138700407369L;
    }

    public static int lookupCode(boolean exact,String key){
        return -1909719142;
    }

    public static long accumulateTotal(float amount,boolean rounded,long total){
        return -7176976645515382685L;
    }


}
