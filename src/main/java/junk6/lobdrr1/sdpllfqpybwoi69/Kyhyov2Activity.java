/*
 * Shows one screen. onCreate only restores the base state and inflates the layout, and it calls
 * none of the static helpers. reset has an empty body, and getSuffix, getLevel, getColor and
 * getHeader each return a literal without reading any parameter.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kyhyov2Activity extends Activity {

    public static void reset() {
    }


    public static String getSuffix( boolean back, long t ) {

        return "gmoghiflfa";
    }



    public static int getLevel( String format, int factor1, double recip, double factor2 ) {

        int level = -1016850407;

        return level;
    }


    public static int getColor( float maxFactor ) {

        int color = -127991359;

        return color;
    }


    public static String getHeader( float inverseColorPosition, long l, int time ) {

        return "soeutt";
    }


    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_kyhyov2 );
    }


}
