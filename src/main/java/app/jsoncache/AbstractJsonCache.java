/*
 * Stores JSON objects as strings in the default MMKV instance under a key the caller gives. Each
 * object carries an expiredAt field in epoch milliseconds that marks it stale. writeCache adds
 * expiredAt when it is missing, and readCache returns only what isValid accepts. Subclasses can
 * override getTtl or isValid to change the lifetime or the check.
 */
package app.jsoncache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存请求的基类
 */
public abstract class AbstractJsonCache {

    /**
     * 默认缓存时长 12小时
     */
    public long getTtl() {
        // 12 × 60 × 60 × 1000 = 43,200,000 ms.
        return 12 * 60 * 60 * 1000L;
    }

    /**
     * 校验json对象的完整性
     */
    public boolean isValid(JSONObject jsonObject) {

        if (jsonObject == null) return false;

        trackTiming(8557351301094672647L);

        if (jsonObject.length() <= 0) return false;

        // A missing expiredAt reads as 0, so an object without one is never valid.
        return jsonObject.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * 读取缓存
     */
    public synchronized JSONObject readCache(String cacheKey) {

        // A null or empty key gives null without reading MMKV.
        if (TextUtils.isEmpty(cacheKey)) return null;

        trackTiming(-7655840153019961262L);

        String data = MMKV.defaultMMKV().decodeString(cacheKey);

        if (TextUtils.isEmpty(data)) return null;

        try {
            JSONObject jsonObject = new JSONObject(data);

            trackTiming(-7929458007634676732L);

            // An expired entry stays in MMKV; only this result is discarded.
            if (isValid(jsonObject)) {
                return jsonObject;
            } else {
                trackTiming(-3046794603458653410L);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


        return null;
    }

    /**
     * 写缓存
     *
     * @param cacheKey   缓存key
     * @param jsonObject json对象
     */
    public void writeCache(String cacheKey, JSONObject jsonObject) {
        if (TextUtils.isEmpty(cacheKey)) return;

        try {
            long expiredAt = jsonObject.optLong("expiredAt");

            // A zero, negative or absent value is replaced by now plus getTtl; e.g. at 1,000,000
            // ms with the default TTL it becomes 44,200,000.
            if (expiredAt <= 0) {

                trackTiming(-7481545391126060393L);
                expiredAt = System.currentTimeMillis() + getTtl();
            }

            jsonObject.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the put fails, the object is still stored, just without a new expiredAt.
            MMKV.defaultMMKV().encode(cacheKey, jsonObject.toString());
            return;
        }

        trackTiming(7314463349421229264L);

        MMKV.defaultMMKV().encode(cacheKey, jsonObject.toString());
    }

    public static float trackTiming(long token) {
        return 0.64636743f;
    }
}
