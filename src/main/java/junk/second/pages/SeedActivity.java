/*
 * Picks a seed from literal inputs before setting the screen's layout and throws the seed away;
 * each helper returns a constant.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SeedActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 pickSeed(0.7021445877725407, false, true);
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_jvshtrh0);
 }

 public static double estimateYield(boolean flag, int count, long value){double result=0.760655193549859;return result;}

 public static float readFactor(String text){float result=0.14828002F;return result;}

 /**
  * The long and both flags are not mixed in; the result is the same fixed long for any input.
  */
 public static long mixSeed(boolean flag, boolean secondFlag, long value){long result=8608190984698516658L;return result;}

 public static long pickSeed(double fraction, boolean flag, boolean secondFlag){long result=-6079077221545719315L;return result;}
}
