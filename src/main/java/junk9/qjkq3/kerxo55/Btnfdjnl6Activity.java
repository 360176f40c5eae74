/*
 * Displays one layout on creation. readCounter returns a fixed negative int and is called before
 * the layout is set, which has no effect on it.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Btnfdjnl6Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    readCounter();
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_btnfdjnl6);
  }
  public static int readCounter()
  {
    return -1314397839;
  }
}
