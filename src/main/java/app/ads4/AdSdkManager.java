/*
 * Process-wide holder of the ad SDK's state, reached through getInstance. setup must come first,
 * because it stores the context, the SDK config and the fetcher. setConsented then allows device
 * ids to be read, and fetchConfigIfAllowed runs the fetcher. setAdConfig stores the result, raises
 * the ready flag and fires any waiting callback, while onConfigFetchDone clears the in-flight
 * mark. Device ids are read lazily and only after consent, and the app id, channel and SDK version
 * getters map onto AdConfig2 fields with other names.
 */
package app.ads4;

import prisalor.PrisaLorTracker;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdCallback;
import ads.config.AdConfigResponse;
import ads.config.UserInfoBean;
import app.ads.AdConfig2;
import app.ads2.DeviceUtils;
import app.ads2.LogUtils;
import app.oaid.OaidHelper;

/**
 * The ad SDK's core state for the whole process: the application context, the SDK config given
 * at start, the ad config the server returned, the signed-in member, and the device ids the
 * requests carry. ads.loader2.AdInitializer fills it; the loaders and reporters read it.
 */
public class AdSdkManager {

    /**
     * Created with the class, so getInstance never returns null and needs no locking.
     */
    private static final AdSdkManager instance = new AdSdkManager();

    /**
     * The SDK config given to AdSdkManager.start; null until then. Both fields hold the same
     * object, callers read it under either name.
     */
    public AdConfig2 mConfig;
    public AdConfig2 config;

    private Context context;
    private volatile AdConfigResponse.AdConfigModel adConfig;
    private volatile UserInfoBean splashModel;
    private TTAdManager adManager;
    private final AtomicBoolean adReadyFlag = new AtomicBoolean(false);
    /**
     * Fixed at construction, so it stays the same for the life of the process.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private String oaid;
    private String deviceId;
    private AdCallback ksCallback;
    /**
     * Starts false. Until setConsented runs, fetchConfigIfAllowed does nothing and the device-id
     * getters return empty or null.
     */
    private boolean consented;
    private boolean fetching;
    private Runnable configFetcher;

    private AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        return instance;
    }

    /**
     * Called by AdInitializer.start: keeps the application context, the SDK config and the request
     * that fetches the ad config.
     */
    public void setup(Context context, AdConfig2 sdkConfig, Runnable configFetcher) {
        // The application context is kept when there is one, so no Activity is held for the life
        // of the process.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mConfig = sdkConfig;
        this.config = sdkConfig;
        this.configFetcher = configFetcher;
        // The tracker is initialised with the same kept context on every setup call.
        PrisaLorTracker.getInstance().init(this.context);
    }

    /**
     * Called once the user has agreed to the privacy terms; device ids may be read from then on.
     */
    public void setConsented(Context context) {
        // Fills in the context only when setup has not run yet; a context from setup is never
        // replaced.
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        consented = true;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The ad config of the last successful fetch; null before it.
     */
    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * Stores a fetched ad config, marks the SDK ready and runs the callback set through
     * setKsCallback, once.
     */
    public void setAdConfig(AdConfigResponse.AdConfigModel adConfig) {
        this.adConfig = adConfig;
        if (adManager == null) {
            // The manager is created with the first config only, and later configs reuse it.
            adManager = new TTAdManager();
        }
        // The flag is raised before the callback runs, so a setKsCallback call made from inside
        // that callback runs at once.
        adReadyFlag.set(true);
        // The callback is taken and cleared before it is called, so a stored callback runs once
        // even when more configs arrive later.
        AdCallback callback = ksCallback;
        ksCallback = null;
        if (callback != null) {
            callback.callback();
        }
    }

    /**
     * The same ad config, read for its user fields (aid, AB test groups, platform string).
     */
    public AdConfigResponse.AdConfigModel getUserInfo() {
        return adConfig;
    }

    /**
     * The CSJ manager; null until the SDK is ready.
     */
    public TTAdManager getAdManager() {
        return adManager;
    }

    /**
     * True once the ad config has been fetched.
     */
    public AtomicBoolean getAdReadyFlag() {
        return adReadyFlag;
    }

    /**
     * Fetches the ad config (through the request set at setup) when the SDK has been started and
     * the user has agreed, unless it is loaded already (force fetches it again) or a fetch is
     * running.
     */
    public void fetchConfigIfAllowed(boolean force) {
        // The call does nothing when the SDK is not started (no context, config or fetcher), when
        // there is no consent, or when a fetch is already running.
        if (context == null || mConfig == null || configFetcher == null || !consented || fetching) {
            return;
        }
        // With a config already loaded, only force=true fetches again. For example,
        // fetchConfigIfAllowed(false) after a successful fetch returns here.
        if (adConfig != null && !force) {
            return;
        }
        // Marked before the fetcher runs, so calls made while it runs are skipped. The fetch must
        // end with onConfigFetchDone on both success and failure, or every later fetch stays
        // blocked.
        fetching = true;
        configFetcher.run();
    }

    public void onConfigFetchDone() {
        fetching = false;
    }

    /**
     * The member who signed in (binduser); null before sign-in and after logout.
     */
    public UserInfoBean getSplashModel() {
        return splashModel;
    }

    public void setSplashModel(UserInfoBean splashModel) {
        this.splashModel = splashModel;
    }

    /**
     * The signed-in member's id, or null; ad requests carry it as their user id.
     */
    public String getAdModelId() {
        // Both the member and its model are checked, so a partly filled member gives null instead
        // of throwing.
        if (splashModel == null || splashModel.getModel() == null) {
            return null;
        }
        return splashModel.getModel().getId();
    }

    /**
     * The session token the server gave at sign-in, or null.
     */
    public String getToken2() {
        if (splashModel == null || splashModel.getExt() == null) {
            return null;
        }
        return splashModel.getExt().getToken();
    }

    /**
     * Notes a click on an ad of the given platform and slot type (the loaders report the click
     * event and the risk record themselves).
     */
    public void onAdClicked(String platform, int adType) {
        LogUtils.logWarningMsg("QfqAdSdk", "onAdClicked platform=" + platform + " type=" + adType);
    }

    /**
     * Runs the callback once the ad config is loaded (at once when it is already).
     */
    public void setKsCallback(AdCallback callback) {
        // When the SDK is already ready, the callback runs immediately and is not stored.
        if (adReadyFlag.get()) {
            if (callback != null) {
                callback.callback();
            }
            return;
        }
        // Only one callback is kept. A second call before the config arrives replaces the first,
        // and the first then never runs.
        ksCallback = callback;
    }

    /**
     * The OAID; asks for it again while it is not known. Empty without consent.
     */
    public String getOaid() {
        // Without a context or consent this returns an empty string and leaves the cached value
        // untouched.
        if (context == null || !consented) {
            return "";
        }
        // Every call asks OaidHelper again and overwrites the cache with whatever it returns.
        oaid = OaidHelper.getOaid(context);
        return oaid;
    }

    /**
     * The OAID last read, without asking again.
     */
    public String getOaidCached() {
        // A null or empty cache leads to a fresh read through getOaid, so before consent every
        // call tries again and returns empty.
        if (DeviceUtils.isStringEmpty(oaid)) {
            return getOaid();
        }
        return oaid;
    }

    /**
     * The device's unique id, read once.
     */
    public String getDeviceIdCached() {
        // Read only once a context and consent exist. Until then this returns null, and a later
        // call tries again; a null answer from DeviceUtils also leads to another try.
        if (deviceId == null && context != null && consented) {
            deviceId = DeviceUtils.getUniqueId(context);
        }
        return deviceId;
    }

    /**
     * A random id for this process, sent with each report.
     */
    public String getSessionId() {
        return sessionId;
    }

    // The SDK config's fields, under the names AdConfig2's builder gave them (see
    // QfqSdkManager.startSdk): app id in version, app name in placementId, channel in appId,
    // SDK version in region.

    public String getAppIdString() {
        // Null before setup, which RequestSigner turns into an empty app id.
        return mConfig != null ? mConfig.getVersion() : null;
    }

    public String getAppName() {
        return mConfig != null ? mConfig.getPlacementId() : null;
    }

    public String getChannel() {
        return mConfig != null ? mConfig.getAppId() : null;
    }

    public String getSdkVersion() {
        return mConfig != null ? mConfig.getRegion() : null;
    }

    public boolean isDebugMode() {
        // False before setup, while no SDK config is held.
        return mConfig != null && mConfig.isDebug();
    }
}
