package app.netcache;

import app.network.error.NetworkException;
import app.network.error.Request;

/**
 * Performs a request over the network and returns the raw response.
 */
public interface Network2 {

    /**
     * Throws when no response arrives or its status is outside 2xx.
     */
    NetworkResponse performRequest(Request<?> request) throws NetworkException;
}
