/*
 * Runs the shared part of the layout-based reward popups. onCreate reads the PopupInfo, inflates
 * the subclass layout and lets bindViews fill the protected view fields. It then sets up the close
 * icon and the feed ad from those fields, and only after that calls startAd. A missing model does
 * not finish the popup, so subclass code must cope with model being null. Every click through
 * onClick sends one event to the opener and finishes.
 */
package ad.rewardvideo.popwindow;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.model.PopupInfo;
import ads.loader2.EventBus;
import app.AppResources;
import app.ads.BannerAdViewer;
import app.ads2.DensityUtil;
import app.ads2.RequestSigner;
import app.popup.base.OrientationFixActivity;

/**
 * Base of the reward popups opened from a page or an ad action with a PopupInfo (extra
 * "ext_popwindow_model"): the subclass gives the layout, binds its views and fills them in
 * startAd; this base shows a feed ad in containerLayout, shows the close icon after
 * closeButton.time seconds (unless closeButton.visible is 0), and tells the opener (key: the md5
 * of model.fromUrl) which button was pressed: the open button sends topButtonInfo.data, the close
 * icon "close".
 */
public abstract class PopWindowActivity extends OrientationFixActivity implements View.OnClickListener {

    protected PopupInfo model;
    protected TextView titleView;
    protected RelativeLayout containerLayout;
    /**
     * Set by bindViews. When null, no delayed reveal runs and a click is never treated as close.
     */
    protected ImageView closeImage2;

    private BannerAdViewer feedAd;
    /**
     * Only used for the delayed reveal of the close icon.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutId();

    /** Finds the subclass's views and sets titleView, containerLayout and closeImage2. */
    public abstract void bindViews();

    /** Fills the views from the model. */
    public abstract void startAd();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("ext_popwindow_model");
        if (extra instanceof PopupInfo) {
            model = (PopupInfo) extra;
        }
        // bindViews must run before showCloseButton and showFeedAd, because those two read the
        // fields it sets.
        setContentView(getLayoutId());
        bindViews();
        showCloseButton();
        showFeedAd();
        startAd();
    }

    private void showCloseButton() {
        // Without a closeButton config the icon keeps whatever visibility the layout gives it.
        if (closeImage2 == null || model == null || model.closeButton == null) {
            return;
        }
        if (model.closeButton.visible == 0) {
            closeImage2.setVisibility(View.GONE);
            return;
        }
        // A positive time hides the icon but keeps its space, and shows it after time × 1000 ms,
        // for example 5000 ms for 5.
        if (model.closeButton.time > 0) {
            closeImage2.setVisibility(View.INVISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeImage2.setVisibility(View.VISIBLE);
                }
            }, model.closeButton.time * 1000L);
        }
    }

    private void showFeedAd() {
        if (containerLayout == null || model == null) {
            return;
        }
        // Uses the same banner helper as the code-built popup, with a 76 dp horizontal allowance.
        feedAd = ad.rewardvideo.PopWindowActivity.showFeedBanner(this, model.adCode, containerLayout, 76f);
    }

    /**
     * Pulses the title: it grows to scale times its size and back, in durationMs.
     */
    public void setTitleScale(float scale, int durationMs) {
        if (titleView == null) {
            return;
        }
        ScaleAnimation animation = new ScaleAnimation(1f, scale, 1f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(durationMs);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(1);
        titleView.startAnimation(animation);
    }

    /**
     * Puts the video icon before the text of a button that plays a video.
     */
    public void applyVideoIcon(TextView textView) {
        Drawable icon = getResources().getDrawable(AppResources.drawable.index_play_icon);
        int size = DensityUtil.dpToPx(this, 18f);
        // setCompoundDrawables draws by the drawable's own bounds, so the 18 dp square must be set
        // first.
        icon.setBounds(0, 0, size, size);
        textView.setCompoundDrawables(icon, null, null, null);
        textView.setCompoundDrawablePadding(DensityUtil.dpToPx(this, 4f));
    }

    @Override
    public void onClick(View view) {
        // Every view other than the close icon counts as the open button, and every click finishes
        // the popup.
        if (view == closeImage2) {
            notifyOpener("close");
        } else if (model != null && model.topButtonInfo != null) {
            notifyOpener(model.topButtonInfo.data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Closing is only by the close icon or a button.
    }

    private void notifyOpener(String event) {
        // With no fromUrl there is no key, so nothing is sent.
        if (model == null || model.fromUrl == null) {
            return;
        }
        EventBus.getInstance().dispatch(RequestSigner.md5Hex(model.fromUrl), event == null ? "" : event);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // The banner is null when there was no container, no ad code or no banner from the
        // factory.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDestroy();
    }
}
