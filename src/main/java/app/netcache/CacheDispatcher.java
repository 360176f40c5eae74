/*
 * Background thread that takes requests from the cache queue. Canceled requests are finished. A
 * missing, expired or unparsable cache entry sends the request to the network queue, and a fresh
 * entry is parsed and handed to the ResponseDelivery. The cache is initialized on this thread
 * before the first take.
 */
package app.netcache;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

import app.network.error.Request;

/**
 * Serves cacheable requests from the cache when a fresh entry exists; every other request moves on
 * to the network queue.
 */
public class CacheDispatcher extends Thread {

    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final Cache cache;
    private final ResponseDelivery delivery;
    /**
     * Volatile so that quit's write is seen by the loop thread when interrupt wakes it.
     */
    private volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                           Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    /**
     * Stops the thread; requests still queued are not processed.
     */
    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    // Restores the interrupt status before the thread exits.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void processRequest(Request<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
            request.finish("cache-discard-canceled");
            return;
        }
        Cache.Entry entry = cache.get(request.getCacheKey());
        // An expired entry is never served. It goes to the network like a miss; only the marker
        // differs.
        if (entry == null || entry.isExpired()) {
            request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
            networkQueue.put(request);
            return;
        }
        request.addMarker("cache-hit");
        // The cached bytes are replayed as a 200 response with the stored headers.
        Callbacks<?> response = request.parseNetworkResponse(
                new NetworkResponse(200, entry.data, false, 0, entry.responseHeaders));
        if (!response.isSuccess()) {
            // An entry that no longer parses is dropped and fetched again.
            cache.invalidate(request.getCacheKey(), true);
            networkQueue.put(request);
            return;
        }
        delivery.postResponse(request, response);
    }
}
