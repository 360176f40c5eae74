/*
 * Builds the SDK's backend HTTP calls and queues them on one RequestQueue held by a singleton.
 * Each public method assembles a JSONObject, then either flattens it into a URL query (the GET
 * paths) or hands it to sendPostJson or sendPutJson. Those two serialize the object and encrypt
 * the body when isExternalUrl reports the target as external. Base URLs come from three resolvers.
 * Each prefers EventTracker's server override, then the test server when the config asks for it,
 * then production. Every send is asynchronous via client.add, and results arrive through the
 * callbacks passed to HttpRequest.
 */
package app.net2;

import android.content.Context;
import android.text.TextUtils;

import ads.config.DeviceSecurityInfo;
import com.adsdk.library.core.ad.event.AdActionEvent;
import com.adsdk.library.core.ad.event.DeviceInfoEvent;
import com.adsdk.library.core.ad.event.CustomEvent;
import app.network.error.NetworkException;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache.ClientFactory;
import app.user.EventTracker;
import app.cache.HttpRequest;

import app.netcache.Callbacks;
import app.netcache.RequestQueue;

import app.ads2.AesEncryptor;
import app.ads2.ConfigPrefs;
import app.ads2.DeviceUtils;
import app.ads2.GsonUtils;
import app.ads2.RequestSigner;

import app.ads4.AdSdkManager;

public class RequestManager {

    /**
     * Created eagerly when the class loads. AdSdkManager must already return a context by then, or
     * the constructor's getContext() chain fails during class initialization.
     */
    private static RequestManager instance = new RequestManager();

    /**
     * Shared by every send method; built from the application context rather than the context
     * AdSdkManager returns directly.
     */
    private RequestQueue client;

    private RequestManager() {
        client = ClientFactory.newClient(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    public static RequestManager getInstance() {
        return instance;
    }

    /**
     * Resolution order: a non-null EventTracker server URL wins, so S becomes S + "sdk/v1/".
     * Otherwise a non-null config with isTestServer() picks the plain-HTTP test host. Failing
     * both, the HTTPS production host is used.
     */
    private String getApiBaseUrl() {
        if (EventTracker.getServerUrl() != null) return EventTracker.getServerUrl() + "sdk/v1/";
        if (AdSdkManager.getInstance().config != null&& AdSdkManager.getInstance().config.isTestServer()) {
            return "http://nb.test.appserver.example/v1/";
        }
        return "https://nb.appserver.example/v1/";
    }

    /**
     * Same three-way order as getApiBaseUrl, without the version segment; requestAppOffNotice and
     * reportSensorsData build on it.
     */
    private String getHostUrl() {
        if (EventTracker.getServerUrl() != null) return EventTracker.getServerUrl() + "sdk/";
        if (AdSdkManager.getInstance().config != null&& AdSdkManager.getInstance().config.isTestServer()) {
            return "http://nb.test.appserver.example/";
        }
        return "https://nb.appserver.example/";
    }

    /**
     * Same order again, ending in home/; only reportUserEvent uses it.
     */
    private String getHomeUrl() {
        if (EventTracker.getServerUrl() != null) return EventTracker.getServerUrl() + "sdk/home/";
        if (AdSdkManager.getInstance().config != null&& AdSdkManager.getInstance().config.isTestServer()) {
            return "http://nb.test.appserver.example/home/";
        }
        return "https://nb.appserver.example/home/";
    }

    /**
     * 防刷上报
     */
    public void postDefenceConfig(DeviceSecurityInfo deviceSecurityInfo,
                                  Callbacks.JsonResponseCallback<JSONObject> callback,
                                  Callbacks.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        // A failure here is ignored and the request is still sent, possibly without "ext".
        try {
            jsonObject.put("ext", GsonUtils.toJson(deviceSecurityInfo));
        } catch (Exception e) {
        }
        // A null base makes sendPostJson fall back to getApiBaseUrl, so the target is the API base
        // + "DefenceBrushConfig".
        sendPostJson(null, "DefenceBrushConfig", jsonObject, callback, errorListener);
    }

    /**
     * 向服务器发送get请求(非同步)
     *
     * @param baseUrl  主机地址 (可不填)
     * @param path     url地址，例如：login/vip
     * @param jsonObject 请求参数，json对象
     * @param callback 回调
     */
    public void sendGet(String baseUrl, String path, JSONObject jsonObject, Callbacks.JsonResponseCallback<JSONObject> callback,
                        Callbacks.ErrorListener errorListener) {
        String urlHead = baseUrl;
        // An empty or null baseUrl falls back to the API base. Path is appended with no separator,
        // and every resolver ends in "/", so path should not begin with one.
        if (DeviceUtils.isStringEmpty(baseUrl)) {
            urlHead = getApiBaseUrl();
        }

        StringBuilder sb = new StringBuilder();

        // Replacing null guarantees RequestSigner.buildRequestBody always receives an object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Runs before the keys are read, so whatever it places in the object ends up in the query
        // string.
        RequestSigner.buildRequestBody(jsonObject);

        try {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                // Pairs with an empty key or value are dropped, and only values are UTF-8
                // URL-encoded, while keys go in raw. Example: {a:"x y", b:""} appends "&a=x+y".
                if (!DeviceUtils.isStringEmpty(key) && !DeviceUtils.isStringEmpty(value)) {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(value,"utf-8"));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(0);//去掉第一个&号
        }
        // With no surviving pairs the URL still ends in "?", e.g. base + path + "?".
        HttpRequest httpRequest = new HttpRequest(urlHead + path + "?" + sb.toString(), null, callback, errorListener);
        client.add(httpRequest);
    }


    /**
     * 请求sdk的h5能否开启的控制参数
     */
    public void requestAppOffNotice(Callbacks.JsonResponseCallback<JSONObject> callback) {
        // The empty listener swallows errors, so the caller hears only about success;
        // getInstance() returns this same object.
        getInstance().sendGet(this.getHostUrl(), "Home/AppOffNoticeWeb", null, callback, new Callbacks.ErrorListener() {
            @Override
            public void onError(NetworkException exception) {
            }
        });
    }

    /**
     * 发送神策相关事件
     */
    public void reportSensorsData(CustomEvent sensorsEvent, Callbacks.JsonResponseCallback<JSONObject> callback,
                                  Callbacks.ErrorListener errorListener) {
        String url = "SensorsData/Track";
        // The full URL is passed as the base with an empty path, so isExternalUrl inspects the
        // complete address; sensorsEvent must be non-null.
        sendPostJson(getHostUrl() + url, "", sensorsEvent.toJsonObj(), callback, errorListener);
    }

    /**
     * 上报用户事件统计
     */
    public void reportEvent(AdActionEvent eventObj, Callbacks.JsonResponseCallback<JSONObject> callback,
                            Callbacks.ErrorListener errorListener) {
        // Posts the event's JSON to the API base + "eventreport"; eventObj must be non-null.
        sendPostJson(getApiBaseUrl(), "eventreport", eventObj.toJsonObj(), callback, errorListener);
    }

    /**
     * 发送PUT请求(非同步)
     *
     * @param baseUrl    主机地址 (可不填)
     * @param path       url地址，例如：login/vip
     * @param jsonObject 请求参数，json对象
     * @param callback   回调
     */
    public void sendPutJson(String baseUrl, String path, JSONObject jsonObject, Callbacks.JsonResponseCallback<JSONObject>
            callback, Callbacks.ErrorListener errorListener) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Signing runs before serialization, so the added fields sit inside the body and, for
        // external targets, inside the encrypted text.
        RequestSigner.buildRequestBody(jsonObject);

        String urlHead = baseUrl;
        if (DeviceUtils.isStringEmpty(baseUrl)) {
            urlHead = getApiBaseUrl();
        }

        String backJsonStr = jsonObject.toString();
        // 所有外网请求当前都进行数据加密
        if (isExternalUrl(urlHead)) {
            // Only urlHead is checked, never path; internal targets get the plain JSON text.
            backJsonStr = AesEncryptor.encrypt(jsonObject.toString());
        }

        // Mirrors sendPostJson step for step; the only difference is 2 instead of 1 as the first
        // HttpRequest argument.
        HttpRequest httpRequest = new HttpRequest(2, urlHead + path, backJsonStr,
                callback, errorListener);
        client.add(httpRequest);
    }

    /**
     * 发送POST请求(非同步)
     *
     * @param baseUrl    主机地址 (可不填)
     * @param path       url地址，例如：login/vip
     * @param jsonObject 请求参数，json对象
     * @param callback   回调
     */
    public void sendPostJson(String baseUrl, String path, JSONObject jsonObject, Callbacks.JsonResponseCallback<JSONObject>
            callback, Callbacks.ErrorListener errorListener) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        RequestSigner.buildRequestBody(jsonObject);

        String urlHead = baseUrl;
        if (DeviceUtils.isStringEmpty(baseUrl)) {
            urlHead = getApiBaseUrl();
        }

        String backJsonStr = jsonObject.toString();
        // 所有外网请求当前都进行数据加密
        if (isExternalUrl(urlHead)) {
            backJsonStr = AesEncryptor.encrypt(jsonObject.toString());
        }

        // The target is urlHead + path joined directly, e.g. API base + "eventreport".
        HttpRequest httpRequest = new HttpRequest(1, urlHead + path, backJsonStr,
                callback, errorListener);
        client.add(httpRequest);
    }

    /**
     * 请求基本参数
     */
    public void requestDeviceInfo(String path, Callbacks.JsonResponseCallback<JSONObject> callback,
                                  Callbacks.ErrorListener errorListener) {
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject jsonObj = new JSONObject();

        StringBuilder sb = new StringBuilder();
        try {
            // "mac" comes from DeviceUtils.getEmptyString. org.json's put with a null value
            // removes the key, so a null oaid leaves "oaid" out.
            jsonObj.put("mac", DeviceUtils.getEmptyString(context));
            jsonObj.put("androidid", DeviceUtils.getAndroidId(context));
            jsonObj.put("oaid", AdSdkManager.getInstance().getOaid());
            // Unlike the other GET builders, this one uses buildSignedJson rather than
            // buildRequestBody. A JSONException from any put or from signing skips the rest, yet
            // the request is still queued.
            RequestSigner.buildSignedJson(jsonObj);

            Iterator<String> iterator = jsonObj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObj.getString(key);
                if (!DeviceUtils.isStringEmpty(key) && !DeviceUtils.isStringEmpty(value)) {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(value,"utf-8"));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(0);//去掉第一个&号
        }
        // Always targets the API base, e.g. path "p" gives API base + "p?" + the encoded pairs.
        String url = getApiBaseUrl() + path + "?" + sb.toString();
        HttpRequest httpRequest = new HttpRequest(url, null, callback, errorListener);
        client.add(httpRequest);
    }

    /**
     * 防刷上传token
     */
    public void reportRisk(SecurityToken securityToken,
                           Callbacks.JsonResponseCallback<JSONObject> callback,
                           Callbacks.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null token only omits "deviceToken"; the request still goes to the API base +
            // "DefenceBrushIsRisk".
            if (securityToken != null) {
                jsonObject.put("deviceToken", securityToken.token);
            }
        } catch (Exception e) {
        }
        sendPostJson(null, "DefenceBrushIsRisk", jsonObject, callback, errorListener);
    }

    /**
     * 用户事件上报
     *
     * @param event 事件类型：1.open_record，2.open_match，3.authwrite_reject，4.exit_left，5.authimei_reject
     */
    public void reportUserEvent(int event, Callbacks.JsonResponseCallback<JSONObject> callback,
                                Callbacks.ErrorListener errorListener) {
        // Out-of-range events return before anything is sent, and neither callback is invoked.
        if (event > 5 || event < 1) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // The trace code is stored under "UserEvent-32" and generated once when blank, then reused
        // on later calls. It is generated even for events 3 to 5, which never send it.
        String traceCode = ConfigPrefs.getString(AdSdkManager.getInstance().getContext(),
                "UserEvent-32", "");
        if (GsonUtils.isBlank(traceCode)) {
            traceCode = DeviceUtils.generateRandomId();
            ConfigPrefs.putString2(AdSdkManager.getInstance().getContext(),
                    "UserEvent-32", traceCode);
        }
        try {
            //1.open_record，2.open_match，3.authwrite_reject，4.exit_left，5.authimei_reject
            if (event == 1) {
                jsonObject.put("id", "open_record");
                jsonObject.put("tracecode", traceCode);
            } else if (event == 2) {
                jsonObject.put("id", "open_match");
                jsonObject.put("tracecode", traceCode);
            } else if (event == 3) {
                jsonObject.put("id", "authwrite_reject");
            } else if (event == 4) {
                jsonObject.put("id", "exit_left");
            } else if (event == 5) {
                jsonObject.put("id", "authimei_reject");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();

        // The query is built as in sendGet: empty keys or values dropped, values encoded, leading
        // & stripped.
        RequestSigner.buildRequestBody(jsonObject);

        try {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                if (!DeviceUtils.isStringEmpty(key) && !DeviceUtils.isStringEmpty(value)) {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(value,"utf-8"));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(0);//去掉第一个&号
        }
        // Event 4, for example, yields the home base + "OptimizeEvent?" with id=exit_left among
        // the pairs.
        HttpRequest httpRequest = new HttpRequest(getHomeUrl() + "OptimizeEvent?" + sb.toString(),
                null, callback, errorListener);
        client.add(httpRequest);
    }

    /**
     * 上报设备状态数据
     */
    public void reportDeviceStatus(DeviceInfoEvent deviceEvent, Callbacks.JsonResponseCallback<JSONObject> callback,
                                   Callbacks.ErrorListener errorListener) {
        String url = "Jbhuowa";
        // Posts deviceEvent's JSON to the API base + "Jbhuowa"; with the default hosts
        // isExternalUrl returns true, so the body is encrypted.
        sendPostJson(getApiBaseUrl(), url, deviceEvent.toJsonObj(), callback, errorListener);
    }

    /**
     * 判定当前是否为外网请求
     */
    public boolean isExternalUrl(String domain) {
        // Empty input counts as internal, so nothing is encrypted.
        if (TextUtils.isEmpty(domain)) {
            return false;
        }

        // Matching is by substring of the host only, so any host containing one of the three names
        // anywhere counts as internal. The production API host contains none of them, so it is
        // external.
        List<String> keyDoamins = Arrays.asList("nb3", "mini-game.partner.example", "nb2");
        try {
            URL url = new URL(domain);
            String url_host = url.getHost();
            for (int i = 0; i < keyDoamins.size(); i++) {
                if (url_host.contains(keyDoamins.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * 上报应用内的事件
     */
    public void sendSdkEvent(String bizCode, JSONObject jsonOber, Callbacks.JsonResponseCallback<JSONObject> callback,
                             Callbacks.ErrorListener errorListener) {
        // Debug mode skips the report entirely, without calling either callback.
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }

        // The URL is event base + bizCode + "/" + app id + "/", where the base is EventTracker's
        // override + "event/" if set, else the fixed event host. Example: bizCode "B" and app id
        // "7" give base + "B/7/".
        sendPostJson((EventTracker.getServerUrl() != null ? EventTracker.getServerUrl() + "event/" : "https://nb-event.appserver.example/sdk/") + bizCode + "/",
                AdSdkManager.getInstance().getAppIdString() + "/", jsonOber, callback, errorListener);
    }
}
