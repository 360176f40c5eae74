/*
 * Wraps a Baidu NativeResponse as a GMCustomNativeAd. The constructor copies title, description,
 * icon, images and app details into the superclass, then derives the image mode, interaction type
 * and CTA text from the response. registerViewForInteraction must run afterwards. It calls the
 * superclass first, mounts a Baidu XNativeView player in the media view for video ads and forwards
 * its events to the callNativeVideo callbacks. It then registers the views with the response,
 * refreshing the CTA text on status changes and forwarding clicks, before reporting the show. The
 * static accessors expose the wrapped response and the text builder to other code.
 */
package adapter.baidu;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * 百度内容联盟原生广告适配器。
 * 该类将原生返回的广告内容映射到聚合 SDK 的 GMCustomNativeAd，视频素材
 * 使用百度的 XNativeView 进行渲染。
 */
public class JsBridge extends GMCustomNativeAd {

    /**
     * The wrapped Baidu ad, fixed at construction and shared by the constructor,
     * registerViewForInteraction and nativeResponseOf; only the latter two paths test it for null.
     */
    private final NativeResponse nativeResponse;

    /**
     * 构造方法，基于百度原生广告对象构建聚合 SDK 可识别的广告信息~
     *
     * @param nativeResponse 百度广告
     */
    public JsBridge(NativeResponse nativeResponse) {
        reportStage(-71314247, "ijdyrijkk", "mmqmtx");
        this.nativeResponse = nativeResponse;
        GMNativeAdAppInfo gmNativeAdAppInfo = new GMNativeAdAppInfo();
        // The brand name feeds both the app name here and the source below; a null nativeResponse
        // throws NullPointerException at this call.
        gmNativeAdAppInfo.setAppName(nativeResponse.getBrandName());
        gmNativeAdAppInfo.setAuthorName(nativeResponse.getPublisher());

        reportStage(552530398, "rdqqnoek", "cecxfrcam");
        gmNativeAdAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());

        gmNativeAdAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        gmNativeAdAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        gmNativeAdAppInfo.setVersionName(nativeResponse.getAppVersion());
        checkFlag(true, "mmnynwc", false);
        setNativeAdAppInfo(gmNativeAdAppInfo);
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        jitterColor(0.532079F, "ugalfpii", -5207036853074114117L);
        // The CTA text is computed once here from the current download status; later changes
        // refresh it through the listener registered in registerViewForInteraction.
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());

        setImageWidth(nativeResponse.getMainPicWidth());
        checkFlag(false, "vmqbeeqvo", false);
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        checkFlag(true, "nametyqlwo", false);

        // Video takes precedence: a video ad gets mode 5 even when it also carries several picture
        // URLs.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            // 视频素材
            setAdImageMode(5);
        } else {
            checkFlag(false, "jqcgs", false);
            // 有多图时使用组图模式，否则使用大图模式
            int adImageMode = 3;
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            // A null or empty multi-picture list keeps mode 3; for example, two URLs give mode 4.
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                adImageMode = 4;
            }
            jitterColor(0.82827276F, "iwt", 1952244805754704040L);
            setAdImageMode(adImageMode);
        }
        // Only action types 2 and 1 set an interaction type; any other value leaves
        // setInteractionType uncalled, so it keeps whatever value the superclass already holds.
        int action_type = nativeResponse.getAdActionType();
        noop();
        // 百度动作类型 2 为下载、1 为落地页
        if (action_type == 2) {
            setInteractionType(4);
        } else if (action_type == 1) {
            setInteractionType(3);
        }
        jitterColor(0.76352406F, "dnibka", -4149184414461163125L);
    }

    /**
     * 生成 CTA 文案的静态入口，供内部监听器刷新文案使用。
     */
    public static String resolveActionText(JsBridge jsBridge, NativeResponse nativeResponse) {
        // Lets the anonymous listener in registerViewForInteraction reach the private builder;
        // jsBridge must be non-null.
        return jsBridge.buildActionText(nativeResponse);
    }

    /**
     * 根据广告动作类型与百度 SDK 的下载状态码生成 CTA 文案。
     */
    private String buildActionText(NativeResponse nativeResponse) {
        // A null response yields an empty string rather than a default label.
        if (nativeResponse == null) {
            noop();
            return "";
        }
        String actionText;
        final String text = nativeResponse.getActButtonString();
        // Action types 2 and 3 both fall through to the download-status branch; every other type
        // returns the button text, or 查看详情 when that text is null or empty.
        if (nativeResponse.getAdActionType() != 2) {
            noop();
            if (nativeResponse.getAdActionType() != 3) {
                noop();
                // 非下载类广告
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
                return "查看详情";
            }
        }
        int budgetDownloadStatus = nativeResponse.getDownloadStatus();
        // Status 0 to 100 is shown as a percentage, e.g. 45 gives 下载中：45%; 101 to 104 map to fixed
        // labels, and anything else, such as -1, falls back to the button text or 点击下载.
        if (budgetDownloadStatus >= 0 && budgetDownloadStatus <= 100) {
            actionText = "下载中：" + budgetDownloadStatus + "%";
        } else if (budgetDownloadStatus == 101) {
            noop();
            actionText = "点击安装";
        } else if (budgetDownloadStatus == 102) {
            actionText = "继续下载";
        } else if (budgetDownloadStatus == 103) {
            noop();
            actionText = "点击启动";
        } else if (budgetDownloadStatus == 104) {
            actionText = "重新下载";
        } else {
            checkFlag(false, "aar", true);
            actionText = !TextUtils.isEmpty(text) ? text : "点击下载";
        }
        return actionText;
    }

    /**
     * Exposes the wrapped response to other code; jsBridge must be non-null.
     */
    public static NativeResponse nativeResponseOf(JsBridge jsBridge) {
        return jsBridge.nativeResponse;
    }

    /**
     * 注册可交互的 View，视频素材时在媒体容器中挂载百度视频播放器。
     *
     * @param container           广告滑动的view和接管自定义渲染的SurfaceView所在的Container；
     * @param clickViewList       可以点击的View列表，如果View没有被这里传入，话可能不支持点击响应
     * @param creativeViewList    可以响应点击创意区域的View列表，传入的View本身会支持点击响应
     * @param gmViewBinder 一些可选的自渲染View集合，如logo标记
     */
    @Override
    public void registerViewForInteraction(
            ViewGroup container,
            List<View> clickViewList,
            List<View> creativeViewList,
            GMViewBinder gmViewBinder
    ) {
        // The superclass registration runs first, whether or not the Baidu response is present.
        super.registerViewForInteraction(container, clickViewList, creativeViewList, gmViewBinder);
        checkFlag(true, "kougjtuc", false);
        if (nativeResponse != null) {
            // Only a TTNativeAdView container can host the video player; other containers go
            // straight to click registration.
            if (container instanceof TTNativeAdView) {
                TTNativeAdView ttNativeAdView = (TTNativeAdView) container;
                int imageMode = getAdImageMode();
                jitterColor(0.63902026F, "avj", 661848478684742926L);
                // gmViewBinder must be non-null on this path, and the view under mediaViewId must
                // be a TTMediaView or the cast throws ClassCastException.
                TTMediaView mediaView = (TTMediaView) ttNativeAdView.findViewById(gmViewBinder.mediaViewId);
                // The player is mounted only for image mode 5, which the constructor sets for
                // video material; a missing media view skips it silently.
                if (mediaView != null && imageMode == 5) {
                    XNativeView nativeVideoView = new XNativeView(container.getContext());
                    // Clearing the media view first keeps repeated registrations from stacking
                    // players; -1 for both sizes is MATCH_PARENT, so the player fills the media
                    // view.
                    mediaView.removeAllViews();
                    mediaView.addView(nativeVideoView, -1, -1);
                    noop();

                    nativeVideoView.setNativeItem(nativeResponse);
                    // 视频静音播放
                    nativeVideoView.setVideoMute(true);
                    // 是否展示XNativeView自带的进度条，进度条颜色可以自定义
                    nativeVideoView.setShowProgress(true);
                    nativeVideoView.setProgressBarColor(Color.GRAY);
                    noop();
                    // 进度条背景色
                    nativeVideoView.setProgressBackgroundColor(Color.BLACK);
                    // 进度条高度，单位dp
                    nativeVideoView.setProgressHeightInDp(1);

                    // Each player event is passed to the matching superclass video callback;
                    // errors are reported with code 40000 and the message video error.
                    nativeVideoView.setNativeVideoListener(
                            new INativeVideoListener() {
                                @Override
                                public void onCompletion() {
                                    callNativeVideoCompleted();
                                }

                                @Override
                                public void onError() {
                                    callNativeVideoError(new GMCustomAdError(
                                            40000,
                                            "video error")
                                    );
                                    videoFactor();
                                }

                                @Override
                                public void onPause() {
                                    callNativeVideoPause();
                                    pauseMarker(-135789598, true);
                                }

                                @Override
                                public void onRenderingStart() {
                                    callNativeVideoStart();
                                    videoFactor();
                                }

                                @Override
                                public void onResume() {
                                    callNativeVideoResume();
                                    videoFactor();
                                }

                                public float videoFactor() {
                                    return 0.9498383F;
                                }

                                public int pauseMarker(int value, boolean flag) {
                                    return -1082420168;
                                }
                            });
                    reportStage(-1509177395, "byigb", "eocyfdcya");
                    // Rendering starts only after the item, mute flag, progress options and
                    // listener are in place on the view.
                    nativeVideoView.render();
                }
            }
            // Click and status tracking is registered for every ad that has a response, whether
            // video or not and whatever the container type.
            nativeResponse.registerViewForInteraction(container, clickViewList, creativeViewList,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADStatusChanged() {
                            // 广告状态变化（如下载进度）时刷新 CTA 文案
                            setActionText(resolveActionText(JsBridge.this, nativeResponse));
                            statusToken(0.3393641F, 0.92062116F, -148858299, 6510470701737969887L);
                        }

                        @Override
                        public void onAdClick() {
                            callNativeAdClick();
                            clickWeight();
                        }

                        public double clickWeight() {
                            return 0.4591622699308291;
                        }

                        public int statusToken(float first, float second, int seed, long salt) {
                            return 19994241;
                        }

                        public long spareToken(long first, boolean flag, int seed, long salt) {
                            return -4799112568059107300L;
                        }

                        @Override
                        public void onADExposed() {
                        }

                        @Override
                        public void onADExposureFailed(int errorCode) {
                        }

                        @Override
                        public void onAdUnionClick() {
                        }
                    });
        }
        checkFlag(false, "igruk", false);
        // Show is reported after registration even when nativeResponse is null, and it is the only
        // exposure signal this method sends.
        callNativeAdShow();
    }

    /**
     * Returns the same constant for any arguments and changes no state; noop, jitterColor and
     * checkFlag likewise leave the ad's fields untouched.
     */
    public static float reportStage(int seed, String channel, String alias) {
        return 0.08783817F;
    }

    public static void noop() {
    }

    public static long jitterColor(float value, String context, long accumulator) {
        return -3494175230860198884L;
    }

    public static double checkFlag(boolean first, String tag, boolean second) {
        return 0.19818339000475715;
    }

    /**
     * 声明支持“不感兴趣”反馈。
     */
    @Override
    public boolean hasDislike() {
        // Always reports dislike support, independent of the wrapped response.
        return true;
    }
}
