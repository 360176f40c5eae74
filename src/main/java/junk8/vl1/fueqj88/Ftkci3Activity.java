/*
 * Calls getConstantBoolean, ignores its false result, then shows a fixed layout. The other two
 * static helpers return literals regardless of input and are not called here.
 */
package junk8.vl1.fueqj88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ftkci3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getConstantBoolean();

        setContentView(R.layout.junk8_vl1_fueqj88_activity_ftkci3);
    }

    public static boolean getConstantBoolean(){
        return false;
    }

    public static long getConstantLong(boolean a, boolean b, float c, String d){
        return -2452726716373080156L;
    }

    /**
     * No arithmetic is done on a, b or c, so the value is fixed.
     */
    public static long computeLong(int a, double b, long c){
        return 3066598994648123931L;
    }

}
