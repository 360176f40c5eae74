/*
 * Builds the app-identity JSON for a report by copying each argument under a fixed key and adding
 * two flags read from the global device info. A JSONException is only printed, and the partly
 * filled object is still returned, so callers always get a non-null object.
 */
package com.valdanor.report;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import global.GlobalContext;

/**
 *
 * 应用信息
 *
 */

public class AppInfo implements Serializable {

    public static JSONObject buildAppInfo(String packageName, String tag,
            String buildVersion, String paramName,
            String channel, String internalNo,
            String subType, String userId,
            String appId, String appKey,
            JSONObject otherData) {
        JSONObject appInfo = new JSONObject();
        try {
            appInfo.put("bundleId", packageName);
            appInfo.put("platform", tag);
            appInfo.put("version", buildVersion);
            // The paramName argument is stored as the build number, not as a parameter name.
            appInfo.put("buildNo", paramName);
            appInfo.put("channel", channel);
            appInfo.put("internalNo", internalNo);
            appInfo.put("subType", subType);
            appInfo.put("userId", userId);
            appInfo.put("appId", appId);
            appInfo.put("appKey", appKey);
            appInfo.put("otherData", otherData);
            // Stores the negation of isPullLiveOff, so the value is true when the device info does
            // not report pull-live as off.
            appInfo.put("pullLiveSign", !GlobalContext.getComponents().getDeviceInfo().isPullLiveOff());
            appInfo.put("userActionSign", GlobalContext.getComponents().getDeviceInfo().getUserActionSign());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return appInfo;
    }
}
