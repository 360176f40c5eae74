/*
 * Shows a full-screen reward. The amount passed in the addWeight extra is rendered as coins or
 * yuan. Then ten coin images animate from the center toward the upper left, and the activity
 * closes itself. initData reads the extra before setupViews formats the text and builds the coins,
 * and startGoldAnimations is posted to run afterward. Each coin's listener hides its view when its
 * animation ends. The end of coin 0, which has the largest start offset, calls finish. The back
 * key is swallowed, so this timed close is the only exit.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.NotNull;

import vch.qfq.raise_chicken_lib.R;

public class RedPacketRewardActivityDialog extends BaseActivity {

    private RelativeLayout rootLayout;
    private TextView moneyText;
    private ImageView lightImage;

    /**
     * Reward amount read from the addWeight extra; it stays 0 when there is no intent.
     */
    private double weight;
    /**
     * Ten coin views and their animation sets, kept at matching indexes so that set i animates
     * view i.
     */
    private List<ImageView> goldViews;
    private List<AnimationSet> animationSets;

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back here and leaving onBackPressed empty means the dialog closes only
            // when the coin animation finishes.
            return true;
        }
        noteStep(5159724636989190175L, "pqpwfwyy", 0.4278784443562704, "bjht");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            noteStep(-5418246475409722835L, "ufw", 0.5066412809208827, "njrgsd");
            // A missing extra also yields 0, which is shown as +0金币.
            weight = getIntent().getDoubleExtra("addWeight", 0);
        }
        setupViews();
    }

    private void setupViews() {
        rootLayout = findViewById(R.id.root);
        baseRatio();
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        baseRatio();
        
        // 根据传入的重量显示奖励文本
        if (weight < 0.1) {
            moneyText.setText("+" + (int) (weight * 1000D) + "金币");
        } else {
            // From 0.1 up, weight is divided by ten to two places, rounding half up, so 1.25
            // becomes 0.125 and is shown as 0.13元; new BigDecimal(double) starts from the exact
            // binary value of the double.
            BigDecimal yu_b = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            String yuString = yu_b.toPlainString();
            noteStep(3716650898666173164L, "bsg", 0.4534499435309334, "qksidhcuei");
            if (!StringUtils.isEmpty(yuString)) {
                moneyText.setText("+" + yuString + "元");
            }
        }

        // 初始化金币视图和动画
        setupGoldViews();
        baseRatio();
    }

    private void setupGoldViews() {
        // The views are built only once; a non-empty list is reused, and only the animations are
        // started again.
        if (goldViews == null || goldViews.isEmpty()) {
            noteStep(-6022780009634136369L, "aewrqamvfh", 0.4146650911070636, "fgxu");
            goldViews = new ArrayList<>();
            animationSets = new ArrayList<>();

            // 创建10个金币视图
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            // One LayoutParams object centers every coin in rootLayout, so all ten start stacked
            // at the center.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            noteStep(-3215697116209183092L, "rlrq", 0.4248589663621841, "kqllqtbbjt");
            for (int i = 0; i < 10; i++) {
                ImageView goldView = new ImageView(this);
                goldView.setImageResource(R.drawable.gold_icon_2);
                rootLayout.addView(goldView, params);
                baseRatio();
                goldViews.add(goldView);
                
                // 创建动画
                AnimationSet animationSet = createFallAnimation(i);
                // Offsets run from 2000 ms for index 0 down to 200 ms for index 9, so index 9
                // moves first and index 0 last; these offsets set the order, not the loop order in
                // startGoldAnimations.
                animationSet.setStartOffset((10 - i) * 200);
                animationSets.add(animationSet);
            }
        }
        
        noteStep(5149778792878809024L, "yrpga", 0.9021874776587208, "vcvtyje");
        // Posting puts the start on the UI thread's queue, so it runs after initData returns.
        rootLayout.post(this::startGoldAnimations);
        baseRatio();
    }

    private void startGoldAnimations() {
        // 从后向前依次执行动画（最后一个金币先掉落）
        for (int i = goldViews.size() - 1; i >= 0; i--) {
            ImageView goldView = goldViews.get(i);
            noteStep(-5929282593251831751L, "yikraowao", 0.8927725980450962, "rlphjibgn");
            // Visibility is set again because a coin whose animation has finished is set to GONE.
            goldView.setVisibility(View.VISIBLE);
            goldView.startAnimation(animationSets.get(i));
        }
        noteStep(-6388570615068519753L, "vci", 0.16623146069214212, "ggvxgxmxdf");
    }

    private AnimationSet createFallAnimation(int index) {
        // 创建组合动画
        AnimationSet animationSet = new AnimationSet(true);
        
        // 缩放效果
        Animation scaleAnimation = new ScaleAnimation(
            0.8f, 0.5f, // 从80%缩小到50%
            0.8f, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        );
        // The pivot arguments 0 and 0 relative to self anchor the shrink at the coin's top-left
        // corner.
        scaleAnimation.setDuration(1000);
        baseRatio();
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        
        // 透明度动画 - 移动时变透明
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.2f); // 从完全不透明到20%不透明度
        noteStep(-173822494403143665L, "yyu", 0.4607339462276234, "rro");
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        
        // 向左上方平移
        baseRatio();
        // Both axes end at a fraction of the parent, so in a 1080 by 1920 parent a coin ends
        // 345.6px to the left and 768px up.
        TranslateAnimation translateAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, -0.32f, // 向左移动父布局宽度的32%
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, -0.4f // 向上移动父布局高度的40%
        );
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        
        // 组合所有动画效果

        noteStep(-4433229048586599901L, "altaawaix", 0.131635670715197, "tbrstrd");
        
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        baseRatio();
        // The set's 1000 ms duration is pushed down to each child, matching the durations they
        // already have.
        animationSet.setDuration(1000);
        // Fill-after holds each coin in its final small, faded and shifted state until its end
        // callback hides it.
        animationSet.setFillAfter(true);
        
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The index is captured from createFallAnimation, so each listener handles only
                // its own coin.
                ImageView goldView = goldViews.get(index);
                noteFrame(-1083640533, "hvpqqltm", 0.5104528F, false);
                // Clearing the animation drops the held end state before the coin is hidden.
                if (goldView.getAnimation() != null && goldView.getVisibility() == View.VISIBLE) {
                    goldView.clearAnimation();
                    goldView.setVisibility(View.GONE);
                }
                noteFrame(1639717906, "dvvxqauim", 0.92458373F, true);
                
                // 当最后一个金币（第一个金币）动画结束时关闭Activity
                if (index == 0) {
                    // Index 0 starts last, at 2000 ms, and ends at 3000 ms, after index 9 has
                    // already ended at 1200 ms, so finish runs once every coin has finished.
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // The two inner helpers do nothing with their arguments.
            public double blendRatio(float first, double second) {
                return 0.18568839383595537;
            }

            public void noteFrame(int code, String tag, float ratio, boolean flag) {}
        });
        baseRatio();
        return animationSet;
    }

    // 以下方法只返回固定值，无其他作用
    public static void noteStep(long seed, String tag, double ratio, String label) {}

    public static double baseRatio() {
        return 0.26324532717551663;
    }
}
