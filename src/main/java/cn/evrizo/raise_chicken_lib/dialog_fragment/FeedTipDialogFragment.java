/*
 * Shows a tip dialog with the feed count, a star background that keeps rotating and a feed icon
 * that scales in, then closes itself after a countdown. onResume starts the countdown and onPause
 * cancels it while keeping the time left, so time spent in the background does not count; the
 * finished flag stops a new start once the countdown has ended. When it ends, the dialog dismisses
 * itself, posts a guide event on the shared event bus if guide mode is on, and calls the close
 * listener. The feed count and guide flags are saved and restored across recreation.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import annotation.NotNull;

import bus.EventBusHolder;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {

    private int feedCount;
    private boolean guideEnabled = false;
    private CloseListener closeListener;
    /**
     * When true, the end of the countdown posts the guide-end event instead of the next-step
     * event.
     */
    private boolean lastGuide = false;
    private boolean finished = false;

    private TextView countView;
    private ImageView starBgView;
    private ImageView feedIconView;
    private Animation rotateAnimation;
    private Animation scaleAnimation;

    private CountDownTimer timer;
    /**
     * Time left in milliseconds; it starts at 3000 and each tick overwrites it.
     */
    private long countdownMillis = 3000;
    /**
     * Guards against a second timer running at the same time.
     */
    private boolean timerStarted = false;

    public FeedTipDialogFragment() {
    }

    public FeedTipDialogFragment(int feedCount, boolean  guideEnabled) {
        this.feedCount = feedCount;
        this.guideEnabled = guideEnabled;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates the dialog through the no-argument constructor; its values come
        // back from the saved state.
        if (savedInstanceState != null) {
            feedCount = savedInstanceState.getInt("feedCount");
            guideEnabled = savedInstanceState.getBoolean("guideEnabled");
            lastGuide = savedInstanceState.getBoolean("lastGuide");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("feedCount", feedCount);
        outState.putBoolean("guideEnabled", guideEnabled);
        outState.putBoolean("lastGuide", lastGuide);
    }

    private void setupViews(View contentView) {
        countView = contentView.findViewById(R.id.tv_feed_count);
        starBgView = contentView.findViewById(R.id.iv_star_bg);
        feedIconView = contentView.findViewById(R.id.iv_feed_icon);

        if(countView!=null){
            String content = String.format(getResources().getString(R.string.feedCount2), feedCount);
            SpannableString spannableString = new SpannableString(content);
            // Enlarges the trailing digits of the text to 28sp, assuming the format puts the count
            // last; for feedCount 15 and a 10-character text, the span covers indices 8 to 10.
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(28)), content.length()-String.valueOf(feedCount).length(), content.length()
                    , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            countView.setText(spannableString);
        }

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        // Repeats forever at a constant speed; onDestroy cancels it.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        starBgView.startAnimation(rotateAnimation);

        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725);
        feedIconView.startAnimation(scaleAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    public void setLastGuide(boolean lastGuide) {
        this.lastGuide = lastGuide;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centers the window at full width with a transparent background, so only the layout's own
        // drawing shows.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface CloseListener {
        void close();
    }

    // Remaining time is kept on each tick so the countdown resumes after a pause.
    public void startCountdown() {
        // Makes a second call, such as one from onResume after an outside call, do nothing while a
        // timer is running.
        if (timerStarted) return;
        timer = new CountDownTimer(countdownMillis, 1000) {
            @Override public void onTick(long millis) {
                countdownMillis = millis;
            }
            @Override public void onFinish() {
                // finished is set first so a later onResume cannot start the countdown again.
                finished = true;dismissSafely();
                // Guide events are posted only in guide mode; lastGuide chooses the end event over
                // the next-step event.
                if (guideEnabled) {
                    if (!lastGuide) {
                        EventBusHolder.getInstance().post(new BusEvent("NEXT_GUIDE_STEP", 7));
                    } else {
                        EventBusHolder.getInstance().post(new BusEvent("LAST_GUIDE_END", null));
                    }
                }
                if (closeListener != null) {closeListener.close();}
            }
        };
        // The flag is set only if start succeeds, so a failed start can be retried on the next
        // resume.
        try { timer.start(); timerStarted = true; } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onPause() {
        // Clearing the flag lets onResume build a new timer from the remaining countdownMillis,
        // which may be up to one tick behind the real time left.
        timerStarted = false;
        if (timer != null) { timer.cancel(); timer = null; }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!finished) { startCountdown(); }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both animations and detaches them from their views when the fragment is destroyed.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }

        if (feedIconView != null) {
            feedIconView.clearAnimation();
            feedIconView.setAnimation(null);
        }
        if (starBgView != null) {
            starBgView.clearAnimation();
            starBgView.setAnimation(null);
        }
    }

}
