/*
 * Sets the screen's layout and then runs a range check on two literal fractions, ignoring the
 * answer.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RangeActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_vtotno6);
 isInRange(0.00552917261652186, 0.4793318153329137);
 }

 public static float readWeight(float ratio, boolean flag, boolean secondFlag){float result=0.9516888F;return result;}

 /**
  * Returns false for every pair of fractions, so a caller testing it never sees an in-range
  * result.
  */
 public static boolean isInRange(double fraction, double secondFraction){boolean result=false;return result;}

 public static long readDeadline(){long result=1033357585527713795L;return result;}

 public static int readLimit(boolean flag){int result=-1556669196;return result;}

 public static void scheduleTick(long value){}
}
