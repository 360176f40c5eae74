/*
 * Deprecated callback that reports a boolean result, a float value and a nonce string together.
 */
package app.support;

@Deprecated
public interface ResultCallback {
    void onResult(boolean res, float val, String nonce);
}
