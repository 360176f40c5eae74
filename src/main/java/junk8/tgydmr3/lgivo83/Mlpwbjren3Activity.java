/*
 * Passes a fixed int to a method with an empty body and then shows a fixed layout; the call
 * changes no state.
 */
package junk8.tgydmr3.lgivo83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mlpwbjren3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        doNothing(-686467357);
        setContentView(R.layout.junk8_tgydmr3_lgivo83_activity_mlpwbjren3);
    }

    /**
     * Has no effect for any value of a.
     */
    public static void doNothing(int a){
    }

}
