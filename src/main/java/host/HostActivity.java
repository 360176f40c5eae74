package host;

import android.app.Activity;

/**
 * A page that hosts the "QFQ" and "QFQ2019" JS bridges (app.jsbridge.EventMessage and WebBridge):
 * the bridges reach the page's activity through it and hand ad results, page config and dialog
 * data back to the page.
 */
public interface HostActivity {

    // 宿主Activity
    Activity getHostActivity();

    // 视频广告关闭, 回调到页面
    void onAdSuccess(String adJson, String shortVideoJson);

    // 视频广告出错, 回调到页面
    void onAdFailed();

    // 激励视频关闭, 回调到页面
    void onRewardVideoClose();

    // 页面配置(json)
    void applyWebConfig(String pageConfigJson);

    // 页面已就绪
    void notifyPageReady();

    // 弹窗后播放视频广告
    void playVideo(int dialogType, String dialogJson);
}
