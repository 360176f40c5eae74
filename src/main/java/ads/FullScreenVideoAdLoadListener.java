package ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

// 全屏广告加载回调
public interface FullScreenVideoAdLoadListener extends AdBase {
    // 全屏广告加载成功
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd vfAd);

    // 全屏广告加载失败
    void onError(int code, String message);
}
