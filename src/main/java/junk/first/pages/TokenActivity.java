/*
 * Computes a token from two literal strings, discards it, and then sets the screen's layout.
 */
package junk.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TokenActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 computeToken("hvwsev", "tbyn");
 setContentView(R.layout.junk0_ll9_dnymajyjb112_activity_mpqbqwcv4);
 }

 /**
  * Neither string is read, so the token is the same long for every pair of inputs.
  */
 public static long computeToken(String text, String secondText){long result=5166320261306478878L;return result;}

 public static String formatId(long value){String result="siw";return result;}

 public static boolean isReady(float ratio, int count){boolean result=true;return result;}

 public static boolean isEnabled(){boolean result=false;return result;}
}
