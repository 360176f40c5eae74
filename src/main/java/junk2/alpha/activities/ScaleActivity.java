/*
 * Unlike most of these activities, this one sets its layout first and then calls scaleValue,
 * discarding the double it returns. scaleValue ignores phraseLength and returns
 * 0.06708912464766936.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_flxiii5_igxahidwjfisrh86_activity_pcytobc5);
        ScaleActivity.scaleValue(0.72679836F)
                ;
    }

    public static double scaleValue(float phraseLength) {
        return 0.06708912464766936
            ;
    }
}
