/*
 * Builds ad requests from titles, sizes and AdLayoutConfig settings, obtains loaders from
 * AdSdkManager's factory or from AdManager, and turns the loaders' callbacks into calls on the
 * caller's listeners. Most public methods are thin wrappers that fill in defaults and forward to a
 * few core routines: loadFullScreenVideo, loadRewardedVideo, loadNativeFeedAd, loadFeedWithConfig,
 * showPopWindow and loadVideoWithDialog. Three static maps hold the pop-up dialog state that
 * showPopWindow shares across calls. The video and banner routines retry once after an error when
 * autoPlay is set, and they clear autoPlay before retrying so the retry cannot repeat. Lifecycle
 * observers release loaders when a ComponentActivity is destroyed.
 */
package ads.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import ads.config.AdRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ad.AdActionListener;
import app.ad.AdCallbackAdapter;
import app.ad.AdDialogInfo;
import app.ad.AdDismissListener;
import app.ad.AdEventListener;
import app.ad.AdLayoutConfig;
import app.ad.AdLoadListener;
import app.ad.DownloadAdAdapter;
import app.ad.NativeAdRenderer;
import app.ad.MessageListener;
import app.ad.ResponseListener;
import app.ad.ShowAdAdapter;
import app.ad.VideoAdAdapter;
import app.ad.VideoResponseListener;

import app.device.ScreenStatusHelper;
import app.device.ScreenUtil;

import app.user.WebHelper;

import app.ads.AdLoader;
import app.ads.AdLoader3;
import app.ads.BannerAdViewer;
import app.ads.AdRequester;
import app.ads.AdSdkManager;
import app.ads.DialogProvider;
import app.ads.FullVideoAdCallback;
import app.ads.InteractionAdLoader;
import app.ads.InterstitialAdViewer;
import app.ads.RewardAdViewer;
import app.ads.SplashAdContract;

import app.ads3.AdManager;

import vch.qqf.common.loader.QfqAdLoader;

public class AdHelper {
    private static final String TAG = "ajqmboeojl7";
    /**
     * Dialog providers reused by showPopWindow, keyed by the activity class name joined directly
     * to the title. For example, "com.x.MainActivity" plus "daily" gives
     * "com.x.MainActivitydaily". A ComponentActivity's entries are destroyed and removed when that
     * activity reaches ON_DESTROY.
     */
    private static Map<String, DialogProvider> activityAdLoaders = new HashMap<>();
    /**
     * Listeners waiting for a dialog result, keyed by title plus the parameter string's hashCode.
     * Only the first listener stored under a key is kept. The entry is removed after its first
     * delivery, whether that comes from a close or from a button event.
     */
    private static Map<String, MessageListener> pendingCallbacks = new HashMap<>();
    /**
     * Class names of activities that already have an ON_DESTROY observer from showPopWindow. The
     * values are empty strings and are not read. A class name is added here so that a second
     * observer is not attached for the same class.
     */
    private static Map<String, String> observedActivities = new HashMap<>();
 /**
  * 加载全屏视频广告
  *
  * @param activity 当前 Activity，用于显示广告
  * @param title    广告标题
  * @param listener 加载结果回调（成功或失败）
  */
 public static void loadVideoAd(Activity activity, String title, ResponseListener listener){
     //使用 AdLayoutConfig 构造广告加载参数，并传入加载方法
     loadFullScreenVideo(activity, new AdLayoutConfig().setTitle(title), listener);
     getDefaultFloat();
 }
 /**
  * Returns the shared map itself rather than a copy, so a caller that changes it also changes
  * which activities showPopWindow treats as already observed.
  */
 public static Map getObservedActivities() {
        return observedActivities;
    }
    /**
     * 加载弹窗广告（带消息监听）
     *
     * @param context  当前 Activity，用于显示弹窗
     * @param title    弹窗标识（用于缓存弹窗和回调）
     * @param ad   弹窗广告的布局和交互参数
     * @param listener 弹窗事件监听（关闭、点击回调）
     */
    public static void loadPopWindow(Activity context, String title, AdDialogInfo ad, MessageListener listener){
        // The info's toString() becomes the dialog parameter. Its hashCode is also part of the key
        // under which the listener waits in pendingCallbacks.
        showPopWindow(context, title,ad.getType(),ad.toString(), listener);
        getDefaultFloat();
    }
    /**
     * Builds a JSON payload and hands it to a provider from AdManager.newProvider. The payload
     * always holds adConfig (time, adType and the title as adCode) and accountInfo. Style 1 adds a
     * textInfo object, and style 2 adds text1 and text2 at the top level. Closing the dialog
     * reports true and a load failure reports false. A null activity reports false before anything
     * is built.
     */
    private static void loadVideoWithDialog(Activity activity, int style,int adType, String title, String preDesc,
        int number, String unit, String text1, String text2, ResponseListener listener) {
        String s = "loadVideoWithDialog:" + title;
        trackEvent(8757902117855789196L, true);
        if (activity == null){
            if (listener != null) listener.onResponse(false,null);
            trackEvent(3766868979325564297L, false);
            return;
        }
        JsonObject json = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        trackEvent(-7808939593536014246L, false);
        jsonObject.addProperty("time",3);
        jsonObject.addProperty("adType",adType);
        jsonObject.addProperty("adCode",title);
        json.add("adConfig",jsonObject);
        trackEvent(-8294881242536770343L, false);
        // Style 1 nests the pre-description, number and unit under textInfo. Any style other than
        // 1 or 2 sends only adConfig and accountInfo.
        if (style == 1) {
            JsonObject object = new JsonObject();
            object.addProperty("preDesc",preDesc);
            object.addProperty("number",number);
            getDefaultFloat();
            object.addProperty("unit",unit);
            json.add("textInfo",object);
        }
        // Style 2 puts the two text lines directly on the root object, not inside a nested object.
        if (style == 2) {
        getDefaultFloat();
        json.addProperty("text1",text1);
        json.addProperty("text2",text2);
        }
        JsonObject object = new JsonObject();
        getDefaultFloat();
        int coin = WebHelper.getInstance().getCoin();
        // The coin count is shown next to its value divided by 10000 with one decimal, for example
        // 12345 gives "12345≈1.2元". Locale.ENGLISH keeps the decimal point as a dot whatever the
        // device locale is.
        object.addProperty("accountDesc", String.format(Locale.ENGLISH,"%d≈%.1f元",coin,(float) coin / 10000));
        json.add("accountInfo",object);
        AdLoader loader = AdManager.newProvider();
        trackEvent(-809621748425962857L, true);
        // The anonymous listener captures loader so that both the close path and the failure path
        // can release it before notifying the caller.
        loader.loadAd(activity, style, json.toString(), new AdLoader.AdLoadListener() {

            @Override
            public void onDialogClose() {
                String tag = TAG;
                // The loader is released before the listener runs, so a listener that starts
                // another dialog does not find this loader still held.
                loader.release();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                String tag = TAG;
                String s = "onDialogError:[msg=" + msg + "]";
                loader.release();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
        getDefaultFloat();
    }
    public static Map getPendingCallbacks() {
        return pendingCallbacks;
    }
    public static void loadFeedAd(Activity activity, int index, ViewGroup viewGroup, boolean removeAllViews,
                                 String title, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height of 0 let loadNativeFeedAd pick its defaults: the screen width minus
        // 76dp, and half of that width.
        loadNativeFeedAd(activity, index, viewGroup, removeAllViews, 0, 0, title, callback);
        getDefaultFloat();
    }
    public static void loadRewardVideo(Activity activity, String title, ResponseListener listener) {
        loadRewardedVideo(activity, new AdLayoutConfig().setTitle(title), listener);
    }
    public static Map getActivityAdLoaders() {
        return activityAdLoaders;
    }
    public static void loadFeedAdWithSize(Activity activity,int adType, ViewGroup viewGroup,
       int width, int height, String title, QfqAdLoader.QfqFeedCallback callback) {
        // Always clears the container on click, because removeAllViews is passed as true.
        loadNativeFeedAd(activity, adType, viewGroup, true, width, height, title, callback);
        getDefaultFloat();
    }
    public static void loadFeedAdDefault(Activity activity,int adType, ViewGroup viewGroup,
                                        String title, QfqAdLoader.QfqFeedCallback callback) {
          // Zero sizes are passed through, so both dimensions fall back to loadNativeFeedAd's
          // defaults.
          loadFeedAdWithSize(activity, adType, viewGroup, 0, 0, title, callback);
        trackEvent(-6344397818417209139L, false);
    }
    public static void loadAdByConfig(Activity activity, AdLayoutConfig config, ResponseListener listener) {
        // A button style of 5 selects a full-screen video. Every other style, including 0, goes to
        // the rewarded video path.
        if (config.getButtonStyle()==5){
            getDefaultFloat();
            loadFullScreenVideo(activity,config, listener);
        }else {
            loadRewardedVideo(activity, config, listener);
        }
    }
    /**
     * Shows a dialog through a DialogProvider and routes its close and button events to a listener
     * that waits in pendingCallbacks. A non-empty title makes the provider reusable per activity
     * class and registers cleanup on ON_DESTROY. An empty or null title gives a one-shot provider,
     * which is destroyed when the dialog closes.
     */
    public static void showPopWindow(Activity context, String title, int type, String param,MessageListener listener) {
        DialogProvider loader;
        // The provider is reused only when a title is given and a provider for this class and
        // title already exists. Otherwise a new adapter is created.
        if (!TextUtils.isEmpty(title) && activityAdLoaders.containsKey(context.getClass().getName() + title)){
            loader = activityAdLoaders.get(context.getClass().getName() + title);
        }else {
            loader = AdManager.newAdapter();
        }
        getDefaultFloat();
        if (!TextUtils.isEmpty(title)) {
            String className = context.getClass().getName();
            String key = className + title;
            // With a title, the provider is stored once for this class and title. Later calls with
            // the same pair reuse it instead of creating a new one.
            if (!activityAdLoaders.containsKey(key)) {
                activityAdLoaders.put(key, loader);
            }
            getDefaultFloat();
            if (!observedActivities.containsKey(className)) {
                // Only a ComponentActivity exposes a Lifecycle, so other Activity types get no
                // observer and nothing is recorded for them in observedActivities.
                if (context instanceof ComponentActivity){
                    observedActivities.put(className,"");
                    ((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                observedActivities.remove(className);
                                // The entries are removed through the Iterator so the map can
                                // shrink during traversal without throwing
                                // ConcurrentModificationException.
                                Iterator<Map.Entry<String, DialogProvider>> iterator = activityAdLoaders.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, DialogProvider> entry = iterator.next();
                                    // Matching is done by prefix on the class name, because the
                                    // keys are the class name followed by the title.
                                    if (entry.getKey().startsWith(className)) {
                                        DialogProvider provider = entry.getValue();
                                        provider.destroy();//在activity销毁时取消引用
                                        iterator.remove();
                                    }
                                }
                                String tag = TAG;
                                String s = "loadPopWindow ON_DESTROY:" + activityAdLoaders.size();
                            }
                        }
                    });
                }
            }
        }
        // The key does not depend on the context, so the same title and parameter share a listener
        // across activities. A null title becomes the text "null" in the key, for example "null"
        // followed by 12345.
        final String callbackKey = title + param.hashCode();
        getDefaultFloat();
        if (listener != null) {
            // A listener that arrives while another is still pending under the same key is
            // dropped, and the earlier listener receives the result.
            if (!pendingCallbacks.containsKey(callbackKey)) {
                pendingCallbacks.put(callbackKey, listener);
            }
        }
        getDefaultFloat();
        // The copy is needed because loader is assigned in two branches and so cannot be captured
        // directly by the inner class.
        DialogProvider finalLoader = loader;
        loader.show(context, type, param, new DialogProvider.DialogCallback() {
            @Override
            public void onDialogClose() {
                // The close is delivered as an empty message. Removing the entry afterwards stops
                // a later close or event from notifying the same listener again.
                if (pendingCallbacks.containsKey(callbackKey)) {
                    pendingCallbacks.get(callbackKey).onMessage("");
                    pendingCallbacks.remove(callbackKey);
                }
                // Only untitled providers are destroyed here. Titled providers stay in
                // activityAdLoaders until their activity is destroyed.
                if (TextUtils.isEmpty(title) && finalLoader != null) {
                    finalLoader.destroy();//如果没有传递title，表明是不需要注册的单次使用，使用完释放引用
                }
                String tag = TAG;
                String s = "============onDialogClose: key:" + callbackKey;
            }

            @Override
            public void onDialogEvent(String type, String data) {
                // The event type is passed to AdManager.setAppId before the data is delivered.
                AdManager.setAppId(type);
                if (pendingCallbacks.containsKey(callbackKey)) {
                    // Null or empty data is delivered as "", so listeners never receive null from
                    // this path.
                    pendingCallbacks.get(callbackKey).onMessage(TextUtils.isEmpty(data) ? "" : data);
                    pendingCallbacks.remove(callbackKey);
                }
                String tag = TAG;
                String s = "============onDialogButtonClick:" + data + " key:" + callbackKey;
            }
        });

        trackEvent(2619252181045557525L, false);
    }
    /**
     * Requests a native feed ad sized to the given or default dimensions. When the requester
     * invokes its listener, the result is rendered into the container through NativeAdRenderer.
     * Load errors go to callback.onAdError, and a missing requester is reported as code 404.
     */
    public static void loadNativeFeedAd(Activity activity,int adType,
            ViewGroup container, boolean removeAllViews, int displayWidth, int displayHeight, String title,
            QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            trackEvent(3851302133477180618L, false);
            //传入的 activity 为空或已关闭，则无法继续广告加载逻辑
            return;
        }
        //如果指定的广告宽度小于等于0，则使用屏幕宽度（减去76dp的边距）作为默认宽度
        if (displayWidth <= 0) {
            // Example: on a screen 1080px wide, with 76dp converting to 228px at a density of 3,
            // the width becomes 852 and the default height becomes 426.
            displayWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
        }
        trackEvent(-1914953024547350094L, false);
        //如果指定的广告高度小于等于0，则默认为宽度的一半
        if (displayHeight <= 0) displayHeight = displayWidth / 2;
        //如果传入的 title 为空，则使用当前 Activity 的类名作为广告的唯一标识 ID
        String adId = TextUtils.isEmpty(title) ? activity.getClass().getSimpleName() : title;
        final String id = adId;
        trackEvent(-1687789354734161221L, true);
        AdRequest request = new AdRequest.Builder()
                .adCode(id)
                .adViewAcceptedSize(displayWidth, displayHeight)
                .userId(AdManager.getMemberId())
                .build();
        trackEvent(-5835937065980228073L, true);
        // The factory can return null. In that case the caller gets error 404 and no request is
        // made.
        AdRequester feedLoader = AdSdkManager.getAdFactory().createRequester(request, activity);
        if (feedLoader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        trackEvent(2529367846598792533L, false);
        // The result callback is attached from inside the listener. It is therefore installed only
        // when the requester invokes that listener, not at the moment setListener is called.
        feedLoader.setListener(() -> {
            feedLoader.setCallback(new AdRequester.AdCallback() {
                @Override
                public <T> void onResult(T view) {
                    // The container is made visible again before rendering, in case it was hidden
                    // earlier.
                    if (container.getVisibility() != ViewGroup.VISIBLE) {
                        container.setVisibility(ViewGroup.VISIBLE);
                    }
                    // The result is cast to GMNativeAd, so a requester that produced any other
                    // type would fail here with a ClassCastException.
                    NativeAdRenderer.renderNative(activity,adType, container, (GMNativeAd) view);
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    // The removeAllViews flag takes effect on click, not before loading. A clicked
                    // ad is taken out of the container.
                    if (removeAllViews) {
                        container.removeAllViews();
                    }
                    // onFeedEnd is reached only by callbacks that also implement AdLoadListener.
                    // Plain feed callbacks are told nothing about the click.
                    if (callback instanceof AdLoadListener) {
                        ((AdLoadListener) callback).onFeedEnd();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onAdError(code, msg);
                    }
                }
            });
        });
        trackEvent(1191670337088484680L, false);
        ScreenStatusHelper.hideView(container);
    }
    /**
     * Shows a 1080x1920 reward viewer in the config's container. Dismissal reports true, any error
     * reports false, and onAdShow is forwarded. Clicks are not passed on. A null config or context
     * reports false immediately.
     */
    public static void loadFullInteractionAd(Activity context, AdLayoutConfig config, AdEventListener listener) {
        if (config == null || context == null) {
            getDefaultFloat();
            if (listener != null) {
                listener.onStateChanged(false);
            }
            return;
        }
        getDefaultFloat();
        String title = config.getTitle();
        String logmsg = "loadFullInteraction:" + title;
        AdRequest request = new AdRequest.Builder().adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getMemberId())
                .build();
        RewardAdViewer interactionLoader = AdSdkManager.getAdFactory().createRewardViewer(request, context);
        trackEvent(1004770519221995511L, false);
        // A missing viewer is reported as false, in the same way as a load error.
        if (interactionLoader == null) {
            if (listener != null) {
                listener.onStateChanged(false);
            }
            return;
        }
        trackEvent(8520228783158433055L, false);
        interactionLoader.show(config.getContainer(), new RewardAdViewer.RewardAdListener() {

            @Override
            public void onError(int code, String message, String param1, String param2) {
                String tag = TAG;
                String msg = String.format(
                        "loadInteractionFullAd onError [error:%d, msg:%s]", code, message);
                if (listener != null) {
                    listener.onStateChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                String tag = TAG;
                String info = "loadFullInteraction onAdShow:" + title;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // 点击广告时触发
            }

            @Override
            public void onDismiss() {
                // 广告关闭时触发
                String tag = TAG;
                if (listener != null) {
                    listener.onStateChanged(true);
                }
            }
        });
        getDefaultFloat();
    }
    /**
     * Forwards to loadInteractionAdWithListener with a listener that passes no events back to the
     * caller. Callers needing results should use that method directly.
     */
    public static void loadInteractionAd(Activity context, int type, String title, boolean isFull) {
        loadInteractionAdWithListener(context, type, title, isFull, new InteractionAdLoader.InteractionListener() {
            /**
             * 广告展示回调
             */
            @Override
            public void onAdShow() {
                String tag = TAG;
            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onError(int code, String message) {
                String tag = TAG;
                String msg = "onError: code=" + code + " msg:" + message;
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClicked() {
                String tag = TAG;
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onDismiss() {
                String tag = TAG;
            }
        });
        trackEvent(-7489575448400107323L, false);
    }
    /**
     * Loads a full-screen video sized 1080x1920, oriented vertically or horizontally as the config
     * says. Closing the ad reports true. An error reports false unless a retry is started. Skip
     * and show events reach listeners that implement the matching optional interfaces.
     */
    public static void loadFullScreenVideo(Activity context, AdLayoutConfig config, ResponseListener listener) {
        if (context == null || config == null) {
            getDefaultFloat();
            Log.e(TAG, "activity is null");
            if (listener != null) {
                listener.onResponse(false,null);
            }
            trackEvent(8246781239495536096L, true);
            return;
        }
        final String title = config.getTitle();
        final String id = title;
        final String tag = TAG;
        String msg = "loadFullScreenVideo:" + id;

        getDefaultFloat();

        AdRequest request = new AdRequest.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getMemberId())
                .orientation(config.isVertical()? AdRequest.VIDEO_ORIENTATION_VERTICAL:AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        trackEvent(5926642615458015918L, false);
        FullVideoAdCallback fullVideoLoader;
        // The slot-based loader is used only when both the message and the hint are non-empty.
        // Otherwise the plain loader is used.
        if (!TextUtils.isEmpty(config.getMessage())&&!TextUtils.isEmpty(config.getHint())){
            getDefaultFloat();
            fullVideoLoader = AdSdkManager.getAdFactory().createFullVideoWithSlot(request, context);
        }else {
            fullVideoLoader = AdSdkManager.getAdFactory().loadFullVideo(request, context);
        }

        if (fullVideoLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(false,null);
            }
            trackEvent(5039212253921957673L, false);
            return;
        }

        fullVideoLoader.setListener(new VideoAdAdapter() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdClose(String source) {
                super.onAdClose(source);
                if (listener != null) {
                    listener.onResponse(true,null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // The retry mutates the caller's config: autoPlay becomes false and both the
                // message and the hint become "backup". The retry therefore takes the slot-based
                // loader, and a second error reports false. A config reused afterwards keeps these
                // values.
                if (config.isAutoPlay()){
                    config.setAutoPlay(false);
                    config.setMessage("backup");
                    config.setHint("backup");
                    loadFullScreenVideo(context,config,listener);
                }else {
                    if (listener != null) {
                        listener.onResponse(false,null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null&&listener instanceof AdDismissListener) {
                    ((AdDismissListener)listener).onDismiss();
                }
            }

            @Override
            public void onAdShow(String info) {
                super.onAdShow(info);
                if (listener != null) {
                    // VideoResponseListener is checked first, so a listener implementing both
                    // interfaces gets onVideoShow and not onClickAction.
                    if (listener instanceof VideoResponseListener){
                        ((VideoResponseListener)listener).onVideoShow();
                    }else if (listener instanceof AdActionListener){
                        ((AdActionListener)listener).onClickAction(info);
                    }
                }
            }
        });
    }
    public static void releaseAd(Activity activity,String adCode,boolean closeAll) {
        // Delegates to the loader factory's handleAction with the activity, the adCode and a fixed
        // true flag.
        AdSdkManager.getLoaderFactory().handleAction(activity, adCode, true);
        getDefaultFloat();
    }
    public static void loadAdForType(Activity activity, int buttonStyle, String title, ResponseListener listener) {
        // A button style of 5 selects the full-screen video and anything else selects the rewarded
        // video, matching loadAdByConfig.
        loadAdByFlag(activity,buttonStyle==5,title,listener);
        trackEvent(-1575358083646037810L, false);
    }
    public static String getTag() {
        return TAG;
    }
    public static void loadVideoWithTwoLines(Activity activity,int adType, String title, String text1, String text2, ResponseListener listener) {
        // Style 2 carries two text lines, so the pre-description, number and unit are passed as
        // null or 0.
        loadVideoWithDialog(activity,2,adType, title, null,0,null,text1,text2,listener);
    }
    public static void loadVideoWithPreDesc(Activity activity,int adType, String title, String preDesc, int number, String unit, ResponseListener listener) {
        // Style 1 carries the pre-description, number and unit, so the two text lines are passed
        // as null.
        loadVideoWithDialog(activity,1,adType, title, preDesc,number,unit,null,null,listener);
        getDefaultFloat();
    }
    /**
     * Creates a content ad view for the placement and asks it to fetch data. The container is then
     * emptied and the view is added as its only child. Impressions reach callback.onAdShow, and
     * data errors reach callback.onAdError with code 0.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String placementId, int adType, QfqAdLoader.QfqCpuAdCallback callback) {
        String customUserId = UUID.randomUUID().toString();
        trackEvent(-5799686268333393502L, true);
        // A random UUID has its dashes removed, leaving 32 hex characters, and is cut to its first
        // 16. For example, "123e4567-e89b-12d3-a456-426614174000" gives "123e4567e89b12d3". A new
        // id is made on every call.
        customUserId = customUserId.replace("-", "").substring(0, 16);

        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();
        getDefaultFloat();
        CpuAdView cpuAdView = new CpuAdView(activity, placementId, adType, requestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onAdImpression(String impressionAdNums) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        String tag = TAG;
                        String msg = "onAdImpression: impressionAdNums " + impressionAdNums;
                    }

                    @Override
                    public void onContentImpression(String impressionAdNums) {
                        String tag = TAG;
                        String msg = "onContentImpression: impressionContentNums = " + impressionAdNums;
                    }

                    @Override
                    public void onLpContentStatus(Map<String, Object> map) {
                        // Each map value is added only when it has the expected type: String for
                        // type, contentId and act, and Integer for the video and scroll figures.
                        // Missing or differently typed values are left out.
                        if (map != null) {
                            Object type = map.get("type");
                            Object contentId = map.get("contentId");
                            Object act = map.get("act");
                            Object vduration = map.get("vduration");
                            Object vprogress = map.get("vprogress");
                            Object webContentH = map.get("webContentH");
                            Object webScroolY = map.get("webScroolY");

                            StringBuilder builder = new StringBuilder();
                            if (type instanceof String) {
                                builder.append("type = ").append(type);
                            }
                            if (contentId instanceof String) {
                                builder.append(",contentId = ").append(contentId);
                            }
                            if (act instanceof String) {
                                builder.append(",act =  ").append(act);
                            }
                            if (vduration instanceof Integer) {
                                builder.append(",vduration =  ").append(vduration);
                            }
                            if (vprogress instanceof Integer) {
                                builder.append(",vprogress = ").append(vprogress);
                            }
                            if (webContentH instanceof Integer) {
                                builder.append(", webContentH = ").append(webContentH);
                            }
                            if (webScroolY instanceof Integer) {
                                builder.append(",webScroolY = ").append(webScroolY);
                            }
                            String tag = TAG;
                            String msg = "onLpCustomEventCallBack: " + builder.toString();
                        }
                    }

                    @Override
                    public void loadDataError(String error) {
                        if (callback != null) {
                            callback.onAdError(0, error);
                        }
                        String tag = TAG;
                        String msg = "loadDataError: " + error;
                    }

                    @Override
                    public void onAdClick() {
                        String tag = TAG;
                    }

                    @Override
                    public void onExitLp() {
                        String tag = TAG;
                    }

                    @Override
                    public void onContentClick() {
                        String tag = TAG;
                    }
                }
        );
        cpuAdView.requestData();
        trackEvent(-7692736148874169274L, true);
        // The view is added after requestData is called. Clearing the container first removes any
        // earlier ad view.
        container.removeAllViews();
        container.addView(cpuAdView);

    }
    public static void loadAdByFlag(Activity activity, boolean isFull, String title, ResponseListener listener) {
        // A true isFull value routes through loadVideoAd to the full-screen video. A false value
        // routes to the rewarded video.
        if (isFull){
            trackEvent(6883134739033446001L, true);
            loadVideoAd(activity,title,listener);
        }else {
            loadRewardVideo(activity,title,listener);
        }
        getDefaultFloat();
    }
    public static void loadFeedAdWithFlag(Activity activity, int adType, ViewGroup container,
        boolean removeAllViews, int height, String title, QfqAdLoader.QfqFeedCallback callback) {
        // Only the height is fixed. A width of 0 lets loadNativeFeedAd use the screen width minus
        // 76dp.
        loadNativeFeedAd(activity, adType, container, removeAllViews, 0, height, title, callback);
        trackEvent(-2271449034311973997L, false);
    }
    public static void loadFeed(Activity activity, ViewGroup container, String title, ShowAdAdapter adapter) {
        AdLayoutConfig config = new AdLayoutConfig()
                .setContainer(container)
                .setTitle(title);
        getDefaultFloat();
        loadFeedWithConfig(activity, config, adapter);
    }
    /**
     * When isFullScreen is set, the ad is opened through AdManager.openAdDialog and the listener
     * is not used at all. Otherwise an interaction loader is built from the type and title, and it
     * is shown with a null container.
     */
    public static void loadInteractionAdWithListener(Activity activity, int interactionType,
       String title, boolean isFullScreen, InteractionAdLoader.InteractionListener listener) {
        String msg = "loadInteractionAd:" + title;
        getDefaultFloat();
        if (isFullScreen) {
            AdManager.openAdDialog(activity, interactionType, title);
            return;
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(title)
                .interactionType(interactionType)
                .build();
        InteractionAdLoader interactionLoader = AdSdkManager.getAdFactory()
                .loadInteraction(request, activity);
        trackEvent(-1714771410947603347L, true);
        // A missing loader is reported through listener.onError with code 404.
        if (interactionLoader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        trackEvent(-852315658773593066L, false);
        interactionLoader.show(null, listener);
    }
    /**
     * Shows a banner sized to the screen width minus 76dp, with a height of 0, in the config's
     * container. Errors and clicks pass through an AdCallbackAdapter that wraps the caller's
     * adapter. It returns without notifying anyone when the activity is null or finishing, or when
     * there is no container.
     */
    public static void loadFeedWithConfig(Activity activity, AdLayoutConfig config, ShowAdAdapter adapter) {
        ViewGroup container = config == null ? null : config.getContainer();
        getDefaultFloat();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String title = config.getTitle();
        final String id = title;
        String logMessage = "loadFeed:" + id;
        // An empty title falls back to the activity's simple class name as the ad code, as in
        // loadNativeFeedAd.
        String adId = TextUtils.isEmpty(title) ? activity.getClass().getSimpleName() : title;
        AdRequest request = new AdRequest.Builder().adCode(adId)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F), 0)
                .userId(AdManager.getMemberId())
                .build();
        trackEvent(-6927894242771068188L, false);
        BannerAdViewer feedLoader = null;
        if (!TextUtils.isEmpty(config.getMessage())&&!TextUtils.isEmpty(config.getHint())){
            getDefaultFloat();
            feedLoader = AdSdkManager.getAdFactory().createBannerWithSlot(request, activity);
        }else {
            feedLoader = AdSdkManager.getAdFactory().createBanner(request, activity);
        }
        trackEvent(-8563864885662472003L, true);
        ViewGroup finalContainer = container;
        AdCallbackAdapter callback = new AdCallbackAdapter(adapter) {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // A retry happens only while autoPlay is set. Clearing autoPlay first, and setting
                // the message and hint to "backup", makes the retry use the slot-based banner and
                // stops a second retry. The caller's config keeps these changes.
                if (config.isAutoPlay()){
                    config.setAutoPlay(false);
                    config.setMessage("backup");
                    config.setHint("backup");
                    loadFeedWithConfig(activity, config, adapter);
                }

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // When the config is cancelable, a click empties the container.
                if (config.isCancelable()) {
                    finalContainer.removeAllViews();
                }
            }
        };
        if (feedLoader == null) {
            // A missing loader goes through the same callback as a load error, so with autoPlay
            // set it also triggers the single "backup" retry.
            callback.onError(404, "AppCompatFeedAdLoader is null");
            getDefaultFloat();
            return;
        }
        feedLoader.show(container, callback, config.isTouchable());
        getDefaultFloat();
        ScreenStatusHelper.hideView(container);
        //在 activity 销毁时释放广告加载器
        if (activity instanceof ComponentActivity) {
            // The copy is needed because feedLoader is assigned more than once and so cannot be
            // captured by the inner class. Each call adds its own observer, which destroys its own
            // loader on ON_DESTROY.
            BannerAdViewer finalFeedLoader1 = feedLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalFeedLoader1.destroy();
                    }
                }
            });
        }
    }
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String title, QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses the title as the placement id, with a fixed adType of 1022.
        loadCpuAd(activity, container, title, 1022, callback);
        trackEvent(-8676589729584888983L, false);
    }
    /**
     * Shows an interstitial viewer requested at the full screen width with a height of 0. A
     * missing viewer is reported as error 404 through the listener. On a ComponentActivity, the
     * viewer is destroyed when the activity reaches ON_DESTROY.
     */
    public static void loadBannerAd(Activity activity, String title, ViewGroup container, InterstitialAdViewer.InterstitialAdListener listener) {
                AdRequest request = new AdRequest.Builder()
                .adCode(title)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .userId(AdManager.getMemberId())
                .build();
        trackEvent(311648681219751231L, true);
        InterstitialAdViewer bannerLoader = AdSdkManager.getAdFactory().createInterstitialViewer(request, activity);
        if (bannerLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        trackEvent(-6154938562425092428L, true);
        bannerLoader.show(container, listener);
        //在 activity 销毁时释放广告加载器
        if (activity instanceof ComponentActivity) {
            InterstitialAdViewer finalBannerLoader = bannerLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalBannerLoader.destroy();
                    }
                }
            });
        }
    }
    public static void loadFeedAdWithInterval(Activity activity,int adType, ViewGroup container, int interval,
                                            String title, QfqAdLoader.QfqFeedCallback callback) {
        // The interval is passed as the height, so an interval of 0 or less gets the default
        // height of half the width.
        loadFeedAdWithSize(activity, adType, container, 0, interval, title, callback);
        trackEvent(3397525186080416039L, false);
    }
    /**
     * Loads a rewarded video sized 1080x1920 with the config's orientation. Success is reported as
     * true when the reward is verified, not when the ad closes. onAdFailed reports false, and so
     * does onError unless a retry is started.
     */
    public static void loadRewardedVideo(Activity activity, AdLayoutConfig config, ResponseListener listener) {
        if (activity == null || config == null) {
            getDefaultFloat();
            if (listener != null) {
                listener.onResponse(false,null);
            }
            return;
        }
        trackEvent(-8050543896922259597L, true);
        String title = config.getTitle();
        final String id = title;
        String msg = "loadRewardedVideo:" + id;

        AdRequest request = new AdRequest.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getMemberId())
                .orientation(config.getOrientation())
                .build();
        getDefaultFloat();

        AdLoader3 rewardVideoLoader;
        if (!TextUtils.isEmpty(config.getMessage())&&!TextUtils.isEmpty(config.getHint())){
            String message = config.getMessage();
            String hint = config.getHint();
            // The slot variant receives the hint and the message. After an onError retry, these
            // are the network name and message taken from the error.
            rewardVideoLoader = AdSdkManager.getAdFactory().createRewardWithSlot(request, hint, message, activity);
        }else {
            rewardVideoLoader = AdSdkManager.getAdFactory().loadAdLoader(request, activity);
        }

        getDefaultFloat();
        if (rewardVideoLoader == null) {
            if (listener != null) {
                listener.onResponse(false,null);
            }
            getDefaultFloat();
            return;
        }

        rewardVideoLoader.load(new DownloadAdAdapter() {

            @Override
            public void onAdFailed(int adType, String errMsg) {
                super.onAdFailed(adType, errMsg);
                if (listener != null) {
                    listener.onResponse(false,null);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (listener != null) {
                    listener.onResponse(true,null);
                }
            }

            @Override
            public void onError(int code, String message, String adnName, String adnMsg) {
                super.onError(code, message, adnName, adnMsg);
                // A retry needs autoPlay together with a non-empty network name and message. These
                // become the hint and message, so the retry takes the slot-based loader. Clearing
                // autoPlay first limits this to one retry, and the caller's config keeps the
                // changes.
                if (config.isAutoPlay()&&!TextUtils.isEmpty(adnName)&&!TextUtils.isEmpty(adnMsg)){
                    config.setHint(adnName);
                    config.setMessage(adnMsg);
                    config.setAutoPlay(false);
                    loadRewardedVideo(activity, config, listener);
                }else {
                    if (listener != null) {
                        listener.onResponse(false,null);
                    }
                }

            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdShow(String info) {
                super.onAdShow(info);
                if (listener != null) {
                    if (listener instanceof VideoResponseListener){
                        ((VideoResponseListener)listener).onVideoShow();
                    }else if (listener instanceof AdActionListener){
                        ((AdActionListener)listener).onClickAction(info);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null&&listener instanceof AdDismissListener) {
                    ((AdDismissListener)listener).onDismiss();
                }
            }

        },config.isTouchable());
    }
    public static void loadPopWindowDefault(Activity activity, AdDialogInfo ad) {
        // With a null title the provider is one-shot and is destroyed on close. With a null
        // listener, no callback is kept in pendingCallbacks.
        loadPopWindow(activity,null,ad,null);
        trackEvent(7568356666903552714L, true);
    }
    /**
     * Shows a splash ad, requested at 1080x1920 without a user id, in the container. Clicks map to
     * onClick, and both a timeout and a close map to onClose. Errors, and a missing loader, map to
     * onError. The show event is not forwarded.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String title, QfqAdLoader.QfqSplashGoCallback callback) {
            final AdRequest request = new AdRequest.Builder()
                    .adCode(title)
                    .adViewAcceptedSize(1080, 1920)
                    .build();
            final SplashAdContract loader = AdSdkManager.getAdFactory().createSplash(request, activity);
            // The callback may be null, here and in the ad callbacks below.
            if (loader == null) {
            getDefaultFloat();
            if (callback != null) callback.onError();
            return;
        }
        getDefaultFloat();
        loader.show(container, new SplashAdContract.SplashAdCallback() {
            @Override
            public void onAdShow(String s, String s1) {

            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onClick();
            }

            @Override
            public void onTimeout() {
                if (callback != null) callback.onClose();
            }

            @Override
            public void onAdClosed() {
                if (callback != null) callback.onClose();
            }

            @Override
            public void onError(int code, String message, String param) {
                if (callback != null) callback.onError();
            }
        });
        trackEvent(-9099279395309562882L, false);
    }

    public static float getDefaultFloat() {
        return 0.43064916f;
    }

    public static int trackEvent(long id, boolean state) {
        return -76003394;
    }
}
