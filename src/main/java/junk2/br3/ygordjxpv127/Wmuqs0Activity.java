/*
 * Displays one fixed layout; onCreate calls joinPath before inflating it.
 */
package junk2.br3.ygordjxpv127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wmuqs0Activity extends Activity {
    /**
     * Neither left nor right is read, so the result is a fixed string even for null input.
     */
    public static String joinPath(String left, String right) {

        return "npq";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        joinPath("wormibd", "fxjtfno");
        setContentView(R.layout.junk2_br3_ygordjxpv127_activity_wmuqs0);
    }
}
