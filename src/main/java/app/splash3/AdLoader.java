/*
 * Queues ad requests per cache key and serves them from one cached ad, shared by every loader
 * built with the same channel, type and unit id. Callers enqueue through preload or loadAd, which
 * append a ListenerBinding to the key's CacheEntry and call dispatchNext. dispatchNext takes the
 * head binding and either answers it from the cached ad or starts a single load through that
 * binding's delegate. The load callback re-enters dispatchNext, so the queue keeps draining. A
 * cached ad expires 50 minutes after it was stored, and after an ad is handed to a show request a
 * replacement is requested unless stop was called on this loader.
 */
package app.splash3;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdLoadListener;
import app.ads2.LogUtils;

/**
 * 广告缓存加载调度器。
 *
 * @param <TAd>       广告实例类型（如 GMNativeAd）
 * @param <TListener> 回调接口类型（如 AdCallback）
 * @note 该组件实现了广告的按需加载与缓存保活。 使用方需实现 {@link LoadCallback2} 定义底层加载行为。
 *       全局 {@link #cacheMap} 按缓存键在所有实例间共享；调用 {@link #stop()}
 *       后，展示广告之后不再自动预加载下一个广告。
 */
public class AdLoader<TAd, TListener> {
    /** 广告数据缓存超时时间（毫秒） */
    private static final int CACHE_TIMEOUT_MS = 50 * 60 * 1000;

    /** 日志 TAG */
    public static final String TAG = "QfqAdCacheTrigger";

    /**
     * 回调处理器。
     *
     * @param <TAd>       广告实例类型
     * @param <TListener> 对应的监听器类型
     */
    public interface LoadCallback2<TAd, TListener> {
        /**
         * 触发底层广告加载请求。
         *
         * @param callback 加载结果回调。请确保底层 SDK 的异步回调能正确触发该接口的方法。
         */
        void requestAd(final LoadCallback<TAd> callback);

        /**
         * 广告有效，触发展示逻辑。
         *
         * @param ad       已加载的广告实例
         * @param listener 业务层注册的监听器
         */
        void showAd(TAd ad, TListener listener);

        /**
         * 中途广告加载错误，需要处理业务回调
         *
         * @param code     错误码
         * @param message  错误信息
         * @param listener 业务层注册的监听器
         */
        void onLoadError(int code, String message, TListener listener);
    }

    /**
     * Pairs a queued listener with the delegate that must load and show for it, so each request
     * keeps its own delegate while it waits in the shared queue; the listener is either an
     * AdLoadListener from preload or a TListener from loadAd, and dispatchNext branches on that
     * type.
     */
    public static class ListenerBinding<TAd, TListener> {
        // 当前绑定的监听器
        private final TListener listener;
        // 关联的广告加载控制器
        private final LoadCallback2<TAd, TListener> delegate;

        public ListenerBinding(LoadCallback2<TAd, TListener> delegate, TListener listener) {
            this.listener = listener;
            this.delegate = delegate;
        }
    }

    /**
     * 广告单元缓存条目结构，管理广告实例的生命周期、加载状态及观察者列表。
     *
     * @param <TAd>   广告实例对象类型
     */
    public static class CacheEntry<TAd> {
        /**
         * True while a requestAd call for this entry is outstanding; dispatchNext checks and sets
         * it under the entry lock so one load runs per key and later requests wait in the queue.
         */
        private boolean loading;
        /**
         * FIFO of pending requests; a binding that cannot be served yet is pushed back to the
         * front so it keeps its place.
         */
        private final LinkedList<ListenerBinding> listeners;
        /**
         * Null when no ad is loaded, when the ad was handed to a show request, or when getEntry
         * found it expired.
         */
        private TAd ad;
        /**
         * Epoch milliseconds when the ad was stored, compared against the 50-minute timeout by
         * isStale.
         */
        private long timestamp;

        /**
         * 初始化缓存条目。
         *
         * @param ad        初始持有的广告对象
         * @param timestamp 缓存创建或更新的时间戳
         */
        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.listeners = new LinkedList();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /** 缓存标识键值 */
    private final String key;
    /** 广告实例缓存池（线程安全） */
    private static Map<String, CacheEntry> cacheMap = new ConcurrentHashMap();
    /** 标识当前调度器是否已请求停止 */
    private boolean stopped = false;

    /**
     * 验证指定键值的广告缓存是否有效（未过期）。
     *
     * @param channel   广告供应商/媒体渠道
     * @param adType    广告类型标识代码
     * @param unitId    广告单元 ID
     * @return {@code true} 表示缓存存在且未超时，{@code false} 表示无数据或已过期
     */
    public static boolean isCacheValid(String channel, int adType, String unitId) {
        // Same key layout as the constructor, e.g. channel "a", type 0 and unit "u1" give
        // "a_0_u1", so this reads the entry a loader for that slot would share.
        String key = String.format("%s_%d_%s", channel, adType, unitId);
        if (cacheMap.containsKey(key)) {
            CacheEntry model = cacheMap.get(key);
            // The 3000 ms buffer makes an ad valid here only up to 2,997,000 ms old, slightly
            // stricter than the 3,000,000 ms limit that getEntry applies.
            if (model != null && model.ad != null && !isStale(model.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验指定时间戳是否已超出缓存有效期。
     *
     * @param timestamp 待检查的缓存时间戳
     * @param buffer    预留缓冲时间（毫秒），用于提前判定即将过期的数据
     * @return {@code true} 表示已超时或过期，{@code false} 表示仍在有效期内
     */
    private static boolean isStale(long timestamp, int buffer) {
        long current = System.currentTimeMillis();
        long diff = current - timestamp;
        // With buffer 0, an ad stored at t=0 and checked at t=3,000,001 is stale, while one
        // checked at t=3,000,000 is not.
        return diff > (CACHE_TIMEOUT_MS - buffer);
    }

    private static boolean isStale(long timestamp) {
        return isStale(timestamp, 0);
    }

    /**
     * 调度器构造函数，完成唯一键的计算并初始化对应的缓存桶。
     *
     * @param channel   广告渠道标识
     * @param adType    广告类型标识
     * @param unitId    广告位代码
     */
    public AdLoader(String channel, int adType, String unitId) {
        this.key = String.format("%s_%d_%s", channel, adType, unitId);
        stopped = false;
        // Locks the shared map so two loaders built at once for the same key cannot both insert an
        // entry; the first creates an empty entry with a null ad, and every later loader reuses
        // it, queue included.
        synchronized (cacheMap) {
            if (!cacheMap.containsKey(key)) {
                cacheMap.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * 触发缓存预热加载逻辑。
     *
     * @param delegate 加载代理对象
     * @param listener 预热成功或失败的通知回调
     */
    public void preload(final LoadCallback2<TAd, TListener> delegate, final AdLoadListener listener) {
        ListenerBinding listenerBinding = new ListenerBinding(delegate, listener);
        CacheEntry model = getEntry(key);
        // Preload requests share the queue with show requests; in dispatchNext an AdLoadListener
        // is only told that an ad is cached, and the ad itself stays in the cache.
        model.listeners.addLast(listenerBinding);
        dispatchNext();
    }

    /**
     * 触发正式的广告展示加载流程。
     *
     * @param delegate 加载代理对象
     * @param listener 展示流程的通知回调
     */
    public void loadAd(final LoadCallback2<TAd, TListener> delegate, TListener listener) {
        ListenerBinding listenerBinding = new ListenerBinding(delegate, listener);
        CacheEntry model = getEntry(key);
        // The request is served in queue order; if no ad is cached, it waits for a load started
        // for it or for an earlier request.
        model.listeners.addLast(listenerBinding);
        dispatchNext();
    }

    /**
     * 获取缓存条目。
     * 如果缓存的广告已过期则将其清空。
     *
     * @param key 缓存标识键值
     * @return 对应的缓存对象 {@link CacheEntry}
     */
    private CacheEntry getEntry(String key) {
        // Relies on the constructor having created the entry for this key; no shown code removes
        // entries from the map.
        CacheEntry model = cacheMap.get(key);

        synchronized (model) {
            // Drops an expired ad but keeps the timestamp, so the entry reads as empty and the
            // next dispatch starts a fresh load.
            if (isStale(model.timestamp)) {
                model.ad = null;
            }
        }
        return model;
    }

    /**
     * 流程调度核心方法。处理单向队列中的监听器通知与广告填充逻辑。
     */
    private void dispatchNext() {
        CacheEntry model = getEntry(key);
        LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "callListener start"));
        if (model.listeners.size() == 0) {
            LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "listeners.size() == 0"));
            return;
        }
        // The head is removed up front; each branch that cannot finish it puts it back with
        // addFirst so its position is kept.
        ListenerBinding binding = (ListenerBinding) model.listeners.removeFirst();
        if (model.ad != null) {
            // 情况 1：已有广告资源
            if (binding.listener instanceof AdLoadListener) {
                LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((AdLoadListener) binding.listener).onSuccess();
                // The ad stays cached for later show requests, so the queue keeps draining within
                // the same call.
                dispatchNext();
            } else {
                LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));
                TAd cur = null;
                // Takes the ad out under the entry lock so only one show request receives a given
                // ad; if another taker got there first, cur stays null.
                synchronized (model) {
                    cur = (TAd) model.ad;
                    model.ad = null;
                }
                if (cur != null) {
                    binding.delegate.showAd(cur, binding.listener);
                    LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "delegate.showAd success"));
                    // After stop no refill is requested, so the rest of the queue meets an empty
                    // cache, which starts a load for the next waiting request if there is one.
                    if (this.stopped) {
                        dispatchNext();
                    } else {
                        // The refill uses the showing request's delegate; its result only fills
                        // the cache, and a failure is not reported to the listener that was
                        // already given an ad.
                        model.loading = true;
                        binding.delegate.requestAd(new LoadCallback<TAd>() {
                            @Override
                            public void onAdLoaded(String unitId, TAd ad) {
                                model.loading = false;
                                model.ad = ad;
                                model.timestamp = System.currentTimeMillis();
                                LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));
                                dispatchNext();
                            }

                            @Override
                            public void onAdError(int code, String message) {
                                model.loading = false;
                                LogUtils.logWarningMsg(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", message));
                                dispatchNext();
                            }
                        });
                    }
                } else {
                    // The ad was taken between the null check and the lock, so the request returns
                    // to the head to be served by a later dispatch.
                    model.listeners.addFirst(binding);
                }
            }
        } else {
            // 情况 2：缓存为空
            synchronized (model) {
                // A load is already in flight; its callback calls dispatchNext, which picks this
                // request up again.
                if (model.loading) {
                    model.listeners.addFirst(binding);
                    LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "isLoad == true"));
                    return;
                }
                model.loading = true;
            }
            LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "current load ad"));
            binding.delegate.requestAd(new LoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String unitId, TAd ad) {
                    model.loading = false;
                    model.ad = ad;
                    model.timestamp = System.currentTimeMillis();
                    if (binding.listener instanceof AdLoadListener) {
                        ((AdLoadListener) binding.listener).onSuccess();
                    } else {
                        // A show request goes back to the head so the following dispatchNext finds
                        // the new ad and passes it to showAd, which then starts the refill; e.g.
                        // loadAd on an empty cache runs load, requeue, dispatch, show, refill.
                        model.listeners.addFirst(binding);
                    }
                    LogUtils.logWarningMsg(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));
                    dispatchNext();
                }

                @Override
                public void onAdError(int code, String message) {
                    model.loading = false;
                    // The failure goes to whichever kind of listener made the request; the queue
                    // then continues, so the next waiting request starts its own load attempt.
                    if (binding.listener instanceof AdLoadListener) {
                        ((AdLoadListener) binding.listener).onError(code, message);
                    } else {
                        binding.delegate.onLoadError(code, message, binding.listener);
                    }
                    LogUtils.logWarningMsg(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", message));
                    dispatchNext();
                }
            });
        }
    }

    /**
     * 停止调度器。
     * 此后展示广告后不再预加载下一个广告。
     */
    public void stop() {
        // Sets only this loader's flag, while the queue and the cached ad stay shared with other
        // loaders of the same key.
        this.stopped = true;
    }

    /**
     * 异步加载响应结果。
     *
     * @param <TAd> 广告类型
     */
    public interface LoadCallback<TAd> {
        void onAdLoaded(String unitId, TAd ad);

        void onAdError(int code, String message);
    }
}
