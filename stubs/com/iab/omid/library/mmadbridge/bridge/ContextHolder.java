package com.iab.omid.library.mmadbridge.bridge;

import android.content.Context;

/**
 * Stand-in for the OMID (IAB Open Measurement) SDK's context holder, under the name its callers
 * use: the application context the SDK builds its views with, read from the running process.
 */
public final class ContextHolder {

    private static final ContextHolder instance = new ContextHolder();

    private Context context;

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (Exception e) {
                // No running application: stays null.
            }
        }
        return context;
    }
}
