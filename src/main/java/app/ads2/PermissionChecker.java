/*
 * Reports whether the storage-write and phone-state permissions are currently granted, checking
 * through ContextCompat; a null context counts as not granted.
 */
package app.ads2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds the runtime permissions the SDK's device reads need.
 */
public class PermissionChecker {

    public static boolean hasStoragePermission(Context context) {
        return isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return isGranted(context, Manifest.permission.READ_PHONE_STATE);
    }

    private static boolean isGranted(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // Only the current grant is checked; nothing here requests a permission.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
