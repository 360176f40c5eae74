/*
 * Activity showing a single layout. onCreate calls defaultRatio and ignores the constant it
 * returns, then sets the content view; pickIndex returns one fixed index for any score, bias, span
 * or limit.
 */
package junk3.jdesdk3.rbtohppeio101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Khgfmjc1Activity extends Activity {
    public static int pickIndex(double score, long bias, float span, long limit) {
        return 54228180;
    }

    public static float defaultRatio() {
        return 0.16403878F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk3_jdesdk3_rbtohppeio101_activity_khgfmjc1);
    }
}
