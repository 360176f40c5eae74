package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

/**
 * Stand-in for SensorsData's SAEventListener: told of each event the SensorsDataAPI stand-in
 * tracks and of each change of the user's identity.
 */
public interface SAEventListener {
    void trackEvent(JSONObject jsonObject);

    void identify();

    void login();

    void logout();

    void resetAnonymousId();
}
