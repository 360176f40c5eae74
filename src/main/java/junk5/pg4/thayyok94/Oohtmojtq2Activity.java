/*
 * Inflates a fixed layout after calling getFrameDelay, whose result is discarded.
 */
package junk5.pg4.thayyok94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Oohtmojtq2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFrameDelay();
        setContentView(R.layout.junk5_pg4_thayyok94_activity_oohtmojtq2);
    }
        /**
         * Always returns the same negative long, with no inputs to vary it.
         */
        public static long getFrameDelay(){ return -8325824209576017920L; }
}
