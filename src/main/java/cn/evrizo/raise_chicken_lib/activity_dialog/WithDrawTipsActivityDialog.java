/*
 * Shows a dialog-style activity whose progress bar animates from 0 to 99 percent over two seconds,
 * with a shadow image and percentage text that follow the filled width. The close and action
 * buttons are made visible three seconds after the bar has been laid out. The action button posts
 * JUMP_RED_PACKET_GROUP with a test or normal URL string, chosen by the SDK's debug flag, and then
 * finishes. A native feed ad loads when the views are bound and is made visible through the
 * constraint set when it reports being shown. Back is swallowed, and `onDestroy` cancels the
 * animator.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ad.AdLoadListener;
import ads.feed.view.NativeFeedAdView;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import annotation.ParamAnnotation;

import bus.EventBusHolder;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawTipsActivityDialog extends BaseActivity {

    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private CustomRoundImageView shadowView;
    private ImageView closeView;
    private ImageView buttonView;
    private ValueAnimator progressAnimator;
    private NativeFeedAdView nativeAd;


    /**
     * Measured width of the progress bar in pixels; it stays 0 until `onProgressReady` runs, and
     * the shadow width is derived from it.
     */
    public int progressWidth = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_with_draw_tips;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initData(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        bindViews();
        bindClickEvents();
    }





    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        buttonView = findViewById(R.id.iv_btn);
        progressText = findViewById(R.id.tv_current_progress);
        shadowView = findViewById(R.id.custom_pb_shadow);
        progressBar = findViewById(R.id.pb);
        closeView = findViewById(R.id.iv_close);
        nativeAd = findViewById(R.id.native_feed_ad);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        // The listener is set before `loadAd` so the show callback can switch the ad's visibility.
        nativeAd.setListener(new AdLoadListener() {
            @Override
            public void onAdShow() {
                constraintSet.setVisibility(nativeAd.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);
            }
        });
        nativeAd.loadAd();

    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(buttonView, () -> onRedPacketClick());
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        // Posting runs after the bar's layout pass, so `getMeasuredWidth` returns its real size
        // rather than 0.
        progressBar.post(() -> onProgressReady());
    }



    private void onProgressReady() {
        progressWidth = progressBar.getMeasuredWidth();
        startProgressAnimation();
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        // Fires three seconds after the bar is ready, which is one second after the two-second
        // animation ends.
        handler.postDelayed(() -> showButtons(), 3000);
    }

    private void showButtons() {
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        constraintSet.setVisibility(buttonView.getId(), View.VISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    private void onCloseClick() {
        finish();
    }


    /**
     * 红包群特殊处理
     */
    private void onRedPacketClick() {
        EventBusHolder bus = EventBusHolder.getInstance();
        String url;
        if (QfqSdkManager.getInstance().getConfig().isDebug()) {
            url = getResources().getString(R.string.red_packet_group_web_url_test);
        } else {
            url = getResources().getString(R.string.red_packet_group_web_url_normal);
        }
        bus.post(new BusEvent("JUMP_RED_PACKET_GROUP", url));

        finish();
    }

    /**
     * 开始动画
     */
    private void startProgressAnimation() {

        // The animation ends at 99, so the bar and text never reach 100%.
        progressAnimator = ObjectAnimator.ofInt(0, 99);
        progressAnimator.setDuration(2000);
        progressAnimator.setInterpolator(new LinearInterpolator());

        //设置进度更新监听器
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                // The first frame at 0 is skipped, leaving the shadow image and text unchanged
                // until progress starts.
                if (progress > 0) {
                    shadowView.setImageResource(R.drawable.pb_shadow);
                    progressText.setText(progress + "%");
                    progressBar.setProgress(progress);


                    // The width is the bar minus 4dp, scaled by progress over max with integer
                    // division; for example, a 300px bar, 4dp = 12px, progress 50 and max 100 give
                    // 288*50/100 = 144.
                    int currentWidth = (int) (((progressWidth - SizeUtils.dp2px(4)) * progress) / progressBar.getMax());
                    // A zero width, as when the bar is not yet measured, skips the layout update.
                    if (currentWidth > 0 && constraintSet != null) {


                        constraintSet.constrainWidth(shadowView.getId(),
                                currentWidth);

                        // The margin is reset to 6dp on every frame. It only moves to
                        // `currentWidth` minus the text width when that exceeds 12dp: for example,
                        // a 144px fill and 60px text give 84, which is used if 12dp is under 84px.
                        constraintSet.setMargin(progressText.getId(), ConstraintSet.LEFT, SizeUtils.dp2px(6));
                        int progressTextWidth = progressText.getWidth();
                        if (currentWidth > progressTextWidth) {
                            int leftMargin = currentWidth - progressTextWidth;
                            if (leftMargin - SizeUtils.dp2px(12) > 0) {
                                constraintSet.setMargin(progressText.getId(), ConstraintSet.LEFT, leftMargin);
                            }
                        }


                        // One `applyTo` per frame applies the width and the margin together.
                        constraintSet.applyTo(parentLayout);
                    }
                }

            }
        });

        progressAnimator.start();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pausing and cancelling stop update callbacks, and nulling the field drops the animator
        // after the activity is destroyed.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }
}
