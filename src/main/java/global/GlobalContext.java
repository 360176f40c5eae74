/*
 * Holds one shared set of app-wide objects that reports read from any thread. The application
 * context is never stored here; each call to getAppContext reads it fresh from AppContextHolder.
 * DeviceInfo, unlike the context, is built once on first request and then cached for the life of
 * the process.
 */
package global;

import android.content.Context;

import app.context.AppContextHolder;
import device.DeviceInfo;

/**
 * The components the ad layer's reports (com.valdanor.report.AppInfo, com.valdanor.session.SessionInfo)
 * share: the application context, which BaseApplication.onCreate hands to AppContextHolder, and the
 * device state made from it.
 */
public class GlobalContext {

    private static final GlobalContext COMPONENTS = new GlobalContext();

    private DeviceInfo deviceInfo;

    /**
     * Always the same instance; the constructor is never called elsewhere in the shown code.
     */
    public static GlobalContext getComponents() {
        return COMPONENTS;
    }

    /**
     * Null until the Application has started.
     */
    public Context getAppContext() {
        AppContextHolder holder = AppContextHolder.getInstance();
        return holder == null ? null : holder.getContext();
    }

    /**
     * Made on first use from the application context, once the Application has started.
     */
    public synchronized DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo(getAppContext());
        }
        return deviceInfo;
    }
}
