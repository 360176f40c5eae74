/*
 * Sets a fixed layout in onCreate after calling resetState, whose empty body changes nothing, so
 * the call order has no effect on what is shown.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResetActivity.resetState()
                ;
        setContentView(R.layout.junk2_flxiii5_igxahidwjfisrh86_activity_tltlu4);
    }

    public static void resetState() {
    }
}
