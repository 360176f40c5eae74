/*
 * Shows one fixed layout after base setup. nextStamp, called first, hands back the same long
 * constant for any position, and convertScale likewise returns a constant for any input.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Idmqaa8Activity extends Activity {
    public static double convertScale(float name) {
        return 0.02229375134397482;
    }

    public static long nextStamp(long position) {
        return 5022404660089934764L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Idmqaa8Activity.nextStamp(-5936277898582503870L);
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_idmqaa8);
        return;
    }
}
