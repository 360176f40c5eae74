/*
 * Displays one screen from its layout resource; the static apply method has an empty body and
 * ignores both of its arguments.
 */
package junk7.kb4.bjmokepppgn43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jurtr4Activity extends Activity {
    public static void apply(String text, boolean flag) {
    
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kb4_bjmokepppgn43_activity_jurtr4);
    }
}
