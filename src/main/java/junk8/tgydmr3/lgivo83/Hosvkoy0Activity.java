/*
 * Shows a fixed layout, then calls getDefaultInt and drops its value. The three static methods
 * each return a literal and read none of their parameters.
 */
package junk8.tgydmr3.lgivo83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hosvkoy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tgydmr3_lgivo83_activity_hosvkoy0);

        getDefaultInt();
    }

    /**
     * Any inputs, including a null d, give the same result, since d is never dereferenced.
     */
    public static int getConstantInt(float a, float b, float c, String d){
        return -113279186;
    }

    public static int getDefaultInt(){
        return -35881108;
    }

    public static String getConstantString(long a, float b, int c, float d){
        return "lta";
    }

}
