/*
 * Displays the score layout screen after calling scoreLabel, whose constant result is dropped.
 */
package junk.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ScoreActivity extends Activity {

    /**
     * Returns the same float for any payload and range, null included.
     */
    public static float scoreLabel(double payload,String range) {
        return 0.5323588F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreLabel(0.46322267757984825,"jxroge");

        setContentView(R.layout.junk_gamma_pages_activity_score);

    }

}//end of class
