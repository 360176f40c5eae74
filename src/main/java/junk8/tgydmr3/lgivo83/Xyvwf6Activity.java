/*
 * Calls getConstantString with literal arguments, drops the returned string, then shows a fixed
 * layout. Both static methods return a literal regardless of input.
 */
package junk8.tgydmr3.lgivo83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xyvwf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getConstantString(1362335879, "uanvwod", 464756083863152416L, false);

        setContentView(R.layout.junk8_tgydmr3_lgivo83_activity_xyvwf6);
    }

    /**
     * Always returns false, so a caller that branches on it never takes the true path.
     */
    public static boolean getConstantBoolean(boolean b, double c, String d){
        return false;
    }

    public static String getConstantString(int a, String b, long c, boolean d){
        return "nvgnmp";
    }

}
