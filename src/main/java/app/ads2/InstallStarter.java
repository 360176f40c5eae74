/*
 * Runnable that installApk posts to the UI thread, whose context must be an Activity. run starts
 * the install intent for a result through ActivityResultHelper with an InstallResultCallback,
 * which later reads this object's context, path and listener. The getConstant methods and
 * doNothingWithArgs return fixed values or do nothing, and they ignore their arguments.
 */
package app.ads2;

import ads.AdProgressListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import activityresult.ActivityResultHelper;

public class InstallStarter implements Runnable {
    public final Context context;
    public final Intent intent;
    public final AdProgressListener listener;
    public final String path;

    public InstallStarter(Context context, Intent intent, String str, AdProgressListener adProgressListener) {
        this.context = context;
        this.intent = intent;
        this.path = str;
        this.listener = adProgressListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        ActivityResultHelper.startActivityForResult((Activity) this.context, this.intent, new InstallResultCallback(this));
    }

    public static long getConstantLong(boolean z, double value, long j) {
        return 9136471779655641191L;
    }

    public static int getConstantIntB(long j, String text) {
        return 139729722;
    }

    public static float getConstantFloat(float value, String text) {
        return 0.2688927f;
    }

    public static int getConstantInt(int value, boolean flag) {
        return 24478677;
    }

    public static void doNothingWithArgs(float value, String text, double d) {
    }
}
