/*
 * Coordinates one process-wide SDK session: initialize stores and fills in the SdkConfig and
 * builds a DialogListener, then startSdk or startSdkIfPermitted hands that listener to
 * AdSdkManager. When the listener's onDialogOpen fires, it dispatches to an auth callback,
 * auto-logs in with a stored WeChat openId, or logs in with no code. A successful login updates
 * the WebHelper user, may bind the WeChat profile, publishes a QfqSdkInfo and reports the result
 * through notifySdkInitResult to queued AdLoader callbacks. The singleton's fields sdkInitResult,
 * loginState, retryCount and permissionGranted are shared by all these paths. initialize must run
 * before startSdk, startSdkIfPermitted, bindShareCode or getWeChatAppId, which read config or
 * initListener.
 */
package allatro.sjxvdfs7.eaxbf8.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import ads.config.AppConfig;

import app.ads.AccountService;
import app.ads.AdConfig2;
import app.ads.AdSdkManager;
import app.ads.DialogListener;
import app.ads3.AdManager;
import app.ads3.SensorsEventSender;
import app.ads3.Services;
import app.core.sdk.AppResources;
import app.device.AppUtils;
import app.device.ToastUtil;
import app.net.HttpRequest;
import app.reward.model.ApiResponse;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.user.EventTracker;
import app.user.WebHelper;
import app.user.UserInfo;

import app.sdk.bridge.loader.AdLoaderImpl;
import app.sdk.bridge.loader.ConfigLoaderImpl;
import app.sdk.bridge.loader.DataLoaderImpl;
import app.sdk.bridge.loader.NetworkLoaderImpl;
import app.sdk.bridge.loader.ReportEventLoaderImpl;
import app.sdk.bridge.loader.StatisticsLoaderImpl;

import sdkapi.AdLoader;
import sdkapi.EventBus;
import sdkapi.SdkConfig;
import wechat.WeChatAppHolder;
import award.AdAwardCallback;

import wechat.share.LiveFlagStore;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * SDK核心管理类 - 整合了广告、配置、数据、生命周期管理
 */
public class QfqSdkManager {

    /**
     * Used as the log tag for both failure logs, reached from inner classes through getTag.
     */
    private static final String TAG = "olj9";

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final QfqSdkManager INSTANCE = new QfqSdkManager();
    /**
     * Static and process-wide; it stays null until the first ON_START, and isForeground treats
     * that null as false.
     */
    private static final MutableLiveData<Boolean> foreground = new MutableLiveData<>();
    /**
     * AdLoaders waiting for an init result; notifySdkInitResult empties the list only on success,
     * so after a failure they stay queued for the next result.
     */
    private final List<AdLoader> callbacks = new ArrayList<>();

    private SdkConfig config;
    /**
     * Three states: null means no result since the last reset, startSdk or logout; true means
     * success; false means failure.
     */
    private Boolean sdkInitResult = null;
    /**
     * Values set in this class: 0 after reset, logout or an init failure; 4 while a login request
     * is out; 1 when autoLogin finds no openId; 3 from onLoginError. updateLoginState can store
     * any value.
     */
    private byte loginState = 0;
    private AdAwardCallback account;
    private boolean permissionGranted;
    private DialogListener initListener;
    /**
     * When non-null, onDialogOpen dispatches to it instead of starting any login.
     */
    private EventBus authCallback;
    /**
     * Lets bindWeChatAccount retry a failed bind once; only reset and logout set it back to 0.
     */
    private int retryCount = 0;

    private QfqSdkManager() {}

    public static QfqSdkManager getInstance() {
        return INSTANCE;
    }

    public static boolean isForeground() {
        Boolean value = foreground.getValue();
        return value != null && value;
    }

    public static LiveData<Boolean> getForeground() {
        return foreground;
    }

    public static String getTag() {
        return TAG;
    }

    public static SdkConfig getConfigOf(QfqSdkManager sdkManager) {
        return sdkManager.config;
    }

    public static int getRetryCount(QfqSdkManager sdkManager) {
        return sdkManager.retryCount;
    }

    /**
     * Post-increment returns the old value: with retryCount 0 it returns 0 and leaves the field at
     * 1.
     */
    public static int incrementRetryCount(QfqSdkManager sdkManager) {
        return sdkManager.retryCount++;
    }

    /**
     * 重置SDK状态
     */
    private void reset() {
        // config and initListener are left alone because initialize replaces them right after this
        // call.
        callbacks.clear();
        sdkInitResult = null;
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        account = null;
        authCallback = null;
    }

    /**
     * 注册应用生命周期观察者
     */
    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner reports start and stop for the whole app rather than for one
        // activity, so the foreground flag follows the app as a whole.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // APP进入前台
                foreground.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // APP进入后台
                foreground.setValue(false);
            }
        });
    }

    /**
     * 检查隐私协议权限
     */
    private static boolean checkPermission(Context context) {
        return PrivacyActivity.isPrivacyAgreed(context);
    }

    /**
     * 获取友盟渠道号
     */
    private static String getUmengChannel(Context context) {
        String channelKey = "UMENG_CHANNEL";
        try {
            // If the manifest has no meta-data bundle, get throws a NullPointerException and this
            // returns null; if the key is missing, String.valueOf turns the null object into the
            // text "null".
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(appInfo.metaData.get(channelKey));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取渠道号
     */
    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        // Only the exact value "0" asks HumeSDK for the channel; if HumeSDK returns empty, the
        // channel stays "0".
        if ("0".equals(channel)) {
            String apkChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(apkChannel)) {
                channel = apkChannel;
            }
        }
        return channel;
    }

    /**
     * 初始化微信配置
     */
    private static void setupWeChat(Context context) {
        AccountService accountService = AdSdkManager.getNativeFactory();
        String weChatAppId = QfqSdkManager.getInstance().getWeChatAppId(context);
        // With no WeChat app id, no launcher is registered at all.
        if (!TextUtils.isEmpty(weChatAppId)) {
            accountService.setMiniProgramLauncher((userName, path) -> {
                // A new IWXAPI is created on each launch and always opens the release build of the
                // named mini program at the given path.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, weChatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxApi.sendReq(req);
            });
        }
    }

    /**
     * 初始化微信小程序跳转
     */
    public static void init(Context context) {
        // Called from onDialogOpen after the login path is chosen, so the WeChat app id can
        // already come from WeChatAppHolder when config has none.
        setupWeChat(context);
    }

    /**
     * 初始化SDK（带参数）
     */
    public void initialize(Application application, SdkConfig config) {
        // These loaders are registered before the main-process check, so every process gets them
        // even though the rest runs only in the main process.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        // 只在主进程中初始化
        if (!AppUtils.isMainProcess(application)) {
            return;
        }

        // The null check comes after the process check, so a null config throws only in the main
        // process.
        if (config == null) {
            throw new IllegalArgumentException();
        }

        // Clears callbacks and login state from any earlier initialize before the new config is
        // stored.
        reset();
        registerLifecycleObserver();

        this.config = config;

        // 如果未配置应用名称，使用默认名称
        if (TextUtils.isEmpty(config.getAppName())) {
            // Falls back to the app's own app_name string resource.
            this.config.setAppName(application.getString(AppResources.string.app_name));
        }

        // 获取渠道号
        this.config.setChannel(getChannel(application));

        // 获取应用ID和MD5
        String appId = AppUtils.getMetaData(application, "QFQ_APP_ID");
        // Manifest meta-data overrides the config's app id only when present and non-empty; the
        // same holds for the MD5 below.
        if (!TextUtils.isEmpty(appId)) {
            this.config.setAppId(appId);
        }

        String appMd5 = AppUtils.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            this.config.setAppMd5(appMd5);
        }

        // 初始化SDK初始化监听器
        initListener = new DialogListener() {
            @Override
            public void onDialogOpen() {
                if (authCallback != null) {
                    authCallback.dispatch();
                } else if (getConfigOf(QfqSdkManager.this).isAutoLoginEnabled() &&
                        (Services.getWebBridge().isReady() || !getConfigOf(QfqSdkManager.this).isPromptEnabled())) {
                    autoLogin(application);
                } else {
                    login(application, null);
                }
                QfqSdkManager.init(application);
            }

            @Override
            public void onDialogResult(String errorMsg) {
                // A failed start resets loginState to 0 and reports false to every queued
                // callback.
                loginState = 0;
                Log.e(getTag(), "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifySdkInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        // 检查权限
        permissionGranted = checkPermission(application);
    }

    /**
     * 更新登录状态
     */
    public void updateLoginState(byte state) {
        loginState = state;
    }

    /**
     * 获取登录状态
     */
    public byte getLoginState() {
        return loginState;
    }

    /**
     * 获取账户信息
     */
    public AdAwardCallback getAccount() {
        return account;
    }

    /**
     * 登录
     */
    public void login(Context context, String weChatCode) {
        // 4 marks a login in progress; isLoginPending treats it as false.
        loginState = 4;

        JSONObject extendParams = new JSONObject();
        // weChatCode is null for a plain login and the stored openId when called from autoLogin;
        // extendParams is sent empty.
        AdSdkManager.getNativeFactory().requestLogin(weChatCode, extendParams, new AccountService.ResultListener() {
            @Override
            public void onSuccess(ads.config.UserInfo userInfo, String userInfoStr) {
                SensorsEventSender.setTracking(false);
                TypeToken<ApiResponse<UserInfo>> typeToken = new TypeToken<ApiResponse<UserInfo>>() {};
                // The raw response string is parsed again as ApiResponse<UserInfo> so the local
                // UserInfo model can be read; a null parse result skips the binding and WebHelper
                // steps.
                ApiResponse<UserInfo> response = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(userInfoStr, typeToken.getType());

                // 检查微信绑定状态
                if (response != null && response.model != null && response.model.isWechatBound()) {
                    LiveFlagStore.getInstance().setFlag(true);
                } else if (getConfigOf(QfqSdkManager.this).isAutoLoginEnabled()) {
                    bindWeChatAccount(context);
                }

                if (response != null && response.model != null) {
                    WebHelper.getInstance().setCallback(response.model);
                }

                fetchUserInfo(context);
                syncSdkInfo(QfqSdkManager.this);
                // Success clears the callback queue, so later addCallback calls get the result at
                // once.
                notifySdkInitResult(true, null);
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.e(getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                // loginState is not changed here and stays 4 after a failed request.
                notifySdkInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * 启动SDK
     */
    public void startSdk(Application application) {
        // Returns early outside the main process, and also once a successful init result has been
        // recorded.
        if (!AppUtils.isMainProcess(application) || isSdkInitialized()) {
            return;
        }

        // Rechecked on every call, so agreeing to the privacy terms after initialize is picked up
        // here.
        permissionGranted = checkPermission(application);

        if (!permissionGranted) {
            return;
        }
        // Reached only with permission, so calling this before initialize throws only after the
        // user has agreed.
        if (config == null || initListener == null) {
            throw new IllegalArgumentException();
        }

        // The SDK version string passed as the user id and the single tag "20002" are fixed
        // literals; the other values come from config and the package name.
        AdConfig2 adConfig = new AdConfig2.AdConfigBuilder()
                .setChannel(config.getAppId())
                .setSecret(config.getAppName())
                .setPlacementId(config.getChannel())
                .setUserId("5.2.9")
                .setAppId(application.getPackageName())
                .setRegion(config.getRegion())
                .setDebug(config.isDebug())
                .setEnabled(config.isAdEnabled())
                .setTags(new HashSet<String>() {{
                    add("20002");
                }})
                .build();

        // 重置初始化结果
        sdkInitResult = null;
        if (permissionGranted) {
            AdSdkManager.start(application, adConfig, initListener);
        } else {
            AdSdkManager.start(application, adConfig, initListener);
        }
    }

    /**
     * 登录出错，通知初始化失败
     */
    public void onLoginError(String errorMsg) {
        // 3 makes isLoginPending return true.
        loginState = 3;
        notifySdkInitResult(false, errorMsg);
    }

    /**
     * 检查应该开始SDK
     */
    public void startSdkIfPermitted(Context application) {
        // 只在主进程初始化
        if (!AppUtils.isMainProcess(application)) {
            return;
        }
        // Already granted means startSdk is responsible, so nothing is done twice.
        if (permissionGranted) {
            return;
        }
        // Requires initialize to have run first; otherwise it throws.
        if (initListener == null) {
            throw new IllegalArgumentException();
        }

        // A blocked web bridge leaves permissionGranted false, so a later call can try again.
        if (Services.getWebBridge().isBlocked()) {
            return;
        }

        permissionGranted = true;
        sdkInitResult = null;
        AdSdkManager.setDialogListener(initListener);
    }

    /**
     * 添加回调
     */
    public void addCallback(AdLoader callback) {
        // With a known result the callback hears it at once; on success it is not queued, on
        // failure it is also queued for the next result. For example, after a failure it gets
        // onInitResult(false) now and the next success later. This immediate call passes no
        // message.
        if (sdkInitResult != null) {
            callback.onInitResult(isSdkInitialized());
            if (isSdkInitialized()) {
                return;
            }
        }
        // contains uses equals, so the same loader is never queued twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * 设置授权回调
     */
    public void setAuthCallback(EventBus callback) {
        authCallback = callback;
    }

    /**
     * 设置账户信息
     */
    public void setAccount(AdAwardCallback accountInfo) {
        account = accountInfo;
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo(Context context) {
        // On success, a non-null user replaces the WebHelper user; failures are left to the base
        // callback.
        HttpRequest.createGet(EventTracker.getMainUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            WebHelper.getInstance().setCallback(userInfo);
                        }
                    }
                });
    }

    /**
     * 绑定微信账号
     */
    public void bindWeChatAccount(Context context) {
        // The profile JSON and the bind flag come from preferences that the WeChat login stores.
        String weChatInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean isBound = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = WebHelper.getInstance().getCallback();

        // A request is skipped only when all four hold: stored bind flag, stored profile, a known
        // user and that user reports WeChat bound; then the flag is simply set to true.
        if (!isBound || TextUtils.isEmpty(weChatInfo) || userInfo == null || !userInfo.isWechatBound()) {
            if (TextUtils.isEmpty(weChatInfo)) {
                LiveFlagStore.getInstance().setFlag(false);
            } else {
                JSONObject wechatInfo = null;
                // Malformed JSON only prints the stack trace, so wechatInfo stays null and the
                // branch below reports false.
                try {
                    wechatInfo = new JSONObject(weChatInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (wechatInfo == null) {
                    LiveFlagStore.getInstance().setFlag(false);
                } else {
                    // Captured for the callbacks; optString returns an empty string for missing
                    // keys, and optInt returns 0 for sex.
                    String headImgUrl = wechatInfo.optString("headimgurl");
                    String nickname = wechatInfo.optString("nickname");

                    HttpRequest.createPost(EventTracker.getMainUrl(), "share/bindwechat")
                            .addParam("wechatId", getWeChatAppId(context))
                            .addParam("openId", wechatInfo.optString("openid"))
                            .addParam("unionId", wechatInfo.optString("unionid"))
                            .addParam("nickname", wechatInfo.optString("nickname"))
                            .addParam("sex", wechatInfo.optInt("sex"))
                            .addParam("province", wechatInfo.optString("province"))
                            .addParam("city", wechatInfo.optString("city"))
                            .addParam("headImgUrl", wechatInfo.optString("headimgurl"))
                            .addParam("country", wechatInfo.optString("country"))
                            .addParam("language", wechatInfo.optString("language"))
                            .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    // Persists the bind flag so the next call can take the fast
                                    // path, then updates the in-memory profile and refetches the
                                    // user.
                                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                                    storeWeChatCredentials(QfqSdkManager.this, headImgUrl, nickname);
                                    fetchUserInfo(context);
                                    LiveFlagStore.getInstance().setFlag(true);
                                }

                                @Override
                                public void onFailure(String errorMsg) {
                                    super.onFailure(errorMsg);
                                    // This exact server message is treated as success, but without
                                    // refetching the user.
                                    if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                                        storeWeChatCredentials(QfqSdkManager.this, headImgUrl, nickname);
                                        LiveFlagStore.getInstance().setFlag(true);
                                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                                    } else {
                                        // First failure: retryCount 0 returns 0, the field becomes
                                        // 1 and the bind runs again; a second failure shows a
                                        // toast and sets the flag false. Until reset or logout,
                                        // later failures skip the retry.
                                        if (getRetryCount(QfqSdkManager.this) == 0) {
                                            incrementRetryCount(QfqSdkManager.this);
                                            bindWeChatAccount(context);
                                        } else {
                                            ToastUtil.show(context, errorMsg);
                                            LiveFlagStore.getInstance().setFlag(false);
                                        }
                                    }
                                    // Sent on every failure, including the already-bound case and
                                    // each retry.
                                    QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdManager.getMemberId() + " error:" + errorMsg).send();
                                }
                            });
                }
            }
        } else {
            LiveFlagStore.getInstance().setFlag(true);
        }
    }

    /**
     * 存储微信信息
     */
    public static void storeWeChatCredentials(QfqSdkManager qfqSdkManager, String headImgUrl, String nickname) {
        qfqSdkManager.updateWeChatProfile(headImgUrl, nickname);
    }

    private void updateWeChatProfile(String headImgUrl, String nickname) {
        // Does nothing without a current user; otherwise sets wechat to 1 and copies the avatar
        // and nickname.
        if (WebHelper.getInstance().getCallback() != null) {
            WebHelper.getInstance().getCallback().wechat = 1;
            WebHelper.getInstance().getCallback().icon = headImgUrl;
            WebHelper.getInstance().getCallback().nickname = nickname;
        }
    }

    /**
     * 绑定分享码
     */
    public void bindShareCode(Context context) {
        // Reads config, so initialize must have run; applies only to new members without a share
        // code, with the feature enabled.
        UserInfo userInfo = WebHelper.getInstance().getCallback();

        // 检查是否启用分享码功能、用户信息是否存在、是否新用户、是否尚未绑定分享码
        if (config.isShareCodeEnabled() && userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {

            // 读取分享码
            String shareCode = AppUtils.getClipboardCode(context);

            // 如果分享码不为空，则发送请求绑定分享码
            if (!TextUtils.isEmpty(shareCode)) {
                // 发起HTTP POST请求绑定分享码
                HttpRequest.createPost(EventTracker.getMainUrl(), "v1/bindsharecode").addParam("shareCode", shareCode).execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // 绑定成功后更新用户信息中的分享码
                        WebHelper.getInstance().getCallback().shareCode = shareCode;
                    }
                });
            }
        }
    }

    /**
     * 自动登陆
     */
    public void autoLogin(Context context) {
        // The openId is the value that logout blanks, so a logged-out user takes the failure
        // branch.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            // 1 plus a failure report; the login request is never sent.
            loginState = 1;
            notifySdkInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, openId);
        }
    }

    /**
     * 清除微信登陆信息
     */
    public void clearWeChatLoginInfo(Context context) {
        // Unlike logout, this removes the stored profile and bind flag, so the next
        // bindWeChatAccount reports false.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 获取配置
     */
    public SdkConfig getConfig() {
        return config;
    }

    /**
     * 获取微信AppID
     */
    public String getWeChatAppId(Context context) {
        // config's value wins; when it is empty, WeChatAppHolder's value is copied into config,
        // even if that value is empty, and the result may still be empty or null.
        String weChatAppId = config.getWeChatAppId();

        if (TextUtils.isEmpty(weChatAppId)) {
            AppConfig appConfig = WeChatAppHolder.getInstance().getAppConfig();

            if (appConfig != null) {
                weChatAppId = appConfig.getWeChatAppID();
                config.setWeChatAppId(weChatAppId);
            }
        }

        return weChatAppId;
    }

    /**
     * 同步SDK信息
     */
    public static void syncSdkInfo(QfqSdkManager sdkManager) {
        sdkManager.updateSdkInfo();
    }

    private void updateSdkInfo() {
        // Any existing shared SdkInfo is updated in place first; a new instance with the full set
        // of fields is then built and published.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getChannel());
            sdkInfo.setTurn(AdManager.getTurn2());
            sdkInfo.setAdTurn(AdManager.getAdTurn2());
            sdkInfo.setAppOpen(Services.getWebBridge().isReady());
            sdkInfo.setMemberId(AdManager.getMemberId());
            sdkInfo.setCsjId(AdManager.getAdSource());
            sdkInfo.setAdPopConfirm(AdManager.isInitialized());
        }

        QfqSdkInfo newSdkInfo = new QfqSdkInfo();
        newSdkInfo.setDebug(config.isDebug());
        newSdkInfo.setAppId(config.getAppId());
        newSdkInfo.setAppName(config.getAppName());
        newSdkInfo.setAppChannel(config.getChannel());
        newSdkInfo.setTurn(AdManager.getTurn2());
        newSdkInfo.setAdTurn(AdManager.getAdTurn2());
        newSdkInfo.setAppOpen(Services.getWebBridge().isReady());
        newSdkInfo.setMemberId(AdManager.getMemberId());
        newSdkInfo.setCsjId(AdManager.getAdSource());
        newSdkInfo.setLogEnabled(config.isLogEnabled());
        // Both entries are written into config before getCustomConfig is read, so they travel
        // inside the custom config.
        config.put("teenagerMode", config.isTeenagerMode());
        config.put("deviceId", AdManager.getUserInfo());
        newSdkInfo.setCustomConfig(config.getCustomConfig());
        // Each sync creates new loader instances rather than reusing earlier ones.
        newSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        newSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        newSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        newSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        newSdkInfo.setAdPopConfirm(AdManager.isInitialized());

        // Notifies the base initializer, then stores the same object as JSON in MMKV under
        // "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(newSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(newSdkInfo));
    }

    /**
     * 登出
     */
    public void logout(Context context, boolean shouldClose) {
        // Only the openId is blanked; the stored profile and bind flag remain until
        // clearWeChatLoginInfo.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (shouldClose) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }

        // Callbacks and permissionGranted are kept, so queued loaders hear the result of the next
        // start after the splash screen.
        sdkInitResult = null;
        loginState = 0;
        retryCount = 0;

        SplashManager.startSplashDefault(context);
    }

    /**
     * 通知SDK初始化结果
     */
    public void notifySdkInitResult(boolean isSuccess, String errorMsg) {
        // Each callback gets the message first, then the result; errorMsg is null on success.
        sdkInitResult = isSuccess;

        for (AdLoader callback : callbacks) {
            callback.onInitMessage(errorMsg);
            callback.onInitResult(isSuccess);
        }

        // On failure the list is kept: for example, two queued loaders hear false now and true
        // again on a later success.
        if (isSuccess) {
            callbacks.clear();
        }
    }

    /**
     * 检查SDK是否已初始化
     */
    public boolean isSdkInitialized() {
        // Null, meaning no result yet, counts as not initialized.
        return sdkInitResult != null && sdkInitResult;
    }

    /**
     * 检查登录状态是否为1、2或3
     */
    public boolean isLoginPending() {
        // 1 and 3 are set in this class and 2 only through updateLoginState; 0 and 4 return false.
        return loginState == 1 || loginState == 2 || loginState == 3;
    }
}
