/*
 * Calls isConnected with a literal string and three longs, ignores the answer, and then sets the
 * screen's layout.
 */
package junk.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ConnectionActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 isConnected("nyvqsyd", 2817928964350825978L, -7080685719366101102L, 3457882126854557391L);
 setContentView(R.layout.junk0_mg2_wtmrdutox37_activity_vrdcqwtml0);
 }

 public static void drawFrame(int count, int secondCount, float ratio){}

 /**
  * No connection is checked: none of the arguments is read and the result is always true.
  */
 public static boolean isConnected(String text, long value, long secondValue, long thirdValue){boolean result=true;return result;}

 public static int readLevel(){int result=214596512;return result;}

 public static int readCode(int count, String text, int secondCount){int result=1954396029;return result;}
}
