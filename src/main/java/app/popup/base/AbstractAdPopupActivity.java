/*
 * Base for popups that host one ad and forward user actions to whoever opened them, keyed by
 * popupId. showAd asks AdProviderFactory for a viewer built from adSlot and adPlacement and
 * renders it into a container. The ad's show, click and error callbacks update adShown and
 * adClicked and call the subclass hooks. Actions are sent over EventBus under popupId. A listener
 * on "notification_popwindow_finish" plus popupId lets other code close the popup. closePopup and
 * onDestroy release the listener, the timer and the ad view. The four abstract hooks let
 * subclasses react at each stage.
 */
package app.popup.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.model.AdInfo;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import ads.loader2.EventBus;
import app.AppResources;
import app.ads.BannerAdViewer;
import app.ads2.AdProviderFactory;
import app.ads2.GsonUtils;

/**
 * 通用的弹窗的界面，负责显示广告的位置。
 */
public abstract class AbstractAdPopupActivity extends OrientationFixActivity {

    /**
     * Keys both the finish listener and every action dispatch. If it is blank, handleAction sends
     * nothing and does not close.
     */
    public String popupId;
    public String notificationKey;

    public TextView titleText;
    public ImageView logoImage;
    public ImageView iconImage;
    public ImageView closeImage;
    public ImageView cornerImage;

    public RelativeLayout adContainer;

    /**
     * Both flags are set only by the listener in showAd and are never reset in this class.
     */
    public boolean adShown = false;
    public boolean adClicked = false;

    public CountDownTimer timer;

    public AdInfo adConfig;
    public AdSlot2 adSlot;
    public AdRequest adPlacement;

    public BannerAdViewer adView;

    public int loadState;
    public boolean ready;

    public AbstractAdPopupActivity() {
        traceEvent(false, "cnwnsu", 0.19831169F, "okvrfhhk");
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        traceEvent(false, "kslvnxrj", 0.030226111F, "epv");
        // The timer and the ad view are each null-checked, because either one may never have been
        // created.
        if (timer != null) {
            timer.cancel();
        }

        traceEvent(false, "htna", 0.2716565F, "anyriukrev");
        if (adView != null) {
            adView.destroy();
        }
        traceEvent(true, "uvvvjjqjdp", 0.90040684F, "xenl");
    }

    public void registerFinishListener() {
        // With popupId "7" the key is "notification_popwindow_finish7". Any event on that key
        // closes this popup.
        EventBus.getInstance().register("notification_popwindow_finish" + popupId, new EventBus.Listener() {
            @Override
            public void onEvent(String data) {
                closePopup();
            }
        });
        traceEvent(false, "ebsutiad", 0.0036697388F, "rpsw");
    }

    public void closePopup() {
        // The subclass hook runs first. The listener is then removed, so a later finish event
        // cannot call closePopup a second time. The fade transition is applied right after finish.
        onPopupClose();
        traceEvent(false, "eurhmfsytl", 0.08055556F, "ssf");
        EventBus.getInstance().remove("notification_popwindow_finish" + popupId);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        traceEvent(true, "eodgqgtdy", 0.79683363F, "yvutsmyrna");
    }

    /**
     * 展示广告
     */
    public void showAd(RelativeLayout container) {
        adView = AdProviderFactory.createProvider(adSlot, adPlacement, this);
        // The factory can return null. In that case onAdDone fires at once and no ad listener is
        // attached.
        if (adView != null) {
            traceEvent(false, "fro", 0.07555562F, "qfa");
            prepareAdView();
            traceEvent(true, "vacmqptff", 0.44135618F, "bhbjp");

            // Caching is on unless adConfig says otherwise. With adConfig null or noCache 0,
            // useCache is true; with noCache 1, it is false.
            boolean useCache = adConfig == null || adConfig.noCache == 0;
            traceEvent(false, "hwkrtg", 0.28115433F, "ufamivswta");

            adView.show(container, new BannerAdViewer.BannerAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdDone();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    if (container != null) {
                        // After a click the ad's views are cleared from the container.
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // A show and an error both end in onAdDone, so the subclass moves on whether
                    // or not the ad appeared.
                    onAdDone();
                }
            }, useCache);
            traceEvent(false, "sbjycktjf", 0.5354675F, "pmg");

        } else {
            onAdDone();
        }
        traceEvent(true, "qrbswp", 0.2846626F, "rretcc");
        // Called on both paths once the show request returns, regardless of which listener
        // callback has fired.
        refreshLayout();
    }

    /**
     * 处理事件
     */
    public void handleAction(String action) {
        if (GsonUtils.isBlank(action)) {
            return;
        }
        traceEvent(false, "kluvuddu", 0.77524304F, "akb");
        if (!GsonUtils.isBlank(popupId)) {
            // These three actions are terminal: they are dispatched and then the popup closes. Any
            // other action is dispatched and the popup stays open.
            if (action.equals("triggerad") || action.equals("close") || action.equals("inherit")) {
                EventBus.getInstance().dispatch(popupId, action);
                closePopup();
            } else {
                traceEvent(false, "qqjq", 0.77218294F, "qysqxs");
                EventBus.getInstance().dispatch(popupId, action);
            }
        }

    }

    public static float traceEvent(boolean flag, String label, float value, String tag) {
        return 0.5314061F;
    }

    public abstract void onPopupClose();

    public abstract void prepareAdView();

    public abstract void onAdDone();

    public abstract void refreshLayout();

}
