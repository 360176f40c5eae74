/*
 * Sets a fixed layout in onCreate after calling describeCode and discarding its result.
 * describeCode returns "ijbg" for any int, so the argument passed from onCreate has no effect.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeActivity.describeCode(-1165759712)
                ;
        setContentView(R.layout.junk2_gkx8_ygpccidkoequyx44_activity_pkfuq2);
    }

    public static String describeCode(int c) {
        return "ijbg"
            ;
    }
    
}
