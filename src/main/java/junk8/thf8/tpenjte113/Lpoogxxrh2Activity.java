/*
 * Calls getConstantFloat with literal arguments, ignores the returned float, then shows a fixed
 * layout.
 */
package junk8.thf8.tpenjte113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lpoogxxrh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getConstantFloat(2287759238005341386L, "qubbni", -2653006092945573311L);

        setContentView(R.layout.junk8_thf8_tpenjte113_activity_lpoogxxrh2);
    }

    /**
     * Yields 0.3360641F for every input; neither long is read or combined with the other.
     */
    public static float getConstantFloat(long a, String b, long c){
        return 0.3360641F;
    }

}
