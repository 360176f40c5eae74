/*
 * Shows one interstitial per show call. The event record is made in the constructor. show checks
 * for an activity, reports the request and creates an ATInterstitial for the slot's ad id. It sets
 * the listener and loads, and the loaded callback shows it straight away. Every failure path goes
 * through fail, which reports the message and gives the listener code 12300.
 */
package adimpl;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import app.ads.InteractionAdLoader;
import app.splash3.AdEventReporter;

/**
 * Interstitial (slot type 3) of the TopOn channel "top_un": loads an ATInterstitial for the
 * slot's ad id and shows it as soon as it is loaded, reporting each event.
 */
public class UnionAdLoader extends AdEventReporter implements InteractionAdLoader {

    private static final String CLASS_NAME = "QFQInteractionAd";

    /**
     * Replaced on every show call and cleared by release; the load callbacks read it when they
     * fire.
     */
    private ATInterstitial interstitial;

    public UnionAdLoader(AdRequest adRequest, AdSlot2 adSlot, Activity activity) {
        super(adRequest, adSlot, activity, false);
        // One record for the object's life, so repeated show calls add to the same record.
        this.eventRecord = AdReport.create(adRequest, 3, adSlot);
    }

    @Override
    public void show(ViewGroup container, @NonNull final InteractionListener listener) {
        final Activity activity = getActivity();
        if (activity == null) {
            // Without an activity nothing loads, and the listener gets error 12300 at once.
            listener.onError(12300, "插屏广告异常");
            return;
        }
        reportEvent(CLASS_NAME, "OnAdRequest", "");
        interstitial = new ATInterstitial(activity, getAdSource().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A null field here means release ran while loading; that case and an ad that is
                // not ready both fail.
                if (interstitial != null && interstitial.isAdReady()) {
                    interstitial.show(activity);
                } else {
                    fail(listener, "ATInterstitial is not isReady");
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                fail(listener, adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                reportEvent(CLASS_NAME, "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // Fills the record from the shown ad, with network placement id, ecpm and
                // "top_un", before the show event is sent with that ad's show id.
                eventRecord.codeId(adInfo.getNetworkPlacementId()).ecpm(String.valueOf(adInfo.getEcpm())).extValue("top_un");
                dispatchEvent(CLASS_NAME, "onAdShow", "", adInfo.getShowId());
                listener.onAdShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                reportEvent(CLASS_NAME, "onAdClose", "");
                listener.onDismiss();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A video error during play fails the same way as a load failure.
                fail(listener, adError.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });
        interstitial.load();
    }

    private void fail(InteractionListener listener, String message) {
        reportEvent(CLASS_NAME, "onError", message);
        // All failures share code 12300 and differ only in the message.
        listener.onError(12300, message);
    }

    @Override
    public void release() {
        // Only drops the reference; a load callback that comes later sees null and reports a
        // failure.
        interstitial = null;
    }
}
