/*
 * Computes a share from three true flags, ignores it, and then sets the screen's layout.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ShareActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 computeShare(true, true, true);
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_obymqm4);
 }

 public static String makeCaption(float ratio, long value, boolean flag){String result="socrwpqcnq";return result;}

 /**
  * Returns the same double whatever combination of flags is given.
  */
 public static double computeShare(boolean flag, boolean secondFlag, boolean thirdFlag){double result=0.9866875250913362;return result;}
}
