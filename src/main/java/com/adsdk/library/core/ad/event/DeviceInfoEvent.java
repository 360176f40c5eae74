/*
 * Collects one device profile for reporting: OS level, package name, screen height and width,
 * manufacturer and model, Android ID, the oaid set by the caller, two ints from ConfigPrefs and
 * the Sensors Analytics properties. Unlike the other events, it finishes with
 * RequestSigner.buildRequestJson rather than buildRequestBody. setOaid must be called before
 * toJsonObj; otherwise oaid is null and the key is dropped, because put with null removes it.
 */
package com.adsdk.library.core.ad.event;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.DensityUtil;
import app.ads2.DeviceUtils;
import app.ads2.ConfigPrefs;
import app.ads2.GsonUtils;
import app.ads2.RequestSigner;

import app.ads4.AdSdkManager;

public class DeviceInfoEvent extends BaseEvent {
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", DeviceUtils.getEmptyString(AdSdkManager.getInstance().getContext())); //设备mac地址
            // Numbers are appended to "" so they are sent as strings; for example, SDK_INT 30
            // becomes "30".
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());    //app 唯一标识
            jsObj.put("screenheight", DensityUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");//硬件屏幕高度
            jsObj.put("screenwidth", DensityUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");  //硬件屏幕宽度
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);                 //设备终端型号
            jsObj.put("androidId", DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext()));      //设备标识码
            jsObj.put("oaid", oaid);                        //安卓广告id
            // Both counters read 0 when the preference key is missing.
            jsObj.put("turn", ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            jsObj.put("adTurn", ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));
            JSONObject sensorDatas = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorDatas.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            sensorDatas.put("qfq_cv", GsonUtils.isBlank(AdSdkManager.getInstance().mConfig.getClientVersion()) ? "" : AdSdkManager.getInstance().mConfig.getClientVersion());
            sensorDatas.put("qfq_ev", AdSdkManager.getInstance().getSessionId());
            sensorDatas.put("qfq_dv", AdSdkManager.getInstance().getDeviceIdCached());
            jsObj.put("sensorData", sensorDatas.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildRequestJson(jsObj);
        }
        return jsObj;
    }
}
