package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask. No Alipay app is asked: authV2 answers the signed auth
 * info string ("k=v&...&sign=...") itself, the way a granted authorisation answers. The result map
 * holds resultStatus "9000" and a result string with result_code 200, the app_id and target_id
 * read from the auth info, and an auth_code that is the SHA-1 of the auth info, so the same request
 * always gets the same code. Auth info without an app_id or a sign is refused with resultStatus
 * "4000".
 */
public class AuthTask {
    /**
     * No Alipay page is opened, so the activity isn't kept.
     */
    public AuthTask(Activity activity) {
    }

    /**
     * Returns at once from the auth info alone and ignores isShowLoading, whereas the real SDK
     * blocks while the Alipay app or its web page asks the user; in this stub any request holding
     * an app_id and a sign is granted.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> params = parse(authInfo);
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(params.get("app_id")) || TextUtils.isEmpty(params.get("sign"))) {
            result.put("resultStatus", "4000");
            result.put("memo", "auth info lacks app_id or sign");
            result.put("result", "");
            return result;
        }
        String targetId = params.get("target_id");
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&app_id=" + params.get("app_id")
                + "&auth_code=" + sha1(authInfo) + "&scope=" + nullToEmpty(params.get("scope"))
                + "&target_id=" + nullToEmpty(targetId));
        return result;
    }

    private static Map<String, String> parse(String authInfo) {
        Map<String, String> params = new HashMap<>();
        if (authInfo == null) {
            return params;
        }
        for (String pair : authInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            try {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
