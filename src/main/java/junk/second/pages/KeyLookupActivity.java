/*
 * Looks up a key from two literal strings, discards it, then sets the screen's layout.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class KeyLookupActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 lookupKey("bvjhbiso", "litqbuqav");
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_fhdgnxlo7);
 }

 public static double computeRate(boolean flag, String text, double fraction){double result=0.8269356041003688;return result;}

 public static String describeMode(boolean flag){String result="jbssceh";return result;}

 /**
  * No lookup takes place: both strings are ignored and one fixed negative long is returned.
  */
 public static long lookupKey(String text, String secondText){long result=-270605261180138396L;return result;}
}
