/*
 * Sets its layout first and only then calls getConstantLong, whose value is discarded. The four
 * static methods each return a literal and read no parameter.
 */
package junk8.thf8.tpenjte113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xotsmlkio4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_thf8_tpenjte113_activity_xotsmlkio4);

        getConstantLong(1618885880, 0.06197524F, "plto");

    }

    /**
     * Returns -6977206918842546808L for any a, b and c, a null c included; onCreate passes
     * 1618885880, 0.06197524F and "plto" and gets that same value.
     */
    public static long getConstantLong(int a, float b, String c){
        return -6977206918842546808L;
    }

    public static String getConstantString(long a){
        return "pmqtiyk";
    }

    public static double getConstantDouble(int a){
        return 0.6293155083944316;
    }

    public static int getConstantInt(float a, float b, long c, float d){
        return -863141712;
    }

}
