/*
 * Single-method callback that receives one message string from its caller.
 */
package app.ad;

public interface RewardCallback {
    void onMessage(String msg);
}
