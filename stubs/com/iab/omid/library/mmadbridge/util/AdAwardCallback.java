package com.iab.omid.library.mmadbridge.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the OMID (IAB Open Measurement) SDK's JSON helper, under the name its callers
 * use: puts one value into a JSON object, skipping what JSON cannot hold.
 */
public final class AdAwardCallback {

    private AdAwardCallback() {
    }

    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // A key JSON rejects (null) or a non-finite number is left out.
        }
    }
}
