package ads;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

// 插屏广告加载回调
public interface FullVideoAdLoadListener extends AdBase {
    // 插屏广告加载成功
    void onFullVideoAdLoad(TTFullVideoAd vfAd);

    // 插屏广告加载失败
    void onError(int code, String message);
}
