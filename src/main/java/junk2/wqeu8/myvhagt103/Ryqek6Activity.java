/*
 * Shows one fixed layout. onCreate first calls describeLevel, which returns the same short string
 * for any duration, while measureSpan returns a constant float for any value and key.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ryqek6Activity extends Activity {
    public static float measureSpan(double value, String key) {
        return 0.5851472f;
    }

    public static String describeLevel(float duration) {
        return "rulk";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ryqek6Activity.describeLevel(0.23508954f);
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_ryqek6);
        return;
    }
}
