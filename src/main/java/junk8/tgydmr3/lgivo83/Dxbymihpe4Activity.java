/*
 * Calls a helper that returns a literal, discards its result, then shows its fixed layout.
 */
package junk8.tgydmr3.lgivo83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dxbymihpe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getConstantString(0.9935551F);

        setContentView(R.layout.junk8_tgydmr3_lgivo83_activity_dxbymihpe4);
    }

    /**
     * Returns the same literal for any float, NaN included.
     */
    public static String getConstantString(float a){
        return "suwbl";
    }

}
