/*
 * Calls getCount and ignores the constant it yields, before inflating the screen's one layout.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_dupmu5); }

    /**
     * Always returns 556178855, and nothing counts or changes it.
     */
    public static int getCount(){ 
        int count = 556178855;
        return count;
    }
}
