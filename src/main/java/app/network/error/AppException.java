/*
 * A NetworkException that carries only a message, so its networkResponse is always null.
 */
package app.network.error;

/**
 * A failure of the app's own side of a request, such as credentials or local data it could not
 * supply.
 */
public class AppException extends NetworkException {

    public AppException(String message) {
        super(message);
    }
}
