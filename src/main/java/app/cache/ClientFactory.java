/*
 * Builds a new, already started RequestQueue with no response cache and HttpNetwork as transport.
 * Each call makes a separate queue.
 */
package app.cache;

import android.content.Context;

import app.netcache.RequestQueue;

/**
 * Builds the request queues the app sends its HTTP requests through.
 */
public class ClientFactory {

    /**
     * A started queue over HttpURLConnection. Responses are not kept on disk (NoOpCache), so the
     * context is only checked.
     */
    public static RequestQueue newClient(Context context) {
        if (context == null) {
            // Fails fast on null, although the context is not otherwise used.
            throw new IllegalArgumentException("context is null");
        }
        RequestQueue queue = new RequestQueue(new NoOpCache(), new HttpNetwork());
        queue.start();
        return queue;
    }
}
