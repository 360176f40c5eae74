/*
 * Displays one layout after calling lookupCode, which returns the same negative int for any input
 * string, null included.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xbkrioy2Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    lookupCode("bvuwqnikew");
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_xbkrioy2);
  }
  public static int lookupCode(String input)
  {
    return -1137302781;
  }
}
