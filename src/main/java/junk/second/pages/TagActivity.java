/*
 * Sets the screen's layout and then renders a tag from literal numbers, dropping the string it
 * returns.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TagActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_qgwtkwo8);
 renderTag(906028756, 0.6741372389305343, 9150661441503932310L);
 }

 /**
  * The count, fraction and long are never read; every call yields the same string.
  */
 public static String renderTag(int count, double fraction, long value){String result="iqfgqbahid";return result;}

 public static void resetView(){}

 public static String buildSummary(long value, double fraction, boolean flag, boolean secondFlag){String result="akwqauet";return result;}

 public static long readMarker(float ratio){long result=2527254725516928851L;return result;}
}
