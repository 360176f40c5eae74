/*
 * A screen that only sets its layout; readIndex, not called here, returns a fixed int regardless
 * of its arguments.
 */
package junk.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class IndexActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 setContentView(R.layout.junk0_mg2_wtmrdutox37_activity_tsnor4);
 }

 public static int readIndex(boolean flag, long value){int result=32712235;return result;}
}
