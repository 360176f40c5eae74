/*
 * Shows an auto-closing dialog from a NativeAdInfo passed under its own Intent key, with a title,
 * a tip and a gift image. onCreate reads the model, binds the views, starts an endless rotation,
 * and schedules closeDialog on a HandlerQueue after adConfig.time seconds. An unreadable model
 * closes the dialog at once. Back presses are ignored, and onDestroy clears the animation and the
 * timer.
 */
package com.sdk.app.ad.rewardvideo.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.model.NativeAdInfo;
import com.sdk.app.AppResources;

import app.ads2.ImageLoader;
import app.ads2.DeviceUtils;

import ads.loader2.HandlerQueue;

/**
 * 弹框，计时结束后自动关闭
 */
public class PullVideo2DialogActivity extends AppCompatActivity {
  private NativeAdInfo model;

  private ImageView circleImage;
  private ImageView giftImage;
  private TextView titleText;
  private TextView tipText;

  private HandlerQueue timer;

  private void readIntent() {
    try {
      // Read or cast failures are swallowed and leave model null, which makes onCreate close the
      // dialog.
      model = (NativeAdInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
    } catch (Exception ignored) {
    }
  }

  private void initViews() {
    circleImage = findViewById(AppResources.id
        .qfq_pull_dialog_circle_iv);
    giftImage = findViewById(AppResources.id
        .qfq_pull_dialog_gift_Iv);
    titleText = findViewById(AppResources.id
        .qfq_pull_dialog_title_tv);
    tipText = findViewById(AppResources.id
        .qfq_pull_dialog_tip_tv);
    // INVISIBLE rather than GONE, so the tip keeps its layout space even when hidden.
    if (DeviceUtils.isAdTurnEnabled()) {
      tipText.setVisibility(View.VISIBLE);
    } else {
      tipText.setVisibility(View.INVISIBLE);
    }
  }

  private void bindData() {
    // Both texts are set as given from the model.
    titleText.setText(model.text1);
    tipText.setText(model.text2);
    Animation operatingAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
    LinearInterpolator lin = new LinearInterpolator();
    operatingAnim.setInterpolator(lin);
    // One linear turn every 3.5 s, repeated forever because the repeat count is -1.
    operatingAnim.setDuration(3500);
    operatingAnim.setRepeatCount(-1);
    circleImage.startAnimation(operatingAnim);
    if (model.icon != null && !DeviceUtils.isStringEmpty(model.icon.iconUrl)) {
      try {
        // A failed load is printed and ignored, and the dialog stays open.
        ImageLoader.loadImage(this, giftImage, model.icon.iconUrl);
      } catch (Exception ignored) {
        ignored.printStackTrace();
      }
    }
  }

  private void closeDialog() {
    finish();
    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources
        .anim.qfq_alpha_out);
  }

  @Override
  public void onBackPressed() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources
        .anim.qfq_alpha_out);
    super.onCreate(savedInstanceState);
    setContentView(AppResources.layout.qfq_activity_video_dialog2);
    readIntent();
    if (model != null) {
      initViews();
      bindData();
      // Seconds before closing. Zero or less becomes 3, so time -1 posts the close after 3000 ms.
      int time = model.adConfig.time;
      if (time <= 0) {
        time = 3;
      }
      timer = new HandlerQueue();
      timer.postRunnableDelayed(new Runnable() {
        @Override
        public void run() {
          // Goes through the static closeFromTimer, which calls closeDialog on the captured
          // activity.
          closeFromTimer(PullVideo2DialogActivity.this);
        }
      }, time * 1000);
    } else {
      closeDialog();
    }
  }

  public static void closeFromTimer(PullVideo2DialogActivity activity) {
    activity.closeDialog();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null checks cover the path where the model was missing, so initViews never ran and no timer
    // was posted.
    if (circleImage != null) {
      circleImage.clearAnimation();
    }
    if (timer != null) {
      timer.removeRunnable(null);
      timer = null;
    }
  }
}
