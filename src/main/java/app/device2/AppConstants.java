/*
 * Holds the base address for network calls and the Intent extra keys that DeviceManager uses to
 * pass feed code, video code, video type and reward coin into the junk-clean and RAM-scan screens,
 * which must read the same keys back.
 */
package app.device2;

/**
 * 接口常量类
 */
public interface AppConstants {

    String BASE_URL = "http://webapp.beta.example/";

    interface ExtraKeys {
        String KEY_FEED_CODE = "FEED_CODE";
        String KEY_VIDEO_CODE = "VIDEO_CODE";
        String KEY_VIDEO_TYPE = "VIDEO_TYPE";
        String KEY_REWARD_COIN = "REWARD_COIN";
        String KEY_REWARD_TYPE = "REWARD_TYPE";
        String KEY_TITLE = "TITLE";
        String KEY_BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String KEY_BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";

        String KEY_FAKE_MEMORY = "FAKE_MEMORY";
        String KEY_SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String KEY_TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String KEY_STATUS_TEXT = "STATUS_TEXT";
    }
}
