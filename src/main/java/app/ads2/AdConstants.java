/*
 * Central string and number constants for the ad code: preference and extra keys, broadcast
 * actions, messages, and paired production and test URLs. The final String fields are compile-time
 * constants, so Java copies their values into each caller when it compiles, and changing one means
 * rebuilding those callers. The URL fields are static but not final, so any code can reassign them
 * at runtime, and every later reader sees the new value.
 */
package app.ads2;

public class AdConstants {
    public static final String NORMAL_CLOSE = "NORMAL_CLOSE";
    // Mã vị trí quảng cáo
    public static final String AD_CODE = "ad_code";
    public static final String MANUAL_AD = "MANUAL_AD";
    public static final String TRIGGER_AD = "triggerad";
    // Ứng dụng
    public static final String APP_NAME = "SampleApp";
    public static final String CLOSE = "close";
    public static final String INHERIT = "inherit";
    // Hành động broadcast
    public static final String WX_SHARE_BROADCAST_ACTION = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";
    public static final String DOWNLOAD_BROADCAST_ACTION = "qufenqian.sdk.ad:action_download_broad_cast";
    public static final String NORMAL_COUNT = "NORMAL_COUNT";
    public static final String NORMAL_INTERVAL_TIMEOUT = "NORMAL_INTERVAL_TIMEOUT";
    public static final String NOTIFICATION_IN_BACKGROUND = "NOTIFICATION_QFQ_IN_BACKGROUND";
    public static final String DOUBLE_REWARD_VIDEO = "double_reward_video";
    public static final String NOTIFICATION_POPWINDOW_FINISH = "notification_popwindow_finish";
    public static final String GUIDE_TIME_COUNT = "GUIDE_TIME_COUNT";
    public static final String GUIDE_INTERVAL_TIMEOUT = "GUIDE_INTERVAL_TIMEOUT";
    public static final String FREEZE_EX_AD_EXPIRED = "FREEZE_EX_AD_EXPIRED";
    public static String BASE_URL = "https://nbweb.app.example/";
    public static String BASE_URL_TEST = "https://nbweb-test.app.example/";
    // Khóa tham số trang web
    public static final String EXT_WEBVIEW_MODEL = "ext_webView_model";
    public static final String EXT_WEBVIEW_PAGECONFIG = "ext_webView_pageconfig";
    public static final String EXT_WEBVIEW_FROM_URL = "ext_webView_from_url";
    public static final String EXT_PULL_VIDEO_DIALOG_MODEL = "ext_pull_video_dialog_model";
    public static final String EXT_PULL_VIDEO_DIALOG_2_MODEL = "ext_pull_video_dialog_2_model";
    public static final String EXT_POPWINDOW_MODEL = "ext_popwindow_model";
    /**
     * These message texts are written as Unicode escapes, which the Java compiler turns into
     * characters before it compiles the file.
     */
    public static final String SDK_INIT_FAILED_MESSAGE = "SDK\u521d\u59cb\u5316\u5931\u8d25";
    public static final String WEB_OPEN_FAILED_MESSAGE = "\u7f51\u9875\u65e0\u6cd5\u6253\u5f00";
    public static final String PAGE_NOT_FOUND_MESSAGE = "\u627e\u4e0d\u5230\u7f51\u9875";
    public static final int SCENE_TYPE = 76;
    // Chưa đăng nhập
    public static final String NOT_LOGGED_IN_MESSAGE = "\u7528\u6237\u5c1a\u672a\u767b\u5f55";
    // Có trong suốt không
    public static final String IS_TRANSPARENT = "is_transparent";
    public static String MEMBER_URL_TEST = "http://nbweb-test.app.example/member";
    public static String MEMBER_URL = "https://nbweb.app.example/member";
    public static String OFFICIAL_URL_TEST = "http://official-v1-test.app.example/";
    public static String OFFICIAL_URL = "https://official-v1.app.example/";
    public static String RELOAD_URL = "https://nbweb3.app.example/reload";
    public static String RELOAD_URL_TEST = "https://nbweb3-test.app.example/reload";
}
