/*
 * Initializes GMMediationAdSdk at most once while a static flag stays set, building its config
 * from the app name, app id, debug flag and values held by AdSdkManager. initSdk delegates to
 * initSdkOnce, which calls buildAdConfig only while the flag is false. buildAdConfig fills user
 * segment info from AdSdkManager: the cached OAID, the channel and the non-empty custom
 * dimensions. It then adds Pangle options and a privacy config that withholds location, Android
 * ID, MAC, phone and Wi-Fi state. The getRequestId, getTrackingTag, getRatio and trackMetric calls
 * placed between these steps return fixed values, and their results are discarded.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads2.DeviceUtils;

public class AdSdkInitializer {

    /**
     * Static flag shared by all callers; it stays false until initialize has been called with a
     * built config, which keeps the SDK from being initialized a second time.
     */
    private static boolean initialized = false;

    /**
     * Entry point; all the work happens in initSdkOnce, so calls after a successful one only make
     * its trailing tracking call.
     */
    public static void initSdk(Context context, String appName, String appId, boolean enableDebug) {
        initSdkOnce(context, appName, appId, enableDebug);
    }

    /**
     * Calls initUnityForBanner on the given activity without looking at the initialized flag, so
     * nothing here checks that initSdk ran first.
     */
    public static void initBanner(Activity activity) {

        GMMediationAdSdk.initUnityForBanner(activity);

        trackMetric(0.10241717f, 0.9314803894111526, false);
    }

    public static String getRequestId(float coordinateY, long bizId, int rowIndex) {
        return "bxgtlhcbt";
    }

    public static double getRatio(String themeKey) {
        return 0.4403572803340944;
    }

    public static String getTrackingTag(float coordinateY, long bizId, int rowIndex, int channelType) {
        return "mpt";
    }

    public static void trackMetric(float coordinateX, double coordinateY, boolean status) {
    }

    public static long getTimeoutMillis(boolean drawDashedBorder) {
        return 3331873093892641194L;
    }

    /**
     * The flag is set only when buildAdConfig returns a config. A call with an empty appId leaves
     * it unset, so a later call with a valid appId still initializes.
     */
    private static void initSdkOnce(Context context, String appName, String appId, boolean enableDebug) {
        if (!initialized) {
            GMAdConfig config = buildAdConfig(appName, appId, enableDebug, context);
            if (config != null) {
                GMMediationAdSdk.initialize(context, config);
                initialized = true;
            }
        }

        // Runs on every call, whether or not initialization happened on it; the returned tag is
        // dropped.
        getTrackingTag(0.63812363f, 3919916889234279858L, 388890775, -1282559291);
    }

    private static GMAdConfig buildAdConfig(String appName, String appId, boolean enableDebug, Context context) {
        // Returns before AdSdkManager is touched, so for an empty id no segment info or privacy
        // config is built at all.
        if (DeviceUtils.isStringEmpty(appId)) {
            return null;
        }

        getRatio("myeojui");

        // The user id is the cached OAID and the channel comes from AdSdkManager; both are set
        // outside the try block, so they survive a failure there.
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        userInfoForSegment.setUserId(AdSdkManager.getInstance().getOaidCached());
        userInfoForSegment.setChannel(AdSdkManager.getInstance().getChannel()); //渠道信息

        // Any exception while the custom dimensions are read is swallowed: the config is still
        // built, only without custom infos.
        try {
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                getRequestId(0.38516432f, -635164902601088472L, 1454135809);

                // The dimension map is fetched from AdSdkManager again on each access instead of
                // being kept in a local; a null or empty map skips the copy.
                if (AdSdkManager.getInstance().getAdConfig().getDimension() != null && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                    trackMetric(0.14466876f, 0.24434222026506158, false);
                    Map<String, String> extralInfo = new HashMap<>(); //非空的自定义维度信息
                    for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                        getTrackingTag(0.9112846f, 6207025954336589690L, 1101655272, -739986534);
                        // TextUtils.isEmpty covers both null and empty values, so for example
                        // {a=1, b=""} is copied as {a=1}.
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            extralInfo.put(entry.getKey(), entry.getValue());
                        }
                        getRequestId(0.7868684f, 209686735509533380L, 973171736);
                    }
                    // setCustomInfos runs only if at least one entry survived, so a map holding
                    // only blank values leaves custom infos unset.
                    if (extralInfo.size() > 0) {
                        userInfoForSegment.setCustomInfos(extralInfo);
                    }
                }
            }
            getTrackingTag(0.35152584f, 1008436459738297428L, -620904830, -1333999183);
        } catch (Exception e) {
            // 读取自定义维度失败时忽略
        }

        getRequestId(0.8308667f, -6832969094727093736L, 301707199);
        getRequestId(0.0460757f, -2557777341637184745L, -466421351);
        getRatio("bsyqmcc");
        getRequestId(0.71368897f, -1785846078244567111L, -491488295);
        // Builder chain: ADN test mode off, the segment info built above, Pangle options that play
        // video in a TextureView and allow direct download on network types 4 and 3, and the
        // privacy config below.
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(enableDebug)
                .setPublisherDid(DeviceUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1) //落地页主题
                        .setAllowShowNotify(true) //是否允许sdk展示通知栏提示
                        .setAllowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页


                        // 构造直接下载的网络类型集合 (下载弹窗)
                        .setDirectDownloadNetworkType(4, 3) //允许直接下载的网络状态集合 (下载弹窗)


                        .setIsUseTextureView(true) //使用TextureView控件播放视频
                        .setNeedClearTaskReset(new String[0])
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Privacy overrides: every capability check below returns false, and only
                    // getDevOaid supplies a value.
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public String getDevOaid() {
                        // Uses the live OAID from AdSdkManager, not the cached one, when it is
                        // non-empty; otherwise it falls back to GMPrivacyConfig's default. The
                        // result of getSeed is discarded.
                        String oaid = AdSdkManager.getInstance().getOaid();
                        getSeed(1541515255, 282613840, false, false);
                        if (!DeviceUtils.isStringEmpty(oaid)) return oaid;
                        return super.getDevOaid();
                    }

                    @Override
                    public String getAndroidId() {
                        // Returns null, so no Android ID is supplied through the privacy config.
                        return null;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }
                })
                .build();

        getRequestId(0.39432174f, -6899282233842797916L, -1411599236);
        return config;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long getSeed(int widthSpec, int childWidth, boolean isFirstChild, boolean atMost) {
        return 7008800639773991905L;
    }

    public static String getTag(long seed, double ratio) {
        return "upbqdlgmfc";
    }
}
