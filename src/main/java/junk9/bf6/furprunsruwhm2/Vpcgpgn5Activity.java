/*
 * Screen that calls scoreLevel with literal arguments, discards the result, then sets its content
 * view from its layout.
 */
package junk9.bf6.furprunsruwhm2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vpcgpgn5Activity extends Activity {

    /**
     * Neither ratio nor offset affects the result, which is one fixed int.
     */
    public static int scoreLevel(double ratio, float offset) {
        return 73602687;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vpcgpgn5Activity.scoreLevel(0.4710076394320978, 0.02240318F);
        setContentView(R.layout.junk9_bf6_furprunsruwhm2_activity_vpcgpgn5);
    }
}
