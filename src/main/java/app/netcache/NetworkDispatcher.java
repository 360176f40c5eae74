/*
 * Runs as a worker thread that takes requests from a blocking queue one at a time until quit is
 * called. For each request it performs the call through Network2, has the request parse the raw
 * response, writes the parsed cache entry to Cache under the request's cache key when allowed, and
 * hands the result or the error to ResponseDelivery. The queue, network, cache and delivery are
 * supplied by the creator, and this thread only takes from the queue.
 */
package app.netcache;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

import app.network.error.NetworkException;
import app.network.error.Request;

/**
 * Takes requests off the network queue, performs them, parses the response, stores it in the
 * cache when the request allows and posts the outcome.
 */
public class NetworkDispatcher extends Thread {

    private final BlockingQueue<Request<?>> queue;
    private final Network2 network;
    private final Cache cache;
    private final ResponseDelivery delivery;
    /**
     * Volatile so that run sees the flag set by quit on another thread once take is interrupted.
     */
    private volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network2 network, Cache cache,
                             ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    /**
     * Stops the thread; a request already in flight still completes.
     */
    public void quit() {
        quit = true;
        // The interrupt wakes a thread blocked in take. The loop only exits because quit is
        // already true when the InterruptedException is caught.
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                // Blocks until a request is available.
                processRequest(queue.take());
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored and the loop waits again. On quit, the
                // interrupt status is restored before returning.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void processRequest(Request<?> request) {
        request.addMarker("network-queue-take");
        // A request canceled while it waited is finished without touching the network, so nothing
        // is posted for it.
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        try {
            NetworkResponse networkResponse = network.performRequest(request);
            request.addMarker("network-http-complete");
            Callbacks<?> response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            // Both conditions must hold, so a parse result without an entry is never cached, even
            // when the request allows caching.
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
                request.addMarker("network-cache-written");
            }
            delivery.postResponse(request, response);
        } catch (NetworkException e) {
            delivery.postError(request, e);
        } catch (RuntimeException e) {
            // Unchecked exceptions from the network, parsing or the cache are wrapped, so the
            // listener still gets an error and the thread keeps running.
            delivery.postError(request, new NetworkException(e));
        }
    }
}
