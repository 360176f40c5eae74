/*
 * Base class for one HTTP request. It holds the method, URL and error listener, and the queue sets
 * its sequence number and a reference back to the queue. Dispatcher threads read the cancel flag,
 * call parseNetworkResponse and finish, while delivery calls deliverResponse or deliverError.
 * Because these callers run on different threads, the cancel flag, the delivered flag and the
 * listener share one lock. compareTo orders requests by priority first and then by sequence.
 */
package app.network.error;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

import app.netcache.Callbacks;
import app.netcache.NetworkResponse;
import app.netcache.RequestQueue;

/**
 * One HTTP request going through a RequestQueue. Subclasses turn the raw response into T and hand
 * it to their listener; failures go to the error listener given here.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    private static final String TAG = "Request";
    /**
     * getTimeoutMs is final, so every request uses this value.
     */
    private static final int DEFAULT_TIMEOUT_MS = 10000;

    /**
     * HTTP method codes, as the callers pass them: 0 GET, 1 POST, 2 PUT, 3 DELETE.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    /**
     * Higher priorities leave the queue first; equal ones leave in the order they were added.
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private final int method;
    private final String url;
    private final Object lock = new Object();
    private Callbacks.ErrorListener errorListener;
    /**
     * An Integer so that "not yet set" can be told apart; getSequence throws until setSequence has
     * run.
     */
    private Integer sequence;
    private RequestQueue requestQueue;
    private boolean canceled;
    private boolean responseDelivered;
    private Object tag;

    public Request(int method, String url, Callbacks.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * GET requests are cached by URL; other methods put their code in front so they never share a
     * GET's entry.
     */
    public String getCacheKey() {
        // With url "u", a GET (0) gives "u" and a POST (1) gives "1-u".
        return method == Method.GET ? url : method + "-" + url;
    }

    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final int getSequence() {
        // compareTo calls this, so comparing a request that never got a sequence throws.
        if (sequence == null) {
            throw new IllegalStateException("getSequence called before setSequence");
        }
        return sequence;
    }

    /**
     * Notes a step of the request's life in the verbose log.
     */
    public void addMarker(String marker) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, marker + " " + url);
        }
    }

    /**
     * Tells the queue this request is done, so it stops tracking it.
     */
    public void finish(String marker) {
        addMarker(marker);
        // A request that was never given a queue only logs the marker.
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    public boolean shouldCache() {
        return true;
    }

    /**
     * After this, no response or error reaches the listeners.
     */
    public void cancel() {
        synchronized (lock) {
            canceled = true;
            // Clearing the listener here makes any later deliverError do nothing.
            errorListener = null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * Null means the request has no body.
     */
    public byte[] getBody() {
        return null;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public final int getTimeoutMs() {
        return DEFAULT_TIMEOUT_MS;
    }

    public void markDelivered() {
        synchronized (lock) {
            responseDelivered = true;
        }
    }

    public boolean hasHadResponseDelivered() {
        synchronized (lock) {
            return responseDelivered;
        }
    }

    /**
     * Runs on a dispatcher thread; returns the parsed result or the error to deliver.
     */
    public abstract Callbacks<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Runs on the delivery thread with a successfully parsed result.
     */
    public abstract void deliverResponse(T response);

    public void deliverError(NetworkException error) {
        Callbacks.ErrorListener listener;
        // The listener is copied under the lock and called outside it, so the callback never runs
        // while the lock is held.
        synchronized (lock) {
            listener = errorListener;
        }
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        // HIGH against NORMAL gives 1 - 2 = -1, so HIGH comes first. With equal priorities,
        // sequences 3 and 5 give -2, so the request added earlier comes first.
        return left == right ? getSequence() - other.getSequence() : right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        // Reads the field directly, so an unset sequence prints "null" instead of throwing as
        // getSequence would.
        return (isCanceled() ? "[X] " : "[ ] ") + url + " " + getPriority() + " " + sequence;
    }
}
