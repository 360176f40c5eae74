/*
 * Displays one screen whose onCreate calls parseWeight on a fixed string before inflating the
 * layout. Every helper returns a literal without reading its parameters, so none depends on
 * another or on call order.
 */
package junk7.ichjt7.bgrsrjjjl93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Skwwrxis3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("sbine");
        setContentView(R.layout.junk7_ichjt7_bgrsrjjjl93_activity_skwwrxis3);
    }

    public static int computeLimit(boolean strict,long start,int count,long end){
        return 1035345625;
    }

    public static float scoreSample(float sample,double weight,boolean normalized,String label){
        return 0.9830593f;
    }

    public static int mixValue(double ratio,long seed){
        return -266944478;
    }

    /**
     * The text is never parsed, so any input, null included, yields the same float.
     */
    public static float parseWeight(String text){
        return 0.57825154f;
    }

    public static void flushQueue(){

    }


}
