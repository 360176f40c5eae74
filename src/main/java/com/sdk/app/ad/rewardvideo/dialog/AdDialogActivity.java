/*
 * Shows an interaction ad and stays open only while it is up. onCreate gathers four values, from
 * the Intent on a fresh start or from the saved bundle after recreation, then requestAd builds an
 * AdRequest from them and asks the ad factory for a loader. The activity finishes on click,
 * dismiss or error, and at once if no loader is returned.
 */
package com.sdk.app.ad.rewardvideo.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.config.AdRequest;
import com.sdk.app.AppResources;

import app.ads.AdSdkManager;
import app.ads.InteractionAdLoader;

public class AdDialogActivity extends Activity {

  private String code;
  private String taskId;
  private String actionId;
  /**
   * Defaults to 1 when the launching Intent has no "type" extra.
   */
  private int interactionType;



  private void requestAd() {
    AdRequest adRequest = new AdRequest.Builder()
        .adCode(code)//广告代码
        .interactionType(interactionType)
        .actionId(actionId)
        .taskId(taskId)
        .build();

    InteractionAdLoader loader = AdSdkManager.getAdFactory().loadInteraction(adRequest, AdDialogActivity.this);
    if (loader == null) {
      finish();
      return;
    }
    // onAdShow is empty, so once the ad appears the activity waits for a click, dismiss or error
    // before finishing.
    loader.show(null, new InteractionAdLoader.InteractionListener() {
      @Override
      public void onAdClicked() {
        finish();
      }

      @Override
      public void onAdShow() {

      }

      @Override
      public void onDismiss() {
        finish();
      }

      @Override
      public void onError(int code, String message) {
        finish();
      }
    });
  }



  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Set before super.onCreate, so the activity opens with the fade pair.
    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    super.onCreate(savedInstanceState);
    // A null bundle means a fresh launch. Otherwise the values come back under the same keys that
    // onSaveInstanceState writes.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      interactionType = intent.getIntExtra("type", 1);
      code = intent.getStringExtra("code");
      actionId = intent.getStringExtra("actionId");
      taskId = intent.getStringExtra("taskId");
    } else {
      interactionType = savedInstanceState.getInt("type");
      code = savedInstanceState.getString("code");
      actionId = savedInstanceState.getString("actionId");
      taskId = savedInstanceState.getString("taskId");
    }
    // Runs on every creation, including recreation after a configuration change, so each one sends
    // a new ad request.
    requestAd();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putInt("type",interactionType);
    outState.putString("code",code);
    outState.putString("actionId",actionId);
    outState.putString("taskId",taskId);

    super.onSaveInstanceState(outState);
  }
}
