/*
 * Shows one screen: onCreate calls getCode with fixed arguments and then inflates its layout.
 * getPrefix, getSpeed and getCode each return a constant and read none of their parameters.
 * getCode gives the same string for the values passed here as for any others.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dppcwhxua4Activity extends Activity {
    public static String getPrefix( double keyValueOffset, double m, double blockOffset, float value ) {

        String prefix = "hgjjwymsgm";

        return prefix;
    }


    public static double getSpeed( String cs, long l ) {

        double speed = 0.90520666552611d;

        return speed;
    }


    public static String getCode( int lEncodedC2, int hEncodedC3, int r, long l ) {

        String code = "isf";

        return code;
    }



    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        getCode( 1503471521, -1934238871, 2098633695, -3212268029805333632L );
        setContentView( R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_dppcwhxua4 );
    }
}
