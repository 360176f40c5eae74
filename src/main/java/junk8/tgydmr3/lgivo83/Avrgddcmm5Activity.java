/*
 * Shows a fixed layout as a screen and also holds five static methods that each return one
 * literal, ignoring every argument. onCreate calls getConstantInt once after inflating the layout
 * and discards its result. No fields exist, so no state is shared between calls.
 */
package junk8.tgydmr3.lgivo83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Avrgddcmm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tgydmr3_lgivo83_activity_avrgddcmm5);

        // The returned int is dropped, so the layout shown does not depend on this call or on the
        // literal arguments passed.
        getConstantInt(0.48129027203165775, "qxrspkiom", 0.62472636F, 2957231790790226272L);
    }

    public static int getConstantInt(double a, String b, float c, long d){
        return -1160882317;
    }

    public static long getConstantLong(String a, String b, long c, String d){
        return -7459121825409008949L;
    }

    public static boolean getConstantBoolean(boolean a){
        return true;
    }

    public static double getConstantDouble(int a, long b, double c, int d){
        return 0.4846372142643949;
    }

    public static String getConstantString(long a, double b){
        return "cda";
    }

}
