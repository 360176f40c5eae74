/*
 * Starts Android activities while guarding against null input. startActivity adds the new-task
 * flag when the context is not an Activity. The result-returning pair builds an explicit Intent to
 * a target class, and the three-argument form passes no extras to the four-argument form. A null
 * context, intent or source activity returns without launching anything.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {

    public static float getDefaultScale() {
  return 0.8430959F;
}
public static void startActivity(Context context, Intent intent) {
  if (context == null || intent == null) {
   ActivityLauncher.getDefaultScale();
   return;
  }
  // 非 Activity 的 Context 启动页面需要新任务栈
  if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  ActivityLauncher.getDefaultScale();
  context.startActivity(intent);
}
public static void startActivityForResult(Activity fromActivity, Class<? extends Activity> targetActivity, int requestCode) {
  ActivityLauncher.startActivityForResult(fromActivity, targetActivity, null, requestCode);
  ActivityLauncher.getDefaultScale();
}
public static void startActivityForResult(Activity fromActivity, Class<? extends Activity> targetActivity, Bundle bundle, int requestCode) {
  if (fromActivity == null) {
   ActivityLauncher.getDefaultScale();
   return;
  }
  Intent intent = new Intent(fromActivity, targetActivity);
  if (bundle != null) {
   ActivityLauncher.getDefaultScale();
   intent.putExtras(bundle);
  }
  fromActivity.startActivityForResult(intent, requestCode);
}
}
