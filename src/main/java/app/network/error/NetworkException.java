/*
 * Only the constructor that takes a NetworkResponse keeps the server's answer; every other
 * constructor leaves networkResponse null.
 */
package app.network.error;

import app.netcache.NetworkResponse;

/**
 * A request that failed: no connection, a timeout, a status outside 2xx or a body that could not
 * be parsed. When the server answered, networkResponse holds its status, headers and body.
 */
public class NetworkException extends Exception {

    public final NetworkResponse networkResponse;

    public NetworkException() {
        this.networkResponse = null;
    }

    public NetworkException(NetworkResponse response) {
        // The message is built from the status: a 404 response gives "HTTP status 404", and a null
        // response gives no message.
        super(response == null ? null : "HTTP status " + response.statusCode);
        this.networkResponse = response;
    }

    public NetworkException(String message) {
        super(message);
        this.networkResponse = null;
    }

    public NetworkException(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
