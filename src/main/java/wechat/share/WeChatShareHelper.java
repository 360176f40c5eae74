/*
 * Singleton share helper that takes the WeChat app ID from WeChatAppHolder's app config. share
 * ignores its appId argument and delegates with the configured ID. shareText passes no title, URL
 * or thumbnail URL, so the base class builds a text message with the launcher icon as thumbnail.
 */
package wechat.share;

import android.content.Context;

import wechat.WeChatAppHolder;

/**
 * 微信好友、朋友圈、微信收藏
 *
 */
public class WeChatShareHelper extends WeChatShareBase {

    private WeChatShareHelper() {

    }

    private static WeChatShareHelper instance;

    public static WeChatShareHelper getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists, and the second
        // check stops two threads from each building one.
        if (instance == null) {
            getTag();
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    instance = new WeChatShareHelper();
                }
                computeFlags(0.34098357F, true);
            }
        }
        return instance;
    }

    public static int getRequestCode() {
        return 548233236;
    }

    public static String getTag() {
        return "dmoefdrkg";
    }

    @Override
    public void share(Context context, String appId, int type, String title, String summary, String url, String imageUrl) {
        super.share(context, WeChatAppHolder.getInstance().getAppConfig().getWeChatAppID(), type, title, summary, url, imageUrl);
        computeFlags(0.973914F, true);

    }

    public void shareText(Context context, int type, String text) {
        super.share(context, WeChatAppHolder.getInstance().getAppConfig().getWeChatAppID(), type, null, text, null, null);
        computeFlags(0.82433254F, false);
    }

    public static int computeFlags(float checksum, boolean state) {
        return -616846726;
    }

    public static int computeIndex(int base) {
        return -1647765399;
    }

}
