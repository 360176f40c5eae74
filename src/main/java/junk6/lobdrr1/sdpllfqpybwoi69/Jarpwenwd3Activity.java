/*
 * Shows one screen whose onCreate calls showMessage and then inflates its layout. getMask,
 * getLimit and getShift each return a fixed long for any input. showMessage has an empty body, so
 * calling it displays nothing and changes no state.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jarpwenwd3Activity extends Activity {

    public static long getMask( String cs, String That, float e, float supportFactor ) {

        long mask = 5858711389544307835L;

        return mask;
    }


    public static long getLimit( String s, float minVal ) {

        long limit = -684808961405832783L;

        return limit;
    }


    public static long getShift( String cs, long l ) {

        long shift = -6437040421994339978L;

        return shift;
    }


    public static void showMessage( int message, String title, String okString ) {
    }



    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        showMessage( -954379816, "xxx", "mpjumrpu" );
        setContentView( R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_jarpwenwd3 );
    }
}
