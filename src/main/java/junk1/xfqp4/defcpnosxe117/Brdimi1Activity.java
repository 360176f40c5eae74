/*
 * Displays one fixed layout; onCreate calls prepareView, whose body is empty, and then inflates
 * the layout.
 */
package junk1.xfqp4.defcpnosxe117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Brdimi1Activity extends Activity {
    public static void prepareView() {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        prepareView();
        setContentView(R.layout.junk1_xfqp4_defcpnosxe117_activity_brdimi1);
    }
}
