/*
 * Shows a full-screen risk warning. For most warning types, dismissing it closes the whole app.
 * Each static show* helper picks a type code and optional text, then calls startRiskActivity,
 * which adds a persistent error code kept in MMKV to the intent. onCreate reads the extras, sends
 * a "risk_dialog" tracking event, fills the views and may load a feed ad. It also registers for
 * app-wide activity callbacks, so any other activity created while this one is alive opens the
 * local-check warning. When quitOnFinish is set, finish sends the user to the home screen, kills
 * the listed processes and exits.
 */
package selribex.mvcnyd5.pbtkjtak7.khff6.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.chicken.egggift.R;
import ads.config.AdRequest;
import ad.rewardvideo.WebViewActivity;
import app.popup.base.OrientationFixActivity;
import app.ads.AdSdkManager;
import app.ads.BannerAdViewer;
import app.ads2.AdConstants;
import app.ads2.DensityUtil;
import app.ads3.AdManager;
import app.ads3.SensorsEventSender;
import app.context.AppContextHolder;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * description ： 风控提示界面
 */

public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * These codes travel in the "TYPE" extra. No constant uses 6, and 0 means no type was
     * supplied, which makes onCreate finish at once.
     */
    private static final int TYPE_RISK_DETECT = 1;      // 风控检测
    private static final int TYPE_AD_SHOW_LIMIT = 2;    // 广告展示次数过多
    private static final int TYPE_AD_CLICK_LIMIT = 3;   // 广告点击次数过多
    private static final int TYPE_CLICK_RATE_HIGH = 4;  // 点击率过高
    private static final int TYPE_HIGH_ECPM = 5;        // 高频出现高ecpm值
    private static final int TYPE_LOCAL_CHECK = 7;      // 本地检查
    private static final int TYPE_INTERFACE_CHECK = 8;  // 接口检查
    private static final int TYPE_DAILY_LIMIT = 9;      // 每日上限
    private static final int TYPE_SAME_AD_CLICK = 10;   // 同一广告重复点击

    /**
     * These defaults apply only when the activity starts without an intent; otherwise onCreate
     * overwrites them from the extras.
     */
    private boolean showFeed = true;
    private String tips;
    private String errCode;
    private int type;
    private boolean quitOnFinish = true;

    /**
     * 本地风控应急提示
     */
    public static void showLocalRisk(Context context) {
        showRiskTip(context, false, null, TYPE_LOCAL_CHECK);
    }

    /**
     * 查询广告是否风控风控应急提示
     */
    public static void showInterfaceRisk(Context context) {
        showRiskTip(context, false, null, TYPE_INTERFACE_CHECK);
    }

    /**
     * 阿里盾检测风控提示
     */
    public static void showRiskDetect(Context context) {
        // This is the only helper that requests the feed ad.
        showRiskTip(context, true, null, TYPE_RISK_DETECT);
    }

    /**
     * 展示次数限制
     */
    public static void showAdShowLimit(Context context) {
        showRiskTip(context, false, null, TYPE_AD_SHOW_LIMIT);
    }

    /**
     * 点击次数过多
     */
    public static void showAdClickLimit(Context context) {
        showRiskTip(context, false, null, TYPE_AD_CLICK_LIMIT);
    }

    /**
     * 同一个广告点击次数过多
     */
    public static void showTooFrequent(Context context) {
        // Unlike the other helpers, this one passes quitOnFinish false, so closing the dialog
        // leaves the app running and the feedback link is hidden.
        startRiskActivity(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_AD_CLICK, false);
    }

    /**
     * 点击率过高
     */
    public static void showClickRateHigh(Context context) {
        showRiskTip(context, false, null, TYPE_CLICK_RATE_HIGH);
    }

    /**
     * 高ecpm值出现频率过高
     */
    public static void showHighEcpm(Context context) {
        showRiskTip(context, false, null, TYPE_HIGH_ECPM);
    }

    /**
     * 展示次数限制
     */
    public static void showDailyLimit(Context context) {
        // This custom text replaces the generic message shown on screen; risk_desc in tracking
        // still uses getTipByType.
        showRiskTip(context, false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。", TYPE_DAILY_LIMIT);
    }

    /**
     * 启动风控提示窗口
     */
    private static void startRiskActivity(Context context, boolean showFeed, String tips, int type, boolean quitOnFinish) {
        // A null context makes the call return without doing anything.
        if (context == null) return;
        Intent intent = new Intent(context, RiskActivity.class);
        // A non-Activity context, such as the application context used by onActivityCreated, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        intent.putExtra("TYPE", type);
        // The first call stores a random UUID under RISK_ERR_CODE. Later calls reuse it while it
        // stays stored, so the user sees the same code on every warning.
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }
        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quitOnFinish);
        context.startActivity(intent);
    }

    /**
     * 展示风控提示
     */
    private static void showRiskTip(Context context, boolean showFeed, String tips, int type) {
        // Every helper except showTooFrequent comes through here, so it always passes quitOnFinish
        // true.
        startRiskActivity(context, showFeed, tips, type, true);
    }


    /**
     * Maps a type code to the description sent as risk_desc. Any code not listed, including 0,
     * returns null.
     */
    private String getTipByType(int type) {
        String tips = null;
        switch (type) {
            case TYPE_CLICK_RATE_HIGH:
                tips = "点击率过高";
                break;
            case TYPE_AD_CLICK_LIMIT:
                tips = "广告点击次数过多";
                break;
            case TYPE_AD_SHOW_LIMIT:
                tips = "广告展示次数过多";
                break;
            case TYPE_DAILY_LIMIT:
                tips = "今日广告展示次数到达上限";
                break;
            case TYPE_RISK_DETECT:
                tips = "阿里盾检测有风险";
                break;
            case TYPE_INTERFACE_CHECK:
                tips = "接口检测有风险";
                break;
            case TYPE_LOCAL_CHECK:
                tips = "本地检测有风险";
                break;
            case TYPE_HIGH_ECPM:
                tips = "高频出现高ecpm值";
                break;
            case TYPE_SAME_AD_CLICK:
                tips = "同一个广告点击次数过多";
                break;
        }
        return tips;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // When an extra is missing, the defaults are showFeed true, type 0 and quitOnFinish
            // true.
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            type = intent.getIntExtra("TYPE", 0);
            quitOnFinish = intent.getBooleanExtra("QUIT", true);
        }
        // A missing or empty TIPS falls back to the generic message; only showDailyLimit and
        // showTooFrequent supply their own text.
        if (TextUtils.isEmpty(tips)) {
            tips = "系统检测异常用户";
        }

        //埋点错误名称
        JSONObject props = new JSONObject();
        // Any exception while filling props is swallowed, so the event is still sent with the keys
        // added before the failure.
        try {
            //埋点error设备码
            props.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            //埋点error风险码
            props.put("risk_code", errCode);
            // 埋点error_type类型
            props.put("risk_type", type);
            // 埋点error描述
            props.put("risk_desc", getTipByType(type));
        } catch (Exception ignored) {
        }
        SensorsEventSender.track("risk_dialog", props);

        // 事件

        findViewById(R.id.tv_action).setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tv_tips);
        content.setText(tips);

        // Feed
        if (showFeed) {
            // The ad width is the screen width minus 76dp. For example, if dpToPx returns 228 for
            // 76dp on a 1080 px wide screen, the width is 852 px.
            int width = DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 76.0F);
            AdRequest request = new AdRequest.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(width, 0)
                    .userId(AdManager.getMemberId())
                    .build();
            BannerAdViewer banner = AdSdkManager.getAdFactory().createBanner(request, this);
            // createBanner can return null, and in that case the ad container is left empty.
            if (banner != null) {
                ViewGroup container = findViewById(R.id.ad_container);
                // All listener callbacks are empty, so ad errors, impressions and clicks are
                // ignored on this screen.
                banner.show(container, new BannerAdViewer.BannerAdListener() {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                }, false);
            }
        }

        TextView info = findViewById(R.id.tv_info);
        // The line shows the type code and the stored error code, for example type 7 followed by
        // "-" and the UUID.
        info.setText("异常信息：" + type + "-" + errCode);
        TextView contact = findViewById(R.id.tv_feedback);
        // The feedback entry is hidden only when closing does not quit the app, which is the
        // showTooFrequent case.
        if (!quitOnFinish) {
            contact.setVisibility(View.GONE);
        }
        // Passes the feedback list address built on AdConstants.BASE_URL, plus a JSON page config
        // for the toolbar, status bar and buttons, to AdManager.showBanner.
        contact.setOnClickListener(v -> AdManager.showBanner(0,
                AdConstants.BASE_URL + "page/help/feedbacklist",
                "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}",
                RiskActivity.this));
        // Stays registered until onDestroy. While registered, each newly created activity other
        // than this one and WebViewActivity triggers another local-check warning.
        getApplication().registerActivityLifecycleCallbacks(this);
        // With no TYPE extra, the activity closes straight away; because quitOnFinish then
        // defaults to true, this also shuts the app down.
        if (type == 0) {
            finish();
        }
    }

    @Override
    public void finish() {
        // super.finish runs first. When quitOnFinish is set, the home screen is then launched
        // before any processes are killed.
        super.finish();
        if (quitOnFinish) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
            // Each process returned by getRunningAppProcesses is killed by pid, and System.exit(0)
            // follows as a last step if the loop has not already ended the current process.
            ActivityManager manager = getSystemService(ActivityManager.class);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        android.os.Process.killProcess(process.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the callbacks registered in onCreate so that new activities stop opening
        // warnings once this screen is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The checks compare exact class names, so subclasses of either class are not excluded and
        // still trigger the warning.
        if (RiskActivity.class.getName().equals(activity.getClass().getName())) {
            // ignore
        } else if (WebViewActivity.class.getName().equals(activity.getClass().getName())) {
            // 网页页面不处理
        } else {
            // Uses the application context, so startRiskActivity adds FLAG_ACTIVITY_NEW_TASK and
            // starts another RiskActivity with the local-check type.
            showLocalRisk(AppContextHolder.getInstance().getContext());
        }
    }

    /**
     * None of the remaining lifecycle callbacks do anything.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }
}
