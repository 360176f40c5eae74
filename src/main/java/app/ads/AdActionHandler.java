package app.ads;

import android.app.Activity;

/**
 * 广告行为处理接口。
 */
public interface AdActionHandler {

    /**
     * 开启广告页面
     *
     * @param activity Activity 实例
     * @param url Ad URL
     */
    void openAction(Activity activity, String url);

    /**
     * 处理广告行为
     *
     * @param activity Activity 实例
     * @param url Ad URL
     * @param isClickEvent 是否是点击事件
     */
    void handleAction(Activity activity, String url, boolean isClickEvent);
}
