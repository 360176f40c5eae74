/*
 * Builds the JSON body for one ad action report. Callers fill the fields through the setters, then
 * toJsonObj copies them into the jsObj inherited from BaseEvent, adds the device brand and model
 * and the analytics properties, and passes the object to RequestSigner.buildRequestBody before
 * returning it. Blank strings are sent as empty values rather than left out, except ecpm and
 * requestId, which are added only when non-empty. jsObj is changed in place, so a second call
 * rewrites the same keys on the same object.
 */
package com.adsdk.library.core.ad.event;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.GsonUtils;
import app.ads2.RequestSigner;

import app.ads4.AdSdkManager;

public class AdActionEvent extends BaseEvent {
    private String actionId;
    private String taskId;
    private String codeId;
    private String methodName;  //执行方法名称
    private String extValue;
    private String paramValue;
    private String className;   //执行方法类名称
    private String code;
    private String platform;
    private String source;
    private String ecpm;
    private String requestId;
    private String returnValue;
    /**
     * Defaults to 0 and has no getter; toJsonObj reports it only when it lies in 0 to 999.
     */
    private int loadSecond;

    public AdActionEvent() {
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Any exception stops the remaining puts, but the finally block still hands the partly filled
     * jsObj to RequestSigner.buildRequestBody. The caller therefore always receives the same
     * jsObj, possibly missing the keys after the failing step.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("codeId", GsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put("actionId", GsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put("taskId", GsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put("className", GsonUtils.isBlank(className) ? "" : className);
            jsObj.put("methodName", GsonUtils.isBlank(methodName) ? "" : methodName);
            // paramValue is the only value that is URL-encoded as UTF-8. A failure here is caught
            // by the generic Exception handler and skips every key after it.
            jsObj.put("paramValue", GsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue,"utf-8"));
            jsObj.put("returnValue", GsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put("code", GsonUtils.isBlank(code) ? "" : code);
            jsObj.put("platform", GsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put("extValue", GsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put("source", GsonUtils.isBlank(source) ? "" : source);
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                // firstEcpm is true only for the first onAdShow with an ecpm for a given
                // className. The MMKV key reads as true when absent and is then stored as false,
                // and MMKV keeps it across launches. For example, className "X": the first show
                // sends true, and every later show sends false.
                if ("onAdShow".equals(methodName)) {
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }

            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            // For example, 0 is sent, while -1 or 1000 leaves adLoadingTime out entirely.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put("adLoadingTime", loadSecond);
            }
            // The Sensors Analytics preset properties, extended with SDK version, client version,
            // session id and cached device id, are stored under sensorData as a JSON string, not
            // as a nested object.
            JSONObject sensorDatas = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorDatas.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            sensorDatas.put("qfq_cv", GsonUtils.isBlank(AdSdkManager.getInstance().mConfig.getClientVersion()) ? "" : AdSdkManager.getInstance().mConfig.getClientVersion());
            sensorDatas.put("qfq_ev", AdSdkManager.getInstance().getSessionId());
            sensorDatas.put("qfq_dv", AdSdkManager.getInstance().getDeviceIdCached());
            jsObj.put("sensorData", sensorDatas.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildRequestBody(jsObj);
        }
        return jsObj;
    }
}
