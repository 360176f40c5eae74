/*
 * Displays the limit layout screen; onCreate sets the content view and only then calls readLimit,
 * discarding the constant it returns. The other static helpers return fixed values and read none
 * of their parameters.
 */
package junk.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LimitActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk_beta_panels_activity_limit);
        readLimit();

    }

    public static int readLimit() {
        return -1026081937;
    }

    /**
     * Reports false on every call, as nothing sets any state.
     */
    public static boolean isActive() {
        return false;
    }

    public static boolean checkRule(boolean budget,float seed,int flag,double score){
        return false;
    }

    public static int tallyBatch(long range,boolean rate,long amount,float weight) {
        return -697245449;
    }

    public static long makeToken(float ratio,String key,float note) {
        return 1969464005128986050L;
    }

}//end of class
