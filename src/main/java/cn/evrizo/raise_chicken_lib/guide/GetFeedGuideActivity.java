/*
 * Shows a full-screen guide that announces a feed reward, spins a shine image behind a popping-in
 * icon, and counts down three seconds on the confirm button. initData runs its steps in a fixed
 * order: it finds the views and copies the parent layout's constraints first, because every later
 * step and the press feedback use them. A tap and the end of the countdown both reach the same
 * click handler, which posts a FEED_CHICKEN event on the shared bus and closes the screen. The
 * back key is swallowed, and onDestroy stops the animations and the timer.
 */
package cn.evrizo.raise_chicken_lib.guide;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;

import annotation.NotNull;

import bus.EventBusHolder;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;

public class GetFeedGuideActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    /**
     * Snapshot of the parent layout's constraints; the press feedback edits scale values in it and
     * reapplies the whole set to the layout.
     */
    private ConstraintSet set;
    private ImageView ivShine, ivIcon, ivBtn;
    private TextView tvContent, tvOk;
    private Animation rotateAnimation, scaleAnimation;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_feed_guide;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle bundle) {
        setInitView();
        startAnimation();
        startCountDown();
        setContent();
        setUpListener();
    }

    private void setInitView() {
        parentLayout = findViewById(R.id.cl_parent);
        ivShine = findViewById(R.id.iv_shine);
        ivIcon = findViewById(R.id.iv_feed_icon_2);
        tvContent = findViewById(R.id.tv_feed_content);
        ivBtn = findViewById(R.id.iv_btn);
        tvOk = findViewById(R.id.tv_ok);

        set = new ConstraintSet();
        // Cloned once here, after the views are found; shrinkScale and restoreScale change only
        // scale entries, so each applyTo otherwise reproduces the layout's original constraints.
        set.clone(parentLayout);
    }

    private void startAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // The spin repeats forever at two seconds per turn, and the linear interpolator keeps each
        // turn at constant speed, with no easing at the repeat boundaries.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        ivShine.setAnimation(rotateAnimation);

        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725);
        ivIcon.setAnimation(scaleAnimation);
    }

    private void startCountDown() {
        // Three seconds in one-second ticks; the label rounds the remaining time up to whole
        // seconds, e.g. 2400 ms left gives 2400/1000 = 2, plus 1, so "3s".
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvOk != null) {
                    tvOk.setText(String.format(getString(R.string.countDown_content), ((int) (millisUntilFinished / 1000) + 1) + "s"));
                }
            }

            @Override
            public void onFinish() {
                if (tvOk != null) {
                    tvOk.setText(getResources().getString(R.string.ok));
                    // Timing out behaves exactly like a tap: the click handler posts the feed
                    // event and finishes the screen.
                    ivBtn.performClick();
                }
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setContent() {
        // The count 5 is formatted into the string, and the span below enlarges only its final
        // character to 30sp converted to pixels; e.g. for a string of length 10 the span covers
        // index 9 to 10.
        String strFeed = getResources().getString(R.string.feedCount2, 5);
        SpannableString sp = new SpannableString(strFeed);
        //此处sp的index从0开始
        sp.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(30)), strFeed.length() - 1, strFeed.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(sp);
    }

    private void setUpListener() {
        if (ivBtn != null) {
            ivBtn.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            shrinkScale();
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            restoreScale();
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the click listener still
                    // fires on release after the press-scale feedback.
                    return false;
                }
            });
            ivBtn.setOnClickListener(view -> {
                // After the first tap (or the timeout) the screen is closing: no second feed.
                if (isFinishing()) {
                    return;
                }
                EventBusHolder.getBus().post(new BusEvent("FEED_CHICKEN", null));
                finish();
            });
        }
    }

    /**
     * 按压领取按钮缩小
     */
    private void shrinkScale() {
        if (set != null) {
            // The button image and its label shrink to 80% together so they stay aligned; the
            // edits reach the views only through applyTo.
            set.setScaleX(ivBtn.getId(), 0.8f);
            set.setScaleY(ivBtn.getId(), 0.8f);
            set.setScaleX(tvOk.getId(), 0.8f);
            set.setScaleY(tvOk.getId(), 0.8f);
            set.applyTo(parentLayout);
        }
    }

    /**
     * 恢复按压领取按钮
     */
    private void restoreScale() {
        if (set != null) {
            set.setScaleX(ivBtn.getId(), 1f);
            set.setScaleY(ivBtn.getId(), 1f);
            set.setScaleX(tvOk.getId(), 1f);
            set.setScaleY(tvOk.getId(), 1f);
            set.applyTo(parentLayout);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (ivShine != null) {
            ivShine.clearAnimation();
            ivShine.setAnimation(null);
        }
        if (ivIcon != null) {
            ivIcon.clearAnimation();
            ivIcon.setAnimation(null);
        }
        // Cancelling the timer keeps onFinish from clicking the button on a screen that has
        // already been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
