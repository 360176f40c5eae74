/*
 * Displays the key layout screen after calling deriveKey, whose result is dropped.
 */
package junk.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class KeyActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveKey(-910755303,-7911597833725418484L,659815526);
        setContentView(R.layout.junk_beta_panels_activity_key);

    }

    /**
     * Returns one fixed long; rate, seed and token are never read, so no key is derived from them.
     */
    public static long deriveKey(int rate,long seed,int token) {
        return 5346947204628031714L;
    }

}//end of class
