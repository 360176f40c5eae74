/*
 * Callback for report events and numbered state changes, from idle 0 to closed 5.
 */
package app.sdkutil;

public interface BridgeCallback {
    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_READY = 2;
    int STATE_FAILED = 3;
    int STATE_PAUSED = 4;
    int STATE_CLOSED = 5;

    void onReport(String type, String productId, String orderId);

    void onStateChanged(int newState);
}
