/*
 * A screen whose onCreate only runs the superclass setup and sets its layout; each static helper
 * returns one fixed value and reads none of its arguments.
 */
package junk.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class OffsetActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 setContentView(R.layout.junk0_ll9_dnymajyjb112_activity_syewxee1);
 }

 public static float readOffset(){float result=0.29632074F;return result;}

 public static long readStamp(){long result=4502196413800980722L;return result;}

 public static float scaleLevel(long value, int count){float result=0.71960616F;return result;}

 /**
  * The text argument is never read, so a null passes without error.
  */
 public static int sumCodes(int count, String text, int secondCount){int result=-2125284369;return result;}

 public static float weighValue(int count, String text, float ratio, long value){float result=0.21574414F;return result;}
}
