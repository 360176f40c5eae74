/*
 * Displays a screen from one layout. resolveCode returns the same int for any name, code and time,
 * and onCreate does not call it.
 */
package junk9.klp1.tyrdq97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vxjxwahhr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_klp1_tyrdq97_activity_vxjxwahhr3);
    }

    public static int resolveCode(String name, int code, long time) {
        return 645510870;
    }
}
