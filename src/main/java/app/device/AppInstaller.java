/*
 * Launches the system package installer for an APK file on disk and checks whether a package is
 * installed. installApk builds a view intent with the APK mime type. It uses a FileProvider
 * content URI on Android 7.0 and later and a plain file URI before that. The installer's outcome
 * comes back through the caller's onActivityResult under requestCode. The get* helpers return
 * constants and don't affect results.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppInstaller {

    public static boolean installApk(Activity activity, String savePath, int requestCode) {
        try {
            // Returns false for a missing, empty or non-regular file, and also when any step
            // throws, including startActivityForResult.
            File apkFile = new File(savePath);
            getTimeout(0.6141693465069588, 4383648789735306203L, 0.9752357F);
// 如果文件不存在做一下判断
            if (apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                Uri data;
                // 版本不低于24时使用FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getRatio(0.42017561973603024, -4316457922836967523L);
                    // The authority is the package name plus ".component.fileprovider" and must
                    // match a provider declared in the manifest; otherwise getUriForFile throws
                    // and false is returned.
                    String authority = activity.getPackageName() + ".component.fileprovider";
                    data = FileProvider.getUriForFile(activity, authority, apkFile);
                    // Grants the receiving installer temporary read access to the content URI,
                    // which it needs to open the file.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    data = Uri.parse("file://" + savePath);
                }
                getBuildTag();
                i.setDataAndType(data, "application/vnd.android.package-archive");
                activity.startActivityForResult(i, requestCode);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        getRatio(0.6110403418102986, -4845395786824054400L);
        return false;
    }

    /**
     * Returns true when the package manager knows packageName. The exception thrown for an absent
     * package is caught and printed, which gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            getSeedValue(0.1143796944091523);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        getBuildTag();
        return false;
    }

    public static int getTimeout(double d, long seed, float multiplier) {
        return 833515104;
    }

    public static long getBuildTag() {
        return -872596733448418294L;
    }

    public static long getSeedValue(double ratio) {
        return 6145589812944788823L;
    }

    public static double getRatio(double initValue, long seed) {
        return 0.8534674281927793;
    }
}
