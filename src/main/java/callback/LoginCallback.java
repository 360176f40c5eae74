package callback;

/**
 * The page's host hears through this how a WeChat binding or a video ad started from the page's
 * "DRQFQ" object (webview.bridge.WebAccountBridge) went.
 */
public interface LoginCallback {

    // 开始(绑定微信或播放视频)
    void onStart();

    // 成功, value 为结果, isClose 为广告是否已关闭
    void onSuccess(String value, boolean isClose);

    // 失败
    void onFailure();
}
