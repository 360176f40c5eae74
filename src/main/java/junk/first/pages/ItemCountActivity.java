/*
 * An Android screen that calls countItems with a fixed long, drops the result, and then shows its
 * layout; each helper returns a constant or does nothing.
 */
package junk.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ItemCountActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 countItems(-2681892154648742317L);
 setContentView(R.layout.junk0_ll9_dnymajyjb112_activity_oyrut2);
 }

 /**
  * Ignores its argument and always returns the same int.
  */
 public static int countItems(long value){int result=1876704690;return result;}

 public static double measureWeight(){double result=0.6107334241169626;return result;}

 public static void adjustBalance(int count, double fraction){}
}
