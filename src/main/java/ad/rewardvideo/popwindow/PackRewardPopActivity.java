/*
 * Fills a reward-pack popup from the inherited model. bindViews looks up the text views, the open
 * button, the ad container and the close icon in the layout named by getLayoutId, and registers
 * this activity as the click listener for the two buttons. startAd then copies three lines of text
 * and the button label into those views. startAd reads the fields that bindViews assigns, so it
 * depends on bindViews having run first. The traceStep and traceCheck calls return fixed values
 * and do not change the outcome.
 */
package ad.rewardvideo.popwindow;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppResources;

public class PackRewardPopActivity extends PopWindowActivity {
    private Context context;
    private TextView titleText3;
    private TextView subtitleText;
    private TextView tipText;
    private FrameLayout openButton;
    private TextView openButtonText;


    public PackRewardPopActivity() {
        traceStep(0.2882334F, 2067381685, 0.60857904F, -991520178);
        // The traceStep call above has no effect; context only keeps a reference to this activity.
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // PopWindowActivity
    public void startAd() {
        setTitleScale(1.6f, 280);
        // Without a model the views keep their layout defaults. When a model exists, topButtonInfo
        // is read without a null check, so it must be set.
        if (model != null) {
            titleText3.setText(model.text1);
            traceStep(0.36691982F, -1938866205, 0.5820616F, 1389276643);
            subtitleText.setText(model.text2);
            tipText.setText(model.text3);
            openButtonText.setText(model.topButtonInfo.text);
            traceCheck();
            // Only the value 1 adds the video icon next to the button label; any other value
            // leaves plain text.
            if (model.topButtonInfo.isVideo == 1) {
                applyVideoIcon(openButtonText);
            }
        }
        traceCheck();
    }

    @Override // PopWindowActivity
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

    @Override // PopWindowActivity
    public void bindViews() {
        // titleView is an inherited field, filled here so the parent class can find the title
        // view.
        titleView = (TextView) findViewById(AppResources.id.packRewardTv);
        traceStep(0.90227485F, -1468994699, 0.42255604F, 185674477);
        titleText3 = (TextView) findViewById(AppResources.id.packRewardText1Tv);
        subtitleText = (TextView) findViewById(AppResources.id.packRewardText2Tv);
        tipText = (TextView) findViewById(AppResources.id.packRewardText3Tv);
        openButton = (FrameLayout) findViewById(AppResources.id.packRewardOpenFl);
        traceCheck();
        openButtonText = (TextView) findViewById(AppResources.id.packRewardOpenIv);
        containerLayout = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        closeImage2 = (ImageView) findViewById(AppResources.id.packRewardCloseIv);
        // Both buttons pass this activity as their listener. This class defines no onClick, so
        // taps go to the inherited handler.
        openButton.setOnClickListener(this);
        traceStep(0.58464044F, 55582037, 0.9791341F, -169179001);
        closeImage2.setOnClickListener(this);
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static float traceStep(float value, int code, float otherValue, int otherCode) {
        return 0.31507927f;
    }

    public static boolean traceCheck() {
        return true;
    }
}
