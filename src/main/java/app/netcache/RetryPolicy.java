/*
 * Exposes the current timeout and retry count, plus a retry step that receives a NetworkException
 * and may throw one.
 */
package app.netcache;

import app.network.error.NetworkException;

public interface RetryPolicy {

    int getCurrentTimeout();

    int getCurrentRetryCount();

    void retry(NetworkException error) throws NetworkException;
}
