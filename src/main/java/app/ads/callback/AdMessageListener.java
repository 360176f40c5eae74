package app.ads.callback;

/**
 * 广告消息监听。
 */
public interface AdMessageListener {
    /** 消息回调，携带业务信息。 */
    void onMessage(String message);
}
