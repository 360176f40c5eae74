package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ads.AdListener;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import app.ads4.AdSdkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Quản lý quảng cáo video khen thưởng
 */
public class RewardVideoAdManager {
    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile RewardVideoAdManager instance;
    private static final String AD_PLATFORM = "ks"; // Nền tảng quảng cáo, ks là Quảng cáo Kuaishou
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Loaded ads keyed by ad id. releaseAd removes only the entry under currentAdId.
     */
    private Map<String, KsRewardVideoAd> adCache;
    /**
     * Orientation of the most recent request. presentAd reads it when showing, so a later request
     * also changes how an earlier pending load is shown.
     */
    private int orientation;
    private String currentAdId;

    public RewardVideoAdManager() {
        adCache = new ConcurrentHashMap<>();
        currentAdId = "";
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static RewardVideoAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAdManager.class) {
                if (instance == null) {
                    instance = new RewardVideoAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Yêu cầu quảng cáo
     * @param context Context
     * @param adRequest Thông tin yêu cầu quảng cáo
     * @param listener Lắng nghe sự kiện quảng cáo
     */
    public void requestAd(final Context context, final AdRequest adRequest, final AdListener listener) {
        // No configured slot or ad id ends the request silently, and the listener gets no
        // callback.
        AdSlot2 adSlot = AdLoader.getPositionAd(adRequest.getAdCode(), AD_PLATFORM, 4);
        if (adSlot == null) {
            return;
        }
        String adId = adSlot.getAdId();
        if (adId == null || adId.equals("")) {
            return;
        }
        orientation = adRequest.getOrientation();
        // A cached ad that is null or no longer enabled is neither shown nor reloaded, and the
        // listener hears nothing.
        if (adCache.containsKey(adId)) {
            // Đã có quảng cáo trong cache, lấy trực tiếp quảng cáo từ cache
            rewardVideoAd = adCache.get(adId);
            if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
                presentAd(context, listener);
            }
        } else {
            // Quảng cáo không có trong cache, yêu cầu quảng cáo
            loadAd(context, adId, listener);
        }
    }

    /**
     * Giải phóng quảng cáo
     * @param adCode Mã quảng cáo
     */
    public void releaseAd(String adCode) {
        AdSlot2 adSlot = AdLoader.getPositionAd(adCode, AD_PLATFORM, 4);
        // Only the cache entry under currentAdId is dropped. Ads cached under other ids stay.
        if (rewardVideoAd != null) {
            // Xóa quảng cáo trong cache dựa trên adId
            adCache.remove(currentAdId);
            rewardVideoAd = null;
        }
        // Tải lại một quảng cáo mới
        if (adSlot != null && !DeviceUtils.isStringEmpty(adSlot.getAdId())) {
            // Preload with no context or listener. presentAd returns straight after caching, so
            // nothing is shown.
            loadAd(null, adSlot.getAdId(), null);
        }
    }

    /**
     * Tải quảng cáo
     * @param context Context
     * @param adId ID quảng cáo
     * @param listener Lắng nghe sự kiện quảng cáo
     */
    private void loadAd(final Context context, String adId, final AdListener listener) {
        // This is set before the early return, so currentAdId changes even when no load starts.
        currentAdId = adId;
        // While an ad is held, no new load starts and the caller's listener is not called.
        // onPageDismiss clears the ad again.
        if (rewardVideoAd != null) {
            return;
        }
        // Khởi tạo KsScene
        KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
        scene.setAdNum(1);
        // Without a load manager, the listener gets error 8400 and no request is sent.
        if (KsAdSDK.getLoadManager() == null) {
            if (listener != null) {
                listener.onError(8400, "\u6fc0\u52b1\u89c6\u9891\u5f02\u5e38");
            }
            return;
        }
        Map<String, String> extraData = new HashMap<>();
        extraData.put("thirdUserId", AdSdkManager.getInstance().getOaidCached());
        extraData.put("extraData", Integer.toString(28));
        scene.setRewardCallbackExtraData(extraData);
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // Only the first ad is used, matching setAdNum(1). A null or empty list changes
                // nothing and calls no listener.
                if (list != null && list.size() > 0) {
                    rewardVideoAd = list.get(0);
                    adCache.put(adId, rewardVideoAd);
                    presentAd(context, listener);
                }
            }
        });
    }

    /**
     * Hiển thị quảng cáo
     * @param context Context
     * @param listener Lắng nghe sự kiện quảng cáo
     */
    private void presentAd(final Context context, final AdListener listener) {
        // Both are null on the preload path from releaseAd. The loaded ad stays cached and is not
        // shown.
        if (listener == null || context == null) {
            return;
        }
        // From here on, context must be an Activity, because it is cast for finish() and for
        // showing the ad.
        if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()) {
            // Quảng cáo không khả dụng, đóng trang này
            ((Activity) context).finish();
            return;
        }
        // Thiết lập sự kiện khen thưởng
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                // Cần xóa đối tượng rewardVideoAd sau khi trang đóng
                rewardVideoAd = null;
                if (listener != null) {
                    listener.onPageDismiss();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                if (listener != null) {
                    listener.onVideoPlayError(code, extra);
                }
            }

            @Override
            public void onVideoPlayEnd() {
                if (listener != null) {
                    listener.onVideoPlayEnd();
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (listener != null) {
                    listener.onVideoPlayStart();
                }
            }

            @Override
            public void onRewardVerify() {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onVideoSkipToEnd(long l) {
            }

            @Override
            public void onRewardStepVerify(int i, int i1) {
            }

            @Override
            public void onExtraRewardVerify(int i) {

            }
        });

        // For any orientation other than these two constants, nothing is shown, although the
        // interaction listener is already attached.
        if (orientation == AdRequest.VIDEO_ORIENTATION_VERTICAL) {
            // Mở một quảng cáo video ở chế độ dọc
            rewardVideoAd.showRewardVideoAd((Activity) context, null);
        } else if (orientation == AdRequest.VIDEO_ORIENTATION_HORIZONTAL) {
            // Mở một trang quảng cáo video ở chế độ ngang
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(true).build();
            rewardVideoAd.showRewardVideoAd((Activity) context, config);
        }
    }
}
