/*
 * Displays the angle layout screen; onCreate calls readAngle, ignores its constant double result,
 * then sets the content view.
 */
package junk.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class AngleActivity extends Activity {

    /**
     * The value of note does not affect the result.
     */
    public static double readAngle(int note) {
        return 0.2795847636323717;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readAngle(1078995747);

        setContentView(R.layout.junk_gamma_pages_activity_angle);

    }

}//end of class
