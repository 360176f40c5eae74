/*
 * Shows a reward dialog built from a DialogConfig passed in the Intent and closes it on its own
 * after a delay. onCreate reads the model, finds the views, formats the coin text, starts an
 * endless rotation of the ring image, then posts a runnable on a HandlerQueue that calls
 * closeDialog after adConfig.time seconds. If the model can't be read, the dialog closes at once.
 * Back presses are ignored, so in this code the timer is the only way out. onDestroy stops the
 * animation and releases the timer.
 */
package com.sdk.app.ad.rewardvideo.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.model.DialogConfig;
import com.sdk.app.AppResources;

import app.ads.AdSdkManager;

import app.ads2.ImageLoader;
import app.ads2.DeviceUtils;

import ads.loader2.HandlerQueue;

/**
 * 弹框，计时结束后自动关闭
 */
public class PullVideo1DialogActivity extends AppCompatActivity {
  private DialogConfig model;

  private ImageView circleImage;
  private ImageView coinImage;
  private TextView coinText;
  private TextView totalCoinText;
  private TextView videoTipText;

  private HandlerQueue timer;



  private void closeDialog() {
    finish();
    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources
        .anim.qfq_alpha_out);
  }

  private void readIntent() {
    try {
      // Any failure to read or cast the extra is swallowed and leaves model null, which onCreate
      // treats as a reason to close.
      model = (DialogConfig) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
    } catch (Exception ignored) {
    }
  }

  /**
   * The delayed runnable calls this. It holds the activity through the anonymous class's reference
   * to PullVideo1DialogActivity.this.
   */
  public static void closeFromTimer(PullVideo1DialogActivity activity) {
    activity.closeDialog();
  }


  private void initViews() {
    circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
    coinImage = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
    coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
    totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
    videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
    // When ad turning is off the tip is made INVISIBLE rather than GONE, so it still takes its
    // layout space.
    if (DeviceUtils.isAdTurnEnabled()) {
      videoTipText.setVisibility(View.VISIBLE);
    } else {
      videoTipText.setVisibility(View.INVISIBLE);
    }
  }

  private void bindTextInfo() {
    // Plain concatenation, so a null part shows as the text "null". For example, preDesc "Get ",
    // number 50 and unit " coins" give "Get 50 coins".
    String helloStr = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
    //获取文字 并对数字 进行 变样式
    SpannableStringBuilder span = new SpannableStringBuilder(helloStr);
    // Each ASCII digit gets its own span at 1.4 times the text size. With a 30px size and "Get 50
    // coins", indices 4 and 5 become 42px.
    for (int i = 0; i < helloStr.length(); i++) {
      if (helloStr.charAt(i) >= '0' && helloStr.charAt(i) <= '9') {
        span.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, (i + 1),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    }
    // The prefix, from index 0 to preDesc.length(), then gets 0.8 times the size. Any digits
    // inside the prefix carry both spans.
    if (!DeviceUtils.isStringEmpty(model.textInfo.preDesc)) {
      span.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0,
          model.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    coinText.setText(span);
  }

  private void bindData() {
    bindTextInfo();
    Animation operatingAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
    LinearInterpolator lin = new LinearInterpolator();
    operatingAnim.setInterpolator(lin);
    // One full turn every 3.5 s. The repeat count of -1 makes it repeat forever, and the linear
    // interpolator keeps the speed even.
    operatingAnim.setDuration(3500);
    operatingAnim.setRepeatCount(-1);
    circleImage.startAnimation(operatingAnim);
    // The total-coin line prefers accountDesc, then falls back to the native factory's user coin
    // count. It is hidden when accountInfo is null or neither value is available.
    if (model.accountInfo != null) {
      if (!DeviceUtils.isStringEmpty(model.accountInfo.accountDesc)) {
        totalCoinText.setText("我的金币 " + model.accountInfo.accountDesc);
      } else {
        if (AdSdkManager.getNativeFactory() != null && AdSdkManager.getNativeFactory().getUserInfo() != null) {
          totalCoinText.setText("我的金币 " + AdSdkManager.getNativeFactory().getUserInfo().getCoin());
        } else {
          totalCoinText.setVisibility(View.GONE);
        }
      }
    } else {
      totalCoinText.setVisibility(View.GONE);
    }
    if (model.icon != null && !DeviceUtils.isStringEmpty(model.icon.iconUrl)) {
      try {
        // A failed load is printed and ignored, and the coin view keeps whatever it already shows.
        ImageLoader.loadImage(this, coinImage, model.icon.iconUrl);
      } catch (Exception ignored) {
        ignored.printStackTrace();
      }
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    super.onCreate(savedInstanceState);
    setContentView(AppResources.layout.qfq_activity_video_dialog1);
    readIntent();
    if (model != null) {
      initViews();
      bindData();
      // The delay is in seconds. Zero or less falls back to 3, so time 0 posts the close after
      // 3000 ms.
      int time = model.adConfig.time;
      if (time <= 0) {
        time = 3;
      }
      timer = new HandlerQueue();
      timer.postRunnableDelayed(new Runnable() {
        @Override
        public void run() {
          closeFromTimer(PullVideo1DialogActivity.this);
        }
      }, time * 1000);
    } else {
      closeDialog();
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // These null checks cover the path where the model was missing, so the views and timer were
    // never set.
    if (circleImage != null) {
      circleImage.clearAnimation();
    }
    if (timer != null) {
      timer.removeRunnable(null);
      timer = null;
    }
  }

  /**
   * Left empty so the back key does nothing while the dialog is up.
   */
  @Override
  public void onBackPressed() {

  }
}
