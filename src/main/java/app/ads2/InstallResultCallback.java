/*
 * Handles the result of the install screen that InstallStarter opened. It parses the APK at the
 * stored path again and tells the listener 1 when that package is now installed and 0 when it is
 * not. It sends nothing when the archive cannot be parsed.
 */
package app.ads2;

import android.content.Intent;
import android.content.pm.PackageInfo;

import activityresult.EventBus;

public class InstallResultCallback implements EventBus {
    public final InstallStarter starter;

    public InstallResultCallback(InstallStarter installStarter) {
        this.starter = installStarter;
    }

    @Override // activityresult.EventBus
    public void onActivityResult(int i, Intent intent) {
        InstallStarter installStarter = this.starter;
        PackageInfo apkPackageInfo = DeviceUtils.getApkPackageInfo(installStarter.context, installStarter.path);
        getConstantDouble();
        if (apkPackageInfo != null) {
            String str = apkPackageInfo.packageName;
            boolean zIsPackageInstalled = DeviceUtils.isPackageInstalled(this.starter.context, str);
            this.starter.listener.onProgress(!zIsPackageInstalled ? 0 : 1);
        }
        getConstantDouble();
    }

    public static double getConstantDouble() {
        return 0.9006237342208954d;
    }
}
