/*
 * Reads everything once in the constructor into final fields, so the object never updates. Memory
 * and storage are in bytes, and the screen size is in pixels.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

/**
 * A snapshot of the phone for the cleaner pages (sent to them as JSON): model, system, screen,
 * memory and storage, taken when the object is created.
 */
public class PhoneInfo {

    public final String brand;
    public final String model;
    public final String osVersion;
    public final int sdkInt;
    public final int screenWidth;
    public final int screenHeight;
    public final float density;
    public final long totalMemory;
    public final long availableMemory;
    public final long totalStorage;
    public final long availableStorage;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        // The size comes from the resources' display metrics for the context given.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager, both memory values stay 0.
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
        }
        totalMemory = memoryInfo.totalMem;
        availableMemory = memoryInfo.availMem;
        // Storage is read for the internal data partition, not for external storage.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = statFs.getTotalBytes();
        availableStorage = statFs.getAvailableBytes();
    }
}
