/*
 * Either method is called on the worker thread that ran the request, not on the caller's thread.
 */
package app.oaid;

/**
 * Told the OAID once an asynchronous request ends.
 */
public interface OaidCallback {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception exception);
}
