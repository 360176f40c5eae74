/*
 * Sets one layout, then calls getScore with literal arguments and drops the result. The helpers
 * ignore their inputs and hold no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_bomyr8);
        getScore("dafybyfkqc",0.10306903384353772); }

    /**
     * Has an empty body, so any level, including NaN, is accepted and ignored.
     */
    public static void updateLevel(float level){  }

    public static float getScore(String name,double weight){ 
        float score = 0.98305464f;
        return score;
    }

    public static int getBucket(long id){ 
        int bucket = -1221760466;
        return bucket;
    }
}
