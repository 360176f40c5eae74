/*
 * Starts PopAdActivity for an ad code under the AdActionHandler contract. Both entry points build
 * a fresh Intent whose extras Bundle carries the code under "ad_code", then launch the activity
 * from the caller's Activity. openAction sends only that key, while handleAction also puts
 * "is_transparent" as true. No state is kept between calls, so either method may be called any
 * number of times.
 */
package app.splash3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.rewardvideo.PopAdActivity;

import app.ads.AdActionHandler;

/**
 * 打开广告页面
 */
public class AdActivityLauncher implements AdActionHandler {

    @Override
    public void openAction(Activity activity, String adCode) {
        final Intent intent = new Intent();

        isTransparentConfig();
        final Bundle bundle = new Bundle();
        // Both methods use the same "ad_code" key, so renaming it means changing both.
        bundle.putString("ad_code", adCode);

        intent.putExtras(bundle);

        intent.setClass(activity, PopAdActivity.class);

        computeLaunchDelay(102084772, true, 6008358805152901587L);

        activity.startActivity(intent);
    }

    @Override
    public void handleAction(Activity activity, String adCode, final boolean activityFlag) {
        final Intent intent = new Intent();

        getLaunchTag(true);
        // 广告参数信息
        final Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        // Only this path sets the transparency flag; openAction leaves that extra absent.
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);

        computeLaunchDelay(11164232, true, -3053856324589645170L);

        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    public static void sendLaunchMetric(long time, float value, int count, boolean flag) {

    }

    public static String getLaunchTag(boolean enable) {
        return "oprn";
    }

    public static boolean isTransparentConfig() {
        return true;
    }

    public static double computeLaunchDelay(int baseCost, boolean fullScreen, long timestamp) {
        return 0.2310848248348396;
    }

    public static String getLaunchName() {
        return "mqtjilek";
    }

}
