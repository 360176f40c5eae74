package com.adsdk.library.core.ad.event;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.GsonUtils;
import app.ads2.RequestSigner;

import app.ads4.AdSdkManager;

/**
 * Reports a named custom event. toJsonObj starts from the Sensors Analytics preset properties,
 * adds four SDK values, merges the caller's sensorData into them without overwriting any key, and
 * stores the result as a string under sensorData next to eventName. As in the other events, the
 * finally block passes jsObj to RequestSigner.buildRequestBody.
 */
public class CustomEvent extends BaseEvent {

    private String eventName;
    private JSONObject sensorData;

    public CustomEvent() {
        super();
    }

    /**
     * 参数合并
     */
    private JSONObject writeToJson(JSONObject baseObj, JSONObject jsonObj) {
        // A null jsonObj leaves baseObj unchanged. Keys already in baseObj win: if base has qfq_sv
        // "1.0" and the caller passes qfq_sv "2.0" and foo 1, the result keeps "1.0" and gains
        // foo.
        if (jsonObj != null) {
            try {
                Iterator<String> it = jsonObj.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Object value = jsonObj.opt(key);
                    if (!baseObj.has(key)) {
                        baseObj.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return baseObj;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorDatas = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorDatas.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            sensorDatas.put("qfq_cv", GsonUtils.isBlank(AdSdkManager.getInstance().mConfig.getClientVersion()) ? "" : AdSdkManager.getInstance().mConfig.getClientVersion());
            sensorDatas.put("qfq_ev", AdSdkManager.getInstance().getSessionId());
            sensorDatas.put("qfq_dv", AdSdkManager.getInstance().getDeviceIdCached());
            // The merge runs after the four qfq values are put, so caller data cannot replace
            // them.
            writeToJson(sensorDatas, sensorData);
            jsObj.put("sensorData", sensorDatas.toString());
            // With a null eventName no key is written, because JSONObject.put with a null value
            // removes the mapping.
            jsObj.put("eventName", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildRequestBody(jsObj);
        }
        return jsObj;
    }
}
