/*
 * Singleton that fetches the Application from AppContextHolder on each call and builds one
 * DeviceInfo lazily. getApplication casts the stored context, so it works only after the
 * Application's context has been stored.
 */
package app.base;

import android.app.Application;

import app.context.AppContextHolder;
import app.device.DeviceInfo;

/**
 * The running Application and its device identifiers, for code that runs after the Application
 * has started (BaseApplication.onCreate hands its context to AppContextHolder).
 */
public class GlobalContext {
    private static final GlobalContext INSTANCE = new GlobalContext();

    private DeviceInfo deviceInfo;

    public static GlobalContext getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return (Application) AppContextHolder.getInstance().getContext();
    }

    /**
     * Made on first use from the Application.
     */
    public synchronized DeviceInfo getDeviceInfo() {
        // synchronized makes concurrent first calls share a single DeviceInfo.
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo(getApplication());
        }
        return deviceInfo;
    }
}
