/*
 * Sets a fixed layout in onCreate after calling readOffset, which reads nothing and returns the
 * long literal 3249647456408172643L, which is then discarded.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OffsetActivity.readOffset()
                ;
        setContentView(R.layout.junk2_gkx8_ygpccidkoequyx44_activity_hvhap0);
    }

    public static long readOffset() {
        return 3249647456408172643L
            ;
    }
    
}
