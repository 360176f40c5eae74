/*
 * Identity, super properties and the $AppInstall flag are kept only in memory and start empty in
 * each process, unlike the SDK, which keeps them on the device.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for SensorsData's SensorsDataAPI: keeps the user's identity, super properties, profile,
 * auto-track choices and tracked events in memory and logs each event; nothing is sent over the
 * network. Before identify the distinct id is the anonymous id, the device's ANDROID_ID ("" when
 * there is none).
 */
public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private Context context;
    private SAConfigOptions options;
    private String identifiedId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<SAEventListener> eventListeners = new ArrayList<>();
    private boolean fragmentViewScreenTracked;
    private boolean appInstallTracked;
    private final Set<Class<?>> ignoredActivities = new HashSet<>();
    private final Set<Class<?>> ignoredFragments = new HashSet<>();
    private final Set<Class<?>> enabledFragments = new HashSet<>();
    private final Set<Class<?>> ignoredViewTypes = new HashSet<>();
    private final Set<View> ignoredViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            INSTANCE.options = options;
            INSTANCE.log("started: server " + options.serverUrl + ", auto track " + options.autoTrackEventType
                    + ", js bridge " + options.javaScriptBridgeEnabled + ", app crash " + options.trackAppCrash);
        }
    }

    public synchronized String getDistinctId() {
        if (!TextUtils.isEmpty(identifiedId)) {
            return identifiedId;
        }
        return getAnonymousId();
    }

    private String getAnonymousId() {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public void addEventListener(SAEventListener listener) {
        synchronized (this) {
            eventListeners.add(listener);
        }
    }

    public void identify(String distinctId) {
        List<SAEventListener> listeners;
        synchronized (this) {
            if (TextUtils.isEmpty(distinctId) || distinctId.equals(identifiedId)) {
                return;
            }
            identifiedId = distinctId;
            log("identify: " + distinctId);
            listeners = new ArrayList<>(eventListeners);
        }
        for (SAEventListener listener : listeners) {
            listener.identify();
        }
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties, true);
        log("super properties: " + superProperties);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        merge(profile, properties, false);
        log("profile: " + profile);
    }

    /**
     * Only sets a flag that nothing reads, so no Fragment page views are tracked, unlike the SDK.
     */
    public synchronized void trackFragmentAppViewScreen() {
        fragmentViewScreenTracked = true;
    }

    /**
     * Tracks $AppInstall once per run, with the given properties over the preset ones.
     */
    public void trackAppInstall(JSONObject properties) {
        synchronized (this) {
            if (appInstallTracked) {
                return;
            }
            appInstallTracked = true;
        }
        track("$AppInstall", properties);
    }

    /**
     * Preset properties are merged first, then super properties, then the caller's, so a later key
     * wins. The event is kept in the list and logged, and is never queued for upload as it is in
     * the SDK.
     */
    private void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        List<SAEventListener> listeners;
        synchronized (this) {
            JSONObject eventProperties = getPresetProperties();
            merge(eventProperties, superProperties, true);
            merge(eventProperties, properties, true);
            try {
                event.put("event", eventName);
                event.put("distinct_id", getDistinctId());
                event.put("time", System.currentTimeMillis());
                event.put("properties", eventProperties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            events.add(event);
            log("track: " + event);
            listeners = new ArrayList<>(eventListeners);
        }
        for (SAEventListener listener : listeners) {
            listener.trackEvent(event);
        }
    }

    public synchronized void ignoreAutoTrackActivity(Class<?> activity) {
        ignoredActivities.add(activity);
    }

    public synchronized void ignoreAutoTrackActivities(List<Class<?>> activities) {
        ignoredActivities.addAll(activities);
    }

    public synchronized void ignoreAutoTrackFragment(Class<?> fragment) {
        ignoredFragments.add(fragment);
    }

    public synchronized void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        ignoredFragments.addAll(fragments);
    }

    public synchronized void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        ignoredFragments.remove(fragment);
    }

    public synchronized void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
        ignoredFragments.removeAll(fragments);
    }

    public synchronized void enableAutoTrackFragment(Class<?> fragment) {
        enabledFragments.add(fragment);
    }

    public synchronized void ignoreView(View view) {
        ignoredViews.add(view);
    }

    public synchronized void ignoreViewType(Class viewType) {
        ignoredViewTypes.add(viewType);
    }

    /**
     * A new object on each call, so callers may add to it.
     */
    public synchronized JSONObject getPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$lib", "Android");
            properties.put("$os", "Android");
            properties.put("$os_version", Build.VERSION.RELEASE);
            properties.put("$manufacturer", Build.MANUFACTURER);
            properties.put("$brand", Build.BRAND);
            properties.put("$model", Build.MODEL);
            properties.put("$device_id", getAnonymousId());
            if (context != null) {
                properties.put("$app_id", context.getPackageName());
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    properties.put("$app_version", info.versionName);
                } catch (Exception e) {
                    // The version is left out when the package can't be read.
                }
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                properties.put("$screen_width", metrics.widthPixels);
                properties.put("$screen_height", metrics.heightPixels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    private static void merge(JSONObject target, JSONObject source, boolean overwrite) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!overwrite && target.has(key)) {
                continue;
            }
            try {
                target.put(key, source.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void log(String message) {
        // Before start, with no options set, every message is logged; after start, messages are
        // logged only when enableLog(true) was set.
        if (options == null || options.logEnabled) {
            Log.i(TAG, message);
        }
    }
}
