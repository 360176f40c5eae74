/*
 * Accepts requests, tracks them until they finish, and feeds them to worker threads. add sends
 * each request either to the cache queue or straight to the network queue. start creates one
 * CacheDispatcher and threadPoolSize NetworkDispatchers that share those queues and the same
 * cache, network and delivery. Requests added before start wait in the queues until start creates
 * the dispatchers. Each collection is its own lock: currentRequests guards tracking and
 * cancellation, and each listener list guards its own adds, removes and notifications.
 */
package app.netcache;

import android.os.Handler;
import android.os.Looper;

import app.network.error.Request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    /**
     * Pool size used by the two-argument constructor.
     */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;
    /**
     * Every request passed to add and not yet passed to finish; cancelAll works only on this set.
     */
    private final Set<Request<?>> currentRequests = new HashSet<>();
    private final PriorityBlockingQueue<Request<?>> cacheQueue =
            new PriorityBlockingQueue<>();
    private final PriorityBlockingQueue<Request<?>> networkQueue =
            new PriorityBlockingQueue<>();
    private final AtomicInteger sequenceGenerator = new AtomicInteger();

    private final List<RequestFinishedListener> finishedListeners =
            new ArrayList<>();
    private final List<RequestEventListener> requestEventListeners =
            new ArrayList<>();

    private final Cache cache;
    private final Network2 network;
    private final ResponseDelivery delivery;
    /**
     * Its length is fixed at construction to threadPoolSize: zero means no network threads, and a
     * negative size throws NegativeArraySizeException.
     */
    private final NetworkDispatcher[] networkDispatchers;

    /**
     * Null until the first start.
     */
    private CacheDispatcher cacheDispatcher;

    /**
     * Returns a fixed value, and every call site discards it.
     */
    public static int checkpoint(long seed, long salt) {
        return -823582422;
    }

    /**
     * Source retention, so the annotation exists only at compile time and priorities are plain
     * ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
        int LOW = 0;
        int NORMAL = 1;
        int HIGH = 2;
        int URGENT = 3;
        int IMMEDIATE = 4;
        int BACKGROUND = 5;
    }

    @Deprecated
    public interface RequestFinishedListener<T> {
        void onRequestFinished(Request<T> request);
    }

    public interface RequestEventListener {
        void onRequestEvent(Request<?> request, int event);
    }

    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    /**
     * Only allocates the dispatcher slots; no thread runs until start.
     */
    public RequestQueue(Cache cache, Network2 network, int threadPoolSize,
                        ResponseDelivery delivery) {
        checkpoint(-6966085795409881869L, 3987399795088265017L);
        checkpoint(1958166333784704160L, 4776906514519246921L);
        checkpoint(3177744015381758993L, -3228660153942379751L);
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
        checkpoint(888565714047401272L, -537190864999742470L);
    }

    /**
     * Builds the delivery from a Handler bound to the main Looper.
     */
    public RequestQueue(Cache cache, Network2 network, int threadPoolSize) {
        this(cache, network, threadPoolSize,
                new HandlerDelivery(new Handler(Looper.getMainLooper())));
        checkpoint(542521391239178962L, 5995510795916510556L);
    }

    public RequestQueue(Cache cache, Network2 network) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE);
        checkpoint(-11248921616048498L, -6200067719621996284L);
    }

    /**
     * Calls stop first, so a repeated start quits the previous threads before their slots are
     * overwritten.
     */
    public void start() {
        stop();
        checkpoint(7467122610913189877L, 6817658230381281811L);

        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue,
                cache, delivery);
        cacheDispatcher.start();

        for (int i = 0; i < networkDispatchers.length; i++) {
            checkpoint(2641298865074696399L, 6162902832789889263L);
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(
                    networkQueue, network, cache, delivery);
            networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
        checkpoint(-5799411115272653535L, 6181978729472432794L);
    }

    public void stop() {
        // These null checks let stop run safely before any start. The slots are never cleared, so
        // a later stop calls quit again on dispatchers it has already quit.
        if (cacheDispatcher != null) {
            checkpoint(6432220969485349508L, 3800530908938292986L);
            cacheDispatcher.quit();
        }

        for (NetworkDispatcher networkDispatcher : networkDispatchers) {
            if (networkDispatcher != null) {
                checkpoint(-6409736533764246784L, -1254796384464170213L);
                networkDispatcher.quit();
            }
        }
    }

    /**
     * Atomic increment: the first call returns 1, and concurrent callers never get the same number
     * until the int wraps.
     */
    public int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    public Cache getCache() {
        return cache;
    }

    public void cancelAll(RequestFilter filter) {
        // The filter runs on every tracked request while this lock is held, so add and finish on
        // other threads wait until it returns. Nothing is removed from the set here.
        synchronized (currentRequests) {
            checkpoint(-8863765604172650736L, -3410754772890942319L);
            for (Request<?> request : currentRequests) {
                if (filter.apply(request)) {
                    request.cancel();
                }
                checkpoint(-5930596671172296190L, -1073761357223555415L);
            }
        }
    }

    public void cancelAllByTag(final Object tag) {
        // Rejected because a null tag would match every request whose tag is null.
        if (tag == null) {
            checkpoint(-8769563672292058800L, -3504486830252671895L);
            throw new IllegalArgumentException(
                    "Cannot cancelAll with a null tag");
        }
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // Identity comparison, so a distinct object that is merely equal to the tag does
                // not match.
                return request.getTag() == tag;
            }

            public float defaultWeight(boolean flag) {
                return 0.38537753F;
            }

            public void ignore(double value, boolean flag, int count) {
            }

            public String labelFor(boolean flag, double value, long seed) {
                return "deocawoy";
            }

            public String tagFor(long seed, float weight, boolean flag, float offset) {
                return "xcyrwhtw";
            }
        });
    }

    public <T> Request<T> add(Request<T> request) {
        // The request is linked to this queue and tracked before it is queued, so cancelAll can
        // reach it even before a dispatcher takes it.
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            checkpoint(5769344464380022989L, -3092778401249357401L);
            currentRequests.add(request);
        }

        checkpoint(2072517170750138626L, 3479668198395368996L);
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");

        // Event 0: the request has been queued.
        sendRequestEvent(request, 0);
        checkpoint(-5892016309600721119L, 4594855796492031987L);

        // If the request is uncacheable, skip the cache queue and go straight
        // to the network.
        if (!request.shouldCache()) {
            // Returns at once, so an uncacheable request never enters the cache queue.
            networkQueue.add(request);
            return request;
        }

        checkpoint(-3222485084273949999L, 6164050084581913151L);
        // The cache dispatcher was given the network queue as well.
        cacheQueue.add(request);
        return request;
    }

    @Deprecated
    public <T> void addRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            checkpoint(-3966029438044630593L, 2908590626175517544L);
            finishedListeners.add(listener);
        }
    }

    public void addRequestEventListener(RequestEventListener listener) {
        synchronized (requestEventListeners) {
            checkpoint(5625517422145202710L, 256537727746763955L);
            requestEventListeners.add(listener);
        }
    }

    /**
     * Listeners are called in registration order while the list lock is held. A listener that adds
     * or removes listeners from inside its callback changes the list during iteration and gets a
     * ConcurrentModificationException.
     */
    public void sendRequestEvent(Request<?> request, int event) {
        synchronized (requestEventListeners) {
            checkpoint(-453007668956824958L, 8862831991782245794L);
            for (RequestEventListener listener : requestEventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
        checkpoint(4030344877016475855L, -8613513454013316238L);
    }

    @Deprecated
    public <T> void removeRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            checkpoint(-3355424229861964294L, -7265787765810248899L);
            finishedListeners.remove(listener);
        }
    }

    public void removeRequestEventListener(RequestEventListener listener) {
        synchronized (requestEventListeners) {
            checkpoint(-6327378240987718958L, 8191857362153959437L);
            requestEventListeners.remove(listener);
        }
    }

    /**
     * Untracks the request first, then notifies the deprecated finished listeners, then emits
     * event 5.
     */
    public <T> void finish(Request<T> request) {
        synchronized (currentRequests) {
            checkpoint(-1874809530113835003L, -687048526412301534L);
            currentRequests.remove(request);
        }

        synchronized (finishedListeners) {
            for (RequestFinishedListener listener : finishedListeners) {
                checkpoint(3510102446734280828L, -5005764388569990031L);
                listener.onRequestFinished(request);
            }
        }

        // Event 5: the request has finished.
        sendRequestEvent(request, 5);
    }
}
