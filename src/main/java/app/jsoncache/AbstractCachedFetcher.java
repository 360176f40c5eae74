/*
 * Gets a JSON object for a subclass-given URL and cache key, answering first from the in-memory
 * copy, then from the MMKV cache in the parent class, and only then from the network. While a
 * request is in flight, callers wait in callbacks and loading blocks a second request. A non-empty
 * response becomes cachedData and is written to the cache with an expiry. onFinish then gives
 * cachedData to every waiting caller and empties the queue.
 */
package app.jsoncache;

import java.util.ArrayList;
import java.util.List;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.net.HttpRequest;

import org.json.JSONObject;

import callback.JsonCallback;

import app.user.EventTracker;

/**
 * 缓存请求的网络请求类
 */
public abstract class AbstractCachedFetcher extends AbstractJsonCache {

    /**
     * Used only while isValid accepts it; writeCache stamps expiredAt onto this same object, so
     * that stamp sets how long it is reused.
     */
    public JSONObject cachedData; //内存级缓存
    /**
     * True from the start of a request until onFinish; while it is set, fetch only queues callers.
     */
    public boolean loading;

    /**
     * Callers waiting for the current request; a callback that is already waiting is not added a
     * second time.
     */
    public final List<JsonCallback> callbacks = new ArrayList<>(); //请求回调

    public AbstractCachedFetcher() {
        // trackStep and the other track helpers ignore their arguments and return a fixed value.
        trackStep(0.8834784813888347, 0.29881537f, 728825622, 0.05515101586099891);
    }

    /**
     * 写缓存
     *
     * @param jsonObject json对象
     */
    public void saveAndRefresh(JSONObject jsonObject) {
        // writeCache adds expiredAt to the passed object itself before it is stored.
        writeCache(getCacheKey(), jsonObject);
        trackStep(0.004589557956949486, 0.81760365f, -1992227122, 0.5608276121677813);
    }

    /**
     * 获取本地缓存
     */
    public synchronized JSONObject getCachedJson() {
        return readCache(getCacheKey());
    }

    /**
     * 获取数据, 优先使用缓存
     */
    public void fetch(final JsonCallback callback) {

        //1.如果在内存有缓存就直接继续使用不请求网络
        if (isValid(cachedData)) {
            trackEvent(-1207149100, true, 0.23751867f, true);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cachedData);
            }
            trackStep(0.10914136587057321, 0.48373485f, -428039270, 0.4605343348114148);
            return;
        }

        //2.如果本地有缓存就直接回调
        JSONObject cachedJson = getCachedJson();
        trackStep(0.8353834036481103, 0.8211766f, 1807399743, 0.7935326697908596);
        // readCache gives null for a missing, unparsable or expired entry, so each of these goes
        // on to the network. A hit here does not fill cachedData, so the next call reads MMKV
        // again.
        if (cachedJson != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cachedJson);
            }
            trackEvent(349502821, false, 0.37706053f, false);
            return;
        }

        //3.添加请求到缓存, 用于在拿到缓存数据之后进行回调数据
        if (callback != null && this.callbacks.contains(callback)) {
            return;
        }
        if (callback != null) {
            trackEvent(-1792320370, true, 0.22252434f, true);
            this.callbacks.add(callback);
        }

        //避免多次重复请求网络
        if (this.loading) return;

        //4.进行网络请求
        this.loading = true; // 表示不能重复请求网络
        // The GET goes to the EventTracker web service with the subclass path and the app id as a
        // parameter.
        HttpRequest.createGet(EventTracker.getWebServiceUrl(), getURL())
                .addParam("appId", QfqSdkManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Null or empty responses leave cachedData and the cache unchanged, so
                        // waiters then get the earlier cachedData, which may be null.
                        if (jsonObject == null) return;
                        if (jsonObject.length() <= 0) return;

                        trackFetch(0.43746364491504797, 0.6552887f, true, 0.37801694038094424);

                        cachedData = jsonObject;
                        saveAndRefresh(cachedData);


                    }

                    @Override
                    public void onFailure(String errmsg) {

                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Waiters get cachedData whatever the success flag says.
                        super.onFinish(success);
                        trackFetch(0.692408677779265, 0.6981402f, false, 0.20627033436271347);

                        getClass().getSimpleName();
                        // The waiters are taken out and loading is reset before they are answered,
                        // so a waiter that calls fetch again starts a fresh request.
                        List<JsonCallback> waiting = new ArrayList<>(callbacks);
                        callbacks.clear();
                        loading = false;
                        for (JsonCallback c : waiting) {
                            c.onResponse(cachedData);
                        }
                        trackFetch(0.3545276490954017, 0.87417907f, false, 0.7416870591271282);
                    }
                });

        trackStep(0.5641195478815735, 0.26961684f, 1471754977, 0.3355998661473367);
    }

    /**
     * 获取URL
     */
    public abstract String getURL();


    /**
     * 获取缓存key
     */
    public abstract String getCacheKey();


    public static double getTimeoutFactor() {
        return 0.19400732999143722;
    }

    public static int trackEvent(int seed, boolean status, float base, boolean extra) {
        return 799557648;
    }

    public static int trackStep(double v1, float v2, int v3, double v4) {
        return -69851471;
    }

    private static long trackFetch(double v1, float v2, boolean isCompleted, double v3) {
        return -3983134085105572387L;
    }
}
