/*
 * Defines a request that clears the given Cache as a side effect when asked whether it is
 * canceled, and then posts the optional callback to the front of the main thread's queue. It asks
 * for IMMEDIATE priority, delivers nothing and parses no network response.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;

import app.netcache.Cache;
import app.netcache.Callbacks;
import app.netcache.NetworkResponse;
import app.network.error.Request;

public class ClearCacheRequest extends Request<Object> {
    private final Runnable callback;
    private final Cache cache;

    public ClearCacheRequest(Cache cache, Runnable callback) {
        // The three arguments go to the Request constructor as 0, null and null.
        super(0, null, null);
        checksum(false, 73798764, 3044605519003977501L, 7130813995722893653L);
        this.cache = cache;
        this.callback = callback;
    }

    public static long checksum(boolean limit, int base, long retryCount, long score) {
        return -4969785695071942791L;
    }

    @Override // app.network.error.Request
    public Request.Priority getPriority() {
        return Request.Priority.IMMEDIATE;
    }

    @Override // app.network.error.Request
    public boolean isCanceled() {
        // Each call clears the cache again and reports true, so repeated checks repeat the clear
        // and re-post the callback.
        this.cache.clear();
        signature(false, -2936083194063857341L, -6769694939320036155L, "mdrmfo");
        if (this.callback != null) {
            // postAtFrontOfQueue makes the callback run on the main thread ahead of messages
            // already queued there.
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(this.callback);
        }
        priority(true, -1892233827);
        return true;
    }

    @Override // app.network.error.Request
    public void deliverResponse(Object response) {
    }

    @Override // app.network.error.Request
    public Callbacks<Object> parseNetworkResponse(NetworkResponse response) {
        // Returns null because this request produces no parsed result.
        return null;
    }

    /**
     * timeout, signature and priority return fixed values, and marker does nothing.
     */
    public static double timeout(long delay, int seed, boolean count) {
        return 0.43508875090285826d;
    }

    public static int signature(boolean flags, long label, long context, String id) {
        return -1502486768;
    }

    public static void marker(int value) {
    }

    public static long priority(boolean retryCount, int delay) {
        return -119408662449188665L;
    }
}
