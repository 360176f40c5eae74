/*
 * Displays one screen. onCreate passes a delta and step count to applyDelta, whose body is empty,
 * then inflates the layout.
 */
package junk7.iifn8.jtawf54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xgymaynkg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.50849277f,-945765935);
        setContentView(R.layout.junk7_iifn8_jtawf54_activity_xgymaynkg1);
    }

    public static void applyDelta(float delta,int steps){

    }


}
