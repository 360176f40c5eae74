/*
 * Application base that, only in the app's main process, registers a ForegroundCallback with the
 * QfqSdkManager singleton and then passes the map from getCacheParams to ConfigManager. Subclasses
 * supply that map by overriding getCacheParams. The trackEvent calls along the way return a fixed
 * float and have no other effect.
 */
package cn.evrizo.z_common.application;

import android.content.Context;

import java.util.Map;

import app.core.sdk.BaseApplication;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.splash.SplashConfig;

import lifecycle.ForegroundCallback;

import data.DataLoader;

import config.ConfigManager;

import vch.qqf.common.utils.QfqSystemUtil;

public abstract class CommonApplication extends BaseApplication {

    @Override
    public boolean isAnalyticsEnabled() {
        return false;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        trackEvent(true, "dcinlnbc");
    }

    @Override
    public SplashConfig createErrorHandler() {
        SplashConfig config = new SplashConfig();

        trackEvent(false, "scvh");

        return config;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        if (cacheEnabled) {
            trackEvent(false, "cdglglovq");
            DataLoader.init();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Secondary processes skip this block, so they get neither the foreground callback nor the
        // ConfigManager parameters.
        if (QfqSystemUtil.isMainProcess(this)) {
            QfqSdkManager.getInstance().addCallback(new ForegroundCallback(this));

            registerComponents();
        }
    }

    /**
     * The default returns null, and registerComponents passes that null to ConfigManager unless a
     * subclass overrides this method.
     */
    public Map<String, Object> getCacheParams() {
        return null;
    }


    public void registerComponents() {
        ConfigManager.getInstance().setParams(getCacheParams());

        trackEvent(false, "ttlxvrp");
    }

    /**
     * Ignores both arguments and returns the same constant on every call.
     */
    public static float trackEvent(boolean logFlag, String message) {
        return 0.40245456f;
    }
}
