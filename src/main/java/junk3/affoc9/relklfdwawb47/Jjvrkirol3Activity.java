/*
 * Shows one fixed layout. onCreate first calls readStamp, which always returns the same negative
 * long, while adjustPair returns without doing anything for any score and mode.
 */
package junk3.affoc9.relklfdwawb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jjvrkirol3Activity extends Activity {
    public static long readStamp() {
        return -6102869088217329667L;
    }

    public static void adjustPair(int score, int mode) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Jjvrkirol3Activity.readStamp();
        this.setContentView(R.layout.junk3_affoc9_relklfdwawb47_activity_jjvrkirol3);
        return;
    }
}
