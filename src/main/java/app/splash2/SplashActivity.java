/*
 * Runs a launch screen that shows a timed progress bar while an SDK starts and, optionally, a
 * WeChat login runs, then hands its container to a splash-ad manager and finishes when that
 * manager reports a state change. onCreate inflates the layout, resolves launchCode (default
 * "splash") and starts the flow only when the privacy helper returns true; a privacy result
 * arriving through onActivityResult either exits the app or calls onWechatAuthorized.
 * startSplashFlow starts the progress animation, registers one AdAwardCallback and starts the SDK.
 * Login outcomes come back through notifyLoginState, which moves to the UI thread before loading
 * the ad or restoring the login button. The animator's end listener reads the shared loadCancelled
 * and initialized flags to choose between a login-failure message and a retryable load error.
 */
package app.splash2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.splash.SplashManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.core.sdk.AppResources;

import wechat.share.WeChatApi;

import app.device.AppInitializer2;
import app.device.ToastUtil;

import sdkapi.SdkConfig;
import sdkapi.AdLoader;

import app.ads3.AdManager;

import app.sdkutil.BridgeCallback;

import award.AdAwardCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static, so it is shared by every instance: set true in onCreate and false in onDestroy, so
     * it reflects whichever instance ran those last.
     */
    public static boolean sActive;
    public final String TAG;
    private static final String SPLASH_CONTAINER_TAG = "SPLASH_CONTAINER_TAG";
    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;

    /**
     * Counts from 1 to 99 and is replaced on every startProgressAnimation call; its update
     * listener drives both the bar and the status text.
     */
    public ValueAnimator progressAnimator;
    /**
     * Taken from the "code" extra, or "splash" when absent or empty; only "splash" shows the
     * progress animation, while other values clear the container padding and show the user tip
     * instead.
     */
    public String launchCode;
    /**
     * Stays null until the first startSplashFlow call, so the callback is registered with
     * QfqSdkManager at most once per instance.
     */
    private AdLoader loginListener;
    private ImageView wxLoginButton;
    /**
     * Set true by the animator's cancel callback. A cancelled ValueAnimator also fires
     * onAnimationEnd, and this flag stops that end callback from showing a load error.
     */
    private boolean loadCancelled;
    /**
     * Becomes true only after a successful login, so an animator that runs to 99 afterwards does
     * not report a load failure.
     */
    private boolean initialized;
    // 重载次数
    private int reloadCount;
    /**
     * Set by a retry tap and cleared in startSplashFlow; it forces an SDK restart even while a
     * login is pending.
     */
    private boolean retryPending;

    public SplashActivity() {
        checkEnabled(true);
        TAG = "QfqSplashActivity";
        debugMarker(-1117129111);
        initialized = false;
    }

    /**
     * Checks run in a fixed order before login starts: a login already marked by state 2 returns
     * at once, then the privacy box must be ticked, an app id must exist, the WeChat API must be
     * available, and the account must not be flagged as closed. Only then is the button hidden and
     * the login sent.
     */
    private void handleWechatLogin(boolean showPrivacyAgreement, CheckBox agreeBox, View view) {
        int loginState = QfqSdkManager.getInstance().getLoginState();
        if (loginState == 2) {
            checkEnabled(false);
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // 判断是否勾选隐私协议
        if (showPrivacyAgreement && agreeBox != null && !agreeBox.isChecked()) {
            checkEnabled(true);
            ToastUtil.show(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        // The state is set to 2 before the remaining checks, so a second tap during this attempt
        // stops at the first check.
        QfqSdkManager.getInstance().updateLoginState((byte) 2);
        checkEnabled(false);
        if (TextUtils.isEmpty(QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            QfqSdkManager.getInstance().onLoginError("未绑定微信APPId");
            ToastUtil.show(getApplicationContext(), "请联系客服绑定微信APPId");
            checkEnabled(true);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        // A null API object ends the attempt and reports the error through the SDK manager.
        if (WeChatApi.getWxApi(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            debugMarker(-2098541176);
            QfqSdkManager.getInstance().onLoginError("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        checkEnabled(true);
        // 账户已注销
        boolean isCancelOff = QfqPreferencesUtil.getBoolean(getApplicationContext(), Preferences.LOGOUT_CLOSE_ACCOUNT, false);
        if (isCancelOff) {
            ToastUtil.show(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        checkEnabled(false);
        // 调用微信APi进行登陆
        wxLoginButton.setVisibility(View.GONE);
        WeChatApi.login(getApplicationContext(),  QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
        // Starts the bar only when no animation is running, so tapping during a load does not
        // restart the progress from 1.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
        debugMarker(422912732);
    }

    private void exitApp(){
        sendBroadcast(new Intent(Constants.ACTION_QFQ_EXIT_APP));
        getPlaceholderScale();
        finish();
    }

    private void resetProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        getPlaceholderScale();
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Picks the text template in priority order: pending login, then reload (count and progress),
     * then first load (progress only). For example, with reloadCount 2 and progress 40 under the
     * default template, the text reads "正在重试加载第2次…40%".
     */
    private void updateProgressText(SplashConfig config, ValueAnimator valueAnimator) {
        int progress = (int) valueAnimator.getAnimatedValue();
        debugMarker(899801349);
        progressBar.setProgress(progress);
        String msg;
        if (QfqSdkManager.getInstance().isLoginPending()) {
            msg = String.format("微信登录中…%d%%", progress);
        } else {
            debugMarker(1894979505);
            // 重载
            if (reloadCount > 0) {
                // A config template whose placeholders don't match the arguments, or a null
                // config, throws here; the catch falls back to the built-in template.
                try {
                    String reloadFormat = TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" :
                            config.getReloadSplashTips();
                    msg = String.format(Locale.getDefault(), reloadFormat, reloadCount, progress);
                } catch (Exception e) {
                    debugMarker(-1727477343);
                    msg = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", reloadCount, progress);
                }
            } else { // 开屏
                try {
                    checkEnabled(false);
                    String loadFormat = TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips();
                    msg = String.format(Locale.getDefault(), loadFormat, progress);
                } catch (Exception e) {
                    msg = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
                }
            }
        }
        getPlaceholderScale();
        statusText.setText(msg);
    }

    //显示用户信息提示
    private void showUserTip() {
        // Only debug configurations with a non-empty member id show the tip, which is visible for
        // 500 ms and then hidden.
        SdkConfig config = QfqSdkManager.getInstance().getConfig();
        if (config == null || !config.isDebug()) {
            return;
        }
        String tips = AdManager.getMemberId();
        debugMarker(1691041569);
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        TextView usrTip = (TextView) findViewById(AppResources.id.tv_user);
        usrTip.setVisibility(View.VISIBLE);
        debugMarker(-347969446);
        String infoFormat = QfqStringUtil.format("【%s + %d】", tips, AdManager.getTurn2());
        usrTip.setText(infoFormat);
        usrTip.postDelayed(() -> {
            usrTip.setVisibility(View.GONE);
        }, 500);
    }


    /**
     * Cancelling the animator marks loadCancelled through its listener. The container stays
     * visible and becomes the retry button, showing the configured error text or
     * getDefaultErrorTips.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        checkEnabled(false);
        // 加载出错
        String loadSplashError = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(loadSplashError)) {
            loadSplashError = getDefaultErrorTips();
        }
        statusText.setText(loadSplashError);
        getPlaceholderScale();
        progressContainer.setOnClickListener(this::onRetryClick);
        debugMarker(500452868);
    }

    //显示微信登陆失败
    private void showLoginFailed() {
        // Acts only when the login state is 3; any other state leaves the screen unchanged.
        if (QfqSdkManager.getInstance().getLoginState() != 3) {
            debugMarker(-1420264203);
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        getPlaceholderScale();
        // Fills the bar to 100 so the failure message does not appear next to partial progress.
        progressBar.setProgress(100);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    //重试点击
    private void onRetryClick(View v) {
        // The listener is removed before the flow restarts, so repeated taps cannot start several
        // flows.
        progressContainer.setOnClickListener(null);
        debugMarker(569567165);
        retryPending = true;
        startSplashFlow(true);
    }

    //开启进度条动画
    private void startProgressAnimation() {
        // Any previous animator is cancelled first; its cancel callback sets loadCancelled, which
        // is reset to false only after the new animator has started.
        checkEnabled(false);
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        getPlaceholderScale();
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener((valueAnimator) -> updateProgressText(config, valueAnimator));
        debugMarker(1874203319);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A login still pending when the bar reaches 99 is shown as a login failure
                // instead of a load error.
                if (QfqSdkManager.getInstance().isLoginPending()) {
                    adjustScale(0.51102082106961, 0.7577773F, 0.44582504678547674);
                    triggerLoginFailed(SplashActivity.this);
                    return;
                }
                // 加载失败
                if (!isLoadCancelled(SplashActivity.this) && !isInitialized(SplashActivity.this)) {
                    triggerLoadError(SplashActivity.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setLoadCancelled(SplashActivity.this, true);
            }

            public float computeScale(double value, long time, int count) {
                return 0.35124385F;
            }

            public int getMarkerCode() {
                return -1421820993;
            }

            public float adjustScale(double start, float factor, double end) {
                return 0.26984823F;
            }

            public void noOpSignal() {
            }
        });
        getPlaceholderScale();
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Defaults to 15000 ms; a positive config timeout replaces it, so a timeout of 8000 moves
        // the bar from 1 to 99 in 8 seconds.
        long dur = 15000;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            dur = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(dur);
        debugMarker(-585205446);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        loadCancelled = false;
    }

    //启动页显示
    public abstract void onSplashVisibilityChanged(boolean loginSuccess);

    //重新启动加载启动页
    public void reloadSplash() {
        loadSplashAd();
        debugMarker(-1296647126);
    }

    //加载启动页广告
    private void loadSplashAd() {
        debugMarker(1541131570);
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        getPlaceholderScale();
        SplashManager.getInstance().addCallback(new BridgeCallback() {
            @Override
            public void onStateChanged(int state) {
                // When the manager reports a state change, the activity closes with a fade
                // transition.
                triggerUserTip(SplashActivity.this);
                getFadeScale();
                finish();
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }

            @Override
            public void onReport(String tagName, String statisticsKey, String statisticsValue) {
                // A report from the manager hides the progress bar and shows the debug user tip.
                triggerResetProgress(SplashActivity.this);
                getReportScale();
                triggerUserTip(SplashActivity.this);
            }

            public float getFadeScale() {
                return 0.3282323F;
            }

            public int computeMarker(float scale, int count, String first, String second) {
                return 997513491;
            }

            public float getReportScale() {
                return 0.54716635F;
            }
        });
        SplashManager.getInstance().showSplashInternal(this, splashContainer, launchCode, !"splash".equals(launchCode));
        checkEnabled(true);
    }

    //微信登陆状态改变
    private void onLoginStateChanged(boolean loginSuccess) {
        if (loginSuccess) {
            debugMarker(-1363905279);
            initialized = true;
            if (shouldSkipSplash()) {
                reloadSplash();
            } else {
                loadSplashAd();
            }
            debugMarker(-1598475014);
            QfqSdkManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (QfqSdkManager.getInstance().isLoginPending()) {
                checkEnabled(false);
                resetProgress();
                if (3 == QfqSdkManager.getInstance().getLoginState()) {
                    showLoginFailed();
                }
                checkEnabled(true);
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onSplashVisibilityChanged(loginSuccess);
    }


    /**
     * Left empty, and onKeyDown consumes BACK, so the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            debugMarker(-1769992255);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        debugMarker(2081885975);
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only the privacy request code is handled. A cancel exits the app through a broadcast and
        // finish; an OK result initializes the application before onWechatAuthorized runs. Other
        // result codes are ignored.
        if (requestCode == Constants.REQUEST_PRIVACY) {
            String content = "resultCode=" + resultCode + "]";
            if (resultCode == Activity.RESULT_CANCELED) {
                getPlaceholderScale();
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                AppInitializer2.initApplication(getApplication());
                checkEnabled(true);
                onWechatAuthorized();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPlaceholderScale();
        // The orientation comes from the abstract getter each subclass must supply.
        setRequestedOrientation(getRequestedOrientation());
        sActive = true;
        setContentView(getLayoutId());
        debugMarker(-141385606);
        // The views must be bound before anything uses them, because the progress and login
        // methods dereference these fields without null checks.
        initSplashViews();
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)) {
            getPlaceholderScale();
            launchCode = "splash";
        }
        // When the helper returns false, the flow does not start here.
        if (PrivacyActivity.startPrivacyIfNeeded(this)) {
            startSplashFlow(false);
            debugMarker(-723921251);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    @Override
    public void onDestroy() {
        sActive = false;
        // Cancels the animator so its update listener stops writing into views of a destroyed
        // activity.
        resetProgress();
        checkEnabled(true);
        super.onDestroy();
    }

    //加载启动页流程
    public void startSplashFlow(boolean reload) {
        debugMarker(997589260);
        if ("splash".equals(launchCode)) {
            startProgressAnimation();
        } else {
            checkEnabled(true);
            // 用户信息提示
            showUserTip();
        }
        if (loginListener == null) {
            loginListener = new AdAwardCallback(this);
            debugMarker(-1512689414);
            QfqSdkManager.getInstance().addCallback(loginListener);
        }
        // The SDK is restarted on retry or reload; otherwise it starts only when no login is
        // pending, so an ongoing login is not restarted.
        if (retryPending || reloadCount > 0) {
            retryPending = false;
            getPlaceholderScale();
            QfqSdkManager.getInstance().startSdk(getApplication());
        } else if (!QfqSdkManager.getInstance().isLoginPending()) {
            QfqSdkManager.getInstance().startSdk(getApplication());
        }
        debugMarker(2014478861);
        // Called right after the start requests are issued, not after the ad or login completes.
        onSplashFinished();
    }

    //开屏视图初始化
    public void initSplashViews() {
        splashContainer = findViewById(AppResources.id.splash_container);
        // Tags the ad container with a fixed string so that code holding a view reference can
        // identify it.
        splashContainer.setTag(SPLASH_CONTAINER_TAG);
        checkEnabled(true);
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);
        getPlaceholderScale();
        bindLoginViews();
    }

    //绑定微信登陆视图
    private void bindLoginViews() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);
        checkEnabled(true);
        // The flag is computed once here and captured by the click handler, so the checkbox
        // requirement holds for the activity's whole lifetime.
        boolean showPrivacyAgreement = isWechatLoginVisible();
        CheckBox agreeBox = findViewById(AppResources.id.cb_privacy);
        if (showPrivacyAgreement && agreeBox != null) {
            agreeBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            debugMarker(828261520);
            wxLoginButton.setOnClickListener(view -> handleWechatLogin(showPrivacyAgreement, agreeBox, view));
        }
        debugMarker(-1778071677);
        // 兼容一次性登录
        boolean login_once = QfqPreferencesUtil.getBoolean(getApplicationContext(), Preferences.LOGIN_WITH_WX_ONCE);
        // The one-time login preference is copied into the config and then removed, so it affects
        // only the next launch that reads it.
        if (login_once) {
            QfqSdkManager.getInstance().getConfig().setWxLoginOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), Preferences.LOGIN_WITH_WX_ONCE);
        }
        // 微信登陆样式
        if (QfqSdkManager.getInstance().getConfig().isWxLoginEnabled()) {
            checkEnabled(true);
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    //是否显示微信登陆按钮
    public boolean isWechatLoginVisible() {
        // Both conditions must hold: the "UMENG_CHANNEL" meta-data must equal "0", and the config
        // must enable WeChat login.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) &&
                QfqSdkManager.getInstance().getConfig().isWxLoginEnabled();
    }

    /**
     * Returns false by default, which routes a successful login to loadSplashAd; subclasses may
     * override it.
     */
    public boolean shouldSkipSplash() {
        return false;
    }

    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    //获取默认错误文案
    public String getDefaultErrorTips() {
        return "加载失败，点击重试";
    }

    public abstract void onSplashFinished();

    public abstract void onWechatAuthorized();

    @Override
    public abstract int getRequestedOrientation();

    /**
     * Entry point for login callbacks that may arrive off the main thread; the state change always
     * runs on the UI thread.
     */
    public void notifyLoginState(boolean loggedIn) {
        postLoginState(loggedIn);
    }

    private void postLoginState(boolean loginSuccess) {
        runOnUiThread(() -> onLoginStateChanged(loginSuccess));
    }

    public static boolean checkEnabled(boolean enabled) {
        return true;
    }

    /**
     * Static accessors let the anonymous animator listener and external callers read and write the
     * per-instance flags.
     */
    public static boolean isInitialized(SplashActivity activity) {
        return activity.initialized;
    }

    public static boolean isLoadCancelled(SplashActivity activity) {
        return activity.loadCancelled;
    }

    public static boolean setLoadCancelled(SplashActivity activity, boolean loadCancelled) {
        activity.loadCancelled = loadCancelled;
        return loadCancelled;
    }

    public static String debugMarker(int code) {
        return "pscicdvfoc";
    }

    public static float getPlaceholderScale() {
        return 0.3862881f;
    }

    /**
     * These static wrappers give callbacks outside the class a way to reach the private UI methods
     * of a specific activity instance.
     */
    public static void triggerLoadError(SplashActivity activity) {
        activity.showLoadError();
    }

    public static void triggerLoginFailed(SplashActivity activity) {
        activity.showLoginFailed();
    }

    public static void triggerResetProgress(SplashActivity activity) {
        activity.resetProgress();
    }

    public static void triggerUserTip(SplashActivity activity) {
        activity.showUserTip();
    }
}

/**
 * Keys for boolean preferences read through QfqPreferencesUtil: one marks a closed account, which
 * blocks login; the other is a one-time login flag that is cleared after it is read.
 */
class Preferences {

    // 是否账户注销
    public static final String LOGOUT_CLOSE_ACCOUNT = "logout_close_account";
    // 一次性登陆
    public static final String LOGIN_WITH_WX_ONCE = "login_with_wx_once";

}

/**
 * The exit action is broadcast by exitApp before finishing. REQUEST_PRIVACY is the only request
 * code that onActivityResult handles, so results with any other code are ignored.
 */
class Constants {

    // 退出应用广播
    public static final String ACTION_QFQ_EXIT_APP = "EXIT_APP";

    // Splash
    public static final int REQUEST_PRIVACY = 70;
}
