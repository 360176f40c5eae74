/*
 * Shows the reward amount passed in the data extra while a background image turns once. The
 * activity then closes by itself when the animation ends. The back key is consumed, so this screen
 * cannot be left early and stays for the two seconds its caller waits before loading the video.
 */
package app.checkin.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;
import app.module.checkin.R;

import annotation.NotNull;

public class RewardVideoActivity extends BaseActivity2 {
    private RotateAnimation spinAnimation;

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        Intent intent = getIntent();
        if ( intent != null ) {
            // The extra is already formatted, for example +800.0金币.
            String stringExtra = intent.getStringExtra("data");
            TextView tvContent = findViewById( R.id.tv_content );
            tvContent.setText( stringExtra );
        }
        // Turns the image one full circle around its own centre.
        spinAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        // Two seconds, which matches the delay the caller uses before loading the video ad.
        spinAnimation.setDuration(2000);

        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the animation is what closes this activity.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        findViewById( R.id.iv_anim_bg ).startAnimation(spinAnimation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for back, which consumes the key. Other keys go to the default handling.
        return KeyEvent.KEYCODE_BACK == keyCode || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {}

    public boolean shouldFinishOnBack() {
        return true;
    }

    public int getFlagValue() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }
}
