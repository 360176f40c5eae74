/*
 * Builds a popup card in code from the AdInfo passed in the intent, and finishes at once if there
 * is none. buildContent adds the close mark, the texts, the optional buttons and an ad container,
 * in that order. It then asks showFeedBanner for a feed ad in that container. Every way of leaving
 * goes through close, which sends one event to the listener keyed by the md5 of fromUrl and then
 * finishes. cardColor and accentColor are the hooks subclasses override for a different colour
 * scheme. The handler and the banner are released in onDestroy.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.model.AdInfo;
import ads.config.AdRequest;
import ads.loader2.EventBus;
import app.ads.AdSdkManager;
import app.ads.BannerAdViewer;
import app.ads2.DensityUtil;
import app.ads2.RequestSigner;
import app.popup.base.OrientationFixActivity;

/**
 * The ad popup a page or an ad action opens with an AdInfo (extra "ext_popwindow_model"): a card
 * with the title, the description, the reward, a feed ad (adCode), the top and bottom buttons and
 * a close mark that appears after closeButton.time seconds. Each button tells the opener (key: the
 * md5 of fromUrl) its data; the close mark sends closeButton.data, or "close".
 */
public class PopWindowActivity extends OrientationFixActivity {

    protected AdInfo model;
    /**
     * The banner shown in the card, kept so onDestroy can destroy it. It stays null when no ad
     * shows.
     */
    private BannerAdViewer feedAd;
    /**
     * Main-thread handler used only for the delayed reveal of the close mark.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any extra that is missing or of another type leaves model null, and the popup then
        // finishes.
        Object extra = getIntent().getSerializableExtra("ext_popwindow_model");
        if (extra instanceof AdInfo) {
            model = (AdInfo) extra;
        }
        if (model == null) {
            finish();
            return;
        }
        // The content is built only once model is known to be set, since every view reads from it.
        setContentView(buildContent());
    }

    /** The card's background colour. */
    protected int cardColor() {
        return Color.WHITE;
    }

    /** The colour of the title and the buttons. */
    protected int accentColor() {
        // Used for the title, the reward amount and the button backgrounds.
        return Color.parseColor("#FD3535");
    }

    private View buildContent() {
        FrameLayout root = new FrameLayout(this);
        // Translucent black backdrop behind the centred card.
        root.setBackgroundColor(0x99000000);

        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtil.dpToPx(this, 16f);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtil.dpToPx(this, 12f));
        background.setColor(cardColor());
        card.setBackground(background);

        final TextView close = text("×", 24, Color.GRAY);
        close.setGravity(Gravity.END);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A close data that is empty or missing becomes "close", so the opener always gets
                // a non-empty event from the mark.
                String data = model.closeButton != null ? model.closeButton.data : null;
                close(TextUtils.isEmpty(data) ? "close" : data);
            }
        });
        card.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The close mark is gone for good when visible is 0. When time is positive it keeps its
        // space but stays hidden, for example for 3000 ms when time is 3. In every other case it
        // shows at once.
        if (model.closeButton != null && model.closeButton.visible == 0) {
            close.setVisibility(View.GONE);
        } else if (model.closeButton != null && model.closeButton.time > 0) {
            close.setVisibility(View.INVISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    close.setVisibility(View.VISIBLE);
                }
            }, model.closeButton.time * 1000L);
        }

        addText(card, model.title, 20, accentColor());
        addText(card, model.desc, 15, Color.DKGRAY);
        if (model.hasReward == 1) {
            // The amount and the unit are joined with no space; for example rewardCount 50 with no
            // unit shows "50".
            addText(card, model.rewardCount + (model.rewardUnit == null ? "" : model.rewardUnit), 28, accentColor());
        }
        addText(card, model.coinDesc, 14, Color.GRAY);

        // A button appears only when its text is set, and its data is sent to the opener on tap.
        if (model.topButtonInfo != null && !TextUtils.isEmpty(model.topButtonInfo.text)) {
            card.addView(button(model.topButtonInfo.text, model.topButtonInfo.data));
        }

        FrameLayout adContainer = new FrameLayout(this);
        card.addView(adContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The ad container sits between the top and bottom buttons and is hidden if the ad fails.
        showFeedAd(adContainer);

        if (model.bottomButtonInfo != null && !TextUtils.isEmpty(model.bottomButtonInfo.text)) {
            card.addView(button(model.bottomButtonInfo.text, model.bottomButtonInfo.data));
        }

        // The card keeps a 38 dp margin on each side of the screen.
        int margin = DensityUtil.dpToPx(this, 38f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = margin;
        params.rightMargin = margin;
        root.addView(card, params);
        return root;
    }

    private void addText(LinearLayout card, String value, int sizeSp, int color) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Empty or null values add no view, so missing fields leave no blank row.
        card.addView(text(value, sizeSp, color));
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(String label, final String data) {
        TextView view = text(label, 16, Color.WHITE);
        int padding = DensityUtil.dpToPx(this, 10f);
        view.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtil.dpToPx(this, 22f));
        background.setColor(accentColor());
        view.setBackground(background);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(data);
            }
        });
        return view;
    }

    private void showFeedAd(final ViewGroup container) {
        // 108 dp is the two 38 dp card margins plus the two 16 dp paddings, so the ad matches the
        // card's inner width.
        feedAd = showFeedBanner(this, model.adCode, container, 108f);
    }

    /**
     * Shows the feed ad adCode in container, as wide as the screen less marginDp; the container is
     * hidden if the ad fails. Returns the viewer to destroy with the popup, or null when no ad shows.
     */
    public static BannerAdViewer showFeedBanner(Activity activity, String adCode, final ViewGroup container, float marginDp) {
        if (TextUtils.isEmpty(adCode)) {
            return null;
        }
        // For example, a 1080 px screen at density 3 with a 108 dp margin gives 1080 − 324 = 756
        // px. The height is passed as 0.
        int width = DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, marginDp);
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
        BannerAdViewer banner = AdSdkManager.getAdFactory().createBanner(request, activity);
        // The factory may return null, for example when it has no banner for the code, and then no
        // ad shows.
        if (banner == null) {
            return null;
        }
        banner.show(container, new BannerAdViewer.BannerAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed ad collapses its container so the card leaves no empty gap.
                container.setVisibility(View.GONE);
            }
        });
        return banner;
    }

    private void close(String event) {
        if (model != null && model.fromUrl != null) {
            // Listeners receive the event under the md5 of fromUrl; a null event is sent as an
            // empty string. With no fromUrl nothing is sent, but the popup still finishes.
            EventBus.getInstance().dispatch(RequestSigner.md5Hex(model.fromUrl), event == null ? "" : event);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Closing is only by the close mark or a button.
    }

    @Override
    public void onDestroy() {
        // Drops any pending close-mark reveal so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDestroy();
    }
}
