/*
 * Result holder built only through success or error. The private constructors set either result
 * and cacheEntry or error, never both. The nested interfaces are the listener types for the two
 * outcomes.
 */
package app.netcache;

import app.network.error.NetworkException;

/**
 * The outcome of one request: either the parsed result (with the cache entry to store, if any) or
 * the error. Also holds the two listener types that requests report to.
 */
public class Callbacks<T> {

    /**
     * Receives a successfully parsed response, on the delivery thread.
     */
    public interface JsonResponseCallback<T> {
        void onResponse(T response);
    }

    /**
     * Receives the failure of a request, on the delivery thread.
     */
    public interface ErrorListener {
        void onError(NetworkException error);
    }

    public final T result;
    /**
     * Null on every error result. On success it is whatever the caller passed, possibly null.
     */
    public final Cache.Entry cacheEntry;
    public final NetworkException error;

    private Callbacks(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Callbacks(NetworkException error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> Callbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new Callbacks<>(result, cacheEntry);
    }

    public static <T> Callbacks<T> error(NetworkException error) {
        return new Callbacks<>(error);
    }

    public boolean isSuccess() {
        // Success simply means no error, so success(null, null) still counts as a success with a
        // null result.
        return error == null;
    }
}
