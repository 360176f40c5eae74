/*
 * Fills a "take" popup, in the same way as the pack popup but with a button whose look depends on
 * whether it can be pressed. bindViews looks up the views of the take-popup layout and registers
 * this activity for clicks on the open and close buttons. startAd writes two lines of text and
 * then styles the open button from topButtonInfo.able before setting its label and optional video
 * icon. startAd uses the fields that bindViews assigns, so it relies on that order. The traceLabel
 * calls return a constant and change nothing.
 */
package ad.rewardvideo.popwindow;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppResources;

public class TakePopActivity extends PopWindowActivity {
    private TextView titleText4;
    private TextView subtitleText;
    private FrameLayout openButton;
    private TextView openButtonText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceLabel("pjsmgxk", 0.6971057f, true);
    }

    @Override // PopWindowActivity
    public void startAd() {
        setTitleScale(1.8f, 245);
        traceLabel("afc", 0.18999887f, true);
        // With no model, every view keeps its layout defaults. Otherwise topButtonInfo must be
        // non-null, because its fields are read directly.
        if (this.model != null) {
            this.titleText4.setText(this.model.text1);
            this.subtitleText.setText(this.model.text2);
            traceLabel("sxwa", 0.20266151f, true);
            // able 0 gives the unclickable background with white text. able 1 gives the clickable
            // background with red text (#FD3535). Any other value, for example 2, falls through
            // both branches and leaves the layout's default background and color.
            if (this.model.topButtonInfo.able == 0) {
                this.openButton.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
                this.openButtonText.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
            } else {
                traceLabel("pvywtugpph", 0.7043815f, true);
                if (this.model.topButtonInfo.able == 1) {
                    this.openButton.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
                    this.openButtonText.setTextColor(Color.parseColor("#FD3535"));
                }
            }
            traceLabel("hrerf", 0.2934078f, true);
            // The label is set after the colors, so whichever style was chosen applies to it;
            // isVideo equal to 1 then adds the video icon.
            this.openButtonText.setText(this.model.topButtonInfo.text);
            if (this.model.topButtonInfo.isVideo == 1) {
                applyVideoIcon(this.openButtonText);
            }
        }
        traceLabel("tcgwlj", 0.49239337f, false);
    }

    @Override // PopWindowActivity
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    @Override // PopWindowActivity
    public void bindViews() {
        this.titleView = (TextView) findViewById(AppResources.id.packRewardTv);
        traceLabel("qpnsbfhgeh", 0.6718209f, false);
        // These ids are different from the pack popup's text ids, even though both popups share
        // the button, container and close ids.
        this.titleText4 = (TextView) findViewById(AppResources.id.packTip2Btn);
        this.subtitleText = (TextView) findViewById(AppResources.id.packTip3Tv);
        this.openButton = (FrameLayout) findViewById(AppResources.id.packRewardOpenFl);
        this.openButtonText = (TextView) findViewById(AppResources.id.packRewardOpenIv);
        traceLabel("koa", 0.359285f, false);
        this.containerLayout = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        this.closeImage2 = (ImageView) findViewById(AppResources.id.packRewardCloseIv);
        // Both buttons pass this activity as their listener; taps are handled by the inherited
        // onClick.
        this.openButton.setOnClickListener(this);
        traceLabel("cwmrdmgk", 0.9228184f, false);
        this.closeImage2.setOnClickListener(this);
    }

    /**
     * Returns the same constant whatever the arguments, so the calls throughout the class change
     * nothing.
     */
    public static float traceLabel(String label, float value, boolean flag) {
        return 0.45271593f;
    }
}
