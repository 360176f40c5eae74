/*
 * Single-method callback that reports whether a request succeeded, along with a message text.
 */
package app.ad;

public interface ResponseListener {
    void onResponse(boolean success, String message);
}
