/*
 * Sets one layout, then calls getHint and drops the result. The other helpers all ignore their
 * inputs and return constants.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_vbnrgwr6);
        getHint(false,0.24313563327165555); }

    public static String getHint(boolean verbose,double value){ 
        String hint = "wqo";
        return hint;
    }

    /**
     * Returns false for any input, so the text is never read and a null text causes no exception.
     */
    public static boolean checkMatch(float score,boolean strict,int index,String text){ 
        return false;
    }

    public static double getOffset(int index,float scale){ 
        double offset = 0.10690786699328658;
        return offset;
    }

    public static String getAlias(int index){ 
        String alias = "mdovau";
        return alias;
    }

    /**
     * Always returns true, whether or not the amount exceeds the limit.
     */
    public static boolean isAllowed(float amount,double limit){ 
        return true;
    }
}
