/*
 * Sets its layout and then calls measureSpan, which returns one fixed float regardless of span,
 * radius, text or buffer, so the call changes nothing.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SpanMeasureActivity extends Activity {
    public static float measureSpan(int span, float radius, String offset, long buffer) {
        return 0.15535891f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lw3_rfxfykxhvnjyl33_activity_scdhqlf4);
        measureSpan(-542605168, 0.016640306f, "gwpyuxps", -7954377649736867699L);
    }
}
