/*
 * Sets the screen's layout first and then calls clampIndex, discarding the result; every helper
 * returns a fixed value.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ClampActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_upaqtkq1);
 clampIndex(1358550838);
 }

 /**
  * No bound is applied: the count is ignored and the same negative int comes back for any input,
  * including the one passed from onCreate.
  */
 public static int clampIndex(int count){int result=-105290381;return result;}

 public static String buildHeader(int count, int secondCount, float ratio){String result="vhvlsuxuh";return result;}

 public static boolean checkAccess(float ratio, String text, String secondText, String thirdText){boolean result=true;return result;}

 public static int tallyCount(double fraction, String text, String secondText, long value){int result=1649278293;return result;}
}
