/*
 * Requests a splash ad from the mediation SDK and renders it into a caller-supplied container.
 * show checks that the container is visible, sizes and configures the slot, and, unless waterfall
 * is forced, requires a fallback unit before calling loadAd with a SplashLoadCallback. On load
 * success that callback calls showSplashAd, which attaches a listener that maps SDK events onto
 * the caller's callback, tracking and event reports, then draws into the container that show
 * stored. Every failure funnels through reportError. The container, the adShown flag and
 * eventRecord are shared across these steps.
 */
package app.splash3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;

import app.ads.SplashAdContract;

import app.ads2.AdLoader;
import app.ads2.DeviceUtils;
import app.ads2.DensityUtil;

import prisalor.PrisaLorTracker;

import app.ads4.AdSdkManager;

public class SplashAdAdapter extends AdEventReporter implements SplashAdContract {

    /**
     * Passed to the slot as the SDK load timeout, in milliseconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Lets the caller's onAdShow fire at most once per adapter, even if the SDK reports several
     * shows; nothing shown resets it.
     */
    private boolean adShown;
    /**
     * Set by show and read later by showSplashAd, so show must run before the load succeeds.
     */
    private ViewGroup container;

    public SplashAdAdapter(AdRequest adInfo, AdSlot2 adSource, String placement, Activity activity) {
        super(adInfo, adSource, placement, activity, false);
        this.adShown = false;
        // Built up front so that onAdShow can later fill in platform, code id and ecpm on the same
        // record.
        this.eventRecord = AdReport.create(adInfo, 1, getAdSource()); // pre-build record
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback callback) {
        show(container, callback, true);
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull SplashAdCallback callback, boolean preload) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = adContainer;
        // Fails a hidden container before any SDK request is made. Visibility is checked again
        // before rendering because it can change while the ad loads.
        if (adContainer.getVisibility() != View.VISIBLE) {
            reportError(11100, "启动图容器必须可见", callback);
            return;
        }
        GMSplashAd gmSplashAd = new GMSplashAd(getActivity(), getAdSource().getAdId());
        // A configured size of zero falls back to the screen size. For example, width 0 on a
        // 1080-pixel-wide screen requests 1080, while any nonzero value passes through unchanged.
        int width = adInfo.getAdWidth() == 0 ? DensityUtil.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? DensityUtil.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        // Download type is 1 when the config's pop-confirm value is nonzero and 0 otherwise. The
        // loaderId extra is this ad object's hash code as a string.
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1F)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(gmSplashAd.hashCode()))
                .build();
        // Stays null when waterfall is forced, so loadAd then gets no fallback request info.
        PangleNetworkRequestInfo gdtBidInfo = null;
        // Unless waterfall is forced, a Pangle fallback unit is required
        if (!isForceWaterfall()) {
            String unitId = AdLoader.getPlatformId("csj");
            String bottomCode = null;
            // The bottom code is taken only when that config section exists and its code is
            // non-empty; otherwise it stays null and the check below rejects it.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null && !DeviceUtils.isStringEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                bottomCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // A missing id on either side aborts before loadAd, so the caller gets onError and no
            // load callback is created.
            if (DeviceUtils.isStringEmpty(unitId) || DeviceUtils.isStringEmpty(bottomCode)) {
                reportError(11100, "兜底广告位为空", callback);
                return;
            }
            gdtBidInfo = new PangleNetworkRequestInfo(unitId, bottomCode);
        }
        // The load callback keeps this adapter, the caller's callback and this same ad object, so
        // a successful load hands exactly this instance to showSplashAd.
        gmSplashAd.loadAd(slot, gdtBidInfo, new SplashLoadCallback(this, callback, gmSplashAd));
    }

    /**
     * Called after a successful load. It registers the listener first, then renders only if the
     * container is still on-screen.
     */
    public void showSplashAd(final GMSplashAd splashAd, final SplashAdCallback callback) {
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                String id = null;
                String platform = null;
                // When the ecpm info is null, platform and id stay null and resolveUniqueId
                // receives both as null.
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    id = ecpmInfo.getRequestId();
                    platform = DeviceUtils.getPlatformCode(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String adid = resolveUniqueId(platform, id);
                PrisaLorTracker.getInstance().recordClick(adid, 3, platform);
                reportEvent("QFQSplashAd", "onAdClicked", "");
                AdSdkManager.getInstance().onAdClicked(platform, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                // Dismissal is logged under the time-over event and reaches the caller as
                // onTimeout.
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdShow() {
                String platform = null;
                String codeId = null;
                String id = null;
                String ecpm = null;
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = DeviceUtils.getPlatformCode(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    codeId = ecpmInfo.getAdNetworkRitId();
                    // Platform, code id and ext value are written to the record only when the
                    // platform resolves non-empty; ecpm is recorded whenever the info exists.
                    if (!DeviceUtils.isStringEmpty(platform)) {
                        eventRecord.platform(platform).codeId(codeId).extValue("csj_un");
                    }
                    id = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    eventRecord.ecpm(ecpm);
                }
                String adid = resolveUniqueId(platform, id);
                PrisaLorTracker.getInstance().recordShow(adid, 3, ecpm, platform);
                dispatchEvent("QFQSplashAd", "onAdShow", "", adid);
                // Tracking and dispatch above run on every show, but this check-then-set limits
                // the caller's onAdShow to the first one.
                if (callback != null && !isAdShown(SplashAdAdapter.this)) {
                    callback.onAdShow(codeId, ecpm);
                    setAdShown(SplashAdAdapter.this, true);
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                reportError(11100, String.format("onAdShowFail,%d,%s", adError.code, adError.message), callback);
            }

            @Override
            public void onAdSkip() {
                reportEvent("QFQSplashAd", "onAdSkip", "");
                if (callback != null) {
                    // A skip reaches the caller as onAdClosed.
                    callback.onAdClosed();
                }
            }
        });
        // Both the window and the view itself must be VISIBLE; otherwise the ad is not shown and
        // an error is reported instead.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            splashAd.showAd(this.container);
        } else {
            reportError(11100, "sdk检测容器不可见", callback);
        }
    }

    /**
     * Logs an onError event carrying the reason, then notifies the callback with code 11100 and
     * this adapter's placement, whatever code was passed in.
     */
    public void reportError(int code, String reason, SplashAdCallback callback) {
        reportEvent("QFQSplashAd", "onError", reason);
        if (callback != null) {
            callback.onError(11100, reason, getPlacement());
        }
    }

    /**
     * Returns the value it just stored.
     */
    public static boolean setAdShown(SplashAdAdapter adapter, boolean adShown) {
        adapter.adShown = adShown;
        return adShown;
    }

    public static boolean isAdShown(SplashAdAdapter adapter) {
        return adapter.adShown;
    }

    /**
     * Waterfall is forced only when the config flag equals 1; any other value makes show require a
     * fallback unit.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }
}
