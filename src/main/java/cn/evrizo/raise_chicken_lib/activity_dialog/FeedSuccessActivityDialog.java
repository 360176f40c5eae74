/*
 * Shows a full-screen dialog activity after a feeding, using the weight, added weight, award
 * threshold and guide flag read from the launching intent. initData calls initViews, updateViews
 * and setupAdView in that order. updateViews fills the texts and builds the shared ConstraintSet
 * that the progress animator and showCloseButton later reapply to the content layout. If the
 * weight before this feeding already met the threshold, the progress group is hidden; otherwise
 * the coin reward, a 3-second progress bar animation and the withdrawal progress text are shown.
 * The back key is swallowed, so the close and OK buttons are the exit: they are made visible once
 * the feed ad shows, fails or ads are disabled, and clicking either posts bus events, may open the
 * red-packet reward dialog and finishes.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.view.CustomFeedAdView;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ad.ShowAdAdapter;

import annotation.NotNull;

import bus.EventBusHolder;

import event.BusEvent;

import app.ads3.Services;

import vch.qfq.raise_chicken_lib.R;

/**
 * 喂养成功
 */
public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {
    /**
     * Weight including this feeding's gain; updateViews subtracts addWeight from it to get the
     * weight before feeding, and its integer part is the progress bar's animation target.
     */
    private double weight;
    /**
     * Also divided by 10 into the coin amount and passed on to the red-packet reward dialog.
     */
    private double addWeight; //喂养新增加的重量
    /**
     * Threshold from the intent, defaulting to 0 when the extra is missing. It is compared with
     * the pre-feeding weight, used as the progress bar maximum and, divided by 10, shown as the
     * withdrawal target.
     */
    private int awardWeight;
    /**
     * Set in updateViews when the pre-feeding weight already meets awardWeight; it picks the
     * layout branch and decides in onClick whether the red-packet dialog opens.
     */
    private boolean awardReached;
    private Activity activity;

    private ImageView topBgImage, closeImage, smallRedPacketImage, chickenImage, goldImage, okImage;
    private CustomRoundImageView progressShadow;
    private ConstraintLayout contentLayout;
    /**
     * Cloned from contentLayout in updateViews and shared with the progress animator and
     * showCloseButton; each applyTo reapplies every constraint and visibility it holds, so changes
     * to views it covers must go through it.
     */
    private ConstraintSet constraintSet;
    private View whiteBackground;
    private TextView withdrawProgressText, addWeightText, addMoneyText;
    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    private Group progressGroup;

    private ImageView chickenShineImage, goldShineImage;
    private Animation goldShineAnimation;
    private Animation chickenShineAnimation;
    /**
     * Coin amount text: addWeight divided by 10, with at most one trailing zero trimmed.
     */
    private String addMoneyValue;
    private LinearLayout parentLayout;
    private boolean isGuide = false;   //是否是新用户引导

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_success;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        // Missing extras fall back to 0 or false; with awardWeight 0, any non-negative pre-feeding
        // weight counts as reached.
        if (null != getIntent()) {
            weight = getIntent().getDoubleExtra("weight", 0);
            addWeight = getIntent().getDoubleExtra("addWeight", 0);
            awardWeight = getIntent().getIntExtra("awardWeight", 0);
            isGuide = getIntent().getBooleanExtra("isGuide", false);
        }

        // Order matters: updateViews needs the views found here and creates constraintSet, and
        // setupAdView may call showCloseButton, which uses both.
        initViews();
        updateViews();

        setupAdView();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public void setupAdView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = SizeUtils.dp2px(10);

        // The ad view is added under parentLayout with a 10dp top margin; its show and error
        // callbacks both make the close controls visible, so the dialog can be dismissed once
        // loading ends either way.
        CustomFeedAdView customAdView = new CustomFeedAdView(this);
        customAdView.setLayoutParams(params);
        parentLayout.addView(customAdView);

        customAdView.setListener(new ShowAdAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showCloseButton();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                showCloseButton();
            }
        });

        // The MMKV flag defaults to true, so only the first display loads the
        // chicken_npfeeding_feed slot; the flag is then stored as false and later displays load
        // chicken_feeding_feed.
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            customAdView.loadAdByCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            customAdView.loadAdByCode("chicken_feeding_feed");
        }

        // 广告不可用时直接显示关闭按钮，避免无法关闭弹窗
        if (!Services.getWebBridge().isAdEnabled()) {
            showCloseButton();
        }
    }

    /**
     * 更新数值
     */
    public void updateViews() {
        // oldWeight is the weight before this feeding, rounded half-up to 2 places; for example,
        // weight 26.3 and addWeight 1.5 give 24.8.
        BigDecimal bigWeight = new BigDecimal(weight);
        double oldWeight = bigWeight.subtract(new BigDecimal(addWeight))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();

        // 金币数量
        BigDecimal addedWeight = new BigDecimal(addWeight);
        // Coins are addWeight / 10 at 3 places, and one trailing zero is dropped: 1.5 gives 0.150
        // and then 0.15, while 1.0 gives 0.100 and then 0.10.
        BigDecimal money = addedWeight.divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP);
        addMoneyValue = money.toPlainString();
        try {
            if (!StringUtils.isEmpty(addMoneyValue)) {
                if (addMoneyValue.endsWith("0")) {
                    addMoneyValue = addMoneyValue.substring(0, addMoneyValue.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 满足提现条件
        if (oldWeight >= awardWeight) {
            awardReached = true;
        }

        // 添加喂养重量
        String string = String.format(
                getResources().getString(R.string.weightAdd),
                "" + addWeight);
        SpannableString spannableString = new SpannableString(string);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
        spannableString.setSpan(sizeSpan, string.length() - 1, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(spannableString);

        // The chicken glow spins in both branches, one turn every 2 seconds without end, until
        // onDestroy cancels it.
        chickenShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        chickenShineAnimation.setRepeatCount(Animation.INFINITE);
        chickenShineAnimation.setDuration(2000);
        chickenShineAnimation.setInterpolator(new LinearInterpolator());
        chickenShineImage.startAnimation(chickenShineAnimation);

        // Starts from the inflated layout's current constraints, so only the changes below differ
        // from it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

        // Reached: the progress group is hidden, the chicken stretches to the content's right
        // edge, and the OK button sits under the chicken glow.
        if (awardReached) {
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            // Not reached: the gold glow spins too, the chicken stops at the gold icon, and the OK
            // button moves below the withdrawal progress text.
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnimation.setRepeatCount(Animation.INFINITE);
            goldShineAnimation.setDuration(2000);
            goldShineAnimation.setInterpolator(new LinearInterpolator());
            goldShineImage.startAnimation(goldShineAnimation);

            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));

            // Max and target share the weight unit; weight is truncated to int, so 26.3 animates
            // to 26.
            progressBar.setMax(awardWeight);
            animateProgress((int) weight, 3000);

            String string1 = String.format(
                    getResources().getString(R.string.balanceAdd),
                    addMoneyValue);
            SpannableString spannableString1 = new SpannableString(string1);
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
            // As with the weight text, only the final character is enlarged.
            spannableString1.setSpan(sizeSpan1, string1.length() - 1, string1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(spannableString1);

            bigWeight = new BigDecimal(weight);
            // The current amount keeps 2 places, and the target is awardWeight divided by 10
            // exactly. For example, weight 12.5 and awardWeight 25 show "1.25/2.5元".
            money = bigWeight.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            String moneyValue = money.toPlainString();
            String string2 = String.format(
                    getResources().getString(R.string.withdrawalProgress), moneyValue + "/" + BigDecimal.valueOf(awardWeight).divide(BigDecimal.TEN).toPlainString() + "元");
            SpannableString spannableString2 = new SpannableString(string2);
            // Index 5 onward is styled red, 15sp and bold; the catch covers formatted strings too
            // short for that start index.
            try {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119));
                spannableString2.setSpan(colorSpan, 5, string2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
                spannableString2.setSpan(sizeSpan2, 5, string2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString2.setSpan(styleSpan, 5, string2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            withdrawProgressText.setText(spannableString2);
        }

        // Applying once here commits every change from either branch; the animator and
        // showCloseButton apply the same set again later.
        constraintSet.applyTo(contentLayout);
    }

    /**
     * 动画显示数据
     *
     * @param target
     * @param duration
     */
    private void animateProgress(int target, long duration) {
        // A running animation is left alone rather than restarted from zero.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }
        progressAnimator = ValueAnimator.ofInt(0, target); // 指定动画从 0 直到目标进度
        // Each frame moves the bar and resizes the shadow image through the shared constraintSet.
        progressAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (null != progressBar) {
                progressBar.setProgress(value); // 设置 value 数值大小的进度
            }
            // 同步更新阴影位置
            int shadowWidth = value * progressBar.getMeasuredWidth() / progressBar.getMax() - SizeUtils.dp2px(6);
            if (shadowWidth > 0) {
                constraintSet.constrainWidth(R.id.pb_iv_shadow, shadowWidth);
                progressShadow.setImageResource(R.drawable.pb_shadow);
                constraintSet.applyTo(contentLayout);
            }
        });
        progressAnimator.setDuration(duration); // 限定动画执行时间，单位是毫秒
        progressAnimator.start();

    }


    /**
     * 显示关闭按钮
     */
    public void showCloseButton() {
        // iv_ok's visibility goes through constraintSet because applyTo, called on every progress
        // frame, would otherwise restore the visibility stored in the set. The null check covers
        // calls made before updateViews has built the set.
        if (null != constraintSet) {
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        closeImage.setVisibility(View.VISIBLE);
    }


    /**
     * 初始化控件
     */
    public void initViews() {

        topBgImage = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBackground = findViewById(R.id.iv_white_bg);
        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);
        goldImage = findViewById(R.id.iv_gold);
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacketImage = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);
        okImage = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeImage = findViewById(R.id.iv_close);
        progressShadow = findViewById(R.id.pb_iv_shadow);
        chickenShineImage = findViewById(R.id.iv_chicken_shine);
        goldShineImage = findViewById(R.id.iv_gold_shine);
        parentLayout = findViewById(R.id.ll_parent);

        // Both buttons share onClick, which handles them the same way.
        closeImage.setOnClickListener(this);
        okImage.setOnClickListener(this);

        feedback(closeImage);
        feedback(okImage);

    }

    /**
     * 按下时缩小控件，抬起或取消时恢复
     */
    public void feedback(View view) {
        if (view == null) {
            return;
        }
        // Returning false leaves the touch unconsumed, so the normal click still reaches onClick
        // after the scale change.
        view.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    view.setScaleX(1.0F);
                    view.setScaleY(1.0F);
                }
            } else {
                view.setScaleX(0.8F);
                view.setScaleY(0.8F);
            }
            return false;
        });
    }


    /**
     * Back is ignored here and swallowed in onKeyDown, which leaves the close and OK buttons as
     * the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_close || id == R.id.iv_ok) {


            // In guide mode the guide flow moves to step 4 instead of giving any reward;
            // otherwise, if the threshold was not already reached, the red-packet dialog opens
            // with this feeding's addWeight.
            if (isGuide) {
                EventBusHolder.getInstance().post(new BusEvent("NEXT_GUIDE_STEP", 4));
            } else if (!awardReached) {
                Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                intent.putExtra("addWeight", addWeight);
                startActivity(intent);
            }
            // The feeding-status refresh is posted in every case before this screen closes.
            EventBusHolder.getInstance().post(new BusEvent("REFRESH_FEEDING_STATUS", null));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The animator is paused, cancelled and cleared so no later frame touches views of the
        // destroyed activity; then the fields are reset and both glow animations are stopped and
        // detached.
        if (null != progressAnimator) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        awardReached = false;
        addMoneyValue = null;
        if (null != goldShineAnimation) {
            goldShineAnimation.cancel();
        }
        if (null != chickenShineAnimation) {
            chickenShineAnimation.cancel();
        }
        if (null != chickenShineImage) {
            chickenShineImage.clearAnimation();
            chickenShineImage.setAnimation(null);
        }
        if (null != goldShineImage) {
            goldShineImage.clearAnimation();
            goldShineImage.setAnimation(null);
        }
    }

}
