/*
 * Bridges callbacks to a blocking call. onResponse or onError stores the outcome under the
 * object's lock and wakes all waiters, and get waits on that lock until an outcome has arrived.
 * One instance serves one request.
 */
package app.cache;

import java.util.concurrent.ExecutionException;

import app.netcache.Callbacks;
import app.network.error.NetworkException;

/**
 * Listener for both outcomes of a request that lets a background thread wait for the result with
 * get().
 */
public class ResultCallback<T> implements Callbacks.JsonResponseCallback<T>, Callbacks.ErrorListener {

    /**
     * A separate flag is needed because a successful result may itself be null.
     */
    private boolean resultReceived;
    private T result;
    private NetworkException exception;

    public static <E> ResultCallback<E> create() {
        return new ResultCallback<>();
    }

    /**
     * Blocks until the response or the error arrives; an error is thrown as the cause of an
     * ExecutionException. Must not be called on the delivery (main) thread.
     */
    public synchronized T get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups. While neither outcome has arrived, it waits
        // with no time limit.
        while (!resultReceived && exception == null) {
            wait();
        }
        // The error is checked first, so if both callbacks fire, get throws.
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return result;
    }

    @Override
    public synchronized void onResponse(T response) {
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onError(NetworkException error) {
        // A null error does not end the wait, because only a non-null exception or a response
        // releases get.
        exception = error;
        notifyAll();
    }
}
