/*
 * Shows a fixed layout and then calls getDefaultLong, discarding its value. The five static
 * methods each return one literal, independent of their arguments, and hold no state.
 */
package junk8.thf8.tpenjte113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hbjep0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_thf8_tpenjte113_activity_hbjep0);

        getDefaultLong();
    }

    public static float getConstantFloat(float a, boolean b, boolean c){
        return 0.53399706F;
    }

    /**
     * Returns 6010445113725154752L on every call; no field backs the value, so it cannot change at
     * runtime.
     */
    public static long getDefaultLong(){
        return 6010445113725154752L;
    }

    public static boolean getConstantBoolean(int a){
        return false;
    }

    public static String getConstantString(float a){
        return "fvvohyxp";
    }

    /**
     * b may be null, since it is never read.
     */
    public static int getConstantInt(boolean a, String b, float c, boolean d){
        return -1889017995;
    }

}
