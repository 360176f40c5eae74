/*
 * Reads values from the app's manifest meta-data through PackageManager. getChannel caches the
 * "UMENG_CHANNEL" value in a static field so later calls skip the lookup, and isDefaultChannel
 * builds on it. getMetaData repeats the lookup on every call for any key.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Cached channel value. It stays null until a lookup succeeds, so a failed lookup is tried
     * again on the next call.
     */
    private static String channel;

    /**
     * 获取当前运行程序的友盟渠道
     *
     * @param context 上下文
     * @return 渠道
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            try {
                // 获取应用meta-data信息
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                // If the key is absent, String.valueOf turns the null into the text "null". That
                // text is not empty, so it is cached like a real value.
                channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String.format("获取友盟渠道失败:%s",e.getMessage());
            }
        }
        return channel;
    }

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 根据名称获取当前应用下的meta-data参数
     *
     * @param context 上下文
     * @param key     key
     * @return meta-data中对应key的value值
     */
    public static String getMetaData(Context context, String key) {
        try {
            // 获取应用meta-data信息
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return String.valueOf(appInfo.metaData.get(key));
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s",key,e.getMessage());
        }
        return "";
    }
}
