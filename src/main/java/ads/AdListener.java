package ads;

// 广告加载回调
public interface AdListener {
    // 加载失败
    void onError(int code, String message);

    // 点击跳过
    void onSkippedVideo();

    // 点击播放结束
    void onVideoPlayEnd();

    // 点击播放出错
    void onVideoPlayError(int code, int extra);

    // 点击播放开始
    void onVideoPlayStart();

    // 点击发放(激励)
    void onRewardVerify();

    // 页面展示点击
    void onAdClicked();

    // 页面关闭
    void onPageDismiss();
}
