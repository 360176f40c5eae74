package ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

// 激励广告加载回调
public interface RewardVideoAdLoadListener extends AdBase {
    // 激励广告加载成功
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    // 激励广告加载失败
    void onError(int code, String message);
}
