/*
 * Each request that the dispatcher runs past its cancel check ends here with a parsed result, an
 * error, or both.
 */
package app.netcache;

import app.network.error.NetworkException;
import app.network.error.Request;

/**
 * Hands parsed responses and errors to a request's listeners.
 */
public interface ResponseDelivery {

    void postResponse(Request<?> request, Callbacks<?> response);

    void postError(Request<?> request, NetworkException error);
}
