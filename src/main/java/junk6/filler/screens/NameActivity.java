/*
 * Sets a layout after calling getName, whose fixed string result is discarded. getSpeed likewise
 * returns a constant for any flag or time.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_nlutcdc3); }

    /**
     * Has no input and reads no state, so the same string comes back on every call.
     */
    public static String getName(){ 
        String name = "cchboram";
        return name;
    }

    public static float getSpeed(boolean fast,long time){ 
        float speed = 0.17111635f;
        return speed;
    }
}
