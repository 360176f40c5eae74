/*
 * Base for report events: each subclass fills the shared jsObj and returns it from toJsonObj. The
 * constructor seeds the region and language from the default Locale, so every event carries those
 * two keys before any subclass adds its own.
 */
package com.adsdk.library.core.ad.event;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.GsonUtils;
import app.ads2.DeviceUtils;

import app.ads4.AdSdkManager;

public abstract class BaseEvent {

    /**
     * Public and created once per event instance; subclasses put into it directly and return this
     * same object.
     */
    public JSONObject jsObj = new JSONObject();

    public BaseEvent() {
        try {
            // Any failure here is swallowed silently, leaving the object with whatever keys were
            // already set.
            jsObj.put("region", Locale.getDefault().getCountry());  //国家
            jsObj.put("language", Locale.getDefault().getLanguage());    //语言
        } catch (Exception e) {
        }
    }

    /**
     * 通用请求参数
     * _sv  SDK版本号
     * _ch  渠道
     */
    private JSONObject toGenernalJsonObj() {
        // Fills a separate local object, not the jsObj field. Each blank SDK value becomes "" so
        // that every key is present. A JSONException stops filling and returns the object as far
        // as it got.
        JSONObject jsObj = new JSONObject();

        try {
            jsObj.put("_token", GsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            jsObj.put("_appid", GsonUtils.isBlank(AdSdkManager.getInstance().getAppIdString()) ? "" : AdSdkManager.getInstance().getAppIdString());
            jsObj.put("_ch", GsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsObj.put("_av", GsonUtils.isBlank(DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext()));
            jsObj.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            jsObj.put("_imei2", GsonUtils.isBlank(AdSdkManager.getInstance().getOaidCached()) ? "" : AdSdkManager.getInstance().getOaidCached());
            jsObj.put("region", Locale.getDefault().getCountry());  //国家
            jsObj.put("language", Locale.getDefault().getLanguage());    //语言
        } catch (JSONException e) {
        }
        return jsObj;
    }

    public abstract JSONObject toJsonObj();
}
