package ads;

import com.bytedance.msdk.api.reward.TTRewardAd;

// 激励广告加载回调
public interface RewardAdLoadListener extends AdBase {
    // 激励广告加载成功
    void onRewardAdLoad(TTRewardAd tjAd);

    // 激励广告加载失败
    void onError(int code, String message);
}
