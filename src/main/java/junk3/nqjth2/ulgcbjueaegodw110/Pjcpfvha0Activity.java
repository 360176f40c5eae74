/*
 * Shows one layout. onCreate calls deriveThreshold, which returns the same value for any bias,
 * discards that value, then sets the content view.
 */
package junk3.nqjth2.ulgcbjueaegodw110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pjcpfvha0Activity extends Activity {
    public static double deriveThreshold(int bias) {
        return 0.4042276716131453;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveThreshold(-124321956);
        setContentView(R.layout.junk3_nqjth2_ulgcbjueaegodw110_activity_pjcpfvha0);
    }
}
