/*
 * Callback contract for an ad's lifecycle: start and stop calls, a slot handed in through
 * setCallback, and success or failure results passed as strings.
 */
package app.ads.callback;

import adslot.AdSlot2;

/**
 * 广告生命周期监听，与 {@link AdMessageListener} 并列。
 */
public interface AdLifecycleListener {
    /** 失败回调，通常带失败原因。 */
    void onFailed(String reason);

    void start();

    void setCallback(AdSlot2 callback);

    /** 成功回调，通常带返回结果。 */
    void onSuccess(String result);

    void stop();
}
