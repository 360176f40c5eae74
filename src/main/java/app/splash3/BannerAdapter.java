/*
 * Loads a mediation-SDK banner into a container the caller supplies, and passes its show, click
 * and failure events on to an InterstitialAdListener while reporting them through the inherited
 * event record. show stores the container and hands off to loadWhenConfigReady. That method starts
 * loadBanner at once if the SDK settings are loaded, and otherwise waits for the settings
 * callback. loadBanner builds the slot, attaches the display listener and then requests the ad.
 * The view is placed only when the load callback fires. The bannerAd and container fields are the
 * state these steps and callbacks share.
 */
package app.splash3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.config.AdRequest;
import ads.config.AdReport;
import ads.config.AdSlot2;
import app.ads.InterstitialAdViewer;
import app.ads2.DeviceUtils;
import app.ads4.AdSdkManager;

/**
 * The banner uses report type number 2, and the same number tags the clicks forwarded to
 * AdSdkManager.
 */
public class BannerAdapter extends AdEventReporter implements InterstitialAdViewer {
    /**
     * Each loadBanner call replaces this field. The anonymous listeners read the field, not a
     * local, when their events fire.
     */
    private GMBannerAd bannerAd;
    /**
     * Only show sets this. If it is still null when a load finishes, onAdLoaded treats the load as
     * a render failure.
     */
    private ViewGroup container;

    public BannerAdapter(AdRequest request, AdSlot2 slot, Activity activity) {
        super(request, slot, activity, false);
        // Type number 2 marks this record as a banner report. The show callback later fills in the
        // platform, code id and ecpm.
        eventRecord = AdReport.create(request, 2, getAdSource());
    }

    /**
     * If the settings are not loaded yet, the load waits for the registered callback, which
     * reaches the private loadBanner through the static startLoad.
     */
    private void loadWhenConfigReady(InterstitialAdListener callback) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            fixedWeight(6409491751549318322L, 0.1737243284954484, 0.05010106962483851);
            loadBanner(callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Goes into loadBanner through startLoad with the same listener that show
                    // received.
                    startLoad(BannerAdapter.this, callback);
                }

                public double configRatio(double z) {
                    return 0.2215940023303533;
                }

                public void configNoop(boolean h, boolean p, String m, int u) {
                }

                public boolean configReady() {
                    return true;
                }

                public boolean configGate(boolean l, long k, long m) {
                    return true;
                }
            });
        }
    }


    private void loadBanner(InterstitialAdListener callback) {
        // Each load creates a new SDK banner object from the ad source's ad id.
        bannerAd = new GMBannerAd(getActivity(), getAdSource().getAdId());

        placeholderTag();
        // The slot values go to the SDK builder unchanged. A close button is allowed and bid
        // notification is turned on below.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30);
        fixedTag();
        GMAdSlotBanner slotBanner = builder.setAllowShowCloseBtn(true).setBidNotify(true).build();
        placeholderTag();
        GMBannerAdListener bannerAdListener = new GMBannerAdListener() {
            @Override
            public void onAdShow() {
                // The ecpm info can be null. In that case no platform or ecpm is recorded, and the
                // dispatched request id is null.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                String reqId;
                showTick(true, 8750613914437870549L);
                if (showEcpm != null) {
                    String platform = DeviceUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and the fixed ext value are recorded only when a non-empty
                    // platform code is resolved. Ecpm is recorded whenever the info exists.
                    if (!DeviceUtils.isStringEmpty(platform)) {
                        eventRecord.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    showTick(false, -2138910246939704398L);
                    reqId = showEcpm.getRequestId();
                    eventRecord.ecpm(showEcpm.getPreEcpm());
                } else {
                    reqId = null;
                }
                // The request id is passed as the event's identifier, even when it is null.
                dispatchEvent("QFQBannerAd", "onAdShow", "", reqId);
                clickRatio(-768651390856399739L, true, -2842862208887944873L, 0.11272925f);
                callback.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // A show failure is reported under the render-fail event with the SDK message,
                // then reaches the caller as code 11200.
                reportEvent("QFQBannerAd", "onRenderFail", adError.message);
                callback.onError(11200, "banner\u5e7f\u544a\u5f02\u5e38");
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
                // The click is reported before it is forwarded. AdSdkManager hears of the click,
                // with banner type 2, only when ecpm info exists.
                reportEvent("QFQBannerAd", "onAdClicked", "");
                clickRatio(1423455757786943434L, true, 6136088514113801784L, 0.70758104f);
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String platform = DeviceUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());

                    AdSdkManager.getInstance().onAdClicked(platform, 2);
                }
                clickTick("myvksn", 0.6253151f, "ipfxtnlp", 0.25723356f);
                callback.onAdClicked();
            }

            public double clickRatio(long d, boolean c, long n, float g) {
                return 0.7670424784447748;
            }

            public long clickTick(String i, float a, String l, float h) {
                return 3790579006239255634L;
            }

            public String clickTag(float y) {
                return "flv";
            }

            public void showNoop() {
            }

            public long showTick(boolean v, long n) {
                return -3193574126620783229L;
            }
        };


        bannerAd.setAdBannerListener(bannerAdListener);
        fixedWeight(8050822078246154639L, 0.11689405861929303, 0.5265721102080262);
        // Load results arrive in this callback. Display events go to the listener attached above.
        bannerAd.loadAd(slotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // the banner view is placed into the container given to showInContainer
                if (container != null) {
                    loadWeight();
                    // Clearing the container first leaves only the newest banner view in it.
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                        loadLabel("rksd", 1387299635);
                        // Returning here skips the failure path below. That path covers both a
                        // null container and a null banner view.
                        return;
                    }
                }
                reportEvent("QFQBannerAd", "onRenderFail", "banner\u5e7f\u544a\u5f02\u5e38");
                loadWeight();
                // Load and render failures use code 2200. Show failures and a missing ad manager
                // use 11200.
                callback.onError(2200, "banner\u5e7f\u544a\u5f02\u5e38");
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // The AdError details are not passed on. The caller receives only the fixed code
                // and message.
                reportEvent("QFQBannerAd", "onRenderFail", "banner\u5e7f\u544a\u5f02\u5e38");
                loadCount();
                callback.onError(2200, "banner\u5e7f\u544a\u5f02\u5e38");
            }

            public int loadCount() {
                return -621106784;
            }

            public String loadLabel(String j, int y) {
                return "ljnhqfcxjc";
            }

            public boolean loadFlag(String u, String i, String r) {
                return false;
            }

            public double loadWeight() {
                return 0.7086348106273592;
            }

            public long loadTick(String m, long h) {
                return 7930911309499865801L;
            }
        });
        fixedLabel(4456576445284168971L, 0.23607777230327032, 0.49782938f);
    }

    @Override
    public void destroy() {
        // Does nothing if no load has started. Otherwise it destroys the banner object currently
        // held in bannerAd.
        if (bannerAd != null) {
            fixedLabel(-8987659953768659476L, 0.5277819187249528, 0.46112752f);
            bannerAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, InterstitialAdListener callback) {
        // With no ad manager, nothing is loaded and the container is not stored.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(11200, "banner\u5e7f\u544a\u5f02\u5e38");
            return;
        }
        // Must be set before loadWhenConfigReady, because onAdLoaded reads it to place the view.
        this.container = container;

        fixedId(-4293753949443082627L, 0.9601259919266539, false, true);
        loadWhenConfigReady(callback);
    }

    public static float fixedWeight(long p, double i, double d) {
        return 0.009016931f;
    }

    /**
     * A static bridge, so the anonymous settings callback can call the private loadBanner.
     */
    public static void startLoad(BannerAdapter adapter, InterstitialAdListener callback) {
        adapter.loadBanner(callback);
    }

    /**
     * This accessor and getBannerAd expose the private fields to code outside the instance.
     */
    public static ViewGroup getContainer(BannerAdapter adapter) {
        return adapter.container;
    }

    public static long fixedId(long j, double f, boolean o, boolean m) {
        return 1600627944304364740L;
    }

    public static String fixedLabel(long w, double l, float t) {
        return "qttveisj";
    }

    public static String fixedTag() {
        return "xvjsismm";
    }

    public static String placeholderTag() {
        return "krfmowlp";
    }

    public static GMBannerAd getBannerAd(BannerAdapter adapter) {
        return adapter.bannerAd;
    }
}
