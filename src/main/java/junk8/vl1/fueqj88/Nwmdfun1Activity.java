/*
 * Shows a fixed layout and then calls getConstantDouble with literal arguments, dropping the
 * result. The five static methods each return one literal and share no state.
 */
package junk8.vl1.fueqj88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nwmdfun1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vl1_fueqj88_activity_nwmdfun1);

        getConstantDouble("ageslligu", true, true);
    }

    /**
     * Returns true for every int.
     */
    public static boolean getConstantBoolean(int a){
        return true;
    }

    /**
     * Returns 0.39571030479849 for any a, b and c, so the "ageslligu", true, true passed by
     * onCreate make no difference.
     */
    public static double getConstantDouble(String a, boolean b, boolean c){
        return 0.39571030479849;
    }

    public static double getOtherDouble(){
        return 0.5343366785289635;
    }

    public static float getConstantFloat(long a){
        return 0.8945889F;
    }

    public static int getConstantInt(float a){
        return 173616655;
    }

}
