/*
 * Wraps an application Context and reads device identifiers through it: ANDROID_ID from secure
 * settings, and the serial cached by SystemInit.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import app.init.SystemInit;

/**
 * Identifiers of the device the app runs on.
 */
public class DeviceInfo {

    private final Context context;

    public DeviceInfo(Context context) {
        // Keeping the application context means an Activity passed in is not held by this object.
        this.context = context.getApplicationContext();
    }

    /**
     * The ANDROID_ID, unique per app signing key, user and device; "" when unavailable.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? "" : androidId;
    }

    /**
     * The hardware serial number, or "unknown" when the app may not read it.
     */
    public String getDeviceSerial() {
        // Uses SystemInit's cached value, which is read and cached on first use.
        return SystemInit.getSerial(context);
    }
}
