/*
 * Reads a counter value before setting the screen's layout and ignores it; the other static
 * helpers are not called from onCreate.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CounterActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 readCounter();
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_bkbimyy3);
 }

 public static float readGain(String text){float result=0.38420957F;return result;}

 public static boolean isVisible(){boolean result=false;return result;}

 public static long hashPayload(float ratio, String text, long value){long result=2971202824795023572L;return result;}

 /**
  * Takes no input and always returns the same negative int.
  */
 public static int readCounter(){int result=-862917636;return result;}
}
