/*
 * Plays a reward video of the official channel by starting the self-hosted RewardVideoActivity and
 * relaying its callbacks. setRewardListener, also reached through load, stores the outside
 * listener, installs this object as the single static AdCallbackHolder listener and starts the
 * page. The page's events then arrive here; each is reported to the server through the inherited
 * reporting methods and handed on to the stored listener.
 */
package app.splash3;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import ad.rewardvideo.RewardVideoActivity;
import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import app.ads.AdLoader3;
import sdkapi.AdCallbackHolder;

/**
 * The reward video of the "official" channel: it opens the self-hosted page RewardVideoActivity,
 * listens to it through AdCallbackHolder.listener and hands its events on to an
 * ExternalRewardListener, reporting the events to the server as the other reward videos do.
 */
public class OfficialRewardVideoAd extends AdEventReporter implements AdLoader3, AdCallbackHolder.Listener {
    /**
     * Set only by setRewardListener. The callbacks below dereference it, so no holder event may
     * arrive before that call.
     */
    private ExternalRewardListener listener;

    public OfficialRewardVideoAd(AdRequest adRequest, AdSlot2 adSlot, String placement, Activity activity) {
        super(adRequest, adSlot, placement, activity, false);
        eventRecord = AdReport.create(adRequest, 4, getAdSource());
    }

    @Override
    public void load(@NonNull ExternalRewardListener listener, boolean useCache) {
        setRewardListener(listener);
    }

    @Override
    public void setRewardListener(@NonNull ExternalRewardListener listener) {
        this.listener = listener;
        // Installed before the page starts, so that its first events already reach this object. It
        // replaces whatever listener the holder had.
        AdCallbackHolder.listener = this;
        Intent intent = new Intent(getActivity(), RewardVideoActivity.class);
        intent.putExtra("code", adInfo.getAdCode());
        intent.putExtra("adInfo", getAdSource());
        getActivity().startActivity(intent);
    }

    @Override
    public void onAdShow() {
        onStatus(getAdSource().getChannel(), 4);
        listener.onAdShow(null);
    }

    @Override
    public void onAdClicked() {
        reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
        listener.onAdVideoBarClick();
    }

    @Override
    public void onVideoComplete() {
        reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
        listener.onRewardVerify();
    }

    @Override
    public void onAdClose() {
        reportEvent("QFQRewardVideoAd", "onAdClose", "");
        listener.onAdClose(null);
    }

    @Override
    public void onError(int code, String message) {
        reportEvent("QFQRewardVideoAd", "onError", message);
        listener.onError(code, message, getAdSource().getChannel(), getPlacement());
    }

    @Override
    public void onInstalled(String packageName) {
        listener.onInstalled();
    }

    @Override
    public void onAppOpened(String packageName) {
    }
}
