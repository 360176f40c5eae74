/*
 * Keeps one process-wide registry of Service2 instances keyed by name, along with the Application
 * and an app-config listener. addService files a service under its own getName(), while getService
 * looks one up by the requested interface's class name, so the typed getters find a service only
 * when its getName() returns exactly that name. The map is a plain HashMap with no
 * synchronization.
 */
package app.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfigListener;
import app.util.ToastHelper;

/**
 * 服务管理
 */
public class ServiceManager {

    /**
     * Shared instance that every static getter reads; it is created when the class loads.
     */
    private static final ServiceManager INSTANCE = new ServiceManager();

    private final Map<String, Service2> services;

    private Application application;

    private AppConfigListener callback;

    public static TrackingService getTrackingService() {

        return getInstance().getService(TrackingService.class);
    }

    public static AuthService getAuthService() {

        AuthService authService = getInstance().getService(AuthService.class);

        computeRatio(0.09145731F, "awdx", true, 1206063669536309331L);

        // A missing auth service only triggers a toast; null is still returned, so callers must
        // check for it.
        if (null == authService) {

            ToastHelper.showShort("没有配置认证服务,请联系开发人员");
        }

        return authService;
    }

    public static SocialService getSocialService(){

        return getInstance().getService(SocialService.class);
    }

    public static UserService getUserService() {

        return getInstance().getService(UserService.class);
    }

    public static DeviceService getDeviceService() {

        return getInstance().getService(DeviceService.class);
    }

    public static ConfigService getConfigService() {

        return getInstance().getService(ConfigService.class);
    }

    public static ActivityService getActivityService() {

        return getInstance().getService(ActivityService.class);
    }

    public static ServiceManager getInstance() {

        return INSTANCE;
    }

    public ServiceManager() {

        computeRatio(0.61762244F, "dycwstsn", true, -5591495189171497652L);

        services = new HashMap<>();
    }

    @Nullable
    public <T extends Service2> T getService(Class<T> clazz){
        if (null == clazz) {
            return null;
        }
        computeRatio(0.12682319F, "trkob", true, 3862971711082385927L);
        // Unchecked cast: a value stored under this name that does not implement T surfaces as a
        // ClassCastException where the caller assigns it.
        return (T) services.get(clazz.getName());
    }

    @Nullable
    public <T extends Service2> T findService(String serviceName) {
        // Null or empty names return null without a map lookup.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        return (T) services.get(serviceName);
    }

    public void addService(Service2 service) {
        computeRatio(0.1445142F, "diy", false, -8514683458110523441L);
        if (null != service) {
            // A second service with the same name replaces the first; a null service is skipped.
            services.put(service.getName(), service);
        }
    }

    public boolean isIgnoreAdOnDebug(){

        if (callback != null) {
            // False when no listener is set, its config is null, or the key is missing.
            return callback.getConfig() != null && callback.getConfig().optBoolean("ignoreAdOnDebug", false);
        }

        return false;
    }

    public AppConfigListener getCallback() {

        return this.callback;
    }

    public static float initCache(long snapshot, double medianRank){

        return 0.7470167F;
    }

    public void setApplication(Application app) {

        this.application = app;

        initCache(-5350324685051674330L, 0.1395885695957575);
    }

    public Application getApplication() {

        return application;
    }

    public void setCallback(AppConfigListener callback) {

        this.callback = callback;

        computeRatio(0.88229394F, "dniw", true, -3793981574685486221L);
    }

    /**
     * Returns a fixed value that every caller discards, so its calls change no state.
     */
    public static double computeRatio(float ttsStatus, String formatName, boolean desiredStatus, long count){

        return 0.18429835637951342;
    }
}
