package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.StandIn;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore SDK's entry point GMMediationAdSdk. Initializing succeeds: the
 * settings count as loaded on the main thread soon after, and every registered callback hears
 * configLoad then. Until then the ad adapters wait, as they do for the SDK.
 */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static boolean configLoaded;
    private static GMAdConfig adConfig;

    public static void initialize(Context context, GMAdConfig config) {
        adConfig = config;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                List<GMSettingConfigCallback> waiting;
                synchronized (CALLBACKS) {
                    configLoaded = true;
                    waiting = new ArrayList<>(CALLBACKS);
                }
                // A copy, because the callbacks unregister themselves while they run.
                for (GMSettingConfigCallback callback : waiting) {
                    callback.configLoad();
                }
            }
        });
    }

    public static boolean configLoadSuccess() {
        synchronized (CALLBACKS) {
            return configLoaded;
        }
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }

    /** The placeholder banner needs nothing from the activity, so there is nothing to set up. */
    public static void initUnityForBanner(Activity activity) {
    }

    /**
     * Returns fixed text here, where the SDK returns its own version.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
