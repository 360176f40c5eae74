/*
 * Only shows a fixed layout. Its single static helper returns 1980112399 for any two doubles and
 * two booleans, and onCreate never invokes it.
 */
package junk8.vl1.fueqj88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jaiudy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vl1_fueqj88_activity_jaiudy4);
    }

    public static int getConstantInt(double a, double b, boolean c, boolean d){
        return 1980112399;
    }

}
