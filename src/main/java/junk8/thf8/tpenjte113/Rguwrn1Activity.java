/*
 * Calls getConstantString, drops its result, and then shows a fixed layout. The remaining static
 * methods each return a literal and are not called from onCreate.
 */
package junk8.thf8.tpenjte113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rguwrn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getConstantString(2582422002873080437L, false);

        setContentView(R.layout.junk8_thf8_tpenjte113_activity_rguwrn1);
    }

    /**
     * Takes no input and returns the same literal on each call.
     */
    public static String getDefaultString(){
        return "tluxj";
    }

    public static float getConstantFloat(float a, float b, long c, float d){
        return 0.7271413F;
    }

    public static String getConstantString(long a, boolean b){
        return "glsqur";
    }

    public static String getOtherString(){
        return "ttxa";
    }

    /**
     * Returns "htd" for any pair of longs, without comparing or combining them.
     */
    public static String getAnotherString(long a, long b){
        return "htd";
    }

}
