/*
 * Turns request parameters into a signed JSON body. buildRequestBody first makes sure there is a
 * JSONObject to work on, then buildRequestJson adds the common fields read from the AdSdkManager
 * singleton, and buildSignedJson stamps the time and computes _sign over every key present.
 * Signing therefore has to be the last step. md5Hex is used both for the signature and for the
 * page keys that sign returns. Every step changes the caller's JSONObject in place and catches
 * JSONException, so a failure leaves a body with missing fields rather than throwing.
 */
package app.ads2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ads4.AdSdkManager;

/**
 * Adds the SDK's common fields to a request's parameters and signs them, and makes the md5 keys
 * that pages and popups are known by.
 */
public class RequestSigner {

    /**
     * Adds the common fields and the signature to the object and returns it as text.
     */
    public static String buildRequestBody(JSONObject jsonObject) {
        // A null object is replaced, so the result is never null. A non-null object is changed in
        // place and keeps the added fields for the caller.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        buildRequestJson(jsonObject);
        return jsonObject.toString();
    }

    /**
     * The same for JSON object text; empty or malformed text starts from an empty object.
     */
    public static String buildRequestBody(String json) {
        JSONObject jsonObject;
        try {
            // Text that does not parse as an object, for example a JSON array, lands in the catch
            // and starts empty, so the caller's fields are dropped without any report.
            jsonObject = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        return buildRequestBody(jsonObject);
    }

    /**
     * Common fields (app id, channel, SDK version, member token, OAID, time) plus the signature.
     */
    public static void buildRequestJson(JSONObject jsonObject) {
        AdSdkManager manager = AdSdkManager.getInstance();
        try {
            // Null values become empty strings, so all five keys are always present and take part
            // in the signature. getOaidCached may ask for the OAID again when none is cached.
            jsonObject.put("_appid", emptyIfNull(manager.getAppIdString()));
            jsonObject.put("_ch", emptyIfNull(manager.getChannel()));
            jsonObject.put("_sv", emptyIfNull(manager.getSdkVersion()));
            jsonObject.put("_token", emptyIfNull(manager.getToken2()));
            jsonObject.put("_oaid", emptyIfNull(manager.getOaidCached()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The signature covers every key present at this point, so it must come after the common
        // fields are added.
        buildSignedJson(jsonObject);
    }

    /**
     * Adds the time and the signature: md5 of the sorted key=value pairs and the app id.
     */
    public static void buildSignedJson(JSONObject jsonObject) {
        try {
            // An old _sign is removed first, so signing a body twice does not put the previous
            // signature into the signed text.
            jsonObject.remove("_sign");
            jsonObject.put("_ts", String.valueOf(System.currentTimeMillis() / 1000));
            List<String> keys = new ArrayList<>();
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                keys.add(iterator.next());
            }
            // Sorting makes the signed text independent of the object's key order. For example,
            // a=1, b=2, _ts=100 and app id X give "_ts=100&a=1&b=2&X", because '_' sorts before
            // lower-case letters.
            Collections.sort(keys);
            StringBuilder sb = new StringBuilder();
            for (String key : keys) {
                // opt returns the raw value, so numbers and nested objects are appended in their
                // toString form. The trailing '&' after the last pair stays in front of the app
                // id.
                sb.append(key).append('=').append(jsonObject.opt(key)).append('&');
            }
            sb.append(emptyIfNull(AdSdkManager.getInstance().getAppIdString()));
            jsonObject.put("_sign", md5Hex(sb.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The md5 of the text as 32 lower-case hex digits ("" for null).
     */
    public static String md5Hex(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops negative bytes from sign-extending, so each of the 16
                // bytes gives exactly two hex digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as a missing algorithm or encoding, gives an empty string, the
            // same as null input.
            return "";
        }
    }

    /**
     * The key a page is known by: the md5 of its URL.
     */
    public static String sign(String url) {
        return md5Hex(url);
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
