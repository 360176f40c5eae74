/*
 * Displays one screen, setting the content view first and then calling checkMatch, whose result is
 * dropped. Each helper returns a hard-coded value and shares no state with the others.
 */
package junk7.ichjt7.bgrsrjjjl93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dwbcha1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ichjt7_bgrsrjjjl93_activity_dwbcha1);
        checkMatch(0.83038104f,"vpqh","gbr",-385883988);
    }

    public static int readIndex(){
        return -1264781839;
    }

    /**
     * Returns false whatever the tolerance, strings or count, since no argument is compared.
     */
    public static boolean checkMatch(float tolerance,String first,String second,int count){
        return false;
    }

    public static double computeRadius(){
        return 0.8279730011191729;
    }

    public static long readTimestamp(){
        return 4500978525208721174L;
    }

    public static double convertAngle(float degrees){
        return 0.6364530561295049;
    }


}
