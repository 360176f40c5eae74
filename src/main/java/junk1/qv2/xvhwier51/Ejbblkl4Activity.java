/*
 * Calls showBanner, whose body is empty, and then inflates this Activity's layout.
 */
package junk1.qv2.xvhwier51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ejbblkl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner("vathtwbbu", true);
        setContentView(R.layout.junk1_qv2_xvhwier51_activity_ejbblkl4);
    }

    /**
     * No banner is shown; a and flag are ignored.
     */
    public static void showBanner(String a, boolean flag){}
}
