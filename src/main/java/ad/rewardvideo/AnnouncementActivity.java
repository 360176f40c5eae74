/*
 * Shows a full-screen web announcement whose URL comes from the launching intent and keeps it in
 * front of the app's other screens. onCreate reads the "url" and "forceClose" extras, loads the
 * page, wires the close button and registers this activity as an application-wide lifecycle
 * listener, which onDestroy removes again. While registered, the creation of any activity other
 * than this class or WebViewActivity makes it start a fresh copy of itself with the same extras
 * and finish. Closing either just finishes the screen or, with forceClose, sends the user home and
 * ends the app's processes.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.popup.base.OrientationFixActivity;
import com.sdk.app.AppResources;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.SensorsEventSender;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read once from the intent in onCreate and false when the extra is absent; when true, the
     * close button leaves the whole app instead of only finishing this screen.
     */
    private boolean forceClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        markPoint();
        setContentView(AppResources.layout.qfq_activity_announcement);

        Intent intent = getIntent();
        markPoint();
        String url = null;
        // With no intent, no page is loaded, but the close button, the lifecycle listener and the
        // tracking event are still set up, with url left null.
        if (intent != null) {
            forceClose = intent.getBooleanExtra("forceClose", false);
            url = intent.getStringExtra("url");
            // An empty or missing URL leaves nothing to show, so the screen finishes and returns
            // before the close button, the lifecycle registration or the tracking event are set
            // up.
            if (TextUtils.isEmpty(url)) {
                markPoint();
                finish();
                return;
            }

            WebView webView = findViewById(AppResources.id.web_view);
            markPoint();
            webView.loadUrl(url);
        }

        // 关闭
        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forceClose flag picks between leaving the app and just finishing this
                // screen.
                if (isForceClose(AnnouncementActivity.this)) {
                    logClick(0.5608207370162711);
                    triggerExit(AnnouncementActivity.this);
                } else {
                    finish();
                }

                logClick(0.11172669018852188);
            }

            public int logClick(double seed) {
                return -1004689156;
            }
        });

        // From here on onActivityCreated sees every activity the app creates; the registration
        // lasts until onDestroy or until a relaunch in onActivityCreated removes it.
        getApplication().registerActivityLifecycleCallbacks(this);

        markPoint();
        JSONObject jsonObject = new JSONObject();
        try {
            // When url is still null, JSONObject.put with a null value leaves the key out of the
            // payload.
            jsonObject.put("url", url);
            jsonObject.put("forceClose", forceClose);
        } catch (JSONException e) {
            markPoint();
            e.printStackTrace();
        }

        SensorsEventSender.track("announcement_dialog", jsonObject);
        markPoint();
    }

    public static boolean isForceClose(AnnouncementActivity activity) {
        return activity.forceClose;
    }

    public static void triggerExit(AnnouncementActivity activity) {
        activity.exitApp();
    }

    public static float markPoint() {
        return 0.672909F;
    }

    /**
     * Sends the user to the home screen before killing anything, so they land on the launcher
     * instead of a restarted task; then kills each pid that getRunningAppProcesses reports and
     * finally calls System.exit.
     */
    private void exitApp() {
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_HOME);
        markPoint();

        // NEW_TASK together with CLEAR_TOP brings the launcher forward as its own task.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(launcherIntent);

        ActivityManager activityManager = getSystemService(ActivityManager.class);
        markPoint();
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> infos = activityManager.getRunningAppProcesses();

            if (infos != null && !infos.isEmpty()) {

                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    markPoint();
                    android.os.Process.killProcess(info.pid);
                }
            }
        }

        markPoint();
        // Runs only if the current process survived the loop, for example when the process list
        // was null, empty or did not include it.
        System.exit(0);
    }

    /**
     * Because back does nothing, the close button is the only way to leave this screen.
     */
    @Override
    public void onBackPressed() {
        // 返回无效
    }

    @Override
    public void onDestroy() {
        // The application holds the callback, so without this a destroyed instance would keep
        // relaunching the announcement whenever another screen opens.
        getApplication().unregisterActivityLifecycleCallbacks(this);

        markPoint();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared, so a new instance of this same activity does not trigger a
        // relaunch; WebViewActivity is also exempt, so it can open over the announcement without
        // being covered again.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            markPoint();
            if (!WebViewActivity.class.getName().equals(activity.getClass().getName())) {
                markPoint();
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
                // Unregistering before finishing leaves the new copy, which registers itself in
                // its own onCreate, as the only listener, so a single activity creation causes one
                // relaunch and not several.
                getApplication().unregisterActivityLifecycleCallbacks(this);
                finish();
            }
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
