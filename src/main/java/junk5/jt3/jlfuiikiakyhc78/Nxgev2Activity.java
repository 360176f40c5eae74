/*
 * Activity that calls resetState, whose body is empty, before inflating its layout; the class
 * keeps no fields, so there is no state to reset, and the other helpers return constants.
 */
package junk5.jt3.jlfuiikiakyhc78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nxgev2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk5_jt3_jlfuiikiakyhc78_activity_nxgev2);
    }

    public static void resetState() {        ;
    }

    public static long provideDeadline() {
        return -4115422799519341077L;
    }

    public static boolean checkEnabled() {
        return false;
    }

}
