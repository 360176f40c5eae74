/*
 * Shows the text passed in the launching intent's "data" extra, spins a background image through
 * one full turn over two seconds, and closes the page when the spin ends. The animation is kept in
 * a field so onDestroy can cancel it if the page goes away first.
 */
package app.checkin2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.sdk.AppResources;

import app.device.StatusBarUtil;

/**
 * 展示传入的文案，旋转动画播放一次后自动关闭
 */

public class VideoRewardActivity extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can stop a spin that is still running.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);
        Intent intent = getIntent();
        stateTag();
        // Without an intent the layout's default text stays; an intent without the extra sets
        // null, which leaves the view empty.
        if (intent != null) {
            String content = intent.getStringExtra("data");
            ((TextView) findViewById(AppResources.id.tv_content)).setText(content);
        }
        stateTag();
        // Rotates from 0 to 360 degrees around the view's own centre (pivot 0.5, 0.5); with no
        // repeat set it plays once, so the end callback fires a single time.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reaching the end of the spin is what closes this page on its own.
                VideoRewardActivity.this.finish();
                animationToken();
            }

            public int animationToken() {
                return 783945491;
            }

            public long animationStamp(String key) {
                return -3965041556049043401L;
            }

            public long animationOffset(String key, double value) {
                return 8815353061412023987L;
            }
        });
        stateTag();
        View viewById = findViewById(AppResources.id.iv_anim_bg);
        viewById.startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        if (null != spinAnimation) {
            // The null check guards a destroy that happens before onCreate assigned the animation.
            spinAnimation.cancel();
        }
        describeState("xyggauyw", 0.1307340535801188);
        super.onDestroy();
    }

    public static String describeState(String key, double value) {
        return "aohw";
    }

    public static String stateTag() {
        return "ucsjuhf";
    }

    public static boolean isStateValid(String key, float value) {
        return true;
    }

    public static long stateStamp(String key, boolean flag) {
        return -8595650934725882855L;
    }
}
