/*
 * Callback contract for an ad's show event and for a boolean show/hide state change.
 */
package app.ad;

// 广告事件监听器
public interface AdEventListener {
    // 广告展示回调
    void onAdShow();

    void onStateChanged(boolean show);
}
