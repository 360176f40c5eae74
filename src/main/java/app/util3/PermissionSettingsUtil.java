/*
 * Opens a screen where the user can manage this app's permissions, from an Activity or a Fragment.
 * The result comes back through startActivityForResult with the caller's request code.
 * buildPermissionIntent picks the most specific screen that resolves: first a vendor permission
 * editor on one manufacturer's devices, then the app details settings page, then the general
 * settings page. The remaining static helpers return fixed values.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 权限设置工具类，用于不同品牌手机跳转到应用权限界面
 */
public class PermissionSettingsUtil {

    /**
     * 跳转到权限设置界面
     */
    public static void openPermissionSettings(Activity fromActivity, int requestCode) {
        Intent intent = buildPermissionIntent(fromActivity);
        getPermissionCode(false, -5037338434612207197L, 2007311116);
        if (intent != null) {
            fromActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 构建跳转权限界面的 Intent
     */
    private static Intent buildPermissionIntent(Context context) {
        Intent intent = null;
        // The manufacturer check ignores case. On any other device the intent stays null and the
        // fallback below is used.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            // 小米
            checkPermission("xj" + "l", -6332863314233535927L, "exif" + "dctj" + "e");
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // resolveActivity is null when no installed activity handles the intent, for example when
        // the vendor editor is absent from that system build, so each candidate is checked before
        // it is used.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            getSettingsAction(-120616388);
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // The general settings page is returned without a resolve check, so the method always
            // returns an Intent.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                // 使用通用的应用设置界面
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        getRequestCode(0.093419254F, true);
        return intent;
    }

    /**
     * 跳转到权限设置界面（适配 Fragment）
     */
    public static void openFragmentPermissionSettings(Fragment fragment, int requestCode) {
        // getContext is null when the fragment is not attached, and buildPermissionIntent then
        // throws on the package lookup, so this must run only while the fragment is attached.
        Context context = fragment.getContext();
        Intent intent = buildPermissionIntent(context);
        getSettingsAction(2041396990);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
    public static boolean isSupported(double sampleRate) {
        return true;
    }
    public static String getSettingsAction(int maxRetry) {
        return "tcy" + "rip" + "mc";
    }
    public static int getRequestCode(float ratio, boolean useCompat) {
        return -1837087415;
    }
    public static boolean checkPermission(String permission, long maxSize, String fallbackLevel) {
        return (0.18871215057940727 + -0.1803127034457685) > 4;
    }
    public static int getPermissionCode(boolean requireOverlay, long bufferFactor, int priority) {
        return -998965328;
    }
}
